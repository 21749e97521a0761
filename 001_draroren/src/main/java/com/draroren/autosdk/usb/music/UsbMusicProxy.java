/*
 * Gives callers in one process a single entry point to a USB music service reached through Binder.
 * Every public playback, query and listener method gets the remote manager from getStub. getStub
 * caches the binder found by name in ServiceManager and looks it up again when the cache is empty
 * or the binder no longer answers. Remote failures are logged and turned into a neutral return
 * value (null, 0 or -1) instead of being thrown. Clients can also register ServerListener
 * observers; the first one hooks an IServerCallback into Server, whose start and destroy events
 * refresh or clear the cached binder before reaching each observer.
 */
package com.draroren.autosdk.usb.music;

import android.graphics.Bitmap;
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
 * The constructor is private and the instance comes from the holder class below, so all callers
 * share one cached binder and one observer list.
 */
public final class UsbMusicProxy {
    private final String TAG = UsbMusicProxy.class.getSimpleName();

    /**
     * Returns the same proxy every time; the holder class, and with it the proxy, is initialised
     * on the first call, and JVM class initialisation makes that creation happen once even if
     * several threads call at once.
     */
    public static UsbMusicProxy getInstance() {
        return UsbMusicProxyHolder.mUsbMusicProxy;
    }

    private static class UsbMusicProxyHolder {
        private static final UsbMusicProxy mUsbMusicProxy = new UsbMusicProxy();
    }

    /**
     * 如果 UsbMusicService 还没有启动，getStub 返回 null，需要等待 Service 启动之后才能返回非null.
     * 缓存的 binder 已失效时重新获取.
     */
    private IUsbMusicManager getStub() {

        // An empty cache, whether never filled or cleared by onServiceDestroyed, triggers a lookup
        // before anything else.
        if (null == usbMusicManagerStub) {
            getNewStub();
        }

        // Still null means no service is registered under the name, so null is returned; each
        // public method below handles that by logging and returning a default.
        if (null == usbMusicManagerStub) {
            LogUtil.e(TAG, "UsbMusicManager " + " service doesn't start");
            return null;
        }

        // A cached binder whose process has died fails isBinderAlive or pingBinder; then the name
        // is looked up again and that result, possibly null, is both cached and returned.
        if (usbMusicManagerStub.asBinder().isBinderAlive() &&
            usbMusicManagerStub.asBinder().pingBinder())
            return usbMusicManagerStub;
        else
            return getNewStub();
    }

