/*
 * Carries settings-related callback events from a sender to a listener, either in the same process
 * or across processes via Binder. A sender turns a listener's IBinder into this interface with
 * Stub.asInterface. If the binder lives in the caller's process, the listener's own Stub comes
 * back and calls run directly. Otherwise a Proxy packs each call into a Parcel, headed by the
 * interface token and sent under a fixed transaction code. On the listener side, Stub.onTransact
 * checks that token, reads the arguments in the order the Proxy wrote them, and calls the matching
 * abstract method. Every Proxy call is one-way, so nothing is returned to the sender.
 */
package com.draroren.autosdk.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void, and booleans travel as an int of 1 or 0. RemoteException surfaces
 * from the Proxy when the transaction itself fails, not from anything the listener does.
 */
public interface IAutoSettingsCallback extends IInterface {

    void onScreenStateResponse(boolean on) throws RemoteException;

    void onBrightnessResponse(int value) throws RemoteException;

    void onContrastResponse(int value) throws RemoteException;

    void onDayNightAutoStateResponse(int state) throws RemoteException;

    void onDrivingSafetyStateResponse(boolean on) throws RemoteException;

    void onSystemVolumeResponse(int type, int volume) throws RemoteException;

    void onBTPhoneVolumeResponse(int volume) throws RemoteException;

    void setNaviMuteState(boolean mute) throws RemoteException;

    void onProductTypeChanged(int productType) throws RemoteException;

    void onSoundEffectWithSpeedChanged(int level) throws RemoteException;

    void onMCANInstrumentSetClock(int timeType, long timeSec) throws RemoteException;

    void onAvmConnectState(int data) throws RemoteException;

    void onAcConnectState(int data) throws RemoteException;

    void onAcRemoteControlRequest(int data) throws RemoteException;

    void onOnlineAppUpgradeStateChanged(int appType, boolean isUpgrade) throws RemoteException;

    void onMapSkinModeChanged(int skinMode) throws RemoteException;

