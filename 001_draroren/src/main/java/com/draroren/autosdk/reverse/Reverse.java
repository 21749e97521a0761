/*
 * Wraps a reverse-camera and AVM binder service, found by name through ServiceManager, so that its
 * requests become plain method calls, and fans the service's callbacks out to local listener
 * lists. Every public request goes through getStub, which returns the cached IReverse proxy or
 * fetches a new one through getNewStub when the proxy is missing, its binder is dead or it fails a
 * ping. Two binder callback objects are registered with the service only when needed:
 * ReverseStateCallbackStub while any ReverseStateListener exists, and one shared
 * ReverseCallbackStub while any of the other four listener kinds exists. After a reconnect,
 * recoverLink and a listener registered with Recovery clear the cached callback objects so that
 * they are registered again on the new connection.
 */
package com.draroren.autosdk.reverse;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * All listener lists and callback state live in the one instance returned by getInstance, so every
 * caller in the process shares the same service registrations.
 */
public class Reverse {

    /**
     * Instance field, not static. It prefixes the log lines and the message of the exception that
     * getStub throws.
     */
    private final String TAG = Reverse.class.getSimpleName();

    /**
     * Holder idiom: the instance is built when ReverseHolder is first initialised, which is the
     * first getInstance call, and JVM class initialisation ensures it is built once even when
     * several threads make that first call together.
     */
    private static class ReverseHolder {
        private static final Reverse mReverse = new Reverse();
    }

    public static Reverse getInstance(){
        return ReverseHolder.mReverse;
    }

    /**
     * Receives the ReverseListener dispatch from ReverseCallbackStub. CopyOnWriteArrayList lets
     * the dispatch loops walk a snapshot, so a listener added or removed during a callback does
     * not disturb that dispatch.
     */
    private CopyOnWriteArrayList<ReverseListener> mReverseObservers = new CopyOnWriteArrayList<>();
    /**
     * The only list served by ReverseStateCallbackStub. Its size alone decides whether that
     * callback stays registered.
     */
    private CopyOnWriteArrayList<ReverseStateListener> mReverseStateObservers = new CopyOnWriteArrayList<>();
    /**
     * Gets both AvmListener callbacks. It shares mReverseCallback with mReverseObservers,
     * mHDAvmListener and mAvmConnectStateObservers.
     */
    private CopyOnWriteArrayList<AvmListener> mAvmListener = new CopyOnWriteArrayList<>();
    /**
     * Gets both onHDAVMStateChanged and onFAPStateChanged from the shared ReverseCallbackStub.
     */
    private CopyOnWriteArrayList<HDAvmListener> mHDAvmListener = new CopyOnWriteArrayList<>();
    /**
     * Gets onHDAVMConnectStateChanged from the shared ReverseCallbackStub.
     */
    private CopyOnWriteArrayList<AvmConnectStateListener> mAvmConnectStateObservers = new CopyOnWriteArrayList<>();
    /**
     * Can be null when the service was not yet published at construction time. getStub and
     * getNewStub replace it on demand.
     */
    private IReverse mReverseStub;
    /**
     * Ensures that only one IRecoveryStatusListener is installed, however many times getNewStub
     * runs. Without it, each reconnect would add another listener, and each recovery would repeat
     * the re-registration once per listener.
     */
    private boolean mRecoveryListenerRegistered;
    /**
     * Null means "not registered with the service". registerCallback uses that to decide whether
     * to create and register a new stub, so clearing it is how a new registration is forced.
     */
    private ReverseCallbackStub mReverseCallback;
    /**
     * Same null-means-unregistered rule as mReverseCallback, but for the reverse-state callback
     * only.
     */
    private ReverseStateCallbackStub mReverseStateCallback;

    /**
     * One lookup with no retry and no Recovery listener. Both of those come only from getNewStub,
     * the first time getStub finds the proxy missing or dead.
     */
    private Reverse(){
        mReverseStub = IReverse.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_REVERSE"));
    }

