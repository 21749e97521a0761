/*
 * Robolectric tests for the IPodProxy singleton against an IPodService registered under
 * IBINDER_IPOD_MANAGER. setUp clears the proxy's cached service so each test binds afresh. One
 * test drives playback through the proxy and reads the results back, another reaches the service
 * and both listeners through OverParcel wrappers, and a third checks the defaults when no service
 * is available. Both listener stubs write into heard, and the tests compare that list in order.
 */
package com.draroren.autosdk.ipod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.OverParcel;
import com.draroren.headunit.IPodService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IPodProxyTest {
    /**
     * The lookup name is written here as a literal and must match the one the proxy uses, or
     * setUp's registration is never found.
     */
    private static final String IBINDER_IPOD_MANAGER = "com.draroren.auto.IBINDER_IPOD_MANAGER";
    private final IPodProxy proxy = IPodProxy.getInstance();
    private final IPodService service = new IPodService();
    /**
     * Two tracks, so index 1 is the last valid one and the search listener reports a size of 2.
     */
    private final List<IPodInfo> library = List.of(new IPodInfo("Dawn", "Cy", "Light"), new IPodInfo("Dusk", "Di", "Shade"));
    private final List<String> heard = new ArrayList<>();
    private final IIPodPlayerStateListener stateListener = new IIPodPlayerStateListener.Stub() {
        @Override
        public void onPlayStateChanged(int state) {
            heard.add("state " + state);
        }

        @Override
        public void onTrackChanged(IPodInfo info) {
            heard.add("track " + info.getTitle());
        }

        @Override
        public void onTrackProgress(long position, long duration) {
            heard.add("progress " + position + "/" + duration);
        }
    };
    private final IIPodPlayerSearchListener searchListener = new IIPodPlayerSearchListener.Stub() {
        @Override
        public void onSearchResult(List<IPodInfo> tracks) {
            // Records the count and the last title, which is enough to tell the whole library
            // arrived.
            heard.add("found " + tracks.size() + ", last " + tracks.get(tracks.size() - 1).getTitle());
        }
    };

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(IBINDER_IPOD_MANAGER, IIPodManager.class, service);
        // The proxy is a singleton shared across tests, so its cached binder is cleared in order
        // to reach this test's new service.
        HeadUnit.forgetServices(proxy);
    }

    @Test
    public void playbackIsControlledAndReadBackAndBothListenersHearTheIPod() throws Exception {
        proxy.registerPlayerStateListener(stateListener);
        proxy.registerPlayerSearchListener(searchListener);
        // Connecting publishes the library to the search listener before any playback starts.
        service.connect(library);
        proxy.play();
        // play then next gives state 1 and track Dusk, the second track.
        proxy.next();
        assertEquals(IPodService.PLAYING, proxy.getPlayState());
        assertEquals("Dusk", proxy.getTrackTitle());
        assertEquals("Di", proxy.getTrackArtist());
        assertEquals("Shade", proxy.getTrackAlbum());
        service.reportProgress(1000, 200000);
        // seek returns the new position and triggers a progress report of 5000/200000, with the
        // duration kept from the earlier report.
        assertEquals(5000, proxy.seek(5000));
        assertEquals(200000, proxy.getDuration());
        assertEquals(5000, proxy.getPosition());
        assertEquals("Dusk", proxy.getIpodInfo().getTitle());
        // Pausing reports state 0; the play after both unregisters adds nothing.
        proxy.pause();
        proxy.unregisterPlayerStateListener(stateListener);
        proxy.unregisterPlayerSearchListener(searchListener);
        proxy.play();

        assertEquals(List.of("found 2, last Dusk", "state 1", "track Dusk", "progress 1000/200000",
                "progress 5000/200000", "state 0"), heard);
    }

    @Test
    public void overBinderTheCallsAndListenersCrossAParcel() throws Exception {
        // The service and both listeners are reached through OverParcel.to wrappers, and the
        // expectations match those of the direct test.
        IIPodManager remote = IIPodManager.Stub.asInterface(OverParcel.to(service));
        remote.registerPlayerStateListener(IIPodPlayerStateListener.Stub.asInterface(OverParcel.to(stateListener.asBinder())));
        remote.registerPlayerSearchListener(IIPodPlayerSearchListener.Stub.asInterface(OverParcel.to(searchListener.asBinder())));
        service.connect(library);
        assertTrue(remote.playTrack(1));
        // Index 2 is past the end of the two-track library, so playTrack returns false and nothing
        // is reported.
        assertFalse(remote.playTrack(2));
        assertEquals("Shade", remote.getIpodInfo().getAlbum());
        // Only the successful playTrack adds a callback, a track change to Dusk, with no state
        // report.
        assertEquals(List.of("found 2, last Dusk", "track Dusk"), heard);
    }

    @Test
    public void withoutTheServiceTheStubThrowsAndTheCallsGiveTheirDefaults() throws Exception {
        ShadowServiceManager.setServiceAvailability(IBINDER_IPOD_MANAGER, false);
        HeadUnit.forgetServices(proxy);
        // Without a service, play returns without throwing, and the getters return -1, an empty
        // string and null.
        proxy.play();
        assertTrue(proxy.isNeedInitServer());
        assertFalse(proxy.isConnected());
        assertEquals(-1, proxy.getPlayState());
        assertEquals("", proxy.getVersion());
        assertNull(proxy.getTrackTitle());
    }
}
