package com.draroren.headunit;

import android.os.IBinder;
import android.os.RemoteException;

import com.draroren.autosdk.settings.IAutoSettings;
import com.draroren.autosdk.settings.IAutoSettingsCallback;
import com.draroren.autosdk.settings.ICommonStateCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the head unit's settings service (not part of the SDK): keeps what each set call
 * sets (volumes, balance, bass/treble, loudness, mute, brightness, contrast, day/night mode, screen,
 * power, product type, time format, ...) for the get calls, and tells the registered callbacks of
 * each change those calls make. The fields without a set call hold what the device itself reports.
 */
public class SettingsService extends IAutoSettings.Stub {
    private final List<IAutoSettingsCallback> callbacks = new ArrayList<>();
    private final List<ICommonStateCallback> commonCallbacks = new ArrayList<>();
    private final Map<Integer, Integer> systemVolumes = new HashMap<>();
    private final Map<Integer, Boolean> onlineAppUpgrades = new HashMap<>();

    public final Map<Integer, String> versions = new HashMap<>();
    public boolean screenOn;
    public boolean audioMute;
    public boolean audioChime;
    public boolean naviMute;
    public boolean powerOn;
    public boolean drivingSafety;
    public boolean micMuted;
    public boolean loudness;
    public boolean nightMode;
    public boolean headLights;
    public boolean launcherEditMode;
    public boolean btAisleMuted;
    public boolean firstPerPopSelected;
    public boolean timeFormat24;
    public boolean gpsTimeSync;
    public int dateFormat;
    public long systemTime;
    public int systemTimeType;
    public int flatMode;
    public int frontRearBalance;
    public int leftRightBalance;
    public int lowPitch;
    public int highPitch;
    public int btPhoneVolume;
    public int speedVolumeIncreaseLevel;
    public int dayNightModeIndex;
    public int brightness;
    public int contrast;
    public int productType;
    public int soundEffectWithSpeed;
    public int bspArkamysSoundEffect;
    public int radioIndexEnable;
    public int mapSkinMode;

    public boolean safetyLock;
    public boolean diagnoseMode;
    public String deviceIdEx;
    public int[] deviceId;
    public String deviceIdToLaunch;
    public String eqPin;
    public int autoLightStatus;
    public int dspUpdateResult;
    public List<String> versionResumeList;

    /** The device reports a common state (type, status): the common-state callbacks are told. */
    public void reportState(int type, int status) throws RemoteException {
        for (ICommonStateCallback callback : new ArrayList<>(commonCallbacks)) {
            callback.onStateChanged(type, status);
        }
    }

    private interface Event {
        void tell(IAutoSettingsCallback callback) throws RemoteException;
    }

    private void tell(Event event) throws RemoteException {
        for (IAutoSettingsCallback callback : new ArrayList<>(callbacks)) {
            event.tell(callback);
        }
    }

