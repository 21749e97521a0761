/*
 * Drives the Vehicle singleton against a VehicleService registered under
 * VehicleConst.IBINDER_VEHICLE. Values the service reports must come back from the get calls, and
 * each listener kind must hear its reports until it is unregistered. A listener must also keep
 * hearing after the service is replaced, and with no service the calls must log an error and
 * return defaults. Heard records the listener callbacks it hands out; the expected entries are a
 * method name with its arguments in brackets, in arrival order.
 */
package com.draroren.autosdk.vehicle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.Heard;
import com.draroren.headunit.VehicleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    private VehicleService service;
    /**
     * getInstance gives the same object to every test, so each test starts by putting a fresh
     * service behind it in setUp.
     */
    private final Vehicle vehicle = Vehicle.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Heard heard = new Heard();

    @Before
    public void setUp() throws Exception {
        // A new VehicleService per test, so reports from one test never reach the next.
        service = new VehicleService();
        ShadowServiceManager.addBinderService(VehicleConst.IBINDER_VEHICLE, IVehicle.class, service);
        HeadUnit.forgetServices(vehicle);
    }

    @Test
    public void getCallsReadTheStateTheVehicleReported() throws Exception {
        service.reportSpeed(60);
        service.reportParking(1);
        // The five door flags are expected back from getDoorState as an array with the same values
        // in the same order.
        service.reportDoors(true, false, false, false, true);
        service.reportIgn(true);
        service.reportSafetyBelt(1, 0);
        service.reportTurnLight(VehicleConst.TurnLight.LEFT);

        assertEquals(60, vehicle.getSpeed());
        assertEquals(1, vehicle.getParkState());
        assertArrayEquals(new boolean[]{true, false, false, false, true}, vehicle.getDoorState());
        assertTrue(vehicle.getIgnState());
        assertArrayEquals(new int[]{1, 0}, vehicle.getSaftBelt());
        assertEquals(VehicleConst.TurnLight.LEFT, vehicle.getTurnLight());
    }

    @Test
    public void eachListenerHearsItsReportsUntilUnregistered() throws Exception {
        Vehicle.VehicleListener listener = heard.listener(Vehicle.VehicleListener.class);
        Vehicle.CarWindowListener windows = heard.listener(Vehicle.CarWindowListener.class);
        Vehicle.ScreenStatusListener screen = heard.listener(Vehicle.ScreenStatusListener.class);
        Vehicle.VehicleIllListener ill = heard.listener(Vehicle.VehicleIllListener.class);
        assertTrue(vehicle.registerListener(listener, context, "key"));
        vehicle.registerCarWindowListener(windows);
        vehicle.registerScreenStatusListener(screen);
        vehicle.registerVehicleIllListener(ill, context, "key");

        // Five events, one per listener kind plus the gear report to the main listener: the window
        // and screen events come from calls on the vehicle itself, the others from the service.
        service.reportSpeed(80);
        service.reportGear(VehicleConst.VehicleData.Gear.D.pid());
        vehicle.setVehicleState(VehicleConst.SKY_LIGHT, VehicleConst.SkyLightState.OPEN);
        vehicle.setOffScreenState(true);
        service.reportIllContStatus(1);
        vehicle.unRegisterListener(listener);
        vehicle.unRegisterCarWindowListener(windows);
        vehicle.unRegisterScreenStatusListener(screen);
        vehicle.unRegisterVehicleIllListener(ill);
        // Sent after every listener is unregistered, so it must not appear in heard.calls; the
        // expected list ends with the ILL report.
        service.reportSpeed(10);

        // The gear entry carries Gear.D.pid(), which the test expects to be 4.
        assertEquals(List.of("onVehicleSpeedInfoResponse[80]", "onVehicleGearInfoResponse[4]",
                "onCarWindowChanged[15, 0, 0, 0, 0]", "onOffScreenStateChanged[true]",
                "onILLContStatusResponse[1]"), heard.calls);
        assertEquals(VehicleConst.SkyLightState.OPEN, vehicle.getSkyLight());
    }

    @Test
    public void listenerKeepsHearingAfterTheServiceIsReplaced() throws Exception {
        Vehicle.VehicleListener listener = heard.listener(Vehicle.VehicleListener.class);
        vehicle.registerListener(listener, context, "key");
        // Calling setUp again registers a fresh VehicleService under the same name, replacing the
        // one the listener was registered on; the ign report then comes from the new service and
        // the listener is still expected to hear it.
        setUp();
        vehicle.getSpeed();
        service.reportIgn(true);
        vehicle.unRegisterListener(listener);

        assertEquals(List.of("onIgnResponse[true]"), heard.calls);
    }

    @Test
    public void withoutVehicleServiceTheCallsLogAndReturnDefaults() throws Exception {
        // With availability off, Robolectric's ServiceManager answers this name with null.
        ShadowServiceManager.setServiceAvailability(VehicleConst.IBINDER_VEHICLE, false);
        HeadUnit.forgetServices(vehicle);

        // -1 is the speed expected when there is no service, and registerListener is expected to
        // answer false instead of true.
        assertEquals(-1, vehicle.getSpeed());
        assertFalse(vehicle.registerListener(heard.listener(Vehicle.VehicleListener.class), context, "key"));
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.type == Log.ERROR && "Vehicle service doesn't start".equals(log.msg)));
    }
}
