/*
 * Robolectric tests for the Dvr client and DvrProxy against a DvrService registered with
 * ShadowServiceManager. Commands the service receives are recorded in dvr.received as a method
 * name followed by its argument, and the anonymous DvrTyListener records its callbacks into heard.
 * The tests check that settings reach the service, that the listener hears status, connection and
 * photo reports until it is unregistered, and that both classes return defaults without throwing
 * when the service is unavailable.
 */
package com.draroren.autosdk.dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.DvrService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DvrTest {
    private final DvrService dvr = new DvrService();
    private final List<String> heard = new ArrayList<>();
    private final Dvr.DvrTyListener listener = new Dvr.DvrTyListener() {
        @Override
        public void onNotityDVRStatus(int work, int browsing, int refuseToSleep, int mcuFw, int result, int update,
                                      int sd, int major, int dsp, int mcu, int emmc, int file, int folder, int remotePhoto,
                                      int language, int muteRecord, int collideSensitivity, int parkingMonitor,
                                      int collideCheck, int recordTime, int quality, int speedShow, int othersShow,
                                      int network, int wifiRequest) {
            // Of the many status arguments, only parkingMonitor and update are recorded, which is
            // enough to check that each status report carries state set earlier.
            heard.add("status parking " + parkingMonitor + " update " + update);
        }

        @Override
        public void onNotityDVRPremotePhotography(byte premotePhotography) {
            heard.add("photo " + premotePhotography);
        }

        @Override
        public void sendprepareStartPlay(byte mobileShareFlag) {
            heard.add("play " + mobileShareFlag);
        }

        @Override
        public void onNotityDVRConnectStatus(byte connectStatus) {
            heard.add("connect " + connectStatus);
        }

        @Override
        public void onGetDVRCVBSStatus(int cvbsState) {
            heard.add("cvbs " + cvbsState);
        }
    };

    @Before
    public void setUp() {
        // Each test starts with the service answering at IBINDER_DVR for IDvr.
        ShadowServiceManager.addBinderService(DvrConst.IBINDER_DVR, IDvr.class, dvr);
    }

    @Test
    public void recordPhotoParkingAndCollisionSettingsReachTheDashcamAndTheHotspotStatusComesBack() {
        Dvr app = new Dvr();
        app.sendRecordTimeSet(3);
        app.sendSetRecordQuality(2);
        // Takes no argument, so it appears in received with its name alone.
        app.notihsDvrTakePhoto();
        app.sendSetParkingMonitor(1);
        app.sendSetCollideSensitity(2);
        app.sendSetCollideCheck(0);
        assertEquals(List.of("sendRecordTimeSet 3", "sendSetRecordQuality 2", "notihsDvrTakePhoto",
                "sendSetParkingMonitor 1", "sendSetCollideSensitity 2", "sendSetCollideCheck 0"), dvr.received);

        // The hotspot state is read from the service on each call, so setting it there is seen by
        // the next getHotspotStatus.
        assertFalse(app.getHotspotStatus());
        dvr.setHotspotStatus(true);
        assertTrue(app.getHotspotStatus());
    }

    @Test
    public void listenerHearsStatusConnectionPhotoAndUpdateReportsUntilUnregistered() throws Exception {
        Dvr app = new Dvr();
        // Returns true because the service is reachable; the unavailable test expects false.
        assertTrue(app.registerListener(listener));
        app.sendSetParkingMonitor(1);
        // The status pushed after this still shows parking 1, so the service reports the parking
        // setting it received earlier.
        dvr.reportStatus(DvrService.UPDATE, 2);
        dvr.reportConnectStatus((byte) 1);
        dvr.reportRemotePhoto((byte) 3);
        // After this, the connect 0 report is not heard.
        app.unRegisterListener(listener);
        dvr.reportConnectStatus((byte) 0);

        // on registering, the listener is told the remote photo state the service holds
        assertEquals(List.of("photo -1", "status parking 1 update 0", "status parking 1 update 2", "connect 1",
                "photo 3"), heard);
    }

    @Test
    public void dashcamAppStateNotificationsReachTheDvrService() throws Exception {
        // the same service object, here answering at IBINDER_DVR for the interface DvrProxy asks for
        ShadowServiceManager.addBinderService(DvrConst.IBINDER_DVR, IDvrStateNotify.class, dvr);
        // DvrProxy is a singleton, so its cached service is dropped so the next lookup binds to
        // the registration just made.
        HeadUnit.forgetServices(DvrProxy.getInstance());
        DvrProxy proxy = DvrProxy.getInstance();
        // False once a service has been found for the proxy.
        assertFalse(proxy.isNeedInitServer());
        proxy.notityWorkStatus(1);
        proxy.notityLinkStatus(1);
        proxy.notityUpdateNotify(2);
        proxy.notityTakePhotoRespond(0);
        proxy.notityUpdateSchedule(40);
        proxy.notitySDCardStatus(4);
        proxy.notityTakePhoto();

        assertEquals(List.of("notityWorkStatus 1", "notityLinkStatus 1", "notityUpdateNotify 2",
                "notityTakePhotoRespond 0", "notityUpdateSchedule 40", "notitySDCardStatus 4", "notityTakePhoto"),
                dvr.received);
    }

    @Test
    public void withoutTheDvrServiceCallsOnlyLogAndGiveTheirDefaults() throws Exception {
        // With the service unavailable and the proxy's cache cleared, neither Dvr nor DvrProxy
        // finds a service.
        ShadowServiceManager.setServiceAvailability(DvrConst.IBINDER_DVR, false);
        HeadUnit.forgetServices(DvrProxy.getInstance());
        Dvr app = new Dvr();
        // registerListener returns false instead of throwing, and the commands that follow do
        // nothing visible.
        assertFalse(app.registerListener(listener));
        assertFalse(app.getHotspotStatus());
        app.sendSetParkingMonitor(1);
        assertTrue(DvrProxy.getInstance().isNeedInitServer());
        DvrProxy.getInstance().notityWorkStatus(1);
        // Nothing reached the listener.
        assertEquals(List.of(), heard);
    }
}