    /**
     * Listener implementations extend this class and supply the sixteen callbacks. The class
     * itself only decodes incoming transactions and routes each one to the matching callback.
     */
    abstract class Stub extends Binder implements IAutoSettingsCallback {
        /**
         * These codes are the only thing identifying a method on the wire, and both the Proxy and
         * onTransact use them. A peer built with a different numbering would have its calls routed
         * to the wrong callback, so existing values must not be changed or reused.
         */
        static final int TRANSACTION_onScreenStateResponse = 1;
        static final int TRANSACTION_onBrightnessResponse = 2;
        static final int TRANSACTION_onContrastResponse = 3;
        static final int TRANSACTION_onDayNightAutoStateResponse = 4;
        static final int TRANSACTION_onDrivingSafetyStateResponse = 5;
        static final int TRANSACTION_onSystemVolumeResponse = 6;
        static final int TRANSACTION_onBTPhoneVolumeResponse = 7;
        static final int TRANSACTION_setNaviMuteState = 8;
        static final int TRANSACTION_onProductTypeChanged = 9;
        static final int TRANSACTION_onSoundEffectWithSpeedChanged = 10;
        static final int TRANSACTION_onMCANInstrumentSetClock = 11;
        static final int TRANSACTION_onAvmConnectState = 12;
        static final int TRANSACTION_onAcConnectState = 13;
        static final int TRANSACTION_onAcRemoteControlRequest = 14;
        static final int TRANSACTION_onOnlineAppUpgradeStateChanged = 15;
        static final int TRANSACTION_onMapSkinModeChanged = 16;
        /**
         * The Proxy writes this string as the interface token, onTransact checks it, and
         * queryLocalInterface looks it up. Both peers must use the identical string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.settings.IAutoSettingsCallback";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in the same
            // process hand back the Stub itself, so asInterface can skip wrapping it in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when one is registered under
         * DESCRIPTOR; any other binder gets a fresh Proxy. Two calls with the same remote binder
         * therefore yield different Proxy objects, so compare their asBinder() results rather than
         * the wrappers.
         */
        public static IAutoSettingsCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The type check means a local object registered under this descriptor but not
            // implementing the interface gets wrapped in a Proxy instead of causing a
            // ClassCastException.
            if (iin != null && iin instanceof IAutoSettingsCallback) {
                return (IAutoSettingsCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, and this is the object to pass to a service when
            // registering the listener.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // This is the only case that writes a reply: it answers a peer asking which
                // interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onScreenStateResponse: {
                    // enforceInterface rejects a parcel whose leading token differs from
                    // DESCRIPTOR, so data meant for another interface is never decoded as these
                    // arguments.
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int decodes as true. For example, 1 and 5 both give true, and
                    // only 0 gives false.
                    boolean _arg0 = 0 != data.readInt();
                    this.onScreenStateResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onBrightnessResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onBrightnessResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onContrastResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onContrastResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onDayNightAutoStateResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onDayNightAutoStateResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onDrivingSafetyStateResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.onDrivingSafetyStateResponse(_arg0);
                    return true;
                }
                case TRANSACTION_onSystemVolumeResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    // Both arguments are ints, so the read order alone keeps type and volume
                    // apart. Reading volume first would swap them silently.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onSystemVolumeResponse(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onBTPhoneVolumeResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onBTPhoneVolumeResponse(_arg0);
                    return true;
                }
                case TRANSACTION_setNaviMuteState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = 0 != data.readInt();
                    this.setNaviMuteState(_arg0);
                    return true;
                }
                case TRANSACTION_onProductTypeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onProductTypeChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onSoundEffectWithSpeedChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onSoundEffectWithSpeedChanged(_arg0);
                    return true;
                }
                case TRANSACTION_onMCANInstrumentSetClock: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The Proxy writes an int and then a long, so the long must be read second.
                    // Reading it as an int would leave the parcel position misaligned.
                    long _arg1 = data.readLong();
                    this.onMCANInstrumentSetClock(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onAvmConnectState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onAvmConnectState(_arg0);
                    return true;
                }
                case TRANSACTION_onAcConnectState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onAcConnectState(_arg0);
                    return true;
                }
                case TRANSACTION_onAcRemoteControlRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onAcRemoteControlRequest(_arg0);
                    return true;
                }
                case TRANSACTION_onOnlineAppUpgradeStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // appType comes first and the flag second, matching the Proxy's write order.
                    // The flag uses the same nonzero-means-true rule.
                    boolean _arg1 = 0 != data.readInt();
                    this.onOnlineAppUpgradeStateChanged(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_onMapSkinModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onMapSkinModeChanged(_arg0);
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling, which returns false for
            // codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The sender-side implementation: each method serializes its arguments and sends them to
         * the listener's binder, without running any listener code in this process.
         */
        private static class Proxy implements IAutoSettingsCallback {
            /**
             * This is the listener's binder, and every call in this class is a transaction on it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than the Proxy, so identity checks and
                // death linking act on the real peer.
                return mRemote;
            }

            /**
             * Not part of the interface. It reports the same token this Proxy writes into every
             * parcel.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onScreenStateResponse(boolean on) throws RemoteException {
                // The parcel comes from a pool, and the finally block returns it even if transact
                // throws, so a failed call does not leak it.
                Parcel _data = Parcel.obtain();
                try {
                    // The token must be written before any argument, because enforceInterface on
                    // the receiving side reads it first.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is sent as 1 or 0, which onTransact turns back into a boolean by
                    // testing against zero.
                    _data.writeInt(on ? 1 : 0);
                    // With FLAG_ONEWAY and a null reply, a remote call returns without waiting for
                    // the listener. No result or exception from the listener ever reaches this
                    // caller.
                    mRemote.transact(TRANSACTION_onScreenStateResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBrightnessResponse(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_onBrightnessResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onContrastResponse(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    mRemote.transact(TRANSACTION_onContrastResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDayNightAutoStateResponse(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(state);
                    mRemote.transact(TRANSACTION_onDayNightAutoStateResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onDrivingSafetyStateResponse(boolean on) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(on ? 1 : 0);
                    mRemote.transact(TRANSACTION_onDrivingSafetyStateResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSystemVolumeResponse(int type, int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // volume follows type, the order onTransact reads them back.
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_onSystemVolumeResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onBTPhoneVolumeResponse(int volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(volume);
                    mRemote.transact(TRANSACTION_onBTPhoneVolumeResponse, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setNaviMuteState(boolean mute) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // setNaviMuteState travels the same one-way path as the other callbacks, so
                    // its sender learns nothing about whether the listener applied it.
                    _data.writeInt(mute ? 1 : 0);
                    mRemote.transact(TRANSACTION_setNaviMuteState, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onProductTypeChanged(int productType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(productType);
                    mRemote.transact(TRANSACTION_onProductTypeChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onSoundEffectWithSpeedChanged(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    mRemote.transact(TRANSACTION_onSoundEffectWithSpeedChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onMCANInstrumentSetClock(int timeType, long timeSec) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(timeType);
                    // timeSec is written as a full long, so values beyond the int range survive
                    // the trip unchanged.
                    _data.writeLong(timeSec);
                    mRemote.transact(TRANSACTION_onMCANInstrumentSetClock, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAvmConnectState(int data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The parameter named data is the callback's int value, distinct from the
                    // _data parcel it is written into.
                    _data.writeInt(data);
                    mRemote.transact(TRANSACTION_onAvmConnectState, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAcConnectState(int data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(data);
                    mRemote.transact(TRANSACTION_onAcConnectState, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onAcRemoteControlRequest(int data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(data);
                    mRemote.transact(TRANSACTION_onAcRemoteControlRequest, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onOnlineAppUpgradeStateChanged(int appType, boolean isUpgrade) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(appType);
                    // The flag follows appType, and both are ints on the wire, matching the read
                    // order in onTransact.
                    _data.writeInt(isUpgrade ? 1 : 0);
                    mRemote.transact(TRANSACTION_onOnlineAppUpgradeStateChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onMapSkinModeChanged(int skinMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(skinMode);
                    // Adding a callback means adding a new transaction code and a matching case in
                    // onTransact, alongside a method here that writes its arguments in the same
                    // order.
                    mRemote.transact(TRANSACTION_onMapSkinModeChanged, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
