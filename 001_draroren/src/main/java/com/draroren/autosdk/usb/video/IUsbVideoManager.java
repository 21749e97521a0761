/*
 * Declares a remote control surface for USB video playback and implements both ends of its Binder
 * transport. The surface covers transport commands, name lookups, seeking, listener registration
 * and opening or closing video. Stub.asInterface yields either the local service object or a Proxy
 * around a remote binder. The calls that return a value, and the two listener calls, go as
 * synchronous transactions; their reply carries an exception header followed by any result. All
 * other void commands go one-way with no reply parcel, so the caller neither waits for them nor
 * learns their outcome. Stub.onTransact mirrors every Proxy method, reading arguments in the order
 * Proxy wrote them.
 */
package com.draroren.autosdk.usb.video;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IUsbVideoManager extends IInterface {

    boolean isConnected() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void show() throws RemoteException;

    void hide() throws RemoteException;

    void prev() throws RemoteException;

    void next() throws RemoteException;

    int forward() throws RemoteException;

    int backward() throws RemoteException;

    void playByName(String name) throws RemoteException;

    List<String> getAllVideoNames() throws RemoteException;

    long seek(long msec) throws RemoteException;

    void mainAudioChanged(int appId) throws RemoteException;

    List<UsbVideoInfo> queryByName(String name) throws RemoteException;

    void onHmiChanged(int hmiIndex, boolean state) throws RemoteException;

    void registerUsbVideoListener(IUsbVideoListener listener) throws RemoteException;

    void unregisterUsbVideoListener(IUsbVideoListener listener) throws RemoteException;

    void playByVr(boolean globalSearchStart) throws RemoteException;

    void pauseByVr() throws RemoteException;

    void openVideoOrPicture(int driver) throws RemoteException;

    boolean isVideoPlay() throws RemoteException;

    void closeVideoOrPicture(int geService) throws RemoteException;

    abstract class Stub extends Binder implements IUsbVideoManager {
        /**
         * Codes 1 to 22 follow the declaration order of the methods. For example, seek is 12 and
         * closeVideoOrPicture is 22. Both ends must share this table, so inserting a method in the
         * middle shifts every later code for peers built with the old table.
         */
        static final int TRANSACTION_isConnected = 1;
        static final int TRANSACTION_pause = 2;
        static final int TRANSACTION_play = 3;
        static final int TRANSACTION_show = 4;
        static final int TRANSACTION_hide = 5;
        static final int TRANSACTION_prev = 6;
        static final int TRANSACTION_next = 7;
        static final int TRANSACTION_forward = 8;
        static final int TRANSACTION_backward = 9;
        static final int TRANSACTION_playByName = 10;
        static final int TRANSACTION_getAllVideoNames = 11;
        static final int TRANSACTION_seek = 12;
        static final int TRANSACTION_mainAudioChanged = 13;
        static final int TRANSACTION_queryByName = 14;
        static final int TRANSACTION_onHmiChanged = 15;
        static final int TRANSACTION_registerUsbVideoListener = 16;
        static final int TRANSACTION_unregisterUsbVideoListener = 17;
        static final int TRANSACTION_playByVr = 18;
        static final int TRANSACTION_pauseByVr = 19;
        static final int TRANSACTION_openVideoOrPicture = 20;
        static final int TRANSACTION_isVideoPlay = 21;
        static final int TRANSACTION_closeVideoOrPicture = 22;
        /**
         * The token both ends check. Proxy writes it as the first item of every request, and
         * enforceInterface compares it before any argument is read.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.usb.video.IUsbVideoManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder owned by a Stub in this process yields that Stub, so
         * calls skip parceling. Any other binder is wrapped in a new Proxy.
         */
        public static IUsbVideoManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IUsbVideoManager) {
                return (IUsbVideoManager) iin;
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
                // Answers the framework's interface-name query with the descriptor. No token check
                // is made for this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isConnected: {
                    // enforceInterface throws a SecurityException when the request's token differs
                    // from DESCRIPTOR. A parcel meant for another interface therefore never
                    // reaches isConnected.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isConnected();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0. The exception
                    // header must precede the value, because Proxy calls readException before
                    // readInt.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // One-way cases write nothing to reply. Proxy sends them with FLAG_ONEWAY and
                // passes no reply parcel, so no caller is waiting to read a header or result.
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    return true;
                }
                case TRANSACTION_show: {
                    data.enforceInterface(DESCRIPTOR);
                    this.show();
                    return true;
                }
                case TRANSACTION_hide: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    return true;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    return true;
                }
                case TRANSACTION_forward: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int comes straight from the implementation and is passed through
                    // unchanged. Its meaning is defined only by the service.
                    int _result = this.forward();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_backward: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.backward();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_playByName: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the caller passed null, the string arrives as null, because a null
                    // written with writeString reads back as null.
                    String _arg0 = data.readString();
                    this.playByName(_arg0);
                    return true;
                }
                case TRANSACTION_getAllVideoNames: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = this.getAllVideoNames();
                    reply.writeNoException();
                    // writeStringList writes a count and then each string. A null list is written
                    // as count -1, which Proxy's createStringArrayList turns back into null.
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_seek: {
                    data.enforceInterface(DESCRIPTOR);
                    // Both the argument and the result are 64-bit. They are read and written with
                    // readLong and writeLong, so values beyond the int range survive the trip.
                    long _arg0 = data.readLong();
                    long _result = this.seek(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_mainAudioChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.mainAudioChanged(_arg0);
                    return true;
                }
                case TRANSACTION_queryByName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    List<UsbVideoInfo> _result = this.queryByName(_arg0);
                    reply.writeNoException();
                    // Each UsbVideoInfo is flattened by its own writeToParcel behind a per-element
                    // presence marker. A null list is written as -1 and reaches the caller as
                    // null.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Arguments are positional: hmiIndex is read first and state second, matching
                    // Proxy's write order. Any non-zero int, such as 1, gives true.
                    boolean _arg1 = 0 != data.readInt();
                    this.onHmiChanged(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_registerUsbVideoListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IUsbVideoListener _arg0 = IUsbVideoListener.Stub.asInterface(data.readStrongBinder());
                    this.registerUsbVideoListener(_arg0);
                    // Unlike the playback commands, registration is synchronous. The reply
                    // therefore carries an exception header, and the caller continues only after
                    // registerUsbVideoListener has returned.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterUsbVideoListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // asInterface on the received binder gives a Proxy for a remote listener, or
                    // the listener itself when it lives in this process. The implementation sees
                    // whichever object asInterface returns.
                    IUsbVideoListener _arg0 = IUsbVideoListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterUsbVideoListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playByVr: {
                    data.enforceInterface(DESCRIPTOR);
                    // The flag arrives as an int. Proxy writes 1 for true and 0 for false, and any
                    // non-zero value is taken as true here.
                    boolean _arg0 = 0 != data.readInt();
                    this.playByVr(_arg0);
                    return true;
                }
                case TRANSACTION_pauseByVr: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseByVr();
                    return true;
                }
                case TRANSACTION_openVideoOrPicture: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.openVideoOrPicture(_arg0);
                    return true;
                }
                case TRANSACTION_isVideoPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isVideoPlay();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_closeVideoOrPicture: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.closeVideoOrPicture(_arg0);
                    return true;
                }
                default: {
                    // Any other code goes to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IUsbVideoManager {
            /**
             * The binder every transaction is sent through. asBinder returns it, so writing this
             * proxy into a parcel sends the original remote binder.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes transact block until the service has run isConnected and filled
                    // the reply.
                    this.mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    _reply.readException();
                    // The value is read only after readException, so a failure reported by the
                    // service surfaces as an exception rather than being read as a boolean.
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY with a null reply makes transact return without waiting for
                    // pause to run. Any exception thrown by the service implementation is not sent
                    // back to this caller.
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    // Only a request parcel is obtained for one-way calls, so it is the only
                    // parcel to recycle.
                    _data.recycle();
                }
            }

            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same one-way pattern as pause: the call returns before the service has acted
                    // on it.
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_show, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_hide, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_prev, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_next, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int forward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_forward, _data, _reply, 0);
                    _reply.readException();
                    // The int is read inside the try, because the finally block recycles the reply
                    // on the way out and its contents are no longer valid after that.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int backward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_backward, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playByName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The name is the only argument. It may be null, which the service reads back
                    // as null.
                    _data.writeString(name);
                    // Sent one-way, so a name that matches nothing produces no error for the
                    // caller.
                    this.mRemote.transact(Stub.TRANSACTION_playByName, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public List<String> getAllVideoNames() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getAllVideoNames, _data, _reply, 0);
                    _reply.readException();
                    // createStringArrayList builds a fresh list from the reply. A count of -1,
                    // written for a null list, yields null, so callers must handle null as well as
                    // an empty list.
                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long seek(long msec) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The requested position is sent as a long. The service's returned long is
                    // read back after the exception header.
                    _data.writeLong(msec);
                    this.mRemote.transact(Stub.TRANSACTION_seek, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void mainAudioChanged(int appId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // appId is sent as a plain int and is not checked on this side.
                    _data.writeInt(appId);
                    this.mRemote.transact(Stub.TRANSACTION_mainAudioChanged, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public List<UsbVideoInfo> queryByName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    this.mRemote.transact(Stub.TRANSACTION_queryByName, _data, _reply, 0);
                    _reply.readException();
                    // UsbVideoInfo.CREATOR rebuilds each element. Its reading order must match
                    // UsbVideoInfo's writeToParcel, which the service side uses through
                    // writeTypedList.
                    return _reply.createTypedArrayList(UsbVideoInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onHmiChanged(int hmiIndex, boolean state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    // The flag is written as 1 or 0 after the index. onTransact reads the two in
                    // that same order.
                    _data.writeInt(state ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerUsbVideoListener(IUsbVideoListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder. Otherwise the listener's binder is
                    // sent, so the service can call back into this process.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_registerUsbVideoListener, _data, _reply, 0);
                    // Waiting for the reply here means the service's registration step has
                    // returned before this method does.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterUsbVideoListener(IUsbVideoListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The same binder that was registered must be sent for the service to match
                    // it. A Proxy sends its remote binder, and a local Stub sends itself.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterUsbVideoListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playByVr(boolean globalSearchStart) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag is encoded as 1 or 0. The call is one-way, like the other
                    // voice-triggered command pauseByVr.
                    _data.writeInt(globalSearchStart ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_playByVr, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pauseByVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pauseByVr, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void openVideoOrPicture(int driver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(driver);
                    // driver is passed as a raw int and is not validated before sending.
                    this.mRemote.transact(Stub.TRANSACTION_openVideoOrPicture, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public boolean isVideoPlay() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isVideoPlay, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int from the service becomes true.
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void closeVideoOrPicture(int geService) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(geService);
                    // This is the last one-way command. Its int argument goes through unchanged,
                    // and the caller gets no result or error back.
                    this.mRemote.transact(Stub.TRANSACTION_closeVideoOrPicture, _data, null, Binder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
