/*
 * Exposes a diagnostics service over Binder through three parts that must stay in step: the
 * IDiagnose method list, Stub, which a service subclasses and which decodes each incoming
 * transaction and calls the matching method, and Proxy, which a client gets from Stub.asInterface
 * and which encodes each call into a Parcel. Every call here is two-way: the Proxy blocks in
 * transact until the service method returns, then reads a status header and any result from the
 * reply. Callbacks travel as binders, so the service can later call back into the client through
 * those callback interfaces.
 */
package com.draroren.autosdk.diagnose;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy call fails with it when the service
 * process dies or the transaction cannot be delivered.
 */
public interface IDiagnose extends IInterface {

    void registerDiagnoseCallback(IDiagnoseCallback callback) throws RemoteException;

    void unregisterDiagnoseCallback(IDiagnoseCallback callback) throws RemoteException;

    void registerDiagnoseLogicCallback(IDiagnoseLogicCallback callback) throws RemoteException;

    void unregisterDiagnoseLogicCallback(IDiagnoseLogicCallback callback) throws RemoteException;

    void registerFrameListener(IDiagnoseFrameCallback callback) throws RemoteException;

    void unregisterFrameListener(IDiagnoseFrameCallback callback) throws RemoteException;

    /**
     * The four object getters may return null; the reply carries a presence flag so that null
     * crosses the boundary as null.
     */
    VehicleSignals getVehicleSignals() throws RemoteException;

    VehicleNotes getVehicleNotes() throws RemoteException;

    VehicleType getVehicleType() throws RemoteException;

    VehicleDataFrame getVehicleDataFrame() throws RemoteException;

    void setFrBalance(int value) throws RemoteException;

    void setLrBalance(int value) throws RemoteException;

    void applyForDiagnose(int value) throws RemoteException;

    void cancelDiagnose(int value) throws RemoteException;

    boolean checkAirConn() throws RemoteException;

    void initSettings() throws RemoteException;

    void setLFHorn(boolean on) throws RemoteException;

    void setLRHorn(boolean on) throws RemoteException;

    void setRFHorn(boolean on) throws RemoteException;

    void setRRHorn(boolean on) throws RemoteException;

    void enterDiagnose() throws RemoteException;

    void exitDiagnose() throws RemoteException;

    boolean isDiagnoseMode() throws RemoteException;

    void usbDiagnose(int index) throws RemoteException;

    void ncmDiagnose(int index, String address) throws RemoteException;

    void radioDiagnose(int type, int value) throws RemoteException;

    int getRestartType() throws RemoteException;

    void setXLogAppLayer(boolean allow) throws RemoteException;

    boolean isXLogAppLayerAllowed() throws RemoteException;

