/*
 * Client-side wrapper over a settings service found through ServiceManager and the IAutoSettings
 * binder interface. Most public methods get a live stub from getStub() and pass their arguments
 * straight to the matching remote call. The singleton AutoSettings owns that stub, four listener
 * lists and two local callback binders. When the binder is null, dead or not answering pings,
 * getStub() looks the service up again, and getNewStub() then calls recoverLink() to register the
 * callbacks on the new stub. AutoSetttingsCallbackStub delivers service events to the display,
 * driving-safety and audio lists, while CommonStateCallback serves the common-state list through
 * its own registration.
 */
package com.draroren.autosdk.settings;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;
import com.draroren.autosdk.vehicle.VehicleConst;

import java.util.ArrayList;

/**
 * Obtained only through getInstance(). The private constructor does the first service lookup, and
 * a null result there is tolerated because getStub() retries on every later call.
 */
public class AutoSettings {

    /**
     * Implemented by callers of registerDisplayCallback. Its methods run when the service calls
     * back through AutoSetttingsCallbackStub, on the thread that delivers that binder call, and
     * the day/night value arrives already mapped from an int index to the enum.
     */
    public interface DisplayListener {
        public void onScreenStateResponse(boolean on);

        public void onBrightnessResponse(int value);

        public void onContrastResponse(int value);

        public void onDayNightAutoStateResponse(VehicleConst.Ill.DayNight state);
    }

    /**
     * Receives the driving-safety state through the same callback binder that serves the display
     * and audio listeners.
     */
    public static interface DrivingSafetyListener {
        public void onDrivingSafetyStateResponse(boolean on);
    }

    /**
     * The type argument is passed through exactly as the service sent it; this class gives it no
     * meaning.
     */
    public static interface AudioListener {
        public void onSystemVolumeResponse(int type, int volume);

        public void onBTPhoneVolumeResponse(int volume);
    }

    private static final String TAG = AutoSettings.class.getSimpleName();
    /**
     * Created on the first getInstance() call and never reset, so it lives as long as the class
     * stays loaded.
     */
    private static AutoSettings mInstance = null;
    /**
     * Current binder proxy to the settings service. getNewStub() replaces it whenever getStub()
     * finds it null, dead or not answering pings.
     */
    private IAutoSettings mAutoSettingsStub = null;
    /**
     * One callback binder shared by the display, driving-safety and audio lists. It is created on
     * the first registration into any of those lists and set back to null once all three are
     * empty.
     */
    private AutoSetttingsCallbackStub mAutoSetttingsCallBack;
    /**
     * Separate callback binder for the common-state list. Its lifetime depends only on
     * mCommonStateObservers.
     */
    private CommonStateCallback mCommonStateCallback;
    /**
     * The callback binders read these lists on every event, and recoverLink() reads their sizes,
     * so the contents decide both which listeners get events and which callbacks are re-registered
     * after a reconnect.
     */
    private ArrayList<DisplayListener> mDisplayObservers = new ArrayList<DisplayListener>();
    private ArrayList<DrivingSafetyListener> mDrivingSafetyObservers = new ArrayList<DrivingSafetyListener>();
    private ArrayList<AudioListener> mAudioObservers = new ArrayList<AudioListener>();
    private ArrayList<CommonStateListener> mCommonStateObservers = new ArrayList<CommonStateListener>();

    /**
     * Returns the one shared instance. The first call also does the first service lookup; later
     * calls return the same object even if that lookup found no service.
     */
    public static AutoSettings getInstance() {
        if (null == mInstance) {
            mInstance = new AutoSettings();
        }
        return mInstance;
    }

    /**
     * If the service is not yet registered, asInterface receives null and the stub stays null, so
     * the next getStub() call tries again.
     */
    private AutoSettings() {
        mAutoSettingsStub = IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
    }

