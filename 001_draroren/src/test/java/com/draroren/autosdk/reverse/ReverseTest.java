/*
 * Tests the Reverse singleton against a ReverseService fake published under
 * ReverseConst.IBINDER_REVERSE. Getters read state set on the fake, senders write values that the
 * getters return, and three listener kinds hear the fake's reports. The Heard helper records each
 * call as its method name and arguments. Other tests check that unregistering one listener leaves
 * the others hearing, that listeners follow a new service once Reverse looks it up again, and that
 * calls throw without the service.
 */
package com.draroren.autosdk.reverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.Heard;
import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.ReverseService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReverseTest {
    private final ReverseService service = new ReverseService();
    private final Heard heard = new Heard();

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(ReverseConst.IBINDER_REVERSE, IReverse.class, service);
        HeadUnit.forgetServices(Reverse.getInstance());
    }

    @Test
    public void readsReverseStateCameraSteeringAndAvmStateFromTheService() throws Exception {
        Reverse reverse = Reverse.getInstance();
        service.shiftReverse(true);
        service.cameraType = 2;
        service.steeringWheelAngle = 35;
        reverse.sendHDAvmState("ON");
        // These two values round-trip: the getters below return what was sent.
        reverse.setVehicleType(3);

        assertTrue(reverse.getReverseState());
        assertEquals(2, reverse.getCameraType());
        assertEquals(35, reverse.getSteeringWheelAngle());
        assertEquals("ON", reverse.getHDAvmState());
        assertEquals(3, reverse.getVehicleType());
    }

    @Test
    public void listenersHearReverseStateAvmAndRadarReportsUntilUnregistered() throws Exception {
        Reverse reverse = Reverse.getInstance();
        Reverse.ReverseStateListener state = heard.listener(Reverse.ReverseStateListener.class);
        Reverse.AvmListener avm = heard.listener(Reverse.AvmListener.class);
        Reverse.ReverseListener radar = heard.listener(Reverse.ReverseListener.class);
        reverse.registerStateListener(state);
        reverse.registerAvmListener(avm);
        reverse.registerListener(radar);
        service.shiftReverse(true);
        service.reportAvmStatus((byte) 1, (byte) 0);
        service.reportDistance((byte) 30);

        // the callback they share stays with the service while any of them is registered
        reverse.unRegisterListener(radar);
        // The radar listener is gone, so this distance is not heard, while the AVM report just
        // after it still is.
        service.reportDistance((byte) 20);
        service.reportAvmStatus((byte) 2, (byte) 0);
        reverse.unRegisterAvmListener(avm);
        reverse.unRegisterStateListener(state);
        // With every listener unregistered, neither this reverse change nor the AVM report after
        // it is heard.
        service.shiftReverse(false);
        service.reportAvmStatus((byte) 3, (byte) 0);

        assertEquals(List.of("onReverseStateChanged[true]", "onAVMStatusAndRequestResponseNoIPA[1, 0]",
                "onDistanceResponse[30]", "onAVMStatusAndRequestResponseNoIPA[2, 0]"), heard.calls);
    }

    @Test
    public void listenersKeepHearingAfterTheServiceIsLookedUpAgain() throws Exception {
        Reverse reverse = Reverse.getInstance();
        Reverse.ReverseStateListener state = heard.listener(Reverse.ReverseStateListener.class);
        reverse.registerStateListener(state);
        ReverseService restarted = new ReverseService();
        // The restarted service replaces the original under the same binder name.
        ShadowServiceManager.addBinderService(ReverseConst.IBINDER_REVERSE, IReverse.class, restarted);
        HeadUnit.forgetServices(reverse);
        // This call makes Reverse look up the restarted service, and the state listener registered
        // earlier is heard from it afterwards.
        reverse.getReverseState();
        restarted.shiftReverse(true);
        reverse.unRegisterStateListener(state);

        assertEquals(List.of("onReverseStateChanged[true]"), heard.calls);
    }

    @Test(expected = IllegalArgumentException.class)
    public void withoutTheReverseServiceCallsThrow() throws Exception {
        ShadowServiceManager.setServiceAvailability(ReverseConst.IBINDER_REVERSE, false);
        HeadUnit.forgetServices(Reverse.getInstance());
        // The binder is unavailable and the singleton forgot its lookup, so this getter throws.
        Reverse.getInstance().getReverseState();
    }
}
