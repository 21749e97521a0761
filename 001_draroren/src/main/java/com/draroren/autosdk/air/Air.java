/*
 * Wraps the binder proxy of a remote air-conditioning service, looked up in ServiceManager, behind
 * one shared instance. Each public command or query gets a live proxy from getStub, logs, and
 * forwards the call unchanged. getStub rebuilds the proxy when its binder is dead or does not
 * answer a ping, and the rebuild re-registers the callback binders. One AirCallbackStub serves
 * both the AirListener and AirUpgradeListener lists, and one AirTransmissionStub serves the
 * IAirTransmission list. Each is registered with the service when the first observer of its kind
 * arrives, and each incoming callback is passed to every observer in the matching copy-on-write
 * list.
 */
package com.draroren.autosdk.air;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 空调模块，用于控制空调，获得空调返回数据
 */
public class Air {

    /**
     * Cached proxy, replaced by getNewStub; it is null when the service lookup found nothing,
     * because asInterface returns null for a null binder.
     */
    private IAir mAirStub;
    /**
     * Makes sure the Recovery listener is added only once per instance, however many times the
     * proxy is rebuilt.
     */
    private boolean mRecoveryListenerRegistered;
    /**
     * Status listeners; the register methods check contains first, so equal listeners are held
     * once. A copy-on-write list lets the callback loops iterate a snapshot while another thread
     * adds or removes.
     */
    private CopyOnWriteArrayList<AirListener> mAirObservers = new CopyOnWriteArrayList<>();
    /**
     * Upgrade listeners share mAirCallback with mAirObservers, so that binder is only unregistered
     * once both lists are empty.
     */
    private CopyOnWriteArrayList<AirUpgradeListener> mAirUpgradeObservers = new CopyOnWriteArrayList<>();
    /**
     * Holds the AIDL IAirTransmission type itself, not the nested AirTransmission interface,
     * because AirTransmissionStub calls these objects with the same AIDL method signature.
     */
    private CopyOnWriteArrayList<IAirTransmission> mAirTransObservers = new CopyOnWriteArrayList<>();
    /**
     * The one callback binder handed to the service; null means none has been created since the
     * last unregister.
     */
    private AirCallbackStub mAirCallback;
    /**
     * The one transmission binder handed to the service, created by the first
     * registerAirTransListener call.
     */
    private AirTransmissionStub mAirTrans;
    private final String TAG = Air.class.getSimpleName();

    /**
     * Shared by every caller, so every caller sees the same proxy and listener lists.
     */
    private static Air mInstance = null;

    /**
     * If the service is not published yet, mAirStub stays null and the first getStub call retries
     * the lookup.
     */
    private Air() {
        mAirStub = IAir.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_AIR"));
    }

    /**
     * Lazily creates the instance on first use and returns that same object on later calls.
     */
    public static Air getInstance() {
        if(null == mInstance)
            mInstance=new Air();
        return mInstance;
    }


    /**
     * Returns the cached proxy only if its binder is alive and answers a ping; a null proxy is
     * rebuilt first, and a non-null dead one is rebuilt at the end. When the proxy was non-null
     * but dead and the new lookup finds nothing, this returns null, which is the case the callers'
     * null checks handle.
     */
    private IAir getStub(){
        if(null == mAirStub){
            LogUtil.i(TAG," get Stub is null do get new Stub ");
            getNewStub();
        }
        // Still null after one fresh lookup: callers get this exception instead of a null return.
        if(null == mAirStub)
            throw  new IllegalArgumentException("Air service doesn't start");

        // isBinderAlive is a local check; pingBinder makes a round trip to the remote process, so
        // every getStub call costs one IPC on the healthy path.
        if(mAirStub.asBinder().isBinderAlive()){
            if(mAirStub.asBinder().pingBinder()){
                return mAirStub;
            }
        }
        // Reached when the binder died or the ping failed.
        return getNewStub();
    }





