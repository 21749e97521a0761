/*
 * Forwards music playback commands and track queries from one process-wide instance to a remote
 * manager service found by name through ServiceManager. Every public call reaches the remote side
 * through getStub, which looks the binder up lazily, keeps it while it is alive and answers a
 * ping, and otherwise fetches a new one. Failures become a log entry plus a default value, so
 * callers never see an exception. A nested IServerCallback is registered with Server when the
 * first ServerListener arrives and is unregistered when the last one leaves. On service start it
 * refreshes the cached stub, on service death it clears the stub, and in both cases it then
 * notifies every listener.
 */
package com.draroren.autosdk.online;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only one instance exists, reached through getInstance, because the constructor is private.
 */
public final class KugouProxy {
    /**
     * The simple class name serves as the log tag and as the prefix of the exception message built
     * in getStub.
     */
    private final String TAG = KugouProxy.class.getSimpleName();
    /**
     * Cached remote interface. It is null before the first lookup, after a lookup that found no
     * service, and after onServiceDestroyed clears it; the server callback writes it as well as
     * the calling methods.
     */
    private IKugouMusicManager kugouMusicManagerStub;

    private KugouProxy() {
    }

    /**
     * Holder idiom: the instance is created the first time getInstance touches this class, and JVM
     * class initialisation guarantees it is created once.
     */
    private static class KugouProxyHolder {
        private static final KugouProxy mKugouProxy = new KugouProxy();;
    }
    public static KugouProxy getInstance() {
        return KugouProxyHolder.mKugouProxy;
    }

    /**
     * Resolution order: a missing cache triggers a lookup, a lookup that still yields null throws
     * IllegalStateException, a live cached binder is returned as is, and a dead one is replaced.
     * Public methods catch that exception, so the throw only serves to end the call.
     */
    private IKugouMusicManager getStub() {
        if (null == kugouMusicManagerStub) {
            getNewStub();
        }
        if (null == kugouMusicManagerStub) {
            throw new IllegalStateException(TAG + " service doesn't start");
        }

        // isBinderAlive checks the local view of the remote process, while pingBinder makes a
        // round trip, so a stub whose process has gone is not reused.
        if (kugouMusicManagerStub.asBinder().isBinderAlive() && kugouMusicManagerStub.asBinder().pingBinder()) {
            return kugouMusicManagerStub;
        } else {
            // This lookup may return null if the service is no longer published; every caller
            // checks for null before using it.
            return getNewStub();
        }
    }

