package com.draroren.autosdk.bt.music;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.bt.BTConst;
import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 【不支持多线程】 Bluetooth Music proxy.<br>
 * Bluetooth background control demonstration.
 *
 */

public final class BTMusicProxy {
    private final String TAG = BTMusicProxy.class.getSimpleName();

    private BTMusicProxy() {
    }


    /**
     * Holder idiom: the instance is created on the first getInstance() call, and class loading
     * makes that creation happen once.
     */
    private static class BTMusicProxyHolder {
        private static final BTMusicProxy mBTMusicProxy = new BTMusicProxy();
    }

    public static BTMusicProxy getInstance() {
        return BTMusicProxyHolder.mBTMusicProxy;
    }


    /**
     * Reassigned by getNewStub() and cleared by onServiceDestroyed(), which runs on a binder
     * thread.
     */
    private IBTMusicManager btMusicManagerStub;

    /**
     * Returns a live stub, refetching it when the cached binder is dead or does not answer a ping.
     * Throws IllegalStateException when no binder is registered under the service name yet, which
     * is why every public method catches that exception.
     */
    private IBTMusicManager getStub() {
        if (null == btMusicManagerStub) {
            getNewStub();
        }
        if (null == btMusicManagerStub) {
            throw new IllegalStateException(TAG + " service doesn't start");
        }
        // Both checks must pass. isBinderAlive() alone can report true for a process that is
        // shutting down, while pingBinder() makes a real round trip.
        if (btMusicManagerStub.asBinder().isBinderAlive() && btMusicManagerStub.asBinder().pingBinder()) {
            return btMusicManagerStub;
        }
        // The refetch can return null if the service went away between the check and the lookup.
        // The callers' null checks cover this case.
        return getNewStub();
    }

