/*
 * Binder contract with thirty-eight calls. Proxy turns each interface call into a parcel tagged
 * with a fixed transaction code and sends it synchronously, so the caller blocks until the service
 * replies. On the serving side, Stub.onTransact checks the interface token, reads the arguments
 * back in the same order, calls the matching abstract method and writes the reply. Both sides
 * depend on the TRANSACTION_ constants, and on each method's argument order and wire types,
 * agreeing exactly. Callback objects cross as strong binders and are rebuilt on the serving side
 * with the callback interfaces' own Stub.asInterface.
 */
package com.draroren.autosdk.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReverse extends IInterface {

    int getSteeringWheelAngle() throws RemoteException;

    int getSteeringWheelFlag() throws RemoteException;

    int getVehicleType() throws RemoteException;

    int getCurrentVehicleType() throws RemoteException;

    void setVehicleType(int type) throws RemoteException;

    void setReverseType(int reverse) throws RemoteException;

    int getCameraType() throws RemoteException;

    void reqAVMReverseState() throws RemoteException;

    void reqAVMSynchronizationData(int carSpeed, byte state, byte frame) throws RemoteException;

    void reqAVMVersion() throws RemoteException;

    void notifyReverseStartSucess(boolean state) throws RemoteException;

    void reqAVMSwitchScreen(byte frame) throws RemoteException;

    void reqAVMTouchInfo(int x, int y) throws RemoteException;

    void reqEnterAVMFrame(byte key) throws RemoteException;

    void reqExitAVMFrame() throws RemoteException;

    void reqEnterAVMSettingFrame() throws RemoteException;

    void reqChangeCarColor(byte color) throws RemoteException;

    void reqCurrentAVMSettingValue() throws RemoteException;

    void reqChangeAVMLaungage(byte laungage) throws RemoteException;

    void reqDisplayTrackLine(byte enable) throws RemoteException;

    void reqAVMStateInfo(byte left, byte right, byte forwardGear, byte steeringWheelTrigger) throws RemoteException;

    void reqAVMAnimationEnable(byte enable) throws RemoteException;

    void reqAVMReset() throws RemoteException;

    void avmControlCmd(byte data0, byte data1, byte data2, byte data3, byte data4, byte data5, byte data6) throws RemoteException;

    boolean getQuickReverseState() throws RemoteException;

    boolean getReverseState() throws RemoteException;

    byte getFrameType() throws RemoteException;

    String getHDAvmState() throws RemoteException;

    String getFAPState() throws RemoteException;

    void sendHDAvmState(String state) throws RemoteException;

    void sendFAP67AState(String state) throws RemoteException;

    void sendFAP691State(String state) throws RemoteException;

    void sendAvmState(int state) throws RemoteException;

    void sendAvm5CAState(String state) throws RemoteException;

    void registerReverseCallback(IReverseCallback callback) throws RemoteException;

    void unregisterReverseCallback(IReverseCallback callback) throws RemoteException;

    void registerReverseStateCallback(IReverseStateCallback callback) throws RemoteException;

    void unregisterReverseStateCallback(IReverseStateCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IReverse {
        /**
         * Codes 1 to 38 are the wire identity of each method, and the Proxy sends the same numbers
         * the Stub switches on. Renumbering one side alone sends a call to the wrong method, and a
         * new method needs a fresh unused code on both sides.
         */
        static final int TRANSACTION_getSteeringWheelAngle = 1;
        static final int TRANSACTION_getSteeringWheelFlag = 2;
        static final int TRANSACTION_getVehicleType = 3;
        static final int TRANSACTION_getCurrentVehicleType = 4;
        static final int TRANSACTION_setVehicleType = 5;
        static final int TRANSACTION_setReverseType = 6;
        static final int TRANSACTION_getCameraType = 7;
        static final int TRANSACTION_reqAVMReverseState = 8;
        static final int TRANSACTION_reqAVMSynchronizationData = 9;
        static final int TRANSACTION_reqAVMVersion = 10;
        static final int TRANSACTION_notifyReverseStartSucess = 11;
        static final int TRANSACTION_reqAVMSwitchScreen = 12;
        static final int TRANSACTION_reqAVMTouchInfo = 13;
        static final int TRANSACTION_reqEnterAVMFrame = 14;
        static final int TRANSACTION_reqExitAVMFrame = 15;
        static final int TRANSACTION_reqEnterAVMSettingFrame = 16;
        static final int TRANSACTION_reqChangeCarColor = 17;
        static final int TRANSACTION_reqCurrentAVMSettingValue = 18;
        static final int TRANSACTION_reqChangeAVMLaungage = 19;
        static final int TRANSACTION_reqDisplayTrackLine = 20;
        static final int TRANSACTION_reqAVMStateInfo = 21;
        static final int TRANSACTION_reqAVMAnimationEnable = 22;
        static final int TRANSACTION_reqAVMReset = 23;
        static final int TRANSACTION_avmControlCmd = 24;
        static final int TRANSACTION_getQuickReverseState = 25;
        static final int TRANSACTION_getReverseState = 26;
        static final int TRANSACTION_getFrameType = 27;
        static final int TRANSACTION_getHDAvmState = 28;
        static final int TRANSACTION_getFAPState = 29;
        static final int TRANSACTION_sendHDAvmState = 30;
        static final int TRANSACTION_sendFAP67AState = 31;
        static final int TRANSACTION_sendFAP691State = 32;
        static final int TRANSACTION_sendAvmState = 33;
        static final int TRANSACTION_sendAvm5CAState = 34;
        static final int TRANSACTION_registerReverseCallback = 35;
        static final int TRANSACTION_unregisterReverseCallback = 36;
        static final int TRANSACTION_registerReverseStateCallback = 37;
        static final int TRANSACTION_unregisterReverseStateCallback = 38;
        /**
         * Every Proxy call writes this as its interface token, and enforceInterface checks it in
         * each Stub case. It is also the key the constructor registers for queryLocalInterface and
         * the whole reply to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.reverse.IReverse";

        /**
         * Registers this object under DESCRIPTOR, so asInterface in the same process finds it
         * through queryLocalInterface and calls it directly instead of building a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Picks how a client talks to a binder. Null in gives null out. A binder that resolves
         * locally to an IReverse is returned as that object, so its methods run without parceling.
         * Anything else is wrapped in a new Proxy on each call.
         */
        public static IReverse asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface yields the object attached under DESCRIPTOR only when the binder
            // is a local object in this process; for a remote binder it yields null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IReverse) {
                return (IReverse) iin;
            }
            return new Proxy(obj);
        }

        /**
         * The Stub is itself the binder, so it returns this; a Proxy instead returns the remote
         * binder it holds.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Serving side of each Proxy call. The code selects a case, and each case reads arguments
         * in exactly the order the Proxy wrote them, calls the implementation, then writes the
         * no-exception header followed by any return value. If an implementation method throws,
         * the exception leaves onTransact before any reply is written.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answered before any token check, with the descriptor string as the whole reply.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Getter cases read no arguments; their reply is the header followed by the int
                // the implementation returned.
                case TRANSACTION_getSteeringWheelAngle: {
                    // enforceInterface consumes the token the Proxy wrote first and throws
                    // SecurityException if it is not DESCRIPTOR, so a parcel meant for another
                    // interface is rejected before any argument is read. Every case below starts
                    // this way.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getSteeringWheelAngle();
                    // The header must come before the result, because the Proxy calls
                    // readException before reading the value. Swapping these two writes would make
                    // the client misread the reply.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSteeringWheelFlag: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getSteeringWheelFlag();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getVehicleType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getVehicleType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCurrentVehicleType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentVehicleType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Setter cases read their single int argument and reply with only the header,
                // matching the Proxy's call(int, int) overload.
                case TRANSACTION_setVehicleType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setVehicleType(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverseType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setReverseType(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCameraType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCameraType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_reqAVMReverseState: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reqAVMReverseState();
                    reply.writeNoException();
                    return true;
                }
                // Reads one int and then two bytes, the order the Proxy writes them in. For
                // example, carSpeed 40, state 1 and frame 2 arrive as readInt 40, readByte 1,
                // readByte 2.
                case TRANSACTION_reqAVMSynchronizationData: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte _arg1 = data.readByte();
                    byte _arg2 = data.readByte();
                    this.reqAVMSynchronizationData(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqAVMVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reqAVMVersion();
                    reply.writeNoException();
                    return true;
                }
                // The boolean travels as an int, and any nonzero value decodes to true: the
                // Proxy's 1 gives true and its 0 gives false.
                case TRANSACTION_notifyReverseStartSucess: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.notifyReverseStartSucess(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Single-byte cases read with readByte, which pairs only with the Proxy's
                // call(int, byte) overload. Sending these through the int overload would break
                // that pairing.
                case TRANSACTION_reqAVMSwitchScreen: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.reqAVMSwitchScreen(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Two ints, x first and y second, in the order the Proxy writes them.
                case TRANSACTION_reqAVMTouchInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.reqAVMTouchInfo(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqEnterAVMFrame: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.reqEnterAVMFrame(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqExitAVMFrame: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reqExitAVMFrame();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqEnterAVMSettingFrame: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reqEnterAVMSettingFrame();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqChangeCarColor: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.reqChangeCarColor(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqCurrentAVMSettingValue: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reqCurrentAVMSettingValue();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqChangeAVMLaungage: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.reqChangeAVMLaungage(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqDisplayTrackLine: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.reqDisplayTrackLine(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Four bytes are read as left, right, forwardGear, steeringWheelTrigger. Swapping
                // any two reads would hand the implementation mismatched values with no error.
                case TRANSACTION_reqAVMStateInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    byte _arg1 = data.readByte();
                    byte _arg2 = data.readByte();
                    byte _arg3 = data.readByte();
                    this.reqAVMStateInfo(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqAVMAnimationEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.reqAVMAnimationEnable(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqAVMReset: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reqAVMReset();
                    reply.writeNoException();
                    return true;
                }
                // Seven bytes are read in order into data0 to data6 and passed on unchanged; the
                // Stub gives them no meaning of its own.
                case TRANSACTION_avmControlCmd: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    byte _arg1 = data.readByte();
                    byte _arg2 = data.readByte();
                    byte _arg3 = data.readByte();
                    byte _arg4 = data.readByte();
                    byte _arg5 = data.readByte();
                    byte _arg6 = data.readByte();
                    this.avmControlCmd(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
                    reply.writeNoException();
                    return true;
                }
                // Boolean results are written as 1 or 0, which the Proxy's callBoolean turns back
                // into a boolean with a nonzero test.
                case TRANSACTION_getQuickReverseState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getQuickReverseState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getReverseState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getReverseState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // The only byte-valued result. It is written with writeByte and read back by
                // getFrameType's own readByte in the Proxy.
                case TRANSACTION_getFrameType: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _result = this.getFrameType();
                    reply.writeNoException();
                    reply.writeByte(_result);
                    return true;
                }
                // String results may be null, and writeString and readString carry a null through
                // as null.
                case TRANSACTION_getHDAvmState: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getHDAvmState();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getFAPState: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getFAPState();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // String arguments are read back exactly as call(int, String) wrote them, null
                // included.
                case TRANSACTION_sendHDAvmState: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.sendHDAvmState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendFAP67AState: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.sendFAP67AState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendFAP691State: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.sendFAP691State(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Unlike the other send calls, this one carries an int and pairs with call(int,
                // int).
                case TRANSACTION_sendAvmState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendAvmState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendAvm5CAState: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.sendAvm5CAState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // The callback arrives as a strong binder and is rebuilt through
                // IReverseCallback.Stub.asInterface before the implementation sees it.
                // Registration therefore works on that rebuilt object, not on the raw binder.
                case TRANSACTION_registerReverseCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IReverseCallback _arg0 = IReverseCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerReverseCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Removal decodes the binder the same way registration does; matching it to an
                // earlier registration is left to the implementation.
                case TRANSACTION_unregisterReverseCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IReverseCallback _arg0 = IReverseCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterReverseCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Same decoding as the other registration cases, through
                // IReverseStateCallback.Stub.asInterface.
                case TRANSACTION_registerReverseStateCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IReverseStateCallback _arg0 = IReverseStateCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerReverseStateCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterReverseStateCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IReverseStateCallback _arg0 = IReverseStateCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterReverseStateCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // The descriptor query and codes 1 to 38 are handled above; any other code falls
            // through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side, which holds the remote binder and turns each method into one synchronous
         * transact. Thirty-two methods share the private helpers below, chosen by argument or
         * result type. The six others (several arguments, a boolean argument or the byte result)
         * build their parcels inline.
         */
        private static class Proxy implements IReverse {
            /**
             * The binder every transact goes to. It is set once in the constructor and is also
             * what asBinder returns.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the local DESCRIPTOR constant without contacting the service.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Shared pattern for calls with no arguments and an int result. It writes the token,
             * transacts with flags 0 so the caller blocks for the reply, lets readException
             * rethrow any error the service reported, and then reads the int.
             */
            private int callInt(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // transact throws a RemoteException when the remote process cannot be reached,
                    // for example after it has died, and then no result is read.
                    mRemote.transact(code, _data, _reply, 0);
                    // readException consumes the header the Stub wrote with writeNoException. If
                    // the service reported an exception instead, it is rethrown here in the
                    // caller.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Int-argument overload, used by setVehicleType, setReverseType and sendAvmState. Java
             * picks the overload from the argument's declared type, so changing one of those
             * parameters to byte would switch it to the byte overload, and the Stub's readInt
             * would no longer match.
             */
            private void call(int code, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No-argument form for the void requests; the reply carries only the exception header.
             */
            private void call(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Byte overload for single-byte requests, matched by readByte in the Stub. A byte
             * variable selects it, while an int expression would select call(int, int) instead.
             */
            private void call(int code, byte value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(value);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Like callInt, but the int reply becomes a boolean through a nonzero test, matching
             * the Stub's 1 or 0 write.
             */
            private boolean callBoolean(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Like callInt, but for a String reply, which may be null.
             */
            private String callString(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * String overload for the send calls; a null state is written and arrives at the Stub
             * as null.
             */
            private void call(int code, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(value);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes the callback's binder so the service can rebuild it with
             * IReverseCallback.Stub.asInterface. A null callback is sent as a null binder rather
             * than dereferenced.
             */
            private void call(int code, IReverseCallback value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(value != null ? value.asBinder() : null);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same as the IReverseCallback overload, but for the state callback; it is a separate
             * overload because the two callback types differ.
             */
            private void call(int code, IReverseStateCallback value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(value != null ? value.asBinder() : null);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Every int getter goes through callInt, and only the transaction code differs between
             * them.
             */
            @Override
            public int getSteeringWheelAngle() throws RemoteException {
                return callInt(TRANSACTION_getSteeringWheelAngle);
            }

            @Override
            public int getSteeringWheelFlag() throws RemoteException {
                return callInt(TRANSACTION_getSteeringWheelFlag);
            }

            @Override
            public int getVehicleType() throws RemoteException {
                return callInt(TRANSACTION_getVehicleType);
            }

            @Override
            public int getCurrentVehicleType() throws RemoteException {
                return callInt(TRANSACTION_getCurrentVehicleType);
            }

            /**
             * Sends type as the single int argument; the service's reply carries no value.
             */
            @Override
            public void setVehicleType(int type) throws RemoteException {
                call(TRANSACTION_setVehicleType, type);
            }

            @Override
            public void setReverseType(int reverse) throws RemoteException {
                call(TRANSACTION_setReverseType, reverse);
            }

            @Override
            public int getCameraType() throws RemoteException {
                return callInt(TRANSACTION_getCameraType);
            }

            /**
             * Each argumentless request uses call(int) with its own code.
             */
            @Override
            public void reqAVMReverseState() throws RemoteException {
                call(TRANSACTION_reqAVMReverseState);
            }

            /**
             * Built inline because the call has three arguments of mixed types. The int must be
             * written before the two bytes to match the Stub's reads.
             */
            @Override
            public void reqAVMSynchronizationData(int carSpeed, byte state, byte frame) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(carSpeed);
                    _data.writeByte(state);
                    _data.writeByte(frame);
                    mRemote.transact(TRANSACTION_reqAVMSynchronizationData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reqAVMVersion() throws RemoteException {
                call(TRANSACTION_reqAVMVersion);
            }

            /**
             * Encodes state as 1 for true and 0 for false, which the Stub decodes with a nonzero
             * test.
             */
            @Override
            public void notifyReverseStartSucess(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state ? 1 : 0);
                    mRemote.transact(TRANSACTION_notifyReverseStartSucess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * frame is a byte, so call(int, byte) is chosen, matching the Stub's readByte.
             */
            @Override
            public void reqAVMSwitchScreen(byte frame) throws RemoteException {
                call(TRANSACTION_reqAVMSwitchScreen, frame);
            }

            /**
             * x is written before y, and the Stub reads them back in that order.
             */
            @Override
            public void reqAVMTouchInfo(int x, int y) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(x);
                    _data.writeInt(y);
                    mRemote.transact(TRANSACTION_reqAVMTouchInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reqEnterAVMFrame(byte key) throws RemoteException {
                call(TRANSACTION_reqEnterAVMFrame, key);
            }

            @Override
            public void reqExitAVMFrame() throws RemoteException {
                call(TRANSACTION_reqExitAVMFrame);
            }

            @Override
            public void reqEnterAVMSettingFrame() throws RemoteException {
                call(TRANSACTION_reqEnterAVMSettingFrame);
            }

            @Override
            public void reqChangeCarColor(byte color) throws RemoteException {
                call(TRANSACTION_reqChangeCarColor, color);
            }

            @Override
            public void reqCurrentAVMSettingValue() throws RemoteException {
                call(TRANSACTION_reqCurrentAVMSettingValue);
            }

            @Override
            public void reqChangeAVMLaungage(byte laungage) throws RemoteException {
                call(TRANSACTION_reqChangeAVMLaungage, laungage);
            }

            @Override
            public void reqDisplayTrackLine(byte enable) throws RemoteException {
                call(TRANSACTION_reqDisplayTrackLine, enable);
            }

            /**
             * The four bytes are written in parameter order, the same order the Stub reads them.
             */
            @Override
            public void reqAVMStateInfo(byte left, byte right, byte forwardGear, byte steeringWheelTrigger) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(left);
                    _data.writeByte(right);
                    _data.writeByte(forwardGear);
                    _data.writeByte(steeringWheelTrigger);
                    mRemote.transact(TRANSACTION_reqAVMStateInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reqAVMAnimationEnable(byte enable) throws RemoteException {
                call(TRANSACTION_reqAVMAnimationEnable, enable);
            }

            @Override
            public void reqAVMReset() throws RemoteException {
                call(TRANSACTION_reqAVMReset);
            }

            /**
             * Writes all seven bytes in order, data0 first, with no checking or transformation.
             */
            @Override
            public void avmControlCmd(byte data0, byte data1, byte data2, byte data3, byte data4, byte data5, byte data6) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(data0);
                    _data.writeByte(data1);
                    _data.writeByte(data2);
                    _data.writeByte(data3);
                    _data.writeByte(data4);
                    _data.writeByte(data5);
                    _data.writeByte(data6);
                    mRemote.transact(TRANSACTION_avmControlCmd, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The boolean getters use callBoolean, so any nonzero reply reads as true.
             */
            @Override
            public boolean getQuickReverseState() throws RemoteException {
                return callBoolean(TRANSACTION_getQuickReverseState);
            }

            @Override
            public boolean getReverseState() throws RemoteException {
                return callBoolean(TRANSACTION_getReverseState);
            }

            /**
             * No shared helper covers a byte result, so the parcel handling is repeated here with
             * readByte.
             */
            @Override
            public byte getFrameType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getFrameType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * The string getters pass the service's reply through as is, null included.
             */
            @Override
            public String getHDAvmState() throws RemoteException {
                return callString(TRANSACTION_getHDAvmState);
            }

            @Override
            public String getFAPState() throws RemoteException {
                return callString(TRANSACTION_getFAPState);
            }

            /**
             * The send calls forward the string unchanged through call(int, String).
             */
            @Override
            public void sendHDAvmState(String state) throws RemoteException {
                call(TRANSACTION_sendHDAvmState, state);
            }

            @Override
            public void sendFAP67AState(String state) throws RemoteException {
                call(TRANSACTION_sendFAP67AState, state);
            }

            @Override
            public void sendFAP691State(String state) throws RemoteException {
                call(TRANSACTION_sendFAP691State, state);
            }

            /**
             * This send call carries an int, so it uses call(int, int).
             */
            @Override
            public void sendAvmState(int state) throws RemoteException {
                call(TRANSACTION_sendAvmState, state);
            }

            @Override
            public void sendAvm5CAState(String state) throws RemoteException {
                call(TRANSACTION_sendAvm5CAState, state);
            }

            /**
             * Registration sends the callback's binder through call(int, IReverseCallback); the
             * Proxy keeps no record of what it has registered.
             */
            @Override
            public void registerReverseCallback(IReverseCallback callback) throws RemoteException {
                call(TRANSACTION_registerReverseCallback, callback);
            }

            @Override
            public void unregisterReverseCallback(IReverseCallback callback) throws RemoteException {
                call(TRANSACTION_unregisterReverseCallback, callback);
            }

            @Override
            public void registerReverseStateCallback(IReverseStateCallback callback) throws RemoteException {
                call(TRANSACTION_registerReverseStateCallback, callback);
            }

            /**
             * Removal mirrors registration for the state callback and keeps no local state.
             */
            @Override
            public void unregisterReverseStateCallback(IReverseStateCallback callback) throws RemoteException {
                call(TRANSACTION_unregisterReverseStateCallback, callback);
            }
        }
    }
}
