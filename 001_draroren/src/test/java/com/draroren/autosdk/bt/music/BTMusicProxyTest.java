/*
 * Robolectric tests of the BTMusicProxy singleton against a BTMusicService registered in
 * ShadowServiceManager. setUp registers the service, makes the proxy forget its cached binder, and
 * connects a phone holding two tracks. Tests cover play controls and the listener callbacks they
 * cause, the fallback values returned with no service, and switching to a restarted service after
 * the Server singleton reports it started.
 */
package com.draroren.autosdk.bt.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.session.PlaybackState;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.bt.BTConst;
import com.draroren.autosdk.server.IServer;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.headunit.BTMusicService;
import com.draroren.headunit.ServerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BTMusicProxyTest {
    /**
     * A new service per test, since JUnit builds a new test instance for each method; the proxy
     * singleton is shared.
     */
    private final BTMusicService service = new BTMusicService();
    private final BTMusicProxy proxy = BTMusicProxy.getInstance();
    private final List<String> heard = new ArrayList<>();
    /**
     * In-process Stub listener. Only mode, playback-state and track callbacks are recorded; the
     * rest are ignored.
     */
    private final IBTMusicListener listener = new IBTMusicListener.Stub() {
        public void onModeChanged(int shufflemode, int repeatmode) {
            heard.add("modes " + shufflemode + "/" + repeatmode);
        }

        public void onPlaybackStateChanged(int btMusicPlayState) {
            heard.add("state " + btMusicPlayState);
        }

        public void syncBtMusicInfo(BTMusicInfo btMusicInfo) {
            heard.add("track " + btMusicInfo.getTrackName());
        }

        public void onTrackProgress(long trackKnownLength, long trackCurrentPos) {
        }

        public void syncAudioWarningInfo(int type) {
        }

        public void syncBtMusicProtocolState(int state) {
        }

        public void onFocusChange(int audioFocusChange) {
        }

        public void onPlayStatusChanged(int playingStatus, int trackSource) {
        }

        public void onAppShow() {
        }

        public void onAppHide() {
        }
    };

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(BTConst.IBINDER_BT_MUSIC_MANAGER, IBTMusicManager.class, service);
        HeadUnit.forgetServices(proxy);
        // The first track given, Intro, is current before any control is used.
        service.connectPhone(new BTMusicInfo("Intro", "Ann", "First"), new BTMusicInfo("Song", "Ben", "Second"));
    }

    @Test
    public void playControlsReachTheServiceAndTheListenerHearsTheChanges() {
        proxy.registerBTMusicListener(listener);
        proxy.play();
        assertEquals(PlaybackState.STATE_PLAYING, proxy.getPlayState());
        proxy.next();
        assertEquals("Song", proxy.getTrackName());
        assertEquals("Ben", proxy.getArtistName());
        assertEquals("Second", proxy.getBtMusicInfo().getAlbumName());
        proxy.prev();
        proxy.pause();
        proxy.setShuffleMode(1);
        proxy.setRepeatMode(2);
        assertEquals(1, proxy.getShuffleMode());
        assertEquals(2, proxy.getRepeatMode());
        proxy.unregisterBTMusicListener(listener);
        proxy.play();

        // Trace: play gives state 3 (PlaybackState.STATE_PLAYING), next gives track Song, prev
        // gives track Intro, and pause gives state 2 (STATE_PAUSED). Shuffle 1 gives modes 1/0,
        // then repeat 2 gives modes 1/2. The final play after unregistering adds nothing.
        assertEquals(List.of("state 3", "track Song", "track Intro", "state 2", "modes 1/0", "modes 1/2"), heard);
    }

    @Test
    public void withoutTheServiceTheCallsGiveTheirFallbacks() throws Exception {
        ShadowServiceManager.setServiceAvailability(BTConst.IBINDER_BT_MUSIC_MANAGER, false);
        HeadUnit.forgetServices(proxy);

        // With no service: isNeedInitServer is true, the play state is -1, the track name is null,
        // and play returns without throwing.
        assertTrue(proxy.isNeedInitServer());
        assertEquals(-1, proxy.getPlayState());
        assertNull(proxy.getTrackName());
        proxy.play();
    }

    @Test
    public void afterAServiceRestartTheProxyUsesTheNewService() throws Exception {
        ServerService server = new ServerService();
        // Server needs its own service and a cleared cache for the proxy to register a
        // ServerListener through it.
        ShadowServiceManager.addBinderService(Server.IBINDER_SERVER, IServer.class, server);
        HeadUnit.forgetServices(Server.getInstance());
        ServerListener app = new ServerListener() {
            public void onServiceStarted() {
                heard.add("started");
            }

            public void onServiceDestroyed() {
                heard.add("destroyed");
            }
        };
        proxy.registerListener(app);
        // Still answered by the first service, whose current track is Intro.
        assertEquals("Intro", proxy.getTrackName());

        BTMusicService restarted = new BTMusicService();
        restarted.connectPhone(new BTMusicInfo("Other", "Cy", "Third"));
        // The restarted service replaces the first under the same name.
        ShadowServiceManager.addBinderService(BTConst.IBINDER_BT_MUSIC_MANAGER, IBTMusicManager.class, restarted);
        // After the server reports the BT music service started, the proxy answers from the
        // restarted service, as the Other assertion below shows.
        server.serviceStarted(BTConst.BT_MUSIC_SERVICE);
        proxy.unRegisterListener(app);

        assertEquals("Other", proxy.getTrackName());
        // The app listener heard only the start; no destroyed call was made.
        assertEquals(List.of("started"), heard);
    }
}
