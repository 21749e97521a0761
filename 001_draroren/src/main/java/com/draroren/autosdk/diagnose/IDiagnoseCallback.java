/*
 * Carries diagnostic results from one process to another over Android Binder, one method call per
 * result. A sender holds a Proxy around a remote IBinder; each Proxy method packs an interface
 * token and its arguments into a Parcel and sends it one-way under its own transaction code. The
 * receiver extends Stub, whose onTransact checks the token, reads the arguments back in the same
 * order and calls the matching abstract method. Ints travel unchanged, booleans as 1 or 0, and the
 * three Parcelable types behind a presence flag so that null survives the trip. Sender and
 * receiver must agree on the descriptor, the code numbering and the order of writes for each call.
 */
package com.draroren.autosdk.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * No method returns a value and every Proxy call is one-way, so information flows only from the
 * caller to the implementer.
 */
public interface IDiagnoseCallback extends IInterface {

    /**
     * Base for the receiving side: an implementer subclasses it, fills in the abstract callback
     * methods and hands the object, as an IBinder, to the sender, which turns it back into an
     * IDiagnoseCallback with asInterface.
     */
    abstract class Stub extends Binder implements IDiagnoseCallback {
        /**
         * Written first into every outgoing Parcel and checked on arrival; it also keys the
         * local-interface lookup, so changing it on only one side makes every incoming call fail
         * the token check.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.diagnose.IDiagnoseCallback";

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it again,
            // which is how asInterface returns the Stub itself instead of a Proxy when both ends
            // share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null; a binder registered in this process under this descriptor gives the
         * Stub itself, so calls become plain Java calls with no Parcel; any other binder is
         * wrapped in a new Proxy that sends transactions.
         */
        public static IDiagnoseCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
                // The local object is used only when it is registered under this descriptor and
                // also implements this interface; in every other case calls go through a Proxy.
                return iInterface != null && iInterface instanceof IDiagnoseCallback ? (IDiagnoseCallback) iInterface : new Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so the object handed out here is what a remote
            // sender's transactions reach through onTransact.
            return this;
        }

