/*
 * Wraps a system binder service, looked up by a fixed service name, so apps can read and change
 * which audio source or app is active and report phone, Bluetooth and diagnostic states to it.
 * Every call first goes through getStub, which checks that the cached proxy's binder is alive. If
 * it is not, getNewStub looks the service up again and, the first time only, registers a recovery
 * listener that re-registers the change callback. Most public methods then forward one call and
 * return a fixed fallback when the remote call fails. Source-change events arrive on one shared
 * callback stub, which passes them to every registered SourceStateListener.
 */
package com.draroren.autosdk.source;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.bt.phone.BtPhoneProxy;
import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @brief Source api. user can use it to : <br>
 *        1. getCurrentSourceApp <br>
 *        2. getPrevSourceApp <br>
 *        3. try to switch source <br>
 */
public class Source {

    private final String TAG = Source.class.getSimpleName();

    /**
     * Filled in when the instance is created; it is null if the service is not yet published, and
     * getStub then looks it up again lazily.
     */
    private ISource mSourceManagerStub = ISource.Stub.asInterface(ServiceManager
                                                 .getService("com.draroren.auto.IBINDER_SOURCE"));
    /**
     * Makes sure one Source instance adds only one recovery listener, however many times it
     * reconnects.
     */
    private boolean mRecoveryListenerRegistered;

    /**
     * Copy-on-write, so onSourceChanged, which runs on a binder thread, can loop over the list
     * while other threads add listeners.
     */
    private CopyOnWriteArrayList<SourceStateListener> mSourceStateListeners =
                                                                 new CopyOnWriteArrayList<SourceStateListener>();
    /**
     * One callback per instance; null means it is not registered with the current service, and
     * registerSourceCallback relies on that.
     */
    private SourceStateCallbackStub mSourceStateCallback;

    /**
     * Returns the cached proxy when its binder passes both checks and otherwise reconnects. The
     * result can still be null if the lookup after a failed health check finds no service, which
     * is why callers test for null.
     */
    private ISource getStub() {

        if (null == mSourceManagerStub) {
            this.getNewStub();
        }

        // Throws only when the first lookup also fails. getCurrentSource, startApp and isInUpgrade
        // catch this and return their fallback; the other public methods let it reach the caller.
        if (null == mSourceManagerStub) {
            throw new IllegalArgumentException("Source Manager service doesn't start");
        }

        // A proxy whose remote process has died fails one of these checks. It is then replaced,
        // instead of every later call failing with RemoteException.
        if (mSourceManagerStub.asBinder().isBinderAlive()
                && mSourceManagerStub.asBinder().pingBinder()) {
            return mSourceManagerStub;
        } else {
            Log.d(TAG, "mSourceManagerStub.asBinder().isBinderAlive() false");
        }
        return getNewStub();
    }

