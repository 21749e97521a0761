package com.draroren.autosdk.source;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

public class Source {
    private final String TAG = Source.class.getSimpleName();
    private ISource mSourceManagerStub;

    /**
     * Constructor
     */
    public Source() {
        mSourceManagerStub = ISource.Stub.asInterface(ServiceManager
                .getService(SourceConst.IBINDER_SOURCE));
    }

    private ISource getStub() {
        if (null == mSourceManagerStub) {
            getNewStub();
        }

        if (null == mSourceManagerStub) {
            throw new IllegalArgumentException("Source Manager service doesn't start");
        }

        //检测stub是否存活
        if (mSourceManagerStub.asBinder().isBinderAlive()
                && mSourceManagerStub.asBinder().pingBinder()) {
            Log.d(TAG, "mSourceManagerStub.asBinder().isBinderAlive() true");
            return mSourceManagerStub;
        } else {
            Log.d(TAG, "mSourceManagerStub.asBinder().isBinderAlive() false");
            return getNewStub();
        }
    }

    private ISource getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(10);
        mSourceManagerStub = ISource.Stub.asInterface(ServiceManager
                .getService(SourceConst.IBINDER_SOURCE));
        return mSourceManagerStub;
    }

    /*
     * -----------------------------public methods-----------------------------
     */

    /**
     * Get the source on front of the screen
     * @return The name of the source page being showed
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public SourceConst.App getCurrentSource() throws IllegalStateException,
            IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return null;
        }
        getInfo();
        try {
            return SourceConst.App.findById(getStub().getCurrentSource());
        } catch (RemoteException e) {
            e.printStackTrace();
            return SourceConst.DEFAULT_APP;
        }
    }

    public SourceConst.App getPrevSource() throws IllegalStateException,
            IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return null;
        }
        getInfo();
        try {
            return SourceConst.App.findById(getStub().getPrevSource());
        } catch (RemoteException e) {
            e.printStackTrace();
            return SourceConst.DEFAULT_APP;
        }
    }

    /**
     * Get the current audio card
     * @return The current audio card, 0 if it can't be queried
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public int getCurrentAudioCard() throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 0;
        }
        try {
            return getStub().getCurrentAudioCard();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getSoundCardType() throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 0;
        }
        try {
            return getStub().getSoundCardType();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isNaviOnTop() throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().isNaviOnTop();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Change the source on front of the screen
     * @param appState The app be showing
     * @return Whether the current app is changed successfully
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public boolean tryToSwitchSource(SourceConst.App appState)
            throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        if (null == appState) {
            LogUtil.e(TAG, "appState(" + null + ",) invalid");
            return false;
        }

        try {
            return getStub().tryToSwitchSource(appState.ordinal());
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Notify the audio manager of main audio changing
     * @param appState The app whose main audio changed
     * @param active   Whether its main audio is active
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void mainAudioChanged(SourceConst.App appState, boolean active)
            throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        synchronized (this) {
            if (null == appState) {
                LogUtil.e(TAG, "pageState(" + null + "," + active + ") invalid");
                return;
            }
            try {
                getStub().mainAudioChanged(appState.ordinal(), active);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Notify whether it is actively using phone or not
     * @param onPhone Whether it is using phone
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyPhoneState(boolean onPhone) throws IllegalStateException,
            IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notifyPhoneState(onPhone);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify whether it is using carplay phone or not
     * @param carplayPhoneActive Whether it is using carplay phone
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyCarPlayPhoneState(boolean carplayPhoneActive)
            throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notifyCarPlayPhoneState(carplayPhoneActive);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify when BT state changed
     * @param btConnected Whether the bt connected or not
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyBtState(boolean btConnected) throws IllegalStateException,
            IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notifyBtState(btConnected);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify when diagnose state changed
     * @param onDiagnoseSource Whether it is diagnose now
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyDiagnoseState(boolean onDiagnoseSource) throws IllegalStateException,
            IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notifyDiagnoseState(onDiagnoseSource);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify the audio to switch current OTG device
     *
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void switchOTG() throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().switchOTG();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify the audio to switch current audio device mode
     * @param band
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void switchAudioI2SMode(SourceConst.App appState, boolean mode, int band)
            throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (null == appState) {
            return;
        }
        try {
            getStub().switchAudioI2SMode(appState.ordinal(), mode, band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify the audio to reset all config
     *
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void resetToDefaults() throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().resetToDefaults();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify the audio to reset audio mode
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     * @param appId The app id
     * @param band  The band
     */
    public void setAudioCardMode(int appId, int band)
            throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setAudioCardMode(appId, band);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void getInfo() {
        Log.i(TAG, "PID : " + android.os.Process.myPid());
        Log.i(TAG, "TID : " + android.os.Process.myTid());
        Log.i(TAG, "UID : " + android.os.Process.myUid());
    }

    /**
     * Notify whether the bluetooth phone is coming or not
     *
     * @param isSettingActive Whether the bluetooth phone is coming
     * @param isEndCall Whether the call has ended
     */
    public void isBTPhoneComing(boolean isSettingActive,boolean isEndCall) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().isBTPhoneComing(isSettingActive,isEndCall);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set whether the bluetooth phone is active or not
     *
     * @param isActive Whether the bluetooth phone is active
     */
    public void setBTPhoneActive(boolean isActive) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setBTPhoneActive(isActive);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
