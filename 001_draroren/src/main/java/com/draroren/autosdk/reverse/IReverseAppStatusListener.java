/*
 * Defines the callback interface through which three boolean state changes are pushed to a
 * listener registered with IReverseApp, with Stub on the listener side and Proxy on the sending
 * side. Proxy sends each change as a one-way transaction carrying the token and the flag as an
 * int. Stub.onTransact checks the token, decodes the int and calls the matching method, and
 * nothing is replied.
 */
package com.draroren.autosdk.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReverseAppStatusListener extends IInterface {

    void onModStatusChanged(boolean isON) throws RemoteException;

    void onModButtonEnableChanged(boolean isEnable) throws RemoteException;

    void onReverseViewShowStatusChanged(boolean isShow) throws RemoteException;

    /**
     * Listener base class: implement the three callbacks and pass the instance to
     * registerReverseAppStatusListener so that its binder reaches the service.
     */
    abstract class Stub extends Binder implements IReverseAppStatusListener {
        /**
         * Codes 1 to 3 must match between the listener's Stub and the sender's Proxy, or a change
         * is reported through the wrong callback.
         */
        static final int TRANSACTION_onModStatusChanged = 1;
        static final int TRANSACTION_onModButtonEnableChanged = 2;
        static final int TRANSACTION_onReverseViewShowStatusChanged = 3;
        private static final String DESCRIPTOR = "com.draroren.autosdk.reverse.IReverseAppStatusListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same lookup as IReverseApp.Stub.asInterface: null stays null, a local listener is
         * returned as is, and a remote one is wrapped in a Proxy.
         */
        public static IReverseAppStatusListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IReverseAppStatusListener) {
                return (IReverseAppStatusListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // No case writes to reply, because Proxy sends these calls one-way and passes no reply
            // parcel.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onModStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int reads as true; Proxy writes 1 for true and 0 for false.
                    boolean _arg0 = 0 != data.readInt();
                    this.onModStatusChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onModButtonEnableChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.onModButtonEnableChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onReverseViewShowStatusChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.onReverseViewShowStatusChanged(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IReverseAppStatusListener {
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

            /**
             * Shared by all three callbacks. FLAG_ONEWAY with a null reply means transact returns
             * without waiting for the listener, no exception from the listener's code comes back,
             * and only the request parcel needs recycling.
             */
            private void call(int code, boolean value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value ? 1 : 0);
                    mRemote.transact(code, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onModStatusChanged(boolean isON) throws RemoteException {
                call(TRANSACTION_onModStatusChanged, isON);
            }

            @Override
            public void onModButtonEnableChanged(boolean isEnable) throws RemoteException {
                call(TRANSACTION_onModButtonEnableChanged, isEnable);
            }

            @Override
            public void onReverseViewShowStatusChanged(boolean isShow) throws RemoteException {
                call(TRANSACTION_onReverseViewShowStatusChanged, isShow);
            }
        }
    }
}