    /**
     * Trace: a null proxy triggers getNewStub. If it is still null, IllegalArgumentException is
     * thrown. A non-null proxy whose binder is dead or fails to ping is replaced, and the result
     * of that replacement lookup is returned, which can be null. That is why callers still check
     * for null.
     */
    private IReverse getStub() {
        if (null == mReverseStub) {
            getNewStub();
        }
        if (null == mReverseStub) {
            throw new IllegalArgumentException(TAG + " service doesn't start");
        } else {
            // Runs on every call, so each public method that calls getStub twice checks liveness
            // twice, and the proxy can be swapped between its null check and its actual request.
            if (!mReverseStub.asBinder().isBinderAlive() || !mReverseStub.asBinder().pingBinder()) {
                return getNewStub();
            } else {
                return mReverseStub;
            }
        }
    }
    /**
     * Replaces the cached proxy, then re-registers callbacks for listeners that already exist,
     * then installs the recovery listener once. mReverseStub must be assigned before recoverLink,
     * because recoverLink returns early on null and its register calls read the proxy through
     * getStub.
     */
    private IReverse getNewStub(){
        LogUtil.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(15);
        LogUtil.i(TAG, "==== getNewStub() getService ====");
        mReverseStub = IReverse.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_REVERSE"));
        recoverLink();
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            // On recovery, both cached callback fields are cleared and both callbacks are
            // registered again. Unlike recoverLink, this does not look at the listener lists
            // first.
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener() {
                @Override
                public void onRecoveryStatus() {
                    // Both registrations share one try block, so a RemoteException from the first
                    // one skips the second.
                    try {
                        mReverseCallback = null;
                        mReverseStateCallback = null;
                        Reverse.this.registerCallback();
                        Reverse.this.registerReverseStateCallback();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return mReverseStub;
    }
    /**
     * Re-registers only the callback groups that currently have listeners. With a null proxy it
     * logs and leaves the cached callback fields untouched.
     */
    private void recoverLink() {
        if (null == mReverseStub) {
            Log.e(TAG, "mReverseStub is null");
            return;
        }
        if (mReverseStateObservers.size() > 0) {
            try {
                // Clearing the field is what makes registerReverseStateCallback create and
                // register a new stub. If the old object were left in place, the new service
                // connection would never receive a callback.
                mReverseStateCallback = null;
                registerReverseStateCallback();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // One condition over four lists, because all four are served by the single
        // ReverseCallbackStub.
        if ((mReverseObservers.size() > 0) || (mAvmListener.size() > 0) || (mHDAvmListener.size() > 0) || mAvmConnectStateObservers.size() > 0) {
            try {
                mReverseCallback = null;
                registerCallback();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * register reverse listener.
     * {@link ReverseListener}
     */
    public void registerListener(ReverseListener rl) throws RemoteException {
        // Duplicates are ignored. The first listener of any of the four shared kinds creates and
        // registers mReverseCallback. Later ones just join their list, because registerCallback
        // does nothing while the field is non-null.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mReverseObservers.contains(rl)) {
            // The listener is added before the callback is registered, so it is already in the
            // list when the first dispatch arrives.
            mReverseObservers.add(rl);
            registerCallback();
        }

        // The ternary keeps the log line from failing when rl is null.
        LogUtil.i(TAG, "registerListener bcl : " + (rl == null ? null : rl.getClass().getName()));
    }

    /**
     * @return _as_value [int] 方向盘当前角度.
     */
    public int getSteeringWheelAngle() throws RemoteException {
        // The int getters share this pattern: -1 when no proxy is available, otherwise the
        // service's value, with any RemoteException passed on to the caller.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        // getStub runs a second time here, so the binder is pinged again and may be replaced
        // before the request is sent.
        return getStub().getSteeringWheelAngle();
    }

    /**
     * @return _as_value [int] 方向盘正负值.
     */
    public int getSteeringWheelFlag() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getSteeringWheelFlag();
    }

    /**
     * @return 车辆类型
     */
    public int getVehicleType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getVehicleType();
    }

    /**
     * @return 返回整车状态
     */
    public int getCurrentVehicleType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getCurrentVehicleType();
    }
    /**
     * set vehicle type
     */
    public void setVehicleType(int type) throws RemoteException {
        // Void requests that find no proxy only log and return, so the caller gets no signal that
        // nothing was sent.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setVehicleType(type);
    }

    /**
     * 倒车.
     *
     * @param reverse 倒车类型
     */
    public void setReverseType(int reverse) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setReverseType(reverse);
    }

    /**
     * @return 返回倒车摄像头类型
     */
    public int getCameraType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getCameraType();
    }

    /**
     * @param rl{@link ReverseListener}
     * unregister reverse listener.
     */
    public void unRegisterListener(ReverseListener rl) throws RemoteException {
        // unregisterCallback runs even when rl was not in the list. It only tells the service to
        // drop the shared callback once all four shared lists are empty.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mReverseObservers.contains(rl)) {
            mReverseObservers.remove(rl);
        }
        // Example: with two ReverseListeners and one AvmListener registered, removing one
        // ReverseListener leaves the callback in place. Only after the last of all three is
        // removed does the unregister call reach the service.
        unregisterCallback();

        LogUtil.i(TAG, "unRegisterListener bcl : " + (rl == null ? null : rl.getClass().getName()));
    }

    /**
     * 请求AVM状态.
     */
    public void reqAVMReverseState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMReverseState();
    }

