/*
 * Carries one boolean notification across processes as a one-way Binder call. A holder of a remote
 * IBinder gets an IReverseStateCallback from Stub.asInterface: the local object itself when the
 * binder lives in this process, otherwise a Proxy around it. The Proxy writes the descriptor token
 * and the boolean as an int, then sends without waiting. On the receiving side Stub.onTransact
 * checks the token, rebuilds the boolean and calls the implementation's onReverseStateChanged.
 */
package com.draroren.autosdk.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReverseStateCallback extends IInterface {

    void onReverseStateChanged(boolean state) throws RemoteException;

    abstract class Stub extends Binder implements IReverseStateCallback {
        /**
         * Code 1 is the method's only identity on the wire, so the Proxy's transact and this
         * switch must use the same number.
         */
        static final int TRANSACTION_onReverseStateChanged = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.reverse.IReverseStateCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IReverseStateCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder was created in this process, so calls go straight
            // to the object with no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IReverseStateCallback) {
                return (IReverseStateCallback) iin;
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
                case TRANSACTION_onReverseStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int reads as true, so the 1 the Proxy writes for true comes back
                    // as true, and 0 comes back as false.
                    boolean _arg0 = 0 != data.readInt();
                    this.onReverseStateChanged(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IReverseStateCallback {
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
            public void onReverseStateChanged(boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state ? 1 : 0);
                    // FLAG_ONEWAY makes transact return without waiting, which is why no reply
                    // parcel is passed; an exception inside the receiver never reaches this
                    // caller.
                    mRemote.transact(TRANSACTION_onReverseStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
