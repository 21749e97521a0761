/*
 * Client-side wrapper for a settings system service that is reached through the Android
 * ServiceManager under a fixed binder name. Most public calls get a live IAutoSettings proxy from
 * getStub and pass their arguments through; some rethrow RemoteException, others catch it and
 * return a fixed fallback value. Listener registration keeps one CopyOnWriteArrayList per listener
 * kind and registers one shared AutoSettingsCallbackStub, or a separate CommonStateCallbackStub,
 * with the service on first need; incoming callbacks are fanned out to every listener in the
 * matching list. When the proxy's binder is found dead, getNewStub fetches a new proxy and
 * recoverLink re-registers the callbacks that were in use, and a recovery listener registered once
 * does the same on recovery events. The nested Audio and Display classes keep their own proxies
 * and reconnect without restoring any callbacks.
 */
package com.draroren.autosdk.settings;

import android.os.Binder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;
import com.draroren.autosdk.vehicle.VehicleConst;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AutoSettings {
    private static final String DATE = "20200424";
    /**
     * Static, so the nested Audio and Display classes log under the same tag as the outer class.
     */
    private static final String TAG = AutoSettings.class.getSimpleName() + DATE;
    /**
     * Created on the first getInstance call and returned unchanged after that.
     */
    private static AutoSettings mInstance = null;
    /**
     * Looked up once when the singleton is built; ServiceManager.getService gives null when the
     * service is not published yet, and the AIDL asInterface then also gives null, which getStub
     * handles by looking up again.
     */
    private IAutoSettings mAutoSettingsStub =
            IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
    /**
     * Keeps getNewStub from adding a second recovery listener to Recovery on later reconnects; it
     * is set before the listener is registered and never cleared.
     */
    private boolean mRecoveryListenerRegistered;
    /**
     * These nine lists, every list except mCommonStateObservers, together decide whether the
     * shared AutoSettingsCallbackStub stays registered. CopyOnWriteArrayList lets binder threads
     * iterate a snapshot while app threads add or remove listeners.
     */
    private CopyOnWriteArrayList<DisplayListener> mDisplayObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<DrivingSafetyListener> mDrivingSafetyObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<AudioListener> mAudioObservers = new CopyOnWriteArrayList<>();
    /**
     * Served by its own service callback, CommonStateCallbackStub, and is not counted by
     * unregisterCallback or by recoverLink's listener test.
     */
    private CopyOnWriteArrayList<CommonStateListener> mCommonStateObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<NaviMuteStateCallback> muteStateObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ProductTypeCallback> mProductTypeObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<AvmAndAcConnectState> mAvmAndAcObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<SoundEffectWithSpeedListener> mSoundEffectWithSpeedObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<OnlineAppUpgradeStateListener> mOnlineAppUpgradeStateObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<MapSkinModeListener> mMapSkinModeObservers = new CopyOnWriteArrayList<>();

    /**
     * The single callback object registered with the service for all nine listener kinds; null
     * means none is registered, and registerCallback relies on that to register at most once.
     */
    private AutoSettingsCallbackStub mAutoSettingsCallBack;
    /**
     * Same role for common-state events; recoverLink treats a non-null value as proof that this
     * callback was registered before the link dropped.
     */
    private CommonStateCallbackStub mCommonStateCallback;

    /**
     * One Binder per instance, passed to both mainAudioDuckIn and mainAudioDuckOut so both calls
     * carry the same object.
     */
    private Binder mICallBack = new Binder();

    /**
     * Receives display events from AutoSettingsCallbackStub. The day/night state arrives from the
     * service as an int index and is turned into the enum before delivery.
     */
    public interface DisplayListener {
        void onScreenStateResponse(boolean on);

        void onBrightnessResponse(int value);

        void onContrastResponse(int value);

        void onDayNightAutoStateResponse(VehicleConst.Ill.DayNight state);
    }

    /**
     * Called with the driving-safety state the service reports through
     * onDrivingSafetyStateResponse.
     */
    public interface DrivingSafetyListener {
        void onDrivingSafetyStateResponse(boolean on);
    }

    /**
     * Both methods are called from AutoSettingsCallbackStub with the values the service sends,
     * without any conversion.
     */
    public interface AudioListener {
        void onSystemVolumeResponse(int type, int volume);

        void onBTPhoneVolumeResponse(int volume);
    }

    /**
     * Served by CommonStateCallbackStub rather than by the shared settings callback; type and
     * status are passed through as raw ints.
     */
    public interface CommonStateListener {
        void onStateChanged(int type, int status);
    }

    /**
     * All three events go to the same list, so a registered listener receives every one of them.
     */
    public interface AvmAndAcConnectState {
        void onAvmConnectState(int data);

        void onAcConnectState(int data);

        void onAcRemoteControlRequest(int data);
    }

    public interface SoundEffectWithSpeedListener {
        void onSoundEffectChanged(int level);
    }

    /**
     * Called from AutoSettingsCallbackStub.setNaviMuteState with the mute flag the service sends;
     * registered through registerNaviMuteStateCallback.
     */
    public interface NaviMuteStateCallback {
        void setNaviMuteState(boolean mute);
    }

    /**
     * Carries two service events, product-type changes and onMCANInstrumentSetClock; both fan out
     * over mProductTypeObservers, so one registration subscribes to both.
     */
    public interface ProductTypeCallback {
        void onProductTypeChanged(int productType);

        void onMCANInstrumentSetClock(int timeType, long timeSec);
    }

    public interface OnlineAppUpgradeStateListener {
        void onOnlineAppUpgradeStateChanged(int appType, boolean isUpgrade);
    }

    public interface MapSkinModeListener {
        void onMapSkinModeChanged(int skinMode);
    }

    /**
     * The first call also runs the field initializers, including the service lookup; later calls
     * return the same object.
     */
    public static AutoSettings getInstance()    {
        if (null == mInstance)  {
            mInstance = new AutoSettings();
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way in, which keeps one set of listener lists and one
     * registered callback shared by every caller.
     */
    private AutoSettings()  {
    }

    // Returns the cached service stub, reconnecting if the binder has died.
    private IAutoSettings getStub() {
        // A proxy that is missing because an earlier lookup failed gets one more lookup before the
        // null test below.
        if (null == mAutoSettingsStub)
            getNewStub();
        if (null == mAutoSettingsStub) {
            // This exception is unchecked, so the null checks in the public methods never see it
            // and it reaches the app's caller.
            throw new IllegalArgumentException("Settings service doesn't start");
        } else if (!(mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder())) {
            return getNewStub();
        }

        return mAutoSettingsStub;
    }

    /**
     * Runs on every reconnect: it waits through LogUtil.recoveryMechanismDelay, looks the service
     * up again, restores callbacks on the new link, then makes sure the recovery listener exists.
     */
    private IAutoSettings getNewStub() {
        LogUtil.i(TAG, "getNewStub() invoked");
        // Runs before the lookup, on the thread of whichever public call found the link dead; its
        // argument is passed as is.
        LogUtil.recoveryMechanismDelay(15);
        LogUtil.i(TAG, "==== getNewStub() getService ====");
        mAutoSettingsStub =
        IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));

        // Must follow the field assignment, because recoverLink and the registerCallback it calls
        // both read mAutoSettingsStub. Without this step, listeners registered before the link
        // dropped would get no further events from the new service.
        recoverLink();
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            // Registered only once for the singleton's lifetime; the anonymous class holds the
            // outer instance, so its callbacks act on the same fields.
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener()   {
                @Override
                public void onRecoveryStatus()  {
                    try {
                        mAutoSettingsCallBack = null;
                        mCommonStateCallback = null;
                        registerCallback();
                        registerCommonStateCallback();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return mAutoSettingsStub;
    }

    private void recoverLink() {
        // getNewStub leaves the field null when the service is not registered; nothing can be
        // re-registered then.
        if (null == mAutoSettingsStub) {
            Log.e(TAG, "stub is null");
            return;
        }

        // Re-registration is attempted only on a link that is alive and answers a ping; otherwise
        // only a log line is written.
        if ((mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder()))    {
            // The shared callback is restored only if at least one of its nine lists holds a
            // listener; with all of them empty, the new service gets no callback until the next
            // register call.
            if (0 < mAudioObservers.size() || 0 < mDisplayObservers.size() || 0 < mProductTypeObservers.size()
                    || 0 < mAvmAndAcObservers.size() || 0 < mDrivingSafetyObservers.size() || 0 < muteStateObservers.size()
                    || 0 < mSoundEffectWithSpeedObservers.size() || 0 < mOnlineAppUpgradeStateObservers.size()
                    || 0 < mMapSkinModeObservers.size())   {
                try {
                    // The old callback object was registered with the previous connection; it is
                    // dropped so that registerCallback, which skips registration while the field
                    // is set, creates and registers a new one.
                    mAutoSettingsCallBack = null;
                    registerCallback();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // The common-state callback is restored based on whether the field is set, not on
            // whether mCommonStateObservers holds listeners.
            if (null != mCommonStateCallback)   {
                try {
                    mCommonStateCallback = null;
                    registerCommonStateCallback();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else  {
            Log.e(TAG, "service not active");
            return;
        }
    }

    /**
     * getStub runs twice here, once for the null check and once for the call, and each run pings
     * the binder; if the binder dies between them, the second run reconnects.
     */
    public void setScreenState(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setScreenState(state);
    }

    /**
     * Same two-step pattern; a RemoteException from the service is passed to the caller.
     */
    public void setAudioMute(boolean mute) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setAudioMute(mute);
    }

    /**
     * Returns false when there is no proxy, so false can stand for either the service's answer or
     * no service; RemoteException is rethrown.
     */
    public boolean getAudioChimeStatus() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().getAudioChimeStatus();
    }
    public void switchAudioChime(boolean isTurnOn) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().switchAudioChime(isTurnOn);
    }


    /**
     * Forwards to the service's setNaviMuteState; the public name is kept exactly as it is
     * spelled.
     */
    public void setNaivMute(boolean mute) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setNaviMuteState(mute);
    }

    /**
     * Both arguments are forwarded unchanged; any range checking happens on the service side, if
     * at all.
     */
    public void mainAudioDuck(boolean isReduce,int level) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().mainAudioDuck(isReduce, level);
    }

    public void flatModeChanged(int mode)   throws RemoteException  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().flatModeChanged(mode);
    }

    /**
     * -1 marks the case with no proxy; any other value comes straight from the service.
     */
    public int getFlatMode()   throws RemoteException  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return  getStub().getFlatMode();
    }

    /**
     * index and version are forwarded as given; a null version string is passed on as null.
     */
    public void setVersion(int index, String version)   throws RemoteException  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setVersion(index, version);
    }

    /**
     * Forwards the flag; RemoteException goes to the caller.
     */
    public void setPowerState(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        getStub().setPowerState(state);
    }


    /**
     * Separate service method from setPowerState; this class applies the same argument to both
     * without any logic of its own.
     */
    public void executePowerKeyAction(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().executePowerKeyAction(state);
    }

    /**
     * false here means either "off" from the service or no proxy.
     */
    public boolean getPowerState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        return getStub().getPowerState();
    }
    /**
     * Forwards timestamp and timeType in that order; no unit conversion happens here.
     */
    public void setSystemTime(long timestamp,int timeType) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setSystemTime(timestamp,timeType);
    }
    /**
     * Forwards the request with no local state change; the listener lists and registered callbacks
     * stay as they are.
     */
    public void resetToDefaults() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        getStub().resetToDefaults();
    }

    /**
     * Listeners registered through registerDrivingSafetyCallback learn the resulting state only if
     * the service sends onDrivingSafetyStateResponse.
     */
    public void setDrivingSafetyState(boolean enable) throws RemoteException
    {
        if (null == getStub())
        {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setDrivingSafetyState(enable);
    }

    /**
     * Forwards to a service method spelled as shown; false also covers the case with no proxy.
     */
    public boolean getSafeyLockValue() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        return getStub().getSafeyLockValue();
    }
    /**
     * Separate service query from getSafeyLockValue; both return false when there is no proxy.
     */
    public boolean  isSafetyLockEnabled() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().isSafetyLockEnabled();
    }

    /**
     * An empty string stands for no proxy; a RemoteException is rethrown rather than mapped to
     * empty.
     */
    public String getDeviceIdEx() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getDeviceIdEx();
    }
    /**
     * Returns a zero-length array instead of null when there is no proxy, so callers can read
     * length without a null check.
     */
    public int[] getDeviceID() throws RemoteException   {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return new int[0];
        }
        return getStub().getDeviceID();
    }

    /**
     * Forwards the flag unchanged; RemoteException goes to the caller.
     */
    public void muteMic(boolean isMic) throws RemoteException
    {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().muteMic(isMic);
    }

    /**
     * false covers both "not in diagnose mode" and no proxy.
     */
    public boolean isDiagnoseMode() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().isDiagnoseMode();
    }

    public void playChime() throws RemoteException
    {
        if (null == getStub())  {
            Log.e(TAG,"stub is null");
            return;
        }
        getStub().playChime();
    }

    /**
     * Returns null when there is no proxy, unlike the empty-value fallbacks of the device-id
     * getters, so callers must check for null.
     */
    public  List<String> readVersionResumeList() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return null;
        }
        return getStub().readVersionResumeList();
    }

    /**
     * The log line comes after the proxy check, so nothing is logged when there is no proxy.
     */
    public  void writeVersionResumeList(int type) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        Log.d(TAG,"writeVersionResumeList type = "+type);
        getStub().writeVersionResumeList(type);
    }

    /**
     * Static nested class with its own proxy, separate from the singleton's; every new Audio looks
     * up the service when it is built. It registers no callbacks, so its reconnect only fetches
     * the proxy again, with no delay, no callback recovery and no recovery listener.
     */
    public static class Audio    {
        private IAutoSettings mAutoSettingsStub =
                IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));

        public Audio()  {

        }

        /**
         * Same rule as the outer getStub: throws when two lookups find nothing and replaces a
         * proxy whose binder is dead or does not answer a ping.
         */
        private IAutoSettings getStub() {
            if (null == mAutoSettingsStub)
                getNewStub();
            if (null == mAutoSettingsStub) {
                throw new IllegalArgumentException("Settings service doesn't start");
            } else if (!(mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder())) {
                return getNewStub();
            }

            return mAutoSettingsStub;
        }

        /**
         * Reads the outer class's static TAG; its state is only this instance's proxy field.
         */
        private IAutoSettings getNewStub() {
            LogUtil.i(TAG, "getNewStub() invoked");
            mAutoSettingsStub =
                    IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
            return mAutoSettingsStub;
        }

        /**
         * Every Audio method except the getters returns nothing and rethrows RemoteException.
         */
        public void setFrontRearBalance(int volume) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setFrontRearBalance(volume);
        }

        public void setLeftRightBalance(int volume) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setLeftRightBalance(volume);
        }

        /**
         * setLowpitch and setHighpitch call separate service methods, each with its argument
         * unchanged.
         */
        public void setLowpitch(int volume) throws RemoteException  {
            if (null == getStub())  {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setLowpitch(volume);
        }

        public void setHighpitch(int volume) throws RemoteException  {
            if (null == getStub())  {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setHighpitch(volume);
        }

        /**
         * Logged at error level on every call, not only on failure, so it shows up under strict
         * log filters.
         */
        public void setSystemVolume(int type, int volume) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            Log.e(TAG, "setSystemVolume type: " + type + " volume: " + volume);
            getStub().setSystemVolume(type, volume);
        }

        /**
         * -1 only when there is no proxy; a RemoteException propagates instead of becoming -1.
         */
        public int getSystemVolume(int type) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }

            return getStub().getSystemVolume(type);
        }

        public void setBtPhoneVolume(int volume) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setBtPhoneVolume(volume);
        }

        /**
         * Same fallback rule as getSystemVolume: -1 for no proxy, RemoteException rethrown.
         */
        public int getBtPhoneVolume() throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }

            return getStub().getBtPhoneVolume();
        }

        /**
         * Sets the level on the service; AutoSettings.SoundEffectWithSpeedListener listeners hear
         * about level changes only through the outer singleton's callback.
         */
        public void setSpeedVolumeIncreaseLevel(int level)  throws RemoteException {
            if (null == getStub())  {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().setSpeedVolumeIncreaseLevel(level);
        }
    }

    /**
     * Like Audio, it keeps its own proxy and reconnects without callback recovery. All of its
     * methods except setDayNightMode catch RemoteException themselves and return fixed fallback
     * values.
     */
    public static class Display  {
        private IAutoSettings mAutoSettingsStub =
                IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));

        private IAutoSettings getStub() {
            if (null == mAutoSettingsStub)
                getNewStub();
            if (null == mAutoSettingsStub) {
                throw new IllegalArgumentException("Settings service doesn't start");
            } else if (!(mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder())) {
                return getNewStub();
            }

            return mAutoSettingsStub;
        }

        private IAutoSettings getNewStub() {
            LogUtil.i(TAG, "getNewStub() invoked");
            mAutoSettingsStub =
                    IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
            return mAutoSettingsStub;
        }

        /**
         * Goes to the index-based service method; getDayNightMode reads the value back as an index
         * into VehicleConst.Ill.DayNight.values().
         */
        public void setDayNightMode(int autoMode) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().setDayNightModeIndex(autoMode);
        }

        /**
         * Turns the service's index into an enum by position, so index 0 gives the first declared
         * constant. A negative or too-large index, or a RemoteException, gives
         * VehicleConst.Ill.Default.DAY_NIGHT, while having no proxy gives null.
         */
        public VehicleConst.Ill.DayNight getDayNightMode()  {
            if (null == getStub())  {
                Log.e(TAG, "stub is null");
                return null;
            }

            try {
                int index = getStub().getDayNightModeIndex();
                return VehicleConst.Ill.DayNight.values()[index];
            } catch (RemoteException e) {
                e.printStackTrace();
                return VehicleConst.Ill.Default.DAY_NIGHT;
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                return VehicleConst.Ill.Default.DAY_NIGHT;
            }
        }

        /**
         * Three outcomes: -1 for no proxy, the service value on success, or 10 after a
         * RemoteException.
         */
        public int getBackLightBrightness()   {
            if (null == getStub())  {
                Log.e(TAG, "stub is null");
                return -1;
            }

            try {
                return getStub().getBackLightBrightness();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return 10;
        }

        /**
         * Swallows RemoteException after printing the stack trace, so the caller gets no signal
         * that the call failed.
         */
        public void setBackLightBrightness(int value) {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            try {
                getStub().setBackLightBrightness(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        /**
         * Calls a separate service method from setBackLightBrightness, with the same
         * swallow-and-print handling.
         */
        public void setBrightnessBySetting(int value) {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            try {
                getStub().setBrightnessBySetting(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        /**
         * Of the declared exceptions, only the IllegalArgumentException thrown by getStub can come
         * out of the shown code.
         */
        public void setContrast(int value)   throws IllegalStateException, IllegalArgumentException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            try {
                getStub().setContrast(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        /**
         * -1 for no proxy, the service value on success, 6 after a RemoteException.
         */
        public int getContrast() throws IllegalStateException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }
            try {
                return getStub().getContrast();
            } catch (RemoteException e) {
                e.printStackTrace();
                return 6;
            }
        }
        /**
         * Resets only on the service side; this object keeps no cached display values to clear.
         */
        public void resetDisplaySettingsToDefault() throws IllegalStateException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            try {
                getStub().resetDisplaySettingsToDefault();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        /**
         * Separate from setDayNightMode: it sends a boolean to setNightMode instead of an index.
         */
        public void setNightMode(boolean nightModeOn) {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            try {
                getStub().setNightMode(nightModeOn);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The one binder object the service calls back for nine listener kinds; as an inner class it
     * reads the singleton's lists. Each method goes over a CopyOnWriteArrayList snapshot, so
     * listeners added or removed during dispatch do not affect the current pass, and listeners run
     * on the binder thread that delivered the call.
     */
    private class AutoSettingsCallbackStub extends IAutoSettingsCallback.Stub {
        @Override
        public void onScreenStateResponse(boolean on) throws RemoteException {
            // The log sits inside the loop, so it prints once per listener and not at all when no
            // display listener is registered.
            for (DisplayListener dl : mDisplayObservers) {
                LogUtil.i(TAG, "onScreenStateResponse  on :" + on);
                dl.onScreenStateResponse(on);
            }
        }

        @Override
        public void onBrightnessResponse(int value) throws RemoteException {
            for (DisplayListener dl : mDisplayObservers) {
                LogUtil.i(TAG, "onBrightnessResponse  value :" + value);
                dl.onBrightnessResponse(value);
            }
        }

        @Override
        public void onContrastResponse(int value) throws RemoteException {
            for (DisplayListener dl : mDisplayObservers) {
                LogUtil.i(TAG, "onContrastResponse  value :" + value);
                dl.onContrastResponse(value);
            }
        }

        @Override
        public void onDayNightAutoStateResponse(int state) throws RemoteException {
            // The int state is turned into the enum for each listener; an out-of-range index sends
            // VehicleConst.Ill.Default.DAY_NIGHT to that listener instead of ending the loop.
            for (DisplayListener dl : mDisplayObservers) {
                LogUtil.i(TAG, "onDayNightAutoStateResponse  state :" + state);
                try {
                    dl.onDayNightAutoStateResponse(VehicleConst.Ill.DayNight.values()[state]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    dl.onDayNightAutoStateResponse(VehicleConst.Ill.Default.DAY_NIGHT);
                }
            }
        }

        @Override
        public void onDrivingSafetyStateResponse(boolean on) throws RemoteException {
            for (DrivingSafetyListener dl : mDrivingSafetyObservers) {
                LogUtil.i(TAG, "onDrivingSafetyStateResponse  on :" + on);
                dl.onDrivingSafetyStateResponse(on);
            }
        }

        /**
         * type and volume reach each AudioListener exactly as the service sent them.
         */
        @Override
        public void onSystemVolumeResponse(int type, int volume) throws RemoteException {
            for (AudioListener al : mAudioObservers) {
                LogUtil.i(TAG, "onSystemVolumeResponse  type :" + type + " volume : " + volume);
                al.onSystemVolumeResponse(type, volume);
            }
        }

        @Override
        public void onBTPhoneVolumeResponse(int volume) throws RemoteException {
            for (AudioListener al : mAudioObservers) {
                LogUtil.i(TAG, "onBTPhoneVolumeResponse volume : " + volume);
                al.onBTPhoneVolumeResponse(volume);
            }
        }

        /**
         * Delivers the service's mute flag to every registered NaviMuteStateCallback.
         */
        @Override
        public void setNaviMuteState(boolean mute) throws RemoteException {
            for (NaviMuteStateCallback al : muteStateObservers) {
                LogUtil.i(TAG,"setNaviMuteState  mute :" + mute);
                al.setNaviMuteState(mute);
            }


        }
        /**
         * Shares mProductTypeObservers with onMCANInstrumentSetClock, so each ProductTypeCallback
         * gets both kinds of event.
         */
        @Override
        public void onProductTypeChanged(int productType) throws RemoteException {
            for (final ProductTypeCallback pl : mProductTypeObservers) {
                LogUtil.d(TAG, "ProductTypeCallback:" + pl);
                pl.onProductTypeChanged(productType);
            }
        }

        /**
         * Turns the service's onSoundEffectWithSpeedChanged into the listener's
         * onSoundEffectChanged, with the level unchanged and no logging.
         */
        @Override
        public void onSoundEffectWithSpeedChanged(int level) throws RemoteException {
            for (final SoundEffectWithSpeedListener sListener: mSoundEffectWithSpeedObservers) {
                sListener.onSoundEffectChanged(level);
            }
        }

        /**
         * timeType and timeSec are passed through unchanged to every ProductTypeCallback.
         */
        @Override
        public void onMCANInstrumentSetClock(int timeType, long timeSec) throws RemoteException {
            for (final ProductTypeCallback pl : mProductTypeObservers) {
                LogUtil.d(TAG, "ProductTypeCallback:" + pl);
                pl.onMCANInstrumentSetClock(timeType, timeSec);
            }
        }

        /**
         * onAvmConnectState, onAcConnectState and onAcRemoteControlRequest all walk
         * mAvmAndAcObservers and forward their int unchanged.
         */
        @Override
        public void onAvmConnectState(int data) throws RemoteException {
            for (final AvmAndAcConnectState pl : mAvmAndAcObservers) {
                LogUtil.d(TAG, "onAvmConnectState:" + pl);
                pl.onAvmConnectState(data);
            }
        }

        @Override
        public void onAcConnectState(int data) throws RemoteException {
            for (final AvmAndAcConnectState pl : mAvmAndAcObservers) {
                LogUtil.d(TAG, "onAcConnectState:" + pl);
                pl.onAcConnectState(data);
            }
        }

        @Override
        public void onAcRemoteControlRequest(int data) throws RemoteException {
            for (final AvmAndAcConnectState pl : mAvmAndAcObservers) {
                LogUtil.d(TAG, "onAcRemoteControlRequest:" + pl);
                pl.onAcRemoteControlRequest(data);
            }

        }

        /**
         * appType and isUpgrade reach each listener exactly as the service sent them.
         */
        @Override
        public void onOnlineAppUpgradeStateChanged(int appType, boolean isUpgrade) throws RemoteException  {
            for (OnlineAppUpgradeStateListener listener : mOnlineAppUpgradeStateObservers)  {
                LogUtil.i(TAG, "onOnlineAppUpgradeStateChanged apptype = " + appType + " isUpgrade = " + isUpgrade);
                listener.onOnlineAppUpgradeStateChanged(appType, isUpgrade);
            }
        }

        /**
         * skinMode is forwarded as a raw int; getMapSkinMode reads the same kind of value by
         * polling.
         */
        @Override
        public void onMapSkinModeChanged(int skinMode) throws RemoteException {
            for (MapSkinModeListener listener : mMapSkinModeObservers)  {
                LogUtil.i(TAG, "onMapSkinModeChanged skinMode = " + skinMode);
                listener.onMapSkinModeChanged(skinMode);
            }
        }
    }

    /**
     * Removes the listener if present, then lets unregisterCallback decide whether to drop the
     * shared service callback, which happens only once all nine lists are empty. Removing a
     * listener that is not there still runs that check.
     */
    public void unregisterNaviMuteStateCallback(NaviMuteStateCallback nmsc) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (muteStateObservers.contains(nmsc)) {
            muteStateObservers.remove(nmsc);
        }
        unregisterCallback();
        LogUtil.i(TAG,"unregisterNaviMuteStateCallback nmsc : " + (nmsc == null? null : nmsc.getClass().getName()));

    }

    /**
     * Adds only if not already present, so a listener registered twice gets each event once;
     * registerCallback does nothing if the shared callback is already registered.
     */
    public void registerNaviMuteStateCallback(NaviMuteStateCallback nmsc) throws RemoteException {

        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }

        if (!muteStateObservers.contains(nmsc)) {
            muteStateObservers.add(nmsc);
            registerCallback();
        }
        LogUtil.i(TAG,"registerNaviMuteStateCallback nmsc : " + (nmsc == null? null : nmsc.getClass().getName()));

    }

    /**
     * Registering the first listener of any kind registers the shared callback, which then carries
     * all nine event kinds; the events for empty lists are simply dropped.
     */
    public void registerDisplayCallback(DisplayListener dl) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mDisplayObservers.contains(dl)) {
            mDisplayObservers.add(dl);
            LogUtil.i(TAG, "registerDisplayCallback  registerCallback");
            registerCallback();
        }
        LogUtil.i(TAG,"registerDisplayCallback asl : " + (dl == null? null : dl.getClass().getName()));
    }

    /**
     * Same removal pattern as the navi mute listeners: the shared callback stays registered while
     * any of the other eight lists still holds a listener.
     */
    public void unregisterDisplayCallback(DisplayListener dl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mDisplayObservers.contains(dl)) {
            mDisplayObservers.remove(dl);
        }
        unregisterCallback();
        LogUtil.i(TAG,"unregisterDisplayCallback dl : " + (dl == null? null : dl.getClass().getName()));
    }

    /**
     * Duplicate-free add followed by registerCallback, as for display listeners.
     */
    public void registerAudioCallback(AudioListener al) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mAudioObservers.contains(al)) {
            mAudioObservers.add(al);
            LogUtil.i(TAG, "registerAudioCallback  registerCallback");
            registerCallback();
        }
        LogUtil.i(TAG,"registerListener al : " + (al == null? null : al.getClass().getName()));
    }

    /**
     * Removal leaves the shared callback registered if any other list is non-empty.
     */
    public void unregisterAudioCallback(AudioListener al) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAudioObservers.contains(al)) {
            mAudioObservers.remove(al);
        }
        unregisterCallback();
        LogUtil.i(TAG,"unregisterAudioCallback al : " + (al == null? null : al.getClass().getName()));
    }

    /**
     * Same registration pattern; the listener gets onDrivingSafetyStateResponse through the shared
     * callback.
     */
    public void registerDrivingSafetyCallback(DrivingSafetyListener dsl) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mDrivingSafetyObservers.contains(dsl)) {
            mDrivingSafetyObservers.add(dsl);
            LogUtil.i(TAG,"registerDrivingSafetyCallback  registerCallback");
            registerCallback();
        }

        LogUtil.i(TAG,"registerDrivingSafetyCallback dsl : " + (dsl == null? null : dsl.getClass().getName()));
    }

    /**
     * Removal followed by the nine-list emptiness check in unregisterCallback.
     */
    public void unregisterDrivingSafetyCallback(DrivingSafetyListener dsl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mDrivingSafetyObservers.contains(dsl)) {
            mDrivingSafetyObservers.remove(dsl);
        }
        unregisterCallback();
        LogUtil.i(TAG,"unregisterDrivingSafetyCallback dsl : " + (dsl == null? null : dsl.getClass().getName()));
    }


    /**
     * This and the other ...ForTest methods catch RemoteException and only log it at info level,
     * so a failed call gives the caller no signal.
     */
    public void changeVehicleSpeedLevelForTest(int speedlevel) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeVehicleSpeedLevelForTest(speedlevel);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeVehicleSpeedLevelForTest error : " + e.toString());
        }
    }

    public void changeVehicleSpeedValueForTest(int speed) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeVehicleSpeedValueForTest(speed);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeVehicleSpeedValueForTest error : " + e.toString());
        }
    }

    /**
     * type and volume are forwarded in that order.
     */
    public void changeRadioVolumeForTest(int type, int volume) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeRadioVolumeForTest(type, volume);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeRadioVolumeForTest error : " + e.toString());
        }
    }

    public void changeBossForTest(int offset) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeBossForTest(offset);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeBossForTest error : " + e.toString());
        }
    }

    public void changeHighForTest(int offset) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeHighForTest(offset);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeHighForTest error : " + e.toString());
        }
    }

    /**
     * Both sides are passed as separate values, unlike Audio.setLeftRightBalance, which takes one.
     */
    public void changeLeftRightBalanceForTest(int leftValue, int rightValue) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeLeftRightBalanceForTest(leftValue, rightValue);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeLeftRightBalanceForTest error : " + e.toString());
        }
    }

    /**
     * front and rear are forwarded as separate values, unlike Audio.setFrontRearBalance, which
     * takes one.
     */
    public void changeFrontRearBalanceForTest(int front, int rear) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeFrontRearBalanceForTest(front, rear);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeFrontRearBalanceForTest error : " + e.toString());
        }
    }

    /**
     * Logs the arguments before the call and logs failures at error level, unlike the other test
     * helpers.
     */
    public void openOrCloseMICForTest(int type, int value)   {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            LogUtil.i(TAG,"openOrCloseMICForTest type = " + type + " value = " + value);
            getStub().openOrCloseMICForTest(type, value);
        } catch (RemoteException e) {
            LogUtil.e(TAG, "openOrCloseMICForTest error : " + e.toString());
        }
    }

    /**
     * A failed call is only logged; the caller cannot tell whether the volume changed.
     */
    public void setVolumeFromVoiceRecognition(int value)   {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setVolumeFromVoiceRecognition(value);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setVolumeFromVoiceRecognition error : " + e.toString());
        }
    }

    /**
     * index and value are forwarded in that order.
     */
    public void changeVolumeFromVoiceRecognition(int index, int value)   {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().changeVolumeFromVoiceRecognition(index, value);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeVolumeFromVoiceRecognition error : " + e.toString());
        }
    }

    /**
     * index and action are forwarded unchanged.
     */
    public void cutSongFromVoiceRecognition(int index, int action)   {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().cutSongFromVoiceRecognition(index, action);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "cutSongFromVoiceRecognition error : " + e.toString());
        }
    }

    /**
     * Passes mICallBack, the same Binder that mainAudioDuckOut passes, so both calls carry one
     * object for this instance.
     */
    public void mainAudioDuckIn()    {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            Log.i(TAG, "mainAudioDuckIn");
            getStub().mainAudioDuckIn(mICallBack);
        } catch (RemoteException e) {
            LogUtil.i(TAG,"mainAudioFadeIn error : " + e.toString());
        }
    }

    /**
     * Counterpart of mainAudioDuckIn with the same Binder argument; failures are only logged.
     */
    public void mainAudioDuckOut()   {
        if (null == getStub())  {
            Log.e(TAG,"stub is null");
            return;
        }
        try {
            Log.i(TAG,"mainAudioDuckOut");
            getStub().mainAudioDuckOut(mICallBack);
        } catch (RemoteException e) {
            LogUtil.i(TAG,"mainAudioFadeOut error : " + e.toString());
        }
    }

    /**
     * Forwards the flag; failures are only logged.
     */
    public void setLoudness(boolean loudness)    {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setLoudness(loudness);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setLoudness error : " + e.toString());
        }
    }

    /**
     * Takes no arguments; failures are only logged.
     */
    public void setBlackScreen()    {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setBlackScreen();
        } catch (RemoteException e) {
            LogUtil.i(TAG,"setBlackScreen error : " + e.toString());
        }
    }

    /**
     * Unlike getEQPIN, this rethrows RemoteException; an empty string is returned only when there
     * is no proxy.
     */
    public String getDeviceIdTolaunch()  throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getDeviceIdTolaunch();
    }

    /**
     * Forwards the flag; failures are only logged.
     */
    public void switchHeadLights(boolean isTurnOn)    {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().switchHeadLights(isTurnOn);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "switchHeadLights error : " + e.toString());
        }
    }

    /**
     * The byte array is handed to the proxy as given; its layout is decided by type and the
     * service.
     */
    public void setWifiInfo(byte[] content, int type)   {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setWifiInfo(content, type);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setWifiInfo error : " + e.toString());
        }
    }

    /**
     * -1 for no proxy; RemoteException is rethrown.
     */
    public int getAutoLightStatus()   throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getAutoLightStatus();
    }

    /**
     * Forwards status as a raw int; failures are only logged.
     */
    public void notifyNaviEnterTunnel(int status)    {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notifyNaviEnterTunnel(status);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "notifyNaviEnterTunnel error : " + e.toString());
        }
    }

    /**
     * Product-type listeners hear about the change only if the service sends onProductTypeChanged.
     */
    public void setProductType(int value)   {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setProductType(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 both when there is no proxy and after a RemoteException, so callers see one failure value
     * for either case.
     */
    public int getProductType() {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getProductType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Empty string both for no proxy and after a RemoteException.
     */
    public String getEQPIN()  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().getEQPIN();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Failures are only logged.
     */
    public void restartSystem() {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().restartSystem();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "restartSystem error : " + e.toString());
        }
    }

    /**
     * Failures are only logged, under the same message text as restartSystem.
     */
    public void restartMcuAfterUpgrade()    {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().restartMcuAfterUpgrade();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "restartSystem error : " + e.toString());
        }
    }

    /**
     * Forwards the flag; failures are only logged.
     */
    public void setLauncherEditMode(boolean isEdit)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setLauncherEditMode(isEdit);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setLauncherEditMode error : " + e.toString());
        }
    }

    /**
     * All four arguments go to the service unchanged and in the same order; nothing is parsed
     * here.
     */
    public void setInfo(String jsonString, int type, String key, String value)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null!");
            return;
        }
        try {
            getStub().setInfo(jsonString, type, key, value);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setInfo error : " + e.toString());
        }
    }
    /**
     * Returns the service's int on success and -1 for either no proxy or a RemoteException.
     */
    public int setDspUpdate()   {
        if (null == getStub())  {
            Log.e(TAG, "stub is null!");
            return -1;
        }
        try {
            return getStub().setDspUpdate();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setDspUpdate error : " + e.toString());
        }
        return -1;
    }


    /**
     * Common-state listeners have their own service callback, created and registered only when a
     * new listener arrives while mCommonStateCallback is null; later listeners just join the list.
     */
    public void registerCommonStateCallback(CommonStateListener asl) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }

        if (!mCommonStateObservers.contains(asl)) {
            mCommonStateObservers.add(asl);
            if (null == mCommonStateCallback) {
                LogUtil.i(TAG, "registerCommonStatecallback  new mCommonStateCallback");
                mCommonStateCallback = new CommonStateCallbackStub();
                getStub().registerCommonStateCallback(mCommonStateCallback);
            }
        }
        LogUtil.i(TAG,"registerListener asl : " + (asl == null? null : asl.getClass().getName()));
    }

    /**
     * Used by the recovery paths after they clear the field; it registers a new callback whether
     * or not any common-state listener exists, and does nothing while the field is set.
     */
    public void registerCommonStateCallback() throws RemoteException {
        if (null == mCommonStateCallback) {
            LogUtil.i(TAG, "registerCommonStatecallback  new mCommonStateCallback");
            mCommonStateCallback = new CommonStateCallbackStub();
            getStub().registerCommonStateCallback(mCommonStateCallback);
        }
    }

    /**
     * Drops the service callback only when the last common-state listener leaves. Example: with
     * two listeners registered, removing one leaves the callback in place; removing the second
     * unregisters it and clears the field.
     */
    public void unregisterCommonCallback(CommonStateListener asl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mCommonStateObservers.contains(asl)) {
            mCommonStateObservers.remove(asl);
        }
        if (null != mCommonStateCallback && 0 == mCommonStateObservers.size()) {
            getStub().unregisterCommonStateCallback(mCommonStateCallback);
            mCommonStateCallback = null;
        }
        LogUtil.i(TAG,"unregisterCommonCallback asl : " + (asl == null? null : asl.getClass().getName()));
    }

    /**
     * Passes each (type, status) pair to every listener in mCommonStateObservers, on the binder
     * thread that delivered it.
     */
    private class CommonStateCallbackStub extends ICommonStateCallback.Stub {

        @Override
        public void onStateChanged(int type, int status) throws RemoteException {
            for (CommonStateListener dl : mCommonStateObservers) {
                LogUtil.i(TAG, "onStateChanged  type :" + type + " status:" + status);
                dl.onStateChanged(type, status);
            }

        }
    }

    /**
     * Forwards the three values in the same order; failures are only logged.
     */
    public void notifyTimeFormat(boolean timeFormat,int dateFormat,boolean isGpsSync)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notifyTimeFormat(timeFormat, dateFormat, isGpsSync);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "notifyTimeFormat error : " + e.toString());
        }
    }
    /**
     * The listener receives both onProductTypeChanged and onMCANInstrumentSetClock through the
     * shared callback.
     */
    public void registerProductTypeCallback(ProductTypeCallback ptc)  throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mProductTypeObservers.contains(ptc)) {
            mProductTypeObservers.add(ptc);
            LogUtil.i(TAG, "registerProductTypeCallback  registerCallback");
            registerCallback();
        }
        LogUtil.i(TAG, "registerProductTypeCallback ptc : " + (ptc == null ? null : ptc.getClass().getName()));
    }

    /**
     * The listener receives all three AVM/AC events through the shared callback.
     */
    public void registerAvmAndAcConnectState(AvmAndAcConnectState callback) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mAvmAndAcObservers.contains(callback)) {
            mAvmAndAcObservers.add(callback);
            LogUtil.i(TAG, "registerAvmAndAcConnectState  registerCallback");
            registerCallback();
        }
        LogUtil.i(TAG, "registerAvmAndAcConnectState callback : " + (callback == null ? null : callback.getClass().getName()));
    }
    /**
     * Removal followed by the nine-list check; the shared callback stays while other kinds still
     * have listeners.
     */
    public void unRegisterAvmAndAcConnectState(AvmAndAcConnectState callback) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAvmAndAcObservers.contains(callback)) {
            mAvmAndAcObservers.remove(callback);
        }
        unregisterCallback();
        LogUtil.i(TAG, "unRegisterAvmAndAcConnectState callback : " + (callback == null ? null : callback.getClass().getName()));
    }

    /**
     * Removing the listener also stops its clock events, since both event kinds share this list.
     */
    public void unRegisterProductTypeCallback(ProductTypeCallback ptc) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mProductTypeObservers.contains(ptc)) {
            mProductTypeObservers.remove(ptc);
        }
        unregisterCallback();
        LogUtil.i(TAG, "unRegisterProductTypeCallback ptc : " + (ptc == null ? null : ptc.getClass().getName()));
    }

    /**
     * Forwards the flag; failures are only logged.
     */
    public void setMuteBtAisle(boolean isMute)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setMuteBtAisle(isMute);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setMuteBtAisle error : " + e.toString());
        }
    }

    /**
     * Listeners registered with registerSoundEffectWithSpeedListener learn the level only if the
     * service sends onSoundEffectWithSpeedChanged.
     */
    public void setSoundEffectWithSpeed(int level)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setSoundEffectWithSpeed(level);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setSoundEffectWithSpeen error : " + e.toString());
        }
    }
    /**
     * The int is forwarded as is, despite the parameter name.
     */
    public void setBspArkamysSoundEffect(int isMute)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setBspArkamysSoundEffect(isMute);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setBspArkamysSoundEffect error : " + e.toString());
        }
    }

    /**
     * -1 both for no proxy and after a RemoteException.
     */
    public int getSoundEffectWithSpeed() {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getSoundEffectWithSpeed();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setSoundEffectWithSpeen error : " + e.toString());
        }
        return -1;
    }

    /**
     * -1 both for no proxy and after a RemoteException.
     */
    public int getBspArkamysSoundEffect() {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getBspArkamysSoundEffect();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setBspArkamysSoundEffect error : " + e.toString());
        }
        return -1;
    }

    /**
     * The int is forwarded as is; failures are only logged.
     */
    public void setRadioIndexEnable(int isEnable)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setRadioIndexEnable(isEnable);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setRadioIndexEnable error : " + e.toString());
        }
    }

    public void  sendAvmRestartState(int value){
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendAvmRestartState(value);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "sendAvmRestartState error : " + e.toString());
        }
    }

    /**
     * offset is forwarded unchanged; failures are only logged.
     */
    public void  popupVolumeChange(int offset){
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().popupVolumeChange(offset);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "popupVolumeChange error : " + e.toString());
        }

    }

    public void hideVolumeWindow()  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().hideVolumeWindow();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "hideVolumeWindow error : " + e.toString());
        }
    }

    /**
     * The listener's onSoundEffectChanged is driven by the service's onSoundEffectWithSpeedChanged
     * callback.
     */
    public void registerSoundEffectWithSpeedListener(SoundEffectWithSpeedListener sesl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mSoundEffectWithSpeedObservers.contains(sesl)) {
            mSoundEffectWithSpeedObservers.add(sesl);
            registerCallback();
        }
        LogUtil.i(TAG, "registerSoundEffectWithSpeedListener sesl : " + (sesl == null ? null : sesl.getClass().getName()));
    }

    /**
     * Removal followed by the nine-list check in unregisterCallback.
     */
    public void unregisterSoundEffectWithSpeedListener(SoundEffectWithSpeedListener sesl) throws RemoteException {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mSoundEffectWithSpeedObservers.contains(sesl)) {
            mSoundEffectWithSpeedObservers.remove(sesl);
        }
        unregisterCallback();
        LogUtil.i(TAG, "unregisterSoundEffectWithSpeedListener sesl : " + (sesl == null ? null : sesl.getClass().getName()));
    }

    /**
     * The field is the only record of registration: null means register now, non-null means
     * already registered, and the recovery paths clear it to force a new registration.
     */
    private void registerCallback() throws RemoteException  {
        if (null == mAutoSettingsCallBack) {
            LogUtil.i(TAG, "registerCallback new AutoSettingsCallbackStub and registerAutoSettingsCallback");
            mAutoSettingsCallBack = new AutoSettingsCallbackStub();
            getStub().registerAutoSettingsCallback(mAutoSettingsCallBack);
        }
    }

    /**
     * Unregisters only when a callback is held and all nine lists are empty. Example: with one
     * display listener and one audio listener, removing the display listener keeps the callback
     * because mAudioObservers still has one entry.
     */
    private void unregisterCallback() throws RemoteException {
        if (null != mAutoSettingsCallBack && 0 == mAudioObservers.size()
                && 0 == mDisplayObservers.size() && 0 == mProductTypeObservers.size()
                && 0 == mDrivingSafetyObservers.size() && 0 == mSoundEffectWithSpeedObservers.size()
                && 0 == mAvmAndAcObservers.size() && 0 == muteStateObservers.size()
                && 0 == mOnlineAppUpgradeStateObservers.size() && 0 == mMapSkinModeObservers.size())    {
            LogUtil.i(TAG, "unregisterCallback unregisterAutoSettingsCallback and mAutoSettingsCallBack = null");
            getStub().unregisterAutoSettingsCallback(mAutoSettingsCallBack);
            mAutoSettingsCallBack = null;
        }
    }

    /**
     * Logs the flag before forwarding it; failures are only logged.
     */
    public void setFirstPerPopSelectState(boolean isSelect)  {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            Log.i(TAG,"setFirstPerPopSelectState isSelect = " + isSelect);
            getStub().setFirstPerPopSelectState(isSelect);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setFirstPerPopSelectState error : " + e.toString());
        }
    }

    /**
     * false both for no proxy and after a RemoteException.
     */
    public boolean isFirstPerPopSelected()   {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().isFirstPerPopSelected();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Listeners registered for upgrade state hear about it only if the service sends
     * onOnlineAppUpgradeStateChanged.
     */
    public void setOnlineAppUpgradeState(int appType, boolean isUpgrade) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            LogUtil.i(TAG,"setOnlineAppUpgradeState apptype = " + appType + " isUpgrade = " +isUpgrade);
            getStub().setOnlineAppUpgradeState(appType, isUpgrade);
        } catch (RemoteException e) {
            LogUtil.e(TAG, "setOnlineAppUpgradeState error : " + e.toString());
        }
    }

    /**
     * false both for no proxy and after a RemoteException.
     */
    public boolean getOnlineAppUpgradeState(int appType) {
        if (null == getStub())  {
            Log.e(TAG, "stub is null");
            return false;
        }

        try {
            LogUtil.i(TAG,"getOnlineAppUpgradeState apptype = " + appType);
            return getStub().getOnlineAppUpgradeState(appType);
        } catch (RemoteException e) {
            LogUtil.e(TAG, "getOnlineAppUpgradeState error : " + e.toString());
        }
        return false;
    }

    /**
     * Unlike most setters near it, this rethrows RemoteException; IllegalArgumentException can
     * come from getStub.
     */
    public void changeMediaVol(int offset)  throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        LogUtil.d(TAG,"changeMediaVol offset = " + offset);

        getStub().changeMediaVol(offset);
    }

    /**
     * Listeners in mMapSkinModeObservers learn the new mode only if the service sends
     * onMapSkinModeChanged.
     */
    public void setMapSkinMode(int skinMode)  throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        LogUtil.d(TAG,"setMapSkinMode skinMode = " + skinMode);

        getStub().setMapSkinMode(skinMode);
    }

    /**
     * Returns 0 when there is no proxy, unlike the -1 fallback of most int getters here;
     * RemoteException is rethrown.
     */
    public int getMapSkinMode()  throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 0;
        }

        int skinMode = getStub().getMapSkinMode();
        LogUtil.d(TAG,"getMapSkinMode skinMode = " + skinMode);

        return skinMode;
    }

    /**
     * Same duplicate-free add and lazy shared-callback registration as the other eight kinds.
     */
    public void registerMapSkinModeListener(MapSkinModeListener listener) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mMapSkinModeObservers.contains(listener)) {
            mMapSkinModeObservers.add(listener);
            registerCallback();
        }
        LogUtil.i(TAG, "registerMapSkinModeListener listener : " + (listener == null ? null : listener.getClass().getName()));
    }

    /**
     * Removal followed by the nine-list check; the shared callback stays while any other kind has
     * listeners.
     */
    public void unregisterMapSkinModeListener(MapSkinModeListener listener) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mMapSkinModeObservers.contains(listener)) {
            mMapSkinModeObservers.remove(listener);
        }
        unregisterCallback();
        LogUtil.i(TAG, "unregisterMapSkinModeListener listener : " + (listener == null ? null : listener.getClass().getName()));
    }

    /**
     * Duplicate-free add followed by registerCallback.
     */
    public void registerOnlineAppUpgradeStateListener(OnlineAppUpgradeStateListener listener) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mOnlineAppUpgradeStateObservers.contains(listener)) {
            mOnlineAppUpgradeStateObservers.add(listener);
            registerCallback();
        }
        LogUtil.i(TAG, "registerOnlineAppUpgradeStateListener listener : " + (listener == null ? null : listener.getClass().getName()));
    }

    /**
     * Removal followed by the nine-list check in unregisterCallback, as for map skin listeners.
     */
    public void unregisterOnlineAppUpgradeStateListener(OnlineAppUpgradeStateListener listener) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mOnlineAppUpgradeStateObservers.contains(listener)) {
            mOnlineAppUpgradeStateObservers.remove(listener);
        }
        unregisterCallback();
        LogUtil.i(TAG, "unregisterOnlineAppUpgradeStateListener listener : " + (listener == null ? null : listener.getClass().getName()));
    }
}
