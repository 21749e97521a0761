/*
 * Forwards music-control and track-query calls to a remote music manager service, looked up by
 * name in the Android ServiceManager and reached through a lazily cached AIDL stub held by the
 * single KuwoProxy instance. Every public call goes through getStub(), which refetches the binder
 * when the cached one is missing or no longer answers. Remote and lookup failures are caught and
 * turned into a default result such as false, an empty string or -1. A separate observer list
 * relays service start and stop events from Server to ServerListener objects, and those events
 * also reset the cached stub.
 */
package com.draroren.autosdk.online;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class KuwoProxy {

    /**
     * Instance field rather than static, but the class has only one instance, so it behaves as a
     * single log tag.
     */
    private final String TAG = KuwoProxy.class.getSimpleName();
    /**
     * Cached remote interface; refreshed by getNewStub() and cleared by onServiceDestroyed(), so
     * it can change between any two calls.
     */
    private IKuwoMusicManager kuwoMusicManagerStub = null;

    private KuwoProxy() {
    }

    /**
     * Holder idiom: the JVM initialises this nested class on the first getInstance() call,
     * creating the singleton lazily and once without explicit locking.
     */
    private static class KuwoProxyHolder {
        private static final KuwoProxy mKuwoProxy = new KuwoProxy();
    }

    public static KuwoProxy getInstance() {
        return KuwoProxyHolder.mKuwoProxy;
    }


    /**
     * Returns a usable stub or throws IllegalStateException when the service cannot be found; it
     * can still return null when a dead cached binder is refetched and the service is no longer
     * registered.
     */
    private IKuwoMusicManager getStub() {
        if (null == kuwoMusicManagerStub) {
            getNewStub();
        }
        if (null == kuwoMusicManagerStub) {
            throw new IllegalStateException(TAG + " service doesn't start");
        }
        // A binder can be alive yet not respond, so both isBinderAlive() and pingBinder() must
        // pass before the cached stub is reused; otherwise a fresh lookup replaces it.
        if (kuwoMusicManagerStub.asBinder().isBinderAlive() && kuwoMusicManagerStub.asBinder().pingBinder()) {
            return kuwoMusicManagerStub;
        } else {
            return getNewStub();
        }
    }

    /**
     * AIDL asInterface() returns null for a null binder, so this stores and returns null while the
     * service is not registered.
     */
    private IKuwoMusicManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        kuwoMusicManagerStub = IKuwoMusicManager.Stub.asInterface(ServiceManager.getService(OnlineConst.IBINDER_KUWO_MANAGER));
        return kuwoMusicManagerStub;
    }

    /**
     * Checks the registry directly instead of the cached stub, so the answer reflects whether the
     * service is registered right now.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService(OnlineConst.IBINDER_KUWO_MANAGER)) {
            return true;
        }
        return false;
    }


    /**
     * Pattern shared by all forwarding methods: getStub() is called twice, once for the null check
     * and once for the call, so each call does two liveness checks and may refetch between them.
     */
    public void play(int position) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo play() stub is null");
                return;
            }
            Log.i(TAG, "kuwo play and level is " + position);
            getStub().play(position);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException ee) {
            ee.printStackTrace();
        }
    }

    /**
     * The argument is passed through unchanged; it is logged as a level, as in play().
     */
    public void pause(int level) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo pause() stub is null");
                return;
            }
            Log.i(TAG, "kuwo pause and level is  " + level);
            getStub().pause(level);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException ee) {
            ee.printStackTrace();
        }
    }


    public void show() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo show() stub is null");
                return;
            }
            Log.i(TAG, "kuwo show() ");
            getStub().show();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException ee) {
            ee.printStackTrace();
        }
    }

    public void hide() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo hide()  stub is null");
                return;
            }
            Log.i(TAG, "kuwo hide()");
            getStub().hide();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException ee) {
            ee.printStackTrace();
        }
    }

    public void prev() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo prev() stub is null");
                return;
            }
            Log.i(TAG, "kuwo prev() ");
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
                Log.e(TAG, "kuwo next() stub is null");
                return;
            }
            Log.i(TAG, "kuwo next() ");
            getStub().next();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Both HMI values are passed to the service as given, with no range check here.
     */
    public void onHmiChanged(int hmi_item_index, int hmi_item_value) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo onHmiChanged stub is null");
                return;
            }
            Log.i(TAG, "kuwo onHmiChanged ");
            getStub().onHmiChanged(hmi_item_index, hmi_item_value);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    public void playByLauncehr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo playByLauncehr() stub is null");
                return;
            }
            Log.i(TAG, "kuwo playByLauncehr() ");
            getStub().playByLauncehr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pauseByLauncehr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo pauseByLauncehr() stub is null");
                return;
            }
            Log.i(TAG, "kuwo pauseByLauncehr()");
            getStub().pauseByLauncehr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * false stands for both "not playing" and "service unreachable"; callers cannot tell them
     * apart.
     */
    public boolean getPlayStatus() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo getPlayStatus() stub is null");
                return false;
            }
            Log.i(TAG, "kuwo getPlayStatus()");
            return getStub().getPlayStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Same fallback as getPlayStatus(): any failure reports not running.
     */
    public boolean getKuWoRunningStatus() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo getKuWoRunningStatus() stub is null");
                return false;
            }
            Log.i(TAG, "kuwo getKuWoRunningStatus() ");
            return getStub().getKuWoRunningStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Failures yield an empty string rather than null, so callers can use the result without a
     * null check; the remote value itself is returned as is.
     */
    public String getAlbumName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo getAlbumName() stub is null");
                return "";
            }
            Log.i(TAG, "kuwo getAlbumName() ");
            return getStub().getAlbumName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getMusicName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo getMusicName() stub is null");
                return "";
            }
            Log.i(TAG, "kuwo getMusicName() ");
            return getStub().getMusicName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getProgramPicturePath() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo getProgramPicturePath() stub is null");
                return "";
            }
            Log.i(TAG, "kuwo getProgramPicturePath() ");
            return getStub().getProgramPicturePath();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * -1 marks an unavailable duration; a valid remote result is returned unchanged.
     */
    public long getTotalTime() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo getTotalTime() stub is null");
                return -1;
            }
            Log.i(TAG, "kuwo getTotalTime()");
            return getStub().getTotalTime();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * Same -1 fallback as getTotalTime(), so callers should check for a negative value before
     * computing progress.
     */
    public long getCurrentTime() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo getCurrentTime() stub is null");
                return -1;
            }
            Log.i(TAG, "kuwo getCurrentTime() ");
            return getStub().getCurrentTime();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public boolean withProgress() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo withProgress() stub is null");
                return false;
            }
            Log.i(TAG, "kuwo withProgress() ");
            return getStub().withProgress();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Failure reports no next item, which a caller would treat the same as the end of the list.
     */
    public boolean hasNext() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo hasNext() stub is null");
                return false;
            }
            Log.i(TAG, "kuwo hasNext() ");
            return getStub().hasNext();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;

    }

    public boolean hasPre() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo hasPre() stub is null");
                return false;
            }
            Log.i(TAG, "kuwo hasPre() ");
            return getStub().hasPre();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * CopyOnWriteArrayList lets the binder callbacks iterate while other threads add or remove
     * observers, with no ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One shared callback object, so Server sees a single registration for all observers of this
     * proxy.
     */
    private KuwoProxyCallback kpc = new KuwoProxyCallback();

    /**
     * contains() keeps duplicates out of the list. The size check registers kpc with Server when
     * the list holds exactly one observer after the add, e.g. when the first listener joins.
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
     * When the list becomes empty, kpc is unregistered so Server stops calling back; removing a
     * listener that is not in the list still runs the size check.
     */
    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener(OnlineConst.KUWO_MUSIC_SERVICE, kpc);
        }
    }

    /**
     * Runs on a binder thread when Server reports service lifecycle changes, and updates the
     * shared stub before telling observers.
     */
    private class KuwoProxyCallback extends IServerCallback.Stub {

        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refetched before observers are notified, so a listener that calls back
            // into the proxy from onServiceStarted() gets the new binder.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache forces the next getStub() to look the service up again instead of
            // using a dead binder.
            kuwoMusicManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }

    /**
     * Registration is sent to whichever service instance is current; a later restart gives a new
     * stub, and this method does not register the listener again on it.
     */
    public void registerKuwoMusicListener(IKuwoMusicListener.Stub musicListener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo registerKuwoMusicListener stub is null");
                return;
            }
            Log.i(TAG, "kuwo registerKuwoMusicListener");
            getStub().registerKuwoMusicListener(musicListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent to the current stub, so unregistering after a service restart goes to a different
     * instance from the one registered with.
     */
    public void unRegisterKuwoMusicListener(IKuwoMusicListener.Stub musicListener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kuwo unRegisterKuwoMusicListener stub is null");
                return;
            }
            Log.i(TAG, "kuwo unRegisterKuwoMusicListener");
            getStub().unRegisterKuwoMusicListener(musicListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
