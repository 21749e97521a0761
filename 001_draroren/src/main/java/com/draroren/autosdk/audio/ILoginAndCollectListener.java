/*
 * Defines a one-way binder callback for four events, login, logout, add and remove, each carrying
 * only an int type. Every Proxy method writes the descriptor token and then the type, and sends
 * them with FLAG_ONEWAY. The Stub's onTransact checks the token, reads the type and calls the
 * method matching the code. asInterface hands back the Stub itself when the binder is local and
 * wraps a remote binder in a Proxy. All four transactions share the same parcel layout, so only
 * the code tells them apart.
 */
package com.draroren.autosdk.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILoginAndCollectListener extends IInterface {
    /**
     * It is declared without public, but members of an interface are implicitly public and static,
     * so this Stub is as visible as the others.
     */
    abstract class Stub extends Binder implements ILoginAndCollectListener {

        private static final String DESCRIPTOR = "com.draroren.autosdk.audio.ILoginAndCollectListener";

        /**
         * Codes run from FIRST_CALL_TRANSACTION (1): onLogin 1, onLogout 2, onAdd 3, onRemove 4.
         * Because every parcel has the same layout, a peer whose numbering differs would reach the
         * wrong method instead of failing.
         */
        static final int TRANSACTION_onLogin = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onLogout = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onAdd = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onRemove = (IBinder.FIRST_CALL_TRANSACTION + 3);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Attaching under DESCRIPTOR is what lets asInterface find this object through
            // queryLocalInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local stub if available, otherwise a proxy.
         *
         * @param obj binder object
         * @return listener interface
         */
        public static ILoginAndCollectListener asInterface(IBinder obj) {
            // A null binder gives a null listener rather than a Proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ILoginAndCollectListener))) {
                return ((ILoginAndCollectListener) iin);
            }
            // This is the same nested Proxy class, named by its full path.
            return new ILoginAndCollectListener.Stub.Proxy(obj);
        }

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
                case TRANSACTION_onLogin: {
                    // Rejects a parcel whose leading token is not this interface's DESCRIPTOR
                    // before any field is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    this.onLogin(_type);
                    return true;
                }
                case TRANSACTION_onLogout: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    this.onLogout(_type);
                    return true;
                }
                case TRANSACTION_onAdd: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    this.onAdd(_type);
                    return true;
                }
                case TRANSACTION_onRemove: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    this.onRemove(_type);
                    return true;
                }
            }
            // Unknown codes go to Binder's default handling instead of being treated as one of the
            // four events.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ILoginAndCollectListener {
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
            public void onLogin(int type)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    // With FLAG_ONEWAY and a null reply, the caller neither blocks nor learns of
                    // failures in the receiver's onLogin.
                    mRemote.transact(Stub.TRANSACTION_onLogin, data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Released in finally so a throwing transact does not leak the pooled parcel.
                    data.recycle();
                }
            }

            @Override
            public void onLogout(int type)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    mRemote.transact(Stub.TRANSACTION_onLogout, data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAdd(int type)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    // Identical parcel to onLogin's; only the code, 3 here, selects onAdd on the
                    // Stub side.
                    mRemote.transact(Stub.TRANSACTION_onAdd, data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onRemove(int type)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    mRemote.transact(Stub.TRANSACTION_onRemove, data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

        }
    }

    /**
     * Login event.
     *
     * @param type
     * @throws RemoteException
     */
    void onLogin(int type) throws RemoteException;

    /**
     * Logout event.
     *
     * @param type
     * @throws RemoteException
     */
    void onLogout(int type) throws RemoteException;

    /**
     * Add to collection event.
     *
     * @param type
     * @throws RemoteException
     */
    void onAdd(int type) throws RemoteException;

    /**
     * Remove from collection event.
     *
     * @param type
     * @throws RemoteException
     */
    void onRemove(int type) throws RemoteException;
}
