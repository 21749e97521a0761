/*
 * Defines a binder callback that pushes playback details: track info, play status, progress, album
 * art, name and artist, USB and Bluetooth states, shuffle and repeat modes, warnings, preset
 * frequency changes and play-list position. Proxy serializes each call's arguments into a parcel
 * after the descriptor token. Stub.onTransact reads them back in the same order, then calls the
 * abstract method picked by the transaction code. Eleven of the twelve calls are one-way;
 * onPlayListIndexReceived alone is synchronous, so its caller waits and checks the reply with
 * readException. Nullable objects travel behind an int flag of 1 or 0.
 */
package com.draroren.autosdk.audio;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMusicChangeInfoListener extends IInterface {
    public static abstract class Stub extends Binder implements IMusicChangeInfoListener {
        private static final String DESCRIPTOR = "com.draroren.autosdk.audio.IMusicChangeInfoListener";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION (1), so syncMusicInfo is 1 and
         * onPlayListIndexReceived is 12. Stub and Proxy both use these constants, and appending a
         * new call at the end keeps the existing numbers intact.
         */
        static final int TRANSACTION_syncMusicInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_syncPlayStatus = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_syncMusicProcess = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_syncAblumPath = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_syncMusicNameInfo = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_syncUSBConnectionState = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onModeChanged = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_syncAudioWarningInfo = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_syncBtMusicProtocolState = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_syncMusicInfoToMcan = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_onPresettingFrequencyChanged = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_onPlayListIndexReceived = (IBinder.FIRST_CALL_TRANSACTION + 11);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registration under DESCRIPTOR lets queryLocalInterface find this object, so
            // in-process callers get it directly from asInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local stub if available, otherwise a proxy.
         *
         * @param obj binder object
         * @return listener interface
         */
        public static IMusicChangeInfoListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null match means the binder is local, so no Proxy or parceling is used.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMusicChangeInfoListener))) {
                return ((IMusicChangeInfoListener) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Descriptor query from the framework; apart from onPlayListIndexReceived,
                    // this is the only case that writes to reply.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_syncMusicInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    MusicInfo _info;
                    // A leading int flags whether a MusicInfo follows. A 0 means Proxy was given
                    // null and wrote nothing more, so createFromParcel must not be called.
                    if (0 != data.readInt()) {
                        _info = MusicInfo.CREATOR.createFromParcel(data);
                    } else {
                        _info = null;
                    }
                    this.syncMusicInfo(_type, _info);
                    return true;
                }
                case TRANSACTION_syncPlayStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    // The boolean arrives as an int; any non-zero value is true, matching Proxy's
                    // 1 or 0.
                    boolean _playStatus = 0 != data.readInt();
                    this.syncPlayStatus(_type, _playStatus);
                    return true;
                }
                case TRANSACTION_syncMusicProcess: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    // dur is read before pos, matching the order of Proxy's two writeLong calls.
                    long _dur = data.readLong();
                    long _pos = data.readLong();
                    this.syncMusicProcess(_type, _dur, _pos);
                    return true;
                }
                case TRANSACTION_syncAblumPath: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    // picPath may be null. The album bitmap follows behind its own 1/0 flag, so a
                    // call can carry a path, a picture, both or neither.
                    java.lang.String _picPath = data.readString();
                    Bitmap _albumPic;
                    if (0 != data.readInt()) {
                        _albumPic = Bitmap.CREATOR.createFromParcel(data);
                    } else {
                        _albumPic = null;
                    }
                    this.syncAblumPath(_type, _picPath, _albumPic);
                    return true;
                }
                case TRANSACTION_syncMusicNameInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    // Name is read before artist, in Proxy's write order.
                    java.lang.String _musicName = data.readString();
                    java.lang.String _musicArtist = data.readString();
                    this.syncMusicNameInfo(_type, _musicName, _musicArtist);
                    return true;
                }
                case TRANSACTION_syncUSBConnectionState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    int _state = data.readInt();
                    this.syncUSBConnectionState(_type, _state);
                    return true;
                }
                case TRANSACTION_onModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    // shufflemode is read before repeatmode. Swapping the reads would exchange the
                    // two modes silently, since the parcel carries only values.
                    int _shufflemode = data.readInt();
                    int _repeatmode = data.readInt();
                    this.onModeChanged(_type, _shufflemode, _repeatmode);
                    return true;
                }
                case TRANSACTION_syncAudioWarningInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    int _info = data.readInt();
                    this.syncAudioWarningInfo(_type, _info);
                    return true;
                }
                case TRANSACTION_syncBtMusicProtocolState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    int _state = data.readInt();
                    this.syncBtMusicProtocolState(_type, _state);
                    return true;
                }
                // Same layout as syncMusicInfo, but this separate code routes the call to
                // syncMusicInfoToMcan.
                case TRANSACTION_syncMusicInfoToMcan: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    MusicInfo _info;
                    if (0 != data.readInt()) {
                        _info = MusicInfo.CREATOR.createFromParcel(data);
                    } else {
                        _info = null;
                    }
                    this.syncMusicInfoToMcan(_type, _info);
                    return true;
                }
                case TRANSACTION_onPresettingFrequencyChanged: {
                    // Unlike the calls above, no type int precedes the payload here: the first int
                    // after the token is the null flag for the radio info.
                    data.enforceInterface(DESCRIPTOR);
                    MusicInfo _radioInfo;
                    if (0 != data.readInt()) {
                        _radioInfo = MusicInfo.CREATOR.createFromParcel(data);
                    } else {
                        _radioInfo = null;
                    }
                    // presetFlag sits after the MusicInfo, so it reads correctly only if
                    // MusicInfo.CREATOR consumed exactly what writeToParcel wrote. When the flag
                    // was 0, presetFlag follows that flag directly.
                    boolean _presetFlag = 0 != data.readInt();
                    this.onPresettingFrequencyChanged(_radioInfo, _presetFlag);
                    return true;
                }
                case TRANSACTION_onPlayListIndexReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    int _index = data.readInt();
                    int _count = data.readInt();
                    this.onPlayListIndexReceived(_index, _count);
                    // This call is synchronous, and Proxy's readException expects this marker in
                    // the reply to mean success.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMusicChangeInfoListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void syncMusicInfo(int type, MusicInfo info)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Writes 1 and then the object, or 0 alone for null, the form Stub decodes at
                    // its flag check.
                    if ((info != null)) {
                        _data.writeInt(1);
                        // Flag 0 requests no special write option.
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // One-way: returns without waiting, and receiver exceptions are not reported
                    // back.
                    mRemote.transact(Stub.TRANSACTION_syncMusicInfo, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled parcel is released even when transact
                    // throws.
                    _data.recycle();
                }
            }

            public void syncPlayStatus(int type, boolean playStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // The boolean is encoded as 1 or 0 for Stub's non-zero test.
                    _data.writeInt(((playStatus) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_syncPlayStatus, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncMusicProcess(int type, long dur, long pos)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeLong(dur);
                    _data.writeLong(pos);
                    mRemote.transact(Stub.TRANSACTION_syncMusicProcess, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncAblumPath(int type, String picPath, Bitmap albumPic)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // The string is written before the bitmap flag, matching Stub's read order.
                    _data.writeString(picPath);
                    // A null bitmap is sent as a single 0 so Stub skips Bitmap.CREATOR.
                    if ((albumPic != null)) {
                        _data.writeInt(1);
                        albumPic.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_syncAblumPath, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncMusicNameInfo(int type, String musicName, String musicArtist) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(musicName);
                    _data.writeString(musicArtist);
                    mRemote.transact(Stub.TRANSACTION_syncMusicNameInfo, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncUSBConnectionState(int type, int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_syncUSBConnectionState, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onModeChanged(int type, int shufflemode, int repeatmode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Shuffle before repeat; Stub relies on this order.
                    _data.writeInt(shufflemode);
                    _data.writeInt(repeatmode);
                    mRemote.transact(Stub.TRANSACTION_onModeChanged, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncAudioWarningInfo(int type, int info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(info);
                    mRemote.transact(Stub.TRANSACTION_syncAudioWarningInfo, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncBtMusicProtocolState(int type, int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_syncBtMusicProtocolState, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncMusicInfoToMcan(int type, MusicInfo info)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Same null-flag encoding as syncMusicInfo; only the transaction code differs.
                    if ((info != null)) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_syncMusicInfoToMcan, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onPresettingFrequencyChanged(MusicInfo mRadioInfo, boolean presetFlag)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No type is written first; the flag and radio info come right after the
                    // token.
                    if ((mRadioInfo != null)) {
                        _data.writeInt(1);
                        mRadioInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The boolean is written after the radio info, which is where Stub reads it.
                    _data.writeInt(((presetFlag) ? (1) : (0)));
                    mRemote.transact(Stub.TRANSACTION_onPresettingFrequencyChanged, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPlayListIndexReceived(int index, int count) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply parcel is needed because this call waits for the receiver to finish.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    _data.writeInt(count);
                    // Flags 0 rather than FLAG_ONEWAY: transact waits for the remote onTransact to
                    // finish and fill _reply.
                    mRemote.transact(Stub.TRANSACTION_onPlayListIndexReceived, _data, _reply, 0);
                    // Throws if the reply holds an exception instead of the no-exception marker
                    // that Stub writes.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled whether or not transact or readException threw.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Sync medinfo info.
     *
     * @param type
     * @param info
     * @throws RemoteException
     */
    void syncMusicInfo(int type, MusicInfo info) throws RemoteException;

    /**
     * Sync medinfo play status.
     *
     * @param type
     * @param playStatus
     * @throws RemoteException
     */
    void syncPlayStatus(int type, boolean playStatus) throws RemoteException;

    /**
     * Sync medinfo play progress.
     *
     * @param type
     * @param dur
     * @param pos
     * @throws RemoteException
     */
    void syncMusicProcess(int type, long dur, long pos) throws RemoteException;

    /**
     * Sync medinfo cover art .
     *
     * @param type
     * @param picPath
     * @param albumPic
     * @throws RemoteException
     */
    void syncAblumPath(int type, String picPath, Bitmap albumPic) throws RemoteException;

    void syncMusicNameInfo(int type, String musicName, String musicArtist) throws RemoteException;

    void syncUSBConnectionState(int type, int state) throws RemoteException;

    void onModeChanged(int type, int shufflemode, int repeatmode) throws RemoteException;

    /**
     * protocol bt audio warning info
     *
     * @param info
     * @throws RemoteException
     */
    void syncAudioWarningInfo(int type, int info) throws RemoteException;

    void syncBtMusicProtocolState(int type, int state) throws RemoteException;

    void syncMusicInfoToMcan(int type, MusicInfo info) throws RemoteException;

    /**
     * Takes no type argument; onPlayListIndexReceived is the only other method without one.
     */
    void onPresettingFrequencyChanged(MusicInfo mRadioInfo, boolean presetFlag) throws RemoteException;

    /**
     * The only blocking method: a Proxy caller waits until the receiver's implementation returns,
     * so a slow implementation delays the caller.
     */
    void onPlayListIndexReceived(int index, int count) throws RemoteException;
}
