/*
 * Defines a one-way binder callback that reports an app type being shown or hidden, or syncs
 * whether it is running. Stub is the receiving side: its constructor registers it under
 * DESCRIPTOR, and onTransact unpacks each incoming parcel and calls the matching abstract method.
 * asInterface picks the caller side. It returns the Stub itself when the binder lives in the same
 * process, and otherwise a Proxy that writes the same fields into a parcel and sends them with
 * FLAG_ONEWAY. Proxy and Stub must agree on transaction codes and on field order.
 */
package com.draroren.autosdk.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * App life cycle listener.
 */

public interface IAppLifeCycleListener extends IInterface {
    public static abstract class Stub extends Binder implements IAppLifeCycleListener {
        private static final String DESCRIPTOR = "com.draroren.autosdk.audio.IAppLifeCycleListener";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so onAppShow is 1, onAppHide 2
         * and syncAppRunningStatus 3. Renumbering or inserting in the middle breaks a peer still
         * using the old numbers.
         */
        static final int TRANSACTION_onAppShow = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onAppHide = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_syncAppRunningStatus = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface return this object, which is
            // how asInterface skips the proxy for in-process calls.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local stub if available, otherwise a proxy.
         *
         * @param obj binder object
         * @return listener interface
         */
        public static IAppLifeCycleListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means the binder is this process's own Stub, so calls go
            // straight to it without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAppLifeCycleListener))) {
                return ((IAppLifeCycleListener) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, and is the only case here that writes
                // to reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAppShow: {
                    // enforceInterface checks the token that Proxy wrote first and throws if it
                    // belongs to another interface, so a mismatched caller never reaches
                    // onAppShow.
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    this.onAppShow(_type);
                    return true;
                }
                case TRANSACTION_onAppHide: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    this.onAppHide(_type);
                    return true;
                }
                case TRANSACTION_syncAppRunningStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _type = data.readInt();
                    // The boolean travels as an int, and any non-zero value reads as true,
                    // matching the 1 or 0 that Proxy writes.
                    boolean _status = 0 != data.readInt();
                    this.syncAppRunningStatus(_type, _status);
                    return true;
                }
            }
            // Codes not listed here fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAppLifeCycleListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onAppShow(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // FLAG_ONEWAY makes transact return without waiting for the remote method, so
                    // no reply parcel is passed and exceptions thrown by the receiver never come
                    // back here.
                    mRemote.transact(Stub.TRANSACTION_onAppShow, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            public void onAppHide(int type)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    mRemote.transact(Stub.TRANSACTION_onAppHide, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void syncAppRunningStatus(int type, boolean isRunning)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(isRunning ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_syncAppRunningStatus, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

        }
    }

    /**
     * App show event.
     *
     * @param type
     * @throws RemoteException
     */
    void onAppShow(int type) throws RemoteException;

    /**
     * App hide event.
     *
     * @param type
     * @throws RemoteException
     */
    void onAppHide(int type) throws RemoteException;

    /**
     * Sync app running status.
     *
     * @param type      app type
     * @param isRunning running status
     * @throws RemoteException
     */
    void syncAppRunningStatus(int type, boolean isRunning) throws RemoteException;
}
