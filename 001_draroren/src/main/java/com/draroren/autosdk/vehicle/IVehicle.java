/*
 * Defines a vehicle-state service over Binder, together with the Stub and Proxy that carry it. It
 * covers callback registration keyed by a package name and a key string, getters returning
 * booleans, ints or arrays, and several setters. Every call is synchronous: Proxy sends flag 0,
 * waits for the reply, rethrows any exception the service reported and only then reads the result.
 * Stub.onTransact validates the interface token, decodes arguments in Proxy's write order and
 * calls the subclass implementation. It writes an exception header before any result, even for the
 * void setters, because Proxy reads one for every call.
 */
package com.draroren.autosdk.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVehicle extends IInterface {

    boolean registerVehicleCallback(IVehicleCallback callback, String packageName, String key) throws RemoteException;

    void unregisterVehicleCallback(IVehicleCallback callback) throws RemoteException;

    boolean isAccOn() throws RemoteException;

    int getVehicleType() throws RemoteException;

    boolean isSafetyLockEnabled() throws RemoteException;

    boolean getKeyLeaveCarState() throws RemoteException;

    int getParkState() throws RemoteException;

    boolean[] getDoorState() throws RemoteException;

    boolean getIgnState() throws RemoteException;

    int[] getSaftBelt() throws RemoteException;

    int[] getTpmsStatus() throws RemoteException;

    int getSpeed() throws RemoteException;

    int getTurnLight() throws RemoteException;

    boolean isL42PAVMType() throws RemoteException;

    void setOffScreenState(boolean isOff) throws RemoteException;

    boolean getOffScreenState() throws RemoteException;

    void setUpdateState(boolean updateState) throws RemoteException;

    boolean getUpdateState() throws RemoteException;

    void setVehicleState(int type, int action) throws RemoteException;

    int getSkyLight() throws RemoteException;

    int getCarWindow(int type) throws RemoteException;

    abstract class Stub extends Binder implements IVehicle {
        /**
         * Codes 0x1 to 0x15 (1 to 21) run in declaration order. For example, setOffScreenState is
         * 0xf = 15 and getCarWindow is 0x15 = 21. Both ends must use the same table.
         */
        static final int TRANSACTION_registerVehicleCallback = 0x1;
        static final int TRANSACTION_unregisterVehicleCallback = 0x2;
        static final int TRANSACTION_isAccOn = 0x3;
        static final int TRANSACTION_getVehicleType = 0x4;
        static final int TRANSACTION_isSafetyLockEnabled = 0x5;
        static final int TRANSACTION_getKeyLeaveCarState = 0x6;
        static final int TRANSACTION_getParkState = 0x7;
        static final int TRANSACTION_getDoorState = 0x8;
        static final int TRANSACTION_getIgnState = 0x9;
        static final int TRANSACTION_getSaftBelt = 0xa;
        static final int TRANSACTION_getTpmsStatus = 0xb;
        static final int TRANSACTION_getSpeed = 0xc;
        static final int TRANSACTION_getTurnLight = 0xd;
        static final int TRANSACTION_isL42PAVMType = 0xe;
        static final int TRANSACTION_setOffScreenState = 0xf;
        static final int TRANSACTION_getOffScreenState = 0x10;
        static final int TRANSACTION_setUpdateState = 0x11;
        static final int TRANSACTION_getUpdateState = 0x12;
        static final int TRANSACTION_setVehicleState = 0x13;
        static final int TRANSACTION_getSkyLight = 0x14;
        static final int TRANSACTION_getCarWindow = 0x15;
        /**
         * Checked on every request by enforceInterface and used by asInterface for the
         * same-process lookup. Both ends must hold the identical string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.vehicle.IVehicle";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder is a Stub in this process, returns that
         * Stub, so calls run directly. Otherwise returns a Proxy that parcels each call.
         */
        public static IVehicle asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IVehicle) {
                return (IVehicle) iin;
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
                // Replies with the descriptor for the framework's interface-name query, without a
                // token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerVehicleCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Parcel reads are positional, so these three reads must follow Proxy's write
                    // order: binder, packageName, key. Swapping the two string reads would
                    // silently exchange the values.
                    IVehicleCallback callback = IVehicleCallback.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    String key = data.readString();
                    boolean _result = registerVehicleCallback(callback, packageName, key);
                    reply.writeNoException();
                    // The boolean result goes out as 1 or 0 after the exception header. Proxy
                    // reads it back with any non-zero value meaning true.
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_unregisterVehicleCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null callback on the caller's side arrives here as null, since a null
                    // binder maps to a null interface.
                    IVehicleCallback callback = IVehicleCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterVehicleCallback(callback);
                    // Void calls still write the header, because Proxy waits for a reply and calls
                    // readException on it.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isAccOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isAccOn();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_getVehicleType: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int comes from the implementation unchanged. Its meaning is defined only
                    // by the service.
                    int _result = getVehicleType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isSafetyLockEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isSafetyLockEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_getKeyLeaveCarState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getKeyLeaveCarState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_getParkState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getParkState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDoorState: {
                    data.enforceInterface(DESCRIPTOR);
                    // writeBooleanArray writes the length and then each element as an int. A null
                    // array is written as length -1, which Proxy's createBooleanArray turns back
                    // into null.
                    boolean[] _result = getDoorState();
                    reply.writeNoException();
                    reply.writeBooleanArray(_result);
                    return true;
                }
                case TRANSACTION_getIgnState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getIgnState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_getSaftBelt: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = getSaftBelt();
                    reply.writeNoException();
                    // writeIntArray writes the length and then the values. A null array becomes
                    // length -1 and reaches the caller as null.
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_getTpmsStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = getTpmsStatus();
                    reply.writeNoException();
                    reply.writeIntArray(_result);
                    return true;
                }
                case TRANSACTION_getSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getSpeed();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getTurnLight: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getTurnLight();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isL42PAVMType: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isL42PAVMType();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setOffScreenState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int gives true. Proxy sends 1 for true and 0 for false.
                    boolean isOff = 0 != data.readInt();
                    setOffScreenState(isOff);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getOffScreenState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getOffScreenState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setUpdateState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded the same way as isOff. The stored meaning is up to the
                    // implementation.
                    boolean updateState = 0 != data.readInt();
                    setUpdateState(updateState);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUpdateState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getUpdateState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 0x1 : 0x0);
                    return true;
                }
                case TRANSACTION_setVehicleState: {
                    data.enforceInterface(DESCRIPTOR);
                    // type is read before action, the same order Proxy writes them. Swapping the
                    // two reads would swap the values seen by setVehicleState.
                    int type = data.readInt();
                    int action = data.readInt();
                    setVehicleState(type, action);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSkyLight: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getSkyLight();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCarWindow: {
                    data.enforceInterface(DESCRIPTOR);
                    // The single int argument is read before the call. The int result goes back
                    // after the exception header.
                    int type = data.readInt();
                    int _result = getCarWindow(type);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not matched above go to Binder.onTransact. It handles the framework's own
            // codes and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IVehicle {
            /**
             * The binder all transactions go through. asBinder returns it, so this proxy is
             * parceled as the original remote binder.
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
            public boolean registerVehicleCallback(IVehicleCallback callback, String packageName, String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // _result is declared outside the try so it can be returned after the finally
                // block has recycled both parcels. It must be read before recycling, because a
                // recycled parcel's contents are no longer valid.
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder. The service then receives null and
                    // decides how to treat it.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    _data.writeString(packageName);
                    // key is written after packageName. onTransact reads them in that order.
                    _data.writeString(key);
                    // Flag 0x0 makes this a blocking two-way call. The thread waits here until the
                    // service's registerVehicleCallback returns.
                    mRemote.transact(TRANSACTION_registerVehicleCallback, _data, _reply, 0x0);
                    // Rethrows a service-side exception before the result is read. The reply
                    // begins with the exception header, so reading the int first would take the
                    // header as the result.
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void unregisterVehicleCallback(IVehicleCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterVehicleCallback, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool whether transact succeeded, threw, or
                    // readException rethrew.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAccOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isAccOn, _data, _reply, 0x0);
                    _reply.readException();
                    // An int of 1 gives true and 0 gives false. Any other non-zero value also
                    // gives true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getVehicleType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getVehicleType, _data, _reply, 0x0);
                    _reply.readException();
                    // The int is returned as the service wrote it. No range check is made on this
                    // side.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSafetyLockEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isSafetyLockEnabled, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getKeyLeaveCarState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getKeyLeaveCarState, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getParkState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getParkState, _data, _reply, 0x0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean[] getDoorState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDoorState, _data, _reply, 0x0);
                    _reply.readException();
                    // createBooleanArray builds a new array of the length the service wrote. A
                    // length of -1 yields null, so callers must check for null before indexing.
                    _result = _reply.createBooleanArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getIgnState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getIgnState, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int[] getSaftBelt() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSaftBelt, _data, _reply, 0x0);
                    _reply.readException();
                    // createIntArray returns a fresh array, or null when the service returned
                    // null. The array length is whatever the service chose.
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int[] getTpmsStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getTpmsStatus, _data, _reply, 0x0);
                    _reply.readException();
                    // Decoded the same way as the seat-belt array, with the same null case.
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getSpeed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSpeed, _data, _reply, 0x0);
                    _reply.readException();
                    // The service's int is returned unchanged. No conversion or bounds check is
                    // done here.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getTurnLight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getTurnLight, _data, _reply, 0x0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isL42PAVMType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isL42PAVMType, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setOffScreenState(boolean isOff) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // isOff is encoded as 0x1 or 0x0. onTransact decodes any non-zero value as
                    // true.
                    _data.writeInt(isOff ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setOffScreenState, _data, _reply, 0x0);
                    // readException is the only read for a void setter. It turns a failure written
                    // by the service into an exception for the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getOffScreenState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getOffScreenState, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setUpdateState(boolean updateState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same 1/0 boolean encoding as setOffScreenState.
                    _data.writeInt(updateState ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_setUpdateState, _data, _reply, 0x0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getUpdateState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUpdateState, _data, _reply, 0x0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setVehicleState(int type, int action) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // action is written after type, matching the read order in onTransact.
                    _data.writeInt(action);
                    mRemote.transact(TRANSACTION_setVehicleState, _data, _reply, 0x0);
                    // Returns only after setVehicleState has finished on the service side, because
                    // the call is synchronous.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getSkyLight() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSkyLight, _data, _reply, 0x0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getCarWindow(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // type is the only argument. The window value is read from the reply after the
                    // exception header.
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_getCarWindow, _data, _reply, 0x0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Returned after the finally block has recycled both parcels. The value was
                // already copied out of the reply.
                return _result;
            }
        }
    }
}
