package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.source.ISource;
import com.draroren.autosdk.source.ISourceCallback;
import com.draroren.autosdk.source.SourceConst;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's audio source service (not part of the SDK): keeps the current, previous
 * and last main audio source (SourceConst.App ids), the focused app and the phone and BT state it is
 * told of. An app is let play (and so becomes the current source) only while no phone call is active;
 * registered callbacks are told of each source change.
 */
public class SourceService extends ISource.Stub {
    private final List<ISourceCallback> callbacks = new ArrayList<>();
    public boolean phoneActive;
    public boolean btActive;
    private int current;
    private int prev;
    private int last;
    private int focused;

    @Override
    public boolean isAllowPlay(int app) throws RemoteException {
        if (phoneActive) {
            return false;
        }
        switchTo(app);
        return true;
    }

    @Override
    public void mainAudioChanged(int app, boolean isActive) throws RemoteException {
        if (isActive) {
            switchTo(app);
        }
    }

    @Override
    public int getCurrentSource() {
        return current;
    }

    @Override
    public int getPrevSource() {
        return prev;
    }

    @Override
    public int getLastSource() {
        return last;
    }

    @Override
    public void notifyPhoneState(boolean isActive) {
        phoneActive = isActive;
    }

    @Override
    public void notifyBtState(boolean isActive) {
        btActive = isActive;
    }

    @Override
    public int getFocusedApp() {
        return focused;
    }

    @Override
    public void setFocusedApp(int app) {
        focused = app;
    }

    @Override
    public synchronized void registerSourceListener(ISourceCallback callback) {
        callbacks.add(callback);
    }

    private void switchTo(int app) throws RemoteException {
        if (app == current) {
            return;
        }
        prev = current;
        current = app;
        if (SourceConst.App.isMainSource(SourceConst.App.findById(app))) {
            last = app;
        }
        List<ISourceCallback> told;
        synchronized (this) {
            told = new ArrayList<>(callbacks);
        }
        for (ISourceCallback callback : told) {
            callback.onSourceChanged(app);
        }
    }

    // Calls that only drive the head unit's own audio path or screens: no state kept here.
    @Override
    public int getCurrentAudioCard() {
        return 0;
    }

    @Override
    public int getSoundCardType() {
        return 0;
    }

    @Override
    public boolean isNaviOnTop() {
        return false;
    }

    @Override
    public boolean isInUpgrade(int app) {
        return false;
    }

    @Override
    public void notifyCarPlayPhoneState(boolean isActive) {
    }

    @Override
    public void notifyDiagnoseState(boolean isActive) {
    }

    @Override
    public void switchOTG() {
    }

    @Override
    public void switchAudioI2SMode(int app, boolean isActive, int type) {
    }

    @Override
    public void resetToDefaults() {
    }

    @Override
    public void setAudioCardMode(int sId, int eId) {
    }

    @Override
    public void isBTPhoneComing(boolean comming, boolean callout) {
    }

    @Override
    public void setBTPhoneActive(boolean active) {
    }

    @Override
    public void startApp(int app) {
    }
}
