/*
 * Forwards radio commands and queries from a client process to a remote IRadioManager that
 * ServiceManager returns for RadioConst.IBINDER_RADIO_MANAGER, through one shared instance from
 * getInstance. The command and query methods fetch the binder through getStub, which reuses the
 * cached one while it is alive and answers a ping, and otherwise looks it up again. When no binder
 * is found, or a RemoteException or IllegalStateException is thrown, they log or print it and
 * return null, -1 or nothing. ServerListener objects registered here hear when the Server reports
 * RADIO_SERVICE starting or being destroyed, and those same events refresh or clear the cached
 * binder.
 */
package com.draroren.autosdk.radio;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public final class RadioProxy {

    private final String TAG = RadioProxy.class.getSimpleName();
    /**
     * Single shared instance, built on the first getInstance call; nothing in this class clears
     * it.
     */
    private static RadioProxy SELF;
    /**
     * Cached remote interface; getNewStub overwrites it, possibly with null, and
     * onServiceDestroyed sets it to null so the next call looks it up again.
     */
    private IRadioManager radioManagerStub;

    public static RadioProxy getInstance() {
        if (null == SELF) {
            SELF = new RadioProxy();
        }
        return SELF;
    }

    /**
     * Tries the lookup up front; if the service is not registered yet the field stays null and
     * later calls retry through getStub.
     */
    private RadioProxy() {
        if (null == radioManagerStub) {
            getStub();
        }
    }

    /**
     * Returns a usable binder or null: a null cache triggers a lookup, a cached binder that is
     * alive and answers pingBinder is reused, and any other is replaced by a fresh lookup, which
     * may itself yield null when the service is gone.
     */
    private IRadioManager getStub() {
        if (null == radioManagerStub) {
            getNewStub();
        }
        if (null == radioManagerStub) {
            LogUtil.e(TAG, "RadioManager service doesn't start");
            return null;
        }
        // Both checks must pass; isBinderAlive is a local test, while pingBinder sends a
        // transaction to the remote process.
        if (radioManagerStub.asBinder().isBinderAlive()
                && radioManagerStub.asBinder().pingBinder()) {
            return radioManagerStub;
        } else {
            return getNewStub();
        }
    }

    /**
     * ServiceManager.getService returns null for an unregistered name and asInterface then returns
     * null too, so this can store null in the cache.
     */
    private IRadioManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        radioManagerStub = IRadioManager.Stub.asInterface(ServiceManager
                .getService(RadioConst.IBINDER_RADIO_MANAGER));
        return radioManagerStub;
    }

    /**
     * Queries the registry directly instead of the cached stub, so true means no binder is
     * registered under that name at this moment.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService(RadioConst.IBINDER_RADIO_MANAGER)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns whatever the service reports for the name; null also comes back when the service is
     * missing or the call fails, so callers cannot tell these cases apart.
     */
    public RadioInfo isExistent(String radioName) {
        try {
            // The command methods call getStub twice, once for this check and once for the call,
            // so the binder is checked again and may be looked up anew between them.
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().isExist(radioName);
        } catch (RemoteException e) {
            // Failures are printed and swallowed; control falls through to the null return below.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * With a missing service or a failed call the result is null rather than an empty list, so
     * callers must check for null before iterating.
     */
    public List<RadioInfo> getAllRadioInfo() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getAllRadioInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void prev() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().prev();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void next() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().next();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The frequency goes out as a float, whereas RadioInfo and the FM limits in RadioConst use
     * double, so a value such as 87.9 is narrowed before the call.
     */
    public void playByFrequency(int band, float frequency) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByFrequency(band, frequency);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void play() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().play();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().pause();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void playByName(String radioStationName) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByName(radioStationName);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void switchBand(int band) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().switchBand(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public RadioInfo getRadioInfo() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getRadioInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void show() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().show();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().hide();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void popUpCurrentMode() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().popUpCurrentMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 marks both a missing service and a failed call; any other value is the one the service
     * returned.
     */
    public int getPlayState() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }
            return getStub().getPlayState();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void onHmiChanged(int hmiIndex, int down) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().onHmiChanged(hmiIndex, down);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void playByVr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pauseByVr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().pauseByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void showByVr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().showByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners in registration order without duplicates; rpc tells each of them about service
     * start and destruction.
     */
    private ArrayList<ServerListener> mServerObservers = new ArrayList<ServerListener>();
    /**
     * One callback object stands for all listeners, so the Server sees a single callback for
     * RADIO_SERVICE however many listeners are added here.
     */
    private RadioProxyCallback rpc = new RadioProxyCallback();

    /**
     * Adds the listener once and registers rpc with the Server when the list holds exactly one
     * entry: adding A gives size 1 and registers, adding B gives size 2 and does not. Adding A
     * again while it is the only entry leaves size 1, so registerServerListener runs again.
     */
    public void registerListener(ServerListener sl) {
        Log.d(TAG, "mServerObservers.size() = " + mServerObservers.size());
        if (!mServerObservers.contains(sl)) {
            Log.d(TAG, "Radioproxy registerListener add");
            mServerObservers.add(sl);
        }
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener(
                    RadioConst.RADIO_SERVICE, rpc);
            Log.d(TAG, "Radioproxy Server.getInstance().registerServerListener");
        }
    }

    /**
     * Removes the listener and unregisters rpc once the list is empty; a call with a listener
     * never added, while the list is already empty, still unregisters.
     */
    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener(
                    RadioConst.RADIO_SERVICE, rpc);
        }
    }

    /**
     * Receives start and destroy events for RADIO_SERVICE from the Server and relays them to each
     * listener in mServerObservers.
     */
    private class RadioProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The binder is refreshed before listeners are told, so a listener that calls back
            // into this proxy from onServiceStarted reaches the new service.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub look the service up again instead of
            // pinging a dead binder.
            radioManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }

    /**
     * The listener is handed to whichever remote instance getStub returns at that moment; this
     * proxy keeps no copy of it.
     */
    public void registerRadioStateListener(IRadioStateListener irsl) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().registerRadioStateListener(irsl);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overloads unRegisterListener(ServerListener); the argument type decides whether a local
     * observer or a remote state listener is removed.
     */
    public void unRegisterListener(IRadioStateListener irsl) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().unregisterRadioStateListener(irsl);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void stopSearch() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().stopSearch();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set diagnose mode
     */
    public void setDiagnoseMode(boolean enable) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setDiagnoseMode(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like playByVr, forwarded as its own remote method apart from play; this class handles them
     * the same way.
     */
    public void playByLauncher() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByLauncher();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pauseByLauncher() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().pauseByLauncher();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
