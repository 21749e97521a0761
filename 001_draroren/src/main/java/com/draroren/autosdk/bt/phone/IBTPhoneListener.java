/*
 * Carries a single integer state notification from one process to another over Binder. A sender
 * gets an IBTPhoneListener from Stub.asInterface, which returns the local object when the binder
 * lives in the same process and otherwise wraps the binder in Proxy. Proxy sends the state as a
 * one-way transaction, so the caller neither waits nor gets a reply. The receiving Stub checks the
 * interface token, reads the int and calls onPhoneStateChanged on its subclass.
 */
package com.draroren.autosdk.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBTPhoneListener extends IInterface {

    void onPhoneStateChanged(int state) throws RemoteException;

    abstract class Stub extends Binder implements IBTPhoneListener {
        /**
         * Proxy and onTransact must agree on this code; 1 is Binder's FIRST_CALL_TRANSACTION, the
         * lowest code free for user calls.
         */
        static final int TRANSACTION_onPhoneStateChanged = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.bt.phone.IBTPhoneListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBTPhoneListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A null local interface, or one of another type, falls through to Proxy, so a binder
            // from another process is always reached by transactions.
            if (iin != null && iin instanceof IBTPhoneListener) {
                return (IBTPhoneListener) iin;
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
                case TRANSACTION_onPhoneStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _state;
                    _state = data.readInt();
                    // No reply is written, because Proxy sends this code with FLAG_ONEWAY and a
                    // null reply parcel.
                    this.onPhoneStateChanged(_state);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBTPhoneListener {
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
            public void onPhoneStateChanged(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    // FLAG_ONEWAY returns as soon as the data is queued, so an exception thrown by
                    // the listener never reaches this caller.
                    mRemote.transact(Stub.TRANSACTION_onPhoneStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
