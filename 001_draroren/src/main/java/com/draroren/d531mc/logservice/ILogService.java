package com.draroren.d531mc.logservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Log Service IPC interface.
 */
public interface ILogService extends IInterface {
    /**
     * send Log to server.
     *
     * @param tag     which module the log from.
     * @param message the log content.
     * @throws RemoteException
     */
    void i(String tag, String message) throws RemoteException;

    /**
     * send Log to server.
     *
     * @param tag     which module the log from.
     * @param message the log content.
     * @throws RemoteException
     */
    void d(String tag, String message) throws RemoteException;

    /**
     * send Log to server.
     *
     * @param tag     which module the log from.
     * @param message the log content.
     * @throws RemoteException
     */
    void w(String tag, String message) throws RemoteException;

    /**
     * send Log to server.
     *
     * @param tag     which module the log from.
     * @param message the log content.
     * @throws RemoteException
     */
    void e(String tag, String message) throws RemoteException;

    /**
     * Log service IPC stub.
     */
    abstract class Stub extends Binder implements ILogService {
        private static final String DESCRIPTOR = "com.draroren.d531mc.logservice.ILogService";
        static final int TRANSACTION_i = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_d = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_w = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_e = (IBinder.FIRST_CALL_TRANSACTION + 3);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ILogService interface,
         * generating a proxy if needed.
         *
         * @param obj The object of the remote service.
         * @return The ILogService interface, or null if obj is null.
         */
        public static ILogService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ILogService))) {
                return ((ILogService) iin);
            }
            return new ILogService.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DESCRIPTOR;

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_i: {
                    data.enforceInterface(descriptor);
                    String tag;
                    String message;
                    tag = data.readString();
                    message = data.readString();
                    i(tag, message);
                    return true;
                }
                case TRANSACTION_d: {
                    data.enforceInterface(descriptor);
                    String tag;
                    String message;
                    tag = data.readString();
                    message = data.readString();
                    d(tag, message);
                    return true;
                }
                case TRANSACTION_w: {
                    data.enforceInterface(descriptor);
                    String tag;
                    String message;
                    tag = data.readString();
                    message = data.readString();
                    w(tag, message);

                    return true;
                }
                case TRANSACTION_e: {
                    data.enforceInterface(descriptor);
                    String tag;
                    String message;
                    tag = data.readString();
                    message = data.readString();
                    e(tag, message);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Proxy class for remote object call.
         */
        private static class Proxy implements ILogService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * @return the service interface description.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * send Log to server.
             *
             * @param tag     which module the log from.
             * @param message the log content.
             * @throws RemoteException if Log service binder dead.
             */
            public void i(String tag, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(message);
                    mRemote.transact(Stub.TRANSACTION_i, _data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * send Log to server.
             *
             * @param tag     which module the log from.
             * @param message the log content.
             * @throws RemoteException if Log service binder dead.
             */
            public void d(String tag, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(message);
                    mRemote.transact(Stub.TRANSACTION_d, _data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * send Log to server.
             *
             * @param tag     which module the log from.
             * @param messgae the log content.
             * @throws RemoteException if Log service binder dead.
             */
            public void w(String tag, String messgae) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(messgae);
                    mRemote.transact(Stub.TRANSACTION_w, _data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * send Log to server.
             *
             * @param tag     which module the log from.
             * @param message the log content.
             * @throws RemoteException if Log service binder dead.
             */
            public void e(String tag, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(message);
                    mRemote.transact(Stub.TRANSACTION_e, _data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

    }
}
