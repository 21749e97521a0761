/*
 * Defines a one-way binder callback that carries an app type and a focus-change value. The Proxy
 * writes the descriptor token and then the two ints in that order, and sends them with
 * FLAG_ONEWAY. The Stub's onTransact checks the token, reads the ints in the same order and calls
 * onAudioFocusChange. asInterface returns the Stub itself for an in-process binder and a Proxy
 * otherwise.
 */
package com.draroren.autosdk.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFocusChangeListener extends IInterface {
    public static abstract class Stub extends Binder implements IFocusChangeListener {
        private static final String DESCRIPTOR = "com.draroren.autosdk.audio.IFocusChangeListener";

        /**
         * Equals FIRST_CALL_TRANSACTION, that is 1, and is the only call code this interface uses.
         */
        static final int TRANSACTION_onAudioFocusChange = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local stub if available, otherwise a proxy.
         *
         * @param obj binder object
         * @return listener interface
         */
        public static IFocusChangeListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // This is null when the binder belongs to another process, which leads to the Proxy
            // branch.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IFocusChangeListener))) {
                return ((IFocusChangeListener) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAudioFocusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    // type must be read before focusChange because Proxy writes them in that
                    // order. The parcel holds no field names, so swapping the reads would silently
                    // exchange the values.
                    int _type = data.readInt();
                    int _focusChange = data.readInt();
                    this.onAudioFocusChange(_type, _focusChange);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IFocusChangeListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onAudioFocusChange(int type, int focusChange)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeInt(focusChange);
                    // One-way: returns once the parcel is sent, and the null reply means nothing
                    // is read back.
                    mRemote.transact(Stub.TRANSACTION_onAudioFocusChange, data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the parcel goes back to the pool even if transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }

    /**
     * Notify focus change.
     *
     * @param type        app type
     * @param focusChange focus change event
     * @throws RemoteException
     */
    void onAudioFocusChange(int type, int focusChange) throws RemoteException;
}