    /**
     * Rebuilds the proxy in a fixed order: recoveryMechanismDelay, fresh lookup, re-registration
     * of existing callback binders, then the one-time Recovery hook.
     */
    private IAir getNewStub(){
        LogUtil.i(TAG, "getNewStub() invoked IN");

        // Runs before the lookup; the argument is passed through as given.
        LogUtil.recoveryMechanismDelay(15);

        LogUtil.i(TAG, "getNewStub() invoked getService");
        mAirStub = IAir.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_AIR"));
        LogUtil.i(TAG, "getNewStub() invoked recoverLink");
        // Must come after the assignment above so the callback binders are registered with the new
        // proxy rather than the dead one.
        recoverLink();
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            // On a recovery notice, registerAirCallback registers mAirCallback, creating one if it
            // is null, even when no listener is in either list.
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener() {
                @Override
                public void onRecoveryStatus() {
                    try {
                        registerAirCallback();
                    } catch (RemoteException e) {
                        // A failed re-registration is only printed; the listener lists keep their
                        // entries.
                        e.printStackTrace();
                    }
                }
            });
        }
        return mAirStub;
    }

    /**
     * Re-attaches the existing callback binders to the current proxy. The listener lists are left
     * as they are, so observers keep receiving events after a rebuild without registering again.
     */
    private void recoverLink() {
        if (null == mAirStub) {
            Log.e(TAG, "stub is null");
            return;
        }

        // Only re-registers when someone is listening; the lists are the record of what was
        // registered before.
        if (mAirObservers.size() > 0) {
            try {
                getStub().registerAirCallback(mAirCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Upgrade listeners use the same mAirCallback, so the same registration is sent for them.
        if (mAirUpgradeObservers.size() > 0) {
            try {
                getStub().registerAirCallback(mAirCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // mAirTrans is checked too because it is created only by registerAirTransListener.
        if (mAirTransObservers.size() > 0 && mAirTrans != null) {
            try {
                // Uses the field directly; at this point mAirStub was just assigned and found
                // non-null.
                mAirStub.registerAirTransListener(mAirTrans);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the service's project info as the vehicle type, or -1 when getStub returns null. The
     * logged value and the returned value come from two separate remote calls, so they can differ.
     */
    public int getVehicleType() throws RemoteException {
        // Same pattern in every command below: getStub is called for the check, for the log and
        // for the call, and each call pings the binder.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "getVehicleType "
                + getStub().getProjectInfo());
        return getStub().getProjectInfo();
    }

    /**
     * The temperature goes to the service unchanged; no range check is made here.
     */
    public void setTemperatureByVoice(int tem) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Tem ByVoice  "
                + tem);
        getStub().setTemperatureByVoice(tem);
    }

    /**
     * 设置是 吹面模式
     *
     * @param mode: boolean
     */
    public void setBlewFaceMode(boolean mode) throws RemoteException {
        // No local state is kept; the requested mode is only forwarded.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Face Mode  " + mode);
        getStub().setBlewFaceMode(mode);
    }

    /**
     * 设置是 吹脚 和 除霜 模式
     *
     * @param mode: boolean
     */
    public void setBlewFootDefrostMode(boolean mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Foot And Defrost Mode  "
                + mode);
        getStub().setBlewFootDefrostMode(mode);
    }

    /**
     * 设置是 吹面模式 和 吹脚
     *
     * @param mode: boolean
     */
    public void setBlewFaceFoot(boolean mode) throws RemoteException {
        // Face-and-foot is a separate remote call from the face-only and foot-only setters;
        // nothing here makes them exclusive.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Face Mode  "
                + mode);
        getStub().setBlewFaceFoot(mode);
    }

    /**
     * 设置是 吹脚 模式
     *
     * @param mode: boolean
     */
    public void setBlewFootMode(boolean mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Foot Mode  " + mode);
        getStub().setBlewFootMode(mode);
    }

    /**
     * Forwards the on/off request as given; the resulting state comes back, if the service reports
     * it, through the listener callbacks.
     */
    public void setOnOffStatus(boolean status) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set ON/OFF Status  " + status);
        getStub().setOnOffStatus(status);
    }

    /**
     * false doubles as the answer when no proxy is available.
     */
    public boolean getAirAmplifier() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Air Amplifier "
                + getStub().getAirAmplifier());
        return getStub().getAirAmplifier();
    }

    // AC
    public void setMaxAc(boolean max_ac) throws RemoteException {
        // The boolean is forwarded unchanged; the response, if any, arrives through maxAcResponse.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Max A/C maxAc = "
                + max_ac);
        getStub().setMaxAc(max_ac);
    }

    public boolean getMaxAc() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Max A/C "
                + getStub().getMaxAc());
        return getStub().getMaxAc();
    }

    /**
     * The log line makes an extra remote getMaxAc call before setAc is sent.
     */
    public void setAc(boolean ac) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set A/C "
                + getStub().getMaxAc());
        getStub().setAc(ac);
    }

    /**
     * Like the other boolean getters, false is returned when getStub returns null.
     */
    public boolean getAcStatus() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get A/C "
                + getStub().getAcStatus());
        return getStub().getAcStatus();
    }

    /**
     * 单步调整空调温度
     */
    public void setTemperatureOneStep(int leftOrRight, boolean upOrDown) throws RemoteException {
        // Both arguments go to the service unchanged; which int selects which side, and how far
        // one step moves, is decided by the service.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "setTemperatureOneStep direction " + leftOrRight + ", increment " + upOrDown);
        getStub().setTemperatureOneStep(leftOrRight, upOrDown);
    }

    /**
     * 指定左侧温度
     * @param tem: 温度
     */
    public void setLeftTemperature(int tem) throws RemoteException {
        // Absolute set, unlike setTemperatureOneStep; the value is not checked here.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Left Temperature  " + tem);
        getStub().setLeftTemperature(tem);
    }

    /**
     * -1 is returned when getStub returns null, so callers cannot tell that case from a service
     * value of -1.
     */
    public int getLeftTemperature() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Get Left Temperature  "
                + getStub().getLeftTemperature());
        return getStub().getLeftTemperature();
    }

    /**
     * 指定右侧温度值
     * @param tem:  温度值
     */
    public void setRightTemperature(int tem) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Right Temperature  " + tem);
        getStub().setRightTemperature(tem);
    }

    /**
     * Returns the right-side value; -1 when no proxy is available.
     */
    public int getRightTemperature() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Set Right Temperature  "
                + getStub().getRightTemperature());
        return getStub().getRightTemperature();
    }

    /**
     * Inner and outer circulation are set through separate remote calls; this class keeps no
     * combined state.
     */
    public void setInternalRecycle(boolean circulation)
            throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Internal Recycle  " + circulation);
        getStub().setInternalRecycle(circulation);
    }

    public boolean getInternalRecycleStatus() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Internal Recycle  "
                + getStub().getInternalRecycleStatus());
        return getStub().getInternalRecycleStatus();
    }

    /**
     * Forwarded unchanged; switching one circulation mode does not touch the other here.
     */
    public void setOuterCirculation(boolean circulation)
            throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Outer Circulation  "
                + circulation);
        getStub().setOuterCirculation(circulation);
    }

    public boolean getOuterCirculation() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Outer Circulation  "
                + getStub().getOuterCirculation());
        return getStub().getOuterCirculation();
    }

    // front defrost
    public void setFrontDefrost(boolean defrost) throws RemoteException {
        // Front and rear defrost are independent remote calls with matching getters.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Front Defrost  "
                + defrost);
        getStub().setFrontDefrost(defrost);
    }

    public boolean getFrontDefrost() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Front Defrost  "
                + getStub().getFrontDefrost());
        return getStub().getFrontDefrost();
    }

    /**
     * Forwarded unchanged; the result arrives through rearDefrostResponse.
     */
    public void setRearDefrost(boolean defrost) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Rear Defrost  " + defrost);
        getStub().setRearDefrost(defrost);
    }

    public boolean getRearDefrost() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Rear Defrost  "
                + getStub().getRearDefrost());
        return getStub().getRearDefrost();
    }

    // mode
    public void setMode(boolean upOrDown) throws RemoteException {
        // The boolean picks the direction of one step through the mode list, as the service
        // defines it.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Mode  "
                + upOrDown);
        getStub().setMode(upOrDown);
    }

    /**
     * The int flag is passed through; its values are defined by the service.
     */
    public void setModeByVoiceRecognition(int flag) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Mode  "
                + flag);
        getStub().setModeByVoiceRecognition(flag);
    }

    /**
     * Separate remote entry point from setModeByVoiceRecognition, though both only forward an int
     * flag.
     */
    public void setModeEx(int flag) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Mode  "
                + flag);
        getStub().setModeEx(flag);
    }

    /**
     * Returns the service's mode code, or -1 when no proxy is available.
     */
    public int getMode() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Get Mode  " + getStub().getMode());
        return getStub().getMode();
    }

    /**
     * @return the wind speed value
     * @throws RemoteException
     */
    public int getWindSpeed() throws RemoteException {
        // -1 is returned when getStub returns null.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Get Wind Speed  " + getStub().getWindSpeed());
        return getStub().getWindSpeed();
    }

    // Wind Speed
    public void setWindSpeedOneStep(boolean upOrDown) throws RemoteException {
        // The boolean picks the direction of a one-step change.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Wind Speed One Step " + upOrDown);
        getStub().setWindSpeedOneStep(upOrDown);
    }

    /**
     * 直接设置风速
     * @param value: 风速值
     * @throws RemoteException
     */
    public void setWindSpeed(boolean leftOrRight, int value) throws RemoteException {
        // Here the side is a boolean, while setTemperatureOneStep takes an int for its side.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Wind Speed " + leftOrRight + " speed value " + value);
        getStub().setWindSpeed(leftOrRight, value);
    }

    /**
     * Two remote calls: one for the log, one for the returned value.
     */
    public boolean getDual() throws RemoteException {
        LogUtil.i(TAG, "Get Dual  "
                + getStub().getDual());
        return getStub().getDual();
    }

    /**
     * The log reads the dual state from the service before setDual is sent, so it shows the
     * previous state, not the requested one.
     */
    public void setDual(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Dual  "
                + getStub().getDual());
        getStub().setDual(state);
    }

    /**
     * Reports the service's view of its link, and false when no proxy could be obtained.
     */
    public boolean isConnected() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "isConnected "
                + getStub().isConnected());
        return getStub().isConnected();
    }

    /**
     * Sends a raw type byte plus eight status bytes; this method does not interpret them.
     */
    public void setAirConditionStatus(byte type, byte status0,
                                      byte status1, byte status2, byte status3, byte status4,
                                      byte status5, byte status6, byte status7)
            throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "setAirConditionStatus type = " + type
                + " status0 = " + status0 + ", status1 = "
                + status1 + ", status2 = " + status2 + ", status3 = "
                + status3 + ", status4 = " + status4 + ", status5 = "
                + status5 + ", status6 = " + status6);
        getStub().setAirConditionStatus(type, status0, status1, status2,
                status3, status4, status5, status6, status7);
    }

    /**
     *统一注册入口
     */
    public void registerListener(AirListener al) throws RemoteException {
        // Only the first listener across both callback lists creates and registers mAirCallback.
        // If that remote register throws, the listener stays in the list and mAirCallback stays
        // set, so a later recoverLink registers it again.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mAirObservers.contains(al)) {
            mAirObservers.add(al);
            if (mAirCallback == null) {
                mAirCallback = new AirCallbackStub();
                getStub().registerAirCallback(mAirCallback);
            }
        }
        LogUtil.i(TAG, "registerListener al : "
                + (al == null ? null : al.getClass().getName()));
    }

    /**
     * 单独注册 mAirCallback
     */
    public void registerAirCallback() throws RemoteException {
        // Registers on every call, even if mAirCallback is already registered; the Recovery
        // listener relies on this to re-attach after a recovery notice.
        if (mAirCallback == null) {
            mAirCallback = new AirCallbackStub();
        }
        getStub().registerAirCallback(mAirCallback);
    }

    /**
     * Removing a listener that is not present is a no-op, but the empty-list check below still
     * runs.
     */
    public void unRegisterListener(AirListener al) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAirObservers.contains(al)) {
            mAirObservers.remove(al);
        }
        // Upgrade listeners share mAirCallback, so both lists must be empty before it is
        // unregistered.
        if (mAirCallback != null && mAirObservers.size() == 0 && mAirUpgradeObservers.size() == 0) {
            getStub().unregisterAirCallback(mAirCallback);
            // Cleared so the next register call creates and registers a fresh binder.
            mAirCallback = null;
        }
        LogUtil.i(TAG, "unRegisterListener al : "
                + (al == null ? null : al.getClass().getName()));
    }

    /**
     *注册控制 通道
     */
    public void registerAirTransListener(IAirTransmission al) throws RemoteException{
        // Only the first transmission observer creates mAirTrans and registers it with the
        // service; later ones are just added to the list.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mAirTransObservers.contains(al)) {
            mAirTransObservers.add(al);
            if (mAirTrans == null) {
                mAirTrans = new AirTransmissionStub();
                getStub().registerAirTransListener(mAirTrans);
            }
        }
        LogUtil.i(TAG, "registerListener al : "
                + (al == null ? null : al.getClass().getName()));
    }

    public void unRegisterAirTransListener(IAirTransmission al) throws RemoteException{
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAirTransObservers.contains(al)) {
            mAirTransObservers.remove(al);
        }
        // The transmission binder is kept while any AirListener remains, even if the transmission
        // list is empty.
        if (mAirTrans != null && mAirTransObservers.size() == 0 && mAirObservers.size() == 0) {
            getStub().unRegisterAirTransListener(mAirTrans);
            mAirTrans = null;
        }
        LogUtil.i(TAG, "unRegisterListener al : "
                + (al == null ? null : al.getClass().getName()));
    }

    /**
     * Shares the callback binder with registerListener: if status listeners already exist, no new
     * remote registration happens.
     */
    public void registerUpgradeListener(AirUpgradeListener al) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mAirUpgradeObservers.contains(al)) {
            mAirUpgradeObservers.add(al);
            if (mAirCallback == null) {
                mAirCallback = new AirCallbackStub();
                getStub().registerAirCallback(mAirCallback);
            }
        }
        LogUtil.i(TAG, "registerListener al : "
                + (al == null ? null : al.getClass().getName()));
    }

    public void unRegisterUpgradeListener(AirUpgradeListener al) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAirUpgradeObservers.contains(al)) {
            mAirUpgradeObservers.remove(al);
        }
        // Same empty-both-lists rule as unRegisterListener, checked in the opposite order.
        if (mAirCallback != null && mAirUpgradeObservers.size() == 0 && mAirObservers.size() == 0) {
            getStub().unregisterAirCallback(mAirCallback);
            mAirCallback = null;
        }
        LogUtil.i(TAG, "unRegisterListener al : "
                + (al == null ? null : al.getClass().getName()));
    }

    /**
     * No value is returned; any answer from the service comes through the callback binder.
     */
    public void reqVersionCmd() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqVersionCmd();
    }

    /**
     * -1 is returned when no proxy is available; otherwise the service's own result code is passed
     * back.
     */
    public int setUpgradePath(String path) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().setUpgradePath(path);
    }

    /**
     * Sent as given; progress, if reported, reaches upgrade listeners through
     * upgradeStateResponse.
     */
    public void reqStartUpgradeCmd() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqStartUpgradeCmd();
    }

    /**
     * 回调 状态数据
     */
    public interface AirListener {
        /**
         * Methods of this interface are called from AirCallbackStub, which runs on a binder thread
         * of this process rather than the main thread.
         */
        void onAirConnectedResponse(boolean isConnected);

        /**
         * Seven bytes; the dispatcher fills status6 from the service parameter it names
         * lengthOfData.
         */
        void onAirConditionStatus(byte status0,
                                  byte status1, byte status2, byte status3, byte status4,
                                  byte status5, byte status6);

        /**
         * dura is passed through unchanged; the dispatcher logs it as "key".
         */
        void maxAcResponse(boolean maxAc, int dura);

        void acResponse(boolean ac, int dura);

        void internalRecycleResponse(boolean internalRecycle, int dura);

        void outerCirculationResponse(boolean outerCirculation, int dura);

        void dualResponse(boolean dual, int dura);

        void modeResponse(int mode, int dura);

        void airAmplifierResponse(boolean airAmplifier, int dura);

        void frontDefrostResponse(boolean defrost, int dura);

        void rearDefrostResponse(boolean defrost, int dura);

        void displayStatusResponse(boolean open, int dura);

        void windSpeedResponse(int windSpeed, int dura);

        void leftTemperatureResponse(int temperature, int dura);

        void rightTemperatureResponse(int temperature, int dura);

    }

    /**
     * Fed from the same AirCallbackStub as AirListener, but only from its upgrade and version
     * callbacks.
     */
    public interface AirUpgradeListener {
        void upgradeStateResponse(int result);

        void softwareVersionResponse(String version);
    }

    public interface AirTransmission {
        void onAirConditionStatus(byte type,
                                  byte status0, byte status1, byte status2, byte status3,
                                  byte status4, byte status5, byte status6, byte status7,
                                  byte status8);
    }

    /**
     * Receives raw status frames from the service and calls the same AIDL method on each local
     * observer.
     */
    private class AirTransmissionStub extends IAirTransmission.Stub{

        @Override
        public void onAirConditionStatus(byte type, byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte status6, byte lengthOfData, byte status8) throws RemoteException {
            // Iterates a snapshot, so observers added or removed during dispatch do not disturb
            // this loop; a runtime exception from one observer ends the loop for the rest.
            for (IAirTransmission al : mAirTransObservers) {
                LogUtil.i(TAG, "onAirConditionStatus : ");
                // The byte named lengthOfData is passed on in the ninth slot, where
                // IAirTransmission expects it.
                al.onAirConditionStatus(type,status0,status1,status2,status3,status4,status5,status6,lengthOfData,status8);
            }
        }
    }

    /**
     * Single callback binder; each method logs and passes the call on to every listener in the
     * matching list.
     */
    private class AirCallbackStub extends IAirCallback.Stub {

        @Override
        public void onAirConnectedResponse(boolean isConnected)
                throws RemoteException {
            // Snapshot iteration; if one listener throws a runtime exception, the listeners after
            // it do not get this event.
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "leftTemperatureResponse  " + isConnected);
                al.onAirConnectedResponse(isConnected);
            }
        }

        @Override
        public void onAirConditionStatus(byte status0, byte status1, byte status2, byte status3, byte status4, byte status5, byte lengthOfData) throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "onAirConditionStatus : ");
                // The service's last byte, named lengthOfData here, lands in the listener's
                // status6 parameter.
                al.onAirConditionStatus(status0, status1, status2, status3, status4, status5, lengthOfData);
            }
        }

        @Override
        public void maxAcResponse(boolean max_ac, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "maxAcResponse  " + max_ac + ", key " + dura);
                // max_ac and dura are forwarded unchanged.
                al.maxAcResponse(max_ac, dura);
            }
        }

        @Override
        public void acResponse(boolean ac, int dura) throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "acResponse  " + ac + ", key " + dura);
                // Each listener receives the same values in list order.
                al.acResponse(ac, dura);
            }
        }

        @Override
        public void internalRecycleResponse(boolean internalRecycle, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "internalRecycleResponse  "
                        + internalRecycle + ", key " + dura);
                // Forwarded unchanged; dura is logged as "key".
                al.internalRecycleResponse(internalRecycle, dura);
            }
        }

        @Override
        public void outerCirculationResponse(boolean outerCirculation, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "outerCirculationResponse  "
                        + outerCirculation + ", key " + dura);
                // Forwarded unchanged to every status listener.
                al.outerCirculationResponse(outerCirculation, dura);
            }
        }

        @Override
        public void dualResponse(boolean dual, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "dualResponse  " + dual
                        + ", key " + dura);
                // Forwarded unchanged to every status listener.
                al.dualResponse(dual, dura);
            }
        }

        @Override
        public void modeResponse(int mode, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "modeResponse  " + mode
                        + ", key " + dura);
                // The mode int comes from the service unchanged, in the same value space as
                // getMode.
                al.modeResponse(mode, dura);
            }
        }

        @Override
        public void airAmplifierResponse(boolean airAmplifier, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "airAmplifierResponse  "
                        + airAmplifier + ", key " + dura);
                // Forwarded unchanged to every status listener.
                al.airAmplifierResponse(airAmplifier, dura);
            }
        }

        @Override
        public void frontDefrostResponse(boolean frontDefrost, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "frontDefrostResponse  "
                        + frontDefrost + ", key " + dura);
                // Forwarded unchanged to every status listener.
                al.frontDefrostResponse(frontDefrost, dura);
            }
        }

        @Override
        public void rearDefrostResponse(boolean rearDefrost, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "rearDefrostResponse  "
                        + rearDefrost + ", key " + dura);
                // Forwarded unchanged to every status listener.
                al.rearDefrostResponse(rearDefrost, dura);
            }
        }

        @Override
        public void displayStatusResponse(boolean open, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "displayStatusResponse  " + open
                        + ", key " + dura);
                // Forwarded unchanged to every status listener.
                al.displayStatusResponse(open, dura);
            }
        }

        @Override
        public void windSpeedResponse(int windSpeed, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "windSpeedResponse  "
                        + windSpeed + ", key " + dura);
                // Forwarded unchanged, in the same value space as getWindSpeed.
                al.windSpeedResponse(windSpeed, dura);
            }
        }

        @Override
        public void leftTemperatureResponse(int leftTemperature, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "leftTemperatureResponse  "
                        + leftTemperature + ", key " + dura);
                // Forwarded unchanged, in the same value space as getLeftTemperature.
                al.leftTemperatureResponse(leftTemperature, dura);
            }
        }

        @Override
        public void rightTemperatureResponse(int rightTemperature, int dura)
                throws RemoteException {
            for (final AirListener al : mAirObservers) {
                LogUtil.i(TAG, "rightTemperatureResponse  "
                        + rightTemperature + ", key " + dura);
                // Forwarded unchanged, in the same value space as getRightTemperature.
                al.rightTemperatureResponse(rightTemperature, dura);
            }
        }

        @Override
        public void upgradeStateResponse(int result) throws RemoteException {
            // Goes only to upgrade listeners; status listeners on the same binder never see it.
            for (final AirUpgradeListener al : mAirUpgradeObservers) {
                LogUtil.i(TAG, "upgradeStateResponse  " + result);
                al.upgradeStateResponse(result);
            }
        }

        @Override
        public void softwareVersionResponse(String version)
                throws RemoteException {
            for (final AirUpgradeListener al : mAirUpgradeObservers) {
                LogUtil.i(TAG, "softwareVersionResponse  " + version);
                // The version string is passed on as received, including null.
                al.softwareVersionResponse(version);
            }
        }

    }

}
