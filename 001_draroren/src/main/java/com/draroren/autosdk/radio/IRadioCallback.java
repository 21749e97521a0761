/*
 * Defines a Binder callback contract through which a radio side reports frequency changes and the
 * ends of scan, AST and auto-search operations. Stub is the receiving side: it checks the
 * interface token, reads arguments in the order they were written and passes them to the abstract
 * methods a subclass implements. Proxy is the sending side, handed out by asInterface when the
 * binder is not local. Each Proxy call writes a token and arguments into a Parcel and sends it
 * one-way, so callers never wait for or get a result. Codes 1 to 4 must match on both ends.
 */
package com.draroren.autosdk.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioCallback extends IInterface {

    void frequencyChanged(int band, float frequency, boolean isStereo, boolean effective) throws RemoteException;

    void scanEnd() throws RemoteException;

    void astEnd() throws RemoteException;

    void autoSearchEnd() throws RemoteException;


    abstract class Stub extends Binder implements IRadioCallback {
        /**
         * Proxy writes this string as the interface token and enforceInterface checks it, so both
         * processes must use the same value.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.radio.IRadioCallback";
        static final int TRANSACTION_frequencyChanged = 1;
        static final int TRANSACTION_scanEnd = 2;
        static final int TRANSACTION_astEnd = 3;
        static final int TRANSACTION_autoSearchEnd = 4;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRadioCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local Stub is returned as is, so calls become plain method calls; any other
                // binder is wrapped in a Proxy that marshals each call.
                return (iin != null && iin instanceof IRadioCallback ? (IRadioCallback) iin : new IRadioCallback.Stub.Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's query for the descriptor, so it is
                // answered before any token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_frequencyChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    float _arg1 = data.readFloat();
                    // Booleans travel as ints, and any nonzero value reads as true, matching the 1
                    // or 0 that Proxy writes.
                    boolean _arg2 = (0 != data.readInt());
                    boolean _arg3 = (0 != data.readInt());
                    // Nothing is written to reply because Proxy sends every call with FLAG_ONEWAY
                    // and passes a null reply parcel.
                    this.frequencyChanged(_arg0, _arg1, _arg2, _arg3);
                    return true;
                }
                case TRANSACTION_scanEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    this.scanEnd();
                    return true;
                }
                case TRANSACTION_astEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    this.astEnd();
                    return true;
                }
                case TRANSACTION_autoSearchEnd: {
                    data.enforceInterface(DESCRIPTOR);
                    this.autoSearchEnd();
                    return true;
                }
                default: {
                    // Codes outside 1 to 4 go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IRadioCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void frequencyChanged(int band, float frequency, boolean isStereo, boolean effective) throws RemoteException {
                // The parcel comes from a pool, and the finally block recycles it even if transact
                // throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order (band, frequency, stereo flag, effective flag) must mirror
                    // the read order in onTransact, or values land in the wrong parameters.
                    _data.writeInt(band);
                    _data.writeFloat(frequency);
                    _data.writeInt(isStereo ? 1 : 0);
                    _data.writeInt(effective ? 1 : 0);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver to run
                    // frequencyChanged.
                    mRemote.transact(Stub.TRANSACTION_frequencyChanged, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void scanEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Apart from the token, no arguments are sent, so the receiver reads only the
                    // token before dispatching.
                    mRemote.transact(Stub.TRANSACTION_scanEnd, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void astEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_astEnd, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void autoSearchEnd() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_autoSearchEnd, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
