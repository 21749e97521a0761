/*
 * Delivers call-state changes, a single in-call flag, across a Binder boundary as one-way
 * notifications. A receiver subclasses Stub and implements onCallStateChanged; a sender wraps the
 * receiver's binder with Stub.asInterface, getting the Stub itself in the same process or a Proxy
 * otherwise. Proxy writes the token and one int, and Stub.onTransact checks the token and reads
 * the int back before calling the implementation.
 */
package com.draroren.autosdk.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallStateListener extends IInterface {

    void onCallStateChanged(boolean inCall) throws RemoteException;

    abstract class Stub extends Binder implements ICallStateListener {
        /**
         * Both ends must agree on this code; a mismatch sends the call to Binder's default
         * handling instead of onCallStateChanged.
         */
        static final int TRANSACTION_onCallStateChanged = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.bt.phone.ICallStateListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICallStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ICallStateListener) {
                return (ICallStateListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onCallStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _inCall;
                    // Any non-zero int reads as true; Proxy only ever sends 1 or 0.
                    _inCall = (0 != data.readInt());
                    this.onCallStateChanged(_inCall);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICallStateListener {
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

            @Override
            public void onCallStateChanged(boolean inCall) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(inCall ? 1 : 0);
                    // FLAG_ONEWAY with no reply parcel: transact returns without waiting, so the
                    // sender is not blocked by a slow receiver and does not see exceptions the
                    // receiver throws.
                    mRemote.transact(Stub.TRANSACTION_onCallStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
