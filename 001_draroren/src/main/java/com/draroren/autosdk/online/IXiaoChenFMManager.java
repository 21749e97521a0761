/*
 * Defines a Binder IPC contract for controlling a player from another process: six fire-and-forget
 * commands (play, pause, show, hide, prev, next), a synchronous HMI change call taking two ints,
 * and registration and removal of listener callbacks. A client turns an IBinder into this
 * interface through Stub.asInterface, which returns the local implementation directly when the
 * binder lives in the same process and otherwise wraps it in Proxy. Proxy writes the descriptor
 * token and the arguments into a Parcel and sends a numbered transaction. On the receiving side
 * Stub.onTransact checks the token, reads the arguments in the same order and calls the abstract
 * method that a service subclass implements.
 */
package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IXiaoChenFMManager extends IInterface {
    /**
     * Service-side base class: a subclass implements the nine interface methods, and the stub
     * itself is the binder handed out to clients, since asBinder returns this.
     */
    public abstract class Stub extends Binder implements IXiaoChenFMManager {
        /**
         * Proxy and onTransact share these codes, so both ends of a connection must be built with
         * the same numbering; inserting or reordering a method shifts every later code.
         */
        static final int TRANSACTION_play = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_pause = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_show = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_hide = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_prev = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_next = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onHmiChanged = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_registerXiaoChenFMListener = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_unregisterXiaoChenFMListener = (IBinder.FIRST_CALL_TRANSACTION + 8);
        /**
         * Written as the interface token on every call and checked by enforceInterface; it is also
         * the key for queryLocalInterface, so both processes must use the identical string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IXiaoChenFMManager";

        public Stub() {
            // Registers this object under DESCRIPTOR, which lets asInterface find it through
            // queryLocalInterface and skip the proxy within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IXiaoChenFMManager asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the calls are plain Java calls with no parcelling and no oneway
            // behaviour, so even play() runs synchronously on the caller's thread.
            if (((iin != null) && (iin instanceof IXiaoChenFMManager))) {
                return ((IXiaoChenFMManager) iin);
            }
            // A remote binder gets a new Proxy on every call; proxies are not cached.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers Binder's descriptor query without calling any interface method.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_play: {
                    // The six oneway commands check the token and run the method but write nothing
                    // to reply, because Proxy sends them with FLAG_ONEWAY and no reply parcel.
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    return true;
                }
                case TRANSACTION_show: {
                    data.enforceInterface(DESCRIPTOR);
                    this.show();
                    return true;
                }
                case TRANSACTION_hide: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    return true;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    return true;
                }
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy.onHmiChanged wrote them, hmiIndex then
                    // down; changing the order on one side only mismatches the two values.
                    int hmiIndex = data.readInt();
                    int down = data.readInt();
                    this.onHmiChanged(hmiIndex, down);
                    // Marks success so that the caller's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerXiaoChenFMListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IXiaoChenFMListener _arg0;
                    // A null binder from the caller becomes a null listener; for a remote caller a
                    // new Proxy is built on each call, so matching a listener on unregister works
                    // by asBinder() rather than by object identity.
                    _arg0 = IXiaoChenFMListener.Stub.asInterface(data.readStrongBinder());
                    this.registerXiaoChenFMListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterXiaoChenFMListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IXiaoChenFMListener _arg0;
                    _arg0 = IXiaoChenFMListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterXiaoChenFMListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that marshals every call into a transaction on mRemote.
         */
        private static class Proxy implements IXiaoChenFMManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the constant without a remote call.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY with a null reply means transact returns without waiting for the
                    // service, and exceptions thrown by the service's method never come back to
                    // this caller; only transport failures can surface here as RemoteException.
                    mRemote.transact(Stub.TRANSACTION_play, _data, null, FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pause, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_show, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_hide, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_prev, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_next, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onHmiChanged(int hmiIndex, int down) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    _data.writeInt(down);
                    // Flag 0 makes this call block until the service returns; readException then
                    // rethrows any exception the service side recorded in the reply.
                    mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Each parcel obtained above is recycled exactly once, whether or not the call
                    // failed.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerXiaoChenFMListener(IXiaoChenFMListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the service receives as
                    // null.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerXiaoChenFMListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterXiaoChenFMListener(IXiaoChenFMListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unregisterXiaoChenFMListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void show() throws RemoteException;

    void hide() throws RemoteException;

    void prev() throws RemoteException;

    void next() throws RemoteException;

    void onHmiChanged(int hmiIndex, int down) throws RemoteException;

    void registerXiaoChenFMListener(IXiaoChenFMListener listener) throws RemoteException;

    void unregisterXiaoChenFMListener(IXiaoChenFMListener listener) throws RemoteException;
}
