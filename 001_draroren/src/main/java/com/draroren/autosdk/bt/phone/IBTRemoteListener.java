/*
 * Carries remote-device change notifications across a Binder boundary as one-way calls. A receiver
 * subclasses Stub and implements onRemoteDeviceChanged; a sender passes the receiver's binder to
 * Stub.asInterface, which returns the Stub itself in the same process, so no parceling happens,
 * and a Proxy otherwise. Proxy writes the interface token, a presence flag and the device fields,
 * and Stub.onTransact checks the token and reads them back in that order before calling the
 * implementation.
 */
package com.draroren.autosdk.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBTRemoteListener extends IInterface {

    void onRemoteDeviceChanged(BTRemoteDeviceInfo device) throws RemoteException;

    abstract class Stub extends Binder implements IBTRemoteListener {
        /**
         * Wire code shared by Proxy and onTransact; a sender and receiver built with different
         * values would not reach onRemoteDeviceChanged, the code falling instead to Binder's
         * default handling.
         */
        static final int TRANSACTION_onRemoteDeviceChanged = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.bt.phone.IBTRemoteListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBTRemoteListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IBTRemoteListener) {
                return (IBTRemoteListener) iin;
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
                case TRANSACTION_onRemoteDeviceChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    BTRemoteDeviceInfo _device;
                    // Presence flag written by Proxy: 1 means the device fields follow, 0 means
                    // the sender passed null, so a null device arrives as null instead of failing
                    // to unparcel.
                    if (0 != data.readInt()) {
                        _device = BTRemoteDeviceInfo.CREATOR.createFromParcel(data);
                    } else {
                        _device = null;
                    }
                    this.onRemoteDeviceChanged(_device);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBTRemoteListener {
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
            public void onRemoteDeviceChanged(BTRemoteDeviceInfo device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (device != null) {
                        _data.writeInt(1);
                        device.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel: transact returns without waiting for
                    // the receiver, and any exception the receiver throws never comes back to the
                    // sender.
                    mRemote.transact(Stub.TRANSACTION_onRemoteDeviceChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
