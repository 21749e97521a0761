package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.voice.IVRListener;
import com.draroren.autosdk.voice.IVoiceManager;

/**
 * Stand-in for the head unit's voice service (not part of the SDK): VR, TTS and wake-up state, the last
 * text spoken, whether media may play and whether the iFlytek chip is ready; the VR listener set is told
 * of each VR state change (1 started, 0 stopped).
 */
public class VoiceService extends IVoiceManager.Stub {
    private IVRListener listener;
    public boolean vrStarted;
    public boolean wakeUpStarted = true;
    public boolean allowMediaPlay = true;
    public boolean iflytekChipPrepared;
    public String ttsText;

    @Override
    public void startVR() throws RemoteException {
        vrStarted = true;
        if (listener != null) {
            listener.onVrState(1);
        }
    }

    @Override
    public void stopVR() throws RemoteException {
        vrStarted = false;
        if (listener != null) {
            listener.onVrState(0);
        }
    }

    @Override
    public void hideVR() throws RemoteException {
        stopVR();
    }

    @Override
    public void startTTS(String text) {
        ttsText = text;
    }

    @Override
    public void stopTTS() {
        ttsText = null;
    }

    @Override
    public void stopIflytekTts() {
        ttsText = null;
    }

    @Override
    public void setVRListener(IVRListener listener) {
        this.listener = listener;
    }

    @Override
    public void resetVRListener(IVRListener listener) {
        if (this.listener != null && this.listener.asBinder() == listener.asBinder()) {
            this.listener = null;
        }
    }

    @Override
    public boolean isVrStarted() {
        return vrStarted;
    }

    @Override
    public boolean isSpeechStarted() {
        return vrStarted;
    }

    @Override
    public boolean isTtsPlayStarted() {
        return ttsText != null;
    }

    @Override
    public boolean isWakeUpStarted() {
        return wakeUpStarted;
    }

    @Override
    public void reStartWakeRecord() {
        wakeUpStarted = true;
    }

    @Override
    public void stopWakeRecord() {
        wakeUpStarted = false;
    }

    @Override
    public boolean isAllowMediaPlay() {
        return allowMediaPlay;
    }

    @Override
    public boolean isIflytekChipPrepared() {
        return iflytekChipPrepared;
    }

    @Override
    public void resourceRefresh(int id) {
    }

    @Override
    public void phoneCallStateChange(int type, String number) {
    }

    @Override
    public void startSettings() {
    }

    @Override
    public void stopSrView() {
    }

    @Override
    public void resetIflytekSetting() {
    }
}
