/*
 * Defines a Binder IPC contract for controlling a music player and reading its track state across
 * processes. A service subclasses Stub to receive calls, and clients get a private Proxy that
 * sends them. Stub.asInterface turns an IBinder into either the local Stub itself or a Proxy
 * around the remote binder. Each Proxy method writes the interface token and its arguments into a
 * Parcel and calls transact with a numeric code. Stub.onTransact checks the token, reads the same
 * arguments in the same order and calls the abstract method; for two-way calls it then writes an
 * exception header followed by the result. Both sides must agree on the codes, the argument order
 * and the reply layout.
 */
package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Proxy sends play, pause, show, hide, prev, next, playByLauncehr and pauseByLauncehr one-way,
 * so they return before the service runs them and no exception thrown by the service's method
 * reaches the caller. The getters, onHmiChanged and the two listener calls block until the service
 * replies.
 */
public interface IKugouMusicManager extends IInterface {

    void play(int level) throws RemoteException;

    void pause(int level) throws RemoteException;

    void show() throws RemoteException;

    void hide() throws RemoteException;

    void prev() throws RemoteException;

    void next() throws RemoteException;

    void onHmiChanged(int hmiIndex, int action) throws RemoteException;

    void playByLauncehr() throws RemoteException;

    void pauseByLauncehr() throws RemoteException;

    boolean getPlayStatus() throws RemoteException;

    boolean getKuGouRunningStatus() throws RemoteException;

    String getAlbumName() throws RemoteException;

    String getMusicName() throws RemoteException;

    String getProgramPicturePath() throws RemoteException;

    long getTotalTime() throws RemoteException;

    long getCurrentTime() throws RemoteException;

    boolean withProgress() throws RemoteException;

    boolean hasNext() throws RemoteException;

    boolean hasPre() throws RemoteException;

    void registerKugouMusicListener(IKugouMusicListener listener) throws RemoteException;

    void unRegisterKugouMusicListener(IKugouMusicListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IKugouMusicManager {
        /**
         * onTransact dispatches on these codes and Proxy sends them, so a peer that numbered them
         * differently would invoke the wrong method. They run from 1, the value of
         * IBinder.FIRST_CALL_TRANSACTION, up to 21.
         */
        static final int TRANSACTION_play = 1;
        static final int TRANSACTION_pause = 2;
        static final int TRANSACTION_show = 3;
        static final int TRANSACTION_hide = 4;
        static final int TRANSACTION_prev = 5;
        static final int TRANSACTION_next = 6;
        static final int TRANSACTION_onHmiChanged = 7;
        static final int TRANSACTION_playByLauncehr = 8;
        static final int TRANSACTION_pauseByLauncehr = 9;
        static final int TRANSACTION_getPlayStatus = 10;
        static final int TRANSACTION_getKuGouRunningStatus = 11;
        static final int TRANSACTION_getAlbumName = 12;
        static final int TRANSACTION_getMusicName = 13;
        static final int TRANSACTION_getProgramPicturePath = 14;
        static final int TRANSACTION_getTotalTime = 15;
        static final int TRANSACTION_getCurrentTime = 16;
        static final int TRANSACTION_withProgress = 17;
        static final int TRANSACTION_hasNext = 18;
        static final int TRANSACTION_hasPre = 19;
        static final int TRANSACTION_registerKugouMusicListener = 20;
        static final int TRANSACTION_unRegisterKugouMusicListener = 21;
        /**
         * Written first into every request Parcel and checked by enforceInterface on arrival. It
         * is also the key used by attachInterface and queryLocalInterface to find a same-process
         * object, and the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IKugouMusicManager";

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder
            // returns it and asInterface can skip the Proxy when caller and service share a
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the local implementation when queryLocalInterface
         * finds one under DESCRIPTOR. Otherwise it returns a new Proxy that marshals every call. A
         * fresh Proxy is built on each call, so two results for the same remote binder are
         * distinct objects that share one mRemote.
         */
        public static IKugouMusicManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test rejects an object that attached itself under this descriptor
            // string without implementing this interface; such a binder falls through to a Proxy.
            if (iin != null && iin instanceof IKugouMusicManager) {
                return (IKugouMusicManager) iin;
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
                // Answers the platform's descriptor query; this case checks no token, and reply
                // carries only the string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // One-way cases like this one write nothing to reply, matching the Proxy's
                // FLAG_ONEWAY call with a null reply Parcel. The int is read back as level,
                // exactly as the Proxy wrote it.
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.play(_arg0);
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.pause(_arg0);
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
                // onHmiChanged is the one control call the Proxy sends two-way, so
                // writeNoException is needed to give the Proxy's readException an empty exception
                // header. The two ints are read in the order hmiIndex, then action.
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onHmiChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playByLauncehr: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playByLauncehr();
                    return true;
                }
                case TRANSACTION_pauseByLauncehr: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseByLauncehr();
                    return true;
                }
                case TRANSACTION_getPlayStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getPlayStatus();
                    reply.writeNoException();
                    // A boolean travels as an int, 1 for true and 0 for false; the Proxy turns any
                    // nonzero int back into true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getKuGouRunningStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getKuGouRunningStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAlbumName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAlbumName();
                    reply.writeNoException();
                    // writeString accepts null, so a null returned by the service arrives as null
                    // at the caller.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getMusicName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getMusicName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getProgramPicturePath: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getProgramPicturePath();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTotalTime: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getTotalTime();
                    reply.writeNoException();
                    // The value is written as a full long, so a time above Integer.MAX_VALUE
                    // survives the round trip as long as the Proxy reads it with readLong.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getCurrentTime: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getCurrentTime();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_withProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.withProgress();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hasNext: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.hasNext();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hasPre: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.hasPre();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerKugouMusicListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener crosses as a binder reference and is turned back into an
                    // IKugouMusicListener by that interface's Stub.asInterface before the service
                    // method sees it.
                    IKugouMusicListener _arg0 = IKugouMusicListener.Stub.asInterface(data.readStrongBinder());
                    this.registerKugouMusicListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterKugouMusicListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The wrapper built here comes from a fresh conversion of the binder. It may
                    // therefore be a different object from the one received at registration, even
                    // when the underlying binder is the same.
                    IKugouMusicListener _arg0 = IKugouMusicListener.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterKugouMusicListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes not listed above, including the platform's reserved ones, are left to
                    // the Binder base class.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation that turns each interface call into one transact on the
         * remote binder. It holds no state besides mRemote, so every getter goes to the service on
         * each call and nothing is cached.
         */
        private static class Proxy implements IKugouMusicManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this Proxy, so the Proxy can be passed on
                // through a Parcel or compared by binder identity.
                return this.mRemote;
            }