    /**
     * Returns a stub that passed a liveness check, or null. With a null field it first calls
     * getNewStub(), and if the field is still null it logs and returns null. Otherwise it returns
     * the cached stub when both isBinderAlive() and pingBinder() succeed. If either fails, it
     * returns whatever a fresh getNewStub() produces, without checking that stub again.
     */
    private IAutoSettings getStub() {
        if(null == mAutoSettingsStub) {
            getNewStub();
        }
        if (null == mAutoSettingsStub) {
            LogUtil.e(TAG, "Settings service doesn't start");
            return null;
        }

        if(mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder()){
            return mAutoSettingsStub;
        }else{
            return  getNewStub();
        }
    }

    /**
     * Replaces the cached stub with a fresh lookup, then calls recoverLink() so that listeners
     * registered earlier get their callback binders registered on the new stub.
     * LogUtil.recoveryMechanismDelay(10) runs before the lookup.
     */
    private IAutoSettings getNewStub() {
        LogUtil.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(10);
        LogUtil.i(TAG, "==== getNewStub() getService ====");
        mAutoSettingsStub = IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
        recoverLink();
        return mAutoSettingsStub;
    }

    /**
     * Runs after every fresh lookup, including the one on getStub()'s null path. It does nothing
     * when the new stub is null or fails the liveness check. Otherwise each non-empty list
     * triggers a registration, creating the callback object first if needed. A RemoteException in
     * one block is printed and skipped, so the remaining lists are still handled.
     */
    private void recoverLink() {

        if (null == mAutoSettingsStub) {
            Log.e(TAG, "stub is null");
            return;
        }

        if (mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder()){
            // The display, driving-safety and audio blocks all pass the same
            // mAutoSetttingsCallBack object. It is therefore sent to registerAutoSetttingsCallback
            // once per non-empty list; for example, display plus audio listeners give two calls.
            if (mDisplayObservers.size() > 0) {
                try {
                    if (null == mAutoSetttingsCallBack) {
                        mAutoSetttingsCallBack = new AutoSetttingsCallbackStub();
                    }
                    // The check above just passed, so this getStub() call normally returns the new
                    // stub rather than starting another lookup.
                    getStub().registerAutoSetttingsCallback(mAutoSetttingsCallBack);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (mDrivingSafetyObservers.size() > 0) {
                try {
                    if (null == mAutoSetttingsCallBack) {
                        mAutoSetttingsCallBack = new AutoSetttingsCallbackStub();
                    }
                    getStub().registerAutoSetttingsCallback(mAutoSetttingsCallBack);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (mAudioObservers.size() > 0) {
                try {
                    if (null == mAutoSetttingsCallBack) {
                        mAutoSetttingsCallBack = new AutoSetttingsCallbackStub();
                    }
                    getStub().registerAutoSetttingsCallback(mAutoSetttingsCallBack);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Handled separately from the three blocks above, matching
            // registerCommonStateCallback(), which uses its own binder.
            if (mCommonStateObservers.size() > 0) {
                try {
                    if (null == mCommonStateCallback) {
                        mCommonStateCallback = new CommonStateCallback();
                    }
                    getStub().registerCommonStateCallback(mCommonStateCallback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }else{
            Log.e(TAG, "service not active");
        }
    }

    /**
     * The public methods here follow one pattern. A first getStub() call acts as a null guard, and
     * a second getStub() call makes the actual binder call, running the liveness check again.
     * Methods that declare RemoteException let remote failures reach the caller; when no stub is
     * available they only log and return.
     */
    public void setScreenState(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setScreenState(state);
    }

    public void setAudioMute(boolean mute) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setAudioMute(mute);
    }

    /**
     * isReduce and level go to the service together; the range of level is not checked here.
     */
    public void mainAudioDuck(boolean isReduce, int level) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().mainAudioDuck(isReduce, level);
    }

    public void flatModeChanged(int mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().flatModeChanged(mode);
    }

    /**
     * Returns -1 when no stub can be obtained; any value the service reports is passed through
     * unchanged.
     */
    public int getFlatMode() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getFlatMode();
    }

    public void setVersion(int index, String version) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setVersion(index, version);
    }

    public void setPowerState(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setPowerState(state);
    }

    /**
     * Returns false when no stub is available, which a caller cannot tell apart from a false
     * reported by the service. The safety-lock and diagnose-mode getters below behave the same
     * way.
     */
    public boolean getPowerState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().getPowerState();
    }

    public void setSystemTime(long timestamp) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setSystemTime(timestamp);
    }

    public void resetToDefaults() throws  RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().resetToDefaults();
    }

    public void setDrivingSafetyState(boolean enable) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setDrivingSafetyState(enable);
    }

    public boolean getSafeyLockValue() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().getSafeyLockValue();
    }

