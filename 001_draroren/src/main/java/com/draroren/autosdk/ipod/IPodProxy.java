/*
 * Client-side singleton that forwards playback, metadata and control calls to a remote iPod
 * manager service found by name in ServiceManager. It also relays that service's start and destroy
 * events to local ServerListeners. Every public call goes through getStub, which looks up the
 * binder lazily, pings it, and fetches it again when the cached one has died. RemoteException and
 * IllegalStateException never reach callers: each wrapper catches them, prints the trace and
 * returns a default such as false, null, an empty string, 0 or -1. The cached stub is state shared
 * between the wrappers and the inner IServerCallback, which refreshes it on service start and
 * clears it on destruction.
 */
package com.draroren.autosdk.ipod;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IPodProxy {
    /**
     * Instance field holding "IPodProxy", used both as the log tag and as the prefix of the
     * exception message in getStub.
     */
    private final String TAG = IPodProxy.class.getSimpleName();
    /**
     * Cached binder proxy to the remote manager; null before the first lookup and again after
     * onServiceDestroyed.
     */
    private IIPodManager iPodManagerStub;
    private IPodProxy() {
    }

    /**
     * The JVM initializes this holder class once, on the first call to getInstance, so exactly one
     * IPodProxy is created without explicit locking.
     */
    private static class IPodProxyHolder {
        private static final IPodProxy mIPodProxy = new IPodProxy();
    }

    public static IPodProxy getInstance() {
        return IPodProxyHolder.mIPodProxy;
    }

    /**
     * Reuses the cached stub while its binder is alive and answers a ping. With no cached stub it
     * looks one up and throws IllegalStateException if nothing is registered under the name. With
     * a dead cached stub it looks up again, and that lookup may return null when the service is
     * gone, which is the case the callers' null checks handle.
     */
    private IIPodManager getStub() {
        if (null == iPodManagerStub) {
            getNewStub();
        }

        if (null == iPodManagerStub) {
            throw new IllegalStateException(TAG + " service doesn't start");
        }

        // isBinderAlive reports whether the hosting process is known to be alive, while pingBinder
        // makes a round trip to the remote object; both must pass before the cached proxy is
        // reused.
        if (iPodManagerStub.asBinder().isBinderAlive() && iPodManagerStub.asBinder().pingBinder()) {
            return iPodManagerStub;
        } else {
            return getNewStub();
        }
    }

    /**
     * Overwrites the cache with a fresh lookup. The result is null when nothing is registered,
     * because ServiceManager.getService then returns null and the AIDL asInterface maps a null
     * binder to null.
     */
    private IIPodManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        iPodManagerStub = IIPodManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_IPOD_MANAGER"));
        return iPodManagerStub;
    }

    /**
     * Only checks whether the binder name is registered; it neither reads nor updates the cached
     * stub.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_IPOD_MANAGER")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every wrapper below follows this shape: getStub is called once for the null check and again
     * for the real call, so one wrapper can perform two lookups or pings. If the service restarts
     * in between, the two calls can see different stubs. A never-registered service surfaces as
     * the caught IllegalStateException, and a dead one that cannot be found again surfaces as the
     * null branch.
     */
    public void registerPlayerStateListener(IIPodPlayerStateListener playerCallback) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            // The listener object is handed to the remote service only; this class keeps no copy
            // of it, so it does nothing to re-register the listener after the service restarts.
            getStub().registerPlayerStateListener(playerCallback);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    public void unregisterPlayerStateListener(IIPodPlayerStateListener playerCallback) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().unregisterPlayerStateListener(playerCallback);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public void registerPlayerSearchListener(IIPodPlayerSearchListener playerSearchListener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().registerPlayerSearchListener(playerSearchListener);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public void unregisterPlayerSearchListener(IIPodPlayerSearchListener playerSearchListener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().unregisterPlayerSearchListener(playerSearchListener);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    /**
     * Returns false both when the service cannot be reached and when the service itself answers
     * false.
     */
    public boolean isConnected() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isConnected();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to an empty string, not null, when the service is unavailable; the remote's
     * answer is passed through unchanged.
     */
    public String getVersion() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return "";
            }
            return getStub().getVersion();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return "";
    }

    public void authenticate() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().authenticate();

        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    /**
     * A null stub yields 0, but a caught exception yields -1, so the fallback depends on how the
     * call failed.
     */
    public int getPlayState() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().getPlayState();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return -1;
    }
    public void autoPlay(boolean isNeedPlayMusic) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().autoPlay(isNeedPlayMusic);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    public void hide() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().hide();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public void show() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().show();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public void play() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().play();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    public  void pause () {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().pause();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    public void popUpCurrentMode() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().popUpCurrentMode();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    public void onHmiChanged(int type, int state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().onHmiChanged(type, state);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().stop();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public void next() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().next();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    public void prev() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().prev();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    /**
     * Uses the same fallbacks as getPlayState: 0 for a null stub and -1 after a caught exception;
     * backward below matches.
     */
    public int forward() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().forward();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return -1;
    }

    public int backward() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().backward();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return -1;
    }

    /**
     * Duration and position are long values from the remote. Here too the fallback is 0 for a null
     * stub and -1 after a caught exception.
     */
    public long getDuration() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().getDuration();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return -1;
    }

    public long getPosition() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().getPosition();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return -1;
    }

    /**
     * The metadata getters from here through getArtwork return null both for a null stub and after
     * a caught exception, unlike getVersion's empty string.
     */
    public String getTrackTitle() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getTrackTitle();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return null;
    }

    public String getTrackAlbum() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getTrackAlbum();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return null;
    }

    public String getTrackArtist() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getTrackArtist();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return null;
    }

    public String getArtwork() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getArtwork();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return null;
    }

    /**
     * trackId goes to the remote without any local check. A false result covers both a false
     * answer from the service and any failure to reach it.
     */
    public boolean playTrack(int trackId) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().playTrack(trackId);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return false;
    }

    /**
     * repeatmode is forwarded without a range check, so any int reaches the service.
     */
    public void setRepeatMode(int repeatmode) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setRepeatMode(repeatmode);;
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    /**
     * msec is forwarded as is. The returned long comes from the remote, with 0 for a null stub and
     * -1 after a caught exception.
     */
    public long seek(long msec) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().seek(msec);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return -1;
    }
    /**
     * Returns the IPodInfo unmarshalled from the remote reply. Null can mean no reachable service,
     * a caught failure, or a null sent by the remote.
     */
    public IPodInfo getIpodInfo() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getIpodInfo();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
        return null;
    }
    /**
     * Pushes a flag to the service and returns nothing, so a failed delivery shows only in the
     * printed stack trace; notifyDiagnoseState below behaves the same way.
     */
    public void notifyA2dpConnected(boolean isConnected) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notifyA2dpConnected(isConnected);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    public void notifyDiagnoseState(boolean isDiagnose) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notifyDiagnoseState(isDiagnose);
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    /**
     * The voice-triggered play and pause variants are separate remote methods from play and pause,
     * with the same error handling.
     */
    public void playByVr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByVr();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    public void pauseByVr() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().pauseByVr();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }
    /**
     * Swallows failures like the other void calls. After a restart, onServiceStarted refreshes the
     * cached stub only while at least one ServerListener is registered. Otherwise getStub detects
     * the dead binder on the next call and looks it up again.
     */
    public void reStartIpod() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().reStartIpod();
        } catch (RemoteException re) {
            re.printStackTrace();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }

    // Server status callbacks
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * A single callback instance is used for both registering with Server and unregistering from
     * it, so the object removed is the one that was added.
     */
    private IpodProxyCallback ipc = new IpodProxyCallback();
    /**
     * Adding a listener that is already present changes nothing. Server registration runs whenever
     * the list holds exactly one entry after the add. For example, adding A registers ipc, and
     * then adding B, which makes the size 2, does not. Calling again with A while A is the only
     * entry passes the size check a second time.
     */
    public void registerListener(ServerListener sl) {
        if(!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }

        if(mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener("com.draroren.auto.IPOD_SERVICE", ipc);
        }
    }

    /**
     * The Server registration is dropped whenever the list is empty after removal. This includes a
     * call with a listener that was never added, made while the list is already empty.
     */
    public void unRegisterListener(ServerListener sl) {
        if(mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        if(mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener("com.draroren.auto.IPOD_SERVICE", ipc);
        }
    }

    /**
     * Receives lifecycle events for the iPod service from Server over binder. It keeps the cached
     * stub in step with them before passing each event on to the ServerListeners.
     */
    private class IpodProxyCallback extends IServerCallback.Stub {

        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refreshed before any listener runs, so a listener that calls a proxy
            // method from onServiceStarted already reaches the new service.
            getNewStub();
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners may register or
            // unregister during the loop without a ConcurrentModificationException.
            for(ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub do a fresh lookup. That lookup throws
            // IllegalStateException, which the wrappers catch, until the service is registered
            // again.
            iPodManagerStub = null;
            for(ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }
}
