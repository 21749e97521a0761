/*
 * Checks the AutoSettings client against an in-process SettingsService registered under the
 * settings binder name. Audio, display and system setters must reach the service, getters must
 * read the values back, and registered listeners must hear each change in call order. Every
 * listener appends a tagged string to one shared list, so each test checks the whole callback
 * sequence with a single comparison. setUp registers a fresh service and only then clears the
 * client's cached services, so the next call looks up this test's service. The last test makes the
 * name unavailable and expects calls to throw.
 */
package com.draroren.autosdk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.autosdk.vehicle.VehicleConst;
import com.draroren.headunit.SettingsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoSettingsTest {
    /**
     * Binder name the fake service is registered under; the client finds its service by this name,
     * so a different string would leave calls with no service.
     */
    private static final String IBINDER_SETTINGS = "com.draroren.auto.IBINDER_SETTINGS";

    private final SettingsService settings = new SettingsService();
    /**
     * Callbacks in arrival order. Assertions compare the whole list, so any extra, missing or
     * reordered callback fails the test.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Records volumes as "volume <type> <volume>", so setSystemVolume(3, 12) is heard as "volume 3
     * 12".
     */
    private final AutoSettings.AudioListener audioListener = new AutoSettings.AudioListener() {
        @Override
        public void onSystemVolumeResponse(int type, int volume) {
            heard.add("volume " + type + " " + volume);
        }

        @Override
        public void onBTPhoneVolumeResponse(int volume) {
            heard.add("phone " + volume);
        }
    };

    /**
     * Records day/night through the enum's name, so NIGHT is heard as "dayNight NIGHT".
     */
    private final AutoSettings.DisplayListener displayListener = new AutoSettings.DisplayListener() {
        @Override
        public void onScreenStateResponse(boolean on) {
            heard.add("screen " + on);
        }

        @Override
        public void onBrightnessResponse(int value) {
            heard.add("brightness " + value);
        }

        @Override
        public void onContrastResponse(int value) {
            heard.add("contrast " + value);
        }

        @Override
        public void onDayNightAutoStateResponse(VehicleConst.Ill.DayNight state) {
            heard.add("dayNight " + state);
        }
    };

    private final AutoSettings.ProductTypeCallback productTypeCallback = new AutoSettings.ProductTypeCallback() {
        @Override
        public void onProductTypeChanged(int productType) {
            heard.add("productType " + productType);
        }

        @Override
        public void onMCANInstrumentSetClock(int timeType, long timeSec) {
            heard.add("clock " + timeType + " " + timeSec);
        }
    };

    private final AutoSettings.DrivingSafetyListener drivingSafetyListener = on -> heard.add("drivingSafety " + on);
    private final AutoSettings.NaviMuteStateCallback naviMuteCallback = mute -> heard.add("naviMute " + mute);
    /**
     * Records common states as "state <type> <status>"; reportState(1, 0) on the service is heard
     * as "state 1 0".
     */
    private final AutoSettings.CommonStateListener commonStateListener =
            (type, status) -> heard.add("state " + type + " " + status);

    @Before
    public void setUp() throws Exception {
        // Registering before forgetting the cached services makes the next lookup return this
        // test's fresh service, not one left from an earlier test.
        ShadowServiceManager.addBinderService(IBINDER_SETTINGS, IAutoSettings.class, settings);
        HeadUnit.forgetServices(AutoSettings.getInstance());
    }

    @Test
    public void audioSettingsAreSetAndReadBackAndTheListenerHearsVolumesUntilUnregistered() throws Exception {
        AutoSettings autoSettings = AutoSettings.getInstance();
        AutoSettings.Audio audio = new AutoSettings.Audio();
        autoSettings.registerAudioCallback(audioListener);

        // Only the two volume setters reach the audio listener. Balance, pitch, loudness and mute
        // are checked on the service's fields, and the expected list holds just two entries.
        audio.setSystemVolume(3, 12);
        audio.setBtPhoneVolume(8);
        audio.setFrontRearBalance(2);
        audio.setLeftRightBalance(-1);
        audio.setLowpitch(4);
        audio.setHighpitch(5);
        autoSettings.setLoudness(true);
        autoSettings.setAudioMute(true);

        assertEquals(12, audio.getSystemVolume(3));
        assertEquals(8, audio.getBtPhoneVolume());
        // Reads the service's fields directly, showing each value crossed unchanged, including the
        // negative left-right balance of -1.
        assertEquals(List.of(2, -1, 4, 5),
                List.of(settings.frontRearBalance, settings.leftRightBalance, settings.lowPitch, settings.highPitch));
        assertTrue(settings.loudness && settings.audioMute);
        assertEquals(List.of("volume 3 12", "phone 8"), heard);

        // After unregistering, a further volume change must leave the list as it was, which proves
        // the listener was removed.
        autoSettings.unregisterAudioCallback(audioListener);
        audio.setSystemVolume(3, 4);
        assertEquals(List.of("volume 3 12", "phone 8"), heard);
    }

    @Test
    public void displaySettingsAreSetAndReadBackAndTheListenerHearsThem() throws Exception {
        AutoSettings.Display display = new AutoSettings.Display();
        AutoSettings.getInstance().registerDisplayCallback(displayListener);

        display.setBackLightBrightness(7);
        display.setContrast(4);
        // The mode is sent as the enum's ordinal but read back, and heard, as the enum value.
        display.setDayNightMode(VehicleConst.Ill.DayNight.NIGHT.ordinal());
        AutoSettings.getInstance().setScreenState(true);

        assertEquals(7, display.getBackLightBrightness());
        assertEquals(4, display.getContrast());
        assertEquals(VehicleConst.Ill.DayNight.NIGHT, display.getDayNightMode());
        assertTrue(settings.screenOn);
        // The expected order follows the setter calls, and setScreenState is heard last.
        assertEquals(List.of("brightness 7", "contrast 4", "dayNight NIGHT", "screen true"), heard);
        // The client is a singleton, so unregistering here keeps this listener out of later tests.
        AutoSettings.getInstance().unregisterDisplayCallback(displayListener);
    }

    @Test
    public void theDisplayListenerHearsTheServiceThatIsLookedUpAgain() throws Exception {
        AutoSettings.getInstance().registerDisplayCallback(displayListener);
        // A second service replaces the first under the same name. After the cache is cleared,
        // getPowerState forces a new lookup, and the display listener registered earlier is
        // expected to hear the new service.
        SettingsService restarted = new SettingsService();
        ShadowServiceManager.addBinderService(IBINDER_SETTINGS, IAutoSettings.class, restarted);
        HeadUnit.forgetServices(AutoSettings.getInstance());
        AutoSettings.getInstance().getPowerState();
        // The brightness change is made on the new service itself, not through the client, so
        // hearing it proves the listener is attached to that service.
        restarted.setBackLightBrightness(9);
        AutoSettings.getInstance().unregisterDisplayCallback(displayListener);

        assertEquals(List.of("brightness 9"), heard);
    }

    @Test
    public void anUnknownDayNightIndexReadsAndIsHeardAsTheDefault() throws Exception {
        AutoSettings.Display display = new AutoSettings.Display();
        AutoSettings.getInstance().registerDisplayCallback(displayListener);

        // The test treats 5 as an index with no day/night value. Both the getter and the listener
        // are expected to fall back to VehicleConst.Ill.Default.DAY_NIGHT.
        display.setDayNightMode(5);

        assertEquals(VehicleConst.Ill.Default.DAY_NIGHT, display.getDayNightMode());
        assertEquals(List.of("dayNight " + VehicleConst.Ill.Default.DAY_NIGHT), heard);
        AutoSettings.getInstance().unregisterDisplayCallback(displayListener);
    }

    @Test
    public void systemStatesAreSetAndReadBackAndTheirListenersHearThem() throws Exception {
        AutoSettings autoSettings = AutoSettings.getInstance();
        autoSettings.registerProductTypeCallback(productTypeCallback);
        autoSettings.registerDrivingSafetyCallback(drivingSafetyListener);
        autoSettings.registerNaviMuteStateCallback(naviMuteCallback);
        autoSettings.registerCommonStateCallback(commonStateListener);

        autoSettings.setPowerState(true);
        autoSettings.setProductType(2);
        autoSettings.setDrivingSafetyState(true);
        autoSettings.setNaivMute(true);
        // Driven from the service side, so the common listener must also hear reports that no
        // client setter caused.
        settings.reportState(1, 0);

        assertTrue(autoSettings.getPowerState());
        assertEquals(2, autoSettings.getProductType());
        assertTrue(autoSettings.isSafetyLockEnabled());
        // Power state has no entry because no listener for it is registered. The other four
        // entries follow the order of the calls.
        assertEquals(List.of("productType 2", "drivingSafety true", "naviMute true", "state 1 0"), heard);

        autoSettings.unRegisterProductTypeCallback(productTypeCallback);
        autoSettings.unregisterDrivingSafetyCallback(drivingSafetyListener);
        autoSettings.unregisterNaviMuteStateCallback(naviMuteCallback);
        autoSettings.unregisterCommonCallback(commonStateListener);
    }

    @Test
    public void withoutTheSettingsServiceTheCallsThrowThatItDidNotStart() throws Exception {
        // Marking the name unavailable and clearing the cache makes the next lookup find nothing.
        ShadowServiceManager.setServiceAvailability(IBINDER_SETTINGS, false);
        HeadUnit.forgetServices(AutoSettings.getInstance());

        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> AutoSettings.getInstance().getPowerState());
        assertEquals("Settings service doesn't start", e.getMessage());
        // Audio is a separate object yet fails in the same way, so it relies on the same service
        // lookup.
        assertThrows(IllegalArgumentException.class, () -> new AutoSettings.Audio().getSystemVolume(3));
    }
}
