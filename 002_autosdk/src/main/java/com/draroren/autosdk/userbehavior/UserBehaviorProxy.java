/*
 * Forwards user-behavior events from an app to a system binder service that is looked up by name
 * through ServiceManager. Each public event method fetches the binder through getStub, which
 * reuses the cached interface while its binder is alive and answers a ping, and otherwise waits
 * and looks it up again. When no binder is found the call returns after logging, and remote or
 * state errors are printed rather than thrown. Registered ServerListeners receive server start and
 * stop notices through one callback that this proxy registers with Server while at least one
 * listener exists; that callback also refreshes or clears the cached binder.
 */
package com.draroren.autosdk.userbehavior;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 客户行为接口
 * 
 * 上层app----BinderService
 */
public final class UserBehaviorProxy {
	private final String TAG = UserBehaviorProxy.class.getSimpleName();

	private static UserBehaviorProxy SELF = null;

	/**
	 * Creates the single instance on the first call and returns that same instance afterwards.
	 */
	public static UserBehaviorProxy getInstance() {
		if (null == SELF) {
			SELF = new UserBehaviorProxy();
		}
		return SELF;
	}
	
	private UserBehaviorProxy() {		
		if (null == userBehaviorManagerStub) {
			getStub();
		}
	}
	
	private IUserBehaviorManager userBehaviorManagerStub;
	/**
	 * Resolves the binder in three steps: if nothing is cached it looks the binder up; if it is
	 * still null it logs and returns null; if the cached binder is alive and answers a ping it is
	 * reused; otherwise it is looked up again, and that result may also be null.
	 */
	private IUserBehaviorManager getStub() {
		if (null == userBehaviorManagerStub) {
			getNewStub();
		}

		if (null == userBehaviorManagerStub) {
			LogUtil.e(TAG, "RadioManager service doesn't start");
			return null;
		}

		if (userBehaviorManagerStub.asBinder().isBinderAlive() && userBehaviorManagerStub.asBinder().pingBinder()) {
			return userBehaviorManagerStub;
		}

		return getNewStub();
	}
	
	private IUserBehaviorManager getNewStub() {
		Log.i(TAG, "getNewStub() invoked");
		// Each lookup first pauses through recoveryMechanismDelay(10) so the service has time to
		// bind, which means every refresh adds this delay to the caller's thread.
		LogUtil.recoveryMechanismDelay(10);//等待bind服务
		LogUtil.i(TAG, "==== getNewStub() getService ====");
		// asInterface returns null when no service is registered under the name, so the cached
		// field becomes null in that case.
		userBehaviorManagerStub = IUserBehaviorManager.Stub
				.asInterface(ServiceManager
						.getService(UserBehaviorConst.IBINDER_USER_BEHAVIOR_MANAGER));
		return userBehaviorManagerStub;
	}
	
	/**
	 * Only checks whether the service is registered under the name; it neither reads nor updates
	 * the cached stub.
	 */
	public boolean isNeedInitServer(){
		if(null == ServiceManager.getService(UserBehaviorConst.IBINDER_USER_BEHAVIOR_MANAGER)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 客户行为：环照检测
	 * 
	 * 取值：true、false、reverse（倒车激活）、turn（转向灯激活）
	 * */
	public void avmConditionChange(String reqXml) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			// getStub runs a second time for the call itself, so the liveness check, and a
			// possible refresh, happen twice for each event.
			getStub().avmConditionChange(reqXml);
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {//java.lang.IllegalStateException: asBinder is empty!
			e.printStackTrace();
		}
	}

	/**
	 * 客户行为：音效调节(低音、高音、前后平衡、左右平衡)
	 * 
	 * 取值：音量大小0-10(0表示最小静音，5默认值，10最大值)，均衡：0平衡1-10逐渐偏左5-0逐渐偏右
	 * */
	public void currSoundEffectChange(int type, String reqXml) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().currSoundEffectChange(type, reqXml);
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {//java.lang.IllegalStateException: asBinder is empty!
			e.printStackTrace();
		}
	}
	
