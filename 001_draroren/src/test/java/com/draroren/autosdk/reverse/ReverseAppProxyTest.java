/*
 * Tests ReverseAppProxy against a ReverseAppService fake published under the reversing manager's
 * binder name. The Heard helper builds listeners that record each call as its method name with its
 * arguments, so one list shows the order of MOD and reverse-view events across both listener
 * types. The second test marks the binder unavailable and checks that calls return false and that
 * no listener hears anything.
 */
package com.draroren.autosdk.reverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.Heard;
import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.ReverseAppService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReverseAppProxyTest {
    private final ReverseAppService service = new ReverseAppService();
    private final Heard heard = new Heard();
    private final ReverseAppProxy.AVMStatusForL42p mod = heard.listener(ReverseAppProxy.AVMStatusForL42p.class);
    private final ReverseAppProxy.ReverseViewShowStatus view =
            heard.listener(ReverseAppProxy.ReverseViewShowStatus.class);

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(ReverseConst.IBINDER_REVERSING_MANAGER, IReverseApp.class, service);
        HeadUnit.forgetServices(ReverseAppProxy.getInstance());
    }

    @Test
    public void readsAndChangesModAndViewStateAndItsListenersHearTheChanges() throws Exception {
        ReverseAppProxy proxy = ReverseAppProxy.getInstance();
        proxy.registerReverseAppStatusListener(mod);
        proxy.registerReverseViewShowStatusListener(view);
        // Each of the next three steps yields one event: the proxy's MOD toggle, then the fake
        // enabling the button, then the fake showing the view.
        proxy.changeModStatus();
        service.enableModButton(true);
        service.showReverseView(true);
        assertTrue(proxy.getCurrentModStatus());
        assertTrue(proxy.isModButtonEnable());
        assertTrue(proxy.isReverseViewShowing());
        proxy.sendCameraOFFKey();
        // The camera-off key hides the reverse view, heard as the fourth event.
        assertFalse(proxy.isReverseViewShowing());

        proxy.unRegisterReverseAppStatusListener(mod);
        proxy.unRegisterReverseViewShowStatusListener(view);
        // After unregistering, a further toggle adds nothing.
        proxy.changeModStatus();
        assertEquals(List.of("onMODOpenStatusChanged[true]", "onMODButtonEnableChanged[true]",
                "onReverseViewShowStatusChanged[true]", "onReverseViewShowStatusChanged[false]"), heard.calls);
    }

    @Test
    public void withoutTheReversingAppCallsOnlyLogAndGiveFalse() throws Exception {
        ShadowServiceManager.setServiceAvailability(ReverseConst.IBINDER_REVERSING_MANAGER, false);
        HeadUnit.forgetServices(ReverseAppProxy.getInstance());
        ReverseAppProxy proxy = ReverseAppProxy.getInstance();
        // isNeedInitServer is true once the lookup has found no binder.
        assertTrue(proxy.isNeedInitServer());
        proxy.registerReverseAppStatusListener(mod);
        proxy.changeModStatus();
        assertFalse(proxy.getCurrentModStatus());
        assertEquals(List.of(), heard.calls);
    }
}
