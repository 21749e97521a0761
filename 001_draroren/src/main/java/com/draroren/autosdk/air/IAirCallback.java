/*
 * Carries seventeen notifications across Binder: nine on/off flags and four integer values, each
 * sent with an int key, plus an int state, a string, a connection flag and a seven-byte status
 * record. Stub.asInterface gives a sender either the in-process implementation or a Proxy. The
 * Proxy writes DESCRIPTOR and the arguments into a pooled Parcel and sends it one-way under a
 * fixed transaction code. On the receiving side, Stub.onTransact checks that token, reads the
 * arguments back in the same order and calls the matching abstract method, which a subclass
 * implements. The only state the two sides share is DESCRIPTOR, the codes and the field order.
 */
package com.draroren.autosdk.air;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAirCallback extends IInterface {


    /**
     * Each flag notification sends its boolean as int 1 or 0, followed by an int key. Nothing in
     * this interface interprets the key; it is passed through unchanged.
     */
    void maxAcResponse(boolean maxAc, int key) throws RemoteException;

    void acResponse(boolean ac, int key) throws RemoteException;

    void internalRecycleResponse(boolean ir, int key) throws RemoteException;

    void outerCirculationResponse(boolean oc, int key) throws RemoteException;

    void dualResponse(boolean dual, int key) throws RemoteException;

    void modeResponse(int mode, int key) throws RemoteException;

    void airAmplifierResponse(boolean aa, int key) throws RemoteException;

    void frontDefrostResponse(boolean fd, int key) throws RemoteException;

    void rearDefrostResponse(boolean rd, int key) throws RemoteException;

    void displayStatusResponse(boolean ds, int key) throws RemoteException;

    void windSpeedResponse(int ws, int key) throws RemoteException;

    void leftTemperatureResponse(int lt, int key) throws RemoteException;

    void rightTemperatureResponse(int rt, int key) throws RemoteException;

    /**
     * Unlike the flag and level notifications, this one carries no key, so its parcel holds only
     * the token and one int.
     */
    void upgradeStateResponse(int state) throws RemoteException;

    void softwareVersionResponse(String version) throws RemoteException;

    void onAirConnectedResponse(boolean isConnected) throws RemoteException;

    /**
     * lengthOfData travels as a plain byte like the six status bytes. Neither side uses it to
     * decide how much to read: the count is always seven bytes.
     */
    void onAirConditionStatus(byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte lengthOfData) throws RemoteException;

    /**
     * A receiver subclasses Stub and implements the notification methods. Binder then delivers
     * incoming parcels to onTransact, which decodes them and calls those methods.
     */
    abstract class Stub extends Binder implements IAirCallback {
        /**
         * The token written first into every outgoing parcel and checked on every incoming one. It
         * is also the answer to INTERFACE_TRANSACTION. Both processes must use the identical
         * string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.air.IAirCallback";
        /**
         * These numbers are the wire identity of each method. A Proxy and a Stub built with
         * different values would call the wrong method. Numbering starts at 0x1, the value of
         * IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_maxAcResponse = 0x1;
        static final int TRANSACTION_acResponse = 0x2;
        static final int TRANSACTION_internalRecycleResponse = 0x3;
        static final int TRANSACTION_outerCirculationResponse = 0x4;
        static final int TRANSACTION_dualResponse = 0x5;
        static final int TRANSACTION_modeResponse = 0x6;
        static final int TRANSACTION_airAmplifierResponse = 0x7;
        static final int TRANSACTION_frontDefrostResponse = 0x8;
        static final int TRANSACTION_rearDefrostResponse = 0x9;
        static final int TRANSACTION_displayStatusResponse = 0xa;
        static final int TRANSACTION_windSpeedResponse = 0xb;
        static final int TRANSACTION_leftTemperatureResponse = 0xc;
        static final int TRANSACTION_rightTemperatureResponse = 0xd;
        static final int TRANSACTION_upgradeStateResponse = 0xe;
        static final int TRANSACTION_softwareVersionResponse = 0xf;
        static final int TRANSACTION_onAirConnectedResponse = 0x10;
        static final int TRANSACTION_onAirConditionStatus = 0x11;


        public Stub() {
            // Registering this object under DESCRIPTOR makes queryLocalInterface return it. That
            // is how asInterface recognizes a same-process caller and skips parceling entirely.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object itself when it lives in this process,
         * and otherwise a new Proxy that marshals each call.
         */
        public static IAirCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IAirCallback) {
                return (IAirCallback) iin;
            }
            // The binder belongs to another process, or its local interface is not an
            // IAirCallback, so calls must go through parcels.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by the flag cases below. Each case assigns it before use, so no value leaks
            // from one transaction to the next.
            boolean enabled;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the standard descriptor query without checking a token, which lets a
                    // peer learn what interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_displayStatusResponse:
                    // Rejects a parcel whose leading token differs from DESCRIPTOR before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int decodes as true, not just 1; for example, a parcel carrying
                    // 5 then 7 calls displayStatusResponse(true, 7).
                    enabled = 0 != data.readInt();
                    // The key must be read second because Proxy writes the flag first and the key
                    // second; swapping either side would shift every value.
                    int keyValue11 = data.readInt();
                    displayStatusResponse(enabled, keyValue11);
                    return true;
                case TRANSACTION_windSpeedResponse:
                    data.enforceInterface(DESCRIPTOR);
                    int windSpeed = data.readInt();
                    int keyValue12 = data.readInt();
                    windSpeedResponse(windSpeed, keyValue12);
                    return true;
                case TRANSACTION_maxAcResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int keyValue3 = data.readInt();
                    maxAcResponse(enabled, keyValue3);
                    return true;
                case TRANSACTION_acResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int keyValue4 = data.readInt();
                    acResponse(enabled, keyValue4);
                    return true;
                case TRANSACTION_internalRecycleResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int keyValue5 = data.readInt();
                    internalRecycleResponse(enabled, keyValue5);
                    return true;
                case TRANSACTION_outerCirculationResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int keyValue6 = data.readInt();
                    outerCirculationResponse(enabled, keyValue6);
                    return true;
                case TRANSACTION_dualResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int keyValue7 = data.readInt();
                    dualResponse(enabled, keyValue7);
                    return true;
                case TRANSACTION_modeResponse:
                    data.enforceInterface(DESCRIPTOR);
                    // Integer values such as mode are read verbatim with no range check. Whatever
                    // the sender wrote reaches the implementation unchanged.
                    int mode = data.readInt();
                    int keyValue8 = data.readInt();
                    modeResponse(mode, keyValue8);
                    return true;
                case TRANSACTION_airAmplifierResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int keyValue1 = data.readInt();
                    airAmplifierResponse(enabled, keyValue1);
                    return true;
                case TRANSACTION_frontDefrostResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int keyValue9 = data.readInt();
                    frontDefrostResponse(enabled, keyValue9);
                    return true;
                case TRANSACTION_rearDefrostResponse:
                    data.enforceInterface(DESCRIPTOR);
                    enabled = 0 != data.readInt();
                    int key = data.readInt();
                    rearDefrostResponse(enabled, key);
                    return true;
                case TRANSACTION_leftTemperatureResponse:
                    data.enforceInterface(DESCRIPTOR);
                    int leftTemperature = data.readInt();
                    int key1 = data.readInt();
                    leftTemperatureResponse(leftTemperature, key1);
                    return true;
                case TRANSACTION_rightTemperatureResponse:
                    data.enforceInterface(DESCRIPTOR);
                    int rightTemperature = data.readInt();
                    int key2 = data.readInt();
                    rightTemperatureResponse(rightTemperature, key2);
                    return true;
                case TRANSACTION_upgradeStateResponse:
                    data.enforceInterface(DESCRIPTOR);
                    int upgradeState = data.readInt();
                    // The single int is the whole payload; there is no key to read.
                    upgradeStateResponse(upgradeState);
                    return true;
                case TRANSACTION_softwareVersionResponse:
                    data.enforceInterface(DESCRIPTOR);
                    // Parcel string encoding round-trips null, so a null version sent by Proxy
                    // arrives here as null.
                    String version = data.readString();
                    softwareVersionResponse(version);
                    return true;
                case TRANSACTION_onAirConnectedResponse:
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded with the same nonzero-is-true rule as the flags, but without a
                    // following key.
                    boolean connected = 0 != data.readInt();
                    onAirConnectedResponse(connected);
                    return true;
                case TRANSACTION_onAirConditionStatus:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the seven reads land in status0
                    // through lengthOfData in the exact order Proxy wrote them.
                    onAirConditionStatus(data.readByte(), data.readByte(), data.readByte(), data.readByte(),
                            data.readByte(), data.readByte(), data.readByte());
                    return true;
            }
            // Codes not listed, including the one-way ones of other interfaces, fall through to
            // Binder's default handling of standard system codes.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Used when the callback lives in another process. Every method follows one pattern:
         * obtain a parcel, write the token and arguments, send one-way, then recycle in finally.
         */
        private static class Proxy implements IAirCallback {
            /**
             * The remote binder every call is sent through. It is set once in the constructor and
             * never replaced.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same DESCRIPTOR the Stub checks, so both ends agree on the token by
             * construction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void maxAcResponse(boolean maxAc, int key) throws RemoteException {
                // Parcels come from a pool and must go back via recycle. The finally block below
                // does that even when transact throws.
                Parcel data = Parcel.obtain();
                try {
                    // Must be written before any argument, because the receiving Stub calls
                    // enforceInterface before its first read.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans go on the wire as int 1 or 0; the receiving side treats any nonzero
                    // int as true.
                    data.writeInt(maxAc ? 0x1 : 0x0);
                    data.writeInt(key);
                    // FLAG_ONEWAY means the caller does not wait and there is no reply parcel, so
                    // exceptions thrown by the receiver's implementation never reach this caller.
                    mRemote.transact(TRANSACTION_maxAcResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling here is safe after a one-way transact, because the data has
                    // already been handed to the binder driver.
                    data.recycle();
                }
            }

            @Override
            public void acResponse(boolean ac, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ac ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_acResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void internalRecycleResponse(boolean ir, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ir ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_internalRecycleResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void outerCirculationResponse(boolean oc, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(oc ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_outerCirculationResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void dualResponse(boolean dual, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(dual ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_dualResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void modeResponse(int mode, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Integer values are written as-is, with no encoding or range check, and the
                    // receiver reads them back the same way.
                    data.writeInt(mode);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_modeResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void airAmplifierResponse(boolean aa, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(aa ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_airAmplifierResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void frontDefrostResponse(boolean fd, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fd ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_frontDefrostResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void rearDefrostResponse(boolean rd, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(rd ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_rearDefrostResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void displayStatusResponse(boolean ds, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ds ? 0x1 : 0x0);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_displayStatusResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void windSpeedResponse(int ws, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The wind-speed value and key use the same two-int layout as the other level
                    // notifications.
                    data.writeInt(ws);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_windSpeedResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void leftTemperatureResponse(int lt, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(lt);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_leftTemperatureResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void rightTemperatureResponse(int rt, int key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(rt);
                    data.writeInt(key);
                    mRemote.transact(TRANSACTION_rightTemperatureResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void upgradeStateResponse(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only one int follows the token, matching the single readInt in onTransact.
                    data.writeInt(state);
                    mRemote.transact(TRANSACTION_upgradeStateResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void softwareVersionResponse(String version) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, so a missing version still produces a well-formed
                    // parcel.
                    data.writeString(version);
                    mRemote.transact(TRANSACTION_softwareVersionResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAirConnectedResponse(boolean isConnected) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A single int flag with no key; the receiving case reads exactly one int.
                    data.writeInt(isConnected ? 0x1 : 0x0);
                    mRemote.transact(TRANSACTION_onAirConnectedResponse, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAirConditionStatus(byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte lengthOfData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The write order here fixes the read order in onTransact. Status bytes 0 to 5
                    // come first, then lengthOfData, each as one byte.
                    data.writeByte(status0);
                    data.writeByte(status1);
                    data.writeByte(status2);
                    data.writeByte(status3);
                    data.writeByte(status4);
                    data.writeByte(status5);
                    data.writeByte(lengthOfData);
                    // Sent one-way like every notification in this interface, so the caller
                    // returns without knowing whether the receiver handled it.
                    mRemote.transact(TRANSACTION_onAirConditionStatus, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
