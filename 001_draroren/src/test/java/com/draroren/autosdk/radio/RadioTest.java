/*
 * Tests the Radio tuner singleton against a RadioService fake published under
 * RadioConst.IBINDER_RADIO. Tuning and search commands go to the fake, which reports frequencies
 * and search ends to the registered RadioListener. The listener turns each frequency report into
 * band, frequency and an optional stereo tag. Assertions run after the main looper is idled, so
 * work posted there has run.
 */
package com.draroren.autosdk.radio;

import static com.draroren.autosdk.radio.RadioConst.RadioBandType.FM1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.RadioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private final RadioService tuner = new RadioService();
    private final List<String> heard = new ArrayList<>();
    private final Radio.RadioListener listener = new Radio.RadioListener() {
        @Override
        public void onFrequencyChanged(int band, float frequency, boolean isStereo, boolean effective) {
            heard.add(band + " " + frequency + (isStereo ? " stereo" : ""));
        }

        @Override
        public void onScanEnd() {
            heard.add("scan end");
        }

        @Override
        public void onAstEnd() {
            heard.add("ast end");
        }

        @Override
        public void onAutoSearchEnd() {
            heard.add("auto search end");
        }
    };

    @Before
    public void setUp() throws Exception {
        ShadowServiceManager.addBinderService(RadioConst.IBINDER_RADIO, IRadio.class, tuner);
        // The singleton drops its earlier lookup, so it reaches this tuner.
        HeadUnit.forgetServices(Radio.getInstance());
    }

    @Test
    public void tuningAndSearchEndsReachTheAppsListener() throws Exception {
        tuner.addStation(new RadioInfo(1, "Jazz", FM1, 98.5F, true, true));
        Radio radio = Radio.getInstance();
        radio.registerListener(listener);

        radio.selectStation(FM1, 90.1F);
        radio.stepUp(FM1);
        radio.seekUp(FM1);
        shadowOf(Looper.getMainLooper()).idle();
        // The step moves 90.1 to 90.2, and the seek lands on the only stored station, Jazz at
        // 98.5, which is stereo.
        assertEquals(List.of("0 90.1", "0 90.2", "0 98.5 stereo"), heard);

        heard.clear();
        radio.scan(FM1);
        // Each searchEnds call reports the end of whichever search the tuner last began: scan,
        // then AST.
        tuner.searchEnds();
        radio.ast(FM1);
        assertEquals(RadioConst.RadioStatus.AST, radio.getCurrentStatus());
        tuner.searchEnds();
        radio.seekDownByLongPress(FM1, 0);
        // A long-press seek ended by stopSearch reports an auto search end.
        radio.stopSearch(FM1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("scan end", "ast end", "auto search end"), heard);
        radio.unRegisterListener(listener);
    }

    @Test
    public void withoutTheTunerServiceCallsThrowServiceDoesntStart() throws Exception {
        ShadowServiceManager.setServiceAvailability(RadioConst.IBINDER_RADIO, false);
        HeadUnit.forgetServices(Radio.getInstance());
        Radio radio = Radio.getInstance();
        // Without the tuner binder, a command throws IllegalArgumentException with this message.
        assertEquals("Radio service doesn't start",
                assertThrows(IllegalArgumentException.class, () -> radio.seekUp(FM1)).getMessage());
    }
}
