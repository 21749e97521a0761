/*
 * Defines a three-call Binder interface: one boolean setter, plus registering and removing an
 * IToolsListener. It also holds both ends of the transport for those calls. A caller turns an
 * IBinder into an IToolsManager through Stub.asInterface. That returns the local Stub when the
 * service object lives in the same process, and otherwise wraps the binder in Proxy. Proxy writes
 * the interface token and the arguments into a Parcel and sends it synchronously. Stub.onTransact
 * checks the token, reads the arguments in the same order, calls the subclass implementation and
 * writes a success header back.
 */
package com.draroren.autosdk.tools;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IToolsManager extends IInterface {

    void setCheckCert(boolean result) throws RemoteException;

    void registerCertCallback(IToolsListener listener) throws RemoteException;

    void unregisterCertCallback(IToolsListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IToolsManager {
        /**
         * These codes are the wire identity of each method. Proxy sends them and onTransact
         * dispatches on them, so changing one breaks any peer built with the old numbering.
         */
        static final int TRANSACTION_setCheckCert = 1;
        static final int TRANSACTION_registerCertCallback = 2;
        static final int TRANSACTION_unregisterCertCallback = 3;
        /**
         * The same string is used by attachInterface, queryLocalInterface, writeInterfaceToken and
         * enforceInterface. If the two sides disagree, enforceInterface rejects the call with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.tools.IToolsManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IToolsManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process caller gets the Stub itself, so its calls become direct Java calls
            // with no parceling at all.
            if (iin != null && iin instanceof IToolsManager) {
                return (IToolsManager) iin;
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
                case TRANSACTION_setCheckCert: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int reads as true. This matches Proxy's encoding of true as 1
                    // and false as 0.
                    boolean _arg0 = (0 != data.readInt());
                    this.setCheckCert(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCertCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null listener is sent as a null binder, and asInterface maps a null binder
                    // back to a null listener. The implementation must therefore accept null here.
                    IToolsListener _arg0 = IToolsListener.Stub.asInterface(data.readStrongBinder());
                    this.registerCertCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCertCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IToolsListener _arg0 = IToolsListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCertCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IToolsManager {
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
            public void setCheckCert(boolean result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(result ? 1 : 0);
                    mRemote.transact(TRANSACTION_setCheckCert, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply. The finally block
                    // returns both pooled parcels even when transact itself throws.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCertCallback(IToolsListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerCertCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCertCallback(IToolsListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterCertCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