    /**
     * AVM同步.
     */
    public void reqAVMSynchronizationData(int carSpeed, byte state, byte frame)
            throws RemoteException {
        // The speed and the two bytes are passed to the service unchanged. No range is checked
        // here.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMSynchronizationData(carSpeed, state, frame);
    }

    /**
     * 请求获取AMV版本.
     */
    public void reqAVMVersion() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMVersion();
    }

    /**
     * 倒车成功后执行该函数.
     */
    public void notifyReverseStartSucess(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().notifyReverseStartSucess(state);
    }

    /**
     * 切换AVM画面.
     *
     * @param frame The value to be set to the avm screen
     */
    public void reqAVMSwitchScreen(byte frame) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMSwitchScreen(frame);
    }

    /**
     * 发送AVM触摸事件.
     */
    public void reqAVMTouchInfo(int x, int y) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMTouchInfo(x, y);
    }

    /**
     * 进入AVM某帧状态.
     *
     * @param key 帧
     */
    public void reqEnterAVMFrame(byte key) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqEnterAVMFrame(key);
    }

    /**
     * 退出当前的AVM的状态状态.
     */
    public void reqExitAVMFrame() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqExitAVMFrame();
    }

    /**
     * 进入AVM设置帧.
     */
    public void reqEnterAVMSettingFrame() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // The two debug lines bracket the binder call, so the gap between their timestamps shows
        // how long the request blocked.
        Log.d(TAG, "reqEnterAVMSettingFrame start");
        getStub().reqEnterAVMSettingFrame();
        Log.d(TAG, "reqEnterAVMSettingFrame end");
    }

    /**
     * 设置车身颜色.
     *
     * @param color 车身颜色
     */
    public void reqChangeCarColor(byte color) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // The elapsed milliseconds include the getStub liveness check on the next line as well as
        // the binder call itself.
        long start = System.currentTimeMillis();
        getStub().reqChangeCarColor(color);
        Log.d(TAG, "reqChangeCarColor takes " + (System.currentTimeMillis() - start));
    }

    /**
     * 请求车机当前AMV数值.
     */
    public void reqCurrentAVMSettingValue() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqCurrentAVMSettingValue();
    }

    /**
     * 设置AVM 语言.
     */
    public void reqChangeAVMLaungage(byte laungage) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqChangeAVMLaungage(laungage);
    }

    /**
     * 设置是否显示轨道线.
     */
    public void reqDisplayTrackLine(byte enable) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqDisplayTrackLine(enable);
    }

    /**
     * 设置转向灯信息，前进档以及方向盘触发信息.
     */
    public void reqAVMStateInfo(byte left, byte right, byte forwardGear, byte steeringWheelTrigger)
            throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMStateInfo(left, right, forwardGear, steeringWheelTrigger);
    }

    /**
     * 设置是否允许AVM动画.
     */
    public void reqAVMAnimationEnable(byte enable) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMAnimationEnable(enable);
    }

    /**
     * 强制复位AVM.
     */
    public void reqAVMReset() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMReset();
    }

    /**
     * 发送AVM控制命令.
     *
     * @param data0 命令数据
     * @param data1 命令数据
     * @param data2 命令数据
     * @param data3 命令数据
     * @param data4 命令数据
     * @param data5 扩展信号
     * @param data6 扩展信号
     */
    public void avmControlCmd(byte data0, byte data1, byte data2, byte data3,
                              byte data4, byte data5, byte data6) {
        // Unlike most requests here, a RemoteException is caught and only printed, so the caller
        // cannot see that the command failed.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().avmControlCmd(data0, data1, data2, data3, data4, data5, data6);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取快速倒车状态.
     *
     * @return 快速倒车状态, 远程调用失败时返回false.
     */
    public boolean getQuickReverseState() throws IllegalStateException, IllegalArgumentException {
        // Returns false both when no proxy exists and when the remote call fails. The declared
        // IllegalArgumentException is what getStub throws when no service can be found at all.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().getQuickReverseState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getReverseState() throws IllegalStateException, IllegalArgumentException {
        // Same failure handling as getQuickReverseState: no proxy and a failed remote call both
        // come back as false.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().getReverseState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public byte getFrameType() throws RemoteException {
        // A byte -1 is returned when there is no proxy; RemoteException still reaches the caller.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getFrameType();
    }
    public String getHDAvmState() throws RemoteException, IllegalArgumentException {
        // An empty string is returned when there is no proxy, rather than null.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getHDAvmState();
    }


    /**
     * 获取AVM_FAP状态.
     */
    public String getFAPState() throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return "";
        }
        return getStub().getFAPState();
    }

    /**
     * 发送高清AVM状态.
     *
     * @param state 状态.
     */
    public void sendHDAvmState(String state) throws RemoteException, IllegalArgumentException {
        // The state string is forwarded as is. The same holds for the other send methods that take
        // a String.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().sendHDAvmState(state);
    }

    /**
     * 发送FAP 67A状态.
     *
     * @param state 状态.
     */
    public void sendFAP67AState(String state) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().sendFAP67AState(state);
    }

    /**
     * 发送FAP 691状态.
     *
     * @param state 状态.
     */
    public void sendFAP691State(String state) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().sendFAP691State(state);
    }

    /**
     * 发送AVM状态.
     *
     * @param state 状态.
     */
    public void sendAvmState(int state) throws RemoteException, IllegalArgumentException {
        // The only send method that takes an int rather than a String. It uses the same no-proxy
        // early return.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().sendAvmState(state);
    }

    /**
     * 发送AVM 5CA状态.
     *
     * @param state 状态.
     */
    public void sendAvm5CAState(String state) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().sendAvm5CAState(state);
    }

    /**
     * 注册倒车状态回调{@link ReverseStateListener}.
     */
    public void registerStateListener(ReverseStateListener rsl) throws RemoteException {
        // Uses its own callback object, separate from the shared ReverseCallbackStub, so
        // registering here never affects the other four listener kinds.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mReverseStateObservers.contains(rsl)) {
            mReverseStateObservers.add(rsl);
            registerReverseStateCallback();
        }

        LogUtil.i(TAG, "registerStateListener bcl : " + (rsl == null ? null : rsl.getClass().getName()) + ", size = " + mReverseStateObservers.size());
    }

    /**
     * 注销倒车状态回调{@link ReverseStateListener}.
     */
    public void unRegisterStateListener(ReverseStateListener rsl) throws RemoteException {
        // The state callback is unregistered only when this removal leaves mReverseStateObservers
        // empty.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mReverseStateObservers.contains(rsl)) {
            mReverseStateObservers.remove(rsl);
        }
        unregisterReverseStateCallback();
    }

    /**
     * Idempotent: it only acts while the field is null. The field is set before the binder call,
     * so a second caller in the meantime does not register another stub.
     */
    private void registerReverseStateCallback() throws RemoteException {
        if (null == mReverseStateCallback) {
            mReverseStateCallback = new ReverseStateCallbackStub();
            getStub().registerReverseStateCallback(mReverseStateCallback);
        }
    }

    /**
     * Clearing the field after unregistering lets a later registerStateListener create and
     * register a new stub.
     */
    private void unregisterReverseStateCallback() throws RemoteException {
        if (mReverseStateCallback != null) {
            if (mReverseStateObservers.size() == 0) {
                getStub().unregisterReverseStateCallback(mReverseStateCallback);
                mReverseStateCallback = null;
            }
        }
    }

    /**
     * Called by the service through binder, so its methods run on a binder thread and not the
     * caller's thread. It forwards each state change to every ReverseStateListener.
     */
    private class ReverseStateCallbackStub extends IReverseStateCallback.Stub {
        /**
         * This callback is invoked when reverse state is changed
         *
         * @param state true : enter reverse state
         *              false : exit reverse state
         */
        @Override
        public void onReverseStateChanged(boolean state) throws RemoteException {
            for (ReverseStateListener rsl : mReverseStateObservers) {
                // Logged once per listener inside the loop, so the number of log lines matches the
                // number of listeners notified.
                LogUtil.i(TAG, "onReverseStateChanged ====== ");
                rsl.onReverseStateChanged(state);
            }
        }
    }

    /**
     * Joins the shared ReverseCallbackStub. A new registration is made with the service only if
     * none of the four shared lists had caused one before.
     */
    public void registerAvmListener(AvmListener rsl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mAvmListener.contains(rsl)) {
            mAvmListener.add(rsl);
            registerCallback();
        }

        LogUtil.i(TAG, "registerAvmListener bcl : " + (rsl == null ? null : rsl.getClass().getName()) + ", size = " + mAvmListener.size());
    }

    /**
     * Removal goes through unregisterCallback, which keeps the shared callback while any other
     * shared list still has listeners.
     */
    public void unRegisterAvmListener(AvmListener rsl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAvmListener.contains(rsl)) {
            mAvmListener.remove(rsl);
        }
        unregisterCallback();
    }

    /**
     * The HD listener shares the same callback registration as the AVM and reverse listeners.
     */
    public void registerHDAvmListener(HDAvmListener hal) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mHDAvmListener.contains(hal)) {
            mHDAvmListener.add(hal);
            registerCallback();
        }
        LogUtil.i(TAG, "registerHDAvmListener hal : " + (hal == null ? null : hal.getClass().getName()) + ", size = " + mHDAvmListener.size());
    }

    /**
     * The size logged after removal is what unregisterCallback just checked for this list.
     */
    public void unRegisterHDAvmListener(HDAvmListener hal) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mHDAvmListener.contains(hal)) {
            mHDAvmListener.remove(hal);
        }
        unregisterCallback();
        LogUtil.i(TAG, "unRegisterHDAvmListener hal : " + (hal == null ? null : hal.getClass().getName()) + ", size = " + mHDAvmListener.size());
    }

    /**
     * Connection-state listeners also ride on the shared ReverseCallbackStub.
     */
    public void registerAvmConnectStateListener(AvmConnectStateListener acsl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mAvmConnectStateObservers.contains(acsl)) {
            mAvmConnectStateObservers.add(acsl);
            registerCallback();
        }
        LogUtil.i(TAG, "registerAvmConnectStateListener acsl : " + (acsl == null ? null : acsl.getClass().getName()) + ", size = " + mAvmConnectStateObservers.size());
    }

    /**
     * Same removal rule as the other shared lists: the service registration is dropped only when
     * all four lists are empty.
     */
    public void unRegisterAvmConnectStateListener(AvmConnectStateListener acsl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAvmConnectStateObservers.contains(acsl)) {
            mAvmConnectStateObservers.remove(acsl);
        }
        unregisterCallback();
        LogUtil.i(TAG, "unRegisterAvmConnectStateListener acsl : " + (acsl == null ? null : acsl.getClass().getName()) + ", size = " + mAvmConnectStateObservers.size());
    }

    /**
     * One stub serves four listener lists. The null check makes repeated calls from different
     * register methods harmless.
     */
    private void registerCallback() throws RemoteException {
        if (null == mReverseCallback) {
            LogUtil.i(TAG, "registerCallback registerReverseCallback new ReverseCallbackStub");
            mReverseCallback = new ReverseCallbackStub();
            getStub().registerReverseCallback(mReverseCallback);
        }
    }

    /**
     * Checks all four shared lists, because dropping the registration while any of them still had
     * listeners would cut off their callbacks.
     */
    private void unregisterCallback() throws RemoteException {
        if (mReverseCallback != null) {
            if ((mHDAvmListener.size() == 0)
                    && (mAvmListener.size() == 0)
                    && (mAvmConnectStateObservers.size() == 0)
                    && (mReverseObservers.size() == 0)
                    ) {
                LogUtil.i(TAG, "unregisterCallback unregisterReverseCallback and mReverseCallback = null");
                getStub().unregisterReverseCallback(mReverseCallback);
                mReverseCallback = null;
            }
        }
    }

    /**
     * Each override logs and then loops over exactly one listener list, in registration order. The
     * ReverseListener methods use mReverseObservers, and the others use mAvmListener,
     * mHDAvmListener or mAvmConnectStateObservers.
     */
    private class ReverseCallbackStub extends IReverseCallback.Stub {
        @Override
        public void onAVMStartResponse() throws RemoteException {
            LogUtil.i(TAG, "onAVMStartResponse  ");
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMStartResponse();
            }
        }

        @Override
        public void onAVMReverseStateResponse(byte reverseState) throws RemoteException {
            LogUtil.i(TAG, "onAVMReverseStateResponse Reverse = " + reverseState);

            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMReverseStateResponse(reverseState);
            }
        }

        @Override
        public void onAVMSoftwareVersionResponse(String version) throws RemoteException {
            LogUtil.i(TAG, "onAVMSoftwareVersionResponse version = " + version);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMSoftwareVersionResponse(version);
            }
        }

        @Override
        public void onAVMHardwareVersionResponse(String version) throws RemoteException {
            LogUtil.i(TAG, "onAVMHardwareVersionResponse version = " + version);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMHardwareVersionResponse(version);
            }
        }

        @Override
        public void onAVMVINResponse(String vin) throws RemoteException {
            LogUtil.i(TAG, "onAVMVINResponse vin = " + vin);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMVINResponse(vin);
            }
        }

        @Override
        public void onAVMCheckViewStateResponse() throws RemoteException {
            LogUtil.i(TAG, "onAVMCheckViewStateResponse ");
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMCheckViewStateResponse();
            }
        }

        @Override
        public void onAVMChangeDAFrameResponse(byte frame) throws RemoteException {
            LogUtil.i(TAG, "onAVMChangeDAFrameResponse frame = " + frame);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMChangeDAFrameResponse(frame);
            }
        }

        @Override
        public void onAVMSettingInfoResponse(byte carColor, byte intelligentEntry, byte avmAnimation) throws RemoteException {
            LogUtil.i(TAG, "onAVMSettingInfoResponse carColor = " +
                    carColor + " intelligentEntry = " + intelligentEntry + " avmAnimation = " + avmAnimation);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMSettingInfoResponse(carColor, intelligentEntry, avmAnimation);
            }
        }

        @Override
        public void onAVMCheckLanguageResponse() throws RemoteException {
            LogUtil.i(TAG, "onAVMCheckLanguageResponse ");
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMCheckLanguageResponse();
            }
        }

        @Override
        public void onRrCenterResponse(byte rrCenter) throws RemoteException {
            LogUtil.i(TAG, "onRrCenterResponse rrCenter = " + rrCenter);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onRrCenterResponse(rrCenter);
            }
        }

        @Override
        public void onRrLeftResponse(byte rrLeft) throws RemoteException {
            LogUtil.i(TAG, "onRrLeftResponse rrLeft = " + rrLeft);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onRrLeftResponse(rrLeft);
            }
        }

        @Override
        public void onRrRightResponse(byte rrRight) throws RemoteException {
            LogUtil.i(TAG, "onRrRightResponse rrRight = " + rrRight);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onRrRightResponse(rrRight);
            }
        }

        @Override
        public void onFrCenterResponse(byte frCenter) throws RemoteException {
            LogUtil.i(TAG, "onFrCenterResponse frCenter = " + frCenter);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrCenterResponse(frCenter);
            }
        }

        @Override
        public void onFrLeftResponse(byte frLeft) throws RemoteException {
            LogUtil.i(TAG, "onFrLeftResponse frLeft = " + frLeft);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrLeftResponse(frLeft);
            }
        }

        @Override
        public void onFrRightResponse(byte rfRight) throws RemoteException {
            LogUtil.i(TAG, "onFrRightResponse rfRight = " + rfRight);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrRightResponse(rfRight);
            }
        }

        @Override
        public void onDistanceResponse(byte distance) throws RemoteException {
            LogUtil.i(TAG, "onDistanceResponse distance = " + distance);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onDistanceResponse(distance);
            }
        }

        @Override
        public void onButtonEnableStatusResponse(byte status) throws RemoteException {
            LogUtil.i(TAG, "onButtonEnableStatusResponse status = " + status);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onButtonEnableStatusResponse(status);
            }
        }

        @Override
        public void onLightsStatusResponse(byte light) throws RemoteException {
            LogUtil.i(TAG, "onLightsStatusResponse light = " + light);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onLightsStatusResponse(light);
            }
        }

        @Override
        public void onCarTypeResponse(byte type) throws RemoteException {
            LogUtil.i(TAG, "onCarTypeResponse type = " + type);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onCarTypeResponse(type);
            }
        }

        @Override
        public void onFrameResponse(byte frame) throws RemoteException {
            LogUtil.i(TAG, "onFrameResponse frame = " + frame);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrameResponse(frame);
            }
        }

        @Override
        public void onAvmBeepSoundResponse(byte sound) throws RemoteException {
            LogUtil.i(TAG, "onAvmBeepSoundResponse sound = " + sound);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAvmBeepSoundResponse(sound);
            }
        }

        @Override
        public void onAVMStatusAndRequestResponseWithIPA(byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte status7) throws RemoteException {
            // The two AvmListener dispatches, unlike the rest of this class, write no log line.
            for (AvmListener bcl : mAvmListener) {
                bcl.onAVMStatusAndRequestResponseWithIPA(status0, status1, status2, status3, status4, status5, status6, status7);
            }
        }

        @Override
        public void onAVMStatusAndRequestResponseNoIPA(byte status0, byte status1) throws RemoteException {

            for (AvmListener bcl : mAvmListener) {
                bcl.onAVMStatusAndRequestResponseNoIPA(status0, status1);
            }
        }

        @Override
        public void onHDAVMStateChanged(String state) throws RemoteException {
            LogUtil.d(TAG, "onHDAVMStateChanged state = " + state);
            // Both HD AVM and FAP state strings go to the same HDAvmListener list, so an
            // HDAvmListener receives both kinds.
            for (HDAvmListener hal : mHDAvmListener) {
                hal.onHDAVMStateChanged(state);
            }
        }

        @Override
        public void onFAPStateChanged(String state) throws RemoteException {
            LogUtil.d(TAG, "onFAPStateChanged state = " + state);
            for (HDAvmListener hal : mHDAvmListener) {
                hal.onFAPStateChanged(state);
            }
        }

        @Override
        public void onHDAVMConnectStateChanged(boolean isConnect) throws RemoteException {
            LogUtil.d(TAG, "onHDAVMConnectStateChanged isConnect = " + isConnect);
            // The connect state comes through the shared callback, not the reverse-state callback,
            // so it needs mReverseCallback to be registered.
            for (AvmConnectStateListener acsl : mAvmConnectStateObservers) {
                acsl.onHDAVMConnectStateChanged(isConnect);
            }
        }
    }
    //interface and class

    /**
     * register
     * {@link #registerListener(ReverseListener)}
     * unregister
     * {@link #unRegisterListener(ReverseListener)}
     */
    public interface ReverseListener {
        /**
         * Each method is called from the matching ReverseCallbackStub method on a binder thread,
         * with the service's arguments unchanged.
         */
        void onAVMStartResponse();

        /**
         * @param reverseState the state of avm .
         */
        void onAVMReverseStateResponse(byte reverseState);

        /**
         * @param version AVM software version information.
         */
        void onAVMSoftwareVersionResponse(String version);

        /**
         * @param version AVM hardware version information.
         */
        void onAVMHardwareVersionResponse(String version);

        /**
         * @param vin AVM vin information.
         */
        void onAVMVINResponse(String vin);

        /**
         * The no-argument responses carry no payload; the call itself is the event.
         */
        void onAVMCheckViewStateResponse();
        void onAVMChangeDAFrameResponse(byte frame);
        void onAVMSettingInfoResponse(byte carColor, byte intelligentEntry, byte avmAnimation);
        void onAVMCheckLanguageResponse();
        /**
         * Each of these single-byte responses forwards the service's byte without interpreting it.
         */
        void onRrCenterResponse(byte rrCenter);
        void onRrLeftResponse(byte rrLeft);
        void onRrRightResponse(byte rrRight);
        void onFrCenterResponse(byte frCenter);
        void onFrLeftResponse(byte frLeft);
        void onFrRightResponse(byte rfRight);
        void onDistanceResponse(byte distance);
        void onButtonEnableStatusResponse(byte status);
        void onLightsStatusResponse(byte light);
        void onCarTypeResponse(byte type);
        void onFrameResponse(byte frame);
        void onAvmBeepSoundResponse(byte sound);
    }

    /**
     * Register
     * {@link #registerStateListener(ReverseStateListener)}
     * Unregister
     * {@link #unRegisterStateListener(ReverseStateListener)}
     */
    public interface ReverseStateListener {
        /**
         * Receives the boolean from ReverseStateCallbackStub.onReverseStateChanged, where true
         * means entering reverse.
         */
        void onReverseStateChanged(boolean isEnterReverse);
    }

    /**
     * Register
     * {@link #registerAvmListener(AvmListener)}
     * Unregister
     * {@link #unRegisterAvmListener(AvmListener)}
     */
    public interface AvmListener {
        /**
         * The eight-byte and two-byte variants are separate service callbacks, and both are
         * forwarded to every AvmListener.
         */
        void onAVMStatusAndRequestResponseWithIPA(byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte status7);
        void onAVMStatusAndRequestResponseNoIPA(byte status0, byte status1);
    }

    /**
     * Register
     * {@link #registerHDAvmListener(HDAvmListener)}
     * Unregister
     * {@link #unRegisterHDAvmListener(HDAvmListener)}
     */
    public interface HDAvmListener {
        /**
         * Both strings are forwarded exactly as the service sent them.
         */
        void onHDAVMStateChanged(String state);
        void onFAPStateChanged(String state);
    }


    /**
     * Register
     * {@link #registerAvmConnectStateListener(AvmConnectStateListener)}
     * UnRegister
     * {@link #unRegisterAvmConnectStateListener(AvmConnectStateListener)}
     */
    public interface AvmConnectStateListener {
        /**
         * Called from onHDAVMConnectStateChanged with its isConnect value.
         */
        void onHDAVMConnectStateChanged(boolean state);
    }

}
