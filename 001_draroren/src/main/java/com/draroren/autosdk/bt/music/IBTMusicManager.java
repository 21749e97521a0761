/*
 * Declares a synchronous binder interface of thirty-one calls, plus its Stub and Proxy. Clients
 * get an IBTMusicManager from asInterface and call it like a local object. Each Proxy method
 * writes the interface token and any arguments, sends its transaction code with flags 0 and
 * blocks, then reads an exception header and any result. On the service side, onTransact checks
 * the token, decodes the arguments in the same order, calls the Stub subclass's method and writes
 * the header and the result. Listeners travel as binders, and the BTMusicInfo and Bitmap results
 * carry a presence marker so that null can cross.
 */
package com.draroren.autosdk.bt.music;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every call waits for the service's reply, so a slow or blocked implementation stalls the calling
 * thread for that long.
 */
public interface IBTMusicManager extends IInterface {

    /**
     * Crosses as an int: the Stub writes 1 or 0, and the Proxy reads any nonzero value as true.
     */
    boolean isConnected() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void hide() throws RemoteException;

    /**
     * The int result passes through untouched. Neither side checks it against a set of states, so
     * callers must handle any value the implementation returns.
     */
    int getPlayState() throws RemoteException;

    void show() throws RemoteException;

    void prev() throws RemoteException;

    void next() throws RemoteException;

    void popUpCurrentMode() throws RemoteException;

    /**
     * Like backward, returns an int read straight from the reply. Its range is decided entirely by
     * the implementation.
     */
    int forward() throws RemoteException;

    int backward() throws RemoteException;

    /**
     * The mode is sent as a plain int with no validation on either side, so a value such as -1
     * reaches the implementation unchanged.
     */
    void setShuffleMode(int shufflemode) throws RemoteException;

    int getShuffleMode() throws RemoteException;

    void setRepeatMode(int repeatmode) throws RemoteException;

    int getRepeatMode() throws RemoteException;

    /**
     * May be null. The reply then carries only a 0 marker; a bitmap instead follows a 1 marker and
     * is rebuilt through Bitmap.CREATOR.
     */
    Bitmap getArtwork() throws RemoteException;

    /**
     * This and the other String results may be null, because writeString and readString carry null
     * through as null rather than as an empty string.
     */
    String getTrackName() throws RemoteException;

    String getAlbumName() throws RemoteException;

    String getArtistName() throws RemoteException;

    /**
     * The name may be null. It is written with writeString and read back unchanged, so any null
     * handling belongs to the implementation.
     */
    void playByName(String songName) throws RemoteException;

    /**
     * Nullable like getArtwork, with the same 1 or 0 marker ahead of the three strings of
     * BTMusicInfo.
     */
    BTMusicInfo getBtMusicInfo() throws RemoteException;

    void onHmiChanged(int hmiIndex, boolean down) throws RemoteException;

    void disconnectA2dp() throws RemoteException;

    String getBtMacAddress() throws RemoteException;

    void exitDiagnoseMode() throws RemoteException;

    /**
     * These four calls carry no arguments. On the wire, only their transaction codes, 26 to 29,
     * tell them apart.
     */
    void playByVR() throws RemoteException;

    void pauseByVr() throws RemoteException;

    void playByLauncher() throws RemoteException;

    void pauseByLauncher() throws RemoteException;

    /**
     * The listener travels as a binder object, not by value. The service side receives a Proxy
     * around it, or null if null was passed.
     */
    void registerBTMusicListener(IBTMusicListener listener) throws RemoteException;

