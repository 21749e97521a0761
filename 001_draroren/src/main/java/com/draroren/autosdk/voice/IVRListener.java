/*
 * Defines a listener interface with eight callbacks carried over Binder. A sender gets an
 * IVRListener from asInterface. Across processes this is a Proxy that writes the descriptor and
 * arguments into a Parcel and sends it one-way; in the same process it is the Stub object itself.
 * On the receiving side, Stub.onTransact checks the descriptor, reads the arguments back in the
 * same order and calls the matching method the implementer supplies. Both sides depend on sharing
 * the descriptor string and the transaction codes.
 */
package com.draroren.autosdk.voice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVRListener extends IInterface {
    /**
     * Subclass this to receive calls. An instance is its own IBinder, and asBinder returns it.
     */
    abstract class Stub extends Binder implements IVRListener {
        /**
         * Every Proxy call writes this string as the interface token, and enforceInterface checks
         * it on receipt. Both ends must use the same string, or each call fails with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.voice.IVRListener";
        /**
         * The codes are consecutive offsets from FIRST_CALL_TRANSACTION; for example,
         * onResetVrResult is FIRST_CALL_TRANSACTION + 7. Proxy and onTransact must use the same
         * code for each method, so renumbering only one side sends calls to the wrong method.
         */
        static final int TRANSACTION_onProgress = Binder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onVRItemSelected = Binder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onVRPageUP = Binder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onVRPageDown = Binder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onVrState = Binder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onSrState = Binder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_syncVrState = Binder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onResetVrResult = Binder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
            // finds it when the caller and the Stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when the binder lives in this process,
         * and a new Proxy otherwise. With the local object, calls run directly on the caller's
         * thread and its exceptions reach the caller, unlike the one-way remote path.
         */
        public static IVRListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IVRListener) {
                return (IVRListener) iin;
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onProgress: {
                    // Each case first checks the interface token, then reads the arguments in the
                    // exact order the Proxy wrote them.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onProgress(_arg0);
                    return true;
                }
                case TRANSACTION_onVRItemSelected: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onVRItemSelected(_arg0);
                    return true;
                }
                case TRANSACTION_onVRPageUP: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onVRPageUP();
                    return true;
                }
                case TRANSACTION_onVRPageDown: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onVRPageDown();
                    return true;
                }
                case TRANSACTION_onVrState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onVrState(_arg0);
                    return true;
                }
                case TRANSACTION_onSrState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onSrState(_arg0);
                    return true;
                }
                case TRANSACTION_syncVrState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.syncVrState(_arg0);
                    return true;
                }
                case TRANSACTION_onResetVrResult: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Booleans travel as ints: the Proxy writes 1 or 0, and any nonzero value
                    // reads as true.
                    _arg0 = 0 != data.readInt();
                    this.onResetVrResult(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IVRListener {
            /**
             * The remote binder that every Proxy call transacts on.
             */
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
            public void onProgress(int progress) throws RemoteException {
                // A pooled Parcel is taken for each call and recycled in finally, so it goes back
                // to the pool even if transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progress);
                    // With FLAG_ONEWAY and a null reply, transact returns without waiting for the
                    // receiver, and exceptions thrown by the receiver are not sent back. A
                    // RemoteException here reports a transport failure, such as a dead process.
                    mRemote.transact(Stub.TRANSACTION_onProgress, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVRItemSelected(int seq) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(seq);
                    mRemote.transact(Stub.TRANSACTION_onVRItemSelected, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVRPageUP() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onVRPageUP, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVRPageDown() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onVRPageDown, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVrState(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onVrState, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSrState(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onSrState, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void syncVrState(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_syncVrState, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            public void onResetVrResult(boolean isSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // True is sent as 1 and false as 0, matching the read in onTransact.
                    _data.writeInt(isSuccess ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onResetVrResult, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * For remote calls, the receiver runs these on its Binder thread pool. One-way calls to the
     * same Stub are delivered one at a time, in the order they were sent.
     */
    void onProgress(int progress) throws RemoteException;

    void onVRItemSelected(int seq) throws RemoteException;

    void onVRPageUP() throws RemoteException;

    void onVRPageDown() throws RemoteException;

    void onVrState(int state) throws RemoteException;

    void onSrState(int state) throws RemoteException;

    void syncVrState(int state) throws RemoteException;

    void onResetVrResult(boolean isSuccess) throws RemoteException;
}
