/*
 * Connects app code to a TCU device service and reports its registration and signal state back to
 * app listeners. The constructor binds through ServiceProxy. Once connected, the returned manager
 * gets device, 4G-module, WLAN and common-command callbacks. Device callbacks drive a registration
 * loop: readiness triggers START_REGISTER, and failures or errors reschedule it with a delay that
 * grows with a fail counter. Visibility and icon updates pass as messages through mHandler, which
 * fills the signal and network-mode caches and fans changes out to every TcuListener added through
 * setTcuListener. Common-command results go straight to the registered TcuCommonListeners, and
 * onCommon sends commands only while the device is ready.
 */
package com.draroren.autosdk.tcu;

import static com.draroren.autosdk.tcu.TcuConst.START_REGISTER;
import static com.draroren.autosdk.tcu.TcuConst.TCU_ABNORMAL;
import static com.draroren.autosdk.tcu.TcuConst.TCU_DISCONNECTED;
import static com.draroren.autosdk.tcu.TcuConst.TCU_REGISTERED;
import static com.draroren.autosdk.tcu.TcuConst.TCU_SIGNAL_CHANGE;
import static com.draroren.autosdk.tcu.TcuConst.DataMonitor.EVENT_TYPE_IMMEDIATE;
import static com.draroren.autosdk.tcu.TcuConst.DataMonitor.NETWORK_ID;
import static com.draroren.autosdk.tcu.TcuConst.DataMonitor.NETWORK_NAME;
import static com.draroren.autosdk.tcu.TcuConst.DataMonitor.TCU_NETWORK_STRENGTH_ID;
import static com.draroren.autosdk.tcu.TcuConst.DataMonitor.TCU_NETWORK_STRENGTH_NAME;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.draroren.autosdk.settings.AutoSettings;
import com.draroren.autosdk.userbehavior.UserBehaviorProxy;
import com.draroren.autosdk.util.LogUtil;
import com.lanyou.tcu.protocolservicelibrary.ITcuDeviceManager;
import com.lanyou.tcu.protocolservicelibrary.ServiceProxy;
import com.lanyou.tcu.protocolservicelibrary.exception.AlreadInitException;

import java.util.ArrayList;

/**
 * getInstance keeps one shared instance, but the constructor is public, so callers that bypass
 * getInstance get separate objects with their own handler and listener lists.
 */
public class Tcu {
    public static final String TAG = Tcu.class.getSimpleName();
    /**
     * Stays null when ServiceProxy.getInstance throws AlreadInitException, and in that case the
     * disconnect and connect-error callbacks skip rebinding.
     */
    ServiceProxy serviceProxy = null;
    /**
     * Set in onServiceConnected and cleared on disconnect, so most uses first test it for null or
     * catch the resulting NullPointerException.
     */
    ITcuDeviceManager tcuDeviceManager;

    private AutoSettings autoSettings;
    private Context mContext;
    private static Tcu mInstance;
    /**
     * Rises by one on every START_REGISTER message and returns to 0 when the device reports ready.
     * The retry delay is 500 ms times this count, and startRegist stops requesting registration
     * once it passes 20.
     */
    private int registenerFailCount;
    private String mNetworkName;

    /**
     * True after a registration success, or when startRegist finds the device already registered.
     * False after a failure or an abnormal report. It gates retries, signal forwarding and the
     * visibility sent with icon updates.
     */
    private boolean mRegisterSuccess;
    /**
     * -1 means unknown. The TCU_REGISTERED case refills both caches from the manager,
     * onSignalLevelUpdate refreshes only the strength, and TCU_ABNORMAL resets both.
     */
    private int signalStrengthCache = -1;
    private int networkModeCache = -1;

    private ArrayList<TcuListener> mTcuListenersList = new ArrayList<>();
    private ArrayList<TcuCommonListener> mTcuCommonListenerList = new ArrayList<>();

