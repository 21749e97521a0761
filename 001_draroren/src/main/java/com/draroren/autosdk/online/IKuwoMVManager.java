/*
 * Defines a Binder IPC contract for a player with commands (show, hide, play, pause, next, prev),
 * a query for the current item's name, an input-event call and listener registration. A service
 * extends the nested Stub, whose onTransact unpacks each incoming Parcel and calls the matching
 * abstract method. Stub.asInterface hands callers in another process a Proxy, which packs each
 * call into a Parcel, token first and then the arguments, and sends it with transact. Proxy and
 * Stub must use the same codes and write order.
 */
package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKuwoMVManager extends IInterface {

    void show() throws RemoteException;

    void hide() throws RemoteException;

    String getPlayMVName() throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void next() throws RemoteException;

    void prev() throws RemoteException;

    void onHmiChanged(int hmiIndex, int down) throws RemoteException;

    void registerKuwoMVListener(IKuwoMVListener listener) throws RemoteException;

    void unregisterKuwoMVListener(IKuwoMVListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IKuwoMVManager {
        /**
         * This numbering is separate from the other manager interface: here show is 1 and play is
         * 4, so a code taken from one interface calls a different method on the other.
         */
        static final int TRANSACTION_show = 1;
        static final int TRANSACTION_hide = 2;
        static final int TRANSACTION_getPlayMVName = 3;
        static final int TRANSACTION_play = 4;
        static final int TRANSACTION_pause = 5;
        static final int TRANSACTION_next = 6;
        static final int TRANSACTION_prev = 7;
        static final int TRANSACTION_onHmiChanged = 8;
        static final int TRANSACTION_registerKuwoMVListener = 9;
        static final int TRANSACTION_unregisterKuwoMVListener = 10;
        /**
         * Token written at the head of every request and checked by enforceInterface; also the key
         * that attachInterface and queryLocalInterface use to detect a same-process object.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IKuwoMVManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the in-process object when one is attached under
         * DESCRIPTOR; otherwise it wraps the binder in a new Proxy on every call.
         */
        public static IKuwoMVManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IKuwoMVManager) {
                return (IKuwoMVManager) iin;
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
                // One-way commands write no reply, because the Proxy sends them with FLAG_ONEWAY
                // and a null reply Parcel.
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
                case TRANSACTION_getPlayMVName: {
                    data.enforceInterface(DESCRIPTOR);
                    // The name goes out after an empty exception header; a null result travels as
                    // null.
                    String _result = this.getPlayMVName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    return true;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    return true;
                }
                // Reads hmiIndex and then the second int, which the interface calls down, in the
                // order the Proxy wrote them. writeNoException is required because the Proxy waits
                // on this call and reads the header.
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onHmiChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerKuwoMVListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is converted by
                    // IKuwoMVListener.Stub.asInterface before the service method receives it.
                    IKuwoMVListener _arg0 = IKuwoMVListener.Stub.asInterface(data.readStrongBinder());
                    this.registerKuwoMVListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterKuwoMVListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IKuwoMVListener _arg0 = IKuwoMVListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterKuwoMVListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Sends each call across the binder held in mRemote; it keeps no other state, so
         * getPlayMVName asks the service every time.
         */
        private static class Proxy implements IKuwoMVManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY makes transact return without waiting for show to run, so no
                    // reply Parcel is obtained and the service's own exceptions never reach the
                    // caller.
                    this.mRemote.transact(Stub.TRANSACTION_show, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_hide, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Blocks until the service answers. readException runs before readString so that an
             * error header is rethrown rather than read as the name.
             */
            @Override
            public String getPlayMVName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPlayMVName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_next, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_prev, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sent two-way, unlike the other commands: the call returns only after the service's
             * onHmiChanged finishes, and an exception it reports is rethrown by readException.
             */
            @Override
            public void onHmiChanged(int hmiIndex, int down) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    _data.writeInt(down);
                    this.mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerKuwoMVListener(IKuwoMVListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is written as a null binder rather than rejected here; the
                    // service's registerKuwoMVListener decides what to do with it.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerKuwoMVListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterKuwoMVListener(IKuwoMVListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder is sent, so the service can find the entry to
                    // remove by comparing binders with the one it received at registration.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterKuwoMVListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
