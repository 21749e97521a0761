/*
 * Defines a Binder interface through which a client sends commands to a remote service and asks it
 * for three boolean states, with Stub as the service side and Proxy as the client side. A client
 * turns an IBinder into an IReverseApp with Stub.asInterface, which returns the service object
 * directly when it lives in the same process and otherwise wraps the binder in a Proxy. Each Proxy
 * method writes the descriptor token, sends a numbered transaction and waits for the reply.
 * Stub.onTransact checks the token, calls the matching abstract method and writes back an
 * exception header plus any result. Listeners passed to registerReverseAppStatusListener travel as
 * their own binders, so the service can later call them back through IReverseAppStatusListener.
 */
package com.draroren.autosdk.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReverseApp extends IInterface {

    void sendNormalAVMKeyPressed() throws RemoteException;

    void sendLongAVMKeyPressed() throws RemoteException;

    void sendCameraOFFKey() throws RemoteException;

    void changeModStatus() throws RemoteException;

    boolean getCurrentModStatus() throws RemoteException;

    boolean isCurrentModButtonEnable() throws RemoteException;

    boolean isReverseViewShowing() throws RemoteException;

    /**
     * The listener crosses the process boundary as a binder object; a null listener is sent as a
     * null binder and reaches the service implementation as null.
     */
    void registerReverseAppStatusListener(IReverseAppStatusListener listener) throws RemoteException;

    void unRegisterReverseAppStatusListener(IReverseAppStatusListener listener) throws RemoteException;

    /**
     * Service-side base class: a subclass supplies the nine methods, and this class turns incoming
     * transactions into calls on them.
     */
    abstract class Stub extends Binder implements IReverseApp {
        /**
         * Codes run from 1 to 9, one per method, and Stub and Proxy must use the same number for
         * each method; a mismatch sends the call to a different method or to the default handler.
         */
        static final int TRANSACTION_sendNormalAVMKeyPressed = 1;
        static final int TRANSACTION_sendLongAVMKeyPressed = 2;
        static final int TRANSACTION_sendCameraOFFKey = 3;
        static final int TRANSACTION_changeModStatus = 4;
        static final int TRANSACTION_getCurrentModStatus = 5;
        static final int TRANSACTION_isCurrentModButtonEnable = 6;
        static final int TRANSACTION_isReverseViewShowing = 7;
        static final int TRANSACTION_registerReverseAppStatusListener = 8;
        static final int TRANSACTION_unRegisterReverseAppStatusListener = 9;
        /**
         * Written at the head of every request and checked by enforceInterface, so a parcel meant
         * for another interface is rejected; it is also the key under which attachInterface
         * registers the local object.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.reverse.IReverseApp";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder belongs to this
         * process and implements IReverseApp, and otherwise a new Proxy; in the local case calls
         * skip parceling and run directly on the caller's thread.
         */
        public static IReverseApp asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IReverseApp) {
                return (IReverseApp) iin;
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
                case TRANSACTION_sendNormalAVMKeyPressed: {
                    // enforceInterface throws if the token at the start of the parcel is not
                    // DESCRIPTOR, so a mismatched caller never reaches the implementation.
                    data.enforceInterface(DESCRIPTOR);
                    this.sendNormalAVMKeyPressed();
                    // The exception header must come first because Proxy calls readException
                    // before reading anything else; when the implementation throws, this line is
                    // skipped.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendLongAVMKeyPressed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.sendLongAVMKeyPressed();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendCameraOFFKey: {
                    data.enforceInterface(DESCRIPTOR);
                    this.sendCameraOFFKey();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeModStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    this.changeModStatus();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentModStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getCurrentModStatus();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false 0, and callBoolean turns
                    // the 1 back into true by testing for non-zero.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCurrentModButtonEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isCurrentModButtonEnable();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isReverseViewShowing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isReverseViewShowing();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerReverseAppStatusListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is rewrapped with the listener's own
                    // asInterface, so a remote listener becomes a listener Proxy and a null binder
                    // becomes null.
                    IReverseAppStatusListener _arg0 = IReverseAppStatusListener.Stub.asInterface(data.readStrongBinder());
                    this.registerReverseAppStatusListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterReverseAppStatusListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each call wraps the binder anew, so for a remote listener this wrapper is a
                    // different object from the one passed at registration; only its asBinder()
                    // value identifies the same listener.
                    IReverseAppStatusListener _arg0 = IReverseAppStatusListener.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterReverseAppStatusListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes with no case here go to Binder's own handling, which returns false for a code
            // it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a binder in another process; it holds only the remote binder, and every
         * method is a separate transaction.
         */
        private static class Proxy implements IReverseApp {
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
             * Shared by the four commands with no arguments and no result; flags 0 makes transact
             * block until the service has run the method and replied.
             */
            private void call(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows here an exception the stub recorded in the reply; with none, it
                    // just moves past the header.
                    _reply.readException();
                } finally {
                    // Both parcels come from Parcel.obtain's pool and go back in finally, even
                    // when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            private boolean callBoolean(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    // Read only after readException, matching the stub's order of header then
                    // value; a reply of 1 gives true and 0 gives false.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            private void call(int code, IReverseAppStatusListener value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // asBinder() sends the listener's binder itself, so the service can call it
                    // back.
                    _data.writeStrongBinder(value != null ? value.asBinder() : null);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendNormalAVMKeyPressed() throws RemoteException {
                call(TRANSACTION_sendNormalAVMKeyPressed);
            }

            @Override
            public void sendLongAVMKeyPressed() throws RemoteException {
                call(TRANSACTION_sendLongAVMKeyPressed);
            }

            @Override
            public void sendCameraOFFKey() throws RemoteException {
                call(TRANSACTION_sendCameraOFFKey);
            }

            @Override
            public void changeModStatus() throws RemoteException {
                call(TRANSACTION_changeModStatus);
            }

            @Override
            public boolean getCurrentModStatus() throws RemoteException {
                return callBoolean(TRANSACTION_getCurrentModStatus);
            }

            @Override
            public boolean isCurrentModButtonEnable() throws RemoteException {
                return callBoolean(TRANSACTION_isCurrentModButtonEnable);
            }

            @Override
            public boolean isReverseViewShowing() throws RemoteException {
                return callBoolean(TRANSACTION_isReverseViewShowing);
            }

            @Override
            public void registerReverseAppStatusListener(IReverseAppStatusListener listener) throws RemoteException {
                call(TRANSACTION_registerReverseAppStatusListener, listener);
            }

            @Override
            public void unRegisterReverseAppStatusListener(IReverseAppStatusListener listener) throws RemoteException {
                call(TRANSACTION_unRegisterReverseAppStatusListener, listener);
            }
        }
    }
}
