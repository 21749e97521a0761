/*
 * Carries Wi-Fi notifications back to a listener: control enabled, Wi-Fi state, AP state, AP
 * connected count, and the outcome of an operation identified by an int type. A listener
 * subclasses Stub and is passed to the manager as a binder. On the sending side, asInterface wraps
 * that binder in a Proxy. Each Proxy method writes the interface token and its arguments and fires
 * a one-way transaction. Stub.onTransact reads the arguments in the same order and invokes the
 * listener's method, writing nothing back.
 */
package com.draroren.autosdk.settings.wifi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHaseWifiManagerCallback extends IInterface {

    void onWifiControlEnabled(boolean enabled) throws RemoteException;

    void onWifiStateChange(int state) throws RemoteException;

    void onWifiApStateChange(int state) throws RemoteException;

    void onWifiApConnectNumChange(int num) throws RemoteException;

    void onWifiOperationResult(int type, boolean success) throws RemoteException;

    abstract class Stub extends Binder implements IHaseWifiManagerCallback {
        /**
         * Codes 1 to 5 must match between Proxy and onTransact; if they differ, values are
         * delivered to the wrong callback.
         */
        static final int TRANSACTION_onWifiControlEnabled = 1;
        static final int TRANSACTION_onWifiStateChange = 2;
        static final int TRANSACTION_onWifiApStateChange = 3;
        static final int TRANSACTION_onWifiApConnectNumChange = 4;
        static final int TRANSACTION_onWifiOperationResult = 5;
        /**
         * Written first in every notification and checked by enforceInterface before any argument
         * is read.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.settings.wifi.IHaseWifiManagerCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A local listener is returned as itself, so notifications to it become direct method
         * calls rather than transactions.
         */
        public static IHaseWifiManagerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHaseWifiManagerCallback) {
                return (IHaseWifiManagerCallback) iin;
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
                // No case below writes to reply: one-way calls have no reply Parcel, and the
                // sender has already returned.
                case TRANSACTION_onWifiControlEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int becomes true; the Proxy sends 1 for true and 0 for false.
                    boolean _arg0 = 0 != data.readInt();
                    this.onWifiControlEnabled(_arg0);
                    return true;
                }
                case TRANSACTION_onWifiStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onWifiStateChange(_arg0);
                    return true;
                }
                case TRANSACTION_onWifiApStateChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onWifiApStateChange(_arg0);
                    return true;
                }
                case TRANSACTION_onWifiApConnectNumChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onWifiApConnectNumChange(_arg0);
                    return true;
                }
                case TRANSACTION_onWifiOperationResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // type is read before success to match the Proxy's write order. For example,
                    // type 3 with success true arrives as the ints 3 then 1.
                    boolean _arg1 = 0 != data.readInt();
                    this.onWifiOperationResult(_arg0, _arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds only the listener's binder, so a notifier can keep one Proxy per listener and call
         * it repeatedly.
         */
        private static class Proxy implements IHaseWifiManagerCallback {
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
            public void onWifiControlEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(enabled ? 1 : 0);
                    // FLAG_ONEWAY returns once the transaction is handed off, so a slow listener
                    // does not block the sender. Exceptions thrown by the listener are not
                    // reported back here.
                    mRemote.transact(TRANSACTION_onWifiControlEnabled, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Only the request Parcel is recycled, because one-way calls obtain no reply
                    // Parcel.
                    _data.recycle();
                }
            }

            @Override
            public void onWifiStateChange(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(TRANSACTION_onWifiStateChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWifiApStateChange(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(TRANSACTION_onWifiApStateChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWifiApConnectNumChange(int num) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(num);
                    mRemote.transact(TRANSACTION_onWifiApConnectNumChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onWifiOperationResult(int type, boolean success) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(success ? 1 : 0);
                    // type precedes success, and success is encoded as 1 or 0. As with every
                    // notification here, the sender never learns whether the listener handled the
                    // call.
                    mRemote.transact(TRANSACTION_onWifiOperationResult, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