            /**
             * Answers from the constant without a round trip; the remote binder is not asked.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void play(int level) throws RemoteException {
                // The Parcel comes from the pool and is recycled in finally even if transact
                // throws. No reply Parcel is needed, because FLAG_ONEWAY makes transact return
                // once the request is sent, without waiting for play to run.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pause(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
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
            public void onHmiChanged(int hmiIndex, int action) throws RemoteException {
                // Unlike the other commands, this one waits for the service: transact blocks until
                // onTransact returns, and readException rethrows an exception the service reported
                // in the reply, so failures of onHmiChanged itself reach the caller.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    _data.writeInt(action);
                    this.mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both Parcels go back to the pool in finally whether or not transact or
                    // readException threw; neither may be touched after recycle.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playByLauncehr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_playByLauncehr, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pauseByLauncehr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pauseByLauncehr, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public boolean getPlayStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPlayStatus, _data, _reply, 0);
                    // The int is read only after readException has found no error header, so a
                    // reported exception is never misread as the boolean.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getKuGouRunningStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getKuGouRunningStatus, _data, _reply, 0);
                    _reply.readException();
                    // Same reply layout as getPlayStatus: an exception header, then an int where 0
                    // means false and any other value means true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAlbumName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAlbumName, _data, _reply, 0);
                    _reply.readException();
                    // readString yields null when the service sent null, so getAlbumName can
                    // return null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getMusicName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getMusicName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getProgramPicturePath() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getProgramPicturePath, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getTotalTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTotalTime, _data, _reply, 0);
                    _reply.readException();
                    // getTotalTime and getCurrentTime pass the service's long through unchanged;
                    // this layer converts no units and clamps no values.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long getCurrentTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCurrentTime, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean withProgress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_withProgress, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean hasNext() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_hasNext, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean hasPre() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_hasPre, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerKugouMusicListener(IKugouMusicListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder instead of failing here; what
                    // happens next depends on the service's registerKugouMusicListener.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerKugouMusicListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterKugouMusicListener(IKugouMusicListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the listener's binder crosses the process boundary, so the service can
                    // match this listener against the one it registered by comparing binders.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_unRegisterKugouMusicListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
