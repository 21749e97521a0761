/*
 * Defines a one-way Binder listener with five DVR callbacks. One sends a status snapshot of 25
 * ints, three send a single byte and one sends a single int. Every Proxy method transacts with
 * FLAG_ONEWAY and a null reply Parcel, so the sender does not wait and gets no remote exception
 * back. Stub.onTransact correspondingly writes nothing to reply. The status snapshot is
 * positional: the Proxy's 25 writes and the Stub's 25 reads must stay in the same order.
 */
package com.draroren.autosdk.dvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDvrTyListener extends IInterface {

    void onNotityDVRStatus(int workStatus, int browsingStorage, int refuseToSleep, int mcuFwVersion, int result, int updateStatus, int sdStatus, int majorVersion, int dspVersion, int mcuVersion, int isForbidden, int fileIndex, int folderIndex, int remotePhotoState, int languageStatus, int muteRecordStatus, int setCollideSensitityStatus, int setParkingMonitorStatus, int setCollideCheckStatus, int recordTimeStatus, int recordVideoQualityStatus, int superpositionSpeedShow, int superpositionOthersShow, int networkStatus, int wifiAuthenticationRequest) throws RemoteException;

    void sendprepareStartPlay(byte mobileShareFlag) throws RemoteException;

    void onNotityDVRPremotePhotography(byte premotePhotography) throws RemoteException;

    void onNotityDVRConnectStatus(byte connectStatus) throws RemoteException;

    void onGetDVRCVBSStatus(int cvbsState) throws RemoteException;

    abstract class Stub extends Binder implements IDvrTyListener {
        /**
         * Transaction codes shared by the Proxy and onTransact. Changing one side only sends a
         * call to the wrong handler.
         */
        static final int TRANSACTION_onNotityDVRStatus = 1;
        static final int TRANSACTION_sendprepareStartPlay = 2;
        static final int TRANSACTION_onNotityDVRPremotePhotography = 3;
        static final int TRANSACTION_onNotityDVRConnectStatus = 4;
        static final int TRANSACTION_onGetDVRCVBSStatus = 5;
        /**
         * Token written at the start of every request and verified by enforceInterface before any
         * argument is read.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.dvr.IDvrTyListener";

        /**
         * Attaching under DESCRIPTOR is what lets asInterface return this object directly to
         * callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local object registered under DESCRIPTOR is returned as is.
         * Any other binder is wrapped in a Proxy that parcels each call.
         */
        public static IDvrTyListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDvrTyListener) {
                return (IDvrTyListener) iin;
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
                // The 25 ints are read purely by position, and the k-th readInt pairs with the
                // k-th writeInt in the Proxy. If a field is added to one list only, every later
                // value shifts. For example, _arg6 would then receive what was sent as
                // majorVersion instead of sdStatus.
                case TRANSACTION_onNotityDVRStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    int _arg4 = data.readInt();
                    int _arg5 = data.readInt();
                    int _arg6 = data.readInt();
                    int _arg7 = data.readInt();
                    int _arg8 = data.readInt();
                    int _arg9 = data.readInt();
                    int _arg10 = data.readInt();
                    int _arg11 = data.readInt();
                    int _arg12 = data.readInt();
                    int _arg13 = data.readInt();
                    int _arg14 = data.readInt();
                    int _arg15 = data.readInt();
                    int _arg16 = data.readInt();
                    int _arg17 = data.readInt();
                    int _arg18 = data.readInt();
                    int _arg19 = data.readInt();
                    int _arg20 = data.readInt();
                    int _arg21 = data.readInt();
                    int _arg22 = data.readInt();
                    int _arg23 = data.readInt();
                    int _arg24 = data.readInt();
                    this.onNotityDVRStatus(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10, _arg11, _arg12, _arg13, _arg14, _arg15, _arg16, _arg17, _arg18, _arg19, _arg20, _arg21, _arg22, _arg23, _arg24);
                    return true;
                }
                case TRANSACTION_sendprepareStartPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads one byte, matching the single writeByte done by Proxy.call for this
                    // code.
                    byte _arg0 = data.readByte();
                    this.sendprepareStartPlay(_arg0);
                    return true;
                }
                case TRANSACTION_onNotityDVRPremotePhotography: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onNotityDVRPremotePhotography(_arg0);
                    return true;
                }
                case TRANSACTION_onNotityDVRConnectStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.onNotityDVRConnectStatus(_arg0);
                    return true;
                }
                // The only single-value callback carried as an int, so it is read with readInt,
                // not readByte.
                case TRANSACTION_onGetDVRCVBSStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onGetDVRCVBSStatus(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that forwards each callback to the remote binder as a one-way
         * transaction.
         */
        private static class Proxy implements IDvrTyListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this object.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Helper for the three byte-argument callbacks. It writes the token and one byte, then
             * sends one-way. Only a request Parcel is obtained, because no reply is expected, and
             * it is recycled even if transact throws.
             */
            private void call(int code, byte value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(value);
                    // With FLAG_ONEWAY, transact returns without waiting for the receiver, and
                    // exceptions thrown by the remote method are not reported to this caller.
                    mRemote.transact(code, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Sends the whole status snapshot in one one-way transaction. The write order below is
             * the wire layout that onTransact reads back field by field.
             */
            @Override
            public void onNotityDVRStatus(int workStatus, int browsingStorage, int refuseToSleep, int mcuFwVersion, int result, int updateStatus, int sdStatus, int majorVersion, int dspVersion, int mcuVersion, int isForbidden, int fileIndex, int folderIndex, int remotePhotoState, int languageStatus, int muteRecordStatus, int setCollideSensitityStatus, int setParkingMonitorStatus, int setCollideCheckStatus, int recordTimeStatus, int recordVideoQualityStatus, int superpositionSpeedShow, int superpositionOthersShow, int networkStatus, int wifiAuthenticationRequest) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(workStatus);
                    _data.writeInt(browsingStorage);
                    _data.writeInt(refuseToSleep);
                    _data.writeInt(mcuFwVersion);
                    _data.writeInt(result);
                    _data.writeInt(updateStatus);
                    _data.writeInt(sdStatus);
                    _data.writeInt(majorVersion);
                    _data.writeInt(dspVersion);
                    _data.writeInt(mcuVersion);
                    _data.writeInt(isForbidden);
                    _data.writeInt(fileIndex);
                    _data.writeInt(folderIndex);
                    _data.writeInt(remotePhotoState);
                    _data.writeInt(languageStatus);
                    _data.writeInt(muteRecordStatus);
                    _data.writeInt(setCollideSensitityStatus);
                    _data.writeInt(setParkingMonitorStatus);
                    _data.writeInt(setCollideCheckStatus);
                    _data.writeInt(recordTimeStatus);
                    _data.writeInt(recordVideoQualityStatus);
                    _data.writeInt(superpositionSpeedShow);
                    _data.writeInt(superpositionOthersShow);
                    _data.writeInt(networkStatus);
                    _data.writeInt(wifiAuthenticationRequest);
                    // The reply argument is null because one-way calls produce no reply.
                    mRemote.transact(TRANSACTION_onNotityDVRStatus, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void sendprepareStartPlay(byte mobileShareFlag) throws RemoteException {
                call(TRANSACTION_sendprepareStartPlay, mobileShareFlag);
            }

            @Override
            public void onNotityDVRPremotePhotography(byte premotePhotography) throws RemoteException {
                call(TRANSACTION_onNotityDVRPremotePhotography, premotePhotography);
            }

            @Override
            public void onNotityDVRConnectStatus(byte connectStatus) throws RemoteException {
                call(TRANSACTION_onNotityDVRConnectStatus, connectStatus);
            }

            /**
             * Kept out of call because call takes a byte. Routing this int through it would narrow
             * the value, and the Stub would then read four bytes where only one was written.
             */
            @Override
            public void onGetDVRCVBSStatus(int cvbsState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(cvbsState);
                    mRemote.transact(TRANSACTION_onGetDVRCVBSStatus, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
