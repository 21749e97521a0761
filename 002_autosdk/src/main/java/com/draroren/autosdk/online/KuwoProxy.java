/*
 * Gives callers one shared handle to a remote Kuwo music manager binder, found by name through
 * ServiceManager and cached as an IKuwoMusicManager proxy. Each player command goes through
 * getStub, which looks the binder up again when the cached one is missing, dead or fails a ping.
 * If no service is found, the command is logged and dropped. RemoteException and
 * IllegalStateException are only printed, never rethrown. Registered ServerListeners are served by
 * one IServerCallback, which is registered with Server under KUWO_MUSIC_SERVICE. That callback
 * refreshes or clears the cached proxy before it notifies the listeners.
 */
package com.draroren.autosdk.online;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;

public final class KuwoProxy {
    private final String TAG = KuwoProxy.class.getSimpleName();
    private static KuwoProxy SELF;

    /**
     * Instance field initializers run before this body, so the stub is always null here and a
     * lookup is attempted at once; a failed lookup only logs.
     */
    private KuwoProxy() {
        if (null == kuwoMusicManagerStub) {
            getStub();
        }
    }

    /**
     * Lazily creates the singleton on the first call; later calls return that same instance.
     */
    public static KuwoProxy getInstance() {
        if (null == SELF) {
            SELF = new KuwoProxy();
        }
        return SELF;
    }

    /**
     * A null value means the binder was never found or the service reported itself destroyed.
     */
    private IKuwoMusicManager kuwoMusicManagerStub;

    /**
     * Returns a usable proxy or null. For example, after the service restarts, the old binder
     * fails the liveness check and getNewStub fetches the new one, or null if nothing is
     * registered yet.
     */
    private IKuwoMusicManager getStub() {
        if (null == kuwoMusicManagerStub) {
            getNewStub();
        }
        if (null == kuwoMusicManagerStub) {
            LogUtil.e(TAG, "CarPlayManager service doesn't start");
            return null;
        }

        // Both checks must pass: isBinderAlive reads local state, while pingBinder makes a real
        // round trip to the remote process.
        if (!kuwoMusicManagerStub.asBinder().isBinderAlive() || !kuwoMusicManagerStub.asBinder().pingBinder()) {
            return getNewStub();
        } else {

            return kuwoMusicManagerStub;
        }

    }

    /**
     * Overwrites the cache unconditionally, so a failed lookup stores null.
     */
    private IKuwoMusicManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        kuwoMusicManagerStub = IKuwoMusicManager.Stub.asInterface(ServiceManager.getService(OnlineConst.IBINDER_KUWO_MANAGER));
        return kuwoMusicManagerStub;
    }

    /**
     * Returns true when no binder is currently registered under the Kuwo manager name.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService(OnlineConst.IBINDER_KUWO_MANAGER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Player control
     */
    public void play() {

        // The same pattern holds for every command below: a null stub logs and returns, and remote
        // failures are printed, so callers get no success signal.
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
     * Both ints are passed through unchanged to the remote manager.
     */
    public void onHmiChanged(int hmiIndex, int action) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().onHmiChanged(hmiIndex,action);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds each listener at most once, because registration checks contains first.
     */
    private ArrayList<ServerListener> mServerObservers = new ArrayList<ServerListener>();
    /**
     * One callback object serves every observer, so Server sees a single registration.
     */
    private KuwoProxyCallback kpc = new KuwoProxyCallback();

    /**
     * Registers with Server when the list holds exactly one listener after the add. For example,
     * adding A gives size 1 and registers; adding B gives size 2 and skips registration.
     */
    public void registerListener(ServerListener sl) {
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener(OnlineConst.KUWO_MUSIC_SERVICE, kpc);
        }
    }

    /**
     * Unregisters kpc whenever the list is empty afterwards, even if sl was never registered.
     */
    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener(OnlineConst.KUWO_MUSIC_SERVICE, kpc);
        }
    }

    private class KuwoProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The cache is refreshed before notifying, so listeners that issue commands right away
            // reach the new binder.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache forces the next getStub call to do a fresh ServiceManager lookup.
            kuwoMusicManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }
}
