/*
 * Forwards in-vehicle user-behavior events to a remote service whose binder is looked up by name
 * through ServiceManager. Each forwarding method asks getStub for the proxy and catches
 * RemoteException and IllegalStateException, printing them instead of propagating. getStub fetches
 * the binder lazily, returns null while the service is not registered, and fetches it again when
 * the cached binder is dead or fails a ping. Local ServerListener observers are kept in a list,
 * and one shared callback is registered with Server while that list is non-empty. The callback
 * refreshes or clears the cached proxy on service start or destruction, then notifies each
 * observer.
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
 * <p> 车联网收集用户行为的代理单例
 */

public final class UserBehaviorProxy {
    private final String TAG = UserBehaviorProxy.class.getSimpleName();

    /**
     * Cached remote proxy, written by getNewStub and cleared by the service-destroyed callback;
     * null means the next getStub call fetches it again.
     */
    private IUserBehaviorManager userBehaviorManagerStub;

    /**
     * Holder idiom: the instance is built when the holder class is first initialized, which the
     * JVM does once, on the first getInstance call.
     */
    public static UserBehaviorProxy getInstance(){
        return UserBehaviorProxyHolder.mUserBehaviorProxy;
    }

    private static class UserBehaviorProxyHolder {
        private static final UserBehaviorProxy mUserBehaviorProxy = new UserBehaviorProxy();
    }

    /**
     * Tries to fetch the proxy eagerly; if the service is absent the field stays null and every
     * later call retries through getStub.
     */
    private UserBehaviorProxy(){
        if (null == userBehaviorManagerStub){
            getStub();
        }
    }

    // 获取服务代理，binder 失效时重新获取
    private IUserBehaviorManager getStub(){
        if (null == userBehaviorManagerStub) {
            getNewStub();
        }
        if (null == userBehaviorManagerStub) {
            LogUtil.e(TAG, "service doesn't start");
            return null;
        }
        // A proxy can be non-null yet point at a dead process, so both liveness and a ping are
        // checked. When either fails, the refetched value is returned even if it is null.
        if (!userBehaviorManagerStub.asBinder().isBinderAlive() || !userBehaviorManagerStub.asBinder().pingBinder()) {
            return getNewStub();
        }
        return userBehaviorManagerStub;
    }

    private IUserBehaviorManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(15);
        LogUtil.i(TAG, "==== getNewStub() getService ====");
        // The generated Stub.asInterface returns null for a null binder, so an unregistered
        // service leaves the field null.
        userBehaviorManagerStub = IUserBehaviorManager.Stub.asInterface(ServiceManager.getService(UserBehaviorConst.IBINDER_USER_BEHAVIOR_MANAGER));
        return userBehaviorManagerStub;
    }

    /**
     * Queries ServiceManager directly and leaves the cached proxy untouched, so it reflects
     * registration at the moment of the call.
     */
    public boolean isNeedInitServer(){
        if (null == ServiceManager.getService(UserBehaviorConst.IBINDER_USER_BEHAVIOR_MANAGER)){
            return true;
        }
        return false;
    }

    public void avmConditionChange(String av){
        try {
            if (null == getStub()){
                Log.e(TAG, "stub is null");
                return;
            }
            // getStub is called a second time here, so the liveness checks run again and the proxy
            // may be fetched anew between the null check and the call.
            getStub().avmConditionChange(av);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void currSoundEffectChange(int effectType, String effect) {
        try {
            if (null == getStub()){
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().currSoundEffectChange(effectType,effect);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void currMainInterfaceChange(int currApp) {
        try {
            if (null == getStub()){
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().currMainInterfaceChange(currApp);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    public void hardSwitchOperation(int key) {
        try {
            if (null == getStub()){
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().hardSwitchOperation(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void mainAudioSourceChange(int sourceID) {

        try {
            if (null == getStub()){
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().mainAudioSourceChange(sourceID);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void softSwitchOperation(int key){
        try {
            if (null == getStub()){
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().softSwitchOperation(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void voiceRecognitionOperation(String operation){
        try {
            if (null == getStub()){
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().voiceRecognitionOperation(operation);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void gatherBehavior(int eventType, String eventID, String eventName) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().gatherBehavior(eventType, eventID,eventName);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void gatherUserBehavior(int eventType, String eventID, String eventName, String eventValue) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().gatherUserBehavior(eventType, eventID, eventName, eventValue);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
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
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

/**
 * Copy-on-write, so the callbacks can iterate over observers on a binder thread while others
 * register or unregister.
 */
private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();

    public void registerListener(ServerListener sl) {
        // Duplicate registrations are ignored, so each listener is notified once per event.
        if(!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        // Hooks the shared callback into Server when the list holds exactly one observer. A repeat
        // call with the same sole listener also reaches this branch, because the size stays 1.
        if(mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener(UserBehaviorConst.USER_BEHAVIOR_SERVICE, ubpc);
        }
    }

    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        // Unhooks the callback once no observers remain; removing a listener that was never added
        // to an empty list also reaches this.
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener(UserBehaviorConst.USER_BEHAVIOR_SERVICE, ubpc);
        }
    }

    /**
     * A single callback instance, so the object passed to unregisterServerListener is the same one
     * that was registered.
     */
    private UserBehaviorProxyCallback ubpc = new UserBehaviorProxyCallback();

    private class UserBehaviorProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The proxy is refreshed before observers are notified, so listeners that call back
            // into this proxy reach the restarted service.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub fetch a fresh binder instead of calling
            // into the destroyed one.
            userBehaviorManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();

            }
        }
    }
}
