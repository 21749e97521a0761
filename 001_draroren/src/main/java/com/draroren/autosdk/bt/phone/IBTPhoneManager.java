/*
 * Carries thirty calls between processes over Binder: dial and redial requests, call and phone
 * state queries, contact lists, remote device info, Bluetooth connection control, and registration
 * of three listener types. A client turns an IBinder into this interface with Stub.asInterface,
 * which returns the in-process object directly or wraps a remote binder in Proxy. Each Proxy
 * method writes the interface token and then its arguments, makes a blocking transaction, and
 * reads the exception header before any result. Stub.onTransact mirrors that order: it checks the
 * token, reads the arguments, calls the subclass implementation, and writes a no-exception header
 * followed by the result.
 */
package com.draroren.autosdk.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

public interface IBTPhoneManager extends IInterface {

    boolean requestDialCall(String phoneNumber) throws RemoteException;

    boolean requestReDialOutgoingCall() throws RemoteException;

    boolean requestReDialMissedCall() throws RemoteException;

    boolean getCallState() throws RemoteException;

    int getPhoneState() throws RemoteException;

    boolean isAppBackground() throws RemoteException;

    boolean isPhoneBookDownloaded() throws RemoteException;

    /**
     * A remote caller receives null rather than an empty list when the implementation returns
     * null, because the list is carried with writeTypedList and createTypedArrayList.
     */
    List<Contact> getAllContacts() throws RemoteException;

    void onTelOn() throws RemoteException;

    void onTelOff() throws RemoteException;

    List<Contact> getContactWithName(String name, String type) throws RemoteException;

    /**
     * A null result survives the round trip, because the reply carries a presence flag before the
     * object.
     */
    BTRemoteDeviceInfo getBTRemoteDeviceInfo() throws RemoteException;

    void disconnectBt(String mac) throws RemoteException;

    void exitDiagnoseMode() throws RemoteException;

    void settingStartBtConnect() throws RemoteException;

    void startBtPhoneTab(int index) throws RemoteException;

    String getBtMacAddress() throws RemoteException;

    boolean isMacLinked(String macAddress) throws RemoteException;

    boolean isBtConnect() throws RemoteException;

    boolean isBtEnabled() throws RemoteException;

    int enableBt() throws RemoteException;

    void hide() throws RemoteException;

    void autoAcceptPair() throws RemoteException;

    /**
     * The implementation receives whatever IBTPhoneListener.Stub.asInterface builds from the
     * incoming binder: a Proxy when the caller is in another process, and null when the caller
     * passed null.
     */
    void registerBTPhoneListener(IBTPhoneListener listener) throws RemoteException;

    void unRegisterBTPhoneListener(IBTPhoneListener listener) throws RemoteException;

    void registerBTRemoteListener(IBTRemoteListener listener) throws RemoteException;

    void unregisterBTRemoteListener(IBTRemoteListener listener) throws RemoteException;

    void handPhoneState(int state) throws RemoteException;

    void registerCallStateListener(ICallStateListener callStateListener) throws RemoteException;

    void unregisterCallStateListener(ICallStateListener callStateListener) throws RemoteException;

