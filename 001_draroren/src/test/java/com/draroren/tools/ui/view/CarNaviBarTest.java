/*
 * Builds CarNaviBar for a chosen app package and checks which three buttons it shows, which one is
 * selected, and where a click goes. Music buttons launch apps through the audio service and record
 * a user-behavior event, radio buttons start an activity of another app, and no click acts while a
 * call is incoming. The audio, Bluetooth phone and user-behavior services are registered under
 * their binder names in setUp, and each test then reads what those service objects recorded.
 */
package com.draroren.tools.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;
import android.widget.TextView;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.R;
import com.draroren.autosdk.audio.AudioConst;
import com.draroren.autosdk.audio.AudioProxy;
import com.draroren.autosdk.audio.IAudio;
import com.draroren.autosdk.bt.phone.BtPhoneProxy;
import com.draroren.autosdk.bt.phone.IBTPhoneManager;
import com.draroren.autosdk.source.SourceConst;
import com.draroren.autosdk.userbehavior.IUserBehaviorManager;
import com.draroren.autosdk.userbehavior.UserBehaviorConst;
import com.draroren.autosdk.userbehavior.UserBehaviorProxy;
import com.draroren.headunit.AudioService;
import com.draroren.headunit.BTPhoneService;
import com.draroren.headunit.UserBehaviorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarNaviBarTest {
    /**
     * JUnit makes a new test object per test, so these three services start fresh each time;
     * AudioService starts with launchedApp -1, the value the tests check when nothing was
     * launched.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioService audio = new AudioService();
    private final BTPhoneService phone = new BTPhoneService();
    private final UserBehaviorService behaviour = new UserBehaviorService();

    /** The context of an app with the given package, as CarNaviBar finds it. */
    private Context appOf(String packageName) {
        // ContextWrapper passes getApplicationContext on to the real application, whose package is
        // the test's own; returning this keeps the chosen package name when the bar asks the
        // application context for it.
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    private static String text(CarNaviBar bar, int id) {
        return ((TextView) bar.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(AudioConst.IBINDER_AUDIO, IAudio.class, audio);
        // The Bluetooth phone service goes under a literal name, where the other two use their
        // constants.
        ShadowServiceManager.addBinderService("com.draroren.auto.IBINDER_BT_PHONE_MANAGER", IBTPhoneManager.class, phone);
        ShadowServiceManager.addBinderService(UserBehaviorConst.IBINDER_USER_BEHAVIOR_MANAGER, IUserBehaviorManager.class, behaviour);
        HeadUnit.forgetServices(AudioProxy.getInstance(), BtPhoneProxy.getInstance(), UserBehaviorProxy.getInstance());
    }

    @Test
    public void musicAppShowsMusicButtonsAndLaunchesThroughAudio() {
        // The attribute set carries paddingTop 7px, which the bar is expected to apply as 7 pixels
        // of top padding.
        CarNaviBar bar = new CarNaviBar(appOf("com.draroren.d531mc.usbmedia"),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingTop, "7px").build());

        assertEquals(7, bar.getPaddingTop());
        assertEquals("Online Music", text(bar, R.id.tv_top_title));
        assertEquals("USB Music", text(bar, R.id.tv_middle_title));
        assertEquals("Bluetooth Music", text(bar, R.id.tv_bottom_title));
        ImageView usbIcon = bar.findViewById(R.id.iv_middle_icon);
        // The USB Music button matches the usbmedia package, so its icon is the one selected and
        // the top icon is not.
        assertTrue(usbIcon.isSelected());
        assertEquals(R.drawable.ic_launcher_usb_music, shadowOf(usbIcon.getDrawable()).getCreatedFromResId());
        assertFalse(bar.findViewById(R.id.iv_top_icon).isSelected());

        bar.findViewById(R.id.bottom_btn).performClick();
        // The bottom button, Bluetooth Music, is expected to reach AudioService.launchApp with
        // BT_MUSIC's ordinal and show true, and to leave one behavior record with id DataID0109.
        assertEquals(SourceConst.App.BT_MUSIC.ordinal(), audio.launchedApp);
        assertTrue(audio.shown);
        assertEquals(List.of("gatherBehavior:1,DataID0109,Click On BT music"), behaviour.gathered);
    }

    @Test
    public void radioAppShowsRadioButtonsAndStartsOtherAppsActivities() {
        CarNaviBar bar = new CarNaviBar(appOf("com.draroren.d531mc.radio"), null);

        assertEquals("Online Radio", text(bar, R.id.tv_top_title));
        assertEquals("Audio Books", text(bar, R.id.tv_middle_title));
        assertEquals("Radio", text(bar, R.id.tv_bottom_title));
        assertTrue(bar.findViewById(R.id.iv_bottom_icon).isSelected());

        // For the radio package the bottom button is Radio, which starts RadioActivity in that
        // package through the app's context, so launchedApp keeps its -1.
        bar.findViewById(R.id.bottom_btn).performClick();
        assertEquals(new ComponentName("com.draroren.d531mc.radio", "com.draroren.d531mc.radio.RadioActivity"),
                shadowOf(app).getNextStartedActivity().getComponent());
        assertEquals(-1, audio.launchedApp);
    }

    @Test
    public void clicksDoNothingDuringACall() throws Exception {
        CarNaviBar bar = new CarNaviBar(appOf("com.draroren.d531mc.usbmedia"), null);
        // BTPhoneService now holds state INCOMING, so its getCallState answers true, as it does
        // for any state but UNKOWN.
        phone.reportIncomingCall();

        bar.findViewById(R.id.top_btn).performClick();
        assertEquals(-1, audio.launchedApp);
        // Nothing was started: getNextStartedActivity gives null when no activity start is
        // pending.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
