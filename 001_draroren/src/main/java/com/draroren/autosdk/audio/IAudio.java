/*
 * Defines one synchronous binder call, launchApp, together with its Stub and Proxy. AudioProxy
 * gets the Proxy through asInterface and calls launchApp. The Proxy writes the token, the int and
 * the boolean as an int, blocks until the service replies, then rethrows any exception the service
 * reported. The Stub checks the token, reads the two ints back in order, calls the implementation
 * and replies with a no-exception header.
 */
package com.draroren.autosdk.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAudio extends IInterface {

    void launchApp(int app, boolean show) throws RemoteException;

    abstract class Stub extends Binder implements IAudio {
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, and it must match on both sides.
         */
        static final int TRANSACTION_launchApp = 1;
        private static final String DESCRIPTOR = "com.draroren.autosdk.audio.IAudio";

        public Stub() {
            // Lets queryLocalInterface find this object, so that asInterface returns it directly
            // within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAudio asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the service's own process the implementation is returned itself, so calls run
            // without parceling.
            if (iin != null && iin instanceof IAudio) {
                return (IAudio) iin;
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
                // Answers the framework's request for the interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_launchApp: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The boolean crosses as an int, and any nonzero value counts as true, so 1
                    // and -1 both give true.
                    boolean _arg1 = (0 != data.readInt());
                    this.launchApp(_arg0, _arg1);
                    // Writes the header that the Proxy's readException consumes. The caller is
                    // waiting for this reply.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAudio {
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
            public void launchApp(int app, boolean show) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(app);
                    _data.writeInt(show ? 1 : 0);
                    // Flags 0 make the call blocking: transact returns only after the service has
                    // written its reply.
                    mRemote.transact(TRANSACTION_launchApp, _data, _reply, 0);
                    // Rethrows any exception the service side reported in the reply header.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
