/*
 * Lets a caller ask a remote service for another Binder object, chosen by an int type. The Proxy
 * writes the interface token and the type, then makes a blocking transact. It rethrows any
 * exception the service reported and then reads the returned binder. Stub.onTransact mirrors these
 * steps: it calls queryBinder on the subclass and writes a no-exception header before the binder.
 */
package com.draroren.autosdk.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISystemSettingServices extends IInterface {

    IBinder queryBinder(int type) throws RemoteException;

    abstract class Stub extends Binder implements ISystemSettingServices {
        /**
         * Shared by Proxy and onTransact, so both sides must agree on the value 1.
         */
        static final int TRANSACTION_queryBinder = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.settings.ISystemSettingServices";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISystemSettingServices asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISystemSettingServices) {
                return (ISystemSettingServices) iin;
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
                case TRANSACTION_queryBinder: {
                    // Checks the request's leading token against DESCRIPTOR before the type int is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    IBinder _result = this.queryBinder(_arg0);
                    // The header must come before the binder, because the Proxy calls
                    // readException before readStrongBinder; if the order were swapped, the reply
                    // would be read out of place.
                    reply.writeNoException();
                    // A null result is written as a null binder, so the Proxy's queryBinder
                    // returns null to its caller.
                    reply.writeStrongBinder(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISystemSettingServices {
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
            public IBinder queryBinder(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Flag 0 makes this a two-way call: the thread blocks until the service's
                    // onTransact has filled the reply.
                    mRemote.transact(TRANSACTION_queryBinder, _data, _reply, 0);
                    _reply.readException();
                    // The binder is read inside try, before finally recycles _reply, after which
                    // the Parcel's contents can no longer be read.
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
