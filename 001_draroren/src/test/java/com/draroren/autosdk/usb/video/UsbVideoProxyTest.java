/*
 * Tests UsbVideoProxy against an in-process UsbVideoService holding two videos. The tests cover
 * playback, opening and closing a view, name search, a path where both the service and the
 * listener sit behind OverParcel, and defaults without the service. One listener records
 * play-state and video-name changes in a shared list. setUp plugs in the videos, registers the
 * service and clears the proxy's cached service before each test.
 */
package com.draroren.autosdk.usb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.OverParcel;
import com.draroren.autosdk.usb.UsbConst;
import com.draroren.headunit.UsbVideoService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UsbVideoProxyTest {
    private final UsbVideoProxy proxy = UsbVideoProxy.getInstance();
    private final UsbVideoService service = new UsbVideoService();
    /**
     * The two infos differ only in name, so search results can be checked by equality or by name.
     */
    private final UsbVideoInfo coast = new UsbVideoInfo("Coast.mp4", 0, 0, 0, false, true);
    private final UsbVideoInfo trip = new UsbVideoInfo("Trip.mp4", 0, 0, 0, false, true);
    private final List<String> heard = new ArrayList<>();
    private final IUsbVideoListener listener = new IUsbVideoListener.Stub() {
        @Override
        public void onPlayStateChange(int state) {
            heard.add("state " + state);
        }

        @Override
        public void onVideoChanged(String videoName) {
            heard.add("video " + videoName);
        }
    };

    @Before
    public void setUp() throws Exception {
        service.plugIn(List.of(coast, trip));
        ShadowServiceManager.addBinderService(UsbConst.IBINDER_USB_VIDEO_MANAGER, IUsbVideoManager.class, service);
        HeadUnit.forgetServices(proxy);
    }

    @Test
    public void videosPlayAndPicturesOpenAndTheListenerHearsIt() {
        proxy.registerUsbVideoListener(listener);
        proxy.play();
        assertTrue(proxy.isVideoPlay());
        proxy.next();
        proxy.pause();
        assertFalse(proxy.isVideoPlay());
        // openVideoOrPicture(2) shows up as openView 2 on the service, and closing resets it to
        // -1.
        proxy.openVideoOrPicture(2);
        assertEquals(2, service.openView());
        proxy.closeVideoOrPicture(2);
        assertEquals(-1, service.openView());
        proxy.unregisterUsbVideoListener(listener);
        proxy.play();

        // play gives "state 1", next gives "video Trip.mp4" and pause gives "state 0"; the play
        // after unregistering adds nothing.
        assertEquals(List.of("state 1", "video Trip.mp4", "state 0"), heard);
    }

    @Test
    public void searchListsAndFindsVideosByName() {
        assertTrue(proxy.isConnected());
        assertEquals(List.of("Coast.mp4", "Trip.mp4"), proxy.getAllVideoNames());
        assertEquals(List.of(trip), proxy.queryByName("Trip"));
        assertTrue(proxy.queryByName("Jazz").isEmpty());
    }

    @Test
    public void overBinderTheCallsCrossAParcel() throws Exception {
        IUsbVideoManager remote = IUsbVideoManager.Stub.asInterface(OverParcel.to(service));
        // The listener is wrapped as well, so the service's callbacks also travel back through
        // OverParcel.
        remote.registerUsbVideoListener(IUsbVideoListener.Stub.asInterface(OverParcel.to(listener.asBinder())));
        remote.onHmiChanged(1, true);
        remote.playByName("Trip");
        assertTrue(remote.isVideoPlay());
        // seek returns the requested position, 5000.
        assertEquals(5000, remote.seek(5000));
        assertEquals(List.of("Coast.mp4", "Trip.mp4"), remote.getAllVideoNames());
        assertEquals("Trip.mp4", remote.queryByName("Trip").get(0).getName());
        // playByName announces the video before the play state.
        assertEquals(List.of("video Trip.mp4", "state 1"), heard);
    }

    @Test
    public void withoutTheServiceTheCallsGiveTheirDefaults() throws Exception {
        ShadowServiceManager.setServiceAvailability(UsbConst.IBINDER_USB_VIDEO_MANAGER, false);
        HeadUnit.forgetServices(proxy);
        proxy.play();
        assertTrue(proxy.isNeedInitServer());
        assertFalse(proxy.isVideoPlay());
        assertEquals(-1, proxy.seek(100));
        // Without the service, forward gives 0 while seek gives -1, so each call has its own
        // default.
        assertEquals(0, proxy.forward());
        assertNull(proxy.getAllVideoNames());
    }
}
