/*
 * Defines a Binder callback channel through which a USB music service pushes shuffle/repeat mode,
 * playback state, track progress, playlist position and full track info to a listener. Stub is the
 * receiving side: onTransact maps transaction codes 1 to 5 back to the interface methods, reading
 * arguments in the exact order Proxy writes them. Proxy is the sending side: it wraps a remote
 * IBinder, writes the interface token followed by the arguments, and sends each call one-way.
 * asInterface picks between the two, so a caller in the same process talks to the object directly
 * and skips parceling.
 */
package com.draroren.autosdk.usb.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every call is sent with FLAG_ONEWAY, so the sender does not wait, and exceptions thrown by a
 * remote implementation are not reported back to the sender.
 */
public interface IUsbMusicListener extends IInterface{
    void onModeChanged(int shufflemode, int repeatmode)
            throws RemoteException;

    void onPlaybackStateChanged(int state)
            throws RemoteException;

    void onTrackProgress(long position, long duration)
            throws RemoteException;

    void onPlayListIndexReceived(int index, int songTotal)
            throws RemoteException;

    /**
     * May receive null, because both sides encode a missing UsbMusicInfo as a 0 flag instead of a
     * parcel body.
     */
    void syncUsbMusicInfo(UsbMusicInfo umi)
            throws RemoteException;


    public static abstract class Stub extends Binder implements IUsbMusicListener {
        /**
         * Must be identical in Stub and Proxy, because enforceInterface on the receiving side
         * checks it against the token written by writeInterfaceToken.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.usb.music.IUsbMusicListener";
        /**
         * Codes 1 to 5 are the wire contract shared by Stub and Proxy; renumbering one side
         * without the other routes calls to the wrong method.
         */
        static final int TRANSACTION_onModeChanged = (1);
        static final int TRANSACTION_onPlaybackStateChanged = (2);
        static final int TRANSACTION_onTrackProgress = (3);
        static final int TRANSACTION_onPlayListIndexReceived = (4);
        static final int TRANSACTION_syncUsbMusicInfo = (5);

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in the same process return
            // this object, which is what asInterface relies on.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder belongs to this
         * process, and otherwise a new Proxy that marshals each call.
         */
        public static IUsbMusicListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IUsbMusicListener))) {
                return ((IUsbMusicListener) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query so a peer can confirm which interface
                // this binder speaks.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onModeChanged: {
                    // Throws SecurityException if the caller's token differs from DESCRIPTOR,
                    // rejecting parcels built for another interface.
                    data.enforceInterface(DESCRIPTOR);
                    // The read order, shuffle then repeat, must mirror Proxy.onModeChanged;
                    // swapping the writes would silently swap the two modes.
                    int shufflemode = data.readInt();
                    int repeatmode = data.readInt();
                    this.onModeChanged(shufflemode, repeatmode);
                    // No reply is written, because the calls are one-way and the reply parcel is
                    // not used; returning true marks the code as handled.
                    return true;
                }
                case TRANSACTION_onPlaybackStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    this.onPlaybackStateChanged(state);
                    return true;
                }
                case TRANSACTION_onTrackProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    long position = data.readLong();
                    long duration = data.readLong();
                    this.onTrackProgress(position, duration);
                    return true;
                }
                case TRANSACTION_onPlayListIndexReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    int index = data.readInt();
                    int count = data.readInt();
                    this.onPlayListIndexReceived(index, count);
                    return true;
                }
                case TRANSACTION_syncUsbMusicInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    UsbMusicInfo umi;
                    // A leading int of 1 means a UsbMusicInfo body follows; 0 means null, matching
                    // the flag Proxy.syncUsbMusicInfo writes.
                    if (0 != data.readInt()) {
                        umi = UsbMusicInfo.CREATOR.createFromParcel(data);
                    } else {
                        umi = null;
                    }
                    this.syncUsbMusicInfo(umi);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling instead of being treated as
            // one of the five methods.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Each method obtains a pooled Parcel, writes the token and then the arguments, transacts
         * one-way with no reply parcel, and recycles the parcel.
         */
        private static class Proxy implements IUsbMusicListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onModeChanged(int shufflemode, int repeatmode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(shufflemode);
                    _data.writeInt(repeatmode);
                    // A null reply together with FLAG_ONEWAY makes transact return without waiting
                    // for the remote side to run the method.
                    mRemote.transact(Stub.TRANSACTION_onModeChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    _data.recycle();
                }

            }

            @Override
            public void onPlaybackStateChanged(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onPlaybackStateChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onTrackProgress(long elapsedTime, long totalTime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(elapsedTime);
                    _data.writeLong(totalTime);
                    mRemote.transact(Stub.TRANSACTION_onTrackProgress, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void onPlayListIndexReceived(int currentIndex, int songTotal) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(currentIndex);
                    _data.writeInt(songTotal);
                    mRemote.transact(Stub.TRANSACTION_onPlayListIndexReceived, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void syncUsbMusicInfo(UsbMusicInfo usbMusicInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (usbMusicInfo != null) {
                        // The flag has to come before the body so the receiver knows whether to
                        // call CREATOR.createFromParcel; writeToParcel is passed flags 0.
                        _data.writeInt(1);
                        usbMusicInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_syncUsbMusicInfo, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
