package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.reverse.IReverseApp;
import com.draroren.autosdk.reverse.IReverseAppStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's reversing app manager (not part of the SDK): keeps the MOD (moving
 * object detection) status, whether its button is enabled and whether the reverse view is showing,
 * the AVM keys received, and the registered listeners, told when any of the three changes.
 */
public class ReverseAppService extends IReverseApp.Stub {
    /** The AVM keys received, in order. */
    public final CommandLog received = new CommandLog();
    private final List<IReverseAppStatusListener> listeners = new ArrayList<>();
    private boolean modOn;
    private boolean modButtonEnabled;
    private boolean viewShowing;

    private synchronized List<IReverseAppStatusListener> listeners() {
        return new ArrayList<>(listeners);
    }

    /** The MOD button becomes usable or not. */
    public void enableModButton(boolean enable) throws RemoteException {
        modButtonEnabled = enable;
        for (IReverseAppStatusListener listener : listeners()) {
            listener.onModButtonEnableChanged(enable);
        }
    }

    /** The reverse view comes up or goes away. */
    public void showReverseView(boolean show) throws RemoteException {
        viewShowing = show;
        for (IReverseAppStatusListener listener : listeners()) {
            listener.onReverseViewShowStatusChanged(show);
        }
    }

    @Override
    public void sendNormalAVMKeyPressed() {
        received.add("sendNormalAVMKeyPressed");
    }

    @Override
    public void sendLongAVMKeyPressed() {
        received.add("sendLongAVMKeyPressed");
    }

    @Override
    public void sendCameraOFFKey() throws RemoteException {
        showReverseView(false);
    }

    @Override
    public void changeModStatus() throws RemoteException {
        modOn = !modOn;
        for (IReverseAppStatusListener listener : listeners()) {
            listener.onModStatusChanged(modOn);
        }
    }

    @Override
    public boolean getCurrentModStatus() {
        return modOn;
    }

    @Override
    public boolean isCurrentModButtonEnable() {
        return modButtonEnabled;
    }

    @Override
    public boolean isReverseViewShowing() {
        return viewShowing;
    }

    @Override
    public synchronized void registerReverseAppStatusListener(IReverseAppStatusListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unRegisterReverseAppStatusListener(IReverseAppStatusListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }
}
