/*
 * Exposes Wi-Fi and access-point control of a service through Binder. It can switch Wi-Fi and the
 * AP on and off, read their int states and the connected count, read the AP SSID and PSW strings
 * and set them, toggle a control mode, and register IHaseWifiManagerCallback listeners.
 * Stub.asInterface gives a caller the local object or a Proxy. Each Proxy method writes the
 * interface token and its arguments, makes a blocking transact with its code, rethrows any
 * exception the service reported, then reads the result. Stub.onTransact reads arguments in the
 * same order, calls the subclass implementation, and writes a no-exception header before any
 * result.
 */
package com.draroren.autosdk.settings.wifi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHaseWifiManager extends IInterface {

    void registerHaseWifiManager(IHaseWifiManagerCallback callback) throws RemoteException;

    void unRegisterHaseWifiManager(IHaseWifiManagerCallback callback) throws RemoteException;

    boolean isWifiCtrlEnabled() throws RemoteException;

    void setWifiCtrlEnabled(int mode, boolean enable) throws RemoteException;

    int getWifiState() throws RemoteException;

    int getWifiApState() throws RemoteException;

    int getConnectWifiHotNum() throws RemoteException;

    void closeWifi() throws RemoteException;

    void closeWifiAP() throws RemoteException;

    String getWifiApPSW() throws RemoteException;

    String getWifiApSSID() throws RemoteException;

    void openWifi() throws RemoteException;

    void openWifiAP() throws RemoteException;

    void openWifiAPBySetting() throws RemoteException;

    void setWifiApConfi(String mSSID, String mPasswd) throws RemoteException;

    abstract class Stub extends Binder implements IHaseWifiManager {
        /**
         * Codes run from 1 to 15 in declaration order, and each one is used by both the Proxy and
         * onTransact. If a number changes on one side only, a call is dispatched to a different
         * method, whose reads then misinterpret the arguments.
         */
        static final int TRANSACTION_registerHaseWifiManager = 1;
        static final int TRANSACTION_unRegisterHaseWifiManager = 2;
        static final int TRANSACTION_isWifiCtrlEnabled = 3;
        static final int TRANSACTION_setWifiCtrlEnabled = 4;
        static final int TRANSACTION_getWifiState = 5;
        static final int TRANSACTION_getWifiApState = 6;
        static final int TRANSACTION_getConnectWifiHotNum = 7;
        static final int TRANSACTION_closeWifi = 8;
        static final int TRANSACTION_closeWifiAP = 9;
        static final int TRANSACTION_getWifiApPSW = 10;
        static final int TRANSACTION_getWifiApSSID = 11;
        static final int TRANSACTION_openWifi = 12;
        static final int TRANSACTION_openWifiAP = 13;
        static final int TRANSACTION_openWifiAPBySetting = 14;
        static final int TRANSACTION_setWifiApConfi = 15;
        /**
         * Written as the first token of every request and checked by enforceInterface when the
         * request arrives, so both sides must hold the same string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.settings.wifi.IHaseWifiManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process yields the implementation
         * itself, which avoids parceling, and any other binder is wrapped in a new Proxy on each
         * call.
         */
        public static IHaseWifiManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IHaseWifiManager) {
                return (IHaseWifiManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case checks the interface token first, then reads arguments in exactly the
            // order the Proxy wrote them; a skipped or reordered read shifts every later value.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerHaseWifiManager: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder, and asInterface turns it back into an
                    // IHaseWifiManagerCallback. For a listener in another process this is a Proxy,
                    // so later notifications to it become one-way transactions. A null binder
                    // yields a null callback.
                    IHaseWifiManagerCallback _arg0 = IHaseWifiManagerCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerHaseWifiManager(_arg0);
                    // Void methods still write the no-exception header, because the Proxy always
                    // calls readException on the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterHaseWifiManager: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a remote listener, asInterface builds a fresh Proxy here, which is not
                    // the same reference as the one passed at registration. Only its asBinder()
                    // refers to the binder that was read.
                    IHaseWifiManagerCallback _arg0 = IHaseWifiManagerCallback.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterHaseWifiManager(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isWifiCtrlEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isWifiCtrlEnabled();
                    reply.writeNoException();
                    // Booleans travel as ints: true is written as 1 and false as 0, and the Proxy
                    // reads any non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setWifiCtrlEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // mode is read before enable, matching the Proxy's write order. enable is true
                    // for any non-zero int, so both 1 and 5 give true.
                    boolean _arg1 = 0 != data.readInt();
                    this.setWifiCtrlEnabled(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getWifiState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getWifiState();
                    reply.writeNoException();
                    // The state passes through as a raw int; neither side maps or range-checks it.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getWifiApState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getWifiApState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getConnectWifiHotNum: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getConnectWifiHotNum();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_closeWifi: {
                    data.enforceInterface(DESCRIPTOR);
                    this.closeWifi();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_closeWifiAP: {
                    data.enforceInterface(DESCRIPTOR);
                    this.closeWifiAP();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getWifiApPSW: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getWifiApPSW();
                    reply.writeNoException();
                    // writeString accepts null, so a null from getWifiApPSW reaches the Proxy's
                    // readString as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getWifiApSSID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getWifiApSSID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_openWifi: {
                    data.enforceInterface(DESCRIPTOR);
                    this.openWifi();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openWifiAP: {
                    data.enforceInterface(DESCRIPTOR);
                    this.openWifiAP();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openWifiAPBySetting: {
                    data.enforceInterface(DESCRIPTOR);
                    this.openWifiAPBySetting();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setWifiApConfi: {
                    data.enforceInterface(DESCRIPTOR);
                    // The first string read is mSSID and the second mPasswd, the order in which
                    // the Proxy's setWifiApConfi writes them; the strings carry no field names.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.setWifiApConfi(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than INTERFACE_TRANSACTION and 1 to 15 go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a service in another process. It holds only the remote binder and keeps
         * no other state, so one Proxy can be reused across calls.
         */
        private static class Proxy implements IHaseWifiManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not declared by IHaseWifiManager; it returns the token that every request starts
             * with.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerHaseWifiManager(IHaseWifiManagerCallback callback) throws RemoteException {
                // Each call takes two Parcels from the pool and releases both in finally, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing here, and
                    // arrives at the Stub as a null callback.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(TRANSACTION_registerHaseWifiManager, _data, _reply, 0);
                    // Rethrows, in this thread, an exception the service recorded in the reply in
                    // place of the no-exception header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterHaseWifiManager(IHaseWifiManagerCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(TRANSACTION_unRegisterHaseWifiManager, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isWifiCtrlEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isWifiCtrlEnabled, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int decodes as true. _result is assigned inside try and
                    // returned after finally, so the reply is fully read before it is recycled.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setWifiCtrlEnabled(int mode, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    // enable goes out as 1 or 0, after mode; the Stub reads the two ints in that
                    // order.
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(TRANSACTION_setWifiCtrlEnabled, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getWifiState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocking call with flag 0: this thread waits until the service's
                    // getWifiState returns and the reply is filled.
                    mRemote.transact(TRANSACTION_getWifiState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getWifiApState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiApState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getConnectWifiHotNum() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getConnectWifiHotNum, _data, _reply, 0);
                    _reply.readException();
                    // Returns the int exactly as the service wrote it; no default value is
                    // substituted on this side.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void closeWifi() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_closeWifi, _data, _reply, 0);
                    // Like every void method here, the reply carries only the exception header.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void closeWifiAP() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_closeWifiAP, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getWifiApPSW() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiApPSW, _data, _reply, 0);
                    _reply.readException();
                    // May be null when the service's getWifiApPSW returned null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getWifiApSSID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getWifiApSSID, _data, _reply, 0);
                    _reply.readException();
                    // Read before finally recycles _reply, just as in getWifiApPSW.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void openWifi() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_openWifi, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openWifiAP() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_openWifiAP, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openWifiAPBySetting() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocks like openWifiAP; the two differ only in the transaction code sent.
                    mRemote.transact(TRANSACTION_openWifiAPBySetting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setWifiApConfi(String mSSID, String mPasswd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // mSSID must be written before mPasswd, since the Stub reads the two strings
                    // by position.
                    _data.writeString(mSSID);
                    _data.writeString(mPasswd);
                    mRemote.transact(TRANSACTION_setWifiApConfi, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
