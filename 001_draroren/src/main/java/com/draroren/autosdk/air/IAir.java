/*
 * Lets callers in other processes set and read climate-control values through a Binder interface,
 * register callbacks and listeners, and send a version request and an upgrade path and start
 * command. A client calls Stub.asInterface on an IBinder and gets either the local object or a
 * Proxy. Each Proxy method writes the interface token and its arguments into a Parcel, makes a
 * blocking transact with a numeric code, then reads back any remote exception and the result. On
 * the serving side, Stub.onTransact switches on that code, checks the token, reads the arguments
 * in the same order and calls the method a concrete subclass supplies. It then writes a
 * no-exception marker and the result. Both halves must agree on the transaction codes, the
 * argument order and the encoding of booleans as 1 or 0.
 */
package com.draroren.autosdk.air;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call through the Proxy can fail in transport,
 * for example when the serving process has died. A local implementation returned by asInterface is
 * called directly, with no Parcel involved.
 */
public interface IAir extends IInterface {

    /**
     * Returns a plain int that the Stub sends back unchanged with writeInt. Its meaning is set by
     * the implementation, not by this contract.
     */
    int getProjectInfo() throws RemoteException;

    /**
     * The value crosses the process boundary as one int with no range check on either side, so any
     * limits are the implementation's to enforce.
     */
    void setTemperatureByVoice(int tem) throws RemoteException;

    /**
     * Boolean arguments here and in the other boolean setters travel as 1 for true and 0 for
     * false. The receiving side treats any nonzero int as true.
     */
    void setBlewFaceMode(boolean mode) throws RemoteException;

    void setBlewFootDefrostMode(boolean mode) throws RemoteException;

    void setBlewFaceFoot(boolean mode) throws RemoteException;

    void setBlewFootMode(boolean mode) throws RemoteException;

    void setOnOffStatus(boolean status) throws RemoteException;

    /**
     * Boolean results come back as an int and are turned back into a boolean by the Proxy with a
     * nonzero test.
     */
    boolean getAirAmplifier() throws RemoteException;

    void setMaxAc(boolean maxAc) throws RemoteException;

    boolean getMaxAc() throws RemoteException;

    void setAc(boolean ac) throws RemoteException;

    boolean getAcStatus() throws RemoteException;

    /**
     * leftOrRight is a plain int, so any int value, not only two choices, reaches the
     * implementation unchanged. upOrDown travels as 1 or 0.
     */
    void setTemperatureOneStep(int leftOrRight, boolean upOrDown) throws RemoteException;

    /**
     * The left and right temperature setters and getters each use their own transaction code, so a
     * call for one side never reaches the other side's method.
     */
    void setLeftTemperature(int tem) throws RemoteException;

    int getLeftTemperature() throws RemoteException;

    void setRightTemperature(int tem) throws RemoteException;

    int getRightTemperature() throws RemoteException;

    void setInternalRecycle(boolean circulation) throws RemoteException;

    boolean getInternalRecycleStatus() throws RemoteException;

    void setOuterCirculation(boolean circulation) throws RemoteException;

    boolean getOuterCirculation() throws RemoteException;

    void setFrontDefrost(boolean defrost) throws RemoteException;

    boolean getFrontDefrost() throws RemoteException;

    void setRearDefrost(boolean defrost) throws RemoteException;

    boolean getRearDefrost() throws RemoteException;

    /**
     * Takes a direction flag rather than a target value; the int-based setModeByVoiceRecognition
     * and setModeEx pass their flag through as a raw int.
     */
    void setMode(boolean upOrDown) throws RemoteException;

    void setModeByVoiceRecognition(int flag) throws RemoteException;

    void setModeEx(int flag) throws RemoteException;

    /**
     * The mode comes back as a raw int written by the implementation; no decoding happens in this
     * contract.
     */
    int getMode() throws RemoteException;

    int getWindSpeed() throws RemoteException;

    void setWindSpeedOneStep(boolean upOrDown) throws RemoteException;

