/*
 * Defines a three-call Binder interface in which every call carries the same payload: a service
 * name string and an IServerCallback. Stub.asInterface gives callers the local implementation when
 * it lives in this process, or otherwise a Proxy over the remote binder. Every Proxy method goes
 * through one helper that writes the descriptor token, the string and the callback's binder, makes
 * a blocking transact and rethrows any exception the far side recorded. On the far side onTransact
 * checks the token, reads the two values back in the same order, turns the binder into an
 * IServerCallback and calls the matching method.
 */
package com.draroren.autosdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServer extends IInterface {

    void registerServerListener(String service, IServerCallback callback) throws RemoteException;

    void unregisterServerListener(String service, IServerCallback callback) throws RemoteException;

    void initAppService(String service, IServerCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IServer {
        /**
         * Codes 1 to 3 identify the methods on the wire; the Proxy and onTransact must use the
         * same numbers, so renumbering breaks callers built against the old values.
         */
        static final int TRANSACTION_registerServerListener = 1;
        static final int TRANSACTION_unregisterServerListener = 2;
        static final int TRANSACTION_initAppService = 3;
        private static final String DESCRIPTOR = "com.draroren.autosdk.server.IServer";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IServer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IServer) {
                return (IServer) iin;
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
                case TRANSACTION_registerServerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    // A null binder becomes a null callback here, so implementations can receive a
                    // null IServerCallback.
                    IServerCallback _arg1 = IServerCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerServerListener(_arg0, _arg1);
                    // Reached only after the method returns normally; the Proxy reads this header
                    // with readException before it treats the call as finished.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterServerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    IServerCallback _arg1 = IServerCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterServerListener(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initAppService: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    IServerCallback _arg1 = IServerCallback.Stub.asInterface(data.readStrongBinder());
                    this.initAppService(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than the three above and INTERFACE_TRANSACTION are left to Binder's
            // default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IServer {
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
             * Shared by all three Proxy methods; its write order of token, string and binder must
             * match the read order in onTransact.
             */
            private void call(int code, String service, IServerCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(service);
                    // A null callback is sent as a null binder instead of failing here.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 makes this a blocking call that waits for the far side to fill
                    // _reply.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool whether transact succeeds or throws;
                    // neither may be used after recycle.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerServerListener(String service, IServerCallback callback) throws RemoteException {
                call(TRANSACTION_registerServerListener, service, callback);
            }

            @Override
            public void unregisterServerListener(String service, IServerCallback callback) throws RemoteException {
                call(TRANSACTION_unregisterServerListener, service, callback);
            }

            @Override
            public void initAppService(String service, IServerCallback callback) throws RemoteException {
                call(TRANSACTION_initAppService, service, callback);
            }
        }
    }
}
