/*
 * Declares a cross-process call contract over Android Binder, with an interface of remote
 * operations, a service-side Stub and a client-side Proxy. A caller holds an ISoc obtained from
 * Stub.asInterface, which is the service object itself when it lives in the same process and a
 * Proxy otherwise. Each Proxy method writes the interface token and its arguments into a Parcel
 * and sends them to the remote binder under a fixed transaction code. On the service side,
 * Stub.onTransact matches that code, checks the token, reads the arguments back in the same order,
 * calls the concrete implementation and writes a no-exception marker followed by any result. Both
 * sides share the transaction numbers and DESCRIPTOR, and every write on one side must match a
 * read of the same type, in the same position, on the other.
 */
package com.draroren.autosdk.os;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call made through Proxy crosses a process
 * boundary and can fail in transport. A same-process Stub is called directly, with no parceling.
 */
public interface ISoc extends IInterface {

    /**
     * The module number travels as an int. The returned string comes back through
     * Parcel.readString, so a null returned by the implementation reaches the caller as null.
     */
    String getVersion(int module) throws RemoteException;

    int getCurrentDevice() throws RemoteException;

    void upgradingCpu() throws RemoteException;

    boolean getUdiskMounted() throws RemoteException;

    void setUsbDevice(int device) throws RemoteException;

    /**
     * The path and type are sent in that order, and the boolean result travels as an int.
     */
    boolean upgrade(String filePath, int type) throws RemoteException;

    void startCarplay() throws RemoteException;

    void startCarLife() throws RemoteException;

    void sendMCANPromptMessage(int promptSource, int promptMessage, int promptDataType, String promptData) throws RemoteException;

    void sendMCANOnlineMediaPlayer(String playerName, byte musicSourceInfrom, byte playState) throws RemoteException;

    void mcanSpeechRecognition(byte speechRecoStape) throws RemoteException;

    byte setMICMode(byte micMode) throws RemoteException;

    void sendDeepSleep() throws RemoteException;

    void sendUpgradeType(int type) throws RemoteException;

    int getUpgradeType() throws RemoteException;

    void upDeviceStatus(byte status) throws RemoteException;

    void agingStatusRequest() throws RemoteException;

    int getDSPFlashBurnState() throws RemoteException;

    void notifyLauncherShowing() throws RemoteException;

    /**
     * The callback crosses the process boundary as a binder reference rather than as a copied
     * object. The service can therefore call back into the registering process through it.
     */
    void registerSocCallback(ISocCallback callback) throws RemoteException;

    void unregisterSocCallback(ISocCallback callback) throws RemoteException;

    /**
     * The flag is sent as an int, 1 for true and 0 for false, and decoded on the service side as
     * true for any nonzero value.
     */
    void setHeartbeatStatusTemp(boolean status) throws RemoteException;

