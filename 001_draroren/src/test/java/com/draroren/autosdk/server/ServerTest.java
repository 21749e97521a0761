/*
 * Tests that a listener registered through UserBehaviorProxy hears the Server's start and destroy
 * reports for the user behavior service only, and hears nothing after unregistering. The second
 * test removes the server binder and calls Server with null arguments. It asserts nothing, so it
 * passes as long as neither call throws.
 */
package com.draroren.autosdk.server;

import static org.junit.Assert.assertEquals;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.userbehavior.UserBehaviorConst;
import com.draroren.autosdk.userbehavior.UserBehaviorProxy;
import com.draroren.headunit.ServerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    private final ServerService server = new ServerService();
    private final List<String> heard = new ArrayList<>();
    private final ServerListener listener = new ServerListener() {
        @Override
        public void onServiceStarted() {
            heard.add("started");
        }

        @Override
        public void onServiceDestroyed() {
            heard.add("destroyed");
        }
    };

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(Server.IBINDER_SERVER, IServer.class, server);
        // Server is a singleton; forgetting its lookup makes it reach this test's ServerService.
        HeadUnit.forgetServices(Server.getInstance());
    }

    @Test
    public void proxyListenerHearsServiceStartAndEndUntilUnregistered() throws Exception {
        UserBehaviorProxy proxy = UserBehaviorProxy.getInstance();
        proxy.registerListener(listener);
        server.serviceStarted(UserBehaviorConst.USER_BEHAVIOR_SERVICE);
        server.serviceDestroyed(UserBehaviorConst.USER_BEHAVIOR_SERVICE);
        // A start for another service name is not passed to this listener.
        server.serviceStarted("com.draroren.auto.RADIO_SERVICE");
        assertEquals(List.of("started", "destroyed"), heard);

        proxy.unRegisterListener(listener);
        // Unregistered now, so this start leaves the list unchanged.
        server.serviceStarted(UserBehaviorConst.USER_BEHAVIOR_SERVICE);
        assertEquals(List.of("started", "destroyed"), heard);
    }

    @Test
    public void withoutServerServiceTheCallsOnlyLog() throws Exception {
        ShadowServiceManager.setServiceAvailability(Server.IBINDER_SERVER, false);
        HeadUnit.forgetServices(Server.getInstance());
        Server.getInstance().registerServerListener("com.draroren.auto.RADIO_SERVICE", null);
        Server.getInstance().initAppService("com.draroren.auto.RADIO_SERVICE", null);
    }
}
