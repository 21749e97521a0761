/*
 * Checks that ToolsProxy's certificate-check setting reaches an in-process ToolsService and that
 * its result is delivered to a registered IToolsListener until that listener is unregistered. A
 * second test makes the service name unavailable and expects setCheckCert to throw with a fixed
 * message.
 */
package com.draroren.autosdk.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.ToolsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsProxyTest {

    @Test
    public void certificateCheckReachesTheServiceAndItsListener() throws Exception {
        ToolsService service = new ToolsService();
        // Registering before clearing the proxy's cache makes the next call look up this service.
        ShadowServiceManager.addBinderService(ToolsConst.IBINDER_TOOLS_MANAGER, IToolsManager.class, service);
        HeadUnit.forgetServices(ToolsProxy.getInstance());
        List<Boolean> heard = new ArrayList<>();
        IToolsListener listener = new IToolsListener.Stub() {
            @Override
            public void onCheckCertResult(boolean result) {
                heard.add(result);
            }
        };

        ToolsProxy.getInstance().registerCertCallback(listener);
        ToolsProxy.getInstance().setCheckCert(false);
        // The listener is removed before the second call, so only false is heard. The service
        // still records the final value, true.
        ToolsProxy.getInstance().unregisterCertCallback(listener);
        ToolsProxy.getInstance().setCheckCert(true);

        assertEquals(List.of(false), heard);
        assertEquals(true, service.checkCert);
    }

    @Test
    public void withoutTheServiceTheProxyThrows() throws Exception {
        // With the name unavailable and the cache cleared, the next call's lookup fails and the
        // call throws.
        ShadowServiceManager.setServiceAvailability(ToolsConst.IBINDER_TOOLS_MANAGER, false);
        HeadUnit.forgetServices(ToolsProxy.getInstance());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ToolsProxy.getInstance().setCheckCert(true));
        assertEquals("ToolsProxy service doesn't start", e.getMessage());
    }
}
