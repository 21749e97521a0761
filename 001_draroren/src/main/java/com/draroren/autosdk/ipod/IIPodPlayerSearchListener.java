/*
 * Defines a one-way Binder callback that delivers a list of IPodInfo track results. The Proxy
 * flattens the list with writeTypedList and sends it with FLAG_ONEWAY and no reply, so the sender
 * does not wait. Stub.onTransact rebuilds the list through IPodInfo.CREATOR and hands it to
 * onSearchResult. asInterface chooses between the local object and a Proxy.
 */
package com.draroren.autosdk.ipod;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IIPodPlayerSearchListener extends IInterface {

    void onSearchResult(List<IPodInfo> tracks) throws RemoteException;

    abstract class Stub extends Binder implements IIPodPlayerSearchListener {
        static final int TRANSACTION_onSearchResult = 1;
        /**
         * Token written first by the Proxy and checked by enforceInterface before the list is
         * read.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.ipod.IIPodPlayerSearchListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process object registered under DESCRIPTOR is returned
         * directly. Any other binder gets a Proxy.
         */
        public static IIPodPlayerSearchListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IIPodPlayerSearchListener) {
                return (IIPodPlayerSearchListener) iin;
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
                case TRANSACTION_onSearchResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArrayList reads a count and then rebuilds each element with
                    // IPodInfo.CREATOR, so element layout depends entirely on
                    // IPodInfo.writeToParcel. A null list sent by the Proxy arrives as null.
                    List<IPodInfo> _arg0 = data.createTypedArrayList(IPodInfo.CREATOR);
                    this.onSearchResult(_arg0);
                    // Nothing is written to reply, since the sender uses a one-way call.
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IIPodPlayerSearchListener {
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
            public void onSearchResult(List<IPodInfo> tracks) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes the element count followed by each IPodInfo's three
                    // strings, in the order onTransact expects.
                    _data.writeTypedList(tracks);
                    // One-way with a null reply Parcel, so this returns without waiting and no
                    // remote exception comes back.
                    this.mRemote.transact(Stub.TRANSACTION_onSearchResult, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
