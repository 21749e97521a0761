/*
 * Callback contract for the radio service to push changes to a client that registered through
 * IRadioManager. The client subclasses Stub, and the service reaches it through a Proxy. The Proxy
 * sends both callbacks one-way, so the sender does not wait for the client to handle them and does
 * not see exceptions thrown in the client. onFrequencyChanged carries a RadioInfo, or null behind
 * a presence flag of 0, and onPlayStateChanged carries a single int.
 */
package com.draroren.autosdk.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioStateListener extends IInterface{

    void onFrequencyChanged(RadioInfo mRadioInfo) throws RemoteException;

    void onPlayStateChanged(int state) throws RemoteException;

    /**
     * Client-side base class; the instance is the Binder that the client passes to
     * registerRadioStateListener.
     */
    abstract class Stub extends Binder implements IRadioStateListener {

        private static final String DESCRIPTOR = "com.draroren.autosdk.radio.IRadioStateListener";

        static final int TRANSACTION_onFrequencyChanged = 1;
        static final int TRANSACTION_onPlayStateChanged = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder in this process gives the Stub itself, so callbacks run directly. Any other
         * binder gets a new Proxy on each call.
         */
        public static IRadioStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (((iin != null) && (iin instanceof IRadioStateListener)) ? (IRadioStateListener) iin :
                        new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onFrequencyChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    RadioInfo _arg0;
                    // The presence flag the Proxy wrote decides whether RadioInfo fields follow. A
                    // 0 delivers null to the implementation.
                    if (0 != data.readInt()) {
                        _arg0 = RadioInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // No reply is written, because the Proxy sends this callback one-way.
                    this.onFrequencyChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onPlayStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    this.onPlayStateChanged(state);
                    return true;
                }
            }
        }

        private static class Proxy implements IRadioStateListener {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onFrequencyChanged(RadioInfo mRadioInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A non-null info is written as 1 followed by its fields, and null is written
                    // as 0 alone, matching the Stub's read.
                    if (mRadioInfo != null) {
                        _data.writeInt(1);
                        // Flags 0 mark the object as an argument, unlike the return-value flag the
                        // radio manager's Stub uses for results.
                        mRadioInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A one-way send: this returns without waiting for the client, so a client
                    // that is slow to handle the callback does not hold up the caller.
                    mRemote.transact(TRANSACTION_onFrequencyChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onPlayStateChanged(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(TRANSACTION_onPlayStateChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
