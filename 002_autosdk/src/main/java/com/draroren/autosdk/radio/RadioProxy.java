/*
 * Forwards radio commands from client code to a radio service, which it finds through
 * ServiceManager under a fixed name. It caches the binder interface and fetches it again when the
 * binder has died or stops answering a ping. Each forwarding method gets the interface through
 * getStub. When no service is registered it logs and returns null, -1 or nothing, and it only
 * prints a RemoteException or IllegalStateException. A second path follows the service lifecycle:
 * the first ServerListener hooks one callback into Server, which refetches the interface on start,
 * clears it on destroy, and passes both events on to every registered listener.
 */
package com.draroren.autosdk.radio;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The class is final and its constructor is private, so code can only reach it through
 * getInstance.
 */
public final class RadioProxy {

    private final String TAG = RadioProxy.class.getSimpleName();
    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static RadioProxy SELF;
    /**
     * Cached binder interface. It is null until a service is found and is set back to null by
     * onServiceDestroyed. getNewStub replaces it, and getStub reads it.
     */
    private IRadioManager radioManagerStub;

    public static RadioProxy getInstance() {
        if (null == SELF) {
            SELF = new RadioProxy();
        }
        return SELF;
    }

    /**
     * Tries to bind right away. If the service is not running yet, the field stays null and each
     * later call through getStub retries the lookup, so the order of service start and proxy
     * creation does not matter.
     */
    private RadioProxy() {
        if (null == radioManagerStub) {
            getStub();
        }
    }

    /**
     * Returns a usable interface or null. It looks the service up if nothing is cached, returns
     * null if the lookup still fails, and otherwise keeps the cached binder only while it is both
     * alive and answering a ping.
     */
    private IRadioManager getStub() {
        if (null == radioManagerStub) {
            getNewStub();
        }
        if (null == radioManagerStub) {
            LogUtil.e(TAG, "RadioManager service doesn't start");
            return null;
        }
        // isBinderAlive checks what the local process already knows about the binder, while
        // pingBinder makes a round trip to the service. If the service process has restarted, the
        // old binder fails these checks and a fresh one registered under the same name is fetched.
        if (radioManagerStub.asBinder().isBinderAlive()
                && radioManagerStub.asBinder().pingBinder()) {
            return radioManagerStub;
        } else {
            return getNewStub();
        }
    }

    /**
     * Always overwrites the cached field, even with null when the name is not registered. The
     * service-start callback also calls it, so the cache follows the newest service instance.
     */
    private IRadioManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        radioManagerStub = IRadioManager.Stub.asInterface(ServiceManager
                .getService(RadioConst.IBINDER_RADIO_MANAGER));
        return radioManagerStub;
    }

    /**
     * Queries ServiceManager directly without touching the cache. It is true exactly when no
     * binder is registered under the radio manager name.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService(RadioConst.IBINDER_RADIO_MANAGER)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Forwards the name to the service's isExist. A null result can mean the service returned
     * null, no service is registered, or the remote call failed.
     */
    public RadioInfo isExistent(String radioName) {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return stub.isExist(radioName);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns null rather than an empty list when the service is unreachable or the call fails, so
     * callers must check for null before iterating.
     */
    public List<RadioInfo> getAllRadioInfo() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return stub.getAllRadioInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like the other void commands below, this does nothing when no service is available, and
     * remote failures are only printed, so the caller gets no signal that the command was lost.
     */
    public void prev() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.prev();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void next() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.next();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Band and frequency are passed to the service unchanged; this proxy does no range or unit
     * checks on them.
     */
    public void playByFrequency(int band, float frequency) {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.playByFrequency(band, frequency);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void play() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.play();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.pause();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The station name goes to the service as given, including null or an empty string.
     */
    public void playByName(String radioStationName) {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.playByName(radioStationName);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void switchBand(int band) {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.switchBand(band);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null in the same cases as getAllRadioInfo: no service, or a failed remote call.
     */
    public RadioInfo getRadioInfo() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return stub.getRadioInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void show() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.show();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.hide();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void popUpCurrentMode() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.popUpCurrentMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * -1 is returned both when no service is registered and when the remote call throws. Any other
     * value comes straight from the service.
     */
    public int getPlayState() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return -1;
            }
            return stub.getPlayState();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Both integers are forwarded unchanged to the service's onHmiChanged.
     */
    public void onHmiChanged(int hmiIndex, int down) {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.onHmiChanged(hmiIndex, down);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarded to the service's playByVr; the proxy keeps no state of its own for it.
     */
    public void playByVr() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.playByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pauseByVr() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.pauseByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void showByVr() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.showByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copy-on-write, so the callback can iterate over a snapshot on a binder thread while other
     * threads register or unregister listeners, without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One callback instance, used for both registration and unregistration with Server, so Server
     * sees the same object both times.
     */
    private RadioProxyCallback rpc = new RadioProxyCallback();

    /**
     * A duplicate listener is not added. The callback is registered with Server only when the list
     * size is exactly 1 after the add. For example, adding A makes the size 1 and registers it,
     * then adding B makes the size 2 and skips it.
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
     * Removes the listener if present. Once the list is empty, the shared callback is detached
     * from Server, even when the listener was never registered.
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
     * Runs as a binder stub that Server calls. It keeps the cached interface in step with the
     * service lifecycle before it tells the listeners.
     */
    private class RadioProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refreshed before the listeners are told, so a listener that calls a
            // proxy method inside onServiceStarted already reaches the new service.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub do a fresh lookup instead of pinging a
            // binder that is known to be gone.
            radioManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }

    /**
     * Hands the listener to the service itself, not to mServerObservers. If no service is
     * available, the registration is dropped with only a log line.
     */
    public void registerRadioStateListener(IRadioStateListener irsl) {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.registerRadioStateListener(irsl);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * An overload of unRegisterListener that is told apart by parameter type. It forwards to the
     * service's unregisterRadioStateListener and leaves mServerObservers and the Server callback
     * untouched.
     */
    public void unRegisterListener(IRadioStateListener irsl) {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.unregisterRadioStateListener(irsl);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarded to the service's stopSearch with the same quiet handling of a missing service or a
     * failed call.
     */
    public void stopSearch() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.stopSearch();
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
        // The flag is passed to the service unchanged; nothing is stored locally, so the proxy
        // cannot report the current mode.
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.setDiagnoseMode(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarded to the service's playByLauncher; like the other commands, it is lost without
     * notice when the service is unavailable.
     */
    public void playByLauncher() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.playByLauncher();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarded to the service's pauseByLauncher, with the same null and exception handling as the
     * other void commands.
     */
    public void pauseByLauncher() {
        try {
            IRadioManager stub = getStub();
            if (null == stub) {
                Log.e(TAG, "stub is null");
                return;
            }
            stub.pauseByLauncher();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
