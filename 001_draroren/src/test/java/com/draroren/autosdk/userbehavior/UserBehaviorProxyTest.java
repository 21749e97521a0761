/*
 * Checks that five calls made through the UserBehaviorProxy singleton reach a UserBehaviorService
 * registered as the binder behind UserBehaviorConst.IBINDER_USER_BEHAVIOR_MANAGER, in call order
 * and with their arguments.
 */
package com.draroren.autosdk.userbehavior;

import static org.junit.Assert.assertEquals;

import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.UserBehaviorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserBehaviorProxyTest {

    @Test
    public void behavioursAndOperationsReachTheService() throws Exception {
        UserBehaviorService service = new UserBehaviorService();
        // Robolectric's ServiceManager now answers a lookup of this name with the service, for the
        // rest of this test.
        ShadowServiceManager.addBinderService(UserBehaviorConst.IBINDER_USER_BEHAVIOR_MANAGER, IUserBehaviorManager.class, service);
        UserBehaviorProxy proxy = UserBehaviorProxy.getInstance();
        HeadUnit.forgetServices(proxy);

        proxy.gatherBehavior(3, "E100", "open_radio");
        proxy.gatherUserBehavior(4, "E200", "volume", "12");
        proxy.hardSwitchOperation(7);
        proxy.voiceRecognitionOperation("play music");
        proxy.onTcuDestory();

        // Each record is the method name, a colon and its arguments joined by commas; onTcuDestory
        // takes no arguments, so nothing follows its colon.
        assertEquals(List.of("gatherBehavior:3,E100,open_radio", "gatherUserBehavior:4,E200,volume,12",
                "hardSwitchOperation:7", "voiceRecognitionOperation:play music", "onTcuDestory:"), service.gathered);
    }
}
