/*
 * Tests RadioProxy against a RadioManagerService fake preloaded with three stations and published
 * under the radio manager's binder name. Playback commands go through the proxy to the fake, and
 * the getters read back what the fake now holds. Other tests cover the play state listener, the
 * proxy following a restarted service through the server's destroyed and started reports, and the
 * defaults returned when no manager is published.
 */
package com.draroren.autosdk.radio;

import static com.draroren.autosdk.radio.RadioConst.RadioBandType.AM1;
import static com.draroren.autosdk.radio.RadioConst.RadioBandType.FM1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.server.IServer;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.headunit.RadioManagerService;
import com.draroren.headunit.ServerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioProxyTest {
    private final RadioManagerService manager = new RadioManagerService();
    /**
     * Singleton shared across tests; setUp makes it drop its earlier lookup.
     */
    private final RadioProxy proxy = RadioProxy.getInstance();
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        manager.addStation(new RadioInfo(0, "Jazz", FM1, 98.5F, true, true));
        manager.addStation(new RadioInfo(1, "News", FM1, 101.1F, true, true));
        // Station order here decides what next and prev reach: Jazz, News, then Talk, crossing
        // from FM1 to AM1.
        manager.addStation(new RadioInfo(2, "Talk", AM1, 621, false, true));
        ShadowServiceManager.addBinderService(RadioConst.IBINDER_RADIO_MANAGER, IRadioManager.class, manager);
        HeadUnit.forgetServices(proxy);
    }

    @Test
    public void playsStationsAndReadsBackWhatTheServiceHolds() {
        proxy.playByFrequency(FM1, 101.1F);
        assertEquals("News", proxy.getRadioInfo().getName());
        assertEquals(RadioConst.Music.PLAY, proxy.getPlayState());
        proxy.playByName("Jazz");
        proxy.next();
        proxy.next();
        // Jazz, then two steps forward: News, then Talk, so stepping follows the stored order
        // across bands.
        assertEquals("Talk", proxy.getRadioInfo().getName());
        proxy.prev();
        assertEquals("News", proxy.getRadioInfo().getName());
        proxy.switchBand(AM1);
        // Talk is the only AM1 station, so switching to AM1 lands on its 621.
        assertEquals(621F, proxy.getRadioInfo().getFrequency(), 0);
        proxy.pause();
        assertEquals(RadioManagerService.PAUSE, proxy.getPlayState());

        assertEquals(3, proxy.getAllRadioInfo().size());
        assertEquals(98.5F, proxy.isExistent("Jazz").getFrequency(), 0);
        // isExistent returns the matching station, or null when no station has that name.
        assertNull(proxy.isExistent("Rock"));
    }

    @Test
    public void stateListenerHearsPlayStateChangesUntilUnregistered() {
        IRadioStateListener listener = new StateListener();
        proxy.registerRadioStateListener(listener);
        proxy.playByName("Jazz");
        proxy.pause();
        // This overload takes the state listener; the later call with the same name takes a
        // ServerListener.
        proxy.unRegisterListener(listener);
        proxy.play();
        // The play made after unregistering still leaves only these three entries.
        assertEquals(List.of("Jazz", "state 0", "state 1"), heard);
    }

    @Test
    public void afterTheRadioServiceRestartsTheProxyCallsTheNewOne() throws Exception {
        ServerService server = new ServerService();
        ShadowServiceManager.addBinderService(Server.IBINDER_SERVER, IServer.class, server);
        // The server singleton must reach this test's ServerService, whose destroyed and started
        // reports the proxy listens for.
        HeadUnit.forgetServices(Server.getInstance());
        ServerListener listener = new ServerListener() {
            @Override
            public void onServiceStarted() {
                heard.add("started");
            }

            @Override
            public void onServiceDestroyed() {
                heard.add("destroyed");
            }
        };
        proxy.registerListener(listener);
        proxy.playByName("Jazz");

        server.serviceDestroyed(RadioConst.RADIO_SERVICE);
        // The replacement manager is published between the destroyed and started reports, and it
        // holds no stations.
        ShadowServiceManager.addBinderService(RadioConst.IBINDER_RADIO_MANAGER, IRadioManager.class,
                new RadioManagerService());
        server.serviceStarted(RadioConst.RADIO_SERVICE);
        proxy.unRegisterListener(listener);

        // Null here means the proxy asked the new manager, since the old one was playing Jazz.
        assertNull(proxy.getRadioInfo());
        assertEquals(List.of("destroyed", "started"), heard);
    }

    @Test
    public void withoutTheManagerServiceItNeedsInitAndCallsReturnTheirDefaults() throws Exception {
        // Marked unavailable and forgotten, so the proxy's next lookup finds no manager.
        ShadowServiceManager.setServiceAvailability(RadioConst.IBINDER_RADIO_MANAGER, false);
        HeadUnit.forgetServices(proxy);
        assertTrue(proxy.isNeedInitServer());
        proxy.prev();
        proxy.next();
        proxy.play();
        proxy.pause();
        proxy.playByName("Jazz");
        assertNull(proxy.getRadioInfo());
        assertNull(proxy.getAllRadioInfo());
        // The commands above return quietly; the getters give null, null and -1.
        assertEquals(-1, proxy.getPlayState());
    }

    /**
     * Records station changes by name and play states with a prefix; the remaining callbacks do
     * nothing.
     */
    private class StateListener extends IRadioStateListener.Stub {
        @Override
        public void onFrequencyChanged(RadioInfo info) {
            heard.add(info.getName());
        }

        @Override
        public void onPlayStateChanged(int state) {
            heard.add("state " + state);
        }

        @Override
        public void onRadioInfoToMCAN(RadioInfo info) {
        }

        @Override
        public void onPresettingFrequencyChanged(RadioInfo info, boolean presetFlag) {
        }

        @Override
        public void onFocusChange(int audioFocusChange) {
        }

        @Override
        public void onRadioPlayStatusChanged(int radioStatus, int band) {
        }

        @Override
        public void onAppShow() {
        }

        @Override
        public void onAppHide() {
        }
    }
}
