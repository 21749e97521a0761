/*
 * Wraps the remote Bluetooth music service, which is found by name in ServiceManager, in a single
 * client-side object. Every public call goes through getStub. It fetches the binder on first use
 * and fetches it again when the cached one is dead or fails a ping. If the service is missing, or
 * the call throws RemoteException or IllegalStateException, the caller gets a fallback value
 * (false, -1, 0, null or an empty string) instead of an exception. Callers can also register
 * ServerListener observers. The first observer hooks an internal callback into Server, and that
 * callback refreshes or clears the cached stub before passing start and stop events on to each
 * observer.
 */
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

import java.util.ArrayList;

/**
 * There is one instance, created on the first getInstance call through the private constructor.
 */
public final class BTMusicProxy {
	private final String TAG = BTMusicProxy.class.getSimpleName();

	/**
	 * Holds the cached remote interface. It stays null until a lookup finds the service, and
	 * onServiceDestroyed sets it back to null so the next call looks the service up again.
	 */
	private IBTMusicManager btMusicManagerStub;

	private static BTMusicProxy SELF = null;

	private BTMusicProxy() {
		// Tries to connect at once. If the service is not registered yet, the stub stays null and
		// each later call tries the lookup again.
		if (null == btMusicManagerStub) {
			getStub();
		}
	}

	public static BTMusicProxy getInstance() {
		if (null == SELF) {
			SELF = new BTMusicProxy();
		}
		return SELF;
	}

	/**
	 * Returns a working stub or null. It looks up the service if nothing is cached and returns
	 * null if the lookup still finds nothing. It then requires the cached binder to be alive and
	 * to answer a ping. A binder that fails either check, for example after the service process
	 * restarted, is replaced by a fresh lookup, whose result may itself be null.
	 */
	private IBTMusicManager getStub() {
		if (null == btMusicManagerStub) {
			getNewStub();
		}
		if (null == btMusicManagerStub) {
			LogUtil.e(TAG, "BTMusicManager service doesn't start");
			return null;
		}
		if (btMusicManagerStub.asBinder().isBinderAlive() && btMusicManagerStub.asBinder().pingBinder()) {
			return btMusicManagerStub;
		} else {
			return getNewStub();
		}
	}

	/**
	 * Replaces the cache with whatever ServiceManager currently holds under the Bluetooth music
	 * name. A missing service comes back as a null binder, which asInterface turns into null, so
	 * callers must check the result.
	 */
	private IBTMusicManager getNewStub() {
		Log.i(TAG, "getNewStub() invoked");
		btMusicManagerStub = IBTMusicManager.Stub.asInterface(ServiceManager
				.getService(BTConst.IBINDER_BT_MUSIC_MANAGER));
		return btMusicManagerStub;
	}

	/**
	 * Returns true when nothing is registered under the service name, so the server still has to
	 * be started. It asks ServiceManager directly and does not read or change the cached stub.
	 */
	public boolean isNeedInitServer() {
		if (null == ServiceManager.getService(BTConst.IBINDER_BT_MUSIC_MANAGER)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Every command below follows the same pattern. A null stub is logged and the fallback is
	 * returned. getStub is then called a second time for the real call, which repeats the liveness
	 * check and may look the service up again. RemoteException and IllegalStateException are
	 * printed and swallowed, so callers only ever see the fallback.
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
	 * Returns -1 both when there is no stub and when the remote call fails, so -1 alone cannot
	 * tell the two apart.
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
	 * A missing stub returns 0 but a failed remote call returns -1. For example, with no service
	 * running, forward() returns 0.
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
	 * Uses the same split as forward: 0 when there is no stub, -1 when the call throws.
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
	 * Returns 0 when there is no stub and -1 on a caught exception, so 0 from this method does not
	 * always come from the service.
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
	 * Same 0 and -1 fallbacks as getShuffleMode.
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
	 * The bitmap comes back as the result of the binder call. Null covers both the missing-service
	 * case and the failed-call case.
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

	/**
	 * Fetches the track data in one remote call instead of calling the separate name getters.
	 * Returns null on any failure.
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
	 * Falls back to an empty string rather than null, unlike the other string getters in this
	 * class.
	 */
	public String getBtMacAddress() {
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
	 * Hands the listener's binder to the current service. This proxy keeps no copy of the
	 * listener, so nothing here registers it again after getNewStub switches to a new service
	 * instance.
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
	 * Goes to whichever stub is current. If the service was replaced since registration, the new
	 * instance receives this unregister call.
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

	// listeners
	private ArrayList<ServerListener> mServerObservers = new ArrayList<ServerListener>();
	/**
	 * Uses one callback object for both registration paths, so the same binder is registered with
	 * Server and later unregistered from it.
	 */
	private BtMusicProxyCallback bmpc = new BtMusicProxyCallback();

	/**
	 * A listener already in the list is not added again. The callback is registered with Server
	 * when the list holds exactly one entry after the add, as when it grows from 0 to 1.
	 */
	public void registerListener(ServerListener sl) {
		if (!mServerObservers.contains(sl)) {
			mServerObservers.add(sl);
		}
		if (mServerObservers.size() == 1) {
			Server.getInstance().registerServerListener(BTConst.BT_MUSIC_SERVICE, bmpc);
		}
	}

	/**
	 * Removes the callback from Server once the list becomes empty. After that, service start and
	 * stop events no longer update the cached stub.
	 */
	public void unRegisterListener(ServerListener sl) {
		if (mServerObservers.contains(sl)) {
			mServerObservers.remove(sl);
		}
		if (mServerObservers.size() == 0) {
			Server.getInstance().unregisterServerListener(BTConst.BT_MUSIC_SERVICE, bmpc);
		}
	}

	/**
	 * Called by Server over binder with service lifecycle events. It updates the cache first and
	 * then notifies every registered observer.
	 */
	private class BtMusicProxyCallback extends IServerCallback.Stub {
		@Override
		public void onServiceStarted() throws RemoteException {
			// Refreshes the cache before notifying, so an observer that calls back into this proxy
			// reaches the new service.
			getNewStub();
			for (ServerListener sl : mServerObservers) {
				LogUtil.d(TAG, " sl.onServiceStarted() ");
				sl.onServiceStarted();
			}
		}

		@Override
		public void onServiceDestroyed() throws RemoteException {
			// Clearing the cache makes the next getStub do a fresh lookup instead of pinging a
			// dead binder.
			btMusicManagerStub = null;
			for (ServerListener sl : mServerObservers) {
				sl.onServiceDestroyed();
			}
		}
	}

}
