/*
 * Checks the VoiceProxy singleton against a VoiceService registered under
 * VoiceConst.IBINDER_VOICE_MANAGER: the VR, TTS and wake-record started flags, two flags read from
 * the service, and the VR states reported to the listener. With no service, the flags fall back to
 * media allowed and chip not prepared.
 */
package com.draroren.autosdk.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.autosdk.HeadUnit;
import com.draroren.headunit.VoiceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceProxyTest {

    @Test
    public void vrAndTtsRunOnTheServiceAndTheListenerHearsVrEvents() throws Exception {
        VoiceService service = new VoiceService();
        ShadowServiceManager.addBinderService(VoiceConst.IBINDER_VOICE_MANAGER, IVoiceManager.class, service);
        VoiceProxy voice = VoiceProxy.getInstance();
        HeadUnit.forgetServices(voice);
        List<Integer> states = new ArrayList<>();
        // Only onVrState records anything; the other callbacks are left empty because the test
        // checks the VR state alone.
        voice.setVRListener(new IVRListener.Stub() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onVRItemSelected(int seq) {
            }

            @Override
            public void onVRPageUP() {
            }

            @Override
            public void onVRPageDown() {
            }

            @Override
            public void onVrState(int state) {
                states.add(state);
            }

            @Override
            public void onSrState(int state) {
            }

            @Override
            public void syncVrState(int state) {
            }

            @Override
            public void onResetVrResult(boolean isSuccess) {
            }
        });

        voice.startVR();
        assertTrue(voice.isVrStarted());
        voice.startTTS("turn left");
        assertTrue(voice.isTtsPlayStarted());
        voice.stopTTS();
        voice.stopVR();
        voice.stopWakeRecord();
        // These fields are changed on the service after every other proxy call, yet the asserts
        // below expect the new values, so the proxy must ask the service on each call rather than
        // keep copies.
        service.allowMediaPlay = false;
        service.iflytekChipPrepared = true;

        assertFalse(voice.isVrStarted());
        assertFalse(voice.isTtsPlayStarted());
        assertFalse(voice.isWakeUpStarted());
        assertFalse(voice.isAllowMediaPlay());
        assertTrue(voice.isIflytekChipPrepared());
        // One state per VR start and stop, 1 after startVR and 0 after stopVR; the TTS and
        // wake-record calls add nothing.
        assertEquals(List.of(1, 0), states);
    }

    @Test
    public void withoutTheServiceMediaMayPlayAndTheChipIsNotReady() throws Exception {
        // Robolectric's ServiceManager now answers this name with null, so the proxy has no
        // service to ask.
        ShadowServiceManager.setServiceAvailability(VoiceConst.IBINDER_VOICE_MANAGER, false);
        HeadUnit.forgetServices(VoiceProxy.getInstance());
        assertTrue(VoiceProxy.getInstance().isAllowMediaPlay());
        assertFalse(VoiceProxy.getInstance().isIflytekChipPrepared());
    }
}
