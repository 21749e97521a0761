/*
 * Carries twelve void calls about user-behavior events between processes over Android Binder: a
 * caller's Proxy packs each call into a Parcel and sends it, and the remote Stub unpacks it and
 * calls its own implementation. Each Parcel starts with the DESCRIPTOR token, followed by the
 * arguments in declaration order. Each call is tagged with a transaction code that both sides must
 * number identically. The Proxy sends every call with FLAG_ONEWAY and no reply Parcel, so nothing
 * is returned to the caller. asInterface picks which path a client gets: the local Stub object
 * itself when it lives in the same process, otherwise a Proxy around the remote binder.
 */
package com.draroren.autosdk.userbehavior;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns void. Through the Proxy an implementation's exceptions and results never
 * reach the caller. A RemoteException can come only from the transport when the transaction is
 * sent.
 */
public interface IUserBehaviorManager extends IInterface {
    void gatherUserBehavior(int eventType, String eventID, String eventName, String eventValue) throws RemoteException;

    void gatherBehavior(int eventType, String eventID, String eventName) throws RemoteException;

    void onTcuDestory() throws RemoteException;

    void avmConditionChange(String av) throws RemoteException;

    void currSoundEffectChange(int effectType, String effect) throws RemoteException;

    void mainAudioSourceChange(int sourceID) throws RemoteException;

    void currMainInterfaceChange(int currApp) throws RemoteException;

    void hardSwitchOperation(int sv) throws RemoteException;

    void softSwitchOperation(int sv) throws RemoteException;

    void voiceRecognitionOperation(String operation) throws RemoteException;

    void changeStationForRadio(String stationName) throws RemoteException;

    void currOutputSoundFrequencyForSpeaker(String frequency) throws RemoteException;

