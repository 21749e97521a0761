/*
 * Carries four radio notifications across processes over Binder: a frequency change and three
 * end-of-operation signals. A holder of an IBinder gets an IRadioCallback from Stub.asInterface.
 * That is the object itself when it lives in the same process, otherwise a Proxy. The Proxy writes
 * each call into a Parcel and sends it one-way. On the receiving side Stub.onTransact checks the
 * interface token, reads the arguments in the order the Proxy wrote them, and calls the matching
 * abstract method that a Stub subclass implements.
 */
package com.draroren.autosdk.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Used for notification from Radio manager.
 *
 */
public interface IRadioCallback extends IInterface {

    public abstract static class Stub extends Binder implements IRadioCallback {
        private static final String DESCRIPTOR = "com.draroren.autosdk.radio.IRadioCallback";

        /**
         * Registers this object under the descriptor, so queryLocalInterface in asInterface can
         * find it when caller and receiver share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRadioCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local match means calls go straight to the implementation with no Parcel
            // marshalling.
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRadioCallback) {
                return (IRadioCallback) iin;
            }
            // Any binder without a local match is wrapped, so each call becomes a transaction on
            // that binder.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Proxy and onTransact use these same codes. Renumbering them breaks peers built with the
         * old values.
         */
        static final int TRANSACTION_frequencyChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_scanEnd = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_astEnd = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_autoSearchEnd = (IBinder.FIRST_CALL_TRANSACTION + 3);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, so a remote side can learn which
                // interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_frequencyChanged: {
                    // Rejects a Parcel whose leading token is not this descriptor before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    double _arg1 = data.readDouble();
                    // Booleans travel as ints written as 1 or 0, and any nonzero value reads back
                    // as true. The read order must match the write order in
                    // Proxy.frequencyChanged.
                    boolean _arg2 = 0 != data.readInt();
                    boolean _arg3 = 0 != data.readInt();
                    frequencyChanged(_arg0, _arg1, _arg2, _arg3);
                    return true;
                }
                case TRANSACTION_scanEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    scanEnd();
                    return true;
                }
                case TRANSACTION_astEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    astEnd();
                    return true;
                }
                case TRANSACTION_autoSearchEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    autoSearchEnd();
                    return true;
                }
            }
            // Codes not handled here fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds only the remote binder, and each method builds a fresh Parcel per call.
         */
        private static class Proxy implements IRadioCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Writes the token, then band, frequency and the two flags as ints. Stub.onTransact
             * reads them back in exactly this order.
             */
            public void frequencyChanged(int band, double frequency, boolean isStereo, boolean effective)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(band);
                    _data.writeDouble(frequency);
                    _data.writeInt(isStereo ? 1 : 0);
                    _data.writeInt(effective ? 1 : 0);
                    // FLAG_ONEWAY with a null reply returns without waiting for the receiver.
                    // Nothing comes back, not even an exception thrown by the implementation.
                    mRemote.transact(Stub.TRANSACTION_frequencyChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    // The Parcel goes back to the pool even when transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void scanEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_scanEnd, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void astEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_astEnd, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void autoSearchEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_autoSearchEnd, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * The receiving implementation runs this on a Binder thread, and callers may be in another
     * process.
     */
    void frequencyChanged(int band, double frequency, boolean isStereo, boolean effective) throws RemoteException;

    void scanEnd() throws RemoteException;

    void astEnd() throws RemoteException;

    void autoSearchEnd() throws RemoteException;

}
