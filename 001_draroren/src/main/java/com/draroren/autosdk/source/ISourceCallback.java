/*
 * Binder plumbing for a one-way callback that carries an integer source id between processes.
 * asInterface returns the local Stub when the binder lives in this process, and otherwise wraps it
 * in a Proxy. The Proxy writes the interface token and then the id into a Parcel and sends it
 * without waiting. On the receiving side, onTransact checks the token, reads the int and calls
 * onSourceChanged. Both ends must share DESCRIPTOR and the transaction code, and read fields in
 * the order they were written.
 */
package com.draroren.autosdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISourceCallback extends IInterface {

    void onSourceChanged(int srcId) throws RemoteException;

    /**
     * Source状态改变回调接口
     */
    public abstract static class Stub extends Binder implements ISourceCallback {
        private static final String DESCRIPTOR = "com.draroren.autosdk.source.ISourceCallback";

        /**
         * Proxy and Stub use the same code to select the call, so they must agree on it.
         */
        static final int TRANSACTION_onSourceChanged = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISourceCallback interface, generating
         * a proxy if needed.
         */
        public static ISourceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            // A same-process implementation is returned as is, so its calls skip parceling.
            if (((iin != null) && (iin instanceof ISourceCallback))) {
                return ((ISourceCallback) iin);
            }
            return new ISourceCallback.Stub.Proxy(obj);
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
                // Remote peers use this reply to learn which interface the binder implements.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onSourceChanged: {
                // Throws if the caller's token differs from DESCRIPTOR, which stops parcels meant
                // for other interfaces being read as an int.
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                this.onSourceChanged(_arg0);
                // No reply is written because the Proxy sends this call oneway with a null reply
                // parcel.
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            }
        }

        private static class Proxy implements ISourceCallback {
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
            public void onSourceChanged(int srcId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(srcId);
                    // FLAG_ONEWAY makes transact return without waiting, so the caller never sees
                    // exceptions thrown by the receiver's onSourceChanged.
                    this.mRemote.transact(Stub.TRANSACTION_onSourceChanged, _data, null,
                                          IBinder.FLAG_ONEWAY);
                } finally {
                    // The finally block returns the parcel to the pool even if transact throws.
                    _data.recycle();
                }
            }
        }
    }
}
