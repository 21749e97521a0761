/*
 * Robolectric tests for the online music proxies (Kaola, Kuwo, Kugou, KuwoMV, XiaoChenFM,
 * Tingshu), each driven against its own service registered with ShadowServiceManager. Each test
 * loads a short playlist into a service, registers a listener stub that writes into heard, drives
 * play, skip and pause through the proxy, reads names, progress and neighbour flags back, and
 * checks which callbacks arrived before unregistering. setUp clears the cached binders of five of
 * the singleton proxies so they reach this test's services; KuwoMVProxy is not cleared and instead
 * always gets the one static service. The last test turns three services off and checks the
 * defaults.
 */
package com.draroren.autosdk.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.KaolaFMService;
import com.draroren.headunit.KugouMusicService;
import com.draroren.headunit.KuwoMVService;
import com.draroren.headunit.KuwoMusicService;
import com.draroren.headunit.TingshuMediaService;
import com.draroren.headunit.XiaoChenFMService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineMusicTest {
    /** KuwoMVProxy keeps its stub in a static field, so it keeps the first stand-in it finds. */
    private static final KuwoMVService kuwoMV = new KuwoMVService();
    private final KaolaFMService kaola = new KaolaFMService();
    private final KuwoMusicService kuwo = new KuwoMusicService();
    private final KugouMusicService kugou = new KugouMusicService();
    private final XiaoChenFMService xiaoChen = new XiaoChenFMService();
    private final TingshuMediaService tingshu = new TingshuMediaService();
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // All six services are registered before any proxy is used, so the first lookup by each
        // proxy finds its service.
        ShadowServiceManager.addBinderService(OnlineConst.IBINDER_KAOLA_MANAGER, IKaolaFMManager.class, kaola);
        ShadowServiceManager.addBinderService(OnlineConst.IBINDER_KUWO_MANAGER, IKuwoMusicManager.class, kuwo);
        ShadowServiceManager.addBinderService(OnlineConst.IBINDER_KUGOU_MANAGER, IKugouMusicManager.class, kugou);
        ShadowServiceManager.addBinderService(OnlineConst.IBINDER_KUWO_MV_MANAGER, IKuwoMVManager.class, kuwoMV);
        ShadowServiceManager.addBinderService(OnlineConst.IBINDER_XIAOCHEN_FM_MANAGER, IXiaoChenFMManager.class, xiaoChen);
        ShadowServiceManager.addBinderService(OnlineConst.IBINDER_TINGSHU_MANAGER, ITingshuMediaManager.class, tingshu);
        // KuwoMVProxy is left out because its stub is static and cannot be cleared this way.
        HeadUnit.forgetServices(KaolaProxy.getInstance(), KuwoProxy.getInstance(), KugouProxy.getInstance(),
                XiaoChenFMProxy.getInstance(), TingshuMediaProxy.getInstance());
    }

    @Test
    public void kaolaPlaysAndSkipsProgramsWhileItsListenerHears() throws Exception {
        kaola.nowPlaying.load(new KaolaFMMusicInfo("kaola", 1, "News", "CNR", "Morning"),
                new KaolaFMMusicInfo("kaola", 2, "Sports", "CNR", "Noon"));
        // The progress is set before playing, and the proxy reads it back as 30 and 600.
        kaola.nowPlaying.progress(30, 600);
        KaolaProxy proxy = KaolaProxy.getInstance();
        IKaolaFMListener listener = new IKaolaFMListener.Stub() {
            public void onPlayStateChanged(boolean isPlaying) {
                heard.add("playing " + isPlaying);
            }

            public void onMusicInfoChanged(KaolaFMMusicInfo info) {
                heard.add(info.getName());
            }
        };
        proxy.registerKaolaMusicListener(listener);

        // Play reports only the state change; the item names reach the listener through next and
        // prev.
        proxy.play(1);
        assertTrue(proxy.getPlayStatus());
        assertEquals("News / Morning", proxy.getMusicName() + " / " + proxy.getAlbumName());
        assertEquals(List.of(30L, 600L), List.of(proxy.getCurrentTime(), proxy.getTotalTime()));
        // At the first of two items there is a next item and no previous one.
        assertTrue(proxy.withProgress() && proxy.hasNext() && !proxy.hasPre());
        proxy.next();
        assertEquals("Noon", proxy.getAlbumName());
        assertTrue(proxy.hasPre() && !proxy.hasNext());
        proxy.prev();
        proxy.pause(1);
        assertFalse(proxy.getPlayStatus());

        proxy.unregisterKaolaMusicListener(listener);
        // After unregistering, this play adds nothing to heard.
        proxy.play(1);
        // play, next, prev and pause produce these four entries in that order.
        assertEquals(List.of("playing true", "Sports", "News", "playing false"), heard);
    }

    @Test
    public void kuwoPlaysAndSkipsSongsWhileItsListenerHears() throws Exception {
        kuwo.nowPlaying.load(new KuwoMusicInfo("kuwo", 1, "Song A", "Singer", "Album A"),
                new KuwoMusicInfo("kuwo", 2, "Song B", "Singer", "Album B"));
        KuwoProxy proxy = KuwoProxy.getInstance();
        IKuwoMusicListener.Stub listener = new IKuwoMusicListener.Stub() {
            public void onPlayStateChanged(boolean isPlaying) {
                heard.add("playing " + isPlaying);
            }

            public void onMusicInfoChanged(KuwoMusicInfo info) {
                heard.add(info.getName());
            }
        };
        proxy.registerKuwoMusicListener(listener);

        proxy.play(0);
        proxy.next();
        // The progress is set after the skip, so it belongs to Song B.
        kuwo.nowPlaying.progress(5, 200);
        assertEquals("Song B / Album B", proxy.getMusicName() + " / " + proxy.getAlbumName());
        assertEquals(List.of(5L, 200L), List.of(proxy.getCurrentTime(), proxy.getTotalTime()));
        // On the second and last song, there is a previous song and no next one.
        assertTrue(proxy.getPlayStatus() && proxy.hasPre() && !proxy.hasNext());
        proxy.pause(0);
        proxy.unRegisterKuwoMusicListener(listener);
        assertEquals(List.of("playing true", "Song B", "playing false"), heard);
    }

    @Test
    public void kugouPlaysAndSkipsSongsWhileItsListenerHears() throws Exception {
        kugou.nowPlaying.load(new KugouMusicInfo("kugou", 1, "Song A", "Band", "First"),
                new KugouMusicInfo("kugou", 2, "Song B", "Band", "Second"));
        KugouProxy proxy = KugouProxy.getInstance();
        IKugouMusicListener.Stub listener = new IKugouMusicListener.Stub() {
            public void onPlayStateChanged(boolean isPlaying) {
                heard.add("playing " + isPlaying);
            }

            public void onMusicInfoChanged(KugouMusicInfo info) {
                heard.add(info.getName());
            }
        };
        proxy.registerKugouMusicListener(listener);

        // Skipping before playing reports Song B first; the launcher play then reports the playing
        // state.
        proxy.next();
        proxy.playByLauncehr();
        kugou.nowPlaying.progress(70, 180);
        assertEquals("Song B / Second", proxy.getMusicName() + " / " + proxy.getAlbumName());
        assertEquals(List.of(70L, 180L), List.of(proxy.getCurrentTime(), proxy.getTotalTime()));
        proxy.prev();
        proxy.pause(0);
        // After prev, the first song is current again, so there is no previous song, and the
        // player is paused.
        assertFalse(proxy.getPlayStatus() || proxy.hasPre());
        proxy.unRegisterKugouMusicListener(listener);
        // The order shows next, play, prev and pause each adding one entry.
        assertEquals(List.of("Song B", "playing true", "Song A", "playing false"), heard);
    }

    @Test
    public void kuwoMVPlaysNextWhileItsListenerHears() throws Exception {
        // This service takes plain names rather than info objects, and the listener hears names
        // directly.
        kuwoMV.nowPlaying.load("MV one", "MV two");
        // Its static stub always binds to the single kuwoMV service, so that service is shared by
        // every test.
        KuwoMVProxy proxy = KuwoMVProxy.getInstance();
        IKuwoMVListener listener = new IKuwoMVListener.Stub() {
            public void onPlayStateChanged(boolean isPlaying) {
                heard.add("playing " + isPlaying);
            }

            public void onMVChanged(String name) {
                heard.add(name);
            }
        };
        proxy.registerKuwoMVListener(listener);

        proxy.play();
        proxy.next();
        // After next, the second MV is current.
        assertEquals("MV two", proxy.getPlayMVName());
        proxy.pause();
        proxy.unregisterKuwoMVListener(listener);
        assertEquals(List.of("playing true", "MV two", "playing false"), heard);
    }

    @Test
    public void xiaoChenPlaysNextWhileItsListenerHears() throws Exception {
        xiaoChen.nowPlaying.load(new XiaoChenFMInfo("xiaochen", 1, "Story 1", "Chen", "Tales"),
                new XiaoChenFMInfo("xiaochen", 2, "Story 2", "Chen", "Tales"));
        XiaoChenFMProxy proxy = XiaoChenFMProxy.getInstance();
        IXiaoChenFMListener listener = new IXiaoChenFMListener.Stub() {
            public void onPlayStateChanged(boolean isPlaying) {
                heard.add("playing " + isPlaying);
            }

            public void onMusicInfoChanged(XiaoChenFMInfo info) {
                heard.add(info.getName());
            }
        };
        proxy.registerXiaoChenFMListener(listener);

        proxy.play();
        proxy.next();
        proxy.pause();
        proxy.unregisterXiaoChenFMListener(listener);
        // The play after unregistering adds nothing, so only three entries are heard.
        proxy.play();
        assertEquals(List.of("playing true", "Story 2", "playing false"), heard);
    }

    @Test
    public void tingshuPlaysChaptersAndTellsWhatIsPlaying() throws Exception {
        // A book title, cover path and two chapter names; the proxy returns the title as its album
        // name and the path as its cover path.
        tingshu.loadBook("Three Kingdoms", "/covers/sanguo.png", "Chapter 1", "Chapter 2");
        TingshuMediaProxy proxy = TingshuMediaProxy.getInstance();
        ITingshuMediaListener.Stub listener = new ITingshuMediaListener.Stub() {
            public void onPlayStateChanged(boolean isPlaying) {
                heard.add("playing " + isPlaying);
            }

            public void onMusicChanged(String musicName) {
                heard.add(musicName);
            }
        };
        proxy.registerTingshuMediaListener(listener);

        proxy.play(0);
        // Playing chapter 0 then next moves to Chapter 2, the last chapter.
        proxy.next();
        tingshu.nowPlaying.progress(12, 900);
        assertEquals("Chapter 2 / Three Kingdoms / /covers/sanguo.png",
                proxy.getMusicName() + " / " + proxy.getAlbumName() + " / " + proxy.getAlbumCoverPath());
        assertEquals(List.of(12L, 900L), List.of(proxy.getCurrentTime(), proxy.getTotalTime()));
        // This proxy spells the previous check hasPrev, unlike the hasPre of the others.
        assertTrue(proxy.getPlayStatus() && proxy.hasPrev() && !proxy.hasNext());
        proxy.pause(0);
        proxy.unregisterTingshuMediaListener(listener);
        assertEquals(List.of("playing true", "Chapter 2", "playing false"), heard);
    }

    @Test
    public void withoutTheirServicesMusicProxiesLogAndGiveDefaults() throws Exception {
        // Only these three services are turned off; Kugou, KuwoMV and XiaoChen stay registered.
        ShadowServiceManager.setServiceAvailability(OnlineConst.IBINDER_KAOLA_MANAGER, false);
        ShadowServiceManager.setServiceAvailability(OnlineConst.IBINDER_KUWO_MANAGER, false);
        ShadowServiceManager.setServiceAvailability(OnlineConst.IBINDER_TINGSHU_MANAGER, false);
        // Clearing the cached binders makes the next calls look the services up again and find
        // none.
        HeadUnit.forgetServices(KaolaProxy.getInstance(), KuwoProxy.getInstance(), TingshuMediaProxy.getInstance());

        // Without a service, play returns without throwing, and the getters return an empty
        // string, -1 and false.
        KaolaProxy.getInstance().play(1);
        assertEquals("", KaolaProxy.getInstance().getMusicName());
        assertEquals(-1, KuwoProxy.getInstance().getTotalTime());
        assertFalse(TingshuMediaProxy.getInstance().getPlayStatus());
        assertTrue(KaolaProxy.getInstance().isNeedInitServer());
    }
}