    @Override
    public synchronized void registerAutoSettingsCallback(IAutoSettingsCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public synchronized void unregisterAutoSettingsCallback(IAutoSettingsCallback callback) {
        callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public synchronized void registerCommonStateCallback(ICommonStateCallback callback) {
        commonCallbacks.add(callback);
    }

    @Override
    public synchronized void unregisterCommonStateCallback(ICommonStateCallback callback) {
        commonCallbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    // Audio

    @Override
    public void setSystemVolume(int type, int volume) throws RemoteException {
        systemVolumes.put(type, volume);
        tell(c -> c.onSystemVolumeResponse(type, volume));
    }

    @Override
    public int getSystemVolume(int type) {
        return systemVolumes.getOrDefault(type, 0);
    }

    @Override
    public void setBtPhoneVolume(int volume) throws RemoteException {
        btPhoneVolume = volume;
        tell(c -> c.onBTPhoneVolumeResponse(volume));
    }

    @Override
    public int getBtPhoneVolume() {
        return btPhoneVolume;
    }

    @Override
    public void setFrontRearBalance(int volume) {
        frontRearBalance = volume;
    }

    @Override
    public void setLeftRightBalance(int volume) {
        leftRightBalance = volume;
    }

    @Override
    public void setLowpitch(int volume) {
        lowPitch = volume;
    }

    @Override
    public void setHighpitch(int volume) {
        highPitch = volume;
    }

    @Override
    public void setLoudness(boolean loudness) {
        this.loudness = loudness;
    }

    @Override
    public void setAudioMute(boolean mute) {
        audioMute = mute;
    }

    @Override
    public void setNaviMuteState(boolean mute) throws RemoteException {
        naviMute = mute;
        tell(c -> c.setNaviMuteState(mute));
    }

    @Override
    public void switchAudioChime(boolean isTurnOn) {
        audioChime = isTurnOn;
    }

    @Override
    public boolean getAudioChimeStatus() {
        return audioChime;
    }

    @Override
    public void muteMic(boolean isMic) {
        micMuted = isMic;
    }

    @Override
    public void setMuteBtAisle(boolean isMute) {
        btAisleMuted = isMute;
    }

    @Override
    public void setSpeedVolumeIncreaseLevel(int level) {
        speedVolumeIncreaseLevel = level;
    }

    @Override
    public void setSoundEffectWithSpeed(int level) throws RemoteException {
        soundEffectWithSpeed = level;
        tell(c -> c.onSoundEffectWithSpeedChanged(level));
    }

    @Override
    public int getSoundEffectWithSpeed() {
        return soundEffectWithSpeed;
    }

    @Override
    public void setBspArkamysSoundEffect(int isMute) {
        bspArkamysSoundEffect = isMute;
    }

    @Override
    public int getBspArkamysSoundEffect() {
        return bspArkamysSoundEffect;
    }

    @Override
    public void setRadioIndexEnable(int isEnable) {
        radioIndexEnable = isEnable;
    }

    // Display

    @Override
    public void setScreenState(boolean state) throws RemoteException {
        screenOn = state;
        tell(c -> c.onScreenStateResponse(state));
    }

    @Override
    public void setBackLightBrightness(int value) throws RemoteException {
        brightness = value;
        tell(c -> c.onBrightnessResponse(value));
    }

    @Override
    public void setBrightnessBySetting(int value) throws RemoteException {
        setBackLightBrightness(value);
    }

    @Override
    public int getBackLightBrightness() {
        return brightness;
    }

    @Override
    public void setContrast(int value) throws RemoteException {
        contrast = value;
        tell(c -> c.onContrastResponse(value));
    }

    @Override
    public int getContrast() {
        return contrast;
    }

    @Override
    public void setDayNightModeIndex(int autoMode) throws RemoteException {
        dayNightModeIndex = autoMode;
        tell(c -> c.onDayNightAutoStateResponse(autoMode));
    }

    @Override
    public int getDayNightModeIndex() {
        return dayNightModeIndex;
    }

    @Override
    public void setNightMode(boolean nightModeOn) {
        nightMode = nightModeOn;
    }

    @Override
    public void setMapSkinMode(int skinMode) throws RemoteException {
        mapSkinMode = skinMode;
        tell(c -> c.onMapSkinModeChanged(skinMode));
    }

    @Override
    public int getMapSkinMode() {
        return mapSkinMode;
    }

    // System state

    @Override
    public void setPowerState(boolean state) {
        powerOn = state;
    }

    @Override
    public boolean getPowerState() {
        return powerOn;
    }

    @Override
    public void setProductType(int value) throws RemoteException {
        productType = value;
        tell(c -> c.onProductTypeChanged(value));
    }

    @Override
    public int getProductType() {
        return productType;
    }

    @Override
    public void setDrivingSafetyState(boolean enable) throws RemoteException {
        drivingSafety = enable;
        tell(c -> c.onDrivingSafetyStateResponse(enable));
    }

    @Override
    public boolean isSafetyLockEnabled() {
        return drivingSafety;
    }

    @Override
    public boolean getSafeyLockValue() {
        return safetyLock;
    }

    @Override
    public void flatModeChanged(int mode) {
        flatMode = mode;
    }

    @Override
    public int getFlatMode() {
        return flatMode;
    }

    @Override
    public void setSystemTime(long timestamp, int timeType) {
        systemTime = timestamp;
        systemTimeType = timeType;
    }

    @Override
    public void notifyTimeFormat(boolean timeFormat, int dateFormat, boolean isGpsSync) {
        timeFormat24 = timeFormat;
        this.dateFormat = dateFormat;
        gpsTimeSync = isGpsSync;
    }

    @Override
    public void setVersion(int index, String version) {
        versions.put(index, version);
    }

    @Override
    public void switchHeadLights(boolean isTurnOn) {
        headLights = isTurnOn;
    }

    @Override
    public void setLauncherEditMode(boolean isEdit) {
        launcherEditMode = isEdit;
    }

    @Override
    public void setFirstPerPopSelectState(boolean isSelect) {
        firstPerPopSelected = isSelect;
    }

    @Override
    public boolean isFirstPerPopSelected() {
        return firstPerPopSelected;
    }

    @Override
    public void setOnlineAppUpgradeState(int appType, boolean isUpgrade) throws RemoteException {
        onlineAppUpgrades.put(appType, isUpgrade);
        tell(c -> c.onOnlineAppUpgradeStateChanged(appType, isUpgrade));
    }

    @Override
    public boolean getOnlineAppUpgradeState(int appType) {
        return onlineAppUpgrades.getOrDefault(appType, false);
    }

    // What the device itself reports

    @Override
    public String getDeviceIdEx() {
        return deviceIdEx;
    }

    @Override
    public int[] getDeviceID() {
        return deviceId;
    }

    @Override
    public String getDeviceIdTolaunch() {
        return deviceIdToLaunch;
    }

    @Override
    public String getEQPIN() {
        return eqPin;
    }

    @Override
    public int getAutoLightStatus() {
        return autoLightStatus;
    }

    @Override
    public boolean isDiagnoseMode() {
        return diagnoseMode;
    }

    @Override
    public List<String> readVersionResumeList() {
        return versionResumeList;
    }

    @Override
    public int setDspUpdate() {
        return dspUpdateResult;
    }

    // Actions with no state kept here

    @Override
    public void mainAudioDuck(boolean isReduce, int level) {
    }

    @Override
    public void mainAudioDuckIn(IBinder token) {
    }

    @Override
    public void mainAudioDuckOut(IBinder token) {
    }

    @Override
    public void executePowerKeyAction(boolean state) {
    }

    @Override
    public void resetToDefaults() {
    }

    @Override
    public void resetDisplaySettingsToDefault() {
    }

    @Override
    public void playChime() {
    }

    @Override
    public void writeVersionResumeList(int type) {
    }

    @Override
    public void changeVehicleSpeedLevelForTest(int speedlevel) {
    }

    @Override
    public void changeVehicleSpeedValueForTest(int speed) {
    }

    @Override
    public void changeRadioVolumeForTest(int type, int volume) {
    }

    @Override
    public void changeBossForTest(int offset) {
    }

    @Override
    public void changeHighForTest(int offset) {
    }

    @Override
    public void changeLeftRightBalanceForTest(int leftValue, int rightValue) {
    }

    @Override
    public void changeFrontRearBalanceForTest(int front, int rear) {
    }

    @Override
    public void openOrCloseMICForTest(int type, int value) {
    }

    @Override
    public void setVolumeFromVoiceRecognition(int value) {
    }

    @Override
    public void changeVolumeFromVoiceRecognition(int index, int value) {
    }

    @Override
    public void cutSongFromVoiceRecognition(int index, int action) {
    }

    @Override
    public void changeMediaVol(int offset) {
    }

    @Override
    public void setBlackScreen() {
    }

    @Override
    public void setWifiInfo(byte[] content, int type) {
    }

    @Override
    public void notifyNaviEnterTunnel(int status) {
    }

    @Override
    public void restartSystem() {
    }

    @Override
    public void restartMcuAfterUpgrade() {
    }

    @Override
    public void setInfo(String jsonString, int type, String key, String value) {
    }

    @Override
    public void sendAvmRestartState(int value) {
    }

    @Override
    public void popupVolumeChange(int offset) {
    }

    @Override
    public void hideVolumeWindow() {
    }
}
