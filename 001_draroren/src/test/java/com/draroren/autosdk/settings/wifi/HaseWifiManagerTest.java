/*
 * Drives HaseWifiManager against an in-process SystemSettingService registered under the
 * settings-manager binder name. The tests open and close Wi-Fi and the hotspot, set the hotspot
 * name and password, and check each state both through getters and through one listener that
 * appends tagged strings to a shared list. setUp registers the service before clearing the
 * manager's cached services, so the next call finds this test's service. The second test makes the
 * name unavailable and expects the first call to throw with a fixed message.
 */
package com.draroren.autosdk.settings.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiManager;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.settings.ISystemSettingServices;
import com.draroren.headunit.SystemSettingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HaseWifiManagerTest {
    private static final String IBINDER_SETTINGS_MANAGER = "com.draroren.auto.IBINDER_SETTINGS_MANAGER";

    private final SystemSettingService systemSettings = new SystemSettingService();
    private final List<String> heard = new ArrayList<>();
    /**
     * Each callback is recorded with a short tag. onWifiOperationResult is recorded too, but no
     * "result" entry appears in the expected list.
     */
    private final HaseWifiManager.HaseWifiManagerListener listener = new HaseWifiManager.HaseWifiManagerListener() {
        @Override
        public void onWifiControlEnabled(boolean enabled) {
            heard.add("control " + enabled);
        }

        @Override
        public void onWifiStateChange(int state) {
            heard.add("wifi " + state);
        }

        @Override
        public void onWifiApStateChange(int state) {
            heard.add("ap " + state);
        }

        @Override
        public void onWifiApConnectNumChange(int num) {
            heard.add("connected " + num);
        }

        @Override
        public void onWifiOperationResult(int opt, boolean result) {
            heard.add("result " + opt + " " + result);
        }
    };

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(IBINDER_SETTINGS_MANAGER, ISystemSettingServices.class, systemSettings);
        HeadUnit.forgetServices(HaseWifiManager.getmInstance());
    }

    @Test
    public void wifiAndHotspotOpenCloseAndConfigureAndTheListenerHearsTheChanges() throws Exception {
        HaseWifiManager wifi = HaseWifiManager.getmInstance();
        wifi.registerHaseWifiListener(listener);

        // Enabling control is the first change heard, as "control true".
        wifi.setWifiCtrlEnabled(0, true);
        wifi.openWifi();
        wifi.openWifiAP();
        // Setting the hotspot name and password produces no callback; the test checks them only
        // through the getters.
        wifi.setWifiApConfi("car", "secret");
        // The connected count comes from the service side, so "connected 2" reaches the listener
        // without any client call.
        systemSettings.wifi.reportConnectedCount(2);

        assertTrue(wifi.isWifiCtrlEnabled());
        // States are compared with the platform's WifiManager constants, so the manager reports in
        // the platform's numbering.
        assertEquals(WifiManager.WIFI_STATE_ENABLED, wifi.getWifiState());
        assertEquals(WifiManager.WIFI_AP_STATE_ENABLED, wifi.getWifiApState());
        assertEquals("car", wifi.getWifiApSSID());
        assertEquals("secret", wifi.getWifiApPSW());
        assertEquals(2, wifi.getConnectWifiHotNum());

        wifi.closeWifi();
        wifi.closeWifiAP();
        assertEquals(WifiManager.WIFI_STATE_DISABLED, wifi.getWifiState());
        assertEquals(WifiManager.WIFI_AP_STATE_DISABLED, wifi.getWifiApState());
        // Open, open and close each give one state entry in call order, with the count entry
        // between them.
        assertEquals(List.of("control true", "wifi " + WifiManager.WIFI_STATE_ENABLED,
                "ap " + WifiManager.WIFI_AP_STATE_ENABLED, "connected 2",
                "wifi " + WifiManager.WIFI_STATE_DISABLED, "ap " + WifiManager.WIFI_AP_STATE_DISABLED), heard);
        wifi.unRegisterHaseWifiListener(listener);
    }

    @Test
    public void withoutTheSystemSettingsServiceTheCallsThrowThatItDidNotStart() throws Exception {
        // Makes the lookup fail for the next call, which is expected to throw with the message
        // naming the SystemSetting service.
        ShadowServiceManager.setServiceAvailability(IBINDER_SETTINGS_MANAGER, false);
        HeadUnit.forgetServices(HaseWifiManager.getmInstance());

        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> HaseWifiManager.getmInstance().openWifi());
        assertEquals("SystemSetting service doesn't start", e.getMessage());
    }
}