    /**
     * Overwrites the cache with whatever the lookup gives, so a failed lookup also drops a stale
     * binder; asInterface returns null when given null.
     */
    private IUsbMusicManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        usbMusicManagerStub = IUsbMusicManager.Stub.asInterface(ServiceManager
                .getService("com.draroren.auto.IBINDER_USB_MUSIC_MANAGER"));
        return usbMusicManagerStub;
    }

    /**
     * Asks ServiceManager directly, bypassing the cache, and returns true only when nothing is
     * registered under the manager's name.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager .getService("com.draroren.auto.IBINDER_USB_MUSIC_MANAGER"))
            return true;
        return false;
    }

    /**
     * Each public wrapper has the same shape: check getStub, log and return a default when it is
     * null, otherwise forward the call. RemoteException and IllegalStateException are printed and
     * swallowed; here any failure reads as not connected.
     */
    public boolean isConnected() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            // getStub is called again rather than reusing the first result, so the liveness check
            // and any re-lookup run a second time before the call is sent.
            return getStub().isConnected();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * When the service is unreachable this returns after a log line, and the caller gets no signal
     * that the pause was not sent.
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
     * Returns -1 both when no stub is available and when the call throws, so callers see the same
     * value for both cases.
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

    /**
     * modeMemory is forwarded as given; nothing in this proxy reads it.
     */
    public void play(boolean modeMemory) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().play(modeMemory);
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

    /**
     * Both flags are passed through unchanged in a single remote call.
     */
    public void show(boolean modeMemory, boolean fromHMI) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().show(modeMemory, fromHMI);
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
     * Return values differ by cause: 0 when no stub is available, -1 when the remote call throws,
     * otherwise the service's own result. backward, getShuffleMode and getRepeatMode split the
     * cases the same way.
     */
    public int forward() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().forward();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int backward() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().backward();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The mode integer is forwarded with no range check in this proxy.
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

    public int getShuffleMode() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().getShuffleMode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return -1;
        }
    }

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

    public int getRepeatMode() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }
            return getStub().getRepeatMode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * null covers three cases: no stub, a failed call, or a service that itself returns null.
     */
    public Bitmap getArtwork() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getArtwork();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * As with the album and artist getters, null here can mean no stub, a failed call or no name
     * from the service.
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
            return null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAlbumName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getAlbumName();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The catch blocks fall through to the single return null at the end rather than returning
     * inside, with the same outcome as the getters above.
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
     * Failure gives null, not an empty list, so callers must check for null before iterating.
     */
    public List<String> getAllMusicNames() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getAllMusicNames();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The defaults are the reverse of forward's: -1 when no stub is available and 0 when the call
     * throws.
     */
    public long seek(long pos) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }
            return getStub().seek(pos);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The name is sent as given, null included; no matching happens in this proxy.
     */
    public List<UsbMusicInfo> queryByName(String name) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().queryByName(name);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    public UsbMusicInfo getUsbMusicInfo() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().getUsbMusicInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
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

    public void playByVr(boolean modeMemory) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByVr(modeMemory);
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

    public void playByLauncher(boolean modeMemory) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByLauncher(modeMemory);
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
            getStub().pauseByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The command integer is forwarded unchecked.
     */
    public void handleVrCommand(int command) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().handleVrCommand(command);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration is skipped with only a log line when the service is unreachable, and nothing in
     * this proxy retries it later, so a listener added too early stays unregistered.
     */
    public void registerMcanUsbMusicListener(int requestertype, IUsbMusicListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().registerMcanUsbMusicListener(requestertype, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like registration, this is skipped with only a log line when no stub is available.
     */
    public void unregisterMcanUsbMusicListener(int requestertype, IUsbMusicListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().unregisterMcanUsbMusicListener(requestertype, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is held on the service side; when a new service starts, this proxy does not
     * re-register it.
     */
    public void registerUsbMusicListener(IUsbMusicListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().registerUsbMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void unregisterUsbMusicListener(IUsbMusicListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().unregisterUsbMusicListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached remote manager shared by all calls: written by getNewStub and set to null by
     * onServiceDestroyed, which runs on a Binder thread while callers may be reading it.
     */
    private IUsbMusicManager usbMusicManagerStub;

    /**
     * Private so that getInstance is the only way to obtain the proxy.
     */
    private UsbMusicProxy() {}

    /**
     * Observers of service start and stop. The copy-on-write list lets the callback loop run while
     * other threads add or remove observers, each loop seeing a snapshot taken when it starts.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();

    /**
     * 注册监听service启动状态的接口。
     */
    public void registerListener(ServerListener sl) {

        // The contains check keeps a listener from being added twice, so it is notified once per
        // event.
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        // If this is the first time registration listener, register server callback.
        if (mServerObservers.size() == 1) {
            // Only the moment the list reaches exactly one observer registers umpc with Server
            // under the service name; later observers share that one callback.
            Server.getInstance().registerServerListener("com.draroren.auto.USB_MUSIC_SERVICE",
                    umpc);
        }
    }

    public void unRegisterListener(ServerListener sl) {
        // A listener that was never added is left alone.
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }

        // If unregistered all usb music listener, unregister server callback.
        if (mServerObservers.size() == 0) {
            // Once the last observer leaves, umpc is unregistered, so start and destroy events no
            // longer refresh or clear the cached binder.
            Server.getInstance()
                    .unregisterServerListener("com.draroren.auto.USB_MUSIC_SERVICE",
                    umpc);
        }

    }

    /**
     * One callback object for the proxy's lifetime, so register and unregister pass Server the
     * same instance.
     */
    private UsbMusicProxyCallback umpc = new UsbMusicProxyCallback();

    /**
     * Receives service lifecycle events from Server over Binder; as an inner class it updates the
     * enclosing proxy's cache directly.
     */
    private class UsbMusicProxyCallback extends IServerCallback.Stub {

        @Override
        public void onServiceStarted() throws RemoteException {
            // The cache is refreshed before observers are told, so an observer that calls any
            // proxy method from onServiceStarted already reaches the new service.
            getNewStub();
            // Observers are notified in registration order; an exception thrown by one ends the
            // loop and leaves this callback.
            for (ServerListener sl : mServerObservers)
                sl.onServiceStarted();
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub look the service up again instead of
            // trying a dead binder.
            usbMusicManagerStub = null;

            for (ServerListener sl : mServerObservers)
                sl.onServiceDestroyed();
        }
    }
}
