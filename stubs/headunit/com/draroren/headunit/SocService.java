package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.os.ISoc;
import com.draroren.autosdk.os.ISocCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the head unit's SoC service (not part of the SDK): module versions, the upgrade asked
 * for and its type, the USB device in use; registered callbacks are told of USB device changes, and of
 * the upgrade progress and shutdown notices that the tests make the SoC report.
 */
public class SocService extends ISoc.Stub {
    public final Map<Integer, String> versions = new HashMap<>();
    public final List<ISocCallback> callbacks = new ArrayList<>();
    public String upgradeFile;
    public int upgradeType = -1;
    private int usbDevice;
    private int upgradeTypeSent = -1;

    @Override
    public String getVersion(int module) {
        return versions.get(module);
    }

    @Override
    public int getCurrentDevice() {
        return usbDevice;
    }

    @Override
    public void setUsbDevice(int device) throws RemoteException {
        usbDevice = device;
        for (ISocCallback callback : new ArrayList<>(callbacks)) {
            callback.onUsbDeviceChanged(device);
        }
    }

    @Override
    public boolean upgrade(String filePath, int type) {
        upgradeFile = filePath;
        upgradeType = type;
        return true;
    }

    @Override
    public void sendUpgradeType(int type) {
        upgradeTypeSent = type;
    }

    @Override
    public int getUpgradeType() {
        return upgradeTypeSent;
    }

    @Override
    public void registerSocCallback(ISocCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unregisterSocCallback(ISocCallback callback) {
        callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public void setHeartbeatStatusTemp(boolean status) {
    }

    /** The upgrade has come this far. */
    public void reportProgress(int progress) throws RemoteException {
        for (ISocCallback callback : new ArrayList<>(callbacks)) {
            callback.onProgressChanged(progress);
        }
    }

    /** The SoC is about to shut down. */
    public void reportShutDown() throws RemoteException {
        for (ISocCallback callback : new ArrayList<>(callbacks)) {
            callback.onShutDownNotify();
        }
    }

    @Override
    public void upgradingCpu() {
    }

    @Override
    public boolean getUdiskMounted() {
        return usbDevice == 0;
    }

    @Override
    public void startCarplay() {
    }

    @Override
    public void startCarLife() {
    }

    @Override
    public void sendMCANPromptMessage(int promptSource, int promptMessage, int promptDataType, String promptData) {
    }

    @Override
    public void sendMCANOnlineMediaPlayer(String playerName, byte musicSourceInfrom, byte playState) {
    }

    @Override
    public void mcanSpeechRecognition(byte speechRecoStape) {
    }

    @Override
    public byte setMICMode(byte micMode) {
        return micMode;
    }

    @Override
    public void sendDeepSleep() {
    }

    @Override
    public void upDeviceStatus(byte status) {
    }

    @Override
    public void agingStatusRequest() {
    }

    @Override
    public int getDSPFlashBurnState() {
        return 0;
    }

    @Override
    public void notifyLauncherShowing() {
    }
}
