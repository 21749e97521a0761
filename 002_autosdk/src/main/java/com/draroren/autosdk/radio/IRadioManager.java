/*
 * Defines a Binder IPC contract for a radio service, along with both ends of it. On the calling
 * side, a Proxy packs each method's arguments into a Parcel and sends them under a numbered
 * transaction code. On the service side, a subclass of Stub receives them in onTransact, unpacks
 * the Parcel in the same order and calls the matching method on itself. Stub.asInterface decides
 * which end a caller talks to. Methods that return a value, and the two listener methods, make a
 * blocking call and read a reply; all other void methods are one-way, so the caller waits for
 * nothing and sees no service-side exception.
 */
package com.draroren.autosdk.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface IRadioManager extends IInterface {

    /**
     * Returns null when the service has no match; on the wire this is a presence int of 0 with no
     * RadioInfo fields after it.
     */
    RadioInfo isExist(String radioName) throws RemoteException;

    List<RadioInfo> getAllRadioInfo() throws RemoteException;

    int getPlayState() throws RemoteException;

    /**
     * The boolean result travels as an int, 1 for true and 0 for false, and the Proxy turns any
     * non-zero value back into true.
     */
    boolean prev() throws RemoteException;

    boolean next() throws RemoteException;

    /**
     * Like every void method here except the two listener methods, the Proxy sends this one-way.
     * The call can return before the service has run it, and an exception thrown by the service is
     * not delivered to the caller.
     */
    void play() throws RemoteException;

    void pause() throws RemoteException;

    void playByName(String radioStationName) throws RemoteException;

    /**
     * The band is written first and the frequency second, as an int and then a float; onTransact
     * must read them in that same order.
     */
    void playByFrequency(int band, float frequency) throws RemoteException;

    void show() throws RemoteException;

    void hide() throws RemoteException;

    void popUpCurrentMode() throws RemoteException;

    void switchBand(int band) throws RemoteException;

    void onHmiChanged(int hmiIndex, int down) throws RemoteException;

    /**
     * This is a blocking call, unlike the other void methods, so a caller knows the service has
     * handled the registration when it returns. The listener crosses as its binder, and a null
     * listener crosses as a null binder.
     */
    void registerRadioStateListener(IRadioStateListener irsl) throws RemoteException;

    void unregisterRadioStateListener(IRadioStateListener irsl) throws RemoteException;

    RadioInfo getRadioInfo() throws RemoteException;

    void playByVr() throws RemoteException;

    void pauseByVr() throws RemoteException;

    void stopSearch() throws RemoteException;

    void showByVr() throws RemoteException;

    /**
     * The flag is sent as an int, 1 or 0, and the Stub treats any non-zero value as true.
     */
    void setDiagnoseMode(boolean enable) throws RemoteException;

    void playByLauncher() throws RemoteException;

    void pauseByLauncher() throws RemoteException;

    /**
     * Service-side base class. A subclass implements the interface methods, and this object is
     * itself the Binder that callers transact with.
     */
    abstract class Stub extends Binder implements IRadioManager {

        /**
         * Both ends must use exactly this string. Each Proxy call writes it as the interface
         * token, enforceInterface checks it on arrival, and attachInterface and
         * queryLocalInterface key on it.
         */
        private static final String DESCRIPTOR = "com.draroren.autosdk.radio.IRadioManager";
        /**
         * These codes are the wire identity of each method. A Proxy and onTransact must agree on
         * every number, so changing one breaks any caller that still uses the old value.
         */
        static final int TRANSACTION_isExist = 1;
        static final int TRANSACTION_getAllRadioInfo = 2;
        static final int TRANSACTION_getPlayState = 3;
        static final int TRANSACTION_prev = 4;
        static final int TRANSACTION_next = 5;
        static final int TRANSACTION_play = 6;
        static final int TRANSACTION_pause = 7;
        static final int TRANSACTION_playByName = 8;
        static final int TRANSACTION_playByFrequency = 9;
        static final int TRANSACTION_show = 10;
        static final int TRANSACTION_hide = 11;
        static final int TRANSACTION_popUpCurrentMode = 12;
        static final int TRANSACTION_switchBand = 13;
        static final int TRANSACTION_onHmiChanged = 14;
        static final int TRANSACTION_registerRadioStateListener = 15;
        static final int TRANSACTION_unregisterRadioStateListener = 16;
        static final int TRANSACTION_getRadioInfo = 17;
        static final int TRANSACTION_playByVr = 18;
        static final int TRANSACTION_pauseByVr = 19;
        static final int TRANSACTION_stopSearch = 20;
        static final int TRANSACTION_showByVr = 21;
        static final int TRANSACTION_setDiagnoseMode = 22;
        static final int TRANSACTION_playByLauncher = 23;
        static final int TRANSACTION_pauseByLauncher = 24;

        public Stub() {
            // Registering this object under DESCRIPTOR is what makes queryLocalInterface find it
            // when the caller is in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder in this process gives the Stub itself, so calls are
         * plain Java calls with no parceling and no one-way behaviour. Any other binder is wrapped
         * in a new Proxy on each call, so two calls for the same binder give different objects.
         */
        public static IRadioManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (((iin != null) && (iin instanceof IRadioManager)) ? (IRadioManager) iin :
                        new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case must read its arguments in exactly the order its Proxy method wrote them.
         * Codes that are not listed fall through to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                // Answers the framework's descriptor query, so a client can learn which interface
                // this binder serves without calling any method.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isExist: {
                    // This reads the interface token the Proxy wrote before any argument and
                    // rejects a parcel that carries a different descriptor. It must come before
                    // the argument reads, because the token sits in front of the arguments.
                    data.enforceInterface(DESCRIPTOR);
                    String radioName = data.readString();
                    RadioInfo _result = this.isExist(radioName);
                    // The no-exception header is written only after the method has returned,
                    // because the Proxy's readException consumes it before reading any result.
                    reply.writeNoException();
                    // The presence flag tells the Proxy whether fields follow. A non-null result
                    // is written as 1 followed by the RadioInfo fields, and a null result is
                    // written as 0 alone.
                    if (_result != null) {
                        reply.writeInt(1);
                        // The flag marks the object as a return value for its writeToParcel.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getAllRadioInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    List<RadioInfo> _result = this.getAllRadioInfo();
                    reply.writeNoException();
                    // Writes the element count followed by each RadioInfo. A null list is written
                    // as a count of -1, which the Proxy's createTypedArrayList turns back into
                    // null.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getPlayState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPlayState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.prev();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.next();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // No reply is written, since the Proxy sends this call one-way and never reads a
                // reply; the same holds for every case below that writes nothing to reply.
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
                case TRANSACTION_playByName: {
                    data.enforceInterface(DESCRIPTOR);
                    String radioStationName = data.readString();
                    this.playByName(radioStationName);
                    return true;
                }
                case TRANSACTION_playByFrequency: {
                    data.enforceInterface(DESCRIPTOR);
                    int band = data.readInt();
                    // The int must be read before the float, mirroring the Proxy's write order;
                    // swapping the two reads would misread both values.
                    float frequency = data.readFloat();
                    this.playByFrequency(band, frequency);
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
                case TRANSACTION_popUpCurrentMode: {
                    data.enforceInterface(DESCRIPTOR);
                    this.popUpCurrentMode();
                    return true;
                }
                case TRANSACTION_switchBand: {
                    data.enforceInterface(DESCRIPTOR);
                    int band = data.readInt();
                    this.switchBand(band);
                    return true;
                }
                case TRANSACTION_onHmiChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    int hmiIndex = data.readInt();
                    int down = data.readInt();
                    this.onHmiChanged(hmiIndex, down);
                    return true;
                }
                case TRANSACTION_registerRadioStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the listener comes from another process, asInterface wraps its binder in
                    // an IRadioStateListener Proxy, and later callbacks become one-way
                    // transactions back to the caller. Because each call builds a new Proxy, the
                    // listener passed to unregister is a different object from the one passed to
                    // register. An implementation has to match listeners by asBinder(), not by
                    // object identity.
                    IRadioStateListener irsl = IRadioStateListener.Stub
                            .asInterface(data.readStrongBinder());
                    this.registerRadioStateListener(irsl);
                    // This header lets the blocking caller's readException return normally once
                    // registration is done.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterRadioStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IRadioStateListener irsl = IRadioStateListener.Stub
                            .asInterface(data.readStrongBinder());
                    this.unregisterRadioStateListener(irsl);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRadioInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    RadioInfo _result = this.getRadioInfo();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_playByVr: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playByVr();
                    return true;
                }
                case TRANSACTION_pauseByVr: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseByVr();
                    return true;
                }
                case TRANSACTION_stopSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    this.stopSearch();
                    return true;
                }
                case TRANSACTION_showByVr: {
                    data.enforceInterface(DESCRIPTOR);
                    this.showByVr();
                    return true;
                }
                case TRANSACTION_setDiagnoseMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int means true; the Proxy writes 1 or 0.
                    boolean enable = 0 != data.readInt();
                    this.setDiagnoseMode(enable);
                    return true;
                }
                case TRANSACTION_playByLauncher: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playByLauncher();
                    return true;
                }
                case TRANSACTION_pauseByLauncher: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauseByLauncher();
                    return true;
                }
            }
        }

        /**
         * Caller-side implementation over a binder that is not in this process. Each method
         * obtains Parcels from the pool, writes the interface token and then the arguments, calls
         * transact, and recycles the Parcels in finally, so they return to the pool even when
         * transact throws.
         */
        private static class Proxy implements IRadioManager {

            /**
             * The service's binder, through which every call in this class is sent.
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

            @Override
            public RadioInfo isExist(String radioName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RadioInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(radioName);
                    mRemote.transact(TRANSACTION_isExist, _data, _reply, 0);
                    // Throws again on this side any exception the service reported in the reply
                    // header, so it must run before the result is read.
                    _reply.readException();
                    // Reads the presence flag: for example, a 0 from a service that found no
                    // station yields null, and a 1 means the RadioInfo fields follow.
                    if (0 != _reply.readInt()) {
                        _result = RadioInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Recycling happens only after the result has been fully read out of the
                    // reply, and it runs on every path, including a thrown RemoteException.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<RadioInfo> getAllRadioInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<RadioInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAllRadioInfo, _data, _reply, 0);
                    _reply.readException();
                    // Builds a new ArrayList from the count and elements, or returns null when the
                    // service wrote a null list (count -1).
                    _result = _reply.createTypedArrayList(RadioInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getPlayState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPlayState, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_prev, _data, _reply, 0);
                    _reply.readException();
                    // Turns the int back into a boolean; any non-zero value is true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_next, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY with a null reply makes transact return without waiting for the
                    // service. No exception header is read, so a failure inside play on the
                    // service is invisible here.
                    mRemote.transact(TRANSACTION_play, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_pause, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void playByName(String radioStationName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(radioStationName);
                    mRemote.transact(TRANSACTION_playByName, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void playByFrequency(int band, float frequency) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(band);
                    // The write order, band then frequency, is the contract that onTransact's
                    // reads depend on.
                    _data.writeFloat(frequency);
                    mRemote.transact(TRANSACTION_playByFrequency, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void show() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_show, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hide, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void popUpCurrentMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_popUpCurrentMode, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void switchBand(int band) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(band);
                    mRemote.transact(TRANSACTION_switchBand, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onHmiChanged(int hmiIndex, int down) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(hmiIndex);
                    _data.writeInt(down);
                    mRemote.transact(TRANSACTION_onHmiChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerRadioStateListener(IRadioStateListener irsl) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder, or a null binder when no listener is given. The
                    // Stub then receives null from asInterface.
                    _data.writeStrongBinder((irsl != null) ? irsl.asBinder() : null);
                    // Flags 0 make this call block, so when it returns, the service has finished
                    // registerRadioStateListener and any exception it threw has reached
                    // readException.
                    mRemote.transact(TRANSACTION_registerRadioStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterRadioStateListener(IRadioStateListener irsl)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((irsl != null) ? irsl.asBinder() : null);
                    // Also blocking, so when it returns, the service has finished processing the
                    // removal.
                    mRemote.transact(TRANSACTION_unregisterRadioStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public RadioInfo getRadioInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                RadioInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRadioInfo, _data, _reply, 0);
                    _reply.readException();
                    // The same presence-flag decoding as in isExist: 0 gives null, and 1 means
                    // RadioInfo fields follow.
                    if (0 != _reply.readInt()) {
                        _result = RadioInfo.CREATOR.createFromParcel(_reply);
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
            public void playByVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_playByVr, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pauseByVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_pauseByVr, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void stopSearch() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_stopSearch, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void showByVr() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_showByVr, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setDiagnoseMode(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is sent as 1 or 0 because the Stub reads it back with readInt.
                    _data.writeInt((enable) ? 1 : 0);
                    mRemote.transact(TRANSACTION_setDiagnoseMode, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void playByLauncher() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_playByLauncher, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pauseByLauncher() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_pauseByLauncher, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