    /**
     * Unlike setTemperatureOneStep, the side selector here is a boolean, and it is written before
     * value.
     */
    void setWindSpeed(boolean leftOrRight, int value) throws RemoteException;

    boolean getDual() throws RemoteException;

    void setDual(boolean state) throws RemoteException;

    /**
     * Asking this still needs a working binder: if the serving process is gone, the Proxy call
     * throws RemoteException instead of returning false.
     */
    boolean isConnected() throws RemoteException;

    /**
     * The nine bytes are sent one by one in parameter order, type first. The Stub reads them back
     * in that same order, so reordering the parameters changes which byte lands in which slot.
     */
    void setAirConditionStatus(byte type, byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte status7) throws RemoteException;

    /**
     * Only the callback's binder travels across the process boundary, and a null callback is
     * written as a null binder.
     */
    void registerAirCallback(IAirCallback callback) throws RemoteException;

    void unregisterAirCallback(IAirCallback callback) throws RemoteException;

    /**
     * Mirrors registerAirCallback but carries an IAirTransmission binder under its own transaction
     * code.
     */
    void registerAirTransListener(IAirTransmission listener) throws RemoteException;

    void unRegisterAirTransListener(IAirTransmission listener) throws RemoteException;

    /**
     * Takes no arguments and returns nothing, yet the Proxy still waits for a reply, so an
     * exception raised on the remote side reaches the caller.
     */
    void reqVersionCmd() throws RemoteException;

    /**
     * path goes over as a Parcel string and an int comes back; what that int means is decided by
     * the implementation.
     */
    int setUpgradePath(String path) throws RemoteException;

    /**
     * Like reqVersionCmd it sends only the interface token. Any ordering between setUpgradePath
     * and this call is left to the caller and the implementation.
     */
    void reqStartUpgradeCmd() throws RemoteException;

