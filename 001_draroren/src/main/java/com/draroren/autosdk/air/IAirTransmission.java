/*
 * Sends a record of ten bytes from one process to another as a single one-way binder call to
 * onAirConditionStatus. A caller gets an IAirTransmission from asInterface. In the same process
 * that is the Stub implementation itself; otherwise it is a Proxy that writes the interface token
 * and the ten bytes into a parcel and sends them without waiting. On the receiving side,
 * onTransact checks the token, reads the bytes back in the same order and passes them to the Stub
 * subclass. Both ends must agree on the transaction code, the descriptor and the byte order.
 */
package com.draroren.autosdk.air;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAirTransmission extends IInterface {

    /**
     * The parameters travel as ten single bytes in exactly this order. Adding, removing or
     * reordering one changes the wire layout for every peer.
     */
    void onAirConditionStatus(byte type, byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte lengthOfData, byte status8) throws RemoteException;

    abstract class Stub extends Binder implements IAirTransmission {
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION. The Proxy sends this code and onTransact
         * dispatches on it, so both sides must see the same value.
         */
        static final int TRANSACTION_onAirConditionStatus = 0x1;
        /**
         * The Proxy writes this as the interface token and enforceInterface checks it, so a parcel
         * meant for another interface is refused.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.air.IAirTransmission";

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface return this object, which is
            // how asInterface skips the Proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IAirTransmission asInterface(IBinder obj) {
            // A null binder gives null rather than a Proxy, so callers must check the result.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IAirTransmission) {
                return (IAirTransmission) iin;
            }
            // A remote binder gets a new Proxy on every call; the Proxy holds nothing but the
            // binder.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's request for the interface name before any token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onAirConditionStatus: {
                    // enforceInterface throws SecurityException when the token differs from
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the Proxy's write order: type first, then status0 to
                    // status6, lengthOfData and status8. Skipping one shifts every later value.
                    byte type = data.readByte();
                    byte status0 = data.readByte();
                    byte status1 = data.readByte();
                    byte status2 = data.readByte();
                    byte status3 = data.readByte();
                    byte status4 = data.readByte();
                    byte status5 = data.readByte();
                    byte status6 = data.readByte();
                    byte lengthOfData = data.readByte();
                    byte status8 = data.readByte();
                    // No reply is written because the call is one-way, so nothing from the
                    // implementation, including an exception, reaches the caller.
                    onAirConditionStatus(type, status0, status1, status2, status3, status4, status5, status6, lengthOfData, status8);
                    return true;
                }
            }
            // Other codes fall back to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAirTransmission {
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
            public void onAirConditionStatus(byte type, byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte lengthOfData, byte status8) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(type);
                    _data.writeByte(status0);
                    _data.writeByte(status1);
                    _data.writeByte(status2);
                    _data.writeByte(status3);
                    _data.writeByte(status4);
                    _data.writeByte(status5);
                    _data.writeByte(status6);
                    _data.writeByte(lengthOfData);
                    _data.writeByte(status8);
                    // FLAG_ONEWAY makes transact return once the call is queued, with no reply
                    // parcel, so the caller never waits for the handler.
                    mRemote.transact(TRANSACTION_onAirConditionStatus, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }
        }
    }
}
