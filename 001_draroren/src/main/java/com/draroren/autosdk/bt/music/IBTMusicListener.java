/*
 * Defines a one-way Binder callback contract for Bluetooth music events (mode, playback state,
 * track progress, track info, audio warnings, protocol state, audio focus, play status, and app
 * show and hide), together with the plumbing that carries those events between processes. A sender
 * that holds a remote IBinder gets a Proxy from Stub.asInterface. Each Proxy method writes the
 * interface token and its arguments into a pooled Parcel and sends it with FLAG_ONEWAY under a
 * fixed transaction code. On the receiving side, a concrete Stub subclass gets onTransact, which
 * checks the token, reads the arguments back in the same order and calls the matching abstract
 * method. Both sides must agree on the codes, the argument order and the descriptor string.
 */
package com.draroren.autosdk.bt.music;

import android.os.IBinder;

public interface IBTMusicListener extends android.os.IInterface {

    abstract class Stub extends android.os.Binder implements IBTMusicListener {
        /**
         * Interface token written first in every request and checked by enforceInterface on
         * receipt; it is also the answer to INTERFACE_TRANSACTION, so every process using this
         * contract must carry the identical string.
         */
        private static final java.lang.String DESCRIPTOR = "com.draroren.autosdk.bt.music.IBTMusicListener";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order and serve as the wire
         * identity of each method; inserting or reordering one shifts every later code, so a peer
         * built with the old numbering would dispatch to the wrong method.
         */
        static final int TRANSACTION_onModeChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onPlaybackStateChanged = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onTrackProgress = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_syncBtMusicInfo = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_syncAudioWarningInfo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_syncBtMusicProtocolState = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onFocusChange = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_onPlayStatusChanged = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_onAppShow = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_onAppHide = (IBinder.FIRST_CALL_TRANSACTION + 9);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object as the local implementation for DESCRIPTOR, which lets
            // queryLocalInterface in asInterface find it when caller and stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.draroren.autosdk.bt.music.IBTMusicListener interface,
         * generating a proxy if needed.
         */
        public static IBTMusicListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // When the binder lives in this process, queryLocalInterface returns the Stub itself
            // and calls go straight to it with no parceling; a remote binder yields null here and
            // falls through to a new Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IBTMusicListener))) {
                return ((IBTMusicListener) iin);
            }
            return new com.draroren.autosdk.bt.music.IBTMusicListener.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            // Each case mirrors one Proxy method: it checks the token, reads arguments in exactly
            // the order the Proxy wrote them, then calls the implementation. No case writes to
            // reply, because every Proxy call is one-way and passes a null reply.
            switch (code) {
                // Descriptor query issued by the framework; reply is non-null for this code and
                // receives DESCRIPTOR.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onModeChanged: {
                    // enforceInterface reads the token written by writeInterfaceToken and throws
                    // SecurityException if it differs, so a parcel meant for another interface
                    // never reaches the argument reads.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // First int read is the first int the Proxy wrote (shuffle mode), and the
                    // second is repeat mode; reading out of order would silently swap them.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.onModeChanged(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onPlaybackStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onPlaybackStateChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onTrackProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    // Two longs are read in Proxy order, so the first argument given to the Proxy
                    // becomes _arg0 and is passed as the first parameter here, whatever name each
                    // side uses for it.
                    _arg0 = data.readLong();
                    long _arg1;
                    _arg1 = data.readLong();
                    this.onTrackProgress(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_syncBtMusicInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.draroren.autosdk.bt.music.BTMusicInfo _arg0;
                    // Leading int marks presence: 0 means the sender passed null, and any other
                    // value means a BTMusicInfo body follows and is rebuilt by its CREATOR from
                    // the same parcel position.
                    if ((0 != data.readInt())) {
                        _arg0 = com.draroren.autosdk.bt.music.BTMusicInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.syncBtMusicInfo(_arg0);
                    return true;
                }
                case TRANSACTION_syncAudioWarningInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.syncAudioWarningInfo(_arg0);
                    return true;
                }
                case TRANSACTION_syncBtMusicProtocolState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.syncBtMusicProtocolState(_arg0);
                    return true;
                }
                case TRANSACTION_onFocusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onFocusChange(_arg0);
                    return true;
                }
                case TRANSACTION_onPlayStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    this.onPlayStatusChanged(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onAppShow: {
                    data.enforceInterface(DESCRIPTOR);
                    // Show and hide carry no arguments; the token check is the only read, and the
                    // transaction code alone identifies the event.
                    this.onAppShow();
                    return true;
                }
                case TRANSACTION_onAppHide: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onAppHide();
                    return true;
                }
            }
            // Codes outside this set go to Binder's default handling, which covers framework codes
            // and reports any other code as not handled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation used when the listener lives in another process; it holds
         * only the remote binder and keeps no listener state of its own.
         */
        private static class Proxy implements IBTMusicListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onModeChanged(int shufflemode, int repeatmode) throws android.os.RemoteException {
                // Parcel comes from a shared pool; the finally block returns it with recycle even
                // when transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(shufflemode);
                    _data.writeInt(repeatmode);
                    // FLAG_ONEWAY with a null reply parcel makes transact return without waiting
                    // for the remote method to run, so exceptions thrown by the implementation
                    // never come back here; RemoteException can still report a transport failure
                    // such as a dead binder.
                    mRemote.transact(Stub.TRANSACTION_onModeChanged, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onPlaybackStateChanged, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTrackProgress(long position, long duration) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Longs go out in argument order; the stub hands the first value to the
                    // interface's first parameter regardless of the parameter names used here.
                    _data.writeLong(position);
                    _data.writeLong(duration);
                    mRemote.transact(Stub.TRANSACTION_onTrackProgress, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void syncBtMusicInfo(com.draroren.autosdk.bt.music.BTMusicInfo btm) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Presence marker for the stub: 1 followed by the object's fields via
                    // writeToParcel with flags 0, or only 0 for null; passing null therefore sends
                    // just the token and a single 0.
                    if ((btm != null)) {
                        _data.writeInt(1);
                        btm.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_syncBtMusicInfo, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void syncAudioWarningInfo(int info) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(info);
                    mRemote.transact(Stub.TRANSACTION_syncAudioWarningInfo, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void syncBtMusicProtocolState(int state) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_syncBtMusicProtocolState, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onFocusChange(int audioFocusChange) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(audioFocusChange);
                    mRemote.transact(Stub.TRANSACTION_onFocusChange, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPlayStatusChanged(int state, int reason) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // State is written before reason, and the stub reads two ints in that order,
                    // delivering them as the interface's first and second parameters.
                    _data.writeInt(state);
                    _data.writeInt(reason);
                    mRemote.transact(Stub.TRANSACTION_onPlayStatusChanged, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAppShow() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    // Only the token is sent; the transaction code is what tells the receiving
                    // stub that the app was shown.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAppShow, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAppHide() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onAppHide, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Methods a Stub subclass implements; when they are reached through a Proxy they run on one of
     * the receiving process's binder threads, with one-way calls to the same binder delivered one
     * at a time.
     */
    void onModeChanged(int shufflemode, int repeatmode) throws android.os.RemoteException;

    void onPlaybackStateChanged(int btMusicPlayState) throws android.os.RemoteException;

    void onTrackProgress(long trackKnownLength, long trackCurrentPos) throws android.os.RemoteException;

    /**
     * Receives null when the sender passed null, because the stub forwards an absent object
     * unchanged.
     */
    void syncBtMusicInfo(com.draroren.autosdk.bt.music.BTMusicInfo btMusicInfo) throws android.os.RemoteException;

    void syncAudioWarningInfo(int type) throws android.os.RemoteException;

    void syncBtMusicProtocolState(int state) throws android.os.RemoteException;

    void onFocusChange(int audioFocusChange) throws android.os.RemoteException;

    void onPlayStatusChanged(int playingStatus, int trackSource) throws android.os.RemoteException;

    void onAppShow() throws android.os.RemoteException;

    void onAppHide() throws android.os.RemoteException;
}
