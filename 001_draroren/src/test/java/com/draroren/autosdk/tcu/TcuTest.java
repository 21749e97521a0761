/*
 * Connects Tcu to a simulated TcuDevice through the vendor ServiceProxy by binding the app's
 * service. It checks registration, visibility and icon updates, common commands, and rebinding
 * after a disconnect. Reports reach the listener through the main looper, so each test idles it
 * before checking the recorded list. setUp resets the static singletons of Tcu and ServiceProxy by
 * reflection so every test starts a new connection. It also registers a SettingsService, whose
 * deviceIdEx appears in the registration line.
 */
package com.draroren.autosdk.tcu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ServiceConnection;
import android.os.Looper;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.settings.AutoSettings;
import com.draroren.autosdk.settings.IAutoSettings;
import com.draroren.headunit.SettingsService;
import com.draroren.headunit.TcuDevice;
import com.lanyou.tcu.protocolservicelibrary.ServiceProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TcuTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TcuDevice device = new TcuDevice();
    private final SettingsService settings = new SettingsService();
    private final List<String> heard = new ArrayList<>();
    private final Tcu.TcuListener listener = new Tcu.TcuListener() {
        @Override
        public void updateTcuVisibility(boolean visibility, String fromWhichActivity) {
            heard.add("visible " + visibility);
        }

        @Override
        public void updateTcuIcon(int networkMode, int signal) {
            heard.add("icon " + networkMode + "/" + signal);
        }
    };

    /**
     * Sets the named static field to null through reflection. Without this reset, the instance
     * from a previous test, still bound to that test's device, would be reused.
     */
    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Runs the tasks pending on the main looper; callbacks posted there are not seen until this
     * runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A newly started app connects to the TCU through the vendor library. */
    @Before
    public void setUp() throws Exception {
        clearStatic(Tcu.class, "mInstance");
        clearStatic(ServiceProxy.class, "sInstance");
        ShadowServiceManager.addBinderService("com.draroren.auto.IBINDER_SETTINGS", IAutoSettings.class, settings);
        HeadUnit.forgetServices(AutoSettings.getInstance());
        // Makes bindService for the vendor library's component connect to the simulated device.
        shadowOf(app).setComponentNameAndServiceForBindService(ServiceProxy.SERVICE, device);
    }

    /**
     * Gets the instance, sets the listener, and idles so the bind completes before the test drives
     * the device.
     */
    private Tcu connectedTcu() {
        Tcu tcu = Tcu.getInstance(app, true);
        tcu.setTcuListener(listener);
        idle();
        return tcu;
    }

    @Test
    public void registersWithTheSocSerialAndShowsTheTcuOnceRegistered() {
        settings.deviceIdEx = "SOC-0042";
        device.signalQuality = 3;
        device.networkMode = 4;
        connectedTcu();
        // The device records the registration line, which includes the serial set on the settings
        // service before connecting.
        assertEquals("13433 SOC-0042 V1.01", device.registration);

        device.reportRegisterSuccess();
        idle();
        // Registration success first shows the TCU and then sends the icon, built from network
        // mode 4 and signal 3 set beforehand.
        assertEquals(List.of("visible true", "icon 4/3"), heard);
    }

    @Test
    public void signalReachesTheIconAndAbnormalOrDisconnectHidesIt() {
        device.networkMode = 4;
        connectedTcu();
        device.reportRegisterSuccess();
        idle();
        // Clearing drops the registration callbacks, so the next assertion covers only the signal
        // and abnormal reports.
        heard.clear();

        device.reportSignalLevel(2);
        idle();
        device.reportAbnormal("no sim");
        idle();
        // After registration, signal level 2 is heard as visibility and then icon "4/2"; the
        // abnormal report hides the TCU.
        assertEquals(List.of("visible true", "icon 4/2", "visible false"), heard);

        heard.clear();
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        connection.onServiceDisconnected(ServiceProxy.SERVICE);
        idle();
        assertEquals(List.of("visible false"), heard);
        // After the simulated disconnect the TCU is hidden and a second bound connection exists,
        // so the client has bound again.
        assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void signalBeforeRegistrationIsNotShown() {
        connectedTcu();
        device.reportSignalLevel(2);
        idle();
        // Signal reports that arrive before registration succeeds produce no callback at all.
        assertEquals(List.of(), heard);
    }

    @Test
    public void commonReportsReachTheCommonListener() {
        Tcu tcu = connectedTcu();
        List<String> reports = new ArrayList<>();
        tcu.setTcuCommonListener((type, value, serialNum, result) -> reports.add(type + "," + value + "," + serialNum + "," + result));

        // onCommon returns the serial assigned to the command. The device echoes it back with
        // result 0, and the listener receives it as serial 1, the first one issued.
        int serial = tcu.onCommon(TcuConst.Common.TYPE_WIN, TcuConst.Common.CONTROL_OPEN);
        device.reportCommon(TcuConst.Common.TYPE_WIN, TcuConst.Common.CONTROL_OPEN, serial, 0);
        assertEquals(List.of("129,100,1,0"), reports);

        device.ready = false;
        // With the device not ready, onCommon returns -1 instead of a serial.
        assertEquals(-1, tcu.onCommon(TcuConst.Common.TYPE_SKY, TcuConst.Common.CONTROL_CLOSE));
    }
}
