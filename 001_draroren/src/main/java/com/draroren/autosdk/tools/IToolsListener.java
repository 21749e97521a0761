/*
 * Defines a one-method Binder callback that carries a boolean result to another process.
 * Stub.asInterface returns the local implementation in the same process and a Proxy otherwise.
 * Proxy sends the call one-way with no reply Parcel, so the caller does not wait and sees no
 * exception thrown by the receiver. Stub.onTransact reads the flag back and calls the
 * implementation.
 */
package com.draroren.autosdk.tools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IToolsListener extends IInterface {

    void onCheckCertResult(boolean result) throws RemoteException;

    abstract class Stub extends Binder implements IToolsListener {
        static final int TRANSACTION_onCheckCertResult = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.tools.IToolsListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IToolsListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IToolsListener) {
                return (IToolsListener) iin;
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
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCheckCertResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int decodes as true, matching the 1 or 0 the proxy writes.
                    boolean _arg0 = (0 != data.readInt());
                    this.onCheckCertResult(_arg0);
                    // Nothing is written to reply because the proxy sends this call one-way with a
                    // null reply Parcel.
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IToolsListener {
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
            public void onCheckCertResult(boolean result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result ? 1 : 0);
                    // FLAG_ONEWAY makes transact return as soon as the call is queued, which is
                    // why no reply Parcel is obtained and only _data needs recycling.
                    mRemote.transact(TRANSACTION_onCheckCertResult, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
