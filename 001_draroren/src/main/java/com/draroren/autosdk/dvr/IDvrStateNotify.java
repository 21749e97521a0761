/*
 * Defines a Binder interface of seven DVR state callbacks, together with the Stub that receives
 * them and the Proxy that sends them across processes. Six callbacks carry one int and
 * notityTakePhoto carries none. Stub.asInterface gives a caller either the local object or a
 * Proxy. The Proxy writes the token and argument, makes a blocking transact, and reads back any
 * exception. On the other side, Stub.onTransact checks the token, reads the int and calls the
 * matching method on the subclass. Both sides must agree on DESCRIPTOR and on codes 1 to 7.
 */
package com.draroren.autosdk.dvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDvrStateNotify extends IInterface {

    void notityWorkStatus(int state) throws RemoteException;

    void notityLinkStatus(int state) throws RemoteException;

    void notityUpdateNotify(int state) throws RemoteException;

    void notityTakePhotoRespond(int state) throws RemoteException;

    void notityUpdateSchedule(int state) throws RemoteException;

    void notitySDCardStatus(int state) throws RemoteException;

    void notityTakePhoto() throws RemoteException;

    abstract class Stub extends Binder implements IDvrStateNotify {
        /**
         * Transaction codes that the Proxy sends and onTransact switches on. Renumbering one side
         * without the other routes a call to the wrong method.
         */
        static final int TRANSACTION_notityWorkStatus = 1;
        static final int TRANSACTION_notityLinkStatus = 2;
        static final int TRANSACTION_notityUpdateNotify = 3;
        static final int TRANSACTION_notityTakePhotoRespond = 4;
        static final int TRANSACTION_notityUpdateSchedule = 5;
        static final int TRANSACTION_notitySDCardStatus = 6;
        static final int TRANSACTION_notityTakePhoto = 7;
        /**
         * Interface token written first into every request and checked by enforceInterface on
         * arrival, so both ends must use the identical string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.dvr.IDvrStateNotify";

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface on its own binder
         * return it directly within the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder registered in this process under DESCRIPTOR gives the
         * local object, so in-process calls skip parceling. Any other binder is wrapped in a new
         * Proxy.
         */
        public static IDvrStateNotify asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDvrStateNotify) {
                return (IDvrStateNotify) iin;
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
                // The framework's descriptor query carries no token, so it is answered without
                // enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notityWorkStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.notityWorkStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notityLinkStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.notityLinkStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notityUpdateNotify: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.notityUpdateNotify(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notityTakePhotoRespond: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.notityTakePhotoRespond(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notityUpdateSchedule: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.notityUpdateSchedule(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notitySDCardStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.notitySDCardStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // This is the only transaction without an argument, so nothing is read after the
                // token, matching the Proxy, which writes none.
                case TRANSACTION_notityTakePhoto: {
                    data.enforceInterface(DESCRIPTOR);
                    this.notityTakePhoto();
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes are left to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDvrStateNotify {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this, so passing it to asInterface again
                // yields a fresh Proxy around the same binder.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Shared path for the six int-argument methods. It writes the token then the value and
             * makes a synchronous transact with flags 0, which waits for the other side to finish.
             * readException then rethrows here any failure reported in the reply. The finally
             * block recycles both Parcels even when transact or readException throws.
             */
            private void call(int code, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    // Flags 0 makes this a two-way call, which is why a reply Parcel is supplied
                    // and read.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notityWorkStatus(int state) throws RemoteException {
                call(TRANSACTION_notityWorkStatus, state);
            }

            @Override
            public void notityLinkStatus(int state) throws RemoteException {
                call(TRANSACTION_notityLinkStatus, state);
            }

            @Override
            public void notityUpdateNotify(int state) throws RemoteException {
                call(TRANSACTION_notityUpdateNotify, state);
            }

            @Override
            public void notityTakePhotoRespond(int state) throws RemoteException {
                call(TRANSACTION_notityTakePhotoRespond, state);
            }

            @Override
            public void notityUpdateSchedule(int state) throws RemoteException {
                call(TRANSACTION_notityUpdateSchedule, state);
            }

            @Override
            public void notitySDCardStatus(int state) throws RemoteException {
                call(TRANSACTION_notitySDCardStatus, state);
            }

            /**
             * Same steps as call except that no value is written, because the Stub reads nothing
             * after the token for this code.
             */
            @Override
            public void notityTakePhoto() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notityTakePhoto, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
