/*
 * Defines a binder callback interface through which a voice-recognition component reports
 * model-loading progress, item selection, list paging, VR and SR state, and result resets. Stub is
 * the receiving side: a subclass implements the callbacks, and onTransact unpacks each incoming
 * Parcel by transaction code and dispatches to them. Proxy is the sending side: each method writes
 * the interface token and its arguments into a Parcel and transacts with the matching code.
 * asInterface chooses between the two, so Stub's codes and argument order must stay in step with
 * Proxy's for every method.
 */
package com.draroren.autosdk.voice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * VR interface that is used to receive VR callbacks
 */
public interface IVRListener extends IInterface {

    /**
     * VR load recognition model progress callback
     */
    public void onProgress(int progress) throws RemoteException;

    /**
     * VR recognition result item selected callback
     */
    public void onVRItemSelected(int sequenceNo) throws RemoteException;

    /**
     * VR-UI list scroll callback to the previous page
     */
    public void onVRPageUP() throws RemoteException;

    /**
     * VR-UI list scrolls to callback of next page
     */
    public void onVRPageDown() throws RemoteException;

    /**
     * VR voice start/end state callback
     */
    public void onVrState(int vrState) throws RemoteException;

    /**
     * SR state callback
     */
    public void onSrState(int vrState) throws RemoteException;

    /**
     * Reset VR result callback
     */
    public void onResetVrResult(boolean vrState) throws RemoteException;

    /**
     * Implementers extend this class and supply the seven callbacks; the binder runtime then calls
     * onTransact for each incoming call.
     */
    public static abstract class Stub extends Binder implements IVRListener {

        /**
         * Written as the interface token by Proxy and checked by enforceInterface in onTransact,
         * so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.voice.IVRListener";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION in declaration order, offsets 0
         * through 6; they are each method's identity on the wire, so renumbering breaks callers
         * built with the old values.
         */
        static final int TRANSACTION_onProgress = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onVRItemSelected = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onVRPageUP = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onVRPageDown = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onVrState = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_onSrState = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_onResetVrResult = (IBinder.FIRST_CALL_TRANSACTION + 6);

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can find it when caller and implementation share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IVRListener interface, generating a
         * proxy if needed.
         */
        public static IVRListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A same-process binder returns the Stub itself, so calls go straight to the
            // implementation with no Parcel marshalling; any other binder, such as one from
            // another process, is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IVRListener))) {
                return ((IVRListener) iin);
            }
            return new IVRListener.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query by writing DESCRIPTOR into reply; none
                // of the callback cases writes to reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onProgress: {
                    // Rejects a Parcel whose leading token is not DESCRIPTOR before any argument
                    // is read, which keeps the reads aligned with what Proxy wrote.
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
                    // No-argument callbacks carry only the interface token, so nothing further is
                    // read.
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
                    int state;
                    state = data.readInt();
                    this.onVrState(state);
                    return true;
                }
                case TRANSACTION_onSrState: {
                    data.enforceInterface(DESCRIPTOR);
                    int state;
                    state = data.readInt();
                    this.onSrState(state);
                    return true;
                }
                case TRANSACTION_onResetVrResult: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Booleans travel as ints: Proxy writes 1 or 0, and any non-zero value decodes
                    // as true.
                    _arg0 = (0 != data.readInt());
                    this.onResetVrResult(_arg0);
                    return true;
                }
            }
            // Codes not matched above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IVRListener {

            /**
             * Remote binder handle.
             */
            private IBinder mRemote;

            /**
             * Holds the binder that asInterface received; asBinder hands back this same handle
             * rather than the Proxy.
             */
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
                // Each proxy call obtains a pooled Parcel and recycles it in finally, so the
                // Parcel returns to the pool even when transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(progress);
                    // FLAG_ONEWAY with a null reply makes the call asynchronous: it returns once
                    // the Parcel is sent, and the remote callback's completion and exceptions are
                    // not reported back to this caller.
                    mRemote.transact(Stub.TRANSACTION_onProgress, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVRItemSelected(int sequenceNo) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sequenceNo);
                    mRemote.transact(Stub.TRANSACTION_onVRItemSelected, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVRPageUP() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onVRPageUP, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVRPageDown() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onVRPageDown, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onVrState(int vrState) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vrState);
                    mRemote.transact(Stub.TRANSACTION_onVrState, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSrState(int vrState) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(vrState);
                    mRemote.transact(Stub.TRANSACTION_onSrState, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onResetVrResult(boolean vrState) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes the boolean as 1 or 0 to match the non-zero test in onTransact.
                    _data.writeInt(vrState ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_onResetVrResult, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