    /**
     * Abstract because it leaves every IDiagnose method to the service implementation and supplies
     * only the plumbing that routes transaction codes to those methods.
     */
    abstract class Stub extends Binder implements IDiagnose {
        /**
         * Codes run from 1 to 29 in declaration order; the Proxy sends and the Stub switches on
         * the same constant, so a client and service built with different numbering would invoke
         * the wrong method without any error, for example a client sending 17 for setLFHorn to a
         * service that reads 17 as something else.
         */
        static final int TRANSACTION_registerDiagnoseCallback = 1;
        static final int TRANSACTION_unregisterDiagnoseCallback = 2;
        static final int TRANSACTION_registerDiagnoseLogicCallback = 3;
        static final int TRANSACTION_unregisterDiagnoseLogicCallback = 4;
        static final int TRANSACTION_registerFrameListener = 5;
        static final int TRANSACTION_unregisterFrameListener = 6;
        static final int TRANSACTION_getVehicleSignals = 7;
        static final int TRANSACTION_getVehicleNotes = 8;
        static final int TRANSACTION_getVehicleType = 9;
        static final int TRANSACTION_getVehicleDataFrame = 10;
        static final int TRANSACTION_setFrBalance = 11;
        static final int TRANSACTION_setLrBalance = 12;
        static final int TRANSACTION_applyForDiagnose = 13;
        static final int TRANSACTION_cancelDiagnose = 14;
        static final int TRANSACTION_checkAirConn = 15;
        static final int TRANSACTION_initSettings = 16;
        static final int TRANSACTION_setLFHorn = 17;
        static final int TRANSACTION_setLRHorn = 18;
        static final int TRANSACTION_setRFHorn = 19;
        static final int TRANSACTION_setRRHorn = 20;
        static final int TRANSACTION_enterDiagnose = 21;
        static final int TRANSACTION_exitDiagnose = 22;
        static final int TRANSACTION_isDiagnoseMode = 23;
        static final int TRANSACTION_usbDiagnose = 24;
        static final int TRANSACTION_ncmDiagnose = 25;
        static final int TRANSACTION_radioDiagnose = 26;
        static final int TRANSACTION_getRestartType = 27;
        static final int TRANSACTION_setXLogAppLayer = 28;
        static final int TRANSACTION_isXLogAppLayerAllowed = 29;
        /**
         * Token written first into every request and checked by enforceInterface, and also the key
         * under which attachInterface registers this object for same-process lookup.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.diagnose.IDiagnose";

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object when client and service share a process, skipping parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder is a local Stub, and
         * otherwise a new Proxy; each call on a remote binder builds a fresh Proxy, so two results
         * for the same binder are never the same object.
         */
        public static IDiagnose asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface registered under this descriptor that is not an IDiagnose fails
            // the instanceof test and falls through to being wrapped in a Proxy.
            if (iin != null && iin instanceof IDiagnose) {
                return (IDiagnose) iin;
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
                // Descriptor query answered without an interface token check; it replies with the
                // descriptor string alone.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerDiagnoseCallback: {
                    // Reads the token the Proxy wrote first and throws if it differs from
                    // DESCRIPTOR, so a parcel meant for another interface is rejected before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The incoming binder becomes a callback interface again; from another process
                    // that is a new Proxy, and a null binder gives null, which the implementation
                    // receives as is.
                    IDiagnoseCallback _arg0 = IDiagnoseCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerDiagnoseCallback(_arg0);
                    // Reached only after the implementation returns normally; it writes the status
                    // header that the Proxy's readException consumes before any result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterDiagnoseCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnoseCallback _arg0 = IDiagnoseCallback.Stub.asInterface(data.readStrongBinder());
                    // Because asInterface wraps a remote binder in a new Proxy each time, the
                    // object passed here is not the one passed to registerDiagnoseCallback for the
                    // same client, so matching must use asBinder() rather than object identity.
                    this.unregisterDiagnoseCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDiagnoseLogicCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnoseLogicCallback _arg0 = IDiagnoseLogicCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerDiagnoseLogicCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterDiagnoseLogicCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnoseLogicCallback _arg0 = IDiagnoseLogicCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterDiagnoseLogicCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerFrameListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Frame listeners follow the same register and unregister pattern as the two
                    // callback kinds above, with the same rule that only the binder identifies a
                    // client.
                    IDiagnoseFrameCallback _arg0 = IDiagnoseFrameCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerFrameListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterFrameListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IDiagnoseFrameCallback _arg0 = IDiagnoseFrameCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterFrameListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVehicleSignals: {
                    data.enforceInterface(DESCRIPTOR);
                    // The getter runs before anything is written to the reply, so if it throws, no
                    // header or result from this case precedes the exception the framework
                    // records.
                    VehicleSignals _result = this.getVehicleSignals();
                    reply.writeNoException();
                    // Reply layout is the status header, int 1, then the object's fields; for a
                    // null result it is the header and int 0 only, and the Proxy reads in the same
                    // order.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as being written as a
                        // return value, which a parcelable may use to release resources once
                        // written.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getVehicleNotes: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleNotes _result = this.getVehicleNotes();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getVehicleType: {
                    data.enforceInterface(DESCRIPTOR);
                    VehicleType _result = this.getVehicleType();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getVehicleDataFrame: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same nullable encoding as the other three getters; VehicleDataFrame.CREATOR
                    // on the client side must read exactly the fields writeToParcel writes here.
                    VehicleDataFrame _result = this.getVehicleDataFrame();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setFrBalance: {
                    data.enforceInterface(DESCRIPTOR);
                    // The balance value is passed through as a raw int with no range check in this
                    // layer; any limits belong to the implementation.
                    int _arg0 = data.readInt();
                    this.setFrBalance(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLrBalance: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setLrBalance(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_applyForDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    // applyForDiagnose and cancelDiagnose each take one int and reply with nothing
                    // but the status header.
                    int _arg0 = data.readInt();
                    this.applyForDiagnose(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.cancelDiagnose(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkAirConn: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean result travels as int 1 or 0 after the status header.
                    boolean _result = this.checkAirConn();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_initSettings: {
                    // With no arguments, the interface token is the only thing read from the
                    // request.
                    data.enforceInterface(DESCRIPTOR);
                    this.initSettings();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLFHorn: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as true, so the four horn setters treat the Proxy's
                    // 1 as on and would also treat other non-zero values as on.
                    boolean _arg0 = 0 != data.readInt();
                    this.setLFHorn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLRHorn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setLRHorn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRFHorn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setRFHorn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRRHorn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setRRHorn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enterDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    // enterDiagnose and exitDiagnose carry no arguments; what isDiagnoseMode
                    // reports afterwards is up to the implementation.
                    this.enterDiagnose();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_exitDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    this.exitDiagnose();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isDiagnoseMode: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isDiagnoseMode();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_usbDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.usbDiagnose(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ncmDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // readString gives null when the Proxy wrote a null address, so ncmDiagnose
                    // can receive null.
                    String _arg1 = data.readString();
                    this.ncmDiagnose(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_radioDiagnose: {
                    data.enforceInterface(DESCRIPTOR);
                    // type is read before value to match the Proxy's write order; since both are
                    // ints, swapping the reads would silently swap the arguments instead of
                    // failing.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.radioDiagnose(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRestartType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getRestartType();
                    reply.writeNoException();
                    // The restart type goes back as a raw int with no mapping applied here.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setXLogAppLayer: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setXLogAppLayer(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isXLogAppLayerAllowed: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isXLogAppLayerAllowed();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            // Codes not handled above, including unknown ones, go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side view of a remote service: each method packs its arguments into a fresh
         * request Parcel, performs a blocking transact on mRemote, and unpacks the reply. mRemote
         * is set once at construction and shared by every call.
         */
        private static class Proxy implements IDiagnose {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not the Proxy, so passing this object into another
                // binder call forwards the original service reference.
                return mRemote;
            }

            /**
             * Not part of IDiagnose; reports the same token written at the start of each request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerDiagnoseCallback(IDiagnoseCallback callback) throws RemoteException {
                // Both parcels come from the framework pool and go back to it in finally, whether
                // transact succeeds or throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the Stub turns back into
                    // null.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make this a two-way call, so the calling thread waits until the
                    // service's registerDiagnoseCallback returns.
                    mRemote.transact(Stub.TRANSACTION_registerDiagnoseCallback, _data, _reply, 0);
                    // Consumes the status header and rethrows any exception recorded by the
                    // service side; it has to come before reading any result.
                    _reply.readException();
                } finally {
                    // Neither parcel is used after this point, so both can be returned to the
                    // pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterDiagnoseCallback(IDiagnoseCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The callback passed here reaches the service as a different Proxy object
                    // than at registration; only its underlying binder matches.
                    mRemote.transact(Stub.TRANSACTION_unregisterDiagnoseCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerDiagnoseLogicCallback(IDiagnoseLogicCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerDiagnoseLogicCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterDiagnoseLogicCallback(IDiagnoseLogicCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterDiagnoseLogicCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerFrameListener(IDiagnoseFrameCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerFrameListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterFrameListener(IDiagnoseFrameCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterFrameListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public VehicleSignals getVehicleSignals() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Assigned only inside try, so the result is read out of the reply before the
                // reply is recycled; any exception skips the return.
                VehicleSignals _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVehicleSignals, _data, _reply, 0);
                    _reply.readException();
                    // Reads the presence flag the Stub wrote: 0 means the service returned null,
                    // anything else means the object's fields follow.
                    if (0 != _reply.readInt()) {
                        // CREATOR reads the fields in the order writeToParcel wrote them on the
                        // service side.
                        _result = VehicleSignals.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public VehicleNotes getVehicleNotes() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                VehicleNotes _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVehicleNotes, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = VehicleNotes.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public VehicleType getVehicleType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                VehicleType _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVehicleType, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = VehicleType.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public VehicleDataFrame getVehicleDataFrame() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                VehicleDataFrame _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getVehicleDataFrame, _data, _reply, 0);
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = VehicleDataFrame.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setFrBalance(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int follows the token, matching the single readInt in the Stub's
                    // setFrBalance case.
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setFrBalance, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLrBalance(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_setLrBalance, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void applyForDiagnose(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_applyForDiagnose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelDiagnose(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_cancelDiagnose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean checkAirConn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_checkAirConn, _data, _reply, 0);
                    _reply.readException();
                    // A non-zero reply int means true; a service returning true writes 1.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void initSettings() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even with no arguments a reply parcel is needed to receive the status
                    // header, so an exception from initSettings reaches the caller.
                    mRemote.transact(Stub.TRANSACTION_initSettings, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLFHorn(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0.
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLFHorn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setLRHorn(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLRHorn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setRFHorn(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setRFHorn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setRRHorn(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setRRHorn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void enterDiagnose() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_enterDiagnose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void exitDiagnose() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_exitDiagnose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDiagnoseMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isDiagnoseMode, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void usbDiagnose(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_usbDiagnose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void ncmDiagnose(int index, String address) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    // writeString accepts null, so a null address is sent and read back as null.
                    _data.writeString(address);
                    mRemote.transact(Stub.TRANSACTION_ncmDiagnose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void radioDiagnose(int type, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Order is type then value, matching the Stub's two reads; since both are
                    // ints, a mismatch would not fail but would swap them.
                    _data.writeInt(type);
                    _data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_radioDiagnose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRestartType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getRestartType, _data, _reply, 0);
                    _reply.readException();
                    // The int is returned unchanged; its meaning is defined by the service.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setXLogAppLayer(boolean allow) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(allow ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setXLogAppLayer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isXLogAppLayerAllowed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Like every call here, this blocks until the service answers and throws
                    // RemoteException if the service cannot be reached.
                    mRemote.transact(Stub.TRANSACTION_isXLogAppLayerAllowed, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
