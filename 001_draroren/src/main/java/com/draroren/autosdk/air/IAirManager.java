/*
 * Exposes a Binder service with three one-way commands, each sending a single int, and one
 * blocking query that returns a boolean. Stub.asInterface returns the local implementation in the
 * same process or a Proxy otherwise. The Proxy writes DESCRIPTOR and the arguments, and
 * Stub.onTransact checks the token and calls the matching method. Only isConnected uses a reply
 * parcel; there, the callee writes an exception header before the result and the caller reads both
 * back in that order.
 */
package com.draroren.autosdk.air;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAirManager extends IInterface {

    boolean isConnected() throws RemoteException;

    void onMode(int mode) throws RemoteException;

    void onTemperature(int value) throws RemoteException;

    void onWind(int speed) throws RemoteException;

    abstract class Stub extends Binder implements IAirManager {
        /**
         * These codes are numbered independently of IAirCallback's. Only the pairing of DESCRIPTOR
         * with a code identifies a method, so equal numbers in the two interfaces do not clash.
         */
        static final int TRANSACTION_isConnected = 0x1;
        static final int TRANSACTION_onMode = 0x2;
        static final int TRANSACTION_onTemperature = 0x3;
        static final int TRANSACTION_onWind = 0x4;
        private static final String DESCRIPTOR = "com.draroren.autosdk.air.IAirManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAirManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IAirManager) {
                return (IAirManager) iin;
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
                case TRANSACTION_isConnected:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isConnected();
                    // The reply begins with a no-exception header. Proxy.isConnected reads that
                    // header with readException before the int, so the two must stay in this
                    // order.
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                case TRANSACTION_onMode:
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    // One-way commands return without writing to reply; the caller does not wait
                    // for one.
                    onMode(mode);
                    return true;
                case TRANSACTION_onTemperature:
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    onTemperature(value);
                    return true;
                case TRANSACTION_onWind:
                    data.enforceInterface(DESCRIPTOR);
                    int speed = data.readInt();
                    onWind(speed);
                    return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAirManager {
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
            public boolean isConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply parcel is needed only for this method, because it is the one two-way
                // call in the interface.
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking call: the caller waits until the service's
                    // isConnected has returned and its reply is filled in.
                    mRemote.transact(TRANSACTION_isConnected, _data, _reply, 0x0);
                    // Rethrows any exception the service side recorded in the reply; otherwise it
                    // consumes the header so the next read gets the boolean.
                    _reply.readException();
                    // The boolean is decoded with the nonzero-is-true rule, matching the 1 or 0
                    // the Stub writes.
                    _result = 0 != _reply.readInt();
                } finally {
                    // Both pooled parcels go back even when transact or readException throws. The
                    // result is returned only after a successful read.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void onMode(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    // One-way, so the service's handling of the mode runs asynchronously and the
                    // caller learns nothing about its outcome.
                    mRemote.transact(TRANSACTION_onMode, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTemperature(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_onTemperature, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWind(int speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(speed);
                    mRemote.transact(TRANSACTION_onWind, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
