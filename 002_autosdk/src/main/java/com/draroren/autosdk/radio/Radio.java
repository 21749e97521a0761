/*
 * Wraps a remote radio service, found by name through the Android ServiceManager, so that callers
 * can send tuning and playback commands and receive its events. Every command first asks getStub
 * for the binder proxy. getStub rebuilds the proxy when it is null or the remote binder is dead. A
 * rebuild re-registers the one shared callback object whenever local listeners are attached. The
 * callback is registered with the service when the first listener is added and unregistered when
 * the last one is removed. It fans each service event out to every listener in the list.
 */
package com.draroren.autosdk.radio;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;

public class Radio {
    private final String TAG = Radio.class.getSimpleName();

    /**
     * Its methods are called by RadioCallbackStub, once per attached listener, in the order the
     * listeners were registered.
     */
    public interface RadioListener {
        public void onScanEnd();

        public void onAutoSearchEnd();

        public void onFrequencyChanged(int band, double frequency,
                                       boolean isStereo, boolean isEffective);

        public void onAstEnd();
    }

    private IRadio mRadioStub;
    /**
     * Holds each listener at most once. Its size decides when the shared callback is registered
     * with or removed from the service.
     */
    private ArrayList<RadioListener> mRadioObservers = new ArrayList<>();

    /**
     * A single callback instance is reused for every registration and reconnection, so
     * unregisterRadioCallback is always passed the same object that was registered.
     */
    private RadioCallbackStub rcs = new RadioCallbackStub();

    /**
     * The lookup can yield null if the service is not yet published. In that case getStub retries
     * the lookup on the first command.
     */
    public Radio() {
        mRadioStub = IRadio.Stub.asInterface(ServiceManager
                .getService(RadioConst.IBINDER_RADIO));
    }

    /**
     * Returns a live proxy. It looks the service up again when the cached proxy is null, and again
     * when the binder is dead or fails a ping. If the lookup still yields null, it throws
     * IllegalArgumentException instead of returning null.
     */
    private IRadio getStub() {
        if (null == mRadioStub) {
            getNewStub();
        }
        if (null == mRadioStub) {
            throw new IllegalArgumentException(
                    "Radio service doesn't start");
        }
        // Both checks must pass. A binder whose remote process has died fails them, which triggers
        // a fresh lookup.
        if (mRadioStub.asBinder().isBinderAlive()
                && mRadioStub.asBinder().pingBinder()) {
            return mRadioStub;
        } else {
            return getNewStub();
        }
    }

    /**
     * Calls LogUtil.recoveryMechanismDelay(10), replaces the cached proxy with a new lookup, and
     * then restores the callback registration on it.
     */
    private IRadio getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(10);
        mRadioStub = IRadio.Stub.asInterface(ServiceManager.getService(RadioConst.IBINDER_RADIO));
        recoverLink();
        return mRadioStub;
    }

    /**
     * Re-registers the callback on a fresh stub while listeners are still attached.
     */
    private void recoverLink() {
        if (null == mRadioStub) {
            Log.e(TAG, "stub is null");
            return;
        }
        // With no listeners there is nothing to restore. Registration then waits for the next
        // registerListener call.
        if (mRadioObservers.size() > 0) {
            try {
                mRadioStub.registerRadioCallback(rcs);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like most commands below, it catches and prints RemoteException. A failed remote call is
     * therefore silent to the caller.
     */
    public void scan(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().scan(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void recoverAudioVolume(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            LogUtil.i("Radio", "[SDK-Radio]recoverAudioVolume band = " + band);
            getStub().recoverAudioVolume(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void ast(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().ast(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void seekUp(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().seekUp(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void seekDown(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().seekDown(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void stepUp(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().stepUp(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void stepDown(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().stepDown(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the service's answer. It returns false when the remote call throws, so a failure
     * looks the same as a refused selection.
     */
    public boolean selectStation(int band, double frequency) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().selectStation(band, frequency);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void stopSearch(int band) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().stopSearch(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean play() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().play();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean pause() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().pause();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike the commands above, this one lets RemoteException reach the caller.
     */
    public void seekUpByLongPress(int band, int action) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().seekUpByLongPress(band, action);
    }

    /**
     * Returns -1 only in the null-stub branch. A RemoteException propagates to the caller.
     */
    public int getCurrentBand() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getCurrentBand();
    }

    public void seekDownByLongPress(int band, int action) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().seekDownByLongPress(band, action);
    }

    /**
     * A listener already in the list is not added again. The callback is registered only when the
     * list size is 1 after this step. For example, the first listener raises the size from 0 to 1
     * and triggers registration, while a second listener raises it to 2 and skips it.
     */
    public void registerListener(RadioListener rl) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mRadioObservers.contains(rl)) {
            mRadioObservers.add(rl);
        }
        if (mRadioObservers.size() == 1) {
            try {
                getStub().registerRadioCallback(rcs);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The callback is unregistered from the service whenever the list is empty after the removal
     * step. For example, removing the only listener takes the size from 1 to 0.
     */
    public void unRegisterListener(RadioListener rl) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mRadioObservers.contains(rl)) {
            mRadioObservers.remove(rl);
        }
        if (mRadioObservers.size() == 0) {
            try {
                getStub().unregisterRadioCallback(rcs);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the service's events and relays each one to every listener currently in
     * mRadioObservers.
     */
    private class RadioCallbackStub extends IRadioCallback.Stub {

        @Override
        public void frequencyChanged(int band, double frequency,
                                     boolean isStereo, boolean isEffective) throws RemoteException {
            // The frequency and the stereo and effective flags are passed to each listener exactly
            // as the service sent them.
            for (RadioListener rl : mRadioObservers) {
                rl.onFrequencyChanged(band, frequency, isStereo, isEffective);
            }
        }

        @Override
        public void scanEnd() throws RemoteException {
            for (RadioListener rl : mRadioObservers) {
                rl.onScanEnd();
            }
        }

        @Override
        public void astEnd() throws RemoteException {
            for (RadioListener rl : mRadioObservers) {
                rl.onAstEnd();
            }
        }

        @Override
        public void autoSearchEnd() throws RemoteException {
            for (RadioListener rl : mRadioObservers) {
                rl.onAutoSearchEnd();
            }
        }
    }
}
