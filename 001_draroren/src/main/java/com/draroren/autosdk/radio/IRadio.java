/*
 * Defines a two-way Binder interface for radio control, with its Stub and Proxy: callback
 * registration, scanning, seeking and stepping per band, station selection by frequency, play and
 * pause, long-press seeking, and queries for the current band and status. Each Proxy method goes
 * through one helper. It writes the token, an optional callback binder, the int arguments and an
 * optional float, in that order, then reads a single int result if one was written. The Stub
 * range-checks the code and verifies the token once. It then dispatches through a switch and
 * writes a no-exception header, plus an int only for methods that return something.
 */
package com.draroren.autosdk.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadio extends IInterface {

    void registerRadioCallback(IRadioCallback callback) throws RemoteException;

    void unregisterRadioCallback(IRadioCallback callback) throws RemoteException;

    void scan(int band) throws RemoteException;

    void recoverAudioVolume(int band) throws RemoteException;

    void ast(int band) throws RemoteException;

    void seekUp(int band) throws RemoteException;

    void seekDown(int band) throws RemoteException;

    void stepUp(int band) throws RemoteException;

    void stepDown(int band) throws RemoteException;

    boolean selectStation(int band, float frequency) throws RemoteException;

    void stopSearch(int band) throws RemoteException;

    boolean play() throws RemoteException;

    boolean pause() throws RemoteException;

    void seekUpByLongPress(int band, int status) throws RemoteException;

    void seekDownByLongPress(int band, int status) throws RemoteException;

    int getCurrentBand() throws RemoteException;

    int getCurrentStatus() throws RemoteException;

    abstract class Stub extends Binder implements IRadio {
        /**
         * Codes 1 to 17 form one contiguous range, and onTransact uses the first and last as
         * bounds; a new method needs the next number, and the upper bound in the range check must
         * move with it.
         */
        static final int TRANSACTION_registerRadioCallback = 1;
        static final int TRANSACTION_unregisterRadioCallback = 2;
        static final int TRANSACTION_scan = 3;
        static final int TRANSACTION_recoverAudioVolume = 4;
        static final int TRANSACTION_ast = 5;
        static final int TRANSACTION_seekUp = 6;
        static final int TRANSACTION_seekDown = 7;
        static final int TRANSACTION_stepUp = 8;
        static final int TRANSACTION_stepDown = 9;
        static final int TRANSACTION_selectStation = 10;
        static final int TRANSACTION_stopSearch = 11;
        static final int TRANSACTION_play = 12;
        static final int TRANSACTION_pause = 13;
        static final int TRANSACTION_seekUpByLongPress = 14;
        static final int TRANSACTION_seekDownByLongPress = 15;
        static final int TRANSACTION_getCurrentBand = 16;
        static final int TRANSACTION_getCurrentStatus = 17;
        private static final String DESCRIPTOR = "com.draroren.autosdk.radio.IRadio";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRadio asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRadio) {
                return (IRadio) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1..17, other than the descriptor query handled above, go to Binder's
            // default handling before any token check.
            if (code < TRANSACTION_registerRadioCallback || code > TRANSACTION_getCurrentStatus) {
                return super.onTransact(code, data, reply, flags);
            }
            // One enforceInterface serves every code in range, since each dispatched request
            // starts with the same token.
            data.enforceInterface(DESCRIPTOR);
            // Stays null for void methods so that only the header is written; methods with a
            // result box it here, booleans as 1 or 0.
            Integer _result = null;
            switch (code) {
                case TRANSACTION_registerRadioCallback:
                    this.registerRadioCallback(IRadioCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_unregisterRadioCallback:
                    this.unregisterRadioCallback(IRadioCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_scan:
                    this.scan(data.readInt());
                    break;
                case TRANSACTION_recoverAudioVolume:
                    this.recoverAudioVolume(data.readInt());
                    break;
                case TRANSACTION_ast:
                    this.ast(data.readInt());
                    break;
                case TRANSACTION_seekUp:
                    this.seekUp(data.readInt());
                    break;
                case TRANSACTION_seekDown:
                    this.seekDown(data.readInt());
                    break;
                case TRANSACTION_stepUp:
                    this.stepUp(data.readInt());
                    break;
                case TRANSACTION_stepDown:
                    this.stepDown(data.readInt());
                    break;
                case TRANSACTION_selectStation: {
                    // The band is read into a local before the frequency because the Proxy writes
                    // its ints before the float.
                    int _arg0 = data.readInt();
                    _result = this.selectStation(_arg0, data.readFloat()) ? 1 : 0;
                    break;
                }
                case TRANSACTION_stopSearch:
                    this.stopSearch(data.readInt());
                    break;
                case TRANSACTION_play:
                    _result = this.play() ? 1 : 0;
                    break;
                case TRANSACTION_pause:
                    _result = this.pause() ? 1 : 0;
                    break;
                case TRANSACTION_seekUpByLongPress: {
                    // Band is read before status, matching the order the Proxy passes them to the
                    // varargs helper.
                    int _arg0 = data.readInt();
                    this.seekUpByLongPress(_arg0, data.readInt());
                    break;
                }
                case TRANSACTION_seekDownByLongPress: {
                    int _arg0 = data.readInt();
                    this.seekDownByLongPress(_arg0, data.readInt());
                    break;
                }
                case TRANSACTION_getCurrentBand:
                    _result = this.getCurrentBand();
                    break;
                case TRANSACTION_getCurrentStatus:
                    _result = this.getCurrentStatus();
                    break;
            }
            reply.writeNoException();
            // Example: play() returning true writes the header and then 1, while stopSearch writes
            // only the header.
            if (_result != null) {
                reply.writeInt(_result);
            }
            return true;
        }

        private static class Proxy implements IRadio {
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

            /** Two-way call: writes the callback (register calls), the ints, the frequency; returns the int reply, 0 if none. */
            private int call(int code, IRadioCallback callback, Float frequency, int... args) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The callback binder is written only for the two registration codes and
                    // before any int, matching the Stub, which reads just a binder for these
                    // codes.
                    if (code == TRANSACTION_registerRadioCallback || code == TRANSACTION_unregisterRadioCallback) {
                        _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    }
                    // Ints go out in argument order; for long-press seeks that is band, then
                    // status.
                    for (int arg : args) {
                        _data.writeInt(arg);
                    }
                    // The frequency follows the ints, so for selectStation the parcel holds band
                    // and then frequency, the order the Stub reads them.
                    if (frequency != null) {
                        _data.writeFloat(frequency);
                    }
                    // Flags 0: blocks until the Stub has replied, even for methods that return
                    // nothing.
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    // After readException the reply holds an int only if the Stub set _result;
                    // void methods leave nothing, so dataAvail is 0 and 0 is returned.
                    // selectStation returning false is written as 0, read back as 0 and becomes
                    // false at the caller.
                    return _reply.dataAvail() > 0 ? _reply.readInt() : 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Used for calls with no callback and no frequency; call(code) and call(code, band,
             * ...) resolve here because an int cannot fill the callback parameter of the full
             * overload.
             */
            private int call(int code, int... args) throws RemoteException {
                return call(code, null, null, args);
            }

            @Override
            public void registerRadioCallback(IRadioCallback callback) throws RemoteException {
                // Resolves to the full overload with a null frequency and no ints, so the parcel
                // carries just the token and the callback binder.
                call(TRANSACTION_registerRadioCallback, callback, null);
            }

            @Override
            public void unregisterRadioCallback(IRadioCallback callback) throws RemoteException {
                call(TRANSACTION_unregisterRadioCallback, callback, null);
            }

            @Override
            public void scan(int band) throws RemoteException {
                call(TRANSACTION_scan, band);
            }

            @Override
            public void recoverAudioVolume(int band) throws RemoteException {
                call(TRANSACTION_recoverAudioVolume, band);
            }

            @Override
            public void ast(int band) throws RemoteException {
                call(TRANSACTION_ast, band);
            }

            @Override
            public void seekUp(int band) throws RemoteException {
                call(TRANSACTION_seekUp, band);
            }

            @Override
            public void seekDown(int band) throws RemoteException {
                call(TRANSACTION_seekDown, band);
            }

            @Override
            public void stepUp(int band) throws RemoteException {
                call(TRANSACTION_stepUp, band);
            }

            @Override
            public void stepDown(int band) throws RemoteException {
                call(TRANSACTION_stepDown, band);
            }

            @Override
            public boolean selectStation(int band, float frequency) throws RemoteException {
                // The float is boxed to Float to fill the frequency slot, and the boolean result
                // is the returned int compared against 0.
                return call(TRANSACTION_selectStation, null, frequency, band) != 0;
            }

            @Override
            public void stopSearch(int band) throws RemoteException {
                call(TRANSACTION_stopSearch, band);
            }

            @Override
            public boolean play() throws RemoteException {
                return call(TRANSACTION_play) != 0;
            }

            @Override
            public boolean pause() throws RemoteException {
                return call(TRANSACTION_pause) != 0;
            }

            @Override
            public void seekUpByLongPress(int band, int status) throws RemoteException {
                call(TRANSACTION_seekUpByLongPress, band, status);
            }

            @Override
            public void seekDownByLongPress(int band, int status) throws RemoteException {
                call(TRANSACTION_seekDownByLongPress, band, status);
            }

            @Override
            public int getCurrentBand() throws RemoteException {
                // Returns the Stub's int as written; nothing is decoded on this side.
                return call(TRANSACTION_getCurrentBand);
            }

            @Override
            public int getCurrentStatus() throws RemoteException {
                return call(TRANSACTION_getCurrentStatus);
            }
        }
    }
}
