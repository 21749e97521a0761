/*
 * Defines a synchronous Binder interface for driving a DVR service across processes: commands with
 * no argument, an int, a byte or a String, two queries returning a boolean and a byte, and
 * registration of IDvrTyListener callbacks. Stub is the serving side: onTransact checks the
 * interface token, reads the arguments in the order the proxy wrote them, calls the abstract
 * method, and writes a no-exception header plus any result into the reply. Proxy is the calling
 * side: most methods delegate to one of four private call overloads, and those with a byte
 * argument or a return value build their Parcels inline. Each call blocks until the service has
 * written its reply.
 */
package com.draroren.autosdk.dvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The service implements these methods through Stub and clients call them through Proxy; each one
 * throws RemoteException because a proxy call can fail in transport.
 */
public interface IDvr extends IInterface {

    void notihsConnectWifi() throws RemoteException;

    void notihsDvrTakePhoto() throws RemoteException;

    void notihsDvrReconnect() throws RemoteException;

    void notihsUpdateEvent(int updateEvent) throws RemoteException;

    void notihsDvrIPAddress(String ipAddress) throws RemoteException;

    void notihsDvrReboot() throws RemoteException;

    void notihsDvrStatus(int mmiSetCmd, byte setStatus) throws RemoteException;

    void sendMMICommandList(int mmiCommandList) throws RemoteException;

    void sendGatherPhoto(int gather) throws RemoteException;

    void sendFilePlayNum(int filePlayNum) throws RemoteException;

    void sendMuteRecordSet(int muteRecordSet) throws RemoteException;

    void sendSetParkingMonitor(int setParkingMonitor) throws RemoteException;

    void sendSetCollideSensitity(int setCollideSensitity) throws RemoteException;

    void sendSetCollideCheck(int setCollideCheck) throws RemoteException;

    void sendRecordTimeSet(int recordTimeSet) throws RemoteException;

    void sendSetRecordQuality(int recordQuality) throws RemoteException;

    void sendENSuperpositionSpeedShow(int speedShow) throws RemoteException;

    void sendENSuperpositionTimeShow(int timeShow) throws RemoteException;

    void sendRemotePhotoUploadingCompleted(byte localDate) throws RemoteException;

    void sendDVRSSID(String dvrSSID) throws RemoteException;

    void sendDVRPassward(String dvrPassword) throws RemoteException;

    void sendGetCVBSState() throws RemoteException;

    void notihsStatusInitial() throws RemoteException;

    /**
     * The only query that returns a boolean; the value crosses the process boundary as an int.
     */
    boolean getHotspotStatus() throws RemoteException;

    /**
     * Listeners travel as binders, so a listener object created by the client can be reached from
     * the service process.
     */
    void registerDvrTyListener(IDvrTyListener listener) throws RemoteException;

    void unregisterDvrTyListener(IDvrTyListener listener) throws RemoteException;

    byte getRemotePhotoState() throws RemoteException;