    /**
     * From another process, asInterface wraps each incoming binder in a new Proxy. The object
     * received here is therefore not the same Java object received at registration; only
     * asBinder() links the two.
     */
    void unregisterBTMusicListener(IBTMusicListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IBTMusicManager {
        /**
         * Codes run from 1, which equals IBinder.FIRST_CALL_TRANSACTION, to 31 in declaration
         * order. Stub and Proxy in both processes must share this numbering, and inserting a call
         * in the middle shifts every later code.
         */
        static final int TRANSACTION_isConnected = 1;
        static final int TRANSACTION_pause = 2;
        static final int TRANSACTION_play = 3;
        static final int TRANSACTION_hide = 4;
        static final int TRANSACTION_getPlayState = 5;
        static final int TRANSACTION_show = 6;
        static final int TRANSACTION_prev = 7;
        static final int TRANSACTION_next = 8;
        static final int TRANSACTION_popUpCurrentMode = 9;
        static final int TRANSACTION_forward = 10;
        static final int TRANSACTION_backward = 11;
        static final int TRANSACTION_setShuffleMode = 12;
        static final int TRANSACTION_getShuffleMode = 13;
        static final int TRANSACTION_setRepeatMode = 14;
        static final int TRANSACTION_getRepeatMode = 15;
        static final int TRANSACTION_getArtwork = 16;
        static final int TRANSACTION_getTrackName = 17;
        static final int TRANSACTION_getAlbumName = 18;
        static final int TRANSACTION_getArtistName = 19;
        static final int TRANSACTION_playByName = 20;
        static final int TRANSACTION_getBtMusicInfo = 21;
        static final int TRANSACTION_onHmiChanged = 22;
        static final int TRANSACTION_disconnectA2dp = 23;
        static final int TRANSACTION_getBtMacAddress = 24;
        static final int TRANSACTION_exitDiagnoseMode = 25;
        static final int TRANSACTION_playByVR = 26;
        static final int TRANSACTION_pauseByVr = 27;
        static final int TRANSACTION_playByLauncher = 28;
        static final int TRANSACTION_pauseByLauncher = 29;
        /**
         * Register and unregister take the last two codes, 30 and 31. Each sends one binder and
         * reads back only the header.
         */
        static final int TRANSACTION_registerBTMusicListener = 30;
        static final int TRANSACTION_unregisterBTMusicListener = 31;
        /**
         * Written as the first item of every request and checked by enforceInterface before any
         * argument is read.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.bt.music.IBTMusicManager";

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it. This is how
            // asInterface returns the implementation itself in the service's own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBTMusicManager asInterface(IBinder obj) {
            // A null binder, such as a service that was not found, yields null rather than a
            // Proxy, so callers need a null check.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In-process, calls go straight to the implementation with no parceling, and its
            // exceptions propagate directly instead of through a reply.
            if (iin != null && iin instanceof IBTMusicManager) {
                return (IBTMusicManager) iin;
            }
            // A remote binder gets a new Proxy on each call. A Proxy holds nothing but the binder,
            // so several wrapping the same service behave alike.
            return new Proxy(obj);
        }

        /**
         * The Stub is its own binder; this is what writeStrongBinder sends when the object is
         * passed to another process.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's request for the interface name with DESCRIPTOR, before
                // any token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // The header from writeNoException must come before the result, because the Proxy
                // reads the header first and only then the int.
                case TRANSACTION_isConnected: {
                    // enforceInterface throws SecurityException when the token differs from
                    // DESCRIPTOR, so a parcel meant for another interface never reaches
                    // isConnected.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isConnected();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Void calls reply with the header alone, but the caller still blocks until that
                // header arrives.
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hide: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlayState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPlayState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_show: {
                    data.enforceInterface(DESCRIPTOR);
                    this.show();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_popUpCurrentMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.popUpCurrentMode();
                    reply.writeNoException();
                    return true;
                }
                // forward and backward reply exactly as the int getters do: the header, then one
                // int.
                case TRANSACTION_forward: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.forward();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_backward: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.backward();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The argument is read only after the token check, from the position where the
                // Proxy wrote it.
                case TRANSACTION_setShuffleMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _shufflemode;
                    _shufflemode = data.readInt();
                    this.setShuffleMode(_shufflemode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getShuffleMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getShuffleMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Mirrors setShuffleMode: a token check, one int, then the call. The value is not
                // range-checked.
                case TRANSACTION_setRepeatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _repeatmode;
                    _repeatmode = data.readInt();
                    this.setRepeatMode(_repeatmode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRepeatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getRepeatMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // The marker int tells the Proxy whether a Bitmap follows. The flags value 1
                // passed to writeToParcel is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks
                // the object as a return value.
                case TRANSACTION_getArtwork: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the implementation throws here, the lines below are skipped, and the
                    // reply carries no marker or result.
                    Bitmap _result = this.getArtwork();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // writeString accepts null, so a null name from the service arrives as null on the
                // caller side, not as an error.
                case TRANSACTION_getTrackName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getTrackName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAlbumName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAlbumName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getArtistName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getArtistName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // A null string written by the Proxy reads back here as null and is passed on as
                // null.
                case TRANSACTION_playByName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _songName;
                    _songName = data.readString();
                    this.playByName(_songName);
                    reply.writeNoException();
                    return true;
                }
                // With a result, the reply holds the header, a 1, then trackName, artistName and
                // albumName. Without one, it holds the header and a 0.
                case TRANSACTION_getBtMusicInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    BTMusicInfo _result = this.getBtMusicInfo();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Two ints in order: first the index, then the flag, where any nonzero value
                // counts as true.
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _hmiIndex;
                    _hmiIndex = data.readInt();
                    boolean _down;
                    _down = (0 != data.readInt());
                    this.onHmiChanged(_hmiIndex, _down);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_disconnectA2dp: {
                    data.enforceInterface(DESCRIPTOR);
                    this.disconnectA2dp();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getBtMacAddress: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getBtMacAddress();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_exitDiagnoseMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.exitDiagnoseMode();
                    reply.writeNoException();
                    return true;
                }
                // The VR and launcher variants decode just like play and pause; only the code
                // selects which implementation method runs.
                case TRANSACTION_playByVR: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playByVR();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pauseByVr: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseByVr();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playByLauncher: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playByLauncher();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pauseByLauncher: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseByLauncher();
                    reply.writeNoException();
                    return true;
                }
                // readStrongBinder yields the caller's binder, and asInterface turns it into a
                // Proxy or returns null for a null binder, so the implementation can receive null.
                case TRANSACTION_registerBTMusicListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IBTMusicListener _listener;
                    _listener = IBTMusicListener.Stub.asInterface(data.readStrongBinder());
                    this.registerBTMusicListener(_listener);
                    reply.writeNoException();
                    return true;
                }
                // Decodes the same way as registration. Matching against a listener registered
                // earlier has to go through asBinder().
                case TRANSACTION_unregisterBTMusicListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IBTMusicListener _listener;
                    _listener = IBTMusicListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterBTMusicListener(_listener);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall back to Binder's own handling, which covers framework
            // transactions and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: every method follows the same steps of obtain, write token and arguments,
         * transact, read header and result, then recycle.
         */
        private static class Proxy implements IBTMusicManager {
            /**
             * The service's binder, fixed at construction; every method sends its transaction
             * through it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote binder, not this, so callers can test or watch the service, as
             * AudioProxy does with isBinderAlive and pingBinder on IAudio.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of IBTMusicManager; returns the same DESCRIPTOR string that every request
             * carries.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isConnected() throws RemoteException {
                // The request and reply parcels come from the framework's pool and go back in the
                // finally block, even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking call. transact returns only after the service
                    // has written its reply, or throws a RemoteException if the service process
                    // has died.
                    mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    // readException consumes the header and rethrows any exception the service
                    // reported, so no result is read when the call failed.
                    _reply.readException();
                    // Any nonzero int is true; the Stub writes only 1 or 0.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pause, _data, _reply, 0);
                    // The reply is read even with no result, so that exceptions from the service
                    // surface here instead of being lost.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_play, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_hide, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPlayState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPlayState, _data, _reply, 0);
                    _reply.readException();
                    // The int is returned unchanged. Reading it before readException would misread
                    // the header as the result.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_show, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_prev, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_next, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void popUpCurrentMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_popUpCurrentMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int forward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // _result is assigned inside try. If transact or readException throws, the method
                // exits by that exception and never returns an unset value.
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_forward, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int backward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_backward, _data, _reply, 0);
                    // backward uses the same layout as forward and differs only in its transaction
                    // code, so swapping the two constants would swap the two calls.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setShuffleMode(int shufflemode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The mode is written after the token, where the Stub reads it after
                    // enforceInterface. Writing it first would make the token check fail.
                    _data.writeInt(shufflemode);
                    mRemote.transact(Stub.TRANSACTION_setShuffleMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getShuffleMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getShuffleMode, _data, _reply, 0);
                    _reply.readException();
                    // Returns the service's int. Nothing set through setShuffleMode is cached on
                    // this side, so every read is a round trip.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setRepeatMode(int repeatmode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(repeatmode);
                    mRemote.transact(Stub.TRANSACTION_setRepeatMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRepeatMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRepeatMode, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public Bitmap getArtwork() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bitmap _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getArtwork, _data, _reply, 0);
                    _reply.readException();
                    // A 0 marker means nothing else was written, so the Proxy returns null without
                    // calling Bitmap.CREATOR.
                    if (0 != _reply.readInt()) {
                        _result = Bitmap.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getTrackName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getTrackName, _data, _reply, 0);
                    _reply.readException();
                    // A null written by the service reads back as null, so callers of the name
                    // getters need a null check.
                    _result = _reply.readString();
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
                    mRemote.transact(Stub.TRANSACTION_getAlbumName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getArtistName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getArtistName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void playByName(String songName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null songName is allowed here, and the Stub reads it back as null.
                    _data.writeString(songName);
                    mRemote.transact(Stub.TRANSACTION_playByName, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public BTMusicInfo getBtMusicInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                BTMusicInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBtMusicInfo, _data, _reply, 0);
                    _reply.readException();
                    // Checks the same marker the Stub writes. On 1, BTMusicInfo.CREATOR reads the
                    // three strings in the order writeToParcel wrote them.
                    if (0 != _reply.readInt()) {
                        _result = BTMusicInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // A non-null result is a new object built from the reply; the service keeps no
                // reference to it.
                return _result;
            }

            @Override
            public void onHmiChanged(int hmiIndex, boolean down) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    // down is sent as 1 or 0 after hmiIndex, and the Stub reads the two ints in
                    // that same order.
                    _data.writeInt(down ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void disconnectA2dp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_disconnectA2dp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getBtMacAddress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBtMacAddress, _data, _reply, 0);
                    _reply.readException();
                    // Returned as whatever string the service wrote, null included; no format is
                    // checked on this side.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void exitDiagnoseMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_exitDiagnoseMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playByVR() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_playByVR, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pauseByVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pauseByVr, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playByLauncher() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_playByLauncher, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pauseByLauncher() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_pauseByLauncher, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerBTMusicListener(IBTMusicListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder. Otherwise asBinder() gives the
                    // local Stub itself, or, for a listener that is itself a Proxy, the remote
                    // binder it wraps.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerBTMusicListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterBTMusicListener(IBTMusicListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Passing the same listener object used at registration writes the same
                    // binder, and that binder is what the service side has to compare.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterBTMusicListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
