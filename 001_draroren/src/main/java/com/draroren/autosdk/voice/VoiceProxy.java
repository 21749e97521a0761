/*
 * Wraps the voice service, which is found by name through ServiceManager, behind a lazily created
 * singleton whose public methods forward each call to a cached binder proxy. getStub reuses the
 * cached proxy while its binder is alive and answers a ping, and otherwise looks the service up
 * again. Each wrapper logs and returns early when no proxy is available, and catches every
 * exception, so callers get a default value instead of an error. A separate listener list is tied
 * to Server: the first registered listener subscribes an internal callback to service start and
 * stop events. That callback refreshes or clears the cached proxy before passing each event on to
 * every listener.
 */
package com.draroren.autosdk.voice;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VoiceProxy {
    private final String TAG = VoiceProxy.class.getSimpleName();

    /**
     * The single shared instance; the stub cache and listener list live on it, so all callers
     * share them.
     */
    private static VoiceProxy SELF;

    /**
     * Cached binder proxy, shared by every wrapper; getNewStub sets it and onServiceDestroyed
     * clears it, and it stays null while the service is not registered.
     */
    private IVoiceManager voiceManagerStub;

    /**
     * @return instance of VoiceProxy
     */
    public static VoiceProxy getInstance() {
        // Created on the first call only; every later call returns the same object.
        if (null == SELF) {
            SELF = new VoiceProxy();
        }
        return SELF;
    }

    /**
     * @return stub of Voice service
     */
    private IVoiceManager getStub() {
        // Example: once the voice process dies, isBinderAlive turns false, so the check below
        // fails and getNewStub queries ServiceManager again instead of returning the dead proxy.
        if (null == voiceManagerStub) {
            getNewStub();
        }
        if (null == voiceManagerStub) {
            LogUtil.e(TAG, "VoiceManager service doesn't start");
            return null;
        }
        // Both the local liveness check and the pingBinder round trip must pass; a failure
        // replaces the proxy, and the fresh lookup may itself yield null if the service has not
        // registered again.
        if (voiceManagerStub.asBinder().isBinderAlive() &&
                voiceManagerStub.asBinder().pingBinder()) {
            return voiceManagerStub;
        } else {
            return getNewStub();
        }
    }

    /**
     * @return get new stub
     */
    private IVoiceManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        // Overwrites the cache with whatever the registry returns now, including null when nothing
        // is registered under this name.
        voiceManagerStub = IVoiceManager.Stub.asInterface(
                ServiceManager.getService("com.draroren.auto.IBINDER_VOICE_MANAGER"));
        return voiceManagerStub;
    }

    /**
     * @return true if the voice service is not registered yet
     */
    public boolean isNeedInitServer() {
        // Queries the registry directly rather than the cached proxy, so the answer reflects
        // current registration even when the cache is stale.
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_VOICE_MANAGER")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * start vr.
     */
    public void startVR() {
        try {
            // Every wrapper follows this pattern: getStub is called once for the null check and
            // again for the call, and each call may re-check liveness; any exception,
            // RemoteException included, is printed and swallowed.
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().startVR();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop vr.
     */
    public void stopVR() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().stopVR();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * start tts.
     *
     * @param ttsText tts text
     */
    public void startTTS(String ttsText) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().startTTS(ttsText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop tts.
     */
    public void stopTTS() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().stopTTS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set Vr Listener.
     *
     * @param listener IVRListener
     */
    public void setVRListener(IVRListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setVRListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * reset Vr Listener.
     *
     * @param listener IVRListener
     */
    public void resetVRListener(IVRListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().resetVRListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resource refresh according to the given id.
     *
     * @param rightId int
     */
    public void resourceRefresh(int rightId) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().resourceRefresh(rightId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * judge is vr started or not.
     *
     * @return boolean
     */
    public boolean isVrStarted() {
        try {
            // False is returned both when the service is unreachable and when the call throws, so
            // callers cannot tell "not started" apart from "no service".
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isVrStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * reStartWakeRecord
     */
    public void reStartWakeRecord() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().reStartWakeRecord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * start settings.
     */
    public void startSettings() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().startSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * call state change
     *
     * @param state    int
     * @param dialNum: String
     */
    public void phoneCallStateChange(int state, String dialNum) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().phoneCallStateChange(state, dialNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copy-on-write lets the callbacks iterate over a snapshot while listeners are added or
     * removed on other threads, without ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One callback per proxy; it is registered with Server only while the listener list is
     * non-empty.
     */
    private VoiceProxyCallback vpc = new VoiceProxyCallback();

    /**
     * @param sl listener notified when the voice service starts or is destroyed
     */
    public void registerListener(ServerListener sl) {
        Log.d(TAG, "mServerObservers.size() = " + mServerObservers.size());
        // Registering the same listener twice adds it only once, so it is notified once per event.
        if (!mServerObservers.contains(sl)) {
            Log.d(TAG,"Voiceproxy registerListener add");
            mServerObservers.add(sl);
        }

        // Subscribes to Server only when the list size is exactly one. Example: adding A brings
        // the size to 1 and registers vpc; adding B brings it to 2 and skips the call.
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener("com.draroren.auto.VOICE_SERVICE", vpc);
            Log.d(TAG,"Voiceproxy Server.getInstance().registerServerListener");
        }
    }

    /**
     * @param sl listener to remove
     */
    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }

        // Removing the last listener drops the Server subscription. A listener that was never
        // added leaves the list unchanged, but the call still reaches this size check.
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener("com.draroren.auto.VOICE_SERVICE", vpc);
        }
    }

    /**
     * Receives service lifecycle events from Server, updates the shared stub cache and forwards
     * each event to the current listeners.
     */
    private class VoiceProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The proxy is refreshed before listeners are notified, so a listener that calls a
            // wrapper from onServiceStarted reaches the new binder.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub look the service up again rather than ping
            // a dead proxy.
            voiceManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }

    public boolean isSpeechStarted() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isSpeechStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Like the other boolean queries, returns false when there is no stub or the remote call
     * fails.
     */
    public boolean isTtsPlayStarted() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isTtsPlayStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isWakeUpStarted() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isWakeUpStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void hideVR() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().hideVR();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopWakeRecord() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().stopWakeRecord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopIflytekTts() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().stopIflytekTts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopSrView() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().stopSrView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetIflytekSetting() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().resetIflytekSetting();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Defaults to allowing media playback when the voice service is unavailable.
    public boolean isAllowMediaPlay() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return true;
            }
            return getStub().isAllowMediaPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns false when the service is unreachable, in the same way as isSpeechStarted and the
     * other readiness queries; only isAllowMediaPlay falls back to true.
     */
    public boolean isIflytekChipPrepared() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isIflytekChipPrepared();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
