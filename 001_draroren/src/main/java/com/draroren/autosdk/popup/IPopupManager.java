/*
 * Defines a two-way Binder interface, with its Stub and Proxy, for popups keyed by a popup int and
 * a view id: registering a callback, asking whether one exists or may display now, hiding, and
 * unregistering. The Proxy writes the interface token and arguments in a fixed order, then blocks
 * in transact until the Stub replies, and finally reads the exception header and any result. The
 * Stub reads the same fields in the same order, calls the implementation, and writes a
 * no-exception header followed by the result. The IPopupCallback given to registerPopup travels as
 * a binder, so the service can later call show, hide or release on it.
 */
package com.draroren.autosdk.popup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPopupManager extends IInterface {

    int registerPopup(int popup, IPopupCallback callback, int viewId) throws RemoteException;

    boolean isCallbackExist(int popup, int viewId) throws RemoteException;

    boolean canDisplayNow(int popup, int viewId) throws RemoteException;

    void hidePopup(int popup, int viewId) throws RemoteException;

    void unregisterPopup(int popup, int viewId) throws RemoteException;

    abstract class Stub extends Binder implements IPopupManager {
        /**
         * Codes must be identical in Stub and Proxy; they follow the declaration order of the
         * interface methods.
         */
        static final int TRANSACTION_registerPopup = 1;
        static final int TRANSACTION_isCallbackExist = 2;
        static final int TRANSACTION_canDisplayNow = 3;
        static final int TRANSACTION_hidePopup = 4;
        static final int TRANSACTION_unregisterPopup = 5;
        private static final String DESCRIPTOR = "com.draroren.autosdk.popup.IPopupManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IPopupManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Same-process binders yield the implementation itself; anything else is wrapped in a
            // Proxy that parcels every call.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IPopupManager) {
                return (IPopupManager) iin;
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
                case TRANSACTION_registerPopup: {
                    // Fails if the request does not start with this interface's token, so a parcel
                    // built for another interface is rejected before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The callback arrives as a raw binder and is wrapped again through
                    // IPopupCallback.Stub.asInterface; a null binder from the client yields a null
                    // callback.
                    IPopupCallback _arg1 = IPopupCallback.Stub.asInterface(data.readStrongBinder());
                    int _arg2 = data.readInt();
                    int _result = this.registerPopup(_arg0, _arg1, _arg2);
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isCallbackExist: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    boolean _result = this.isCallbackExist(_arg0, _arg1);
                    reply.writeNoException();
                    // Booleans cross the boundary as ints: true is written as 1 and false as 0,
                    // and the Proxy treats any non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_canDisplayNow: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    boolean _result = this.canDisplayNow(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hidePopup: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.hidePopup(_arg0, _arg1);
                    // Void methods write only the header, which the Proxy's readException
                    // consumes.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterPopup: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.unregisterPopup(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPopupManager {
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
            public int registerPopup(int popup, IPopupCallback callback, int viewId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // Write order is token, popup, callback binder, viewId; it must match the read
                    // order in onTransact, or values land in the wrong parameters.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(popup);
                    // A null callback is sent as a null binder rather than failing on the client
                    // side.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    _data.writeInt(viewId);
                    // Flags of 0 make this a blocking call: transact returns only after the
                    // service has written its reply into _reply.
                    mRemote.transact(TRANSACTION_registerPopup, _data, _reply, 0);
                    // Reads the header written by writeNoException; if the service recorded an
                    // exception instead, it is rethrown here and no result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isCallbackExist(int popup, int viewId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(popup);
                    _data.writeInt(viewId);
                    mRemote.transact(TRANSACTION_isCallbackExist, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int decodes as true, matching the 1/0 encoding in onTransact.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean canDisplayNow(int popup, int viewId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(popup);
                    _data.writeInt(viewId);
                    mRemote.transact(TRANSACTION_canDisplayNow, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void hidePopup(int popup, int viewId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(popup);
                    _data.writeInt(viewId);
                    mRemote.transact(TRANSACTION_hidePopup, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterPopup(int popup, int viewId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(popup);
                    _data.writeInt(viewId);
                    mRemote.transact(TRANSACTION_unregisterPopup, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