	/**
	 * 客户行为：界面change
	 * 
	 * 取值：具体参数在EnumMainInterface中
	 * */
	public void currMainInterfaceChange(int currApp) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().currMainInterfaceChange(currApp);
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {//java.lang.IllegalStateException: asBinder is empty!
			e.printStackTrace();
		}
	}
	
	/**
	 * 客户行为：硬按键操作
	 * 
	 * 取值：具体可见EnumHardOperation
	 * */
	public void hardSwitchOperation(int key) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().hardSwitchOperation(key);
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {//java.lang.IllegalStateException: asBinder is empty!
			e.printStackTrace();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	
	/**
	 * 客户行为：主音源切换设置
	 * 
	 * 取值：具体使用的主音源可以在各个模块的头文件中拿到，这里的参数来自于各模块定义
	 * */
	public void mainAudioSourceChange(int appId) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().mainAudioSourceChange(appId);
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {//java.lang.IllegalStateException: asBinder is empty!
			e.printStackTrace();
		}
	}



	/**
	 * 客户行为：软按键操作
	 * 
	 * 取值：具体参数在EnumSoftOperation中
	 * */
	public void softSwitchOperation(int key) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().softSwitchOperation(key);
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {//java.lang.IllegalStateException: asBinder is empty!
			e.printStackTrace();
		}
	}
	
	/**
	 * 客户行为：语音识别change
	 * 
	 * 取值：识别后的结果文字
	 * */
	public void voiceRecognitionOperation(String reqXml) {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().voiceRecognitionOperation(reqXml);
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {//java.lang.IllegalStateException: asBinder is empty!
			e.printStackTrace();
		}
	}
	
	public void onTcuDestory() {
		try {
			if (null == getStub()) {
				Log.e(TAG, "stub is null");
				return;
			}
			getStub().onTcuDestory();
		} catch (android.os.RemoteException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	// ==== 服务初始化，析构 回调 ==== 
	private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
	private UserBehaviorProxyCallback ubpc = new UserBehaviorProxyCallback();
	
	/**
	 * The Server callback is registered whenever the list holds exactly one listener after the
	 * add. This includes adding the same sole listener a second time.
	 */
	public void registerListener(ServerListener sl) {
		if (!mServerObservers.contains(sl)) {
			mServerObservers.add(sl);
		}
		if (mServerObservers.size() == 1) {
			Server.getInstance().registerServerListener(UserBehaviorConst.USER_BEHAVIOR_SERVICE, ubpc);
		}
	}

	public void unRegisterListener(ServerListener sl) {
		if (mServerObservers.contains(sl)) {
			mServerObservers.remove(sl);
		}
		// The Server callback is unregistered whenever the list is empty after the call, even if
		// the given listener was never registered.
		if (mServerObservers.size() == 0) {
			Server.getInstance().unregisterServerListener(UserBehaviorConst.USER_BEHAVIOR_SERVICE, ubpc);
		}
	}
	
	/**
	 * Because the listener list is copy-on-write, these loops iterate over a snapshot, so
	 * listeners can be added or removed during a notification.
	 */
	private class UserBehaviorProxyCallback extends IServerCallback.Stub {

		@Override
		public void onServiceStarted() throws RemoteException {
			// The binder is refreshed before listeners are notified, so a listener that sends an
			// event from onServiceStarted already reaches the new service.
			getNewStub();
			for (ServerListener sl : mServerObservers) {
				sl.onServiceStarted();
			}
		}

		@Override
		public void onServiceDestroyed() throws RemoteException {
			// Clearing the cache makes the next getStub perform a fresh lookup instead of pinging
			// a binder that has died.
			userBehaviorManagerStub = null;
			for (ServerListener sl : mServerObservers) {
				sl.onServiceDestroyed();
			}
		}
	}
}
