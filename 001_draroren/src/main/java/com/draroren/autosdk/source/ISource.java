/*
 * Defines a Binder IPC contract for reading and changing which source, audio card and focused app
 * are active, plus registering a callback. Callers get an ISource from Stub.asInterface. In the
 * same process it hands back the local implementation directly. Across processes it wraps the
 * IBinder in Proxy, which writes each call into a Parcel, sends it with a numeric transaction code
 * and reads the reply. On the serving side a subclass of Stub implements the methods, and
 * Stub.onTransact maps each code back to a call, reading arguments in exactly the order Proxy
 * wrote them. Booleans travel as ints, written as 1 or 0.
 */
package com.draroren.autosdk.source;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because, through Proxy, a call can fail in transport, and
 * an exception the server writes into the reply is rethrown on the caller's side by readException.
 */
public interface ISource extends IInterface {

    int getCurrentSource() throws RemoteException;

    int getPrevSource() throws RemoteException;

    int getLastSource() throws RemoteException;

    int getCurrentAudioCard() throws RemoteException;

    int getSoundCardType() throws RemoteException;

    boolean isNaviOnTop() throws RemoteException;

    boolean isAllowPlay(int app) throws RemoteException;

    void mainAudioChanged(int app, boolean isActive) throws RemoteException;

    void notifyPhoneState(boolean isActive) throws RemoteException;

    void notifyCarPlayPhoneState(boolean isActive) throws RemoteException;

    void notifyBtState(boolean isActive) throws RemoteException;

    void notifyDiagnoseState(boolean isActive) throws RemoteException;

    void switchOTG() throws RemoteException;

    void switchAudioI2SMode(int app, boolean isActive, int type) throws RemoteException;

    void resetToDefaults() throws RemoteException;

    void setAudioCardMode(int sId, int eId) throws RemoteException;

    void isBTPhoneComing(boolean comming, boolean callout) throws RemoteException;

    void setBTPhoneActive(boolean active) throws RemoteException;

    int getFocusedApp() throws RemoteException;

    void setFocusedApp(int app) throws RemoteException;

    void startApp(int app) throws RemoteException;

    boolean isInUpgrade(int app) throws RemoteException;

    /**
     * The callback crosses the process boundary as a binder, so the server holds either the
     * caller's own object, when both sides share a process, or a proxy to it; a null callback
     * arrives as null.
     */
    void registerSourceListener(ISourceCallback callback) throws RemoteException;

