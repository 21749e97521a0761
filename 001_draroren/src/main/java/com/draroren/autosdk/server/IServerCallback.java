/*
 * Sends two argument-free notifications one way over Binder. A holder of a remote IBinder gets an
 * IServerCallback from Stub.asInterface, either the local object or a Proxy, and each Proxy method
 * writes only the descriptor token and fires the transaction without waiting. Stub.onTransact
 * checks the token and calls onServiceStarted or onServiceDestroyed, writing nothing to the reply.
 * IServer carries objects of this type in its register, unregister and init calls.
 */
package com.draroren.autosdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServerCallback extends IInterface {

    void onServiceStarted() throws RemoteException;

    void onServiceDestroyed() throws RemoteException;

    abstract class Stub extends Binder implements IServerCallback {
        /**
         * Codes 1 and 2 pick the method; the Proxy sends them and onTransact switches on them, so
         * both must stay in step.
         */
        static final int TRANSACTION_onServiceStarted = 1;
        static final int TRANSACTION_onServiceDestroyed = 2;
        private static final String DESCRIPTOR = "com.draroren.autosdk.server.IServerCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IServerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IServerCallback) {
                return (IServerCallback) iin;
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
                case TRANSACTION_onServiceStarted:
                    // enforceInterface throws if the caller wrote another interface's descriptor,
                    // before any method runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.onServiceStarted();
                    // No reply is written, which fits the one-way sends in the Proxy.
                    return true;
                case TRANSACTION_onServiceDestroyed:
                    data.enforceInterface(DESCRIPTOR);
                    this.onServiceDestroyed();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IServerCallback {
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
            public void onServiceStarted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY returns once the transaction is handed off, so the sender never
                    // learns whether the listener ran or failed.
                    mRemote.transact(TRANSACTION_onServiceStarted, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onServiceDestroyed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onServiceDestroyed, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