        /**
         * For calls from another process this runs on a binder thread, so callback implementations
         * must cope with being called off the main thread. Each case checks the token, reads
         * exactly what the matching Proxy method wrote, calls the callback and returns true;
         * nothing is written to reply because every sender uses FLAG_ONEWAY.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared holder for the single-int cases; the two-int, boolean and Parcelable cases
            // declare their own block-local variable next to it.
            int _arg0;
            switch (code) {
                // Reads id and then state, the order Proxy writes them:
                // panelDiagnoseStateRespones(5, 1) arrives with _arg 5 and _arg0 1, so the first
                // read becomes the first parameter.
                case TRANSACTION_panelDiagnoseStateRespones: {
                    // enforceInterface throws SecurityException when the leading token is not this
                    // descriptor, so a Parcel built for another interface is rejected before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg = data.readInt();
                    _arg0 = data.readInt();
                    panelDiagnoseStateRespones(_arg, _arg0);
                    return true;
                }
                // This case and the six after it each read one int and pass it on unchanged; the
                // value's meaning is left to the implementer.
                case TRANSACTION_evaporatorTemperatureSensorRespones: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    evaporatorTemperatureSensorRespones(_arg0);
                    return true;
                }
                case TRANSACTION_blowerSystemRespone: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    blowerSystemRespone(_arg0);
                    return true;
                }
                case TRANSACTION_modeMotorResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    modeMotorResponse(_arg0);
                    return true;
                }
                case TRANSACTION_insideOutsideAirBlowerMotorRespones: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    insideOutsideAirBlowerMotorRespones(_arg0);
                    return true;
                }
                case TRANSACTION_leftMixedMotorRespones: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    leftMixedMotorRespones(_arg0);
                    return true;
                }
                case TRANSACTION_rightMixedMotorRespones: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    rightMixedMotorRespones(_arg0);
                    return true;
                }
                case TRANSACTION_functionCheckResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    functionCheckResponse(_arg0);
                    return true;
                }
                // Code 9 on the wire, since FIRST_CALL_TRANSACTION is 1 and this is offset 8;
                // keyEventResponse(3, 1) writes 3 then 1 and is read back as keyEvent 3, keyFlag
                // 1.
                case TRANSACTION_keyEventResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg = data.readInt();
                    _arg0 = data.readInt();
                    keyEventResponse(_arg, _arg0);
                    return true;
                }
                case TRANSACTION_airConnectedResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int reads as true, not only the 1 that Proxy writes; only 0
                    // gives false.
                    boolean _arg = 0 != data.readInt();
                    airConnectedResponse(_arg);
                    return true;
                }
                // Each onHmi case reads one int as a boolean flag in the same way as the case
                // above.
                case TRANSACTION_onHmiSourceResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1 = 0 != data.readInt();
                    onHmiSourceResponse(_arg1);
                    return true;
                }
                case TRANSACTION_onHmiSeekUpResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1 = 0 != data.readInt();
                    onHmiSeekUpResponse(_arg1);
                    return true;
                }
                case TRANSACTION_onHmiSeekDownResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1 = 0 != data.readInt();
                    onHmiSeekDownResponse(_arg1);
                    return true;
                }
                case TRANSACTION_onHmiTelOnResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1 = 0 != data.readInt();
                    onHmiTelOnResponse(_arg1);
                    return true;
                }
                case TRANSACTION_onHmiTelOffResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1 = 0 != data.readInt();
                    onHmiTelOffResponse(_arg1);
                    return true;
                }
                case TRANSACTION_onHmiVolumeDownResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1 = 0 != data.readInt();
                    onHmiVolumeDownResponse(_arg1);
                    return true;
                }
                case TRANSACTION_onHmiVolumeUpResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg1 = 0 != data.readInt();
                    onHmiVolumeUpResponse(_arg1);
                    return true;
                }
                // A leading 0 means the sender passed null and nothing else follows; a nonzero
                // flag means the object's fields follow and are rebuilt by the type's CREATOR,
                // which must read them in the order its writeToParcel wrote them.
                case TRANSACTION_onVehicleSignalsResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleSignals _arg;
                    if (0 != data.readInt()) {
                        _arg = VehicleSignals.CREATOR.createFromParcel(data);
                    } else {
                        _arg = null;
                    }
                    onVehicleSignalsResponse(_arg);
                    return true;
                }
                case TRANSACTION_OnVcanNoteDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleNotes _arg;
                    // Same presence check written as a negation: a nonzero flag builds a
                    // VehicleNotes, zero passes null.
                    if (!(0 == data.readInt())) {
                        _arg = VehicleNotes.CREATOR.createFromParcel(data);
                    } else {
                        _arg = null;
                    }
                    OnVcanNoteDiagnose(_arg);
                    return true;
                }
                // The int is forwarded unchanged to the callback.
                case TRANSACTION_onIgnSignalResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    _arg0 = data.readInt();
                    onIgnSignalResponse(_arg0);
                    return true;
                }
                // Same flag-then-object pattern as the VehicleSignals case, here for VehicleType.
                case TRANSACTION_onVehicleTypeDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleType _arg;
                    if (0 != data.readInt()) {
                        _arg = VehicleType.CREATOR.createFromParcel(data);
                    } else {
                        _arg = null;
                    }
                    onVehicleTypeDiagnose(_arg);
                    return true;
                }
                // Answers the binder framework's descriptor query by writing the descriptor into
                // reply; there is no token to check here because this query carries none.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes not listed above go to Binder's default handling, which returns false for
            // codes it does not know, so a transaction with an unknown code reaches no callback.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Codes are fixed offsets from FIRST_CALL_TRANSACTION in declaration order; both processes
         * must be built with the same numbering, since a mismatch routes a call to the wrong case
         * or to none.
         */
        static final int TRANSACTION_panelDiagnoseStateRespones = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_evaporatorTemperatureSensorRespones = (FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_blowerSystemRespone = (FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_modeMotorResponse = (FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_insideOutsideAirBlowerMotorRespones = (FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_leftMixedMotorRespones = (FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_rightMixedMotorRespones = (FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_functionCheckResponse = (FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_keyEventResponse = (FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_airConnectedResponse = (FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_onHmiSourceResponse = (FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_onHmiSeekUpResponse = (FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_onHmiSeekDownResponse = (FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_onHmiTelOnResponse = (FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_onHmiTelOffResponse = (FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_onHmiVolumeDownResponse = (FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_onHmiVolumeUpResponse = (FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_onVehicleSignalsResponse = (FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_OnVcanNoteDiagnose = (FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_onIgnSignalResponse = (FIRST_CALL_TRANSACTION + 19);
        /**
         * Offset 20 is the last code in use, so the switch above handles 21 call codes plus
         * INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_onVehicleTypeDiagnose = (FIRST_CALL_TRANSACTION + 20);

        /**
         * Sending side, created by asInterface for a binder not registered locally; each method
         * builds a Parcel, sends it and returns without waiting for the receiver.
         */
        private static class Proxy implements IDiagnoseCallback {
            /**
             * The remote binder every transaction goes to; set once in the constructor and never
             * reassigned in this class.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this Proxy, so passing the callback on to another
                // process hands over the binder it wraps.
                return mRemote;
            }

            /**
             * Returns the same descriptor that each method writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void panelDiagnoseStateRespones(int id, int state) throws RemoteException {
                // Parcel.obtain takes a Parcel from a pool; the finally block returns it with
                // recycle even when transact throws, so a failed call does not leak it. No reply
                // Parcel is obtained because the call is one-way.
                Parcel _data = Parcel.obtain();
                try {
                    // The token must come first because the receiver's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(state);
                    // FLAG_ONEWAY makes transact return once the data is handed to the binder
                    // driver; neither the receiver's outcome nor an exception thrown inside the
                    // callback comes back to this caller.
                    mRemote.transact(TRANSACTION_panelDiagnoseStateRespones, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void evaporatorTemperatureSensorRespones(int temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is written as passed, whatever its value; the receiver reads the
                    // same value under the same code.
                    _data.writeInt(temperature);
                    mRemote.transact(TRANSACTION_evaporatorTemperatureSensorRespones, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void blowerSystemRespone(int temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same single-int layout as above: token, then one int, under this method's
                    // own code.
                    _data.writeInt(temperature);
                    mRemote.transact(TRANSACTION_blowerSystemRespone, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void modeMotorResponse(int temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(temperature);
                    mRemote.transact(TRANSACTION_modeMotorResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void insideOutsideAirBlowerMotorRespones(int temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(temperature);
                    mRemote.transact(TRANSACTION_insideOutsideAirBlowerMotorRespones, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void leftMixedMotorRespones(int temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(temperature);
                    mRemote.transact(TRANSACTION_leftMixedMotorRespones, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void rightMixedMotorRespones(int temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the transaction code distinguishes this call from the other single-int
                    // calls, since the Parcel layout is identical.
                    _data.writeInt(temperature);
                    mRemote.transact(TRANSACTION_rightMixedMotorRespones, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void functionCheckResponse(int temperature) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(temperature);
                    mRemote.transact(TRANSACTION_functionCheckResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void keyEventResponse(int keyEvent, int keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // keyEvent is written before keyFlag, and the receiver reads them in that
                    // order.
                    _data.writeInt(keyEvent);
                    _data.writeInt(keyFlag);
                    mRemote.transact(TRANSACTION_keyEventResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void airConnectedResponse(boolean description) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is sent as 1 or 0; the Stub turns any nonzero value back into
                    // true.
                    _data.writeInt(description ? 1 : 0);
                    mRemote.transact(TRANSACTION_airConnectedResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onHmiSourceResponse(boolean keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1-or-0 encoding for each HMI key flag.
                    _data.writeInt(keyFlag ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHmiSourceResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiSeekUpResponse(boolean keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyFlag ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHmiSeekUpResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiSeekDownResponse(boolean keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyFlag ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHmiSeekDownResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiTelOnResponse(boolean keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyFlag ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHmiTelOnResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiTelOffResponse(boolean keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyFlag ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHmiTelOffResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiVolumeDownResponse(boolean keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyFlag ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHmiVolumeDownResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onHmiVolumeUpResponse(boolean keyFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyFlag ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHmiVolumeUpResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onVehicleSignalsResponse(VehicleSignals signals) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null argument writes only the 0 flag; otherwise a 1 is followed by the
                    // object's own fields, with flags 0 asking for no special write mode.
                    if ((signals != null)) {
                        _data.writeInt(1);
                        signals.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onVehicleSignalsResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void OnVcanNoteDiagnose(VehicleNotes notes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((notes != null)) {
                        _data.writeInt(1);
                        // Same presence flag as for VehicleSignals, so the receiver gets null when
                        // null was passed.
                        notes.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_OnVcanNoteDiagnose, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onIgnSignalResponse(int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as a single int with no presence flag, so every value, including 0,
                    // reaches the receiver.
                    _data.writeInt(flag);
                    mRemote.transact(TRANSACTION_onIgnSignalResponse, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onVehicleTypeDiagnose(VehicleType vehicleType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((vehicleType != null)) {
                        _data.writeInt(1);
                        // Same presence flag pattern; the receiver rebuilds the object through
                        // VehicleType.CREATOR.
                        vehicleType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onVehicleTypeDiagnose, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Receives two ints in the order the sender passed them: first nMgs, then nMark.
     */
    void panelDiagnoseStateRespones(final int nMgs, final int nMark) throws RemoteException;

    /**
     * Each single-int callback receives exactly the value the sender passed; no range is checked
     * on either side.
     */
    void evaporatorTemperatureSensorRespones(final int temperature) throws RemoteException;

    void blowerSystemRespone(final int nresult) throws RemoteException;

    void modeMotorResponse(final int nresult) throws RemoteException;

    void insideOutsideAirBlowerMotorRespones(final int nresult) throws RemoteException;

    void leftMixedMotorRespones(final int nresult) throws RemoteException;

    void rightMixedMotorRespones(final int nresult) throws RemoteException;

    /**
     * Delivered under code offset 7 with one int, read the same way as the other single-int
     * callbacks.
     */
    void functionCheckResponse(final int nGroup) throws RemoteException;

    /**
     * keyEvent and keyFlag arrive in the order they were written.
     */
    void keyEventResponse(final int keyEvent, final int keyFlag) throws RemoteException;

    /**
     * flag arrives true for any nonzero value on the wire.
     */
    void airConnectedResponse(final boolean flag) throws RemoteException;

    /**
     * The HMI callbacks through onHmiVolumeUpResponse each receive one boolean decoded from an
     * int.
     */
    void onHmiSourceResponse(final boolean flag) throws RemoteException;

    void onHmiSeekUpResponse(boolean flag) throws RemoteException;

    void onHmiSeekDownResponse(boolean flag) throws RemoteException;

    void onHmiTelOnResponse(boolean flag) throws RemoteException;

    void onHmiTelOffResponse(boolean flag) throws RemoteException;

    void onHmiVolumeDownResponse(boolean flag) throws RemoteException;

    void onHmiVolumeUpResponse(boolean flag) throws RemoteException;

    /**
     * signals is null when the sender passed null, so implementations must check it before use.
     */
    void onVehicleSignalsResponse(VehicleSignals signals) throws RemoteException;

    /**
     * notes can be null in the same way as signals.
     */
    void OnVcanNoteDiagnose(VehicleNotes notes) throws RemoteException;

    /**
     * flag arrives as the exact int the sender passed.
     */
    void onIgnSignalResponse(int flag) throws RemoteException;

    /**
     * vehicleType is null when the sender passed null.
     */
    void onVehicleTypeDiagnose(VehicleType vehicleType) throws RemoteException;
}