    /**
     * Server-side base class: a concrete subclass supplies the ISource methods, and this class
     * turns incoming transactions into calls on them.
     */
    abstract class Stub extends Binder implements ISource {
        /**
         * Codes start at 1, the value of IBinder.FIRST_CALL_TRANSACTION, and Stub and Proxy both
         * use these same constants; a peer built with different numbering would run the wrong
         * method or fall through to super.onTransact.
         */
        static final int TRANSACTION_getCurrentSource = 1;
        static final int TRANSACTION_getPrevSource = 2;
        static final int TRANSACTION_getLastSource = 3;
        static final int TRANSACTION_getCurrentAudioCard = 4;
        static final int TRANSACTION_getSoundCardType = 5;
        static final int TRANSACTION_isNaviOnTop = 6;
        static final int TRANSACTION_isAllowPlay = 7;
        static final int TRANSACTION_mainAudioChanged = 8;
        static final int TRANSACTION_notifyPhoneState = 9;
        static final int TRANSACTION_notifyCarPlayPhoneState = 10;
        static final int TRANSACTION_notifyBtState = 11;
        static final int TRANSACTION_notifyDiagnoseState = 12;
        static final int TRANSACTION_switchOTG = 13;
        static final int TRANSACTION_switchAudioI2SMode = 14;
        static final int TRANSACTION_resetToDefaults = 15;
        static final int TRANSACTION_setAudioCardMode = 16;
        static final int TRANSACTION_isBTPhoneComing = 17;
        static final int TRANSACTION_setBTPhoneActive = 18;
        static final int TRANSACTION_getFocusedApp = 19;
        static final int TRANSACTION_setFocusedApp = 20;
        static final int TRANSACTION_startApp = 21;
        static final int TRANSACTION_isInUpgrade = 22;
        static final int TRANSACTION_registerSourceListener = 23;
        /**
         * Serves as the key for queryLocalInterface and as the token that Proxy writes first and
         * enforceInterface checks, so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.source.ISource";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface on this binder
            // return it, which is what lets asInterface skip marshalling in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when obj belongs to this process and
         * carries DESCRIPTOR, and otherwise a new Proxy.
         */
        public static ISource asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ISource) {
                return (ISource) iin;
            }
            // No check is made here that the remote side really implements ISource; a mismatch
            // shows up on the server when enforceInterface rejects the token with a
            // SecurityException.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query with no interface token to check, which is why
                // enforceInterface is not called in this branch.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getCurrentSource: {
                    // Must be the first read because Proxy writes the token first; it consumes the
                    // token, so the next readInt returns the first real argument.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentSource();
                    // The no-exception header has to precede the result, because Proxy calls
                    // readException before readInt; reversing the two would make the client read
                    // the header as the result.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPrevSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPrevSource();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLastSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getLastSource();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCurrentAudioCard: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentAudioCard();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSoundCardType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getSoundCardType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isNaviOnTop: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isNaviOnTop();
                    reply.writeNoException();
                    // A boolean result is encoded as 1 or 0 to match the 0 != readInt() decoding
                    // in Proxy.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isAllowPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    // For isAllowPlay(7), Proxy writes the token and then 7, so this readInt
                    // yields 7.
                    int _arg0 = data.readInt();
                    boolean _result = this.isAllowPlay(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_mainAudioChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Any nonzero int decodes as true. For mainAudioChanged(5, true) the data
                    // holds the token, 5, 1, so _arg0 is 5 and _arg1 is true.
                    boolean _arg1 = (0 != data.readInt());
                    this.mainAudioChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyPhoneState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyPhoneState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyCarPlayPhoneState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyCarPlayPhoneState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyBtState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyBtState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyDiagnoseState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.notifyDiagnoseState(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_switchOTG: {
                    data.enforceInterface(DESCRIPTOR);
                    this.switchOTG();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_switchAudioI2SMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Three arguments are read in the order app, isActive, type, the same order
                    // switchAudioI2SMode writes them in Proxy.
                    int _arg0 = data.readInt();
                    boolean _arg1 = (0 != data.readInt());
                    int _arg2 = data.readInt();
                    this.switchAudioI2SMode(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resetToDefaults: {
                    data.enforceInterface(DESCRIPTOR);
                    this.resetToDefaults();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioCardMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // sId is read before eId; swapping these two reads would silently swap the
                    // values, since both are plain ints.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.setAudioCardMode(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isBTPhoneComing: {
                    data.enforceInterface(DESCRIPTOR);
                    // The two flags arrive in the order comming, then callout.
                    boolean _arg0 = (0 != data.readInt());
                    boolean _arg1 = (0 != data.readInt());
                    this.isBTPhoneComing(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setBTPhoneActive: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0 = (0 != data.readInt());
                    this.setBTPhoneActive(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFocusedApp: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getFocusedApp();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setFocusedApp: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setFocusedApp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startApp: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.startApp(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isInUpgrade: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    boolean _result = this.isInUpgrade(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerSourceListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields null when the caller passed null, and asInterface
                    // keeps it null; otherwise the implementation receives the caller's object or
                    // a proxy to it.
                    ISourceCallback _arg0 = ISourceCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerSourceListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder's default handling, which covers framework codes
            // and returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation used when the service lives in another process; it keeps no
         * state except the remote binder.
         */
        private static class Proxy implements ISource {
            /**
             * Binder handle to the remote Stub; every call is sent through it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returning the wrapped binder rather than this keeps the remote object's identity
                // when the proxy is itself passed over Binder.
                return mRemote;
            }

            /**
             * Not part of ISource; it only reports the same DESCRIPTOR the calls write as their
             * token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getCurrentSource() throws RemoteException {
                // Both Parcels come from a shared pool and are returned in the finally block, so
                // they are released even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous: the calling thread blocks until the
                    // server's onTransact returns and the reply is filled.
                    mRemote.transact(TRANSACTION_getCurrentSource, _data, _reply, 0);
                    // Throws if the server wrote an exception header instead of the no-exception
                    // marker, so a failed call never yields a garbage result.
                    _reply.readException();
                    // The result is copied out before the finally block recycles _reply.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getPrevSource() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPrevSource, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getLastSource() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getLastSource, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getCurrentAudioCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentAudioCard, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getSoundCardType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSoundCardType, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isNaviOnTop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isNaviOnTop, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int decodes as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isAllowPlay(int app) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The argument follows the token, which is where the stub reads it.
                    _data.writeInt(app);
                    mRemote.transact(TRANSACTION_isAllowPlay, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void mainAudioChanged(int app, boolean isActive) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(app);
                    // The boolean is sent as 1 or 0, and the stub treats any nonzero int as true.
                    _data.writeInt(isActive ? 1 : 0);
                    mRemote.transact(TRANSACTION_mainAudioChanged, _data, _reply, 0);
                    // Even with no return value, the reply is read so that a server-side exception
                    // still reaches the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyPhoneState(boolean isActive) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isActive ? 1 : 0);
                    mRemote.transact(TRANSACTION_notifyPhoneState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyCarPlayPhoneState(boolean isActive) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isActive ? 1 : 0);
                    mRemote.transact(TRANSACTION_notifyCarPlayPhoneState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyBtState(boolean isActive) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isActive ? 1 : 0);
                    mRemote.transact(TRANSACTION_notifyBtState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void notifyDiagnoseState(boolean isActive) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isActive ? 1 : 0);
                    mRemote.transact(TRANSACTION_notifyDiagnoseState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void switchOTG() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The data holds only the interface token; the call still waits for the reply
                    // so that failures are reported.
                    mRemote.transact(TRANSACTION_switchOTG, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void switchAudioI2SMode(int app, boolean isActive, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(app);
                    _data.writeInt(isActive ? 1 : 0);
                    // The write order app, isActive, type must match the three reads in the stub's
                    // switchAudioI2SMode branch.
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_switchAudioI2SMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resetToDefaults() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_resetToDefaults, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAudioCardMode(int sId, int eId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // sId then eId, the order the stub assigns to its first and second argument.
                    _data.writeInt(sId);
                    _data.writeInt(eId);
                    mRemote.transact(TRANSACTION_setAudioCardMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void isBTPhoneComing(boolean comming, boolean callout) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // comming is written first and callout second; the stub reads them in that
                    // order.
                    _data.writeInt(comming ? 1 : 0);
                    _data.writeInt(callout ? 1 : 0);
                    mRemote.transact(TRANSACTION_isBTPhoneComing, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setBTPhoneActive(boolean active) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(active ? 1 : 0);
                    mRemote.transact(TRANSACTION_setBTPhoneActive, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getFocusedApp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getFocusedApp, _data, _reply, 0);
                    _reply.readException();
                    // Like the other getters, the int result follows the no-exception header in
                    // the reply.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setFocusedApp(int app) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(app);
                    mRemote.transact(TRANSACTION_setFocusedApp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startApp(int app) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The app value is the only payload after the token.
                    _data.writeInt(app);
                    mRemote.transact(TRANSACTION_startApp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isInUpgrade(int app) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(app);
                    mRemote.transact(TRANSACTION_isInUpgrade, _data, _reply, 0);
                    _reply.readException();
                    // The int reply is turned back into a boolean, nonzero meaning true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerSourceListener(ISourceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder. Otherwise its own binder is sent:
                    // the Stub itself for a local callback, or the remote binder a proxy wraps.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerSourceListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
