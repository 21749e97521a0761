/*
 * Wraps the service registered under SocConst.IBINDER_SOC on the client side. Each public method
 * gets a live binder from getStub and forwards the call. A RemoteException becomes a printed stack
 * trace and a fallback value. Enum arguments go out as ordinals, and returned ints are mapped back
 * through SocConst. registerListener stores the listener and registers a SocCallbackStub, whose
 * callbacks then forward to that stored listener until unregisterListener clears it and
 * unregisters the same stub.
 */
package com.draroren.autosdk.os;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class Soc {

	private final String TAG = Soc.class.getSimpleName();

	/**
	 * Cached proxy, which can go stale if the service process dies; getStub detects this.
	 */
	private ISoc mSocStub;
	private SocListener mSocListener = null;
	private SocCallbackStub scs = null;

	public Soc() {
		mSocStub = ISoc.Stub.asInterface(ServiceManager
				.getService(SocConst.IBINDER_SOC));
	}

	/**
	 * Looks the service up again when the cache is empty, or when isBinderAlive or pingBinder
	 * fails. It can still return null if nothing is registered, which each caller checks, and each
	 * caller calls it twice (check, then call).
	 */
	private ISoc getStub() {
		if (null == mSocStub) {
			return getNewStub();
		}
		if (null == mSocStub) {
			throw new IllegalArgumentException("Back car service doesn't start");
		} else {
			if (mSocStub.asBinder().isBinderAlive()
					&& mSocStub.asBinder().pingBinder()) {
				return mSocStub;
			} else {
				return getNewStub();
			}
		}
	}

	private ISoc getNewStub() {
		mSocStub = ISoc.Stub.asInterface(ServiceManager
				.getService(SocConst.IBINDER_SOC));
		return mSocStub;
	}

	/**
	 * check if need to start service
	 */
	public boolean isNeedInitServer() {
		// Queries ServiceManager directly, ignoring the cached stub, and returns true only when no
		// binder is registered under the name.
		if (null == ServiceManager.getService(SocConst.IBINDER_SOC)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * get all kind of versions
	 */
	public String getVersion(int mode) {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return "";
		}
		try {
			return getStub().getVersion(mode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// After a RemoteException this returns the enum name "DEFAULT", whereas a missing stub
		// returns the empty string.
		return SocConst.VersionName.DEFAULT.toString();
	}

	/**
	 * get current accessory device
	 */
	public SocConst.UsbDevices getCurrentDevice() {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return null;
		}
		try {
			// findByIndex gives null when the service reports an index outside 0 to 4, so callers
			// can get null here as well as UNKNOW after a RemoteException.
			return SocConst.UsbDevices.findByIndex(getStub().getCurrentDevice());
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return SocConst.UsbDevices.UNKNOW;
	}

	/**
	 * upgrading cpu
	 */
	public void upgradingCpu() throws IllegalStateException {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().upgradingCpu();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * check if mounted
	 */
	public boolean getUdiskMounted() {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return false;
		}
		try {
			return getStub().getUdiskMounted();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return false;
	}

	public void setUsbDevice(SocConst.UsbDevices devices) {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return;
		}

		int pid = android.os.Process.myPid();
		int tid = android.os.Process.myTid();
		Log.d(TAG, "pid = " + pid + ", tid = " + tid);


		try {
			// The device goes out as its ordinal; a null argument throws NullPointerException
			// here, after the stub check.
			getStub().setUsbDevice(devices.ordinal());
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * upgrade firmware
	 * 
	 * @throws IllegalArgumentException
	 */
	public boolean upgrade(String path, SocConst.Upgrade.Type type)
			throws IllegalStateException, IllegalArgumentException {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return false;
		}

		Log.d(TAG, "upgrade(" + path + "," + type + ")");

		if (null == path) {
			Log.e(TAG, "Null path is invalid");
			return false;
		}

		if (null == type) {
			Log.e(TAG, "Specify upgrade type firstly");
			return false;
		}

		try {
			// The type goes out as its ordinal; for example, FLASH is sent as 2.
			return getStub().upgrade(path, type.ordinal());
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return false;
	}

	public void startCarplay() {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().startCarplay();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void startCarLife() {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return;
		}

		try {
			getStub().startCarLife();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void registerListener(SocListener socListener) {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return;
		}
		// The listener is stored before registration, so a callback arriving straight away already
		// finds it.
		mSocListener = socListener;

		try {
			// Each call creates a new stub and overwrites scs, so unregisterListener unregisters
			// only the most recently registered one.
			scs = new SocCallbackStub();
			getStub().registerSocCallback(scs);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void unregisterListener(SocListener socListener) {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return;
		}
		// Clearing the listener first turns any callback still in flight into a no-op.
		mSocListener = null;

		try {
			// Unregisters the stub saved by registerListener; scs is null if registerListener
			// never reached this point.
			getStub().unregisterSocCallback(scs);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Methods run on whichever thread handles the incoming binder transaction.
	 */
	public interface SocListener {
		public void onProgressChanged(int status);

		public void onUsbDeviceChanged(int device);

		public void onMainAudioChanged(int device);
	}

	/**
	 * Being an inner class, it reads the outer mSocListener on every callback rather than holding
	 * its own copy.
	 */
	class SocCallbackStub extends ISocCallback.Stub {

		@Override
		public void onProgressChanged(int status) throws RemoteException {
			if (null != mSocListener) {
				mSocListener.onProgressChanged(status);
			}
		}

		@Override
		public void onUsbDeviceChanged(int status) throws RemoteException {
			// Drops values outside 0 to values().length - 1, so the listener only sees valid
			// UsbDevices ordinals; for example, 4 passes and 5 is dropped.
			if (null != mSocListener && status >= 0
					&& status < SocConst.UsbDevices.values().length) {
				mSocListener.onUsbDeviceChanged(status);
			}
		}

		@Override
		public void onMainAudioChanged(int status) throws RemoteException {
			if (null != mSocListener) {
				mSocListener.onMainAudioChanged(status);
			}
		}

	}
}
