/*
 * Drives the UsbMusicProxy singleton against an in-process UsbMusicService holding a two-track
 * stick. The tests cover playback control and read-back, name search, calls made over OverParcel,
 * reconnection after a service restart, and defaults when the service is missing. Every listener
 * appends "<name> <event> ..." to one shared list, so the order in which the app and MCAN
 * listeners hear each change is checked at once. setUp fills the stick before registering the
 * service, then clears the proxy's cached service so each test starts with a fresh lookup.
 */
package com.draroren.autosdk.usb.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.OverParcel;
import com.draroren.autosdk.server.IServer;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.usb.UsbConst;
import com.draroren.headunit.ServerService;
import com.draroren.headunit.UsbMusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UsbMusicProxyTest {
    /**
     * The proxy is shared across tests and setUp resets only its cached service, so each test
     * unregisters its listeners before it ends.
     */
    private final UsbMusicProxy proxy = UsbMusicProxy.getInstance();
    private final UsbMusicService service = new UsbMusicService();
    /**
     * The two tracks have indexes 0 and 1; the "track i/2" entries refer to these indexes.
     */
    private final UsbMusicInfo blue = new UsbMusicInfo(0, "Blue Road", "Ann", "Roads", null, "/usb/1.mp3");
    private final UsbMusicInfo red = new UsbMusicInfo(1, "Red Sky", "Bo", "Skies", null, "/usb/2.mp3");
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        service.plugIn("STICK", List.of(blue, red));
        ShadowServiceManager.addBinderService(UsbConst.IBINDER_USB_MUSIC_MANAGER, IUsbMusicManager.class, service);
        HeadUnit.forgetServices(proxy);
    }

    @Test
    public void playbackIsControlledAndReadBackAndBothListenersHearIt() {
        // One listener per registration path; the prefix shows which path heard each event.
        Listener app = new Listener("app");
        Listener mcan = new Listener("mcan");
        proxy.registerUsbMusicListener(app);
        proxy.registerMcanUsbMusicListener(2, mcan);

        // play gives "state 0" to both listeners, next moves to index 1 of 2, and prev moves back
        // to 0.
        proxy.play(true);
        proxy.next();
        assertEquals("Red Sky", proxy.getTrackName());
        assertEquals("Bo", proxy.getArtistName());
        assertEquals("Skies", proxy.getAlbumName());
        assertEquals(UsbConst.Music.PLAY, proxy.getPlayState());
        proxy.prev();
        proxy.pause();
        // Mode changes are reported as shuffle/repeat. setRepeatMode(1) is heard as "mode 0/1",
        // and then setShuffleMode(2) as "mode 2/1".
        proxy.setRepeatMode(1);
        proxy.setShuffleMode(2);
        // seek returns the position it reached, here the requested 30000.
        assertEquals(30000, proxy.seek(30000));
        assertEquals(UsbMusicService.PAUSED, proxy.getPlayState());
        assertEquals(1, proxy.getRepeatMode());
        assertEquals(2, proxy.getShuffleMode());
        // After prev, the current track info is the first track again.
        assertEquals("Blue Road", proxy.getUsbMusicInfo().getName());
        // Each change reaches the app listener and then the MCAN listener, so the entries
        // alternate.
        assertEquals(List.of("app state 0", "mcan state 0", "app track 1/2", "mcan track 1/2", "app track 0/2",
                "mcan track 0/2", "app state 1", "mcan state 1", "app mode 0/1", "mcan mode 0/1", "app mode 2/1",
                "mcan mode 2/1"), heard);

        proxy.unregisterUsbMusicListener(app);
        proxy.unregisterMcanUsbMusicListener(2, mcan);
        // With both listeners gone, play again must add nothing, leaving twelve entries.
        proxy.play(true);
        assertEquals(12, heard.size());
    }

    @Test
    public void searchListsAndFindsTracksByNameAndPlaysTheOneNamed() {
        assertEquals(List.of("Blue Road", "Red Sky"), proxy.getAllMusicNames());
        // queryByName matches part of a name, so "Sky" finds only the red track; a word with no
        // match gives an empty list, not null.
        assertEquals(List.of(red), proxy.queryByName("Sky"));
        assertTrue(proxy.queryByName("Jazz").isEmpty());

        // playByName switches to the matching track and puts the state into PLAY.
        proxy.playByName("Sky");
        assertEquals("Red Sky", proxy.getTrackName());
        assertEquals(UsbConst.Music.PLAY, proxy.getPlayState());
    }

    @Test
    public void overBinderTheJoinedCallsCrossAParcel() throws Exception {
        // Calls go through the interface obtained from OverParcel.to(service) rather than to the
        // service object. This covers the joined calls and the track info and list results.
        IUsbMusicManager remote = IUsbMusicManager.Stub.asInterface(OverParcel.to(service));
        Listener mcan = new Listener("mcan");
        remote.registerMcanUsbMusicListener(3, mcan);
        remote.show(true, true);
        remote.handleVrCommand(UsbConst.Music.PLAY);
        remote.playByLauncher(true);
        remote.next();
        assertEquals("Bo", remote.getUsbMusicInfo().getArtist());
        assertEquals("Red Sky", remote.queryByName("Red").get(0).getName());
        remote.unregisterMcanUsbMusicListener(3, mcan);
        remote.pause();
        // show, the voice command and the launcher play together produce a single "state 0", and
        // next produces "track 1/2". The pause after unregistering adds nothing.
        assertEquals(List.of("mcan state 0", "mcan track 1/2"), heard);
    }

    @Test
    public void afterTheServiceRestartsTheCallsReachTheNewOne() throws Exception {
        // The server service lets the test announce that the USB music service was destroyed and
        // started; the proxy is told through its registered ServerListener.
        ServerService server = new ServerService();
        ShadowServiceManager.addBinderService(Server.IBINDER_SERVER, IServer.class, server);
        HeadUnit.forgetServices(Server.getInstance());
        ServerListener watcher = new ServerListener() {
            @Override
            public void onServiceStarted() {
                heard.add("started");
            }

            @Override
            public void onServiceDestroyed() {
                heard.add("destroyed");
            }
        };
        proxy.registerListener(watcher);
        // Reading the track first makes the proxy look up and use the original service.
        assertEquals("Blue Road", proxy.getTrackName());

        UsbMusicService restarted = new UsbMusicService();
        restarted.plugIn("OTHER", List.of(red));
        // The replacement holds only the red track, so the name read afterwards shows which
        // service the proxy talks to.
        ShadowServiceManager.addBinderService(UsbConst.IBINDER_USB_MUSIC_MANAGER, IUsbMusicManager.class, restarted);
        server.serviceDestroyed(UsbConst.USB_MUSIC_SERVICE);
        server.serviceStarted(UsbConst.USB_MUSIC_SERVICE);
        proxy.unRegisterListener(watcher);

        // "Red Sky" shows the proxy reached the new service after the notices, and the watcher
        // heard destroyed before started.
        assertEquals("Red Sky", proxy.getTrackName());
        assertEquals(List.of("destroyed", "started"), heard);
    }

    @Test
    public void withoutTheServiceTheCallsGiveTheirDefaults() throws Exception {
        // With the name unavailable, play is ignored without throwing and isNeedInitServer is
        // true. Numeric reads give -1, and name reads give null.
        ShadowServiceManager.setServiceAvailability(UsbConst.IBINDER_USB_MUSIC_MANAGER, false);
        HeadUnit.forgetServices(proxy);
        proxy.play(true);
        assertTrue(proxy.isNeedInitServer());
        assertFalse(proxy.isConnected());
        assertEquals(-1, proxy.getPlayState());
        assertEquals(-1, proxy.seek(100));
        assertNull(proxy.getTrackName());
        assertNull(proxy.getAllMusicNames());
    }

    /**
     * Records only mode, playback-state and playlist-index callbacks; the other methods are empty,
     * so they add nothing to the list.
     */
    private class Listener extends IUsbMusicListener.Stub {
        private final String name;

        Listener(String name) {
            this.name = name;
        }

        @Override
        public void onModeChanged(int shufflemode, int repeatmode) {
            heard.add(name + " mode " + shufflemode + "/" + repeatmode);
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            heard.add(name + " state " + state);
        }

        @Override
        public void onPlayListIndexReceived(int index, int playListLength) {
            heard.add(name + " track " + index + "/" + playListLength);
        }

        @Override
        public void onTrackProgress(long timeElapsed, long duration) {
        }

        @Override
        public void syncUsbMusicInfo(UsbMusicInfo umi, int type) {
        }

        @Override
        public void syncAudioWarningInfo(int warningInfo, int type) {
        }

        @Override
        public void syncUSBConnectionState(int connectState, int type) {
        }

        @Override
        public void onFocusChange(int focusChange) {
        }

        @Override
        public void onPlayStatusChanged(int state, int reason) {
        }

        @Override
        public void onAppShow() {
        }

        @Override
        public void onAppHide() {
        }
    }
}
