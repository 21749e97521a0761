/*
 * Lets one process drive video playback and display in another over Binder, and lets it register
 * IOnlineVideoListener callbacks. A caller gets an implementation from Stub.asInterface, which
 * returns either the local object or a Proxy. The Proxy writes each call into a Parcel and sends
 * it with a numeric transaction code. On the receiving side, Stub.onTransact reads the code,
 * checks the interface token, and unpacks the arguments in the order the Proxy wrote them before
 * calling the concrete implementation. Most commands are one-way and return at once, while
 * onHmiChanged, the two listener methods and getPlayVideoName wait for a reply that carries an
 * exception status and, for getPlayVideoName, a result.
 */
package com.draroren.autosdk.online;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnlineVideo extends IInterface {

    /**
     * Through a Proxy this command is sent one-way, like every void method here except
     * onHmiChanged and the listener pair, so the caller neither waits for it to run nor learns of
     * exceptions the implementation throws.
     */
    void autoPlay() throws RemoteException;

    void stop() throws RemoteException;

    void next() throws RemoteException;

    void prev() throws RemoteException;

    void forward() throws RemoteException;

    void backward() throws RemoteException;

    /**
     * The name goes over as one string; Parcel carries null as null, so a null name reaches the
     * implementation unchanged.
     */
    void playByName(String name) throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void show() throws RemoteException;

    void hide() throws RemoteException;

    /**
     * The type int is sent raw in both directions; the shown code gives its values no meaning, so
     * any interpretation belongs to the implementation.
     */
    void addOrRemoveFavorite(int type) throws RemoteException;

    /**
     * This call is synchronous, unlike the playback commands: the Proxy blocks until the
     * implementation returns and then rethrows any exception reported in the reply. On the wire,
     * hmiIndex comes before action.
     */
    void onHmiChanged(int hmiIndex, int action) throws RemoteException;

    void playByMiddleware() throws RemoteException;

    void pauseByMiddleware() throws RemoteException;

    /**
     * key is written before type and read back in that order; changing the order on only one side
     * would silently swap the two arguments.
     */
    void search(String key, String type) throws RemoteException;

    void fullScreen() throws RemoteException;

    void exitFullScreen() throws RemoteException;

    /**
     * Synchronous, so when this returns the registration has reached the other process. A null
     * listener is sent as a null binder and arrives as null rather than being rejected.
     */
    void registerOnlineVideoListener(IOnlineVideoListener listener) throws RemoteException;

    void unregisterOnlineVideoListener(IOnlineVideoListener listener) throws RemoteException;

    /**
     * The only method here that returns a value; the Proxy blocks for the reply, and the string
     * may be null.
     */
    String getPlayVideoName() throws RemoteException;

    /**
     * A service extends this class, implements the interface methods and hands the instance out as
     * its IBinder; remote calls then enter through onTransact on a Binder thread of the service
     * process.
     */
    abstract class Stub extends Binder implements IOnlineVideo {
        /**
         * Codes number the methods from 1 in declaration order. Both processes must use the same
         * table, because the code alone decides which method runs and which argument layout the
         * Stub reads.
         */
        static final int TRANSACTION_autoPlay = 1;
        static final int TRANSACTION_stop = 2;
        static final int TRANSACTION_next = 3;
        static final int TRANSACTION_prev = 4;
        static final int TRANSACTION_forward = 5;
        static final int TRANSACTION_backward = 6;
        static final int TRANSACTION_playByName = 7;
        static final int TRANSACTION_play = 8;
        static final int TRANSACTION_pause = 9;
        static final int TRANSACTION_show = 10;
        static final int TRANSACTION_hide = 11;
        static final int TRANSACTION_addOrRemoveFavorite = 12;
        static final int TRANSACTION_onHmiChanged = 13;
        static final int TRANSACTION_playByMiddleware = 14;
        static final int TRANSACTION_pauseByMiddleware = 15;
        static final int TRANSACTION_search = 16;
        static final int TRANSACTION_fullScreen = 17;
        static final int TRANSACTION_exitFullScreen = 18;
        static final int TRANSACTION_registerOnlineVideoListener = 19;
        static final int TRANSACTION_unregisterOnlineVideoListener = 20;
        static final int TRANSACTION_getPlayVideoName = 21;
        /**
         * Interface token that the Proxy writes at the head of every request and enforceInterface
         * checks. It is also the key under which attachInterface registers the local object.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.online.IOnlineVideo";

        public Stub() {
            // Registering this object under DESCRIPTOR lets asInterface, in the same process, find
            // it through queryLocalInterface and skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder owned by this process yields the implementation itself, so
         * calls become plain Java calls that run on the caller's thread, throw normally and lose
         * their one-way behaviour. Any other binder is wrapped in a new Proxy.
         */
        public static IOnlineVideo asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps a local object registered under the same descriptor but
            // of another type from being cast; such an object falls through to a Proxy.
            if (iin != null && iin instanceof IOnlineVideo) {
                return (IOnlineVideo) iin;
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
                // Answers the platform's descriptor query so a peer can ask which interface this
                // binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // One-way cases end right after the call, with no reply written, because the Proxy
                // sends these codes with FLAG_ONEWAY and no reply Parcel.
                case TRANSACTION_autoPlay: {
                    data.enforceInterface(DESCRIPTOR);
                    this.autoPlay();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    return true;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    return true;
                }
                case TRANSACTION_forward: {
                    data.enforceInterface(DESCRIPTOR);
                    this.forward();
                    return true;
                }
                case TRANSACTION_backward: {
                    data.enforceInterface(DESCRIPTOR);
                    this.backward();
                    return true;
                }
                case TRANSACTION_playByName: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads exactly one string, matching the single writeString in
                    // Proxy.playByName; an extra or missing read would shift any later fields.
                    String _arg0 = data.readString();
                    this.playByName(_arg0);
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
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
                case TRANSACTION_addOrRemoveFavorite: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.addOrRemoveFavorite(_arg0);
                    return true;
                }
                // This case writes a reply because Proxy.onHmiChanged sends without FLAG_ONEWAY
                // and reads the status back. The flag on the Proxy and the reply writes here have
                // to change together.
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    this.onHmiChanged(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playByMiddleware: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playByMiddleware();
                    return true;
                }
                case TRANSACTION_pauseByMiddleware: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseByMiddleware();
                    return true;
                }
                case TRANSACTION_search: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    this.search(_arg0, _arg1);
                    return true;
                }
                case TRANSACTION_fullScreen: {
                    data.enforceInterface(DESCRIPTOR);
                    this.fullScreen();
                    return true;
                }
                case TRANSACTION_exitFullScreen: {
                    data.enforceInterface(DESCRIPTOR);
                    this.exitFullScreen();
                    return true;
                }
                case TRANSACTION_registerOnlineVideoListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // For a listener in another process, asInterface wraps the incoming binder in
                    // a fresh IOnlineVideoListener Proxy on every call. A register and its later
                    // unregister therefore hand the implementation different objects, and matching
                    // them needs asBinder() rather than object identity.
                    IOnlineVideoListener _arg0 = IOnlineVideoListener.Stub.asInterface(data.readStrongBinder());
                    this.registerOnlineVideoListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterOnlineVideoListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IOnlineVideoListener _arg0 = IOnlineVideoListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterOnlineVideoListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlayVideoName: {
                    data.enforceInterface(DESCRIPTOR);
                    // If getPlayVideoName throws, neither write happens and the exception leaves
                    // onTransact.
                    String _result = this.getPlayVideoName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Unknown codes go to Binder.onTransact, which handles the platform's own codes
                // and returns false for anything else.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation used for a binder in another process. It holds only the
         * remote handle and turns each method into one transact call.
         */
        private static class Proxy implements IOnlineVideo {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token this Proxy writes at the head of every request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void autoPlay() throws RemoteException {
                // Parcels come from a shared pool through obtain and go back through recycle in
                // finally, so a RemoteException from transact still returns them. Touching _data
                // after recycle would reach a Parcel that may already be reused.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY with a null reply makes transact return once the request is
                    // queued. A dead remote process can still surface here as a RemoteException.
                    this.mRemote.transact(Stub.TRANSACTION_autoPlay, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stop, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_next, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_prev, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void forward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_forward, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void backward() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_backward, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void playByName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The name follows the token, matching the one readString in the Stub case.
                    _data.writeString(name);
                    this.mRemote.transact(Stub.TRANSACTION_playByName, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_play, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pause, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_show, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_hide, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void addOrRemoveFavorite(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int follows the token, matching the single readInt the Stub performs
                    // before calling addOrRemoveFavorite.
                    _data.writeInt(type);
                    this.mRemote.transact(Stub.TRANSACTION_addOrRemoveFavorite, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onHmiChanged(int hmiIndex, int action) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply Parcel is needed only for synchronous calls; it is recycled before _data
                // in finally, whether or not transact throws.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    _data.writeInt(action);
                    // Flag 0 makes transact block until the Stub side has run onHmiChanged and
                    // written the reply.
                    this.mRemote.transact(Stub.TRANSACTION_onHmiChanged, _data, _reply, 0);
                    // Rethrows an exception the service reported in the reply; otherwise it
                    // consumes the marker written by writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playByMiddleware() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_playByMiddleware, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pauseByMiddleware() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_pauseByMiddleware, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void search(String key, String type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    _data.writeString(type);
                    // Both strings follow the token in argument order; a null key or type is
                    // carried as null.
                    this.mRemote.transact(Stub.TRANSACTION_search, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void fullScreen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_fullScreen, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void exitFullScreen() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_exitFullScreen, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerOnlineVideoListener(IOnlineVideoListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The listener crosses as its binder, not as data, so the service can later
                    // call back into this process through it.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Synchronous, so a failure to register comes back here as an exception
                    // instead of being lost as it would be on a one-way call.
                    this.mRemote.transact(Stub.TRANSACTION_registerOnlineVideoListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterOnlineVideoListener(IOnlineVideoListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_unregisterOnlineVideoListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getPlayVideoName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPlayVideoName, _data, _reply, 0);
                    _reply.readException();
                    // The string is read before finally recycles _reply; that is why _result is
                    // declared outside the try and returned after it.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
