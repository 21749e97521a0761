/*
 * Drives the shared OnlineVideoProxy against two fakes published through Robolectric's service
 * manager: a ServerService that can start named services, and an OnlineVideoService that records
 * what it is asked to do. Where the video binder is marked unavailable, a starter registered on
 * the fake server makes it available when the proxy asks the server to start the video service. A
 * test can therefore check both that the start was requested and that the command then reached the
 * service. Events the app hears are collected as strings in one list and compared in order.
 */
package com.draroren.autosdk.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.server.IServer;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.headunit.OnlineVideoService;
import com.draroren.headunit.ServerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoProxyTest {
    private final ServerService server = new ServerService();
    private final OnlineVideoService video = new OnlineVideoService();
    /**
     * The proxy is a singleton kept across tests, unlike the fakes and the list, which each test
     * instance creates afresh.
     */
    private final OnlineVideoProxy proxy = OnlineVideoProxy.getInstance();
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(Server.IBINDER_SERVER, IServer.class, server);
        // Both singletons drop what they looked up before, so each test reaches this test's fakes,
        // including the server just published.
        HeadUnit.forgetServices(Server.getInstance(), proxy);
    }

    @Test
    public void autoPlayStartsTheServiceThenPlaysAndTheAppHearsVideoChanges() {
        ShadowServiceManager.setServiceAvailability(OnlineConst.IBINDER_ONLINE_VIDEO, false);
        // Runs only when the server is asked to start the video service, and only then publishes
        // the video binder, so autoPlay cannot reach the service without first requesting that
        // start.
        server.setStarter(OnlineConst.ONLINE_VIDEO_SERVICE, () -> {
            ShadowServiceManager.setServiceAvailability(OnlineConst.IBINDER_ONLINE_VIDEO, true);
            ShadowServiceManager.addBinderService(OnlineConst.IBINDER_ONLINE_VIDEO, IOnlineVideo.class, video);
        });
        OnlineVideoProxy.OnLineVideoStateListener app = new OnlineVideoProxy.OnLineVideoStateListener() {
            public void onVideoChanged(String name) {
                heard.add(name);
            }

            public void onPlayStateChange(int isPlaying) {
                heard.add("playing " + isPlaying);
            }
        };
        proxy.setOnLineVideoStateListener(app);

        proxy.autoPlay();
        assertTrue(server.isStarted(OnlineConst.ONLINE_VIDEO_SERVICE));
        assertTrue(video.isPlaying());
        proxy.playByName("Documentary");
        proxy.removeOnLineVideoStateListener(app);
        // Exactly these two entries are expected, in this order: the name change is heard before
        // the play state report.
        assertEquals(List.of("Documentary", "playing 1"), heard);
    }

    @Test
    public void aCommandThatWaitedForTheServiceIsNotRunAgainWhenTheServiceStartsLater() throws Exception {
        ShadowServiceManager.setServiceAvailability(OnlineConst.IBINDER_ONLINE_VIDEO, false);
        server.setStarter(OnlineConst.ONLINE_VIDEO_SERVICE, () -> {
            ShadowServiceManager.setServiceAvailability(OnlineConst.IBINDER_ONLINE_VIDEO, true);
            ShadowServiceManager.addBinderService(OnlineConst.IBINDER_ONLINE_VIDEO, IOnlineVideo.class, video);
        });
        ServerListener app = new ServerListener() {
            public void onServiceStarted() {
                heard.add("started");
            }

            public void onServiceDestroyed() {
            }
        };
        proxy.registerListener(app);
        proxy.autoPlay();
        proxy.pause();
        // A second start report for the same service. The pause above must stay in effect, so a
        // command held back while the service was missing has to be dropped once it has run, not
        // kept for the next start.
        server.serviceStarted(OnlineConst.ONLINE_VIDEO_SERVICE);
        proxy.unRegisterListener(app);

        assertFalse(video.isPlaying());
        assertEquals(List.of("started", "started"), heard);
    }

    @Test
    public void runningServiceGetsPlayByNameSearchFavouriteAndFullScreen() {
        ShadowServiceManager.addBinderService(OnlineConst.IBINDER_ONLINE_VIDEO, IOnlineVideo.class, video);
        IOnlineVideoListener listener = new IOnlineVideoListener.Stub() {
            public void onVideoChanged(String name) {
                heard.add(name);
            }

            public void onPlayStateChange(int isPlaying) {
                heard.add("playing " + isPlaying);
            }
        };
        proxy.registerOnlineVideoListener(listener);

        proxy.playByName("Cartoon");
        proxy.search("cats", "movie");
        proxy.addOrRemoveFavorite(2);
        proxy.fullScreen();
        proxy.pause();
        proxy.unregisterOnlineVideoListener(listener);

        assertEquals("Cartoon", proxy.getPlayVideoName());
        // The fake records a search as type, colon, keyword, so the second argument comes first.
        assertEquals(List.of("movie:cats"), video.searches);
        assertEquals(List.of(2), video.favoriteCalls);
        assertTrue(video.isFullScreen());
        assertEquals(List.of("Cartoon", "playing 1", "playing 0"), heard);
        // With the binder already published, the proxy never asks the server to start the video
        // service.
        assertFalse(server.isStarted(OnlineConst.ONLINE_VIDEO_SERVICE));
    }
}
