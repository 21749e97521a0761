/*
 * Carries twenty callback methods across a Binder boundary as one-way calls. A caller holding a
 * Proxy turns each call into a Parcel tagged with a numeric transaction code. The receiving Stub's
 * onTransact decodes that Parcel and calls the method of the same name on its own implementation.
 * Stub.asInterface chooses between the two sides: it returns the local object when the binder
 * lives in the same process, and a Proxy otherwise. Both sides must agree on the descriptor
 * string, each method's code, and the order and encoding of arguments. Booleans travel as 1 or 0,
 * and the two parcelable types travel behind a presence flag so that null survives the trip.
 */
package com.draroren.autosdk.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method is declared to throw RemoteException, because a Proxy implementation forwards it
 * over Binder. Parameters are plain ints, booleans, or one of the two parcelable types
 * VehicleNotes and VehicleSignals. None of the methods returns a value, which is what lets every
 * call be sent without waiting for a reply.
 */
public interface IDiagnoseCallback
        extends IInterface {
    public abstract void airConnectedResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void OnVcanNoteDiagnose(VehicleNotes paramVehicleNotes)
            throws RemoteException;

    public abstract void blowerSystemRespone(int paramInt)
            throws RemoteException;

    public abstract void evaporatorTemperatureSensorRespones(int paramInt)
            throws RemoteException;

    public abstract void functionCheckResponse(int paramInt)
            throws RemoteException;

    public abstract void insideOutsideAirBlowerMotorRespones(int paramInt)
            throws RemoteException;

    public abstract void keyEventResponse(int paramInt1, int paramInt2)
            throws RemoteException;

    public abstract void leftMixedMotorRespones(int paramInt)
            throws RemoteException;

    public abstract void modeMotorResponse(int paramInt)
            throws RemoteException;

    public abstract void onHmiSeekDownResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void onHmiSeekUpResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void onHmiSourceResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void onHmiTelOffResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void onHmiTelOnResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void onHmiVolumeDownResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void onHmiVolumeUpResponse(boolean paramBoolean)
            throws RemoteException;

    public abstract void onIgnSignalResponse(int paramInt)
            throws RemoteException;

    public abstract void onVehicleSignalsResponse(VehicleSignals paramVehicleSignals)
            throws RemoteException;

    public abstract void panelDiagnoseStateRespones(int paramInt1, int paramInt2)
            throws RemoteException;

    public abstract void rightMixedMotorRespones(int paramInt)
            throws RemoteException;

    /**
     * Receiving side: a concrete subclass supplies the twenty methods. Incoming transactions
     * arrive through onTransact, which unpacks the arguments and dispatches to them. Because the
     * class extends Binder, an instance can be handed to another process as an IBinder.
     */
    public static abstract class Stub
            extends Binder
            implements IDiagnoseCallback {
        /**
         * The interface token. Proxy writes it at the head of every Parcel, and onTransact checks
         * it with enforceInterface, so both copies of the string must stay identical.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.diagnose.IDiagnoseCallback";
        /**
         * Transaction codes run from 1 to 20 with no gaps. The switch in onTransact and the
         * transact calls in Proxy use the same numbers as literals, so changing a code here alone
         * does not change the wire format. Any new or renumbered method has to be updated in both
         * places.
         */
        static final int TRANSACTION_OnVcanNoteDiagnose = 19;
        static final int TRANSACTION_airConnectedResponse = 10;
        static final int TRANSACTION_blowerSystemRespone = 3;
        static final int TRANSACTION_evaporatorTemperatureSensorRespones = 2;
        static final int TRANSACTION_functionCheckResponse = 8;
        static final int TRANSACTION_insideOutsideAirBlowerMotorRespones = 5;
        static final int TRANSACTION_keyEventResponse = 9;
        static final int TRANSACTION_leftMixedMotorRespones = 6;
        static final int TRANSACTION_modeMotorResponse = 4;
        static final int TRANSACTION_onHmiSeekDownResponse = 13;
        static final int TRANSACTION_onHmiSeekUpResponse = 12;
        static final int TRANSACTION_onHmiSourceResponse = 11;
        static final int TRANSACTION_onHmiTelOffResponse = 15;
        static final int TRANSACTION_onHmiTelOnResponse = 14;
        static final int TRANSACTION_onHmiVolumeDownResponse = 16;
        static final int TRANSACTION_onHmiVolumeUpResponse = 17;
        static final int TRANSACTION_onIgnSignalResponse = 20;
        static final int TRANSACTION_onVehicleSignalsResponse = 18;
        static final int TRANSACTION_panelDiagnoseStateRespones = 1;
        static final int TRANSACTION_rightMixedMotorRespones = 7;

        /**
         * Registering this object under the descriptor makes queryLocalInterface on it return this
         * instance. That is what lets asInterface skip the Proxy for callers in the same process.
         */
        public Stub() {
            attachInterface(this, "com.draroren.autosdk.diagnose.IDiagnoseCallback");
        }

        /**
         * Converts a raw IBinder into an IDiagnoseCallback. A null binder gives null.
         */
        public static IDiagnoseCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder is a Stub in this process, so its methods can be
            // called directly without any marshalling.
            IInterface iin = obj.queryLocalInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
            if ((iin != null) && ((iin instanceof IDiagnoseCallback))) {
                return (IDiagnoseCallback) iin;
            }
            // The binder belongs to another process, or did not register this descriptor, so calls
            // are wrapped in a Proxy that marshals them into Parcels.
            return new Proxy(obj);
        }

        /**
         * The Stub is itself the Binder, so it returns itself. Proxy instead returns the remote
         * binder it wraps.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming transaction by code. Every known code reads its arguments in the
         * order Proxy wrote them, calls the matching method and returns true. Nothing is written
         * to reply except for the descriptor query, since every Proxy call is sent one-way with no
         * reply Parcel.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers a descriptor query by writing the descriptor string into reply. No
                // interface token is checked for this code.
                case 1598968902:
                    reply.writeString("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    return true;
                case 1: {
                    // Rejects the Parcel with a SecurityException if its leading token is not this
                    // descriptor. This stops a Parcel built for a different interface from being
                    // misread as these arguments.
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // The first int read is the value Proxy wrote first (actionid), and the second
                    // is state. Swapping these reads would silently exchange the two values.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    panelDiagnoseStateRespones(_arg0, _arg1);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    evaporatorTemperatureSensorRespones(_arg0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    blowerSystemRespone(_arg0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    modeMotorResponse(_arg0);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    insideOutsideAirBlowerMotorRespones(_arg0);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    leftMixedMotorRespones(_arg0);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    rightMixedMotorRespones(_arg0);
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    functionCheckResponse(_arg0);
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int _arg0 = data.readInt();
                    // Proxy writes keyid before state, so _arg0 is the key and _arg1 the state.
                    // For example, keyEventResponse(3, 1) arrives as _arg0 = 3 and _arg1 = 1.
                    int _arg1 = data.readInt();
                    keyEventResponse(_arg0, _arg1);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // Booleans arrive as ints, and any nonzero value counts as true. Proxy writes
                    // 1 for true and 0 for false, so airConnectedResponse(false) arrives as 0 and
                    // becomes false here.
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    airConnectedResponse(_arg0);
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    onHmiSourceResponse(_arg0);
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    onHmiSeekUpResponse(_arg0);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    onHmiSeekDownResponse(_arg0);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    onHmiTelOnResponse(_arg0);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    onHmiTelOffResponse(_arg0);
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    onHmiVolumeDownResponse(_arg0);
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    boolean _arg0 = 0 != data.readInt() ? true : false;
                    onHmiVolumeUpResponse(_arg0);
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    VehicleSignals _arg0;
                    // A leading int of 0 means the sender passed null and no object data follows.
                    // Any other value means a VehicleSignals follows and is rebuilt through its
                    // CREATOR. The implementation must therefore tolerate a null argument.
                    if (0 != data.readInt()) {
                        _arg0 = (VehicleSignals) VehicleSignals.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    onVehicleSignalsResponse(_arg0);
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    VehicleNotes _arg0;
                    // Same presence-flag scheme as code 18, applied to VehicleNotes. Here a 0 flag
                    // hands null to OnVcanNoteDiagnose.
                    if (0 != data.readInt()) {
                        _arg0 = (VehicleNotes) VehicleNotes.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    OnVcanNoteDiagnose(_arg0);
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // Code 20 is the highest in use. It carries the single int that
                    // onIgnSignalResponse receives.
                    int _arg0 = data.readInt();
                    onIgnSignalResponse(_arg0);
                    return true;
                }
            }
            // Any code not listed above, such as one from a peer with a different method table,
            // falls through to Binder's default handling instead of being dispatched.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side: it implements every method by packing the arguments into a Parcel and
         * transacting it to the wrapped binder. It is only created by asInterface.
         */
        private static class Proxy
                implements IDiagnoseCallback {
            /**
             * The binder of the receiving Stub. It is set once in the constructor and used by
             * every call.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, so passing this proxy back through Binder refers
             * to the original receiver.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same string that each method writes as the interface token.
             */
            public String getInterfaceDescriptor() {
                return "com.draroren.autosdk.diagnose.IDiagnoseCallback";
            }

            public void panelDiagnoseStateRespones(int actionid, int state)
                    throws RemoteException {
                // Each call takes a Parcel from the pool. The finally block returns it to the pool
                // even when transact throws a RemoteException.
                Parcel _data = Parcel.obtain();
                try {
                    // The token must come first, because onTransact checks it before reading any
                    // arguments.
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(actionid);
                    _data.writeInt(state);
                    // Flag 1 sends the call one-way with a null reply Parcel. The call returns
                    // without waiting for the receiver to run panelDiagnoseStateRespones, and any
                    // exception thrown there is not reported back to this caller.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void evaporatorTemperatureSensorRespones(int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(state);
                    // Code 2 must stay equal to the case that calls
                    // evaporatorTemperatureSensorRespones in onTransact, or the value would reach
                    // the wrong method.
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void blowerSystemRespone(int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(state);
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void modeMotorResponse(int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(state);
                    this.mRemote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void insideOutsideAirBlowerMotorRespones(int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(state);
                    this.mRemote.transact(5, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void leftMixedMotorRespones(int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(state);
                    this.mRemote.transact(6, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void rightMixedMotorRespones(int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(state);
                    this.mRemote.transact(7, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Single-int calls such as this one differ only in the transaction code passed to
             * transact; here it is 8.
             */
            public void functionCheckResponse(int result)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(result);
                    this.mRemote.transact(8, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void keyEventResponse(int keyid, int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // Write order defines read order on the receiving side: keyid goes first, then
                    // state.
                    _data.writeInt(keyid);
                    _data.writeInt(state);
                    this.mRemote.transact(9, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void airConnectedResponse(boolean isAirConn)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // Booleans are sent as 1 or 0 because the receiver turns any nonzero int back
                    // into true.
                    int i = isAirConn ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(10, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHmiSourceResponse(boolean isKeyReleased)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // isKeyReleased travels as 1 for true and 0 for false. Codes 11 to 17 all
                    // share this encoding and differ only in their code.
                    int i = isKeyReleased ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(11, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHmiSeekUpResponse(boolean isKeyReleased)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int i = isKeyReleased ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(12, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHmiSeekDownResponse(boolean isKeyReleased)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int i = isKeyReleased ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(13, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHmiTelOnResponse(boolean isKeyReleased)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int i = isKeyReleased ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(14, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHmiTelOffResponse(boolean isKeyReleased)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int i = isKeyReleased ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(15, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHmiVolumeDownResponse(boolean isKeyReleased)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int i = isKeyReleased ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(16, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onHmiVolumeUpResponse(boolean isKeyReleased)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    int i = isKeyReleased ? 1 : 0;
                    _data.writeInt(i);
                    this.mRemote.transact(17, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onVehicleSignalsResponse(VehicleSignals signals)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // The presence flag goes before the object's own data. That lets the receiver
                    // tell a null argument from a real one without reading any object fields.
                    if (signals != null) {
                        _data.writeInt(1);
                        // Flags 0 writes the object's fields directly after the presence flag. The
                        // receiver's VehicleSignals.CREATOR must read them back in the same order.
                        signals.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(18, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void OnVcanNoteDiagnose(VehicleNotes notes)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    // Same null-handling scheme as onVehicleSignalsResponse: 0 alone for null, or
                    // 1 followed by the VehicleNotes data.
                    if (notes != null) {
                        _data.writeInt(1);
                        notes.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(19, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            public void onIgnSignalResponse(int signal)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.diagnose.IDiagnoseCallback");
                    _data.writeInt(signal);
                    // Sent one-way like every other call in this proxy, with code 20 matching the
                    // last case in onTransact.
                    this.mRemote.transact(20, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