    /**
     * A service subclasses Stub and implements the twelve methods. Binder then delivers incoming
     * transactions to onTransact, which decodes them and calls those methods on the service's own
     * binder threads.
     */
    abstract class Stub extends Binder implements IUserBehaviorManager {
        /**
         * Written first into every outgoing Parcel and checked by enforceInterface on receipt. It
         * must be the same string in both processes or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.userbehavior.IUserBehaviorManager";

        /**
         * Codes are positional from IBinder.FIRST_CALL_TRANSACTION, which is 1, so
         * gatherUserBehavior is 1 and currOutputSoundFrequencyForSpeaker is 12. Inserting or
         * reordering entries shifts every later code, so both processes must be built from the
         * same list.
         */
        static final int TRANSACTION_gatherUserBehavior = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_gatherBehavior = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onTcuDestory = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_avmConditionChange = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_currSoundEffectChange = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_mainAudioSourceChange = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_currMainInterfaceChange = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_hardSwitchOperation = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_softSwitchOperation = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_voiceRecognitionOperation = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_changeStationForRadio = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_currOutputSoundFrequencyForSpeaker = IBinder.FIRST_CALL_TRANSACTION + 11;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when client and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IUserBehaviorManager interface,
         * generating a proxy if needed.
         */
        public static IUserBehaviorManager asInterface(IBinder obj) {
            // A null binder, for example from a service that is not bound, yields null rather than
            // a Proxy. Callers must check for it.
            if (obj == null) {
                return null;
            }
            // Returns the attached Stub only for a same-process binder. In that case calls run
            // directly and synchronously on the caller's thread, without one-way delivery.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IUserBehaviorManager) {
                return (IUserBehaviorManager) iin;
            }
            // The binder belongs to another process, so every method call has to be marshalled
            // through a new Proxy.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Binder's descriptor query is answered without enforceInterface because the
                // caller does not write a token for it.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_gatherUserBehavior: {
                    // Throws SecurityException when the Parcel's token differs from DESCRIPTOR, so
                    // a sender using another interface cannot reach the methods.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must mirror the Proxy's writes exactly: one int, then eventID,
                    // eventName and eventValue as strings. Any mismatch in order or type shifts
                    // every following value.
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    gatherUserBehavior(_arg0, _arg1, _arg2, _arg3);
                    // Returning true marks the code as handled. Nothing is written to reply
                    // because the one-way sender passed no reply Parcel.
                    return true;
                }
                case TRANSACTION_gatherBehavior: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    gatherBehavior(_arg0, _arg1,_arg2);
                    return true;
                }
                case TRANSACTION_onTcuDestory: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token, so after the check the call is made at once.
                    onTcuDestory();
                    return true;
                }
                case TRANSACTION_avmConditionChange: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    avmConditionChange(_arg0);
                    return true;
                }
                case TRANSACTION_currSoundEffectChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    // The int comes before the string here, matching currSoundEffectChange's write
                    // order of effectType then effect.
                    currSoundEffectChange(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_mainAudioSourceChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    mainAudioSourceChange(_arg0);
                    return true;
                }
                case TRANSACTION_currMainInterfaceChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    currMainInterfaceChange(_arg0);
                    return true;
                }
                case TRANSACTION_hardSwitchOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    hardSwitchOperation(_arg0);
                    return true;
                }
                case TRANSACTION_softSwitchOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    softSwitchOperation(_arg0);
                    return true;
                }
                case TRANSACTION_voiceRecognitionOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    voiceRecognitionOperation(_arg0);
                    return true;
                }
                case TRANSACTION_changeStationForRadio: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    changeStationForRadio(_arg0);
                    return true;
                }
                case TRANSACTION_currOutputSoundFrequencyForSpeaker: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    currOutputSoundFrequencyForSpeaker(_arg0);
                    return true;
                }
                default:
                    // Codes outside the twelve, and outside INTERFACE_TRANSACTION, go to Binder's
                    // default handling, which deals with system codes and otherwise reports the
                    // code as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUserBehaviorManager {
            /**
             * Set once in the constructor. Every method sends through it, and asBinder exposes it.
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
             * Not part of IInterface or IUserBehaviorManager, so it is reachable only through a
             * Proxy reference.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void gatherUserBehavior(int eventType, String eventID, String eventName, String eventValue) throws RemoteException {
                // Borrows a Parcel from Android's pool. The finally block below returns it whether
                // or not transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    // The token must be written before any argument because the Stub checks it
                    // first.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(eventType);
                    _data.writeString(eventID);
                    _data.writeString(eventName);
                    _data.writeString(eventValue);
                    // FLAG_ONEWAY with a null reply makes transact return once the call is queued,
                    // without waiting for the service to run the method.
                    mRemote.transact(TRANSACTION_gatherUserBehavior, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling after transact is allowed because the data has already been copied
                    // into the transaction by then.
                    _data.recycle();
                }
            }

            @Override
            public void gatherBehavior(int eventType, String eventID, String eventName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(eventType);
                    _data.writeString(eventID);
                    _data.writeString(eventName);
                    mRemote.transact(TRANSACTION_gatherBehavior, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTcuDestory() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the interface token. The transaction code alone selects the
                    // method.
                    mRemote.transact(TRANSACTION_onTcuDestory, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void avmConditionChange(String av) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null and the Stub's readString returns null for it, so
                    // implementations may receive null for any String argument.
                    _data.writeString(av);
                    mRemote.transact(TRANSACTION_avmConditionChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void currSoundEffectChange(int effectType, String effect) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(effectType);
                    _data.writeString(effect);
                    mRemote.transact(TRANSACTION_currSoundEffectChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void mainAudioSourceChange(int sourceID) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceID);
                    // Each int-argument call writes a single int after the token. The matching
                    // Stub case reads exactly one readInt.
                    mRemote.transact(TRANSACTION_mainAudioSourceChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void currMainInterfaceChange(int currApp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(currApp);
                    mRemote.transact(TRANSACTION_currMainInterfaceChange, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void hardSwitchOperation(int sv) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sv);
                    mRemote.transact(TRANSACTION_hardSwitchOperation, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void softSwitchOperation(int sv) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sv);
                    mRemote.transact(TRANSACTION_softSwitchOperation, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void voiceRecognitionOperation(String operation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(operation);
                    mRemote.transact(TRANSACTION_voiceRecognitionOperation, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void changeStationForRadio(String stationName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(stationName);
                    mRemote.transact(TRANSACTION_changeStationForRadio, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void currOutputSoundFrequencyForSpeaker(String frequency) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(frequency);
                    // Same one-way pattern as the other calls. If the remote process has died,
                    // transact throws RemoteException, which reaches this caller.
                    mRemote.transact(TRANSACTION_currOutputSoundFrequencyForSpeaker, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

    }
}