    abstract class Stub extends Binder implements IBTPhoneManager {
        /**
         * The codes run from 1 to 30 in declaration order and must be identical in Stub and Proxy.
         * A peer that numbered them differently would run a different method for the same code, so
         * a new method takes a new number after 30.
         */
        static final int TRANSACTION_requestDialCall = 1;
        static final int TRANSACTION_requestReDialOutgoingCall = 2;
        static final int TRANSACTION_requestReDialMissedCall = 3;
        static final int TRANSACTION_getCallState = 4;
        static final int TRANSACTION_getPhoneState = 5;
        static final int TRANSACTION_isAppBackground = 6;
        static final int TRANSACTION_isPhoneBookDownloaded = 7;
        static final int TRANSACTION_getAllContacts = 8;
        static final int TRANSACTION_onTelOn = 9;
        static final int TRANSACTION_onTelOff = 10;
        static final int TRANSACTION_getContactWithName = 11;
        static final int TRANSACTION_getBTRemoteDeviceInfo = 12;
        static final int TRANSACTION_disconnectBt = 13;
        static final int TRANSACTION_exitDiagnoseMode = 14;
        static final int TRANSACTION_settingStartBtConnect = 15;
        static final int TRANSACTION_startBtPhoneTab = 16;
        static final int TRANSACTION_getBtMacAddress = 17;
        static final int TRANSACTION_isMacLinked = 18;
        static final int TRANSACTION_isBtConnect = 19;
        static final int TRANSACTION_isBtEnabled = 20;
        static final int TRANSACTION_enableBt = 21;
        static final int TRANSACTION_hide = 22;
        static final int TRANSACTION_autoAcceptPair = 23;
        static final int TRANSACTION_registerBTPhoneListener = 24;
        static final int TRANSACTION_unRegisterBTPhoneListener = 25;
        static final int TRANSACTION_registerBTRemoteListener = 26;
        static final int TRANSACTION_unregisterBTRemoteListener = 27;
        static final int TRANSACTION_handPhoneState = 28;
        static final int TRANSACTION_registerCallStateListener = 29;
        static final int TRANSACTION_unregisterCallStateListener = 30;
        /**
         * Written at the head of every request and checked by enforceInterface, this string is
         * also the answer to INTERFACE_TRANSACTION. Both sides must use the exact same string.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.bt.phone.IBTPhoneManager";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it when a
            // caller in the same process passes this binder to asInterface.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBTPhoneManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process, queryLocalInterface returns this Stub, so calls become direct
            // Java calls with no parceling. When it returns null or an object of another type,
            // calls go through Proxy instead.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IBTPhoneManager) {
                return (IBTPhoneManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads exactly what the matching Proxy method wrote, in the same order, and
            // writes its reply in the order Proxy reads it. Returning true tells Binder the code
            // was handled.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // This case answers a descriptor query from another process and skips the
                    // token check that every other case makes.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_requestDialCall: {
                    // enforceInterface throws SecurityException if the token at the head of data
                    // is not DESCRIPTOR, and this happens before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String _phoneNumber;
                    _phoneNumber = data.readString();
                    // If the implementation throws, execution never reaches writeNoException, so
                    // the reply holds no success header followed by a result.
                    boolean _result = this.requestDialCall(_phoneNumber);
                    reply.writeNoException();
                    // A boolean travels as an int: 1 for true, 0 for false. Proxy reads any
                    // nonzero int as true, so a written 1 comes back as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_requestReDialOutgoingCall: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.requestReDialOutgoingCall();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_requestReDialMissedCall: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.requestReDialMissedCall();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getCallState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.getCallState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPhoneState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPhoneState();
                    reply.writeNoException();
                    // Unlike the boolean cases, this int is written unchanged, so the codes the
                    // implementation uses for phone state pass straight through to the caller.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isAppBackground: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isAppBackground();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPhoneBookDownloaded: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPhoneBookDownloaded();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAllContacts: {
                    data.enforceInterface(DESCRIPTOR);
                    List<Contact> _result = this.getAllContacts();
                    reply.writeNoException();
                    // writeTypedList writes an element count before the elements. A null list is
                    // written as a count of -1, which createTypedArrayList on the Proxy side turns
                    // back into null.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_onTelOn: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTelOn();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTelOff: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTelOff();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getContactWithName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _name;
                    // name is read before type because Proxy writes them in that order; the two
                    // strings are told apart by position only.
                    _name = data.readString();
                    String _type;
                    _type = data.readString();
                    List<Contact> _result = this.getContactWithName(_name, _type);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getBTRemoteDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    BTRemoteDeviceInfo _result = this.getBTRemoteDeviceInfo();
                    reply.writeNoException();
                    // A leading 1 or 0 tells Proxy whether an object follows, so a null result can
                    // be sent without writing any object data.
                    if (_result != null) {
                        reply.writeInt(1);
                        // The flag value 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which
                        // marks the object as being written as a return value.
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_disconnectBt: {
                    data.enforceInterface(DESCRIPTOR);
                    String _mac;
                    _mac = data.readString();
                    // The mac string is passed on as read, including null when the caller sent
                    // null; this side does no format check.
                    this.disconnectBt(_mac);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_exitDiagnoseMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.exitDiagnoseMode();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_settingStartBtConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    this.settingStartBtConnect();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startBtPhoneTab: {
                    data.enforceInterface(DESCRIPTOR);
                    int _index;
                    // The index is passed on with no range check; any limit on it is up to the
                    // implementation.
                    _index = data.readInt();
                    this.startBtPhoneTab(_index);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getBtMacAddress: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getBtMacAddress();
                    reply.writeNoException();
                    // A null address is written as a null string and reads back as null in Proxy.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isMacLinked: {
                    data.enforceInterface(DESCRIPTOR);
                    String _macAddress;
                    _macAddress = data.readString();
                    boolean _result = this.isMacLinked(_macAddress);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isBtConnect: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isBtConnect();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isBtEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isBtEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // enableBt returns an int, not a boolean, so its result passes through unchanged,
                // as getPhoneState's does.
                case TRANSACTION_enableBt: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.enableBt();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_hide: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_autoAcceptPair: {
                    data.enforceInterface(DESCRIPTOR);
                    this.autoAcceptPair();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerBTPhoneListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IBTPhoneListener _listener;
                    // readStrongBinder returns the caller's binder, or null when the caller sent
                    // null. asInterface then yields null, this process's own Stub, or a new Proxy.
                    _listener = IBTPhoneListener.Stub.asInterface(data.readStrongBinder());
                    this.registerBTPhoneListener(_listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterBTPhoneListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IBTPhoneListener _listener;
                    // asInterface builds a new Proxy on each call, so this listener is not the
                    // same object that registerBTPhoneListener received. Matching the two requires
                    // comparing asBinder values.
                    _listener = IBTPhoneListener.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterBTPhoneListener(_listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerBTRemoteListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IBTRemoteListener _listener;
                    // IBTRemoteListener.Stub.asInterface unwraps this listener type the same way
                    // IBTPhoneListener.Stub.asInterface does in the cases above.
                    _listener = IBTRemoteListener.Stub.asInterface(data.readStrongBinder());
                    this.registerBTRemoteListener(_listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterBTRemoteListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IBTRemoteListener _listener;
                    // As with the phone listener, the object built here is a new wrapper, so the
                    // implementation must match it to the registered one by its binder.
                    _listener = IBTRemoteListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterBTRemoteListener(_listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_handPhoneState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _state;
                    // The state int is handed to the implementation exactly as the caller wrote
                    // it.
                    _state = data.readInt();
                    this.handPhoneState(_state);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ICallStateListener _callStateListener;
                    // Call-state listeners use the same binder unwrapping; a null binder becomes a
                    // null listener.
                    _callStateListener = ICallStateListener.Stub.asInterface(data.readStrongBinder());
                    this.registerCallStateListener(_callStateListener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ICallStateListener _callStateListener;
                    // The unregister path reads the binder the same way as registration, so both
                    // calls see the same binder for the same caller-side listener.
                    _callStateListener = ICallStateListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallStateListener(_callStateListener);
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code this switch does not handle, including standard Binder codes other than
            // INTERFACE_TRANSACTION, goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Used when the binder belongs to another process. Each method blocks until the remote
         * Stub has run and replied, because every transaction here passes flags 0.
         */
        private static class Proxy implements IBTPhoneManager {
            /**
             * Every transaction goes to this remote binder. asBinder returns it, so this proxy can
             * be passed on again or compared by binder.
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
             * Returns the constant locally without making a transaction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean requestDialCall(String phoneNumber) throws RemoteException {
                // Parcels come from a pool and are recycled in finally, so they go back to the
                // pool even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    // The token must be written first, because the Stub's enforceInterface reads
                    // it before anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(phoneNumber);
                    // Flags 0 make a normal two-way call: the thread waits here until the Stub has
                    // filled _reply.
                    mRemote.transact(Stub.TRANSACTION_requestDialCall, _data, _reply, 0);
                    // readException must come before readInt. The reply starts with the header
                    // written by writeNoException, and if the remote side recorded an exception
                    // there, it is rethrown here before any result is read.
                    _reply.readException();
                    // For example, a reply int of 1 gives true and a reply int of 0 gives false.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result is set only inside try, so this return is reached only after every read
                // has succeeded.
                return _result;
            }

            @Override
            public boolean requestReDialOutgoingCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token, matching the Stub case, which reads nothing
                    // after enforceInterface.
                    mRemote.transact(Stub.TRANSACTION_requestReDialOutgoingCall, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean requestReDialMissedCall() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same shape as the outgoing redial call; only the transaction code chooses
                    // which redial the Stub runs.
                    mRemote.transact(Stub.TRANSACTION_requestReDialMissedCall, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean getCallState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCallState, _data, _reply, 0);
                    _reply.readException();
                    // The value crosses as a boolean 1 or 0, not as the int that getPhoneState
                    // uses.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getPhoneState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPhoneState, _data, _reply, 0);
                    _reply.readException();
                    // The int is returned as is, so the caller sees exactly the code the
                    // implementation returned.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isAppBackground() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isAppBackground, _data, _reply, 0);
                    _reply.readException();
                    // The caller learns only what the implementation reports; nothing on this side
                    // computes it.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPhoneBookDownloaded() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isPhoneBookDownloaded, _data, _reply, 0);
                    _reply.readException();
                    // Same boolean decoding as the other queries: nonzero is true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<Contact> getAllContacts() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<Contact> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAllContacts, _data, _reply, 0);
                    _reply.readException();
                    // createTypedArrayList uses Contact.CREATOR to rebuild each entry as a new
                    // Contact, reading name and then number; a count of -1 gives null.
                    _result = _reply.createTypedArrayList(Contact.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void onTelOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even with no result, this call waits for a reply, so an exception from the
                    // implementation reaches the caller through readException.
                    mRemote.transact(Stub.TRANSACTION_onTelOn, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTelOff() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Handled like onTelOn; nothing here enforces any order between the two calls.
                    mRemote.transact(Stub.TRANSACTION_onTelOff, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<Contact> getContactWithName(String name, String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<Contact> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // name is written before type, the order in which the Stub reads them;
                    // swapping these two lines would swap the parameters on the other side.
                    _data.writeString(name);
                    _data.writeString(type);
                    mRemote.transact(Stub.TRANSACTION_getContactWithName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createTypedArrayList(Contact.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public BTRemoteDeviceInfo getBTRemoteDeviceInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                BTRemoteDeviceInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBTRemoteDeviceInfo, _data, _reply, 0);
                    _reply.readException();
                    // The Stub's presence flag decides between parsing an object and returning
                    // null; without reading it first, the flag would be misread as object data.
                    if (0 != _reply.readInt()) {
                        // CREATOR must read the fields in the same order the other side's
                        // writeToParcel wrote them.
                        _result = BTRemoteDeviceInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void disconnectBt(String mac) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null mac is sent as a null string and arrives as null.
                    _data.writeString(mac);
                    mRemote.transact(Stub.TRANSACTION_disconnectBt, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void exitDiagnoseMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_exitDiagnoseMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void settingStartBtConnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token; the call blocks until the remote side returns.
                    mRemote.transact(Stub.TRANSACTION_settingStartBtConnect, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startBtPhoneTab(int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The index is sent as a plain int, with no range check on either side.
                    _data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_startBtPhoneTab, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getBtMacAddress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getBtMacAddress, _data, _reply, 0);
                    _reply.readException();
                    // Returns null when the Stub wrote a null string.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isMacLinked(String macAddress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The address is sent unchanged; the match against linked devices happens in
                    // the implementation.
                    _data.writeString(macAddress);
                    mRemote.transact(Stub.TRANSACTION_isMacLinked, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isBtConnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isBtConnect, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isBtEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isBtEnabled, _data, _reply, 0);
                    _reply.readException();
                    // A nonzero reply means enabled; unlike enableBt, this call does not return
                    // the int itself.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int enableBt() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_enableBt, _data, _reply, 0);
                    _reply.readException();
                    // The int result is returned unchanged, so the caller must read its meaning
                    // from the implementation's codes.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_hide, _data, _reply, 0);
                    // Blocks for the reply even though there is no result, so remote failures
                    // still surface here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void autoAcceptPair() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_autoAcceptPair, _data, _reply, 0);
                    // Same blocking, no-result pattern as hide.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerBTPhoneListener(IBTPhoneListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder. Otherwise asBinder supplies either
                    // the listener's own Stub, which the other process receives as a remote
                    // reference, or the binder behind an existing proxy.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerBTPhoneListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unRegisterBTPhoneListener(IBTPhoneListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The other side can build a new wrapper per call, so unregistering works only
                    // if the binder sent here is the same one sent at registration.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unRegisterBTPhoneListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerBTRemoteListener(IBTRemoteListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same binder handling as for the phone listener; null is sent as a null
                    // binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerBTRemoteListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterBTRemoteListener(IBTRemoteListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Pass a listener with the same binder as the one registered; another listener
                    // object with a different binder would not match.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterBTRemoteListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void handPhoneState(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The state int travels unchanged. Unlike the one-way notification in
                    // IBTPhoneListener, this call waits for the reply.
                    _data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_handPhoneState, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallStateListener(ICallStateListener callStateListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The call-state listener is sent as its binder, or as null when the argument
                    // is null.
                    _data.writeStrongBinder(callStateListener != null ? callStateListener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallStateListener(ICallStateListener callStateListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Mirrors registration; the matching on the other side depends on the binder
                    // sent here.
                    _data.writeStrongBinder(callStateListener != null ? callStateListener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_unregisterCallStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    // Recycled last, after _reply, just as in every other method of this proxy.
                    _data.recycle();
                }
            }
        }
    }
}
