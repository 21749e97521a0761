/*
 * Defines a one-way callback interface with twenty-six methods through which a remote party
 * reports responses and state changes to an implementation, with Stub on the receiving side and
 * Proxy on the sending side. Every Proxy method writes the interface token and then its arguments,
 * each a byte, a String or a boolean sent as an int, and sends them with FLAG_ONEWAY, so the
 * sender never waits and nothing is replied. Stub.onTransact checks the token, reads the arguments
 * back in the same order and type and calls the matching abstract method. The wire format is
 * nothing more than this order of writes, so each Proxy method and its Stub case must change
 * together.
 */
package com.draroren.autosdk.reverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Byte parameters pass through unchanged, and neither side checks their range; their values mean
 * something only to the sender and the implementation.
 */
public interface IReverseCallback extends IInterface {

    void onAVMStartResponse() throws RemoteException;

    void onAVMReverseStateResponse(byte reverseState) throws RemoteException;

    void onAVMSoftwareVersionResponse(String version) throws RemoteException;

    void onAVMHardwareVersionResponse(String version) throws RemoteException;

    void onAVMVINResponse(String vin) throws RemoteException;

    void onAVMCheckViewStateResponse() throws RemoteException;

    void onAVMChangeDAFrameResponse(byte frame) throws RemoteException;

    void onAVMSettingInfoResponse(byte carColor, byte intelligentEntry, byte avmAnimation) throws RemoteException;

    void onAVMCheckLanguageResponse() throws RemoteException;

    void onRrCenterResponse(byte rrCenter) throws RemoteException;

    void onRrLeftResponse(byte rrLeft) throws RemoteException;

    void onRrRightResponse(byte rrRight) throws RemoteException;

    void onFrCenterResponse(byte frCenter) throws RemoteException;

    void onFrLeftResponse(byte frLeft) throws RemoteException;

    void onFrRightResponse(byte frRight) throws RemoteException;

    void onDistanceResponse(byte distance) throws RemoteException;

    void onButtonEnableStatusResponse(byte status) throws RemoteException;

    void onLightsStatusResponse(byte light) throws RemoteException;

    void onCarTypeResponse(byte type) throws RemoteException;

    void onFrameResponse(byte frame) throws RemoteException;

    void onAvmBeepSoundResponse(byte sound) throws RemoteException;

    void onAVMStatusAndRequestResponseWithIPA(byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte status7) throws RemoteException;

    void onAVMStatusAndRequestResponseNoIPA(byte status0, byte status1) throws RemoteException;

    /**
     * The String callbacks accept null, which Parcel carries and readString returns as null.
     */
    void onHDAVMStateChanged(String state) throws RemoteException;

    void onFAPStateChanged(String state) throws RemoteException;

    /**
     * The only boolean parameter in this interface; it travels as the int 1 or 0.
     */
    void onHDAVMConnectStateChanged(boolean isConnect) throws RemoteException;

