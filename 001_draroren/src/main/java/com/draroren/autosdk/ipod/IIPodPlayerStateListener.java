/*
 * Defines a one-way Binder listener for player state: the play state as an int, the current track
 * as an IPodInfo, and progress as two longs. Each Proxy method writes the token and its arguments
 * and transacts with FLAG_ONEWAY and a null reply, so the sender does not wait. Stub.onTransact
 * reads the arguments back in the same order and calls the matching method. A nullable IPodInfo
 * crosses with a leading presence int, so a null track arrives as null.
 */
package com.draroren.autosdk.ipod;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIPodPlayerStateListener extends IInterface {

    void onPlayStateChanged(int state) throws RemoteException;

    void onTrackChanged(IPodInfo info) throws RemoteException;

    void onTrackProgress(long position, long duration) throws RemoteException;

    abstract class Stub extends Binder implements IIPodPlayerStateListener {
        /**
         * Transaction codes matched between the Proxy methods and the switch in onTransact.
         */
        static final int TRANSACTION_onPlayStateChanged = 1;
        static final int TRANSACTION_onTrackChanged = 2;
        static final int TRANSACTION_onTrackProgress = 3;
        private static final String DESCRIPTOR = "com.draroren.autosdk.ipod.IIPodPlayerStateListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process object registered under DESCRIPTOR is returned
         * directly. Any other binder is wrapped in a Proxy.
         */
        public static IIPodPlayerStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IIPodPlayerStateListener) {
                return (IIPodPlayerStateListener) iin;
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
                    int _arg0 = data.readInt();
                    this.onPlayStateChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onTrackChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int signals whether a track follows. 0 gives null, and any other
                    // value means three strings follow for IPodInfo.CREATOR to read.
                    IPodInfo _arg0 = (0 != data.readInt()) ? IPodInfo.CREATOR.createFromParcel(data) : null;
                    this.onTrackChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onTrackProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    // Position is read before duration, the same order the Proxy writes them.
                    // Swapping either side swaps the two values.
                    long _arg0 = data.readLong();
                    long _arg1 = data.readLong();
                    this.onTrackProgress(_arg0, _arg1);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IIPodPlayerStateListener {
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
            public void onPlayStateChanged(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    // One-way send: no reply Parcel, no wait, and no exception from the receiver
                    // reaches this caller.
                    this.mRemote.transact(Stub.TRANSACTION_onPlayStateChanged, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTrackChanged(IPodInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence marker that onTransact tests. A null track crosses as a
                    // single 0 with no body, and a present one as 1 followed by its three strings.
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.mRemote.transact(Stub.TRANSACTION_onTrackChanged, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTrackProgress(long position, long duration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(position);
                    _data.writeLong(duration);
                    // One-way like the other methods, so a stream of progress updates does not
                    // block the sender.
                    this.mRemote.transact(Stub.TRANSACTION_onTrackProgress, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