    /**
     * Server-side base class: a service subclasses it, fills in the IAir methods and hands the
     * instance out as an IBinder. Incoming transactions are routed to those methods by onTransact.
     */
    abstract class Stub extends Binder implements IAir {
        /**
         * The codes run from 0x1 to 0x2b in declaration order and must be identical on both ends.
         * 0x1 matches IBinder.FIRST_CALL_TRANSACTION, which keeps them below the system codes.
         * Inserting a method in the middle would shift every later code and send old clients'
         * calls to the wrong method.
         */
        static final int TRANSACTION_getProjectInfo = 0x1;
        static final int TRANSACTION_setTemperatureByVoice = 0x2;
        static final int TRANSACTION_setBlewFaceMode = 0x3;
        static final int TRANSACTION_setBlewFootDefrostMode = 0x4;
        static final int TRANSACTION_setBlewFaceFoot = 0x5;
        static final int TRANSACTION_setBlewFootMode = 0x6;
        static final int TRANSACTION_setOnOffStatus = 0x7;
        static final int TRANSACTION_getAirAmplifier = 0x8;
        static final int TRANSACTION_setMaxAc = 0x9;
        static final int TRANSACTION_getMaxAc = 0xa;
        static final int TRANSACTION_setAc = 0xb;
        static final int TRANSACTION_getAcStatus = 0xc;
        static final int TRANSACTION_setTemperatureOneStep = 0xd;
        static final int TRANSACTION_setLeftTemperature = 0xe;
        static final int TRANSACTION_getLeftTemperature = 0xf;
        static final int TRANSACTION_setRightTemperature = 0x10;
        static final int TRANSACTION_getRightTemperature = 0x11;
        static final int TRANSACTION_setInternalRecycle = 0x12;
        static final int TRANSACTION_getInternalRecycleStatus = 0x13;
        static final int TRANSACTION_setOuterCirculation = 0x14;
        static final int TRANSACTION_getOuterCirculation = 0x15;
        static final int TRANSACTION_setFrontDefrost = 0x16;
        static final int TRANSACTION_getFrontDefrost = 0x17;
        static final int TRANSACTION_setRearDefrost = 0x18;
        static final int TRANSACTION_getRearDefrost = 0x19;
        static final int TRANSACTION_setMode = 0x1a;
        static final int TRANSACTION_setModeByVoiceRecognition = 0x1b;
        static final int TRANSACTION_setModeEx = 0x1c;
        static final int TRANSACTION_getMode = 0x1d;
        static final int TRANSACTION_getWindSpeed = 0x1e;
        static final int TRANSACTION_setWindSpeedOneStep = 0x1f;
        static final int TRANSACTION_setWindSpeed = 0x20;
        static final int TRANSACTION_getDual = 0x21;
        static final int TRANSACTION_setDual = 0x22;
        static final int TRANSACTION_isConnected = 0x23;
        /**
         * Code 0x24 carries the nine-byte payload; its Stub case and Proxy method must read and
         * write the same number of bytes.
         */
        static final int TRANSACTION_setAirConditionStatus = 0x24;
        static final int TRANSACTION_registerAirCallback = 0x25;
        static final int TRANSACTION_unregisterAirCallback = 0x26;
        static final int TRANSACTION_registerAirTransListener = 0x27;
        static final int TRANSACTION_unRegisterAirTransListener = 0x28;
        static final int TRANSACTION_reqVersionCmd = 0x29;
        static final int TRANSACTION_setUpgradePath = 0x2a;
        static final int TRANSACTION_reqStartUpgradeCmd = 0x2b;
        /**
         * Every Proxy call writes this as its interface token and every Stub case except the
         * descriptor query checks it. attachInterface registers the object under the same string,
         * so queryLocalInterface matches only this exact value.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.air.IAir";

        public Stub() {
            // Registering under DESCRIPTOR makes queryLocalInterface on this binder return this
            // object, which is how asInterface skips the Proxy for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Example: a binder from a service in the same process returns the Stub itself, so calls
         * run without parceling. A binder from another process has no local interface and is
         * wrapped in a Proxy. A null binder gives null, so callers must check the result before
         * use.
         */
        public static IAir asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps a local interface of another type from being cast to
            // IAir, which would throw ClassCastException.
            if (iin != null && iin instanceof IAir) {
                return (IAir) iin;
            }
            // A new Proxy is created on every call; nothing here caches or reuses it.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so returning this is what lets the instance be written
            // into a Parcel or handed to a client.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the standard descriptor query with no token check, which lets other code
                // learn which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getProjectInfo: {
                    // enforceInterface reads the token the Proxy wrote and throws if it differs
                    // from DESCRIPTOR, so a parcel built for another interface is rejected before
                    // any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getProjectInfo();
                    reply.writeNoException();
                    // Written after the no-exception marker, matching the Proxy's readException
                    // followed by readInt.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setTemperatureByVoice: {
                    data.enforceInterface(DESCRIPTOR);
                    int tem = data.readInt();
                    setTemperatureByVoice(tem);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBlewFaceMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true. The Proxy only sends 1 or 0, but a sender that
                    // writes 2 would also be read as true.
                    boolean mode = 0 != data.readInt();
                    setBlewFaceMode(mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBlewFootDefrostMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean mode = 0 != data.readInt();
                    setBlewFootDefrostMode(mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBlewFaceFoot: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean mode = 0 != data.readInt();
                    setBlewFaceFoot(mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBlewFootMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean mode = 0 != data.readInt();
                    setBlewFootMode(mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOnOffStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean status = 0 != data.readInt();
                    setOnOffStatus(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAirAmplifier: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getAirAmplifier();
                    reply.writeNoException();
                    // A boolean result goes back as 1 or 0, and the Proxy turns it back with 0 !=
                    // value.
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setMaxAc: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean maxAc = 0 != data.readInt();
                    setMaxAc(maxAc);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMaxAc: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getMaxAc();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setAc: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean ac = 0 != data.readInt();
                    setAc(ac);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAcStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getAcStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setTemperatureOneStep: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two ints are read: first the side as a raw int, then the direction as a
                    // boolean. Swapping these two reads would treat the side value as the
                    // direction.
                    int leftOrRight = data.readInt();
                    boolean upOrDown = 0 != data.readInt();
                    setTemperatureOneStep(leftOrRight, upOrDown);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLeftTemperature: {
                    data.enforceInterface(DESCRIPTOR);
                    int tem = data.readInt();
                    setLeftTemperature(tem);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLeftTemperature: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getLeftTemperature();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRightTemperature: {
                    data.enforceInterface(DESCRIPTOR);
                    int tem = data.readInt();
                    setRightTemperature(tem);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRightTemperature: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getRightTemperature();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setInternalRecycle: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean is read into a local and passed on; the reply carries only the
                    // no-exception marker because the method returns nothing.
                    boolean circulation = 0 != data.readInt();
                    setInternalRecycle(circulation);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getInternalRecycleStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getInternalRecycleStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setOuterCirculation: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean circulation = 0 != data.readInt();
                    setOuterCirculation(circulation);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getOuterCirculation: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getOuterCirculation();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setFrontDefrost: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean defrost = 0 != data.readInt();
                    setFrontDefrost(defrost);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFrontDefrost: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getFrontDefrost();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setRearDefrost: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean defrost = 0 != data.readInt();
                    setRearDefrost(defrost);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRearDefrost: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getRearDefrost();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean upOrDown = 0 != data.readInt();
                    setMode(upOrDown);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setModeByVoiceRecognition: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag is passed on as a raw int without any check, so validating it is
                    // the implementation's job.
                    int flag = data.readInt();
                    setModeByVoiceRecognition(flag);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setModeEx: {
                    data.enforceInterface(DESCRIPTOR);
                    int flag = data.readInt();
                    setModeEx(flag);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getWindSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getWindSpeed();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setWindSpeedOneStep: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean upOrDown = 0 != data.readInt();
                    setWindSpeedOneStep(upOrDown);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setWindSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    // The first int becomes the boolean side and the second is the raw value, the
                    // reverse shape of setTemperatureOneStep. Example: a reply parcel holding 1
                    // then 3 calls setWindSpeed(true, 3).
                    boolean leftOrRight = 0 != data.readInt();
                    int value = data.readInt();
                    setWindSpeed(leftOrRight, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDual: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getDual();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setDual: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean state = 0 != data.readInt();
                    setDual(state);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isConnected();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setAirConditionStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The bytes come off in the order the Proxy wrote them. Reading one too few or
                    // too many would shift every later byte into the wrong parameter.
                    byte type = data.readByte();
                    byte status0 = data.readByte();
                    byte status1 = data.readByte();
                    byte status2 = data.readByte();
                    byte status3 = data.readByte();
                    byte status4 = data.readByte();
                    byte status5 = data.readByte();
                    byte status6 = data.readByte();
                    byte status7 = data.readByte();
                    setAirConditionStatus(type, status0, status1, status2, status3, status4, status5, status6, status7);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerAirCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The raw binder is passed through IAirCallback.Stub.asInterface before
                    // registerAirCallback sees it, so the implementation receives an IAirCallback
                    // rather than an IBinder.
                    IAirCallback callback = IAirCallback.Stub.asInterface(data.readStrongBinder());
                    registerAirCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterAirCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The binder is read and wrapped the same way as in registration; how the
                    // implementation matches it to an earlier registration is up to that
                    // implementation.
                    IAirCallback callback = IAirCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterAirCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerAirTransListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same wrapping as the callback cases, but through IAirTransmission.Stub, so
                    // the implementation receives an IAirTransmission.
                    IAirTransmission listener = IAirTransmission.Stub.asInterface(data.readStrongBinder());
                    registerAirTransListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterAirTransListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IAirTransmission listener = IAirTransmission.Stub.asInterface(data.readStrongBinder());
                    unRegisterAirTransListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqVersionCmd: {
                    data.enforceInterface(DESCRIPTOR);
                    // There are no arguments to read; the token check is still made before the
                    // call.
                    reqVersionCmd();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setUpgradePath: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the Proxy wrote a null path, readString returns null and that null
                    // reaches setUpgradePath unchanged.
                    String path = data.readString();
                    int _result = setUpgradePath(path);
                    reply.writeNoException();
                    // The int result follows the no-exception marker, as in the other cases that
                    // return a value.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_reqStartUpgradeCmd: {
                    data.enforceInterface(DESCRIPTOR);
                    reqStartUpgradeCmd();
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not listed above, such as a code from a client built with a different
            // method list, goes to Binder's default handling instead of an IAir method.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that turns each IAir call into a synchronous transact on the
         * remote binder. Its only state is that binder.
         */
        private static class Proxy implements IAir {
            /**
             * Every call is sent through this binder; it is set once in the constructor and never
             * changed.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the Proxy, so passing the Proxy along hands over
                // the service's binder itself.
                return mRemote;
            }

            /**
             * Not part of IAir; it exposes the descriptor string this Proxy writes as its token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getProjectInfo() throws RemoteException {
                // Both parcels come from Parcel's pool and are recycled in finally, even when
                // transact or readException throws, so an error does not leak them. The result is
                // read into a local before recycling.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // The token must be written first because the Stub's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0x0 makes this a blocking call: the thread waits until the Stub has
                    // filled in the reply. The boolean that transact returns is not checked.
                    mRemote.transact(TRANSACTION_getProjectInfo, _data, _reply, 0x0);
                    // Rethrows any exception the remote side recorded in the reply; only after
                    // that check is the int result read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setTemperatureByVoice(int tem) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is sent unchanged; nothing on this side checks its range.
                    _data.writeInt(tem);
                    mRemote.transact(TRANSACTION_setTemperatureByVoice, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBlewFaceMode(boolean mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0, which the Stub turns back with a nonzero
                    // test.
                    _data.writeInt(mode ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setBlewFaceMode, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBlewFootDefrostMode(boolean mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setBlewFootDefrostMode, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBlewFaceFoot(boolean mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The argument is encoded the same way as in setBlewFaceMode, and only the
                    // transaction code tells the Stub which method to call.
                    _data.writeInt(mode ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setBlewFaceFoot, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBlewFootMode(boolean mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setBlewFootMode, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setOnOffStatus(boolean status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A status of false still makes a full blocking round trip; the Proxy does not
                    // skip calls based on the value.
                    _data.writeInt(status ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setOnOffStatus, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getAirAmplifier() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAirAmplifier, _data, _reply, 0x0);
                    _reply.readException();
                    // Any nonzero reply counts as true; the Stub sends 1 or 0.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setMaxAc(boolean maxAc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent under its own code 0x9, separate from setAc's 0xb, so the two flags
                    // reach different implementation methods.
                    _data.writeInt(maxAc ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setMaxAc, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getMaxAc() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getMaxAc, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setAc(boolean ac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(ac ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setAc, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getAcStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAcStatus, _data, _reply, 0x0);
                    _reply.readException();
                    // A remote exception skips this read, because readException throws first, and
                    // the finally block still recycles both parcels.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setTemperatureOneStep(int leftOrRight, boolean upOrDown) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Side is written first and direction second, the order in which the Stub
                    // reads them. Example: setTemperatureOneStep(1, true) sends 1 then 1.
                    _data.writeInt(leftOrRight);
                    _data.writeInt(upOrDown ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setTemperatureOneStep, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLeftTemperature(int tem) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tem);
                    mRemote.transact(TRANSACTION_setLeftTemperature, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getLeftTemperature() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getLeftTemperature, _data, _reply, 0x0);
                    _reply.readException();
                    // The temperature int comes back exactly as the implementation returned it,
                    // with no conversion on either side.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setRightTemperature(int tem) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tem);
                    mRemote.transact(TRANSACTION_setRightTemperature, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRightTemperature() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRightTemperature, _data, _reply, 0x0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setInternalRecycle(boolean circulation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Internal and outer circulation are sent under separate codes; this Proxy
                    // keeps no record of either state between calls.
                    _data.writeInt(circulation ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setInternalRecycle, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getInternalRecycleStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getInternalRecycleStatus, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setOuterCirculation(boolean circulation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(circulation ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setOuterCirculation, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getOuterCirculation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getOuterCirculation, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setFrontDefrost(boolean defrost) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Front and rear defrost share this encoding and differ only in the code
                    // passed to transact.
                    _data.writeInt(defrost ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setFrontDefrost, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getFrontDefrost() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getFrontDefrost, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setRearDefrost(boolean defrost) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(defrost ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setRearDefrost, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getRearDefrost() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRearDefrost, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setMode(boolean upOrDown) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The direction flag is folded to 1 or 0; the mode value itself is chosen on
                    // the serving side.
                    _data.writeInt(upOrDown ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setMode, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setModeByVoiceRecognition(int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag is written unchanged as one int; setModeEx sends its flag the same
                    // way under code 0x1c.
                    _data.writeInt(flag);
                    mRemote.transact(TRANSACTION_setModeByVoiceRecognition, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setModeEx(int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flag);
                    mRemote.transact(TRANSACTION_setModeEx, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getMode, _data, _reply, 0x0);
                    _reply.readException();
                    // The int mode is returned as written by the implementation; this Proxy does
                    // not interpret it.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getWindSpeed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWindSpeed, _data, _reply, 0x0);
                    _reply.readException();
                    // The same read-after-exception pattern as getMode, with wind speed's own
                    // code.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setWindSpeedOneStep(boolean upOrDown) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the direction is sent; how far one step moves is decided by the
                    // implementation.
                    _data.writeInt(upOrDown ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setWindSpeedOneStep, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setWindSpeed(boolean leftOrRight, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Here the boolean side goes first, then value. Example: setWindSpeed(false,
                    // 5) sends 0 then 5.
                    _data.writeInt(leftOrRight ? 0x1 : 0x0);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_setWindSpeed, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getDual() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDual, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setDual(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is folded to 1 or 0 like the other setters; getDual returns it
                    // in the same encoding.
                    _data.writeInt(state ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setDual, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isConnected, _data, _reply, 0x0);
                    _reply.readException();
                    // Any nonzero int reads as true, but the call itself needs a working binder
                    // first, because transact throws if the serving process is gone.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setAirConditionStatus(byte type, byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte status7) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Each byte is written separately in parameter order, type followed by status0
                    // through status7, which is the exact order the Stub reads them.
                    _data.writeByte(type);
                    _data.writeByte(status0);
                    _data.writeByte(status1);
                    _data.writeByte(status2);
                    _data.writeByte(status3);
                    _data.writeByte(status4);
                    _data.writeByte(status5);
                    _data.writeByte(status6);
                    _data.writeByte(status7);
                    mRemote.transact(TRANSACTION_setAirConditionStatus, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerAirCallback(IAirCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is written as a null binder instead of calling asBinder() on
                    // null, which would throw NullPointerException.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerAirCallback, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterAirCallback(IAirCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The callback's binder is sent in the same way as in registerAirCallback, so
                    // the serving side gets the same binder for both calls.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterAirCallback, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerAirTransListener(IAirTransmission listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same null handling as the callback methods: a null listener becomes a null
                    // binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerAirTransListener, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterAirTransListener(IAirTransmission listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder under code 0x28, paired with 0x27 for
                    // registration.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_unRegisterAirTransListener, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reqVersionCmd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent; the reply carries nothing but the
                    // exception marker.
                    mRemote.transact(TRANSACTION_reqVersionCmd, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setUpgradePath(String path) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, so a null path is sent and arrives on the serving
                    // side as null.
                    _data.writeString(path);
                    mRemote.transact(TRANSACTION_setUpgradePath, _data, _reply, 0x0);
                    _reply.readException();
                    // The int result can be read only after readException has confirmed the remote
                    // call did not fail.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void reqStartUpgradeCmd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even with no arguments, the call waits for the reply, so a failure on the
                    // remote side surfaces here as an exception.
                    mRemote.transact(TRANSACTION_reqStartUpgradeCmd, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
