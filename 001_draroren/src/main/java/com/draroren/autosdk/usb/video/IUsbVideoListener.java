package com.draroren.autosdk.usb.video;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IUsbVideoListener, 
 * define IUsbVideoListener interface, user can use this interface to listen usb video service.
 */
public interface IUsbVideoListener extends IInterface {
    /**
     * onPlayStateChange, 
     * when usb video play state changed, we will call this function
     * @param state, notify the usb video play state code.
     * @throws RemoteException
     */
    public void onPlayStateChange(int state) throws RemoteException;
    /**
     * onVideoChanged, 
     * when usb video changed, we will call this function
     * @param videoName, notify the usb video new play video name
     * @throws RemoteException
     */
    public void onVideoChanged(String videoName) throws RemoteException;
    /**
     * Stub, Internal use only
     */
    public static abstract class Stub extends Binder implements IUsbVideoListener {
        private static final java.lang.String DESCRIPTOR = "com.draroren.autosdk.usb.video.IUsbVideoListener";

        static final int TRANSACTION_onPlayStateChange = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onVideoChanged = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IUsbVideoListener interface,
         * generating a proxy if needed.
         */
        public static IUsbVideoListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IUsbVideoListener))) {
                return ((IUsbVideoListener) iin);
            }
            return new IUsbVideoListener.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onPlayStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onPlayStateChange(_arg0);
                    return true;
                }
                case TRANSACTION_onVideoChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    this.onVideoChanged(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IUsbVideoListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onPlayStateChange(int state)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onPlayStateChange, _data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVideoChanged(java.lang.String videoName)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(videoName);
                    mRemote.transact(Stub.TRANSACTION_onVideoChanged, _data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
