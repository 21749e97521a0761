/*
 * A process-wide singleton that forwards Bluetooth phone requests to a service found by name in
 * ServiceManager, through the IBTPhoneManager binder interface. Each public call first gets the
 * cached binder from getStub, which looks the service up again when the cache is empty or its
 * binder no longer answers. It then makes one remote call, and if the service is missing or the
 * call fails it returns a fixed fallback value instead. A separate list of ServerListener
 * observers receives service start and destroy events from Server, and the same callback also
 * refreshes or clears the cached binder.
 */
package com.draroren.autosdk.bt.phone;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BtPhoneProxy {
	private static final String TAG = BtPhoneProxy.class.getSimpleName();

	/**
	 * Cached remote interface, shared by every public method and by BtPhoneProxyCallback. It is
	 * null until the first lookup, after a lookup that finds no service, and after
	 * onServiceDestroyed.
	 */
	private IBTPhoneManager btPhoneManagerStub;

	/**
	 * Holder idiom: the single instance is built when BtPhoneProxyHolder is first touched, which
	 * happens on the first getInstance call, and JVM class initialisation ensures only one is
	 * made.
	 */
	public static BtPhoneProxy getInstance() {
		return BtPhoneProxyHolder.mBtPhoneProxy;
	}

	private BtPhoneProxy() {

	}

	private static class BtPhoneProxyHolder {
		private final static BtPhoneProxy mBtPhoneProxy = new BtPhoneProxy();
	}

	/**
	 * Has three outcomes: the cached binder if it is still alive, a freshly looked-up one if the
	 * cache was empty or dead, or null if no service is registered. Public methods call this twice
	 * per request (once to check, once to invoke), so the liveness check and any reconnect can run
	 * on each of those calls.
	 */
	private IBTPhoneManager getStub() {
		if (null == btPhoneManagerStub) {
			getNewStub();
		}

		if (null == btPhoneManagerStub) {
			LogUtil.e(TAG, "BTPhoneManager service doesn't start");
			return null;
		}

		// Both checks must pass to reuse the cache. isBinderAlive checks local state, while
		// pingBinder does a round trip to the remote process.
		if (btPhoneManagerStub.asBinder().isBinderAlive()
				&& btPhoneManagerStub.asBinder().pingBinder()) {
			return btPhoneManagerStub;
		}

		// Maybe the BTPhoneManager service is restarted in another process,
		// it is necessary to get a new stub
		return getNewStub();
	}

	/**
	 * Always overwrites the cache. When getService finds nothing, asInterface is given null and
	 * returns null, so the field is cleared rather than left holding an old binder.
	 */
	private IBTPhoneManager getNewStub() {
		Log.i(TAG, "getNewStub() invoked");
		btPhoneManagerStub = IBTPhoneManager.Stub
				.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_BT_PHONE_MANAGER"));
		return btPhoneManagerStub;
	}

	/**
	 * 判断是否需要init BT Server
	 */
	public boolean isNeedInitServer() {
		// True only when no binder is currently registered under the service name; this does a
		// fresh lookup and ignores the cache.
		if (null == ServiceManager.getService("com.draroren.auto.IBINDER_BT_PHONE_MANAGER")) {
			return true;
		}
		return false;
	}

	/**
	 * 请求拨打电话
	 */
	public boolean requestDialCall(String phoneNumber) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			// Returns the service's own answer. It returns false when no service is found or when
			// the call throws RemoteException or IllegalStateException.
			return getStub().requestDialCall(phoneNumber);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 请求重播出去的电话
	 */
	public boolean requestReDialOutgoingCall() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			return getStub().requestReDialOutgoingCall();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * 请求重播未接电话
	 */
	public boolean requestReDialMissedCall() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			return getStub().requestReDialMissedCall();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取电话状态
	 */
	public boolean getCallState() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			// Boolean call state from the service; false is also the value returned when the
			// service cannot be reached.
			return getStub().getCallState();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取电话状态
	 */
	public int getPhoneState() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				// Returns 0 when the service is absent or the call fails, so callers cannot tell
				// an unreachable service from a reported state of 0.
				return 0;
			}

			return getStub().getPhoneState();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * app是否处于后台
	 */
	public boolean isAppBackground() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			return getStub().isAppBackground();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 手机端电话本是否下载
	 */
	public boolean isPhoneBookDownloaded() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			return getStub().isPhoneBookDownloaded();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取联系人
	 */
	public List<Contact> getAllContacts() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return null;
			}

			// Null, not an empty list, when the service is missing or the call throws.
			return getStub().getAllContacts();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void onTelOn() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().onTelOn();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void onTelOff() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().onTelOff();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据名字搜索
	 */
	public List<Contact> getContactWithName(String name, String type) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return null;
			}

			// Both arguments are passed to the service unchanged; this method does no filtering
			// itself.
			return getStub().getContactWithName(name, type);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取连接蓝牙信息
	 */
	public BTRemoteDeviceInfo getBTRemoteDeviceInfo() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return null;
			}

			return getStub().getBTRemoteDeviceInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 断开蓝牙连接
	 */
	public void disconnectBt(String mac) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().disconnectBt(mac);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 退出蓝牙诊断模式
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
	 * 已蓝牙配对信息连接
	 */
	public void settingStartBtConnect() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().settingStartBtConnect();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打开蓝牙电话界面
	 */
	public void startBtPhoneTab(int index) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().startBtPhoneTab(index);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取蓝牙MAC地址
	 */
	public String getBtMacAddress() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				// Returns an empty string when no service is found, but null when the remote call
				// throws, so callers must handle both values.
				return "";
			}

			return getStub().getBtMacAddress();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * mac 是否连接
	 */
	public boolean isMacLinked(String macAddress) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			return getStub().isMacLinked(macAddress);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取蓝牙状态
	 */
	public boolean isBtConnect() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			return getStub().isBtConnect();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean isBtEnabled() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return false;
			}

			return getStub().isBtEnabled();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return false;
	}

	public int enableBt() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				// Returns -1 when the service is unreachable or the call throws; any other value
				// comes from the service.
				return -1;
			}

			return getStub().enableBt();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return -1;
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
	 * The stub check sits outside the try block and only RemoteException is caught, so an
	 * IllegalStateException from this call reaches the caller.
	 */
	public void autoAcceptPair() {
		if (null == getStub()) {
			Log.e(TAG, "stub is null");
			return;
		}
		try {
			getStub().autoAcceptPair();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 注册蓝牙电话状态监听
	 */
	public void registerBTPhoneListener(IBTPhoneListener listener) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			// The listener is handed to the remote service, so delivery of events depends on that
			// service, not on mServerObservers.
			getStub().registerBTPhoneListener(listener);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取消注册蓝牙电话状态监听
	 */
	public void unRegisterBTPhoneListener(IBTPhoneListener listener) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().unRegisterBTPhoneListener(listener);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void registerBTRemoteListener(IBTRemoteListener listener) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().registerBTRemoteListener(listener);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void unregisterBTRemoteListener(IBTRemoteListener listener) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().unregisterBTRemoteListener(listener);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送当前mcu的蓝牙状态协议
	 */
	public void handPhoneState(int state) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			// map the protocol state value to the state expected by the service
			int handState = 3;
			switch (state) {
			case 1:
				handState = 8;
				break;
			case 2:
				handState = 7;
				break;
			case 3:
				handState = 6;
				break;
			case 4:
				handState = 4;
				break;
			case 5:
				handState = 5;
				break;
			case 6:
				handState = 9;
				break;
			default:
				LogUtil.d(TAG, "unknown state,please check the protocol value!!");
				handState = 6;
				break;
			}
			LogUtil.d(TAG, "handPhoneState handState:" + handState);
			getStub().handPhoneState(handState);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void registerCallStateListener(ICallStateListener callStateListener) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().registerCallStateListener(callStateListener);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void unregisterCallStateListener(ICallStateListener callStateListener) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}

			getStub().unregisterCallStateListener(callStateListener);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Local observers of service start and stop. Copy-on-write lets the callback iterate while
	 * listeners are being added or removed on other threads, without a
	 * ConcurrentModificationException.
	 */
	private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
	/**
	 * One callback object is shared by every observer, so Server only ever sees a single
	 * registration from this proxy.
	 */
	private BtPhoneProxyCallback bppc = new BtPhoneProxyCallback();

	/**
	 * 注册监听
	 */
	public void registerListener(ServerListener sl) {
		// A listener already in the list is not added twice. Registration with Server happens when
		// the list size is 1 after the add, so the first listener turns on the event feed.
		if (!mServerObservers.contains(sl)) {
			mServerObservers.add(sl);
		}
		if (mServerObservers.size() == 1) {
			Server.getInstance().registerServerListener("com.draroren.auto.BT_PHONE_SERVICE", bppc);
		}
	}

	/**
	 * 取消注册监听
	 */
	public void unRegisterListener(ServerListener sl) {
		// When the last observer is removed, the size becomes 0 and the shared callback is
		// unregistered from Server, which stops event delivery until registerListener is called
		// again.
		if (mServerObservers.contains(sl)) {
			mServerObservers.remove(sl);
		}
		if (mServerObservers.size() == 0) {
			Server.getInstance().unregisterServerListener("com.draroren.auto.BT_PHONE_SERVICE", bppc);
		}
	}

	/**
	 * Receives service lifecycle events over binder, so its methods run on a binder thread rather
	 * than the caller's thread.
	 */
	private class BtPhoneProxyCallback extends IServerCallback.Stub {

		public void onServiceStarted() throws RemoteException {
			// Looks up the new binder before observers are told, so an observer that calls a proxy
			// method in onServiceStarted reaches the restarted service.
			getStub();
			for (ServerListener sl : mServerObservers) {
				sl.onServiceStarted();
			}
		}

		public void onServiceDestroyed() throws RemoteException {
			// Clears the cache so the next getStub does a new lookup instead of pinging a binder
			// from the destroyed process. Observers are notified afterwards.
			btPhoneManagerStub = null;
			for (ServerListener sl : mServerObservers) {
				sl.onServiceDestroyed();
			}
		}
	}
}
