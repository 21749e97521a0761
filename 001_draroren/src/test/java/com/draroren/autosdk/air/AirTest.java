/*
 * Robolectric tests of the Air singleton against an AirService registered in ShadowServiceManager.
 * Before each test, setUp registers a fresh service and makes Air drop its cached service binder,
 * so the next call looks up the new one. Tests check that setters read back, that listeners hear
 * changes only while registered and survive a service swap, and that calls throw when no service
 * is available.
 */
package com.draroren.autosdk.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.Heard;
import com.draroren.headunit.AirService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AirTest {
    private AirService service;
    /**
     * Air is one shared instance across all tests, so binders it cached from an earlier test would
     * persist without forgetServices.
     */
    private final Air air = Air.getInstance();
    private final Heard heard = new Heard();

    @Before
    public void setUp() throws Exception {
        service = new AirService();
        // Registered before forgetServices, so Air's next lookup finds this instance.
        ShadowServiceManager.addBinderService(AirConst.IBINDER_AIR, IAir.class, service);
        // Only the service binders are cleared; the SDK's own callback binders, and so the
        // listeners registered through them, stay.
        HeadUnit.forgetServices(air);
    }

    @Test
    public void getCallsReadBackWhatTheAppSet() throws Exception {
        air.setLeftTemperature(22);
        air.setRightTemperature(25);
        air.setWindSpeed(true, 3);
        air.setModeEx(2);
        air.setAc(true);
        air.setFrontDefrost(true);

        assertEquals(22, air.getLeftTemperature());
        assertEquals(25, air.getRightTemperature());
        assertEquals(3, air.getWindSpeed());
        assertEquals(2, air.getMode());
        assertTrue(air.getAcStatus());
        assertTrue(air.getFrontDefrost());
    }

    @Test
    public void listenerHearsEachChangeUntilUnregistered() throws Exception {
        Air.AirListener listener = heard.listener(Air.AirListener.class);
        air.registerListener(listener);
        air.setLeftTemperature(21);
        air.setWindSpeed(false, 4);
        service.setConnected(true);
        air.unRegisterListener(listener);
        air.setLeftTemperature(19);

        // Each set while registered gives one response, and the service's connected change is
        // heard too. setLeftTemperature(19) after unRegisterListener adds nothing.
        assertEquals(List.of("leftTemperatureResponse[21, 0]", "windSpeedResponse[4, 0]",
                "onAirConnectedResponse[true]"), heard.calls);
    }

    @Test
    public void transmissionAndUpgradeListenersHearTheUnitsReports() throws Exception {
        IAirTransmission frames = heard.listener(IAirTransmission.class);
        Air.AirUpgradeListener upgrade = heard.listener(Air.AirUpgradeListener.class);
        air.registerAirTransListener(frames);
        air.registerUpgradeListener(upgrade);
        service.setSoftwareVersion("AC-1.2");
        air.reqVersionCmd();
        // setUpgradePath reports AirConst.SUCCESS for this path.
        assertEquals(AirConst.SUCCESS, air.setUpgradePath("/data/ac.bin"));
        air.reqStartUpgradeCmd();
        service.reportUpgradeState(AirConst.AIR_CONDITION_UPGRADE_FILE_NOT_EXISTS);
        service.reportTransmission((byte) 1, new byte[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
        air.unRegisterAirTransListener(frames);
        air.unRegisterUpgradeListener(upgrade);

        // The upgrade state arrives as its int value. The frame report shows as one
        // onAirConditionStatus call with all ten values in order.
        assertEquals(List.of("softwareVersionResponse[AC-1.2]", "upgradeStateResponse[32770]",
                "onAirConditionStatus[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]"), heard.calls);
    }

    @Test
    public void listenerKeepsHearingAfterTheServiceIsReplaced() throws Exception {
        Air.AirListener listener = heard.listener(Air.AirListener.class);
        IAirTransmission frames = heard.listener(IAirTransmission.class);
        air.registerListener(listener);
        air.registerAirTransListener(frames);
        // Calling setUp again installs a new AirService and clears Air's service binder. The
        // expected list shows that both listeners still hear the new service.
        setUp();
        air.setDual(true);
        service.reportTransmission((byte) 1, new byte[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
        air.unRegisterListener(listener);
        air.unRegisterAirTransListener(frames);

        assertEquals(List.of("dualResponse[true, 0]", "onAirConditionStatus[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]"),
                heard.calls);
    }

    @Test
    public void withoutAirServiceTheCallsThrow() throws Exception {
        // Marks the service unavailable, then clears the cached binder, so the lookup inside the
        // next call finds nothing.
        ShadowServiceManager.setServiceAvailability(AirConst.IBINDER_AIR, false);
        HeadUnit.forgetServices(air);

        // With no service, the getter throws IllegalArgumentException carrying the message checked
        // below.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, air::getLeftTemperature);
        assertEquals("Air service doesn't start", e.getMessage());
    }
}