    /**
     * Creates the instance on the first call; later calls return it and ignore their context and
     * isMainLooper arguments.
     */
    public static Tcu getInstance(Context context, boolean isMainLooper) {
        if (null == mInstance) {
            mInstance = new Tcu(context, isMainLooper);
        }
        return mInstance;
    }

    /**
     * Only starts binding. The manager arrives later in onServiceConnected, and until then
     * onCommon returns -1 and no registration happens.
     */
    public Tcu(Context context, boolean isMainLooper) {
        mContext = context;
        Log.i(TAG, "Tcu mContext : " + mContext);
        registenerFailCount = 0;
        Log.i(TAG, "ServiceProxy init start");
        try {
            serviceProxy = ServiceProxy.getInstance(mContext, mServiceProxyListener, isMainLooper);
        } catch (AlreadInitException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "ServiceProxy init end");
        autoSettings = AutoSettings.getInstance();
    }

    /**
     * Requests registration only when the device is unregistered, the fail count is at most 20 and
     * the device is ready. If the device is already registered, it takes the same success path as
     * onRegisterSuccess: set the flag and post TCU_REGISTERED.
     */
    private void startRegist() {
        try {
            if (!tcuDeviceManager.isDeviceRegisted()) {
                // Example: with no ready reset in between, the 21st START_REGISTER makes the count
                // 21, and from then on no further registration requests go out.
                if (registenerFailCount <= 20 && tcuDeviceManager != null && tcuDeviceManager.isDeviceReady()) {
                    // The serial comes from getSocSerial and is the empty string if reading the
                    // device id failed.
                    tcuDeviceManager.startRegist(13433, getSocSerial(), "V1.01");
                    Log.i(TAG, "Start TCU register count: " + registenerFailCount);
                }
            } else {
                Log.d(TAG, "startRegist TCU_REGISTERED.");
                mRegisterSuccess = true;
                sendMessage(TCU_REGISTERED, null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the device id from AutoSettings, or "" when the remote call throws.
     */
    private String getSocSerial() {
        String socSerialString = "";
        try {
            socSerialString = autoSettings.getDeviceIdEx();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return socSerialString;
    }

    /**
     * Routes updates through mHandler, so listener callbacks run on the looper of the thread that
     * constructed this object, not on the thread that delivered the device callback.
     */
    private void sendMessage(int what, Object obj) {
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = obj;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so constructing Tcu on a
     * thread without a Looper fails.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage msg.what = " + msg.what + ", mTcuListener = " + mTcuListener);
            switch (msg.what) {
                case TCU_DISCONNECTED:
                    if (mTcuListener != null) {
                        mTcuListener.updateTcuVisibility(false, "TcuUtility TCU_DISCONNECTED");
                    }
                    break;
                // Asks for AP connect info, then reads the current signal quality and network mode
                // into the caches and re-posts them as TCU_SIGNAL_CHANGE. That way the first icon
                // update follows the same path as live signal updates.
                case TCU_REGISTERED:
                    try {
                        if (tcuDeviceManager != null) {
                            tcuDeviceManager.getApConnectInfo();
                        }
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        Message msg1 = Message.obtain();
                        msg1.what = TcuConst.TCU_SIGNAL_CHANGE;
                        Bundle mBundle = new Bundle();
                        // This block never tests tcuDeviceManager, so a null manager surfaces as
                        // the caught NullPointerException and the caches keep their old values.
                        signalStrengthCache = tcuDeviceManager.getMobileSignalQuality();
                        networkModeCache = tcuDeviceManager.getNetWorkModeQuality();
                        mBundle.putInt("signalquality", signalStrengthCache);
                        mBundle.putInt("networkmode", networkModeCache);
                        msg1.obj = mBundle;
                        mHandler.sendMessage(msg1);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Broadcast even if reading the signal values failed above.
                    mContext.sendBroadcast(new Intent("com.draroren.action.TCU_4G_NETWORK"));
                    break;
                case TCU_SIGNAL_CHANGE:
                    // Reads the keys written by the TCU_REGISTERED case and onSignalLevelUpdate; a
                    // key missing from the Bundle reads as 0.
                    Bundle mBundle = (Bundle) msg.obj;
                    int signalquality = mBundle.getInt("signalquality");
                    int networkmode = mBundle.getInt("networkmode");
                    Log.i(TAG, "UI Update current signal level is " + signalquality
                            + ", networkMode is " + networkmode
                            + ", mRegisterSuccess = " + mRegisterSuccess);
                    if (mTcuListener != null) {
                        mTcuListener.updateTcuVisibility(mRegisterSuccess, "TcuUtility TCU_SIGNAL_CHANGE");
                        mTcuListener.updateTcuIcon(networkmode, signalquality);
                    }
                    break;
                // Hides the icon and forgets both cached values, so stale readings are not reused
                // after the device fails.
                case TCU_ABNORMAL:
                    if (mTcuListener != null) {
                        mTcuListener.updateTcuVisibility(false, "TcuUtility TCU_ABNORMAL");
                    }
                    signalStrengthCache = -1;
                    networkModeCache = -1;
                    break;
                // The count rises before the checks, so it grows even when no request is sent.
                // Example: ready resets it to 0; the first START_REGISTER makes it 1, and a
                // failure retries after 500 ms; the next makes it 2, and the following retry waits
                // 1000 ms.
                case START_REGISTER:
                    try {
                        registenerFailCount++;
                        if (!mRegisterSuccess && tcuDeviceManager != null && tcuDeviceManager.isDeviceReady()) {
                            startRegist();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private ITcuDeviceManager.ITcuDeviceStatusListener mITcuDeviceStatusListener = new ITcuDeviceManager.ITcuDeviceStatusListener() {
        @Override
        public void onError(int errorNumber) {
            Log.i(TAG, "onError code: " + errorNumber);
            try {
                // Reschedules only while unregistered and only if no retry is already queued, so a
                // burst of errors leaves just one pending START_REGISTER.
                if (!mRegisterSuccess && tcuDeviceManager != null && tcuDeviceManager.isDeviceReady() && !mHandler.hasMessages(START_REGISTER)) {
                    mHandler.sendEmptyMessageDelayed(START_REGISTER, 500 * registenerFailCount);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRegisterSuccess(int result, String endpointId, String vendorProfileVersion, String coreProfileVersion) {
            Log.i(TAG, "register success");
            // The flag is set before posting, so the handler and later signal updates already see
            // the registered state.
            mRegisterSuccess = true;
            sendMessage(TCU_REGISTERED, null);
        }

        @Override
        public void onRegisterFail() {
            Log.i(TAG, "register fail");
            // Unlike onError, this clears the success flag before scheduling the delayed retry.
            mRegisterSuccess = false;
            try {
                if (tcuDeviceManager != null && tcuDeviceManager.isDeviceReady() && !mHandler.hasMessages(START_REGISTER)) {
                    mHandler.sendEmptyMessageDelayed(START_REGISTER,  500 * registenerFailCount);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTCUdeviceReady() {
            Log.i(TAG, "tcu ready");
            // A ready device restarts the backoff: the count goes to 0 and any delayed retry is
            // replaced by an immediate one.
            registenerFailCount = 0;
            if (mHandler.hasMessages(START_REGISTER)) {
                mHandler.removeMessages(START_REGISTER);
            }
            mHandler.sendEmptyMessage(START_REGISTER);
        }

        @Override
        public void onTCUdeviceAbnormal(String s) {
            Log.i(TAG, "TCU abnormal reason is" + s);
            // Clearing the flag also stops onSignalLevelUpdate from forwarding signal changes
            // until registration succeeds again.
            mRegisterSuccess = false;
            sendMessage(TCU_ABNORMAL, null);
        }

    };

    /**
     * Only onNetRegistration and onSignalLevelUpdate act; the other callbacks ignore their
     * arguments.
     */
    private ITcuDeviceManager.ITcu4GmoduleStatusListener mITcu4GmoduleStatusListener = new ITcuDeviceManager.ITcu4GmoduleStatusListener() {

        @Override
        public void onDataLinkStateReport(boolean state, boolean res) {
        }

        @Override
        public void onEnableStateChange(boolean enable) {
        }

        @Override
        public void onNetWorkModeUpdate(int NetWorkMode) {
        }

        @Override
        public void onAckResetCmd(int code) {
        }

        @Override
        public void onNetRegistration(String name, String imsi) {
            Log.i(TAG, "UBP: onNetRegistration networkName: " + name + ", imsi: " + imsi + ", mNetworkName = " + mNetworkName);
            // Reports the operator name only when it changes. TextUtils.equals treats two nulls as
            // equal, so a null name is not reported while the stored name is still null.
            if (!TextUtils.equals(mNetworkName, name)) {
                mNetworkName = name;
                UserBehaviorProxy.getInstance().gatherUserBehavior(EVENT_TYPE_IMMEDIATE, NETWORK_ID, NETWORK_NAME, "" + name);
            }

        }

        @Override
        public void onSignalLevelUpdate(int strength) {
            Log.i(TAG, "UBP: current signal level is" + strength);
            // The strength is cached every time but forwarded only while registered. The network
            // mode sent with it comes from the cache, which only the TCU_REGISTERED case fills,
            // because onNetWorkModeUpdate ignores its value.
            signalStrengthCache = strength;
            if (mRegisterSuccess && tcuDeviceManager != null) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("signalquality", strength);
                mBundle.putInt("networkmode", networkModeCache);
                sendMessage(TCU_SIGNAL_CHANGE, mBundle);
                UserBehaviorProxy.getInstance().gatherUserBehavior(EVENT_TYPE_IMMEDIATE, TCU_NETWORK_STRENGTH_ID, TCU_NETWORK_STRENGTH_NAME, "" + strength);
            }

        }

    };

    /**
     * Only logs WLAN events; nothing here changes state or notifies listeners.
     */
    private ITcuDeviceManager.ITcuWlanStatusListener mITcuWlanStatusListener = new ITcuDeviceManager.ITcuWlanStatusListener() {

        @Override
        public void onWlanStatusUpdate(int count, int num) {
            Log.i(TAG, "wlan status update on tcu");
        }

        @Override
        public void onWlanConfigurationResponse(boolean result, int deviceMaxNum, String SSID, String KEY) {
        }

        @Override
        public void onEnableStateConfigurationResponse(boolean status) {
            Log.i(TAG, "tcu button enable " + status);
        }
    };

    @SuppressWarnings("FieldCanBeLocal")
    private ServiceProxy.ServiceProxyListener mServiceProxyListener = new ServiceProxy.ServiceProxyListener() {

        @Override
        public void onServiceConnected(ITcuDeviceManager manager) {
            Log.i(TAG, "tcu service connect");
            tcuDeviceManager = manager;
            manager.setTcu4GmoduleStatusListener(mITcu4GmoduleStatusListener);
            manager.setTcuDeviceStatusListener(mITcuDeviceStatusListener);
            manager.setTcuWlanStatusListener(mITcuWlanStatusListener);
            manager.setTcuCommonListener(mITcuCommonListener);
            try {
                if (tcuDeviceManager.isDeviceReady()) {
                    if (mHandler.hasMessages(START_REGISTER)) {
                        mHandler.removeMessages(START_REGISTER);
                    }
                    mHandler.sendEmptyMessage(START_REGISTER);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected() {
            if (serviceProxy != null) {
                Log.i(TAG, "tcu service disconnect try to rebind");
                sendMessage(TCU_DISCONNECTED, null);
                tcuDeviceManager = null;
                serviceProxy.rebind(mContext);
            }
        }

        @Override
        public void onServiceConnectError() {
            if (serviceProxy != null) {
                Log.i(TAG, "bind time out try to rebind");
                serviceProxy.rebind(mContext);
            }
        }
    };

    /**
     * Internal fan-out used only by mHandler: each call is forwarded, in insertion order, to every
     * listener added through setTcuListener.
     */
    private TcuListener mTcuListener = new TcuListener() {
        @Override
        public void updateTcuVisibility(boolean visibility, String fromWhichActivity) {
            for (TcuListener listener : mTcuListenersList) {
                listener.updateTcuVisibility(visibility, fromWhichActivity);
            }
        }


        @Override
        public void updateTcuIcon(int networkMode, int signal) {
            for (TcuListener listener : mTcuListenersList) {
                listener.updateTcuIcon(networkMode, signal);
            }
        }
    };

    /**
     * TCU visibility and signal icon listener
     */
    public interface TcuListener {
        void updateTcuVisibility(boolean visibility, String fromWhichActivity);

        void updateTcuIcon(int networkMode, int signal);
    }

    /**
     * Adds rather than replaces. contains compares with equals, so adding the same listener twice
     * keeps a single entry.
     */
    public void setTcuListener(TcuListener listener) {
        Log.d(TAG, "setTcuListener listener = " + listener);
        if (!mTcuListenersList.contains(listener)) {
            mTcuListenersList.add(listener);
        }
    }

    /**
     * TCU common callback listener
     */
    public interface TcuCommonListener {
        void onCommonCallBack(int type, int value, int serialNum, int result);
    }

    /**
     * Same add-once rule as setTcuListener, applied to common-command listeners.
     */
    public void setTcuCommonListener(TcuCommonListener listener) {
        LogUtil.d(TAG, "setTcuCommonListener listener = " + listener);
        if (!mTcuCommonListenerList.contains(listener)) {
            mTcuCommonListenerList.add(listener);
        }
    }

    /**
     * Forwards each common callback unchanged to every TcuCommonListener directly on the calling
     * thread, without going through mHandler.
     */
    private ITcuDeviceManager.ITcuCommonListener mITcuCommonListener = new ITcuDeviceManager.ITcuCommonListener() {

        @Override
        public void onCommonCallBack(int type, int value, int serialNum, int result) {
            LogUtil.d(TAG, "onCommonCallBack type = " + type
                    + " hex is " + Integer.toHexString(type)
                    + ", value = " + value + " hex is " + Integer.toHexString(value)
                    + " serialNumber = " + serialNum + " result = " + result);
            for (TcuCommonListener listener : mTcuCommonListenerList) {
                listener.onCommonCallBack(type, value, serialNum, result);
            }
        }
    };

    /**
     * Sends a common command to the TCU.
     *
     * @return the serial number of the command, or -1 if the TCU is not available
     */
    public int onCommon(int type, int value) {
        LogUtil.d(TAG, "onCommon type = " + type
                + " hex is " + Integer.toHexString(type)
                + ", value = " + value + " hex is " + Integer.toHexString(value));
        // -1 is returned when the manager is missing, when it is not ready, or when the remote
        // call throws; otherwise the manager's own return value is passed back.
        int serialNumber = -1;
        if (null == tcuDeviceManager) {
            LogUtil.d(TAG, "onCommon tcuDeviceManager is null");
            return serialNumber;
        }
        try {
            if (!tcuDeviceManager.isDeviceReady()) {
                LogUtil.d(TAG, "onCommon tcuDeviceManager is not Ready");
                return serialNumber;
            }
            serialNumber = tcuDeviceManager.onCommon(type, value);
            LogUtil.d(TAG, "onCommon serialNumber = " + serialNumber);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return serialNumber;
    }
}
