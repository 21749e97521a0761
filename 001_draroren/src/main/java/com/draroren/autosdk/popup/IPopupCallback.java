/*
 * Defines a three-method Binder callback (show, hide, release), with a server-side Stub that
 * unpacks incoming transactions and a client-side Proxy that packs them. A caller gets an instance
 * from Stub.asInterface. That returns the local object when the binder lives in the same process
 * and a Proxy otherwise. Each Proxy call writes only the interface token and sends it one-way. The
 * receiving Stub checks the token, runs the matching method and writes nothing back.
 */
package com.draroren.autosdk.popup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPopupCallback extends IInterface {

    void show() throws RemoteException;

    void hide() throws RemoteException;

    void release() throws RemoteException;

    abstract class Stub extends Binder implements IPopupCallback {
        /**
         * Transaction codes shared by Stub and Proxy; both sides must use the same numbers, or a
         * call is routed to the wrong method.
         */
        static final int TRANSACTION_show = 1;
        static final int TRANSACTION_hide = 2;
        static final int TRANSACTION_release = 3;
        /**
         * Token written first into each request and checked by enforceInterface on arrival; it
         * also keys the local lookup in asInterface.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.popup.IPopupCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPopupCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when the binder object was created in this
            // process, and then calls reach the implementation directly without any parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IPopupCallback) {
                return (IPopupCallback) iin;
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
                // Answers the framework's descriptor query, which carries no interface token, so
                // no enforceInterface check runs for it.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_show: {
                    // Rejects a parcel that does not begin with this interface's token before the
                    // method runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.show();
                    return true;
                }
                case TRANSACTION_hide: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    this.release();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPopupCallback {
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
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY with a null reply means transact returns once the request is
                    // sent; the caller neither waits for show() to run nor receives anything it
                    // returns or throws.
                    mRemote.transact(TRANSACTION_show, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hide, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_release, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