    public boolean isSafetyLockEnabled() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().isSafetyLockEnabled();
    }

    /**
     * Returns an empty string when no stub is available.
     */
    public String getDeviceIdEx() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getDeviceIdEx();
    }

    /**
     * Returns an empty array, not null, when no stub is available, so callers can read its length
     * without a null check.
     */
    public int[] getDeviceID() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return new int[0];
        }
        return getStub().getDeviceID();
    }

    public void muteMic(boolean isMic) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().muteMic(isMic);
    }

    public boolean isDiagnoseMode() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().isDiagnoseMode();
    }

    /**
     * Audio Settings
     */
    public static class Audio {

        /**
         * Static nested class, so each Audio instance does its own lookup in the constructor and
         * keeps its own stub, independent of the singleton's stub, lists and callbacks.
         */
        private IAutoSettings mAutoSettingsStub = null;

        public Audio() {
            mAutoSettingsStub = IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
        }

        /**
         * Runs the same null, alive and ping sequence as the outer getStub(). Reconnecting here
         * only replaces this instance's stub, because Audio owns no callbacks to re-register.
         */
        private IAutoSettings getStub() {
            if(null == mAutoSettingsStub) {
                getNewStub();
            }
            if (null == mAutoSettingsStub) {
                LogUtil.e(TAG, "Settings service doesn't start");
                return null;
            }

            if(mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder()){
                return mAutoSettingsStub;
            }else{
                return  getNewStub();
            }
        }

        /**
         * A plain lookup with no delay step and no recoverLink(); the result may be null.
         */
        private IAutoSettings getNewStub() {
            LogUtil.i(TAG, "getNewStub() invoked");
            mAutoSettingsStub = IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
            return mAutoSettingsStub;
        }

        /**
         * The balance, pitch and volume setters below forward their values unchanged. Ranges are
         * not checked here and are left to the service.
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

        public void setLowpitch(int volume) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setLowpitch(volume);
        }

        public void setHighpitch(int volume) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setHighpitch(volume);
        }

        public void setSystemVolume(int type, int volume) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            Log.e(TAG, "setSystemVolume type: " + type + " volume: " + volume);
            getStub().setSystemVolume(type, volume);
        }

        /**
         * Returns -1 when no stub is available; getBtPhoneVolume below uses the same sentinel.
         * Remote failures propagate to the caller.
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

        public int getBtPhoneVolume() throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }
            return getStub().getBtPhoneVolume();
        }

        public void setSpeedVolumeIncreaseLevel(int level) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setSpeedVolumeIncreaseLevel(level);
        }
    }

    /**
     * Display Settings
     */
    public static class Display {

        /**
         * Like Audio, each Display instance holds its own stub and reconnects without touching the
         * singleton's callbacks. Unlike Audio, most of its methods catch RemoteException
         * themselves and return a fallback value.
         */
        private IAutoSettings mAutoSettingsStub = null;

        public Display() {
            mAutoSettingsStub = IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
        }

        private IAutoSettings getStub() {
            if(null == mAutoSettingsStub) {
                getNewStub();
            }
            if (null == mAutoSettingsStub) {
                LogUtil.e(TAG, "Settings service doesn't start");
                return null;
            }

            if(mAutoSettingsStub.asBinder().isBinderAlive() && mAutoSettingsStub.asBinder().pingBinder()){
                return mAutoSettingsStub;
            }else{
                return  getNewStub();
            }
        }

        private IAutoSettings getNewStub() {
            LogUtil.i(TAG, "getNewStub() invoked");
            mAutoSettingsStub = IAutoSettings.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS"));
            return mAutoSettingsStub;
        }


        /**
         * The int goes to setDayNightModeIndex unchanged. getDayNightMode() reads the value back
         * from getDayNightModeIndex and uses it as an index into DayNight.values().
         */
        public void setDayNightMode(int autoMode) throws RemoteException {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setDayNightModeIndex(autoMode);
        }

        /**
         * Has three outcomes. It returns null when no stub is available, and the enum at the
         * service's index otherwise; for example, index 0 gives DayNight.values()[0]. It returns
         * VehicleConst.Ill.Default.DAY_NIGHT when the remote call throws or the index is negative
         * or not below values().length.
         */
        public VehicleConst.Ill.DayNight getDayNightMode() {
            if (null == getStub()) {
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
         * Returns -1 when no stub is available but 10 when the remote call throws, so the two
         * failure paths give different values.
         */
        public int getBackLightBrightness() {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }

            try {
                return getStub().getBackLightBrightness();
            } catch (RemoteException e) {
                e.printStackTrace();
                return 10;
            }
        }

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
         * Declares IllegalStateException and IllegalArgumentException but throws neither itself. A
         * RemoteException is printed and the method returns normally.
         */
        public void setContrast(int value) throws IllegalStateException, IllegalArgumentException {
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
         * Returns -1 when no stub is available, and 6 when the remote call throws, reached by
         * falling out of the catch block.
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
            }
            return 6;
        }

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
         * Remote failures are printed and swallowed, so the caller gets no signal when the mode
         * was not applied.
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
     * Settings callback, dispatches to the display, driving safety and audio listeners
     */
    private class AutoSetttingsCallbackStub extends IAutoSettingsCallback.Stub {

        /**
         * Non-static inner class, so each method iterates the outer singleton's lists as they are
         * at call time. Listeners added after registration are reached without registering again.
         * The log call sits inside each loop, so nothing is logged when a list is empty.
         */
        @Override
        public void onScreenStateResponse(boolean on) throws RemoteException {
            // An exception thrown by one listener leaves the loop, and listeners later in the list
            // do not get that event.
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

        /**
         * The service sends the day/night state as an int. An index outside DayNight.values(),
         * such as -1 or values().length, falls back to VehicleConst.Ill.Default.DAY_NIGHT for each
         * listener.
         */
        @Override
        public void onDayNightAutoStateResponse(int state) throws RemoteException {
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

    }

    /**
     * Adds the listener at most once, using ArrayList.contains, which compares with equals. The
     * shared callback binder is created and registered only if it does not exist yet; otherwise
     * adding to the list is enough, because the callback reads the list on every event. When no
     * stub can be obtained, the listener is not recorded, so recoverLink() will not pick it up
     * later.
     */
    public void registerDisplayCallback(DisplayListener asl) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        if (!mDisplayObservers.contains(asl)) {
            mDisplayObservers.add(asl);

            if (null == mAutoSetttingsCallBack) {
                LogUtil.i(TAG, "registerDisplayCallback  new AutoSetttingsCallbackStub");
                mAutoSetttingsCallBack = new AutoSetttingsCallbackStub();
                getStub().registerAutoSetttingsCallback(mAutoSetttingsCallBack);
            }
        }

        LogUtil.i(TAG, "registerListener asl : " + (asl == null ? null : asl.getClass().getName()));
    }

    /**
     * Removes the listener, then releases the shared callback only when the audio, display and
     * driving-safety lists are all empty. For example, with display listener D and audio listener
     * A, removing D leaves the callback in place. Removing A then empties all three lists, so the
     * callback is unregistered and nulled, and the next register call creates a fresh one.
     */
    public void unregisterDisplayCallback(DisplayListener asl) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        // Passing a listener that was never added leaves the list unchanged, but the release check
        // below still runs.
        if (mDisplayObservers.contains(asl)) {
            mDisplayObservers.remove(asl);
        }

        if (null != mAutoSetttingsCallBack) {
            if (mAudioObservers.size() == 0 && mDisplayObservers.size() == 0 && mDrivingSafetyObservers.size() == 0) {
                getStub().unregisterAutoSetttingsCallback(mAutoSetttingsCallBack);
                mAutoSetttingsCallBack = null;
            }
        }

        LogUtil.i(TAG, "unregisterDisplayCallback asl : " + (asl == null ? null : asl.getClass().getName()));
    }


    /**
     * Same pattern as registerDisplayCallback, using the same shared callback binder.
     */
    public void registerAudioCallback(AudioListener asl) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        if (!mAudioObservers.contains(asl)) {
            mAudioObservers.add(asl);
            if (null == mAutoSetttingsCallBack) {
                LogUtil.i(TAG, "registerAudioCallback  new AutoSetttingsCallbackStub");
                mAutoSetttingsCallBack = new AutoSetttingsCallbackStub();
                getStub().registerAutoSetttingsCallback(mAutoSetttingsCallBack);
            }
        }

        LogUtil.i(TAG, "registerListener asl : " + (asl == null ? null : asl.getClass().getName()));
    }

    /**
     * Same release rule as unregisterDisplayCallback: the callback stays registered while any of
     * the three lists is non-empty.
     */
    public void unregisterAudioCallback(AudioListener al) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        if (mAudioObservers.contains(al)) {
            mAudioObservers.remove(al);
        }

        if (null != mAutoSetttingsCallBack) {
            if (mAudioObservers.size() == 0 && mDisplayObservers.size() == 0 && mDrivingSafetyObservers.size() == 0) {
                getStub().unregisterAutoSetttingsCallback(mAutoSetttingsCallBack);
                mAutoSetttingsCallBack = null;
            }
        }

        LogUtil.i(TAG, "unregisterAudioCallback al : " + (al == null ? null : al.getClass().getName()));
    }

    /**
     * Same pattern as the display and audio registration methods, using the same shared callback
     * binder.
     */
    public void registerDrivingSafetyCallback(DrivingSafetyListener asl) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mDrivingSafetyObservers.contains(asl)) {
            mDrivingSafetyObservers.add(asl);

            if (null == mAutoSetttingsCallBack) {
                LogUtil.i(TAG, "registerDrivingSafetyCallback  new AutoSetttingsCallbackStub");
                mAutoSetttingsCallBack = new AutoSetttingsCallbackStub();
                getStub().registerAutoSetttingsCallback(mAutoSetttingsCallBack);
            }
        }

        LogUtil.i(TAG, "registerDrivingSafetyCallback asl : " + (asl == null ? null : asl.getClass().getName()));
    }

    /**
     * Same release rule as the other two unregister methods for the shared callback.
     */
    public void unregisterDrivingSafetyCallback(DrivingSafetyListener asl) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mDrivingSafetyObservers.contains(asl)) {
            mDrivingSafetyObservers.remove(asl);
        }

        if (null != mAutoSetttingsCallBack) {
            if (mAudioObservers.size() == 0 && mDisplayObservers.size() == 0 && mDrivingSafetyObservers.size() == 0) {
                getStub().unregisterAutoSetttingsCallback(mAutoSetttingsCallBack);
                mAutoSetttingsCallBack = null;
            }
        }

        LogUtil.i(TAG, "unregisterDrivingSafetyCallback asl : " + (asl == null ? null : asl.getClass().getName()));
    }

    /**
     * 测试用：调整车速等级
     */
    public void changeVehicleSpeedLevelForTest(int speedlevel) {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // From here on, most forwarding methods catch RemoteException and log it at info level, so
        // callers see no failure. The no-stub case still logs at error level and returns.
        try {
            getStub().changeVehicleSpeedLevelForTest(speedlevel);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeVehicleSpeedLevelForTest error : " + e.toString());
        }
    }

    /**
     * 测试用：调整车速
     */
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
     * 测试用：调整音量值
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

    /**
     * 测试用：设置低音
     */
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

    /**
     * 测试用：设置高音
     */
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
     * 测试用：调整左右声道
     */
    public void changeLeftRightBalanceForTest(int leftValue, int rightValue) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // Sends the left and right values as two separate arguments, whereas
        // Audio.setLeftRightBalance takes a single value.
        try {
            getStub().changeLeftRightBalanceForTest(leftValue, rightValue);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "changeLeftRightBalanceForTest error : " + e.toString());
        }
    }

    /**
     * 测试用：调整前后声道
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
     * 设置语音识别的音量值
     */
    public void setVolumeFromVoiceRecognition(int value) {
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
     * 改变音量值
     */
    public void changeVolumeFromVoiceRecognition(int index, int value) {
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
     * 语音识别切歌命令
     */
    public void cutSongFromVoiceRecognition(int index, int action) {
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
     * 主音频淡入
     */
    public void mainAudioDuckIn() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().mainAudioDuckIn();
        } catch (RemoteException e) {
            // Failures here and in mainAudioDuckOut are logged under the text
            // mainAudioFadeIn/mainAudioFadeOut rather than under the method name.
            LogUtil.i(TAG, "mainAudioFadeIn error : " + e.toString());
        }
    }

    /**
     * 主音频淡出
     */
    public void mainAudioDuckOut() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().mainAudioDuckOut();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "mainAudioFadeOut error : " + e.toString());
        }
    }

    /**
     * 调整响度
     */
    public void setLoudness(boolean loudness) {
        if (null == getStub()) {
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
     * 设置黑屏
     */
    public void setBlackScreen() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setBlackScreen();
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setBlackScreen error : " + e.toString());
        }
    }

    /**
     * 设备标识
     * 
     * @throws RemoteException
     */
    public String getDeviceIdTolaunch() throws RemoteException {
        // Unlike the surrounding methods, this one lets RemoteException propagate. It returns an
        // empty string when no stub is available.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getDeviceIdTolaunch();
    }

    /**
     * 车灯开关
     */
    public void switchHeadLights(boolean isTurnOn) {
        if (null == getStub()) {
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
     * 写入wifi信息
     */
    public void setWifiInfo(byte[] content, int type) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            // The byte array and type go to the service as given, with no length or content check
            // here.
            getStub().setWifiInfo(content, type);
        } catch (RemoteException e) {
            LogUtil.i(TAG, "setWifiInfo error : " + e.toString());
        }
    }

    /**
     * 获取自动灯光状态
     */
    public int getAutoLightStatus() throws RemoteException {
        // Returns -1 when no stub is available; remote failures propagate to the caller.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getAutoLightStatus();
    }

    public void notifyNaviEnterTunnel(int status) {
        if (null == getStub()) {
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
     * Common settings State
     */
    public void registerCommonStateCallback(CommonStateListener asl) throws RemoteException {

        // Uses its own callback binder and list, separate from the shared settings callback, so
        // its lifetime does not affect display, audio or driving-safety events. Duplicate
        // listeners are skipped, and the binder is created and registered only for the first
        // listener.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mCommonStateObservers.contains(asl)) {
            mCommonStateObservers.add(asl);

            if (null == mCommonStateCallback) {
                LogUtil.i(TAG, "registerCommonStatecallback  new mCommonStateCallback");
                mCommonStateCallback = new CommonStateCallback();
                getStub().registerCommonStateCallback(mCommonStateCallback);
            }
        }
        LogUtil.i(TAG, "registerListener asl : " + (asl == null ? null : asl.getClass().getName()));
    }

    /**
     * Releases mCommonStateCallback only when mCommonStateObservers becomes empty; the other three
     * lists play no part here.
     */
    public void unregisterCommonCallback(CommonStateListener asl) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        if (mCommonStateObservers.contains(asl)) {
            mCommonStateObservers.remove(asl);
        }

        if (null != mCommonStateCallback && mCommonStateObservers.size() == 0) {
            getStub().unregisterCommonStateCallback(mCommonStateCallback);
            mCommonStateCallback = null;
        }
        LogUtil.i(TAG, "unregisterCommonCallback asl : " + (asl == null ? null : asl.getClass().getName()));
    }

    /**
     * Receives type and status pairs exactly as the service sends them; this class gives them no
     * meaning.
     */
    public static interface CommonStateListener {

        public void onStateChanged(int type, int status);
    }

    private class CommonStateCallback extends ICommonStateCallback.Stub {

        /**
         * Runs when the service calls back over binder, iterating the outer singleton's current
         * common-state list.
         */
        public void onStateChanged(int type, int status) throws RemoteException {
            for (CommonStateListener dl : mCommonStateObservers) {
                LogUtil.i(TAG, "onStateChanged  type :" + type + " status:" + status);
                dl.onStateChanged(type, status);
            }
        }
    }
}
