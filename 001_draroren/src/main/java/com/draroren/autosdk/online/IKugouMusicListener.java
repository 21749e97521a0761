/*
 * Defines a one-way Binder listener that reports a boolean play state and a nullable
 * KugouMusicInfo. The Proxy writes the token and argument and transacts with FLAG_ONEWAY and no
 * reply, so the sender never waits for the receiver. Stub.onTransact reads the values back and
 * calls the matching method. The boolean travels as an int, and the info object is preceded by a
 * presence int so null can be sent.
 */
package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKugouMusicListener extends IInterface {

    void onPlayStateChanged(boolean isPlaying) throws RemoteException;

    void onMusicInfoChanged(KugouMusicInfo info) throws RemoteException;

    abstract class Stub extends Binder implements IKugouMusicListener {
        /**
         * Transaction codes that must agree between the Proxy and onTransact.
         */
        static final int TRANSACTION_onPlayStateChanged = 1;
        static final int TRANSACTION_onMusicInfoChanged = 2;
        /**
         * Token written first by the Proxy and verified by enforceInterface before arguments are
         * read.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IKugouMusicListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process object registered under DESCRIPTOR is returned
         * directly. Any other binder gets a Proxy.
         */
        public static IKugouMusicListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IKugouMusicListener) {
                return (IKugouMusicListener) iin;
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
                case TRANSACTION_onPlayStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean arrives as an int, and any nonzero value reads as true, matching
                    // the Proxy's 1 or 0.
                    boolean _arg0 = (0 != data.readInt());
                    this.onPlayStateChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onMusicInfoChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading 0 gives null. Otherwise KugouMusicInfo.CREATOR reads the object
                    // body that writeToParcel appended after the marker.
                    KugouMusicInfo _arg0 = (0 != data.readInt()) ? KugouMusicInfo.CREATOR.createFromParcel(data) : null;
                    this.onMusicInfoChanged(_arg0);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IKugouMusicListener {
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
            public void onPlayStateChanged(boolean isPlaying) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes true as 1 and false as 0, the form onTransact turns back into a
                    // boolean.
                    _data.writeInt(isPlaying ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onPlayStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onMusicInfoChanged(KugouMusicInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The presence marker lets a null info cross as a single 0. A non-null one is
                    // sent as 1 followed by its own writeToParcel output.
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // One-way with a null reply Parcel, so this returns without waiting and no
                    // remote exception is read back.
                    this.mRemote.transact(Stub.TRANSACTION_onMusicInfoChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