    /**
     * Receiving-side base class; calls from another process arrive on a binder thread, while local
     * calls through asInterface run on the caller's thread.
     */
    abstract class Stub extends Binder implements IReverseCallback {
        /**
         * Codes 1 to 26 follow the method order above; sender and receiver must agree on every
         * number, since a mismatch delivers a call to a different callback that reads its
         * arguments with the wrong types.
         */
        static final int TRANSACTION_onAVMStartResponse = 1;
        static final int TRANSACTION_onAVMReverseStateResponse = 2;
        static final int TRANSACTION_onAVMSoftwareVersionResponse = 3;
        static final int TRANSACTION_onAVMHardwareVersionResponse = 4;
        static final int TRANSACTION_onAVMVINResponse = 5;
        static final int TRANSACTION_onAVMCheckViewStateResponse = 6;
        static final int TRANSACTION_onAVMChangeDAFrameResponse = 7;
        static final int TRANSACTION_onAVMSettingInfoResponse = 8;
        static final int TRANSACTION_onAVMCheckLanguageResponse = 9;
        static final int TRANSACTION_onRrCenterResponse = 10;
        static final int TRANSACTION_onRrLeftResponse = 11;
        static final int TRANSACTION_onRrRightResponse = 12;
        static final int TRANSACTION_onFrCenterResponse = 13;
        static final int TRANSACTION_onFrLeftResponse = 14;
        static final int TRANSACTION_onFrRightResponse = 15;
        static final int TRANSACTION_onDistanceResponse = 16;
        static final int TRANSACTION_onButtonEnableStatusResponse = 17;
        static final int TRANSACTION_onLightsStatusResponse = 18;
        static final int TRANSACTION_onCarTypeResponse = 19;
        static final int TRANSACTION_onFrameResponse = 20;
        static final int TRANSACTION_onAvmBeepSoundResponse = 21;
        static final int TRANSACTION_onAVMStatusAndRequestResponseWithIPA = 22;
        static final int TRANSACTION_onAVMStatusAndRequestResponseNoIPA = 23;
        static final int TRANSACTION_onHDAVMStateChanged = 24;
        static final int TRANSACTION_onFAPStateChanged = 25;
        static final int TRANSACTION_onHDAVMConnectStateChanged = 26;
        /**
         * Written first in every request and checked by enforceInterface; attachInterface also
         * uses it as the key for local lookup.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.reverse.IReverseCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * and otherwise a Proxy that parcels each call.
         */
        public static IReverseCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IReverseCallback) {
                return (IReverseCallback) iin;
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
                // Answers the standard interface query with the descriptor string.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Callbacks with no arguments only check the token; a parcel carrying a different
                // token makes enforceInterface throw before the callback runs.
                case TRANSACTION_onAVMStartResponse:
                    data.enforceInterface(DESCRIPTOR);
                    this.onAVMStartResponse();
                    return true;
                case TRANSACTION_onAVMReverseStateResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // One byte, read with readByte to match Proxy's writeByte; codes 7 and 10 to
                    // 21 have the same shape.
                    byte _arg0 = data.readByte();
                    this.onAVMReverseStateResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onAVMSoftwareVersionResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read with readString to match writeString, so a null sent by Proxy arrives
                    // as null.
                    String _arg0 = data.readString();
                    this.onAVMSoftwareVersionResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onAVMHardwareVersionResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onAVMHardwareVersionResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onAVMVINResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onAVMVINResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onAVMCheckViewStateResponse:
                    data.enforceInterface(DESCRIPTOR);
                    this.onAVMCheckViewStateResponse();
                    return true;
                case TRANSACTION_onAVMChangeDAFrameResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onAVMChangeDAFrameResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onAVMSettingInfoResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // The bytes come in the order carColor, intelligentEntry, avmAnimation, which
                    // is the order Proxy.onAVMSettingInfoResponse writes them; changing either
                    // side's order would hand one setting's value to another parameter.
                    byte _arg0 = data.readByte();
                    byte _arg1 = data.readByte();
                    byte _arg2 = data.readByte();
                    this.onAVMSettingInfoResponse(_arg0, _arg1, _arg2);
                    return true;
                }
                case TRANSACTION_onAVMCheckLanguageResponse:
                    data.enforceInterface(DESCRIPTOR);
                    this.onAVMCheckLanguageResponse();
                    return true;
                case TRANSACTION_onRrCenterResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onRrCenterResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onRrLeftResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onRrLeftResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onRrRightResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onRrRightResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onFrCenterResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onFrCenterResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onFrLeftResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onFrLeftResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onFrRightResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onFrRightResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onDistanceResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onDistanceResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onButtonEnableStatusResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onButtonEnableStatusResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onLightsStatusResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onLightsStatusResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onCarTypeResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onCarTypeResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onFrameResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onFrameResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onAvmBeepSoundResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onAvmBeepSoundResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onAVMStatusAndRequestResponseWithIPA: {
                    data.enforceInterface(DESCRIPTOR);
                    // _argN receives statusN only because both sides handle the bytes in the same
                    // order, 0 through 7.
                    byte _arg0 = data.readByte();
                    byte _arg1 = data.readByte();
                    byte _arg2 = data.readByte();
                    byte _arg3 = data.readByte();
                    byte _arg4 = data.readByte();
                    byte _arg5 = data.readByte();
                    byte _arg6 = data.readByte();
                    byte _arg7 = data.readByte();
                    this.onAVMStatusAndRequestResponseWithIPA(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
                    return true;
                }
                case TRANSACTION_onAVMStatusAndRequestResponseNoIPA: {
                    data.enforceInterface(DESCRIPTOR);
                    // The two-byte form has its own code, 23 against 22 for the eight-byte form,
                    // so the receiver knows from the code alone how many bytes to read.
                    byte _arg0 = data.readByte();
                    byte _arg1 = data.readByte();
                    this.onAVMStatusAndRequestResponseNoIPA(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onHDAVMStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onHDAVMStateChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onFAPStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.onFAPStateChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onHDAVMConnectStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as true, and Proxy writes 1 for true and 0 for
                    // false.
                    boolean _arg0 = 0 != data.readInt();
                    this.onHDAVMConnectStateChanged(_arg0);
                    return true;
                }
            }
            // Codes with no case here go to Binder's default handling, which returns false for a
            // code it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side for a receiver in another process; methods share three private helpers by
         * argument shape, and those with several arguments or a boolean build their parcel inline.
         */
        private static class Proxy implements IReverseCallback {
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
             * Helper for callbacks with no arguments, so only the token is written; FLAG_ONEWAY
             * with a null reply makes transact return without waiting for the receiver, and the
             * receiver's exceptions never come back here.
             */
            private void call(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The request parcel goes back to the pool in finally, even if transact
                    // throws, for example when the receiver's process has died.
                    _data.recycle();
                }
            }

            /**
             * Used by every single-byte callback, fourteen in all, so each of them differs from
             * the others only in its transaction code.
             */
            private void call(int code, byte value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(value);
                    mRemote.transact(code, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Used by the five String callbacks; writeString also accepts null.
             */
            private void call(int code, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(value);
                    mRemote.transact(code, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 1 with no arguments; the Stub's case reads nothing after the token.
             */
            @Override
            public void onAVMStartResponse() throws RemoteException {
                call(TRANSACTION_onAVMStartResponse);
            }

            @Override
            public void onAVMReverseStateResponse(byte reverseState) throws RemoteException {
                call(TRANSACTION_onAVMReverseStateResponse, reverseState);
            }

            @Override
            public void onAVMSoftwareVersionResponse(String version) throws RemoteException {
                call(TRANSACTION_onAVMSoftwareVersionResponse, version);
            }

            @Override
            public void onAVMHardwareVersionResponse(String version) throws RemoteException {
                call(TRANSACTION_onAVMHardwareVersionResponse, version);
            }

            @Override
            public void onAVMVINResponse(String vin) throws RemoteException {
                call(TRANSACTION_onAVMVINResponse, vin);
            }

            @Override
            public void onAVMCheckViewStateResponse() throws RemoteException {
                call(TRANSACTION_onAVMCheckViewStateResponse);
            }

            @Override
            public void onAVMChangeDAFrameResponse(byte frame) throws RemoteException {
                call(TRANSACTION_onAVMChangeDAFrameResponse, frame);
            }

            /**
             * Needs its own parcel code because no helper takes more than one argument; the write
             * order here is the read order in Stub's case 8.
             */
            @Override
            public void onAVMSettingInfoResponse(byte carColor, byte intelligentEntry, byte avmAnimation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(carColor);
                    _data.writeByte(intelligentEntry);
                    _data.writeByte(avmAnimation);
                    mRemote.transact(TRANSACTION_onAVMSettingInfoResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAVMCheckLanguageResponse() throws RemoteException {
                call(TRANSACTION_onAVMCheckLanguageResponse);
            }

            /**
             * The six Rr and Fr methods differ only in transaction code, 10 to 15; the wrong code
             * would deliver the byte to one of the others, because each of them reads a single
             * byte.
             */
            @Override
            public void onRrCenterResponse(byte rrCenter) throws RemoteException {
                call(TRANSACTION_onRrCenterResponse, rrCenter);
            }

            @Override
            public void onRrLeftResponse(byte rrLeft) throws RemoteException {
                call(TRANSACTION_onRrLeftResponse, rrLeft);
            }

            @Override
            public void onRrRightResponse(byte rrRight) throws RemoteException {
                call(TRANSACTION_onRrRightResponse, rrRight);
            }

            @Override
            public void onFrCenterResponse(byte frCenter) throws RemoteException {
                call(TRANSACTION_onFrCenterResponse, frCenter);
            }

            @Override
            public void onFrLeftResponse(byte frLeft) throws RemoteException {
                call(TRANSACTION_onFrLeftResponse, frLeft);
            }

            @Override
            public void onFrRightResponse(byte frRight) throws RemoteException {
                call(TRANSACTION_onFrRightResponse, frRight);
            }

            /**
             * Each method from here through onAvmBeepSoundResponse sends one byte under codes 16
             * to 21, with no check on its value.
             */
            @Override
            public void onDistanceResponse(byte distance) throws RemoteException {
                call(TRANSACTION_onDistanceResponse, distance);
            }

            @Override
            public void onButtonEnableStatusResponse(byte status) throws RemoteException {
                call(TRANSACTION_onButtonEnableStatusResponse, status);
            }

            @Override
            public void onLightsStatusResponse(byte light) throws RemoteException {
                call(TRANSACTION_onLightsStatusResponse, light);
            }

            @Override
            public void onCarTypeResponse(byte type) throws RemoteException {
                call(TRANSACTION_onCarTypeResponse, type);
            }

            @Override
            public void onFrameResponse(byte frame) throws RemoteException {
                call(TRANSACTION_onFrameResponse, frame);
            }

            @Override
            public void onAvmBeepSoundResponse(byte sound) throws RemoteException {
                call(TRANSACTION_onAvmBeepSoundResponse, sound);
            }

            /**
             * status0 to status7 are written in order and read back in that same order by Stub's
             * case 22.
             */
            @Override
            public void onAVMStatusAndRequestResponseWithIPA(byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte status7) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(status0);
                    _data.writeByte(status1);
                    _data.writeByte(status2);
                    _data.writeByte(status3);
                    _data.writeByte(status4);
                    _data.writeByte(status5);
                    _data.writeByte(status6);
                    _data.writeByte(status7);
                    mRemote.transact(TRANSACTION_onAVMStatusAndRequestResponseWithIPA, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Code 23 with two bytes; the receiver knows the length from the code, so the two
             * status methods must keep separate codes.
             */
            @Override
            public void onAVMStatusAndRequestResponseNoIPA(byte status0, byte status1) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(status0);
                    _data.writeByte(status1);
                    mRemote.transact(TRANSACTION_onAVMStatusAndRequestResponseNoIPA, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * State text is sent as a String under code 24; onFAPStateChanged uses the same helper
             * under code 25.
             */
            @Override
            public void onHDAVMStateChanged(String state) throws RemoteException {
                call(TRANSACTION_onHDAVMStateChanged, state);
            }

            @Override
            public void onFAPStateChanged(String state) throws RemoteException {
                call(TRANSACTION_onFAPStateChanged, state);
            }

            /**
             * Written inline because no helper takes a boolean; true goes as 1 and false as 0,
             * matching the non-zero test in Stub's case 26.
             */
            @Override
            public void onHDAVMConnectStateChanged(boolean isConnect) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isConnect ? 1 : 0);
                    mRemote.transact(TRANSACTION_onHDAVMConnectStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
