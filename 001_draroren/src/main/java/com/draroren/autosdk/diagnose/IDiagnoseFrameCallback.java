/*
 * Defines a one-way Binder callback through which another process pushes diagnostic events to this
 * one: a VehicleDataFrame or an int type. Stub is the receiving side: its onTransact decodes each
 * incoming Parcel and dispatches to the abstract methods a subclass implements. Proxy is the
 * sending side: it packs the arguments into a Parcel and transacts with FLAG_ONEWAY, so a call
 * returns without waiting and gets no reply or remote exception back. Stub.asInterface chooses
 * between the two for a given IBinder.
 */
package com.draroren.autosdk.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDiagnoseFrameCallback extends IInterface {

    void onAudioStatusChanged(VehicleDataFrame vehicleDataFrame) throws RemoteException;

    void onRestartTypeChanged(int type) throws RemoteException;

    abstract class Stub extends Binder implements IDiagnoseFrameCallback {
        /**
         * Transaction codes identify the method on the wire, so Proxy and onTransact must give
         * each method the same number, or calls reach the wrong handler or fall through to
         * super.onTransact.
         */
        static final int TRANSACTION_onAudioStatusChanged = 1;
        static final int TRANSACTION_onRestartTypeChanged = 2;
        private static final String DESCRIPTOR = "com.draroren.autosdk.diagnose.IDiagnoseFrameCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * When the binder lives in this process, this returns the Stub itself so calls skip
         * parceling; otherwise it wraps the binder in a Proxy, and a null binder gives null.
         */
        public static IDiagnoseFrameCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDiagnoseFrameCallback) {
                return (IDiagnoseFrameCallback) iin;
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
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onAudioStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleDataFrame _arg0;
                    // A leading int marks null: the proxy writes 0 for a null frame, or 1 followed
                    // by the frame's fields, so onAudioStatusChanged(null) arrives as 0 and _arg0
                    // stays null.
                    if (0 != data.readInt()) {
                        _arg0 = VehicleDataFrame.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // No reply is written because the call is one-way and the proxy passes a null
                    // reply Parcel.
                    this.onAudioStatusChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onRestartTypeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onRestartTypeChanged(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDiagnoseFrameCallback {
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
            public void onAudioStatusChanged(VehicleDataFrame vehicleDataFrame) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (vehicleDataFrame != null) {
                        _data.writeInt(1);
                        vehicleDataFrame.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return once the data is queued, so failures
                    // inside the receiver are not reported to this caller.
                    mRemote.transact(TRANSACTION_onAudioStatusChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void onRestartTypeChanged(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_onRestartTypeChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
