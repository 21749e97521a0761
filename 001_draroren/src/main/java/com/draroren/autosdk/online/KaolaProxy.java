/*
 * Process-wide singleton that forwards playback, display and metadata requests to a remote
 * IKaolaFMManager binder found by name in ServiceManager. Every public call gets the binder
 * through getStub, makes one remote call, and swallows RemoteException or IllegalStateException,
 * falling back to false, an empty string or -1. The cached binder is the shared state: it is
 * looked up lazily, replaced when it no longer answers a ping, reloaded when the service reports a
 * start and cleared when it reports its destruction. Lifecycle events reach registered
 * ServerListeners through one KaolaCallback, which is subscribed with Server only while at least
 * one observer is registered.
 */
package com.draroren.autosdk.online;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class KaolaProxy {

    /**
     * Instance field used both as the log tag and in the exception text thrown by getStub.
     */
    private final String TAG = KaolaProxy.class.getSimpleName();

    /**
     * Cached remote proxy; null until the first lookup, after onServiceDestroyed, or when a lookup
     * finds no registered service.
     */
    private IKaolaFMManager kaolaFMManagerStub;

    /**
     * Private so the only instance is the one held by KaolaProxyHolder.
     */
    private KaolaProxy() {

    }

    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, so the singleton
     * is created lazily and class initialization makes its creation thread-safe without locking.
     */
    private static class KaolaProxyHolder {
        private final static KaolaProxy mKaolaProxy = new KaolaProxy();
    }

    public static KaolaProxy getInstance() {
        return  KaolaProxyHolder.mKaolaProxy;
    }


    /* get binder */
    private IKaolaFMManager getStub() {
        // Lazy first lookup.
        if (null == this.kaolaFMManagerStub) {
            getNewStub();
        }
        // No binder registered under the name; the public wrappers catch this and return their
        // fallback value.
        if (null == this.kaolaFMManagerStub) {
            throw new IllegalStateException(TAG + " service doesn't start");
        }
        // The cached proxy is reused only if its binder is alive and answers a ping; otherwise a
        // fresh lookup is made, and that lookup can itself yield null, which is why the callers
        // still test for null.
        if (this.kaolaFMManagerStub.asBinder().isBinderAlive() && this.kaolaFMManagerStub.asBinder().pingBinder()) {
            return this.kaolaFMManagerStub;
        }
        return getNewStub();
    }

    private IKaolaFMManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        // Overwrites the cache on every call; asInterface on a null binder returns null, so a
        // missing service leaves the cache null.
        kaolaFMManagerStub = IKaolaFMManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_KAOLA_MANAGER"));
        return kaolaFMManagerStub;
    }

    public boolean isNeedInitServer() {
        // Checks the registry directly and leaves the cached proxy untouched.
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_KAOLA_MANAGER")) {
            return true;
        }
        return false;
    }

    /* play */
    public void play(int level) {
        try {
            // getStub runs twice per call, once for the null test and once for the call, so a
            // lookup and ping may happen twice; every wrapper below follows the same pattern.
            if (null == this.getStub()) {
                Log.e(TAG, "kaola play(level) stub is null");
                return;
            }
            this.getStub().play(level);
            Log.i(TAG, "kaola play()");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /* pause */
    public void pause(int level) {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola pause() stub is null");
                return;
            }
            this.getStub().pause(level);
            Log.i(TAG, "kaola pause() ");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /* show */
    public void show() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola show() stub is null");
                return;
            }
            this.getStub().show();
            Log.i(TAG, "kaola show()");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /* hide */
    public void hide() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola hide() stub is null");
                return;
            }
            this.getStub().hide();
            Log.i(TAG, "kaola hide()");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /* pre */
    public void prev() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola prev() stub is null");
                return;
            }
            this.getStub().prev();
            Log.i(TAG, "kaola prev() ");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /* next */
    public void next() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola next() stub is null");
                return;
            }
            this.getStub().next();
            Log.i(TAG, "kaola next() ");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /* get hasNext */
    public boolean hasNext() {
        // False is returned both for "no next item" and for "service unreachable", so callers
        // cannot tell these apart.
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola hasNext() stub is null");
                return false;
            }
            Log.i(TAG, "kaola hasNext()");
            return this.getStub().hasNext();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /* get hasPre */
    public boolean hasPre() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola  hasPre() stub is null");
                return false;
            }
            Log.i(TAG, "kaola  hasPre()");
            return this.getStub().hasPre();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*  SetHmiEvent  */
    public void onHmiChanged(int hmiIndex, int action) {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola onHmiChanged stub is null");
                return;
            }
            Log.i(TAG, "kaola onHmiChanged");
            this.getStub().onHmiChanged(hmiIndex, action);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /*  Notify kaola to start playing audio*/
    public void playByLauncehr() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola playByLauncehr stub is null");
                return;
            }
            Log.i(TAG, "kaola playByLauncehr");
            this.getStub().playByLauncehr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /*  Notify kaola to pause playing audio*/
    public void pauseByLauncehr() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola pauseByLauncehr stub is null");
                return;
            }
            Log.i(TAG, "kaola pauseByLauncehr");
            this.getStub().pauseByLauncehr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /*  get play status*/
    public boolean getPlayStatus() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola getPlayStatus stub is null");
                return false;
            }
            Log.i(TAG, "kaola getPlayStatus");
            return this.getStub().getPlayStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*  get running status*/
    public boolean getKaolaRunningStatus() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola getKaolaRunningStatus stub is null");
                return false;
            }
            Log.i(TAG, "kaola getKaolaRunningStatus");
            return this.getStub().getKaolaRunningStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*  get albumname*/
    public String getAlbumName() {
        // An empty string stands for an unreachable service, which looks the same to callers as a
        // track with an empty album name.
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola getAlbumName stub is null");
                return "";
            }
            Log.i(TAG, "kaola getAlbumName");
            return this.getStub().getAlbumName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*  get musicname*/
    public String getMusicName() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola getMusicName stub is null");
                return "";
            }
            Log.i(TAG, "kaola getMusicName");
            return this.getStub().getMusicName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*  get programPicture*/
    public String getProgramPicturePath() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola getProgramPicturePath stub is null");
                return "";
            }
            Log.i(TAG, "kaola getProgramPicturePath");
            return this.getStub().getProgramPicturePath();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*  get totaltime*/
    public long getTotalTime() {
        // -1 is the fallback for a missing service or a failed call, so callers must test for it
        // before using the value as a duration.
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola getTotalTime stub is null");
                return -1;
            }
            Log.i(TAG, "kaola getTotalTime ");
            return this.getStub().getTotalTime();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /*  get currentTime*/
    public long getCurrentTime() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola getCurrentTime stub is null");
                return -1;
            }
            Log.i(TAG, "kaola getCurrentTime ");
            return this.getStub().getCurrentTime();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /*  get whether progress is available*/
    public boolean withProgress() {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola withProgress stub is null");
                return false;
            }
            Log.i(TAG, "kaola withProgress");
            return this.getStub().withProgress();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*  register music listener*/
    public void registerKaolaMusicListener(IKaolaFMListener listener) {
        // If the remote call fails, the listener is simply not registered and only a stack trace
        // is printed.
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola registerKaolaMusicListener stub is null");
                return;
            }
            Log.i(TAG, "kaola registerKaolaMusicListener");
            this.getStub().registerKaolaMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /*  unregister music listener*/
    public void unregisterKaolaMusicListener(IKaolaFMListener listener) {
        try {
            if (null == this.getStub()) {
                Log.e(TAG, "kaola unregisterKaolaMusicListener stub is null");
                return;
            }
            Log.i(TAG, "kaola unregisterKaolaMusicListener");
            this.getStub().unregisterKaolaMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copy-on-write, so the loops in KaolaCallback, which run on binder threads, iterate over a
     * snapshot and cannot throw ConcurrentModificationException if a listener is added or removed
     * meanwhile.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();

    /**
     * One callback instance is reused so that unregisterServerListener receives the same object
     * that registerServerListener was given.
     */
    private KaolaCallback klc = new KaolaCallback();

    public void registerListener(ServerListener sl) {
        // A listener that is already present is not added twice.
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        // Subscribes with Server when the list holds exactly one observer. For example, the first
        // listener gives size 1 and triggers the subscription; a second distinct listener gives
        // size 2 and nothing more happens.
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener("com.draroren.auto.KAOLA_FM_SERVICE", klc);
        }
    }

    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        // Unsubscribes once no observers remain; this also runs when the list was already empty
        // before the call.
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener("com.draroren.auto.KAOLA_FM_SERVICE", klc);
        }
    }

    /**
     * Binder callback that Server invokes when the service starts or is destroyed; it keeps the
     * cached proxy in step before notifying observers.
     */
    private class KaolaCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The binder is refreshed before observers are notified, so an observer that calls
            // this proxy from onServiceStarted reaches the new service instance.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Dropping the dead proxy makes the next getStub perform a fresh lookup instead of
            // pinging a binder that is gone.
            kaolaFMManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }
}