    private ISource getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(15);
        mSourceManagerStub = ISource.Stub.asInterface(ServiceManager
                .getService("com.draroren.auto.IBINDER_SOURCE"));
        // Registered inside the reconnect path, so it exists only after at least one reconnect has
        // happened.
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            Recovery.getInstance().registerRecoveryListener(
                    new Recovery.IRecoveryStatusListener() {
                        @Override
                        public void onRecoveryStatus() {
                            try {
                                // The field must be cleared first, because registerSourceCallback
                                // registers only when it is null; otherwise the restarted service
                                // would never receive the callback. The listener list is kept, so
                                // existing listeners go on getting events.
                                mSourceStateCallback = null;
                                Source.this.registerSourceCallback();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        return mSourceManagerStub;
    }
    
    /**
     * Does no work itself; the service lookup happens in the field initializer.
     */
    public Source() { }

    /**
     * Get the current player ID
     * 
     * @return see {@link SourceConst.App}
     */
    public SourceConst.App getCurrentSource() throws IllegalStateException {
        // getStub sits inside the try, so a missing service gives LAUNCHER instead of an
        // exception. The method returns null only when the reconnect lookup returns null.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            getInfo();
            Log.d(TAG, "getCurrentSource");
            // The service returns an int id, which findById turns into an App constant.
            return SourceConst.App.findById(getStub().getCurrentSource());
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return SourceConst.App.LAUNCHER;
    }

    /**
     * Get last player ID
     * 
     * @return see {@link SourceConst.App}
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public SourceConst.App getPrevSource() throws IllegalStateException, IllegalArgumentException {

        // Unlike getCurrentSource, an IllegalArgumentException thrown by getStub reaches the
        // caller here, because only the remote call is inside the try.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return null;
        }
        getInfo();
        try {
            return SourceConst.App.findById(getStub().getPrevSource());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return SourceConst.App.LAUNCHER;
    }

    /**
     * Get the most recently played player ID
     * 
     * @return see {@link SourceConst.App}
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public SourceConst.App getLastSource() throws IllegalStateException, IllegalArgumentException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return SourceConst.App.findById(getStub().getLastSource());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The fallback here is RADIO, while the other source getters fall back to LAUNCHER.
        return SourceConst.App.RADIO;

    }

    /**
     * Get the ID of the current sound card
     * 
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public int getCurrentAudioCard() throws IllegalStateException, IllegalArgumentException {

        // Returns 0 both when the service is unavailable and when the call fails, so callers
        // cannot tell that apart from a real card id of 0.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 0;
        }
        try {
            return getStub().getCurrentAudioCard();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 返回声卡的类型
     * 
     * @return type
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public int getSoundCardType() throws IllegalStateException, IllegalArgumentException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 0;
        }
        try {
            return getStub().getSoundCardType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    /**
     * judge navi is show on the top or not
     * 
     * @return
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public boolean isNaviOnTop() throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        
        try {
            return getStub().isNaviOnTop();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * try to switch audio source
     * 
     * @param appState
     *            must in range {@link com.draroren.autosdk.source.SourceConst.App}
     * @return true success / false fail
     */
    public boolean tryToSwitchSource(SourceConst.App appState) throws IllegalStateException,
            IllegalArgumentException {

        // The stub is checked before the argument, so a null appState still runs the binder health
        // check and can trigger a reconnect.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        if (null == appState) {
            LogUtil.e(TAG, "appState(null,) invalid");
            return false;
        }

        try {
            // Switches nothing locally; the result is the service's isAllowPlay answer. The enum
            // ordinal is sent as the id, so reordering the App constants changes which source the
            // service sees.
            return getStub().isAllowPlay(appState.ordinal());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查是否允许播放, 只有电话空闲时才允许
     * 
     * @param appState
     *            please refer to
     *            {@link com.draroren.autosdk.source.SourceConst.App}
     * @return true/false
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public boolean isAllowPlay(SourceConst.App appState) throws IllegalStateException, IllegalArgumentException {

        // The service is only checked for being reachable. The answer depends only on the
        // Bluetooth phone state, and appState is ignored.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return  false;
        }

        // Returns true only when BtPhoneProxy reports state 0; any other phone state, such as an
        // active call, gives false.
        boolean isAllowPlay =  BtPhoneProxy.getInstance().getPhoneState() == 0;
        LogUtil.d(TAG, "isAllowPlay = " + isAllowPlay);
        return isAllowPlay;
    }

    /**
     * 主音频源改变被应用来构建播放模式
     * 
     * @param appState
     *            please refer to
     *            {@link com.draroren.autosdk.source.SourceConst.App}
     * @param isActive
     *            true/false
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void mainAudioChanged(SourceConst.App appState, boolean isActive)
                                                                            throws IllegalStateException,
                                                                            IllegalArgumentException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        // Only this method locks the instance, so concurrent mainAudioChanged calls through the
        // same Source go out one at a time. Other methods are not ordered against them.
        synchronized (this) {
            if (null == appState) {
                LogUtil.e(TAG, "pageState(null," + isActive + ") invalid");
                return;
            }

            try {
                // Sends the ordinal as the app id, as tryToSwitchSource does.
                getStub().mainAudioChanged(appState.ordinal(), isActive);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通知电话状态
     * 
     * @param isActive
     *            true/false
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyPhoneState(boolean isActive) throws IllegalStateException,
            IllegalArgumentException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().notifyPhoneState(isActive);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知手机互联蓝牙的状态
     * @param isActive
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyCarPlayPhoneState(boolean isActive) throws IllegalStateException,
            IllegalArgumentException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().notifyCarPlayPhoneState(isActive);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 通知蓝牙开关状态
     * 
     * @param isActive
     *            true/false
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyBtState(boolean isActive) throws IllegalStateException,
            IllegalArgumentException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().notifyBtState(isActive);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知诊断状态
     * 
     * @param isActive
     *            true/false
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void notifyDiagnoseState(boolean isActive) throws IllegalStateException,
            IllegalArgumentException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().notifyDiagnoseState(isActive);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 总线切换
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
     * switch i2s or spdif
     * 
     * @param appState
     *            please refer to
     *            {@link com.draroren.autosdk.source.SourceConst.App}
     * @param isActive
     *            true/false
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void switchAudioI2SMode(SourceConst.App appState, boolean isActive, int type)
                                                                                        throws IllegalStateException,
                                                                                        IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        // A null appState is dropped without logging, unlike in mainAudioChanged.
        if(appState == null) return;

        try {
            getStub().switchAudioI2SMode(appState.ordinal(), isActive, type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复默认状态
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
     * 设置音卡模式
     * 
     * @param sId
     *            设置声卡的ID
     * 
     * @param eId
     *            模式
     * 
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    public void setAudioCardMode(int sId, int eId) throws IllegalStateException,
            IllegalArgumentException {


        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            // Both ids go to the service unchecked; any range rules are applied on the service
            // side.
            getStub().setAudioCardMode(sId, eId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    private void getInfo() {

    }

    public void isBTPhoneComing(boolean comming, boolean callout) {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        // Passes the incoming-call and outgoing-call flags through unchanged; an
        // IllegalArgumentException from getStub is not caught here.
        try {
            getStub().isBTPhoneComing(comming, callout);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setBTPhoneActive(boolean active) {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setBTPhoneActive(active);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like getPrevSource: LAUNCHER on RemoteException, and the IllegalArgumentException from
     * getStub reaches the caller.
     */
    public SourceConst.App getFocusedApp() {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return null;
        }

        getInfo();
        try {
            return SourceConst.App.findById(getStub().getFocusedApp());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return SourceConst.App.LAUNCHER;
    }

    /**
     * Takes a raw int and forwards it unchanged, while getFocusedApp returns a mapped App.
     */
    public void setFocusedApp(int appState) {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setFocusedApp(appState);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void startApp(int apppackge) {

        // getStub is inside the try, so a missing service is logged and ignored instead of thrown.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().startApp(apppackge);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean isInUpgrade(SourceConst.App state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            // A null state throws NullPointerException from ordinal(), which neither catch
            // handles.
            return getStub().isInUpgrade(state.ordinal());
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * If getStub returns null, the listener is not stored either. Adding the same listener twice
     * keeps one entry, so it is not called twice per event.
     */
    public void registerSourceStateListener(SourceStateListener stl)
            throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mSourceStateListeners.contains(stl)) {
            mSourceStateListeners.add(stl);
        }

        // Only the first registration creates and registers the callback; later listeners just
        // join the list that the same callback already serves. A RemoteException from the register
        // call reaches the caller.
        if (null == mSourceStateCallback) {
            mSourceStateCallback = new SourceStateCallbackStub();
            getStub().registerSourceListener(mSourceStateCallback);
        }
    }

    /**
     * Also called by the recovery listener after it clears the field, so that a restarted service
     * gets a new callback.
     */
    public void registerSourceCallback() throws RemoteException {
        if (null == mSourceStateCallback) {
            mSourceStateCallback = new SourceStateCallbackStub();
            getStub().registerSourceListener(mSourceStateCallback);
        }
    }

    /**
     * state is the raw index sent by the service, not an App constant.
     */
    public interface SourceStateListener {
        public void onSourceStateChanged(int state);
    }

    private class SourceStateCallbackStub extends ISourceCallback.Stub {

        @Override
        public void onSourceChanged(int index) throws RemoteException {
            LogUtil.d(TAG, "onSourceChanged:" + index);
            // Iterates a snapshot, so a listener added during dispatch first hears the next event.
            // A runtime exception from one listener stops the loop, and the listeners after it
            // miss that event.
            for (SourceStateListener stl : mSourceStateListeners) {
                stl.onSourceStateChanged(index);
            }
        }
    }
}
