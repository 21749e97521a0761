package com.draroren.autosdk.example;

import static com.draroren.autosdk.radio.RadioConst.RadioBandType.FM1;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draroren.autosdk.radio.IRadio;
import com.draroren.autosdk.radio.IRadioManager;
import com.draroren.autosdk.radio.Radio;
import com.draroren.autosdk.radio.RadioConst;
import com.draroren.autosdk.radio.RadioInfo;
import com.draroren.autosdk.radio.RadioProxy;
import com.draroren.headunit.RadioManagerService;
import com.draroren.headunit.RadioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

/** The README's example: the host puts its radio services in place, then an app tunes and plays the radio. */
@RunWith(RobolectricTestRunner.class)
public class RadioExample {

    @Test
    public void tuneAndPlay() throws Exception {
        // The host's part: the head unit's tuner and radio app services, where the SDK looks for them.
        RadioService tuner = new RadioService();
        // The tuner and the radio app keep separate station lists. "News" exists only in the radio
        // app's list, which is where playByName looks.
        tuner.addStation(new RadioInfo(0, "Jazz", FM1, 98.5F, true, true));
        RadioManagerService radioApp = new RadioManagerService();
        radioApp.addStation(new RadioInfo(0, "Jazz", FM1, 98.5F, true, true));
        radioApp.addStation(new RadioInfo(1, "News", FM1, 101.1F, true, true));
        ShadowServiceManager.addBinderService(RadioConst.IBINDER_RADIO, IRadio.class, tuner);
        ShadowServiceManager.addBinderService(RadioConst.IBINDER_RADIO_MANAGER, IRadioManager.class, radioApp);

        // The app's part: tune with Radio, play with RadioProxy.
        Radio radio = Radio.getInstance();
        // Frequency news is posted to the main looper, so nothing prints until the looper is idled
        // below.
        radio.registerListener(new Radio.RadioListener() {
            @Override
            public void onFrequencyChanged(int band, float frequency, boolean isStereo, boolean effective) {
                System.out.println("Tuned to " + frequency + " MHz" + (isStereo ? ", stereo" : ""));
            }

            @Override
            public void onScanEnd() {
                System.out.println("Scan ended");
            }

            @Override
            public void onAstEnd() {
            }

            @Override
            public void onAutoSearchEnd() {
            }
        });
        radio.selectStation(FM1, 90.1F);
        radio.seekUp(FM1);
        shadowOf(Looper.getMainLooper()).idle(); // the app's main thread runs the frequency news Radio posted
        radio.scan(FM1);
        tuner.searchEnds(); // the host: the tuner ends the scan

        // The example prints rather than asserts: it fails only if a call throws.
        RadioProxy player = RadioProxy.getInstance();
        player.playByName("News");
        RadioInfo playing = player.getRadioInfo();
        boolean playState = player.getPlayState() == RadioConst.Music.PLAY;
        System.out.println("Radio app: " + playing.getName() + " at " + playing.getFrequency() + " MHz, playing: "
                + playState + ", stations: " + player.getAllRadioInfo().size());
    }
}
