/*
 * Reports video changes and play state from a service back to a client, with a Stub for the
 * receiving client and a Proxy for the calling service. The client hands its Stub to
 * IOnlineVideo.registerOnlineVideoListener, and the service receives it as a binder and calls
 * through this Proxy. Both callbacks are one-way, so the service does not wait for the client to
 * handle them and never sees exceptions the client throws.
 */
package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnlineVideoListener extends IInterface {

    void onVideoChanged(String name) throws RemoteException;

    /**
     * The play state travels as a plain int rather than a boolean and passes through unchanged, so
     * both ends must agree on its values.
     */
    void onPlayStateChange(int isPlaying) throws RemoteException;

    abstract class Stub extends Binder implements IOnlineVideoListener {
        static final int TRANSACTION_onVideoChanged = 1;
        static final int TRANSACTION_onPlayStateChange = 2;
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IOnlineVideoListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A listener in the same process comes back as itself, so its callbacks
         * run directly on the calling thread; otherwise a new Proxy wraps the binder.
         */
        public static IOnlineVideoListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IOnlineVideoListener) {
                return (IOnlineVideoListener) iin;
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
                // No reply is written, matching the FLAG_ONEWAY send in the Proxy; a new reply
                // here would require changing the Proxy too.
                case TRANSACTION_onVideoChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onVideoChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onPlayStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onPlayStateChange(_arg0);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IOnlineVideoListener {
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
            public void onVideoChanged(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    // Returns once the request is queued, without waiting for the client's
                    // onVideoChanged to run.
                    this.mRemote.transact(Stub.TRANSACTION_onVideoChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPlayStateChange(int isPlaying) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isPlaying);
                    this.mRemote.transact(Stub.TRANSACTION_onPlayStateChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