    /**
     * Service-side base class. A service extends it, implements the ISoc methods and hands the
     * instance out as its IBinder. Incoming calls arrive in onTransact, which unpacks them and
     * invokes those methods on this object.
     */
    abstract class Stub extends Binder implements ISoc {
        /**
         * Transaction codes shared by Proxy and onTransact. Each method's number must be unique
         * and identical on both sides. A peer that sends a number mapped to a different method
         * gets its arguments read under the wrong layout. The numbering starts at 1, which is
         * IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_getVersion = 1;
        static final int TRANSACTION_getCurrentDevice = 2;
        static final int TRANSACTION_upgradingCpu = 3;
        static final int TRANSACTION_getUdiskMounted = 4;
        static final int TRANSACTION_setUsbDevice = 5;
        static final int TRANSACTION_upgrade = 6;
        static final int TRANSACTION_startCarplay = 7;
        static final int TRANSACTION_startCarLife = 8;
        static final int TRANSACTION_sendMCANPromptMessage = 9;
        static final int TRANSACTION_sendMCANOnlineMediaPlayer = 10;
        static final int TRANSACTION_mcanSpeechRecognition = 11;
        static final int TRANSACTION_setMICMode = 12;
        static final int TRANSACTION_sendDeepSleep = 13;
        static final int TRANSACTION_sendUpgradeType = 14;
        static final int TRANSACTION_getUpgradeType = 15;
        static final int TRANSACTION_upDeviceStatus = 16;
        static final int TRANSACTION_agingStatusRequest = 17;
        static final int TRANSACTION_getDSPFlashBurnState = 18;
        static final int TRANSACTION_notifyLauncherShowing = 19;
        static final int TRANSACTION_registerSocCallback = 20;
        static final int TRANSACTION_unregisterSocCallback = 21;
        static final int TRANSACTION_setHeartbeatStatusTemp = 22;
        /**
         * The single identity string for this interface. It is the token that Proxy writes at the
         * head of every request and that enforceInterface checks. It is also the key for
         * attachInterface and queryLocalInterface, and the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.os.ISoc";

        /**
         * Registers this object under DESCRIPTOR. A later queryLocalInterface in the same process
         * can then return it directly, so asInterface can skip the Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Three outcomes. A null binder gives null. A binder whose local interface is already an
         * ISoc in this process is returned as is, so calls are plain method calls. Any other
         * binder is wrapped in a new Proxy that marshals each call.
         */
        public static ISoc asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISoc) {
                return (ISoc) iin;
            }
            return new Proxy(obj);
        }

        /**
         * The Stub is itself the Binder object, so handing out asBinder() exposes this instance
         * for remote callers.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call by its code. Each case reads the arguments in exactly the
         * order the matching Proxy method wrote them. It then calls the implementation and writes
         * writeNoException before any result, because the Proxy calls readException before reading
         * the result. Returning true marks the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query without checking a token, so any caller can learn
                // which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getVersion: {
                    // Rejects a parcel whose leading token is not DESCRIPTOR by throwing
                    // SecurityException, before any argument is read or any method is called.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _result = this.getVersion(_arg0);
                    reply.writeNoException();
                    // A null version string is written as a null marker, which the Proxy's
                    // readString turns back into null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCurrentDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentDevice();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_upgradingCpu: {
                    data.enforceInterface(DESCRIPTOR);
                    this.upgradingCpu();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUdiskMounted: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getUdiskMounted();
                    reply.writeNoException();
                    // Booleans have no dedicated write here, so true goes out as 1 and false as 0.
                    // The Proxy maps any nonzero int back to true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setUsbDevice: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setUsbDevice(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_upgrade: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the path string first and the type int second, matching the write
                    // order in Proxy.upgrade.
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    boolean _result = this.upgrade(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startCarplay: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startCarplay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startCarLife: {
                    data.enforceInterface(DESCRIPTOR);
                    this.startCarLife();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMCANPromptMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    // Three ints come first and the string last. Swapping any two reads would hand
                    // the implementation misplaced values without any error.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    String _arg3 = data.readString();
                    this.sendMCANPromptMessage(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMCANOnlineMediaPlayer: {
                    data.enforceInterface(DESCRIPTOR);
                    // One string is followed by two single bytes, the same layout
                    // Proxy.sendMCANOnlineMediaPlayer writes.
                    String _arg0 = data.readString();
                    byte _arg1 = data.readByte();
                    byte _arg2 = data.readByte();
                    this.sendMCANOnlineMediaPlayer(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mcanSpeechRecognition: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.mcanSpeechRecognition(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMICMode: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    // The byte returned by the implementation is passed back to the caller
                    // unchanged after the no-exception marker.
                    byte _result = this.setMICMode(_arg0);
                    reply.writeNoException();
                    reply.writeByte(_result);
                    return true;
                }
                case TRANSACTION_sendDeepSleep: {
                    data.enforceInterface(DESCRIPTOR);
                    this.sendDeepSleep();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendUpgradeType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.sendUpgradeType(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getUpgradeType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getUpgradeType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_upDeviceStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    byte _arg0 = data.readByte();
                    this.upDeviceStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_agingStatusRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    this.agingStatusRequest();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDSPFlashBurnState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getDSPFlashBurnState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_notifyLauncherShowing: {
                    data.enforceInterface(DESCRIPTOR);
                    this.notifyLauncherShowing();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerSocCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds a callable ISocCallback from the received binder reference, so the
                    // implementation can call back into the registering process.
                    ISocCallback _arg0 = ISocCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerSocCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterSocCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Unregistering gets its argument through the same conversion as registering.
                    // Whether the two calls match the same entry depends on the implementation's
                    // comparison, not on this dispatch code.
                    ISocCallback _arg0 = ISocCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterSocCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHeartbeatStatusTemp: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true, matching the 1 or 0 that the Proxy writes.
                    boolean _arg0 = (0 != data.readInt());
                    this.setHeartbeatStatusTemp(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder.onTransact. That handles the standard system
            // transactions and returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ISoc {
            /**
             * The binder of the remote Stub. Every call from this Proxy goes through it, and
             * asBinder exposes it so the Proxy can be passed on or compared.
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
             * Returns the same token this Proxy writes into each request, so it always agrees with
             * what the service checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getVersion(int module) throws RemoteException {
                // Parcels come from Android's pool via obtain. Recycling them in finally returns
                // them to the pool even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(module);
                    // Flags 0 make this a two-way call. The calling thread blocks until the
                    // service's onTransact has written the reply.
                    mRemote.transact(TRANSACTION_getVersion, _data, _reply, 0);
                    // The reply begins with the exception header written by writeNoException or by
                    // the binder runtime. It must be consumed before the result, and a remote
                    // failure surfaces here as a thrown exception.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getCurrentDevice() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentDevice, _data, _reply, 0);
                    _reply.readException();
                    // Reached only when readException did not throw, so the int read here is the
                    // value written after the no-exception marker.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void upgradingCpu() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_upgradingCpu, _data, _reply, 0);
                    // Void calls still wait for the reply and run readException, so a failure
                    // inside the service reaches the caller instead of being lost.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean getUdiskMounted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUdiskMounted, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the int that the service wrote for the boolean. For example, 1 gives
                    // true and 0 gives false.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setUsbDevice(int device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The device number is the only argument. It follows the token so that
                    // onTransact's readInt picks it up right after enforceInterface.
                    _data.writeInt(device);
                    mRemote.transact(TRANSACTION_setUsbDevice, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean upgrade(String filePath, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The order is path then type. onTransact reads a string followed by an int.
                    _data.writeString(filePath);
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_upgrade, _data, _reply, 0);
                    _reply.readException();
                    // The boolean result arrives as an int and is true for any nonzero value.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void startCarplay() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // There are no arguments, so the request carries only the interface token.
                    mRemote.transact(TRANSACTION_startCarplay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startCarLife() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_startCarLife, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendMCANPromptMessage(int promptSource, int promptMessage, int promptDataType, String promptData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The three ints precede the string. Any change to this order must be mirrored
                    // in the matching onTransact case.
                    _data.writeInt(promptSource);
                    _data.writeInt(promptMessage);
                    _data.writeInt(promptDataType);
                    _data.writeString(promptData);
                    mRemote.transact(TRANSACTION_sendMCANPromptMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendMCANOnlineMediaPlayer(String playerName, byte musicSourceInfrom, byte playState) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(playerName);
                    // Each byte argument travels through writeByte and is read back with readByte
                    // on the service side.
                    _data.writeByte(musicSourceInfrom);
                    _data.writeByte(playState);
                    mRemote.transact(TRANSACTION_sendMCANOnlineMediaPlayer, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mcanSpeechRecognition(byte speechRecoStape) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single byte is the whole payload after the token.
                    _data.writeByte(speechRecoStape);
                    mRemote.transact(TRANSACTION_mcanSpeechRecognition, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte setMICMode(byte micMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByte(micMode);
                    mRemote.transact(TRANSACTION_setMICMode, _data, _reply, 0);
                    _reply.readException();
                    // The reply carries one byte after the exception header, produced by the
                    // service's setMICMode.
                    _result = _reply.readByte();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void sendDeepSleep() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even with no arguments and no result, the call blocks until the service
                    // returns, because the flags are 0.
                    mRemote.transact(TRANSACTION_sendDeepSleep, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendUpgradeType(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The type is written as an int, which the service reads back with readInt in
                    // the matching case.
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_sendUpgradeType, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getUpgradeType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getUpgradeType, _data, _reply, 0);
                    _reply.readException();
                    // Reads the int that the service's getUpgradeType wrote after the no-exception
                    // marker.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void upDeviceStatus(byte status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The status byte is written with writeByte and read back with readByte on the
                    // service side.
                    _data.writeByte(status);
                    mRemote.transact(TRANSACTION_upDeviceStatus, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void agingStatusRequest() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, and readException still reports a failure that
                    // occurs inside the service.
                    mRemote.transact(TRANSACTION_agingStatusRequest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getDSPFlashBurnState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDSPFlashBurnState, _data, _reply, 0);
                    _reply.readException();
                    // Returns the service's int value unchanged once readException has confirmed
                    // that no exception was reported.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void notifyLauncherShowing() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocks until the service has run notifyLauncherShowing and written its reply
                    // header.
                    mRemote.transact(TRANSACTION_notifyLauncherShowing, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerSocCallback(ISocCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder. Otherwise its binder is sent, so a
                    // local callback Stub reaches the service as a reference it can call back
                    // through, not as a copy.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerSocCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterSocCallback(ISocCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the same binder that registration sent for this callback object, so
                    // the service receives a reference to the same underlying binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterSocCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setHeartbeatStatusTemp(boolean status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encodes the boolean as 1 or 0, which is the int layout the service case
                    // decodes.
                    _data.writeInt(status ? 1 : 0);
                    mRemote.transact(TRANSACTION_setHeartbeatStatusTemp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
