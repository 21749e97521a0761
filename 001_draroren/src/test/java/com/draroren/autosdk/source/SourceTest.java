/*
 * Robolectric tests that register in-process SourceService and BTPhoneService binders with the
 * shadow service manager, then drive a fresh Source client against them and check what it reports.
 * setUp registers both binders and calls HeadUnit.forgetServices on the BT phone proxy singleton
 * before every test, and the last test calls it again after marking a binder unavailable.
 */
package com.draroren.autosdk.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.bt.BTConst;
import com.draroren.autosdk.bt.phone.BtPhoneProxy;
import com.draroren.autosdk.bt.phone.IBTPhoneManager;
import com.draroren.autosdk.source.SourceConst.App;
import com.draroren.headunit.BTPhoneService;
import com.draroren.headunit.SourceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SourceTest {
    /**
     * JUnit builds a new test instance per method, so each test starts with fresh services, for
     * example btActive.
     */
    private final SourceService service = new SourceService();
    private final BTPhoneService btPhone = new BTPhoneService();

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(SourceConst.IBINDER_SOURCE, ISource.class, service);
        ShadowServiceManager.addBinderService(BTConst.IBINDER_BT_PHONE_MANAGER, IBTPhoneManager.class, btPhone);
        HeadUnit.forgetServices(BtPhoneProxy.getInstance());
    }

    @Test
    public void switchesAndReadsCurrentPreviousAndLastSource() {
        Source source = new Source();
        assertTrue(source.tryToSwitchSource(App.RADIO));
        assertTrue(source.tryToSwitchSource(App.NAVI));
        assertTrue(source.tryToSwitchSource(App.VOICE));
        // Focus is set apart from switching, so the focused app (NAVI) can differ from the current
        // source (VOICE).
        source.setFocusedApp(App.NAVI.ordinal());

        // Switching RADIO, then NAVI, then VOICE leaves VOICE current, NAVI previous and RADIO as
        // the last source.
        assertEquals(App.VOICE, source.getCurrentSource());
        assertEquals(App.NAVI, source.getPrevSource());
        assertEquals(App.RADIO, source.getLastSource());
        assertEquals(App.NAVI, source.getFocusedApp());
    }

    @Test
    public void phoneAndBtStateReachTheServiceAndACallBlocksSwitching() {
        Source source = new Source();
        source.notifyBtState(true);
        source.notifyPhoneState(true);
        // While the phone state is active the switch is refused, and it succeeds only after
        // notifyPhoneState(false).
        assertFalse(source.tryToSwitchSource(App.BT_MUSIC));
        source.notifyPhoneState(false);

        // btActive on the in-process service shows that notifyBtState reached it.
        assertTrue(service.btActive);
        assertTrue(source.tryToSwitchSource(App.BT_MUSIC));
        assertEquals(App.BT_MUSIC, source.getCurrentSource());
    }

    @Test
    public void isAllowPlayOnlyWhileTheBtPhoneIsIdle() throws Exception {
        Source source = new Source();
        assertTrue(source.isAllowPlay(App.USB_MUSIC));
        // A call raised on the service side turns isAllowPlay from true to false.
        btPhone.reportIncomingCall();
        assertFalse(source.isAllowPlay(App.USB_MUSIC));
    }

    @Test
    public void sourceListenerHearsSourceChanges() throws Exception {
        Source source = new Source();
        List<Integer> heard = new ArrayList<>();
        source.registerSourceStateListener(heard::add);
        source.tryToSwitchSource(App.KAOLA_FM);
        source.mainAudioChanged(App.USB_MUSIC, true);

        // The listener hears ordinals: one from tryToSwitchSource and one from mainAudioChanged.
        assertEquals(List.of(App.KAOLA_FM.ordinal(), App.USB_MUSIC.ordinal()), heard);
    }

    @Test
    public void aListenerRegisteredWhileAChangeIsHeardHearsTheNextOne() throws Exception {
        Source source = new Source();
        List<Integer> heardLater = new ArrayList<>();
        Source.SourceStateListener later = heardLater::add;
        // This listener registers later inside its own callback, so later misses RADIO and hears
        // only NAVI, once, though NAVI registers it again.
        source.registerSourceStateListener(state -> {
            try {
                source.registerSourceStateListener(later);
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            }
        });
        source.tryToSwitchSource(App.RADIO);
        source.tryToSwitchSource(App.NAVI);

        assertEquals(List.of(App.NAVI.ordinal()), heardLater);
    }

    @Test
    public void withoutTheServicesTheCallsTakeTheirOwnPaths() throws Exception {
        ShadowServiceManager.setServiceAvailability(BTConst.IBINDER_BT_PHONE_MANAGER, false);
        HeadUnit.forgetServices(BtPhoneProxy.getInstance());
        // With no BT phone binder, isAllowPlay still answers true.
        assertTrue(new Source().isAllowPlay(App.USB_MUSIC));

        ShadowServiceManager.setServiceAvailability(SourceConst.IBINDER_SOURCE, false);
        Source source = new Source();
        // With no source binder, the current source falls back to LAUNCHER and switching throws
        // IllegalArgumentException.
        assertEquals(App.LAUNCHER, source.getCurrentSource());
        assertThrows(IllegalArgumentException.class, () -> source.tryToSwitchSource(App.RADIO));
    }
}
