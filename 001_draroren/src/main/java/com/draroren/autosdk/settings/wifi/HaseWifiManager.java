/*
 * Wraps a remote wifi and hotspot service, reached as binder 1 of the system settings service, and
 * is normally shared through getmInstance(). Each service call goes through getStub(), which
 * re-queries that binder, checks that it is alive and answers a ping, and otherwise rebuilds the
 * link with getNewStub(). Client listeners sit in a copy-on-write list. The first registration
 * creates one callback stub and hands it to the service, and each event the service sends back on
 * it is passed to every listener in the list. After a recovery event the stub is recreated and
 * registered again, so the listeners stay attached.
 */
package com.draroren.autosdk.settings.wifi;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.settings.ISystemSettingServices;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HaseWifiManager {

    private final static String TAG = HaseWifiManager.class.getSimpleName();

    private static final boolean DEBUG = true;

    /**
     * Cached proxy for the wifi service; getStub() replaces it on every call, so it holds only the
     * proxy from the last query.
     */
    private IHaseWifiManager mHaseWifiManager;
    /**
     * Set the first time getNewStub() runs, so the recovery listener is registered at most once
     * per instance.
     */
    private boolean mRecoveryListenerRegistered;

    /**
     * Looked up once when the instance is created and may be null if the service isn't published
     * yet; getStub() then retries the lookup through getNewStub().
     */
    private ISystemSettingServices mSystemSettingService = ISystemSettingServices.Stub
                               .asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SETTINGS_MANAGER"));

    /**
     * Copy-on-write, so binder threads can dispatch events while other threads add or remove
     * listeners; the contains() checks keep each listener in at most once.
     */
    private List<HaseWifiManagerListener> callbackList = new CopyOnWriteArrayList<>();

    /**
     * volatile so the double-checked locking in getmInstance() publishes a fully constructed
     * object to other threads.
     */
    private static volatile HaseWifiManager mInstance;

    /**
     * The single callback object handed to the service, where null means none is registered; it is
     * created for the first listener and cleared when the last listener leaves or when recovery
     * runs.
     */
    private IHaseWifiStateManagerCallbackStub mHaseWifiStateManagerCallbackStub;

    /**
     * Lock taken only by setWifiCtrlEnabled().
     */
    private Object object = new Object();

    /**
     * Needs a reachable service: it returns quietly if getStub() yields null, and an
     * IllegalArgumentException from getStub() propagates when the service is absent. A listener
     * already in the list is ignored.
     */
    public void registerHaseWifiListener(HaseWifiManagerListener callback) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!callbackList.contains(callback)) {
            callbackList.add(callback);
            // Only the first listener triggers the remote registration; later ones just join the
            // list and share the same stub.
            if (mHaseWifiStateManagerCallbackStub == null) {
                mHaseWifiStateManagerCallbackStub = new IHaseWifiStateManagerCallbackStub();
                getStub().registerHaseWifiManager(mHaseWifiStateManagerCallbackStub);
            }
        }
        // Logs even when the callback was already present, and prints null for a null callback
        // instead of failing.
        Log.i(TAG,
                "registerHaseWifiListener callback : "
                        + ((null == callback) ? null : callback.getClass().getName()));
    }

    /**
     * Called by the recovery listener after it nulls the stub, so a fresh stub is created and
     * registered with the current proxy; any exception from getStub() propagates to the caller.
     */
    public void registerHaseWifiStateManagerCallback() throws RemoteException {
        if (mHaseWifiStateManagerCallbackStub == null) {
            mHaseWifiStateManagerCallbackStub = new IHaseWifiStateManagerCallbackStub();
            getStub().registerHaseWifiManager(mHaseWifiStateManagerCallbackStub);
        }
    }

    /**
     * Removing a listener that isn't in the list changes nothing.
     */
    public void unRegisterHaseWifiListener(HaseWifiManagerListener callback) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (callbackList.contains(callback)) {
            callbackList.remove(callback);
        }

        // When the last listener leaves, the stub is unregistered and dropped, so a later
        // registration creates and registers a new one.
        if (mHaseWifiStateManagerCallbackStub != null && callbackList.size() == 0) {
            getStub().unRegisterHaseWifiManager(mHaseWifiStateManagerCallbackStub);
            mHaseWifiStateManagerCallbackStub = null;
        }
        Log.i(TAG,
                "unRegisterHaseWifiListener al : "
                        + ((null == callback) ? null : callback.getClass().getName()));
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static HaseWifiManager getmInstance() {
        if (mInstance == null) {
            synchronized (HaseWifiManager.class) {
                if (mInstance == null) {
                    mInstance = new HaseWifiManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Resolution order: re-query binder 1 from the settings service, or rebuild everything if that
     * service is missing; throw IllegalArgumentException if either proxy is still null; return the
     * proxy if its binder is alive and answers a ping; otherwise rebuild with getNewStub(). A
     * RemoteException from the query is only printed, which leaves the previous proxy in place.
     */
    private IHaseWifiManager getStub() {
        if (null == mSystemSettingService) {
            if (DEBUG)
                Log.i(TAG, " get Stub is null do get new Stub ");
            getNewStub();
        } else {
            try {
                mHaseWifiManager =
                        IHaseWifiManager.Stub.asInterface(mSystemSettingService
                                .queryBinder(1));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (null == mSystemSettingService) {
            throw new IllegalArgumentException("SystemSetting service doesn't start");
        }

        // Thrown when no proxy was ever obtained, for example when the first query failed or
        // returned nothing.
        if (null == mHaseWifiManager) {
            throw new IllegalArgumentException("HaseWifiStateManager service doesn't start");
        }

        // Both checks must pass before the cached proxy is used; a dead or silent binder sends the
        // call into a full rebuild.
        if (mHaseWifiManager.asBinder().isBinderAlive()
                && mHaseWifiManager.asBinder().pingBinder()) {
            return mHaseWifiManager;
        }
        return getNewStub();
    }

    /**
     * Re-resolves both proxies after a 10 ms pause, re-attaches the existing callback stub through
     * recoverLink(), and registers the recovery listener on first use. The returned proxy may be
     * null if the query produced nothing.
     */
    private IHaseWifiManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked IN");
        try {
            // An interrupt during the pause is printed, and the lookup goes ahead anyway.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getNewStub() invoked getService");
        mSystemSettingService = ISystemSettingServices.Stub
                                                      .asInterface(ServiceManager
                                                                         .getService("com.draroren.auto.IBINDER_SETTINGS_MANAGER"));

        Log.i(TAG, "getNewStub() invoked recoverLink");
        if (null != mSystemSettingService) {
            try {
                mHaseWifiManager =
                        IHaseWifiManager.Stub.asInterface(mSystemSettingService
                                .queryBinder(1));
                recoverLink();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // The listener keeps a reference to this instance. On recovery it discards the current
        // stub and registers a new one through registerHaseWifiStateManagerCallback(), and it
        // catches only RemoteException.
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            Recovery.getInstance().registerRecoveryListener(
                    new Recovery.IRecoveryStatusListener() {
                        @Override
                        public void onRecoveryStatus() {
                            try {
                                mHaseWifiStateManagerCallbackStub = null;
                                HaseWifiManager.this.registerHaseWifiStateManagerCallback();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
        return mHaseWifiManager;
    }

    /**
     * Re-registers the existing callback stub with the fresh proxy, but only while listeners
     * exist, so reconnecting with no listeners registers nothing.
     */
    private void recoverLink() {
        if (null == mHaseWifiManager) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (callbackList.size() > 0) {
            try {
                mHaseWifiManager.registerHaseWifiManager(mHaseWifiStateManagerCallbackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Find out whether WIFI is available.
     */
    public boolean isWifiCtrlEnabled() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        // Each getStub() call re-queries and pings the service, so this method makes three lookups
        // and two isWifiCtrlEnabled calls; the logged value and the returned one come from
        // separate remote calls.
        Log.i(TAG, "isWifiCtrlEnabled " + getStub().isWifiCtrlEnabled());
        return getStub().isWifiCtrlEnabled();
    }

    /**
     * Set whether WIFI is available
     * 
     * @param mode
     *            wifi control type
     * @param enable
     *            true ,enable <br>
     *            false , disable
     */
    public void setWifiCtrlEnabled(int mode, boolean enable) throws RemoteException {
        // Makes concurrent calls on this instance run one at a time, covering both the lookup and
        // the remote call; no other method takes this lock.
        synchronized (object) {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setWifiCtrlEnabled(mode, enable);
        }
    }

    /**
     * Get the wifi state
     * 
     * @return the wifi state, 4 if the service is unavailable
     */
    public int getWifiState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 4;
        }
        Log.i(TAG, "getWifiState " + getStub().getWifiState());
        return getStub().getWifiState();
    }

    /**
     * Uses the same fallback value as getWifiState() when the proxy is null.
     */
    public int getWifiApState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 4;
        }
        Log.i(TAG, "getWifiApState " + getStub().getWifiApState());
        return getStub().getWifiApState();
    }

    /**
     * Gets the number of nodes that are currently connected to the hotspot
     * 
     * @return Returns the number of specific connections
     */
    public int getConnectWifiHotNum() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 0;
        }
        Log.i(TAG, "getWifiApState " + getStub().getConnectWifiHotNum());
        return getStub().getConnectWifiHotNum();
    }

    /**
     * 关闭wifi
     */
    public void closeWifi() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().closeWifi();
    }

    /**
     * 关闭wifi热点
     */
    public void closeWifiAP() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().closeWifiAP();
    }

    /**
     * wifi热点连接密码
     */
    public String getWifiApPSW() throws RemoteException {
        // Returns an empty string, not null, when the proxy is null, so callers can use the result
        // without a null check.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getWifiApPSW();
    }

    /**
     * wifi热点名称
     */
    public String getWifiApSSID() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getWifiApSSID();
    }

    /**
     * 开启Wifi
     */
    public void openWifi() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().openWifi();
    }

    /**
     * 开启wifi 热点
     */
    public void openWifiAP() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().openWifiAP();
    }

    /**
     * 拉起设置的wifi热点界面
     */
    public void openWifiAPBySetting() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().openWifiAPBySetting();
    }

    /**
     * wifi热点名称密码配置
     */
    public void setWifiApConfi(String mSSID, String mPasswd) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // Both strings go to the service unchanged; no validation happens here.
        getStub().setWifiApConfi(mSSID, mPasswd);
    }

    /**
     * Sends an operation result to every non-null listener locally, without a service call, just
     * as the callback stub does for results coming from the service.
     */
    public void onWifiOperationResult(int type, boolean success) {
        for (int i = 0; i < callbackList.size(); i++) {
            HaseWifiManagerListener al = callbackList.get(i);
            if (null != al) {
                al.onWifiOperationResult(type, success);
            }
        }
    }

    /**
     * Binder callback registered with the service. Each method logs the event and forwards it to
     * every non-null listener in list order; incoming binder calls run on binder threads, so the
     * listeners run there as well.
     */
    private class IHaseWifiStateManagerCallbackStub extends IHaseWifiManagerCallback.Stub {

        /**
         * Notifies whether WIFI control is enabled
         */
        @Override
        public void onWifiControlEnabled(boolean enabled) throws RemoteException {
            Log.i(TAG, "onWifiControlEnabled enabled = " + enabled);
            for (int i = 0; i < callbackList.size(); i++) {
                HaseWifiManagerListener al = callbackList.get(i);
                if (null != al) {
                    al.onWifiControlEnabled(enabled);
                }
            }
        }

        @Override
        public void onWifiStateChange(int state) throws RemoteException {
            Log.i(TAG, "onWifiStateChange state = " + state);
            for (int i = 0; i < callbackList.size(); i++) {
                HaseWifiManagerListener al = callbackList.get(i);
                if (null != al) {
                    al.onWifiStateChange(state);
                }
            }
        }

        @Override
        public void onWifiApStateChange(int state) throws RemoteException {
            Log.i(TAG, "onWifiApStateChange state = " + state);
            for (int i = 0; i < callbackList.size(); i++) {
                HaseWifiManagerListener al = callbackList.get(i);
                if (null != al) {
                    al.onWifiApStateChange(state);
                }
            }
        }

        @Override
        public void onWifiApConnectNumChange(int num) throws RemoteException {
            Log.i(TAG, "onWifiApConnectNumChange num = " + num);
            for (int i = 0; i < callbackList.size(); i++) {
                HaseWifiManagerListener al = callbackList.get(i);
                if (null != al) {
                    al.onWifiApConnectNumChange(num);
                }
            }
        }

        @Override
        public void onWifiOperationResult(int type, boolean success) throws RemoteException {
            Log.i(TAG, "onWifiOperationResult type = " + type + ", success = " + success);
            for (int i = 0; i < callbackList.size(); i++) {
                HaseWifiManagerListener al = callbackList.get(i);
                if (null != al) {
                    al.onWifiOperationResult(type, success);
                }
            }
        }
    }

    /**
     * All five methods are invoked from the callback stub, and onWifiOperationResult also from the
     * public method of the same name, so implementations should expect calls off the main thread.
     */
    public interface HaseWifiManagerListener {

        /**
         * Notifies whether WIFI control is enabled
         */
        void onWifiControlEnabled(boolean enabled);

        /**
         * listen for WIFI state changes
         *
         * @param state the new wifi state
         */
        void onWifiStateChange(int state);

        /**
         * listen for WIFI AP state changes
         *
         * @param state the new wifi AP state
         */
        void onWifiApStateChange(int state);

        /**
         * 监听WiFi热点连接数
         *
         * @param num 连接数
         */
        void onWifiApConnectNumChange(int num);

        /**
         * 监听WiFi操作状态
         *
         * @param opt 操作类型
         * @param result
         *                true 成功 <br>
         *                false 失败
         */
        void onWifiOperationResult(int opt, boolean result);

    };

}
