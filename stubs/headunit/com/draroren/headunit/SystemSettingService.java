package com.draroren.headunit;

import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.draroren.autosdk.settings.ISystemSettingServices;
import com.draroren.autosdk.settings.wifi.IHaseWifiManager;
import com.draroren.autosdk.settings.wifi.IHaseWifiManagerCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's system-settings service (not part of the SDK): hands out its Wi-Fi
 * manager for queryBinder(1). The Wi-Fi manager keeps the Wi-Fi and hotspot states, the hotspot SSID
 * and password and the control switch, and tells the registered callbacks of each change.
 */
public class SystemSettingService extends ISystemSettingServices.Stub {
    public static final int BINDER_WIFI = 1;

    public final Wifi wifi = new Wifi();

    @Override
    public IBinder queryBinder(int type) {
        return type == BINDER_WIFI ? wifi : null;
    }

    public static class Wifi extends IHaseWifiManager.Stub {
        private final List<IHaseWifiManagerCallback> callbacks = new ArrayList<>();
        private boolean ctrlEnabled;
        private int ctrlMode;
        private int wifiState = WifiManager.WIFI_STATE_DISABLED;
        private int apState = WifiManager.WIFI_AP_STATE_DISABLED;
        private int connectedCount;
        private String ssid;
        private String password;

        /** The number of devices on the hotspot changed: the callbacks are told. */
        public void reportConnectedCount(int num) throws RemoteException {
            connectedCount = num;
            for (IHaseWifiManagerCallback callback : new ArrayList<>(callbacks)) {
                callback.onWifiApConnectNumChange(num);
            }
        }

        @Override
        public synchronized void registerHaseWifiManager(IHaseWifiManagerCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public synchronized void unRegisterHaseWifiManager(IHaseWifiManagerCallback callback) {
            callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
        }

        @Override
        public boolean isWifiCtrlEnabled() {
            return ctrlEnabled;
        }

        @Override
        public void setWifiCtrlEnabled(int mode, boolean enable) throws RemoteException {
            ctrlMode = mode;
            ctrlEnabled = enable;
            for (IHaseWifiManagerCallback callback : new ArrayList<>(callbacks)) {
                callback.onWifiControlEnabled(enable);
            }
        }

        @Override
        public int getWifiState() {
            return wifiState;
        }

        @Override
        public int getWifiApState() {
            return apState;
        }

        @Override
        public int getConnectWifiHotNum() {
            return connectedCount;
        }

        @Override
        public void openWifi() throws RemoteException {
            setWifiState(WifiManager.WIFI_STATE_ENABLED);
        }

        @Override
        public void closeWifi() throws RemoteException {
            setWifiState(WifiManager.WIFI_STATE_DISABLED);
        }

        @Override
        public void openWifiAP() throws RemoteException {
            setApState(WifiManager.WIFI_AP_STATE_ENABLED);
        }

        @Override
        public void closeWifiAP() throws RemoteException {
            setApState(WifiManager.WIFI_AP_STATE_DISABLED);
        }

        @Override
        public void openWifiAPBySetting() {
        }

        @Override
        public void setWifiApConfi(String mSSID, String mPasswd) {
            ssid = mSSID;
            password = mPasswd;
        }

        @Override
        public String getWifiApSSID() {
            return ssid;
        }

        @Override
        public String getWifiApPSW() {
            return password;
        }

        private void setWifiState(int state) throws RemoteException {
            wifiState = state;
            for (IHaseWifiManagerCallback callback : new ArrayList<>(callbacks)) {
                callback.onWifiStateChange(state);
            }
        }

        private void setApState(int state) throws RemoteException {
            apState = state;
            for (IHaseWifiManagerCallback callback : new ArrayList<>(callbacks)) {
                callback.onWifiApStateChange(state);
            }
        }
    }
}
