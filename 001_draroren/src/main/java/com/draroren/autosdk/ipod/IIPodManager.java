/*
 * Defines a Binder IPC contract for driving a media player in another process and reading its
 * track state. Stub is the receiving side and Proxy is the sending side. A client turns an IBinder
 * into an IIPodManager through Stub.asInterface. Each Proxy method then writes the interface token
 * and its arguments into a Parcel and calls transact with a fixed code. On the service side,
 * Stub.onTransact checks the token, reads the arguments back in the same order and calls the
 * abstract method the service implements; for two-way calls it then writes a status and the
 * result. Both sides must agree on the codes, the token string and the order of values in each
 * Parcel.
 */
package com.draroren.autosdk.ipod;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A service provides these methods by extending Stub, and clients get an instance from
 * Stub.asInterface. Every method declares RemoteException because a call made through Proxy can
 * fail in the transport, for example when the service process has died.
 */
public interface IIPodManager extends IInterface {
    /**
     * Being a Binder, an instance can be returned from a service and handed to other processes.
     * onTransact maps each incoming code to the matching abstract method, which the concrete
     * subclass supplies.
     */
    public static abstract class Stub extends Binder implements IIPodManager {
        /**
         * The token that callers write first and onTransact checks. The same text appears as a
         * literal all through this file, and every copy must stay identical, otherwise
         * enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.ipod.IIPodManager";
        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so they run from
         * 1 for registerPlayerStateListener to 35 for reStartIpod. Sender and receiver must share
         * this numbering. Inserting or reordering an entry shifts every later code, and a peer
         * built with the old table would then invoke the wrong method.
         */
        static final int TRANSACTION_registerPlayerStateListener = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_unregisterPlayerStateListener = (FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerPlayerSearchListener = (FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_unregisterPlayerSearchListener = (FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_isConnected = (FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_authenticate = (FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getPlayState = (FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_autoPlay = (FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_show = (FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_hide = (FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_play = (FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_pause = (FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_stop = (FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_next = (FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_prev = (FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_forward = (FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_backward = (FIRST_CALL_TRANSACTION + 16);
        static final int TRANSACTION_getDuration = (FIRST_CALL_TRANSACTION + 17);
        static final int TRANSACTION_getPosition = (FIRST_CALL_TRANSACTION + 18);
        static final int TRANSACTION_getTrackTitle = (FIRST_CALL_TRANSACTION + 19);
        static final int TRANSACTION_getTrackAlbum = (FIRST_CALL_TRANSACTION + 20);
        static final int TRANSACTION_getTrackArtist = (FIRST_CALL_TRANSACTION + 21);
        static final int TRANSACTION_getArtwork = (FIRST_CALL_TRANSACTION + 22);
        static final int TRANSACTION_playTrack = (FIRST_CALL_TRANSACTION + 23);
        static final int TRANSACTION_setRepeatMode = (FIRST_CALL_TRANSACTION + 24);
        static final int TRANSACTION_seek = (FIRST_CALL_TRANSACTION + 25);
        static final int TRANSACTION_popUpCurrentMode = (FIRST_CALL_TRANSACTION + 26);
        static final int TRANSACTION_getIpodInfo = (FIRST_CALL_TRANSACTION + 27);
        static final int TRANSACTION_getVersion = (FIRST_CALL_TRANSACTION + 28);
        static final int TRANSACTION_onHmiChanged = (FIRST_CALL_TRANSACTION + 29);
        static final int TRANSACTION_notifyDiagnoseState = (FIRST_CALL_TRANSACTION + 30);
        static final int TRANSACTION_notifyA2dpConnected = (FIRST_CALL_TRANSACTION + 31);
        static final int TRANSACTION_playByVr = (FIRST_CALL_TRANSACTION + 32);
        static final int TRANSACTION_pauseByVr = (FIRST_CALL_TRANSACTION + 33);
        static final int TRANSACTION_reStartIpod = (FIRST_CALL_TRANSACTION + 34);

        /**
         * Registers this object as the local implementation under the token. queryLocalInterface
         * on this Binder, from the same process, then finds it, so asInterface can hand back the
         * object itself instead of wrapping it in a Proxy.
         */
        public Stub() {
            attachInterface(this, "com.draroren.autosdk.ipod.IIPodManager");
        }

        /**
         * Returns null for a null binder and the Stub itself when the binder lives in this
         * process; otherwise it returns a new Proxy that marshals each call. In the local case
         * calls run directly on the caller's thread, with no Parcel and no one-way behaviour, so
         * even the void commands finish before returning.
         */
        public static IIPodManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.draroren.autosdk.ipod.IIPodManager");
            // The instanceof test covers a local object registered under this token that does not
            // implement this interface; that case also falls back to a Proxy.
            if (iin == null || !(iin instanceof IIPodManager)) {
                return new Proxy(obj);
            }
            return (IIPodManager) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a Binder thread for remote calls. Each case first calls enforceInterface, which
         * throws SecurityException if the caller wrote a different token, then reads arguments in
         * exactly the order the Proxy wrote them. One-way cases write nothing to reply. Two-way
         * cases write the no-exception status before the result, because Proxy calls readException
         * before reading the value. Returning true marks the code as handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Scratch variables shared by the cases that decode a boolean or a state listener;
            // each case assigns them before use.
            boolean _arg02;
            IIPodPlayerStateListener _arg03;
            switch (code) {
                // The literal labels 1 to 11 and 34 equal the TRANSACTION_ constants with those
                // offsets, so any renumbering of the constants must be mirrored in these labels.
                case 1:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // The listener arrives as a binder and is wrapped as an
                    // IIPodPlayerStateListener, so the implementation can call back into the
                    // process that registered it.
                    _arg03 = IIPodPlayerStateListener.Stub.asInterface(data.readStrongBinder());
                    registerPlayerStateListener(_arg03);
                    return true;
                case 2:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    _arg03 = IIPodPlayerStateListener.Stub.asInterface(data.readStrongBinder());
                    unregisterPlayerStateListener(_arg03);
                    return true;
                case 3:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // Search listeners get the same treatment as state listeners, but through
                    // their own interface type and codes 3 and 4.
                    registerPlayerSearchListener(IIPodPlayerSearchListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 4:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    unregisterPlayerSearchListener(IIPodPlayerSearchListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 5:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // Two-way: the caller blocks on this reply, so a slow isConnected in the
                    // implementation stalls the client for that long.
                    boolean _result = isConnected();
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    authenticate();
                    return true;
                case 7:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    int _result2 = getPlayState();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case 8:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // Any nonzero int decodes as true. Proxy sends 1 for true, so autoPlay(true)
                    // arrives as 1 and becomes true, and autoPlay(false) arrives as 0.
                    if (data.readInt() != 0) {
                        _arg02 = true;
                    } else {
                        _arg02 = false;
                    }
                    autoPlay(_arg02);
                    return true;
                case 9:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    show();
                    return true;
                case 10:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    hide();
                    return true;
                case 11:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    play();
                    return true;
                case TRANSACTION_pause:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    pause();
                    return true;
                case TRANSACTION_stop:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    stop();
                    return true;
                case TRANSACTION_next:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    next();
                    return true;
                case TRANSACTION_prev:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    prev();
                    return true;
                case TRANSACTION_forward:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // forward and backward, unlike next and prev, send their int result back to
                    // the caller.
                    int _result3 = forward();
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                case TRANSACTION_backward:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    int _result4 = backward();
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    return true;
                case TRANSACTION_getDuration:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // The duration and the position further down are passed through as raw longs;
                    // neither side converts units.
                    long _result5 = getDuration();
                    reply.writeNoException();
                    reply.writeLong(_result5);
                    return true;
                case TRANSACTION_getPosition:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    long _result6 = getPosition();
                    reply.writeNoException();
                    reply.writeLong(_result6);
                    return true;
                case TRANSACTION_getTrackTitle:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // writeString accepts null, so a null title from the implementation reaches
                    // the caller as null.
                    String _result7 = getTrackTitle();
                    reply.writeNoException();
                    reply.writeString(_result7);
                    return true;
                case TRANSACTION_getTrackAlbum:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    String _result8 = getTrackAlbum();
                    reply.writeNoException();
                    reply.writeString(_result8);
                    return true;
                case TRANSACTION_getTrackArtist:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    String _result9 = getTrackArtist();
                    reply.writeNoException();
                    reply.writeString(_result9);
                    return true;
                case TRANSACTION_getArtwork:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    String _result10 = getArtwork();
                    reply.writeNoException();
                    reply.writeString(_result10);
                    return true;
                case TRANSACTION_playTrack:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // The index is read straight from data and passed on; no range check happens
                    // at this layer.
                    boolean _result11 = playTrack(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result11 ? 1 : 0);
                    return true;
                case TRANSACTION_setRepeatMode:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // One-way, so whatever the implementation does with an unexpected mode is
                    // never reported back.
                    setRepeatMode(data.readInt());
                    return true;
                case TRANSACTION_seek:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // Reads the requested position as a long and replies with the long the
                    // implementation returns. For example, a request for 45000 is read as 45000,
                    // and the caller receives whatever value seek produces.
                    long _result12 = seek(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(_result12);
                    return true;
                case TRANSACTION_popUpCurrentMode:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    popUpCurrentMode();
                    return true;
                case TRANSACTION_getIpodInfo:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    IPodInfo _result13 = getIpodInfo();
                    reply.writeNoException();
                    // A leading int marks presence. 0 means null, and nothing else follows; 1
                    // means an IPodInfo body follows. The flag 1 passed to writeToParcel is
                    // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, telling the object it is being
                    // written as a return value.
                    if (_result13 != null) {
                        reply.writeInt(1);
                        _result13.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getVersion:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    String _result14 = getVersion();
                    reply.writeNoException();
                    reply.writeString(_result14);
                    return true;
                case TRANSACTION_onHmiChanged:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // Java evaluates arguments left to right, so the first int read becomes
                    // hmiIndex and the second becomes down, matching the Proxy's write order.
                    onHmiChanged(data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_notifyDiagnoseState:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    if (data.readInt() != 0) {
                        _arg02 = true;
                    } else {
                        _arg02 = false;
                    }
                    notifyDiagnoseState(_arg02);
                    return true;
                case TRANSACTION_notifyA2dpConnected:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    if (data.readInt() != 0) {
                        _arg02 = true;
                    } else {
                        _arg02 = false;
                    }
                    notifyA2dpConnected(_arg02);
                    return true;
                case TRANSACTION_playByVr:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    // playByVr and pauseByVr have codes separate from play and pause, so the
                    // implementation can tell which entry point was used.
                    playByVr();
                    return true;
                case 34:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    pauseByVr();
                    return true;
                case TRANSACTION_reStartIpod /*35*/:
                    data.enforceInterface("com.draroren.autosdk.ipod.IIPodManager");
                    reStartIpod();
                    return true;
                // This code is IBinder.INTERFACE_TRANSACTION. The reply carries the descriptor so
                // a caller can ask which interface the binder implements, and no token check is
                // made for it.
                case 1598968902:
                    reply.writeString("com.draroren.autosdk.ipod.IIPodManager");
                    return true;
                default:
                    // Unknown codes, including any above 35 sent by a peer with a longer table, go
                    // to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that holds a remote binder. Each method takes Parcels from
         * the pool, writes the token and arguments, calls transact, and recycles the Parcels in
         * finally, so they return to the pool even if transact throws.
         */
        private static class Proxy implements IIPodManager {
            /**
             * Binder of the service process. Every call goes through it, and asBinder returns it,
             * so passing this Proxy on to another process sends the original remote binder.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same token that every request writes first.
             */
            public String getInterfaceDescriptor() {
                return "com.draroren.autosdk.ipod.IIPodManager";
            }

            /**
             * A null listener is sent as a null binder rather than causing an exception here.
             */
            public void registerPlayerStateListener(IIPodPlayerStateListener listener) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    // The flags argument is FIRST_CALL_TRANSACTION, whose value 1 equals
                    // IBinder.FLAG_ONEWAY, so this call is one-way. No reply Parcel is passed,
                    // transact returns without waiting for the service, and an exception thrown by
                    // the implementation does not reach the caller. The same holds for every
                    // method here that passes null as the reply.
                    this.mRemote.transact(Stub.TRANSACTION_registerPlayerStateListener, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Encoded like the registration call; only the transaction code tells the service that
             * this is a removal.
             */
            public void unregisterPlayerStateListener(IIPodPlayerStateListener listener) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterPlayerStateListener, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Same layout as the state-listener calls, but for the search listener interface, with
             * code 3.
             */
            public void registerPlayerSearchListener(IIPodPlayerSearchListener listener) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_registerPlayerSearchListener, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Removal counterpart to registerPlayerSearchListener, sent one-way with code 4.
             */
            public void unregisterPlayerSearchListener(IIPodPlayerSearchListener listener) throws RemoteException {
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    if (listener != null) {
                        iBinder = listener.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterPlayerSearchListener, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Two-way call: flags 0 makes transact block until the service replies. The result
             * starts as true, and only a 0 in the reply turns it false, so any nonzero int counts
             * as connected.
             */
            public boolean isConnected() throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    // Rethrows an exception the service wrote in place of the no-exception status.
                    // It must be read before the result because the status comes first in the
                    // reply.
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One-way: returns once the request is handed to the binder driver, so this call
             * cannot tell the caller whether authentication finished or succeeded.
             */
            public void authenticate() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_authenticate, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Returns the int the service wrote; the meaning of each value is defined by the
             * implementation, not at this layer.
             */
            public int getPlayState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getPlayState, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * true is written as FIRST_CALL_TRANSACTION, which is 1, and false as 0; the Stub
             * turns any nonzero value back into true. Sent one-way.
             */
            public void autoPlay(boolean background) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    if (background) {
                        i = Stub.FIRST_CALL_TRANSACTION;
                    }
                    _data.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_autoPlay, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * show, hide, play, pause, stop, next and prev carry no arguments and are all one-way,
             * so the caller never blocks on the service for them.
             */
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_show, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_hide, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_stop, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_next, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_prev, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Blocks for the reply and returns the int the service wrote; RemoteException covers
             * transport failure, and readException rethrows service-side errors.
             */
            public int forward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_forward, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Mirror of forward, with its own code and the same two-way int reply.
             */
            public int backward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_backward, _data, _reply, 0);
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Blocks for the service's reply and returns its long unchanged.
             */
            public long getDuration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getDuration, _data, _reply, 0);
                    _reply.readException();
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same pattern as getDuration; each call is a fresh round trip, and nothing is cached
             * on this side.
             */
            public long getPosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getPosition, _data, _reply, 0);
                    _reply.readException();
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * readString yields null when the service wrote null, so callers should be ready for a
             * null title.
             */
            public String getTrackTitle() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getTrackTitle, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same string round trip and null behaviour as getTrackTitle.
             */
            public String getTrackAlbum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getTrackAlbum, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same string round trip and null behaviour as getTrackTitle.
             */
            public String getTrackArtist() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getTrackArtist, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Artwork comes back as a String, not as image bytes, with the same null behaviour as
             * the other text getters.
             */
            public String getArtwork() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getArtwork, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes the index after the token. The boolean result follows the same
             * nonzero-is-true rule as isConnected, so playTrack(3) returns false only when the
             * service writes 0.
             */
            public boolean playTrack(int index) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    _data.writeInt(index);
                    this.mRemote.transact(Stub.TRANSACTION_playTrack, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One-way: the mode is written as an int and no result or error comes back.
             */
            public void setRepeatMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    _data.writeInt(mode);
                    this.mRemote.transact(Stub.TRANSACTION_setRepeatMode, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Two-way: writes pos as a long and returns the long the service replies with.
             * seek(45000) sends 45000 and returns whatever the service wrote.
             */
            public long seek(long pos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    _data.writeLong(pos);
                    this.mRemote.transact(Stub.TRANSACTION_seek, _data, _reply, 0);
                    _reply.readException();
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One-way with no arguments, like show and hide.
             */
            public void popUpCurrentMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_popUpCurrentMode, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Returns null when the presence marker is 0. Otherwise IPodInfo.CREATOR builds the
             * object from the rest of the reply, so createFromParcel must read exactly what
             * writeToParcel wrote.
             */
            public IPodInfo getIpodInfo() throws RemoteException {
                IPodInfo _result = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getIpodInfo, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = (IPodInfo) IPodInfo.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Asks the service for its version string on every call.
             */
            public String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * hmiIndex is written before down, matching the Stub's read order; swapping the order
             * on one side only would silently exchange the two values.
             */
            public void onHmiChanged(int hmiIndex, int down) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    _data.writeInt(hmiIndex);
                    _data.writeInt(down);
                    this.mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Same boolean encoding as autoPlay: true sends 1 and false sends 0, one-way.
             */
            public void notifyDiagnoseState(boolean inDiagnoseUC) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    if (inDiagnoseUC) {
                        i = Stub.FIRST_CALL_TRANSACTION;
                    }
                    _data.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_notifyDiagnoseState, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Same boolean encoding as autoPlay: true sends 1 and false sends 0, one-way.
             */
            public void notifyA2dpConnected(boolean a2dpConnected) throws RemoteException {
                int i = 0;
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    if (a2dpConnected) {
                        i = Stub.FIRST_CALL_TRANSACTION;
                    }
                    _data.writeInt(i);
                    this.mRemote.transact(Stub.TRANSACTION_notifyA2dpConnected, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * One-way, with its own code, separate from play.
             */
            public void playByVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_playByVr, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * One-way, with its own code, separate from pause.
             */
            public void pauseByVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_pauseByVr, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 35, the last in the table. It is one-way, so the caller regains control before
             * any restart work on the service side completes.
             */
            public void reStartIpod() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.autosdk.ipod.IIPodManager");
                    this.mRemote.transact(Stub.TRANSACTION_reStartIpod, _data, null, Stub.FIRST_CALL_TRANSACTION);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * The declaration order here differs from the transaction numbering. The codes in Stub, not
     * this order, decide how calls are identified between processes.
     */
    void authenticate() throws RemoteException;

    int backward() throws RemoteException;

    void autoPlay(boolean background) throws RemoteException;

    void reStartIpod() throws RemoteException;

    void playByVr() throws RemoteException;

    long getDuration() throws RemoteException;

    /**
     * May return null; Stub sends a 0 marker for it and Proxy turns that marker back into null.
     */
    IPodInfo getIpodInfo() throws RemoteException;

    long getPosition() throws RemoteException;

    int getPlayState() throws RemoteException;

    String getTrackTitle() throws RemoteException;

    String getTrackAlbum() throws RemoteException;

    String getTrackArtist() throws RemoteException;

    String getArtwork() throws RemoteException;

    String getVersion() throws RemoteException;

    void notifyA2dpConnected(boolean state) throws RemoteException;

    void notifyDiagnoseState(boolean state) throws RemoteException;

    /**
     * Through Proxy, both ints cross in argument order, with hmiIndex first.
     */
    void onHmiChanged(int hmiIndex, int down) throws RemoteException;

    void pauseByVr() throws RemoteException;

    int forward() throws RemoteException;

    /**
     * Through Proxy, any nonzero reply int reads as true.
     */
    boolean isConnected() throws RemoteException;

    void next() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    /**
     * Through Proxy, the call blocks until the service answers with its boolean.
     */
    boolean playTrack(int index) throws RemoteException;

    void popUpCurrentMode() throws RemoteException;

    void prev() throws RemoteException;

    void registerPlayerSearchListener(IIPodPlayerSearchListener listener) throws RemoteException;

    void registerPlayerStateListener(IIPodPlayerStateListener listener) throws RemoteException;

    /**
     * Takes and returns a long; both cross the process boundary unchanged.
     */
    long seek(long pos) throws RemoteException;

    void setRepeatMode(int repeatMode) throws RemoteException;

    void stop() throws RemoteException;

    void unregisterPlayerSearchListener(IIPodPlayerSearchListener listener) throws RemoteException;

    void unregisterPlayerStateListener(IIPodPlayerStateListener listener) throws RemoteException;

    void hide() throws RemoteException;

    /**
     * One-way through Proxy, like hide.
     */
    void show() throws RemoteException;
}