    /**
     * The service side subclasses this and implements the methods; the Stub itself is the binder
     * handed to clients.
     */
    abstract class Stub extends Binder implements IDvr {
        /**
         * Each code selects one method on the wire, so Proxy and onTransact must give every method
         * the same number; inserting or renumbering one shifts dispatch for any peer built with
         * different numbers.
         */
        static final int TRANSACTION_notihsConnectWifi = 1;
        static final int TRANSACTION_notihsDvrTakePhoto = 2;
        static final int TRANSACTION_notihsDvrReconnect = 3;
        static final int TRANSACTION_notihsUpdateEvent = 4;
        static final int TRANSACTION_notihsDvrIPAddress = 5;
        static final int TRANSACTION_notihsDvrReboot = 6;
        static final int TRANSACTION_notihsDvrStatus = 7;
        static final int TRANSACTION_sendMMICommandList = 8;
        static final int TRANSACTION_sendGatherPhoto = 9;
        static final int TRANSACTION_sendFilePlayNum = 10;
        static final int TRANSACTION_sendMuteRecordSet = 11;
        static final int TRANSACTION_sendSetParkingMonitor = 12;
        static final int TRANSACTION_sendSetCollideSensitity = 13;
        static final int TRANSACTION_sendSetCollideCheck = 14;
        static final int TRANSACTION_sendRecordTimeSet = 15;
        static final int TRANSACTION_sendSetRecordQuality = 16;
        static final int TRANSACTION_sendENSuperpositionSpeedShow = 17;
        static final int TRANSACTION_sendENSuperpositionTimeShow = 18;
        static final int TRANSACTION_sendRemotePhotoUploadingCompleted = 19;
        static final int TRANSACTION_sendDVRSSID = 20;
        static final int TRANSACTION_sendDVRPassward = 21;
        static final int TRANSACTION_sendGetCVBSState = 22;
        static final int TRANSACTION_notihsStatusInitial = 23;
        static final int TRANSACTION_getHotspotStatus = 24;
        static final int TRANSACTION_registerDvrTyListener = 25;
        static final int TRANSACTION_unregisterDvrTyListener = 26;
        static final int TRANSACTION_getRemotePhotoState = 27;
        /**
         * Every Proxy call writes the descriptor as its interface token and onTransact checks it
         * with enforceInterface; it is also the key for attachInterface and queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.dvr.IDvr";

        public Stub() {
            // Registering itself under the descriptor lets queryLocalInterface find this object
            // when asInterface runs in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from this process yields the Stub directly, so calls run as plain method calls
         * without parceling; a remote binder is wrapped in a Proxy, and null gives null.
         */
        public static IDvr asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDvr) {
                return (IDvr) iin;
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
                // INTERFACE_TRANSACTION is the framework's descriptor query; answering with
                // DESCRIPTOR tells a client which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notihsConnectWifi: {
                    // enforceInterface throws if the caller's token does not match DESCRIPTOR, so
                    // a Parcel built for another interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    this.notihsConnectWifi();
                    // writeNoException writes the status header that the proxy's readException
                    // reads first; a method that throws skips this line, and the exception leaves
                    // onTransact instead.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notihsDvrTakePhoto: {
                    data.enforceInterface(DESCRIPTOR);
                    this.notihsDvrTakePhoto();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notihsDvrReconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    this.notihsDvrReconnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notihsUpdateEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each single-int command reads exactly one int after the token check, which
                    // matches call(int, int) on the proxy side.
                    int _arg0 = data.readInt();
                    this.notihsUpdateEvent(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notihsDvrIPAddress: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString can return null here, because the proxy writes whatever String it
                    // was given, null included.
                    String _arg0 = data.readString();
                    this.notihsDvrIPAddress(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notihsDvrReboot: {
                    data.enforceInterface(DESCRIPTOR);
                    this.notihsDvrReboot();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notihsDvrStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read in the order the proxy wrote them, int then byte;
                    // swapping either side misreads both values.
                    int _arg0 = data.readInt();
                    byte _arg1 = data.readByte();
                    this.notihsDvrStatus(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMMICommandList: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendMMICommandList(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendGatherPhoto: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendGatherPhoto(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendFilePlayNum: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendFilePlayNum(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMuteRecordSet: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendMuteRecordSet(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSetParkingMonitor: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendSetParkingMonitor(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSetCollideSensitity: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendSetCollideSensitity(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSetCollideCheck: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendSetCollideCheck(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendRecordTimeSet: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendRecordTimeSet(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSetRecordQuality: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendSetRecordQuality(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendENSuperpositionSpeedShow: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendENSuperpositionSpeedShow(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendENSuperpositionTimeShow: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendENSuperpositionTimeShow(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendRemotePhotoUploadingCompleted: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read with readByte to match the proxy's writeByte for this method.
                    byte _arg0 = data.readByte();
                    this.sendRemotePhotoUploadingCompleted(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendDVRSSID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.sendDVRSSID(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendDVRPassward: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.sendDVRPassward(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendGetCVBSState: {
                    data.enforceInterface(DESCRIPTOR);
                    this.sendGetCVBSState();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notihsStatusInitial: {
                    data.enforceInterface(DESCRIPTOR);
                    this.notihsStatusInitial();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getHotspotStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The no-exception header must come before the result, because the proxy calls
                    // readException before it reads the value.
                    boolean _result = this.getHotspotStatus();
                    reply.writeNoException();
                    // The boolean travels as an int: true becomes 1 and false becomes 0, and the
                    // proxy treats any nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerDvrTyListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a strong binder and is turned back into an
                    // IDvrTyListener by that interface's own Stub.asInterface; readStrongBinder
                    // returns null when the proxy sent a null listener.
                    IDvrTyListener _arg0 = IDvrTyListener.Stub.asInterface(data.readStrongBinder());
                    this.registerDvrTyListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterDvrTyListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IDvrTyListener _arg0 = IDvrTyListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterDvrTyListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRemotePhotoState: {
                    data.enforceInterface(DESCRIPTOR);
                    // The byte result is written after the header, which matches the proxy's
                    // readException followed by readByte.
                    byte _result = this.getRemotePhotoState();
                    reply.writeNoException();
                    reply.writeByte(_result);
                    return true;
                }
            }
            // Unhandled codes go to Binder.onTransact, which answers framework-level codes and
            // returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDvr {
            /**
             * The service's binder; every call below is a blocking transact on it.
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

            /**
             * Shared path for methods with no argument: it writes the token, then transacts with
             * flags 0 so the call waits for the reply. Both Parcels are recycled in finally, even
             * when transact throws.
             */
            private void call(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, _reply, 0);
                    // readException throws the exception the service recorded in place of
                    // writeNoException, so a method that fails in the service surfaces here as
                    // that exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Works like the no-argument call but appends one int after the token, which the stub
             * reads with readInt.
             */
            private void call(int code, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Appends one String; null is allowed and readString on the stub side receives it as
             * null.
             */
            private void call(int code, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(value);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the listener as its binder, or a null binder for a null listener, so the
             * service receives a binder it can transact on.
             */
            private void call(int code, IDvrTyListener value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(value != null ? value.asBinder() : null);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The call overload is chosen by the static type of the argument: none, int, String or
             * IDvrTyListener; this method sends only the token.
             */
            @Override
            public void notihsConnectWifi() throws RemoteException {
                call(TRANSACTION_notihsConnectWifi);
            }

            @Override
            public void notihsDvrTakePhoto() throws RemoteException {
                call(TRANSACTION_notihsDvrTakePhoto);
            }

            @Override
            public void notihsDvrReconnect() throws RemoteException {
                call(TRANSACTION_notihsDvrReconnect);
            }

            @Override
            public void notihsUpdateEvent(int updateEvent) throws RemoteException {
                call(TRANSACTION_notihsUpdateEvent, updateEvent);
            }

            @Override
            public void notihsDvrIPAddress(String ipAddress) throws RemoteException {
                // The String overload is chosen here, so the address reaches the service exactly
                // as given, null included.
                call(TRANSACTION_notihsDvrIPAddress, ipAddress);
            }

            @Override
            public void notihsDvrReboot() throws RemoteException {
                call(TRANSACTION_notihsDvrReboot);
            }

            /**
             * Built inline because no call overload takes an int and a byte; writing the int
             * before the byte matches the stub's readInt followed by readByte.
             */
            @Override
            public void notihsDvrStatus(int mmiSetCmd, byte setStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mmiSetCmd);
                    _data.writeByte(setStatus);
                    // Flags 0 make this a blocking two-way call, so the caller waits until the
                    // service has read both values and returned.
                    mRemote.transact(TRANSACTION_notihsDvrStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendMMICommandList(int mmiCommandList) throws RemoteException {
                call(TRANSACTION_sendMMICommandList, mmiCommandList);
            }

            @Override
            public void sendGatherPhoto(int gather) throws RemoteException {
                call(TRANSACTION_sendGatherPhoto, gather);
            }

            @Override
            public void sendFilePlayNum(int filePlayNum) throws RemoteException {
                call(TRANSACTION_sendFilePlayNum, filePlayNum);
            }

            @Override
            public void sendMuteRecordSet(int muteRecordSet) throws RemoteException {
                call(TRANSACTION_sendMuteRecordSet, muteRecordSet);
            }

            @Override
            public void sendSetParkingMonitor(int setParkingMonitor) throws RemoteException {
                call(TRANSACTION_sendSetParkingMonitor, setParkingMonitor);
            }

            @Override
            public void sendSetCollideSensitity(int setCollideSensitity) throws RemoteException {
                call(TRANSACTION_sendSetCollideSensitity, setCollideSensitity);
            }

            @Override
            public void sendSetCollideCheck(int setCollideCheck) throws RemoteException {
                call(TRANSACTION_sendSetCollideCheck, setCollideCheck);
            }

            @Override
            public void sendRecordTimeSet(int recordTimeSet) throws RemoteException {
                call(TRANSACTION_sendRecordTimeSet, recordTimeSet);
            }

            @Override
            public void sendSetRecordQuality(int recordQuality) throws RemoteException {
                call(TRANSACTION_sendSetRecordQuality, recordQuality);
            }

            @Override
            public void sendENSuperpositionSpeedShow(int speedShow) throws RemoteException {
                call(TRANSACTION_sendENSuperpositionSpeedShow, speedShow);
            }

            @Override
            public void sendENSuperpositionTimeShow(int timeShow) throws RemoteException {
                call(TRANSACTION_sendENSuperpositionTimeShow, timeShow);
            }

            /**
             * Built inline because call has no byte overload; writeByte here and readByte in the
             * stub keep the value's full signed range of -128 to 127.
             */
            @Override
            public void sendRemotePhotoUploadingCompleted(byte localDate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(localDate);
                    mRemote.transact(TRANSACTION_sendRemotePhotoUploadingCompleted, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendDVRSSID(String dvrSSID) throws RemoteException {
                call(TRANSACTION_sendDVRSSID, dvrSSID);
            }

            @Override
            public void sendDVRPassward(String dvrPassword) throws RemoteException {
                call(TRANSACTION_sendDVRPassward, dvrPassword);
            }

            @Override
            public void sendGetCVBSState() throws RemoteException {
                call(TRANSACTION_sendGetCVBSState);
            }

            @Override
            public void notihsStatusInitial() throws RemoteException {
                call(TRANSACTION_notihsStatusInitial);
            }

            /**
             * readException runs before the result is read, so if the service threw, the exception
             * is rethrown and _result is never read. For example, the service returns true, the
             * stub writes 1, and 1 != 0 gives true here.
             */
            @Override
            public boolean getHotspotStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getHotspotStatus, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // The return comes after finally, so both Parcels are recycled before the value is
                // handed back.
                return _result;
            }

            @Override
            public void registerDvrTyListener(IDvrTyListener listener) throws RemoteException {
                // Registration and unregistration share the listener overload, which sends the
                // listener's binder.
                call(TRANSACTION_registerDvrTyListener, listener);
            }

            @Override
            public void unregisterDvrTyListener(IDvrTyListener listener) throws RemoteException {
                // Passing the same listener object that was registered sends the same binder the
                // service received on registration.
                call(TRANSACTION_unregisterDvrTyListener, listener);
            }

            /**
             * Follows the same pattern as getHotspotStatus, but the result is a single byte read
             * with readByte, matching the stub's writeByte.
             */
            @Override
            public byte getRemotePhotoState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRemotePhotoState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
