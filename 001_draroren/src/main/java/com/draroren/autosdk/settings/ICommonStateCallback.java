/*
 * Carries one state-change notification, an int type and an int status, across a Binder boundary.
 * Stub.asInterface gives a caller either the local implementation or a Proxy. The Proxy packs the
 * two ints into a Parcel and sends them as a one-way transaction. Stub.onTransact reads them back
 * in the same order and calls onStateChanged on the concrete subclass.
 */
package com.draroren.autosdk.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICommonStateCallback extends IInterface {

    void onStateChanged(int type, int status) throws RemoteException;

    abstract class Stub extends Binder implements ICommonStateCallback {
        /**
         * Must equal the code the Proxy sends, or onTransact lets the call fall through to
         * super.onTransact.
         */
        static final int TRANSACTION_onStateChanged = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.settings.ICommonStateCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICommonStateCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from this process returns the implementation itself, so no parceling
            // happens.
            if (iin != null && iin instanceof ICommonStateCallback) {
                return (ICommonStateCallback) iin;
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
                case TRANSACTION_onStateChanged: {
                    // Rejects a Parcel whose leading token differs from DESCRIPTOR, so another
                    // interface's code 1 is not misread as two ints.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // Nothing is written to reply: the call arrives one-way, the sender has
                    // already returned, and exceptions thrown here are not reported back.
                    this.onStateChanged(_arg0, _arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICommonStateCallback {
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
            public void onStateChanged(int type, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(status);
                    mRemote.transact(TRANSACTION_onStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The Parcel is recycled even when transact throws.
                    _data.recycle();
                }
            }
        }
    }
}
