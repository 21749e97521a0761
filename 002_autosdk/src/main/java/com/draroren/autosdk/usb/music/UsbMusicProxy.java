/*
 * Gives app code one shared entry point to the USB music manager Binder service, which it looks up
 * by name through ServiceManager. Each public method gets the service interface from getStub and
 * forwards the call. getStub reuses the cached interface while its binder is alive and answers a
 * ping, and looks it up again otherwise. When there is no service, or the call throws
 * RemoteException or IllegalStateException, the method logs and returns a fallback value instead
 * of propagating. A second part subscribes to Server for service start and stop events: it
 * refreshes or clears the cached interface, then passes each event on to the registered
 * ServerListeners.
 */
package com.draroren.autosdk.usb.music;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.usb.UsbConst;
import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public final class UsbMusicProxy {
    private final String TAG = UsbMusicProxy.class.getSimpleName();

    /**
     * Created on the first getInstance call and handed out by every later one.
     */
    private static UsbMusicProxy SELF = null;
    /**
     * Cached service interface; it is null until a lookup succeeds, and it is set back to null by
     * onServiceDestroyed or by a lookup that finds nothing.
     */
    private IUsbMusicManager usbMusicManagerStub;

    public static UsbMusicProxy getInstance() {
        if (null == SELF) {
            SELF = new UsbMusicProxy();
        }
        return SELF;
    }

    /**
     * Tries a lookup immediately; if the service is not registered yet, the field stays null and
     * the next public call retries through getStub.
     */
    private UsbMusicProxy() {
        if (null == usbMusicManagerStub) {
            getStub();
        }
    }

    /**
     * Resolves in three steps: look up if nothing is cached, give up with null if the lookup also
     * failed, otherwise keep the cached binder only if it is both alive and answers a ping. For
     * example, after the service process restarts, pingBinder on the old binder fails, so
     * getNewStub fetches the newly registered binder.
     */
    private IUsbMusicManager getStub() {
        if (null == usbMusicManagerStub) {
            getNewStub();
        }
        if (null == usbMusicManagerStub) {
            LogUtil.e(TAG, "UsbMusicManager  service doesn't start");
            return null;
        }
        // isBinderAlive checks the local view of the binder, while pingBinder makes a round trip
        // to the service; only a binder that passes both is reused.
        if (usbMusicManagerStub.asBinder().isBinderAlive() && usbMusicManagerStub.asBinder().pingBinder()) {
            return usbMusicManagerStub;
        }
        return getNewStub();
    }

    private IUsbMusicManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        // The cached field is overwritten with whatever this lookup yields, so a lookup that finds
        // nothing replaces the old interface rather than keeping it.
        usbMusicManagerStub = IUsbMusicManager.Stub.asInterface(ServiceManager.getService(UsbConst.IBINDER_USB_MUSIC_MANAGER));
        return usbMusicManagerStub;
    }

    /**
     * Reports only whether a binder is registered under the service name, and does not touch or
     * refresh the cached interface.
     */
    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService(UsbConst.IBINDER_USB_MUSIC_MANAGER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the pattern shared by the forwarding methods: getStub is called once for the null
     * check and again for the call, so the liveness check runs twice. Both caught exception types
     * end in the fallback value, false here.
     */
    public boolean isConnected() {
        try {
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
     * -1 is returned both when there is no service and when the call fails, so callers cannot tell
     * the two cases apart.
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

    public void show(boolean modeMemory) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().show(modeMemory);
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
     * Returns 0 when no service is available but -1 when the remote call throws, so the two
     * failures give different values.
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
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Uses the same 0 and -1 split as forward.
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
     * Returns 0 when there is no service and -1 on an exception, as forward does.
     */
    public int getShuffleMode() {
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
     * Returns 0 when there is no service and -1 on an exception.
     */
    public int getRepeatMode() {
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
     * The Bitmap comes back across the Binder call; null means no service, a failed call, or
     * whatever null the service itself returns.
     */
    public Bitmap getArtwork(){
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
     * The fallbacks are the reverse of forward's: -1 when there is no service, and 0 when the call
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
     * Returns null both when there is no service and when the call fails; any list comes straight
     * from the service.
     */
    public List<UsbMusicInfo> queryByName(String music_name) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }
            return getStub().queryByName(music_name);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * null covers a missing service, a failed call and a null result from the service, with no way
     * to tell them apart.
     */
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

    public void onHmiChanged(int event, boolean parameter) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().onHmiChanged(event, parameter);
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

    /**
     * Registration is made on the interface current at the time of the call; onServiceStarted
     * below only refreshes the stub and notifies ServerListeners, so registering again after a
     * restart is left to those listeners.
     */
    public void registerUsbMusicListener(IUsbMusicListener listener){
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

    public void unregisterUsbMusicListener(IUsbMusicListener listener){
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

    /******************* 自动重连 *********************/
    private ArrayList<ServerListener> mServerObservers = new ArrayList<ServerListener>();

    /**
     * The contains check keeps duplicates out, and a size of 1 after the add means this is the
     * first observer, which is when umpc is subscribed to Server for USB_MUSIC_SERVICE events.
     */
    public void registerListener(ServerListener sl) {
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener(UsbConst.USB_MUSIC_SERVICE, umpc);
        }
    }

    /**
     * Once the last observer is removed, the list size is 0 and umpc is unsubscribed from Server,
     * so start and stop events are no longer received.
     */
    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener(UsbConst.USB_MUSIC_SERVICE, umpc);
        }
    }

    /**
     * The same callback instance is passed to Server both when subscribing and when unsubscribing,
     * so that the unsubscribe call refers to the registration it made.
     */
    private UsbMusicProxyCallback umpc = new UsbMusicProxyCallback();

    /**
     * Extends IServerCallback.Stub so that Server can deliver service start and stop events to
     * this proxy as Binder calls.
     */
    private class UsbMusicProxyCallback extends IServerCallback.Stub {

        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refreshed before observers are told, so observers that call proxy
            // methods inside onServiceStarted reach the new service binder.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }

        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cached interface makes the next getStub do a fresh lookup instead of
            // pinging a binder whose service is gone.
            usbMusicManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }

}
