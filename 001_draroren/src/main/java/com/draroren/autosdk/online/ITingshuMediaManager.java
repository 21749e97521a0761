/*
 * Lets another process control and query a Tingshu media player over Binder, and register
 * ITingshuMediaListener callbacks. Callers get an implementation from Stub.asInterface, and the
 * Proxy encodes each call into a Parcel under a transaction code that Stub.onTransact decodes in
 * the same order. Six methods are one-way commands: play, pause, show, hide, prev and next. Every
 * other method is synchronous and returns a value or at least an exception status. Booleans cross
 * as ints, times as longs, and names and paths as possibly-null strings.
 */
package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITingshuMediaManager extends IInterface {

    /**
     * Synchronous. The boolean crosses as an int, 1 for true and 0 for false, and the Proxy treats
     * any non-zero int as true.
     */
    boolean getTingshuRunningStatus() throws RemoteException;

    /**
     * hmiIndex is the only argument and is sent raw. The call is one-way, so it returns before the
     * player acts and hides any exception thrown on the other side.
     */
    void play(int hmiIndex) throws RemoteException;

    void pause(int hmiIndex) throws RemoteException;

    void show() throws RemoteException;

    void hide() throws RemoteException;

    void prev() throws RemoteException;

    void next() throws RemoteException;

    /**
     * The argument order is code then hmiIndex, the reverse of IOnlineVideo.onHmiChanged, where
     * the index comes first. Callers of both interfaces need to watch the order, since both values
     * are ints and a swap would not fail.
     */
    void onHmiChanged(int code, int hmiIndex) throws RemoteException;

    /**
     * hasPrev and hasNext are separate synchronous round trips, so a caller checking both and then
     * calling prev or next sees state that can change between calls.
     */
    boolean hasPrev() throws RemoteException;

    boolean hasNext() throws RemoteException;

    /**
     * The two time queries each return a long read straight from the reply; the shown code fixes
     * no unit, so use whatever the implementation returns.
     */
    long getTotalTime() throws RemoteException;

    long getCurrentTime() throws RemoteException;

    boolean getPlayStatus() throws RemoteException;

    void registerTingshuMediaListener(ITingshuMediaListener listener) throws RemoteException;

    void unregisterTingshuMediaListener(ITingshuMediaListener listener) throws RemoteException;

    /**
     * The three string queries are synchronous and may return null, because writeString and
     * readString carry null unchanged.
     */
    String getAlbumName() throws RemoteException;

    String getMusicName() throws RemoteException;

    String getAlbumCoverPath() throws RemoteException;

    /**
     * A service extends this class and returns the instance as its IBinder. Incoming transactions
     * then arrive at onTransact, which unpacks them and calls the concrete methods.
     */
    abstract class Stub extends Binder implements ITingshuMediaManager {
        /**
         * Codes follow declaration order starting at 1. Because the code alone selects the method
         * and the reply layout, both processes need identical numbering.
         */
        static final int TRANSACTION_getTingshuRunningStatus = 1;
        static final int TRANSACTION_play = 2;
        static final int TRANSACTION_pause = 3;
        static final int TRANSACTION_show = 4;
        static final int TRANSACTION_hide = 5;
        static final int TRANSACTION_prev = 6;
        static final int TRANSACTION_next = 7;
        static final int TRANSACTION_onHmiChanged = 8;
        static final int TRANSACTION_hasPrev = 9;
        static final int TRANSACTION_hasNext = 10;
        static final int TRANSACTION_getTotalTime = 11;
        static final int TRANSACTION_getCurrentTime = 12;
        static final int TRANSACTION_getPlayStatus = 13;
        static final int TRANSACTION_registerTingshuMediaListener = 14;
        static final int TRANSACTION_unregisterTingshuMediaListener = 15;
        static final int TRANSACTION_getAlbumName = 16;
        static final int TRANSACTION_getMusicName = 17;
        static final int TRANSACTION_getAlbumCoverPath = 18;
        /**
         * The token is written by every Proxy request and checked by enforceInterface; it is also
         * the key for the same-process lookup in asInterface.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.ITingshuMediaManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder owned by this process yields the implementation itself, so
         * calls skip the Parcel and run directly on the caller's thread. Otherwise a new Proxy
         * wraps the remote binder.
         */
        public static ITingshuMediaManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ITingshuMediaManager) {
                return (ITingshuMediaManager) iin;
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
                    // Answers the platform's descriptor query with DESCRIPTOR.
                    return true;
                }
                case TRANSACTION_getTingshuRunningStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getTingshuRunningStatus();
                    reply.writeNoException();
                    // Writes 1 or 0; the Proxy turns it back into a boolean by testing for
                    // non-zero.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    // play and pause each read a single int, matching the one writeInt in their
                    // Proxy methods.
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
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onHmiChanged(_arg0, _arg1);
                    // This reply write pairs with the blocking, non-one-way send in
                    // Proxy.onHmiChanged, and the two must change together.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hasPrev: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.hasPrev();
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
                case TRANSACTION_getTotalTime: {
                    data.enforceInterface(DESCRIPTOR);
                    // writeLong here pairs with readLong in the Proxy; writing an int on one side
                    // would misread the reply.
                    long _result = this.getTotalTime();
                    reply.writeNoException();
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
                case TRANSACTION_getPlayStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getPlayStatus();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerTingshuMediaListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a listener in another process, asInterface builds a new Proxy each time,
                    // so a register and the later unregister give the implementation different
                    // objects. Matching them needs the binder from asBinder(), not object
                    // identity.
                    ITingshuMediaListener _arg0 = ITingshuMediaListener.Stub.asInterface(data.readStrongBinder());
                    this.registerTingshuMediaListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterTingshuMediaListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ITingshuMediaListener _arg0 = ITingshuMediaListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterTingshuMediaListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAlbumName: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the getter throws, neither writeNoException nor writeString runs and the
                    // exception leaves onTransact.
                    String _result = this.getAlbumName();
                    reply.writeNoException();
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
                case TRANSACTION_getAlbumCoverPath: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAlbumCoverPath();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Codes not listed here go to Binder.onTransact, which handles the platform's
                    // own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation for a binder in another process. It keeps only the remote
         * handle and turns each method into one transact.
         */
        private static class Proxy implements ITingshuMediaManager {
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
            public boolean getTingshuRunningStatus() throws RemoteException {
                // Both Parcels come from the pool and are recycled in finally, reply first, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 blocks until the implementation has returned and the reply is
                    // written.
                    this.mRemote.transact(Stub.TRANSACTION_getTingshuRunningStatus, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int counts as true: 1 gives true and 0 gives false.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void play(int hmiIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    // FLAG_ONEWAY and a null reply make transact return once queued; only failures
                    // in delivering the request, such as a dead process, reach the caller.
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pause(int hmiIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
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
                    // show, hide, prev and next send only the token, because their Stub cases read
                    // nothing else.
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
            public void onHmiChanged(int code, int hmiIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeInt(hmiIndex);
                    // Synchronous, unlike the other commands, so the caller waits until
                    // onHmiChanged has run in the other process.
                    this.mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, _reply, 0);
                    // Rethrows an exception reported by the Stub side; otherwise it consumes the
                    // no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean hasPrev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_hasPrev, _data, _reply, 0);
                    _reply.readException();
                    // Read before finally recycles _reply; the same pattern holds for every
                    // value-returning method here.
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
            public long getTotalTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTotalTime, _data, _reply, 0);
                    _reply.readException();
                    // A single readLong consumes exactly what the Stub's writeLong put after the
                    // status marker.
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
            public boolean getPlayStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPlayStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerTingshuMediaListener(ITingshuMediaListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder and arrives as null at the
                    // implementation.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerTingshuMediaListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterTingshuMediaListener(ITingshuMediaListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Synchronous, so when this returns the service has processed the removal or
                    // reported why not.
                    this.mRemote.transact(Stub.TRANSACTION_unregisterTingshuMediaListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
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
            public String getAlbumCoverPath() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAlbumCoverPath, _data, _reply, 0);
                    _reply.readException();
                    // The path is read before the reply is recycled and may be null if the
                    // implementation returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