    /**
     * asInterface yields null when getService finds nothing, so this call can reset the cache to
     * null as well as fill it.
     */
    private IKugouMusicManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        kugouMusicManagerStub = IKugouMusicManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_KUGOU_MANAGER"));
        return kugouMusicManagerStub;
    }

    /**
     * Queries ServiceManager directly without touching the cached stub; true means no binder is
     * currently published under the manager name.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_KUGOU_MANAGER")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as every forwarding method below: a null stub is logged and the call is
     * dropped, a RemoteException from the call and the IllegalStateException from getStub are
     * printed and swallowed, and getStub is called again for the real call, repeating the liveness
     * check. The level value is passed through unchanged.
     */
    public void play(int level) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou play() stub is null");
                return;
            }
            Log.i(TAG, "kugou play and level is " + level);
            getStub().play(level);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause(int level) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou pause() stub is null");
                return;
            }
            Log.i(TAG, "kugou pause and level is  "+level);
            getStub().pause(level);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void show() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou show() stub is null");
                return;
            }
            Log.i(TAG,"kugou show() ");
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
                Log.e(TAG, "kugou hide()  stub is null");
                return;
            }
            Log.i(TAG,"kugou hide()");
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
                Log.e(TAG, "kugou prev() stub is null");
                return;
            }
            Log.i(TAG,"kugou prev() ");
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
                Log.e(TAG, "kugou next() stub is null");
                return;
            }
            Log.i(TAG,"kugou next() ");
            getStub().next();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both ints are passed to the service unchanged; no range is checked here.
     */
    public void onHmiChanged(int hmiIndex, int action) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou onHmiChanged stub is null");
                return;
            }
            Log.i(TAG,"kugou onHmiChanged ");
            getStub().onHmiChanged(hmiIndex, action);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void playByLauncehr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou playByLauncehr() stub is null");
                return;
            }
            Log.i(TAG, "kugou playByLauncehr() ");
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
                Log.e(TAG, "kugou pauseByLauncehr() stub is null");
                return;
            }
            Log.i(TAG,"kugou pauseByLauncehr()");
            getStub().pauseByLauncehr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * False is returned both for a real "not playing" answer and when the service is unreachable,
     * so callers cannot tell the two apart.
     */
    public boolean getPlayStatus() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou getPlayStatus() stub is null");
                return false;
            }
            Log.i(TAG,"kugou getPlayStatus()");
            return getStub().getPlayStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean getKuGouRunningStatus() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou getKuGouRunningStatus() stub is null");
                return false;
            }
            Log.i(TAG, "kugou getKuGouRunningStatus() ");
            return getStub().getKuGouRunningStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An empty string stands for "no service or call failed" in this getter and the two string
     * getters below.
     */
    public String getAlbumName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou getAlbumName() stub is null");
                return "";
            }
            Log.i(TAG, "kugou getAlbumName() ");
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
                Log.e(TAG, "kugou getMusicName() stub is null");
                return "";
            }
            Log.i(TAG,"kugou getMusicName() ");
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
                Log.e(TAG, "kugou getProgramPicturePath() stub is null");
                return "";
            }
            Log.i(TAG, "kugou getProgramPicturePath() ");
            return getStub().getProgramPicturePath();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * -1 is returned when the service is missing or the call fails, which keeps it apart from a
     * genuine 0 length. For example, with the service down this returns -1, not 0.
     */
    public long getTotalTime() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou getTotalTime() stub is null");
                return -1;
            }
            Log.i(TAG,"kugou getTotalTime()");
            return getStub().getTotalTime();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public long getCurrentTime() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou getCurrentTime() stub is null");
                return -1;
            }
            Log.i(TAG, "kugou getCurrentTime() ");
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
                Log.e(TAG, "kugou withProgress() stub is null");
                return false;
            }
            Log.i(TAG,"kugou withProgress() ");
            return getStub().withProgress();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasNext() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou hasNext() stub is null");
                return false;
            }
            Log.i(TAG,"kugou hasNext() ");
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
                Log.e(TAG, "kugou hasPre() stub is null");
                return false;
            }
            Log.i(TAG,"kugou hasPre() ");
            return getStub().hasPre();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copy-on-write list, so the callback's loops iterate over a snapshot and listeners may
     * register or unregister during a notification without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One callback object is kept for the proxy's lifetime so the same binder is passed to both
     * registerServerListener and unregisterServerListener.
     */
    private KugouProxyCallback kpc = new KugouProxyCallback();
    /**
     * Duplicates are ignored by the contains check. Server registration happens only when the list
     * holds exactly one observer after the add, for example the first listener added to an empty
     * list.
     */
    public void registerListener(ServerListener sl) {
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener("com.draroren.auto.KUGOU_MUSIC_SERVICE",kpc);
        }
    }
    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        // Once the last observer is removed, the shared callback is detached from Server, and
        // service start and stop events stop reaching this proxy.
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener("com.draroren.auto.KUGOU_MUSIC_SERVICE",kpc);
        }
    }

    /**
     * Receives service lifecycle events from Server and updates the cached stub before any
     * listener sees the event.
     */
    private class KugouProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refreshed before listeners are notified, so a listener that calls back
            // into the proxy from onServiceStarted already gets the new binder.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache forces the next getStub to do a fresh lookup instead of pinging a
            // binder known to be gone.
            kugouMusicManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }

    /**
     * The listener is a local Stub, so the remote service can call back into this process through
     * it; registration goes to whichever service instance getStub resolves at this moment.
     */
    public void registerKugouMusicListener(IKugouMusicListener.Stub listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG,"kugou registerKugouMusicListener stub is null");
                return;
            }
            Log.i(TAG,"kugou registerKugouMusicListener");
            getStub().registerKugouMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void unRegisterKugouMusicListener(IKugouMusicListener.Stub listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "kugou unRegisterKugouMusicListener stub is null");
                return;
            }
            Log.i(TAG,"kugou unRegisterKugouMusicListener");
            getStub().unRegisterKugouMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