    /**
     * Overwrites the cached stub unconditionally, with null when the service is not registered.
     * The onServiceStarted callback uses this to replace a stub left over from a dead process.
     */
    private IBTMusicManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        btMusicManagerStub = IBTMusicManager.Stub.asInterface(ServiceManager
                .getService(BTConst.IBINDER_BT_MUSIC_MANAGER));
        return btMusicManagerStub;
    }

    /**
     * Forces a liveness check and a reconnect if needed. An unregistered service surfaces here as
     * an uncaught IllegalStateException, not as the logged null case.
     */
    private void recoverLink() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
    }

    /**
     * True when the service manager has no binder under the music service name, i.e. the service
     * process has not published it.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService(BTConst.IBINDER_BT_MUSIC_MANAGER)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * If bluetooth had connected.
     *
     * @return true if bluetooth connected,otherwise false.
     */
    public boolean isConnected() {
        try {
            // Pattern used by every call below: getStub() is evaluated twice, once for the null
            // check and once for the call. Each evaluation re-validates the binder, so the call
            // may run against a freshly fetched stub. RemoteException and IllegalStateException
            // are swallowed and the method falls back to a default value.
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isConnected();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Request pause bluetooth play.
     */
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


    /**
     * Request play bluetooth play.
     */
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


    /**
     * Request hide bluetooth music.
     */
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

    /**
     * Get bluetooth current play state;
     *
     * @return the play state. {@link PlaybackState#STATE_NONE}
     * . {@link PlaybackState#STATE_STOPPED}. <br>
     * {@link PlaybackState#STATE_PAUSED}. <br>
     * {@link PlaybackState#STATE_PLAYING}.
     */
    public int getPlayState() {
        // -1 signals "unknown", both when the stub is null and when the call fails. Callers must
        // not treat it as a playback state.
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

    /**
     * Request show bluetooth music view.(Contains the "Environment Debugging
     * menu").
     */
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

    /**
     * Request bluetooth play previous music.
     */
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

    /**
     * Request bluetooth play next music.
     */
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
     * Request pop up current mode,in order to exit other mode.
     */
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
     * Request bluetooth play forward.
     */
    public int forward() {
        // The fallback differs by cause: 0 when the stub is null, -1 when the remote call or the
        // lookup throws.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().forward();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Request bluetooth play backward.
     */
    public int backward() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().backward();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Request set bluetooth music shuffle mode.
     *
     * @param shufflemode {@link PlaybackState#SHUFFLE_MODE_NONE},{@link PlaybackState#SHUFFLE_MODE_ALL},
     *                    {@link PlaybackState#SHUFFLE_MODE_GROUP}
     */
    public void setShuffleMode(int shufflemode) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setShuffleMode(shufflemode);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get bluetooth music shuffle mode.
     *
     * @return Shuffle mode. {@link PlaybackState#SHUFFLE_MODE_NONE},{@link PlaybackState#SHUFFLE_MODE_ALL},
     * {@link PlaybackState#SHUFFLE_MODE_GROUP}
     */
    public int getShuffleMode() {
        // Same split as forward(): 0 for a null stub, -1 after an exception. So a failed lookup
        // cannot be told apart from a real mode value of 0.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().getShuffleMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Request set bluetooth music repeat mode
     *
     * @param repeatmode {@link PlaybackState#REPEAT_MODE_NONE}.
     *                   {@link PlaybackState#REPEAT_MODE_ONE}. <br>
     *                   {@link PlaybackState#REPEAT_MODE_ALL}. <br>
     *                   {@link PlaybackState#REPEAT_MODE_GROUP}.
     */
    public void setRepeatMode(int repeatmode) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setRepeatMode(repeatmode);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get bluetooth music repeat mode.
     *
     * @return Repeat mode. {@link PlaybackState#REPEAT_MODE_NONE}. <br>
     * {@link PlaybackState#REPEAT_MODE_ONE}. <br>
     * {@link PlaybackState#REPEAT_MODE_ALL}.
     * {@link PlaybackState#REPEAT_MODE_GROUP}.
     */
    public int getRepeatMode() {
        // Same split as getShuffleMode(): 0 for a null stub, -1 after an exception.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().getRepeatMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Get bluetooth artist photo.
     *
     * @return Bluetooth not connected ,return null.
     */
    public Bitmap getArtwork() {
        // Null here means either "not connected" on the service side or "no service / call failed"
        // locally.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getArtwork();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get bluetooth music track name.
     *
     * @return Bluetooth not connected ,return null.
     */
    public String getTrackName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getTrackName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get bluetooth music album name.
     *
     * @return Bluetooth not connected ,return null.
     */
    public String getAlbumName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getAlbumName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get bluetooth music artist name.
     *
     * @return Bluetooth not connected ,return null.
     */
    public String getArtistName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getArtistName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Request bluetooth connected device to play music by music name.
     *
     * @param songName music name
     */
    public void playByName(String songName) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByName(songName);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Get bluetooth current information.
     *
     * @return BTMusicInfo
     */
    public BTMusicInfo getBtMusicInfo() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getBtMusicInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Change color test.
     * case 1:enter mode label color to light blue
     * case 2:enter mode label color to blue
     * case 3:enter mode label color to green
     * case 4:enter mode label color to red
     * case 5:enter mode label color to yellow
     * case 6:enter mode label color to purple
     * case 7:enter mode label color to maroon
     * case 8:enter mode label color to white
     *
     * @param hmiIndex menu index
     * @param down     true or false
     */
    public void onHmiChanged(int hmiIndex, boolean down) {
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

    /**
     * Request disconnect bluetooth link.
     */
    public void disconnectA2dp() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().disconnectA2dp();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get current connected bluetooth mac address
     *
     * @return bluetooth mac address
     */
    public String getBtMacAddress() {
        // Unlike the other string getters, this returns an empty string rather than null on every
        // failure path.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return "";
            }
            return getStub().getBtMacAddress();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Test switch,close "Environment Debugging Menu".
     */
    public void exitDiagnoseMode() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().exitDiagnoseMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * VR play music.
     */
    public void playByVR() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByVR();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * VR pause music.
     */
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

    /**
     * Launcher play music.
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

    /**
     * Launcher pause music.
     */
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

    /**
     * Register bluetooth music info observer.
     *
     * @param listener IBTMusicListener
     */
    public void registerBTMusicListener(IBTMusicListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().registerBTMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregister bluetooth music info observer.
     *
     * @param listener IBTMusicListener
     */
    public void unregisterBTMusicListener(IBTMusicListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().unregisterBTMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copy-on-write, so the binder callbacks can iterate over a snapshot while the application
     * thread adds or removes observers, without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * A single callback object is shared by all observers. It must be the same instance for both
     * register and unregister so the server can match it.
     */
    private BtMusicProxyCallback bmpc = new BtMusicProxyCallback();

    /**
     * 带进程死亡进程恢复 监听的注册,不需要注册广播检测，监听服务器存活状态
     * 在{Application} 的初始化的方法注册即可 The application needs to register the listening service alive or
     * dead
     * // For example : Note that onCreate of an Application object is executed
     * // before the onCreate of any other component.
     *
     * @param sl ServiceConnected listener
     */
    public void registerListener(ServerListener sl) {
        // Duplicate registrations are ignored, so each observer is notified once per event.
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        // The server callback is registered only when the list holds exactly one observer after
        // this call. Later observers reuse that single registration.
        if (mServerObservers.size() == 1)
            Server.getInstance().registerServerListener(BTConst.BT_MUSIC_SERVICE, bmpc);
    }

    public void unRegisterListener(ServerListener sl) {
        // Removing an observer that was never registered is a no-op.
        if (mServerObservers.contains(sl))
            mServerObservers.remove(sl);
        // The server callback is dropped once the last observer is removed. A later
        // registerListener() registers it again.
        if (mServerObservers.size() == 0)
            Server.getInstance().unregisterServerListener(BTConst.BT_MUSIC_SERVICE, bmpc);
    }

    /**
     * Receives service start and death events from the server. It keeps the cached stub in step
     * with the service process and fans each event out to the registered observers.
     */
    private class BtMusicProxyCallback extends IServerCallback.Stub {

        /**
         * Runs after the music service has restarted.
         */
        @Override
        public void onServiceStarted() throws RemoteException {
            // 蓝牙音乐服务重启后重新获取 stub
            getNewStub();
            // The stub is refreshed before observers are notified, so an observer that calls back
            // into this proxy from onServiceStarted() reaches the new process.
            for (ServerListener sl : mServerObservers) {
                LogUtil.d(TAG, " sl.onServiceStarted() ");
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub() do a fresh lookup instead of pinging a
            // dead binder. Until the service re-registers, that lookup yields null and the calls
            // fall back to their defaults.
            btMusicManagerStub = null;
            // Observers are notified after the stub is cleared, so any proxy call they make during
            // the notification sees no stale binder.
            for (ServerListener sl : mServerObservers)
                sl.onServiceDestroyed();
        }
    }

}
