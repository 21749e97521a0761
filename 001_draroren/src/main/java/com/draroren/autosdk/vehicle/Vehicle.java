/*
 * Wraps a binder connection to a vehicle service found by name through ServiceManager, and offers
 * state getters, a few setters and four kinds of listener registration. Every public call goes
 * through getStub, which keeps the cached proxy while its binder answers and otherwise fetches a
 * new one through getNewStub. All listeners share one VehicleCallbackStub, which is registered
 * with the service on the first registration and unregistered once all four lists are empty. That
 * stub sends each incoming event to the matching list. After a reconnect or a recovery notice the
 * callback is dropped and registered again, so existing listeners keep receiving events.
 */
package com.draroren.autosdk.vehicle;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.text.TextUtils;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton: the holder class below creates the one instance lazily on the first
 * getInstance call, and JVM class initialization rules make that creation thread-safe.
 */
public class Vehicle {
    private static final String DATE = "20200426";
    private static final String TAG = Vehicle.class.getSimpleName() + DATE;
    /**
     * Cached proxy. It is null when the service was not yet registered at construction, in which
     * case getStub looks it up again.
     */
    private IVehicle mVehicleStub;
    /**
     * Keeps getNewStub, which can run many times in the life of the singleton, from adding a
     * second recovery listener.
     */
    private boolean mRecoveryListenerRegistered;

    /**
     * Copy-on-write lists let the callback stub iterate over a snapshot while other threads add or
     * remove listeners, so a removal during dispatch does not disturb the loop in progress.
     */
    private CopyOnWriteArrayList<VehicleListener> mVehicleObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<VehicleIllListener> mVehicleIllListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ScreenStatusListener> mScreenStatusObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<CarWindowListener> mCarWindowObservers = new CopyOnWriteArrayList<>();
    /**
     * One callback shared by all four lists. Null means it is not currently registered with the
     * service, and registerCallback takes that as the signal to register again.
     */
    private VehicleCallbackStub mVehicleCallback;
    /**
     * Package name and key sent with registerVehicleCallback. applyCredentials replaces them, and
     * the screen and window registrations send whatever pair is stored at that moment.
     */
    private String mPackageName = "something";
    private String mKey = "sth";

    private Vehicle() {
        // getService can return null if the service is not up yet, which leaves the proxy null
        // until getStub retries.
        mVehicleStub = IVehicle.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_VEHICLE"));
    }

    private static class VehicleHolder {
        private static final Vehicle mVehicle = new Vehicle();
    }

    public static Vehicle getInstance() {
        return VehicleHolder.mVehicle;
    }

    /**
     * Returns a live proxy or null. A null cache triggers getNewStub, and if that is still null
     * the method logs and returns null. A non-null proxy whose binder is alive and answers
     * pingBinder is returned as is, otherwise a new one is fetched. Callers call this twice, once
     * for the null check and once for the real call, so one public method may ping twice.
     */
    private IVehicle getStub() {
        if (null == mVehicleStub) {
            //如果没拿到，最后确认下service是否有启动
            getNewStub();
        }
        //如果还不行，无解。
        if (null == mVehicleStub) {
            // Both lookups failed, and each public method then returns its own default or does
            // nothing.
            LogUtil.e(TAG, "Vehicle service doesn't start");
            return null;
        }
        // Both checks are needed: isBinderAlive reports a death already known locally, while
        // pingBinder makes a round trip. A proxy to a stopped or restarted service fails here and
        // is replaced.
        if (mVehicleStub.asBinder().isBinderAlive() && mVehicleStub.asBinder().pingBinder()) {
            return mVehicleStub;
        }
        // The result can still be null if the new lookup fails, and callers check for that.
        return getNewStub();
    }

    /**
     * Reconnects in several steps. It calls LogUtil.recoveryMechanismDelay(15), looks the service
     * up again, re-registers the shared callback if any listener exists, and on its first run
     * hooks a recovery listener. It returns the new proxy, which may be null.
     */
    private IVehicle getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(15);
        LogUtil.i(TAG, "==== getNewStub() getService ====");
        mVehicleStub = IVehicle.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_VEHICLE"));

        // Must come after the proxy is replaced, because registerCallback sends the callback
        // through getStub and would otherwise still be working against the old binder.
        recoverLink();

        if (!mRecoveryListenerRegistered) {
            // The flag is set before registering, so a nested getNewStub triggered along the way
            // cannot add a second listener.
            mRecoveryListenerRegistered = true;
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener() {
                @Override
                public void onRecoveryStatus() {
                    try {
                        // Clearing the callback first makes registerCallback create a new stub and
                        // send it to the service, because with a non-null callback it returns true
                        // without any call. Unlike recoverLink, this runs even when no listener is
                        // present.
                        mVehicleCallback = null;
                        registerCallback();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        return mVehicleStub;
    }

    /**
     * Restores the shared callback on a freshly fetched proxy, but only when at least one of the
     * four lists holds a listener. With all lists empty nothing is registered until the next
     * registration.
     */
    private void recoverLink() {
        if (null == mVehicleStub) {
            Log.e(TAG, "mVehicleStub is null");
            return;
        }
        if (mVehicleObservers.size() > 0 || mVehicleIllListeners.size() > 0 || mScreenStatusObservers.size() > 0 || mCarWindowObservers.size() > 0) {
            try {
                // 请注意 链路恢复接口中只是对车辆相关链路 进行统一注册。
                mVehicleCallback = null;
                // The old callback was registered with the lost service, so it is dropped without
                // unregistering, and a new one is created and registered on the current proxy.
                registerCallback();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void registerListener(VehicleListener vl) throws RemoteException {
    }

    /**
     * Adds the listener once and ignores a duplicate, stores the caller's package name with
     * permission as the key, then makes sure the shared callback is registered. The result is
     * false with no proxy, otherwise it is the service's registration result. It is true when the
     * callback was already registered with the same pair.
     */
    public boolean registerVehicleIllListener(VehicleIllListener vil, Context context, String permission) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        boolean ret = false;
        if (!mVehicleIllListeners.contains(vil)) {
            mVehicleIllListeners.add(vil);
        }
        // Must run before registerCallback: if the credentials changed, it unregisters the
        // existing callback so the following call registers again under the new pair.
        applyCredentials(context.getPackageName(), permission);
        ret = registerCallback();
        return ret;
    }

    /**
     * Removes the listener if present, then unregisters the shared callback only when every list
     * is now empty. Passing an unknown listener leaves the lists unchanged but still runs that
     * check.
     */
    public void unRegisterVehicleIllListener(VehicleIllListener vl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mVehicleIllListeners.contains(vl)) {
            mVehicleIllListeners.remove(vl);
        }
        unregisterCallback();
    }

    /**
     * Same flow as registerVehicleIllListener, for the general vehicle event list that receives
     * most events.
     */
    public boolean registerListener(VehicleListener vl, Context context, String permission) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        boolean ret = false;
        if (!mVehicleObservers.contains(vl)) {
            mVehicleObservers.add(vl);
        }
        applyCredentials(context.getPackageName(), permission);
        ret = registerCallback();
        return ret;
    }

    /**
     * Example: with one vehicle listener and one window listener registered, removing the vehicle
     * listener keeps the callback, because the window list is not empty.
     */
    public void unRegisterListener(VehicleListener vl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mVehicleObservers.contains(vl)) {
            mVehicleObservers.remove(vl);
        }
        unregisterCallback();
    }

    /**
     * Unlike the two registrations above, no credentials are applied, so a first registration here
     * sends the package name and key already stored.
     */
    public boolean registerScreenStatusListener(ScreenStatusListener ssl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        boolean ret = false;
        if (!mScreenStatusObservers.contains(ssl)) {
            mScreenStatusObservers.add(ssl);
        }
        ret = registerCallback();
        return ret;
    }

    /**
     * Same rule as unRegisterListener: the service registration ends only when this was the last
     * listener in any list.
     */
    public void unRegisterScreenStatusListener(ScreenStatusListener vl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mScreenStatusObservers.contains(vl)) {
            mScreenStatusObservers.remove(vl);
        }
        unregisterCallback();
    }

    /**
     * Same flow as registerScreenStatusListener, for window change events, and likewise without
     * applying credentials.
     */
    public boolean registerCarWindowListener(CarWindowListener cwl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        boolean ret = false;
        if (!mCarWindowObservers.contains(cwl)) {
            mCarWindowObservers.add(cwl);
        }
        ret = registerCallback();
        return ret;
    }

    /**
     * Removing the last window listener unregisters the callback only if the other three lists are
     * already empty.
     */
    public void unRegisterCarWindowListener(CarWindowListener cwl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mCarWindowObservers.contains(cwl)) {
            mCarWindowObservers.remove(cwl);
        }
        unregisterCallback();
    }

    /**
     * Registers the shared callback only when none is registered. Example: the first
     * registerListener creates the stub and returns the service's result, and a later
     * registerCarWindowListener finds it set and returns true without a service call.
     */
    private boolean registerCallback() throws RemoteException {
        boolean ret = true;
        if (null == mVehicleCallback) {
            mVehicleCallback = new VehicleCallbackStub();
            ret = getStub().registerVehicleCallback(mVehicleCallback, mPackageName, mKey);
            LogUtil.d(TAG, "registerCallback registerVehicleCallback ret = " + ret);
        }
        return ret;
    }

    /**
     * Example: the callback is registered with package "a" and key "p1". A call with "a" and "p2"
     * unregisters it and clears it, then stores the new pair, while a call with "a" and "p1"
     * leaves the registration alone. TextUtils.equals treats two nulls as equal. Without a
     * registered callback, the method only stores the pair.
     */
    private void applyCredentials(String packageName, String key) throws RemoteException {
        if (mVehicleCallback != null && !(TextUtils.equals(mPackageName, packageName) && TextUtils.equals(mKey, key))) {
            getStub().unregisterVehicleCallback(mVehicleCallback);
            mVehicleCallback = null;
        }
        mPackageName = packageName;
        mKey = key;
    }

    /**
     * Returns at once when nothing is registered. While any list still holds a listener the
     * callback stays, so events keep flowing to the rest.
     */
    private void unregisterCallback() throws RemoteException {
        if (mVehicleCallback == null) {
            return;
        }
        if (mVehicleIllListeners.size() == 0
                && mVehicleObservers.size() == 0
                && mScreenStatusObservers.size() == 0
                && mCarWindowObservers.size() == 0) {
            getStub().unregisterVehicleCallback(mVehicleCallback);
            mVehicleCallback = null;
            LogUtil.d(TAG, "unregisterCallback unregisterVehicleCallback");
        }
    }

    /**
     * With no proxy this returns false. A RemoteException from the service call is printed and the
     * method then returns true.
     */
    public boolean isAccOn() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().isAccOn();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns -1 when no proxy is available. A RemoteException from the service call goes to the
     * caller, as it does for the other getters that declare it.
     */
    public int getVehicleType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getVehicleType();
    }

    /**
     * With no proxy this reports true. If the service call throws, the exception is printed and
     * false is returned.
     */
    public boolean isSafetyLockEnabled() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return true;
        }
        try {
            return getStub().isSafetyLockEnabled();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true when no proxy is available.
     */
    public boolean getKeyLeaveCarState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return true;
        }
        return getStub().getKeyLeaveCarState();
    }

    /**
     * Returns -1 when no proxy is available; otherwise the service value is passed through
     * unchanged.
     */
    public int getParkState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getParkState();
    }

    /**
     * With no proxy an empty array is returned rather than null, so callers can test the length
     * without a null check. The same holds for the two int array getters below.
     */
    public boolean[] getDoorState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return new boolean[0];
        }
        return getStub().getDoorState();
    }

    public boolean getIgnState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().getIgnState();
    }

    public int[] getSaftBelt() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return new int[0];
        }
        return getStub().getSaftBelt();
    }

    public int[] getTpmsStatus() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return new int[0];
        }
        return getStub().getTpmsStatus();
    }

    /**
     * -1 marks the no-proxy case here and in getTurnLight.
     */
    public int getSpeed() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getSpeed();
    }

    public int getTurnLight() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getTurnLight();
    }

    public boolean isL42PAVMType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().isL42PAVMType();
    }

    /**
     * Without a proxy the call does nothing. Otherwise a RemoteException goes to the caller.
     */
    public void setOffScreenState(boolean isOff) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setOffScreenState(isOff);
    }

    public boolean getOffScreenState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().getOffScreenState();
    }

    /**
     * Same behavior as setOffScreenState: silent without a proxy, exception to the caller
     * otherwise.
     */
    public void setUpdateState(boolean updateState) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setUpdateState(updateState);
    }

    public boolean getUpdateState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().getUpdateState();
    }

    /**
     * Unlike the other setters, this one catches and prints RemoteException, so the caller never
     * sees a failure.
     */
    public void setVehicleState(int type, int action) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().setVehicleState(type, action);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 when no proxy is available.
     */
    public int getSkyLight() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 1;
        }
        return getStub().getSkyLight();
    }

    /**
     * 车窗状态获取
     */
    public int getCarWindow(int type) throws RemoteException {
        // With no proxy this returns 1. Otherwise type is passed to the service unchanged, and the
        // service's value is returned.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return 1;
        }
        return getStub().getCarWindow(type);
    }

    /**
     * Receives the events the shared callback sends to the general list. Incoming binder calls run
     * on binder threads, so implementations that touch UI must switch threads themselves.
     */
    public interface VehicleListener {

        void onHydraulicOilDetectedResponse(int state);

        void onDetectedEngineResponse(int state);

        void onVDCDetectionResponse(int state);

        void onEPSDetectionResponse(int state);

        void onABSFaultResponse(int state);

        void onLaneWarningSensorInfoResponse(int state);

        void onVehicleGearInfoResponse(int ver);

        void onVehicleSpeedPulseInfoResponse(int data);

        void onSteeringWheelAngleResponse(int data);

        void onRemainingOil(int i, int avgFuel, int j, int gear);

        void onAverageFuelConsumptionResponse(float data);

        void onEngineRotatingSpeedResponse(float value);

        void onThrottleEffortsResponse(int percent);

        void onBrakeForceResponse(int percent);

        void onVehicleMileageInfoResponse(float data);

        void onTotalMileageResponse(long data);

        void onTurnSignalsInfoResponse(int turnSignal);

        void onIllStateResponse(boolean on, boolean on1, boolean on2, boolean on3);

        void onWiperStateResponse(int state);

        void onBatteryPowerResponse(int percent);

        void onVehicleSpeedInfoResponse(int speed);

        void onTpmsInfoResponse(int pressure, int position, int state);

        void onSafetyBeltResponse(int driverBelt, int copilotLocationBelt);

        void onIgnResponse(boolean on);

        void onStreeringWheelReationSpeed(int swRotation, int swRotationSpeed);

        void onDoorResponse(boolean frontLeft, boolean frontRight, boolean leftBack, boolean rightBack, boolean back);

        void onParkingResponse(int brakeState);

        void keyLeaveCarRemind(boolean on);

        void onAccStateResponse(boolean on);

    }

    /**
     * Receives the three events that the callback stub sends to this list instead of the general
     * one.
     */
    public interface VehicleIllListener {
        void onEQPinData(byte data1, byte data2, byte data3, byte data4);

        void onMROutPutStatusResponse(int dutyRatio);

        void onILLContStatusResponse(int state);
    }

    /**
     * Receives only onOffScreenStateChanged from the shared callback.
     */
    public interface ScreenStatusListener {
        void onOffScreenStateChanged(boolean isOffScreen);
    }

    /**
     * Receives window changes as one call carrying all five values.
     */
    public interface CarWindowListener {
        void onCarWindowChanged(int skylight, int leftFront, int rightFront, int leftRear, int rightRear);
    }

    /**
     * One stub sends each service event to the list matching its type. onILLContStatusResponse,
     * onMROutPutStatusResponse and onEQPinData go to mVehicleIllListeners, onOffScreenStateChanged
     * goes to the screen list, onCarWindowChanged goes to the window list, and the rest go to
     * mVehicleObservers. Each handler logs the values, then calls listeners in list order. A
     * runtime exception from one listener ends delivery of that event to the rest of the list.
     */
    private class VehicleCallbackStub extends IVehicleCallback.Stub {
        @Override
        public void onHydraulicOilDetectedResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onHydraulicOilDetectedResponse  state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onHydraulicOilDetectedResponse(state);
            }
        }

        @Override
        public void onDetectedEngineResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onDetectedEngineResponse  state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onDetectedEngineResponse(state);
            }
        }

        @Override
        public void onVDCDetectionResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onVDCDetectionResponse  state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVDCDetectionResponse(state);
            }
        }

        @Override
        public void onEPSDetectionResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onEPSDetectionResponse  state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onEPSDetectionResponse(state);
            }
        }

        @Override
        public void onABSFaultResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onABSFaultResponse  state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onABSFaultResponse(state);
            }
        }

        @Override
        public void onLaneWarningSensorInfoResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onLaneWarningSensorInfoResponse  state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onLaneWarningSensorInfoResponse(state);
            }
        }

        @Override
        public void onVehicleGearInfoResponse(int gear) throws RemoteException {
            LogUtil.i(TAG, "onVehicleGearInfoResponse  gear : " + gear);

            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleGearInfoResponse(gear);
            }
        }

        @Override
        public void onVehicleSpeedPulseInfoResponse(int speedPulse) throws RemoteException {
            LogUtil.i(TAG, "onVehicleSpeedPulseInfoResponse  speedPulse : " + speedPulse);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleSpeedPulseInfoResponse(speedPulse);
            }
        }

        @Override
        public void onSteeringWheelAngleResponse(int angle) throws RemoteException {
            LogUtil.i(TAG, "onSteeringWheelAngleResponse  angle : " + angle);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onSteeringWheelAngleResponse(angle);
            }
        }

        /**
         * Only oil is logged, but all four values go to each listener unchanged and in the same
         * order.
         */
        @Override
        public void onRemainingOil(int oil, int avgFuel, int lowFuelwarning, int lowFuelwarning2) throws RemoteException {
            LogUtil.i(TAG, "onRemainingOil  oil : " + oil);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onRemainingOil(oil, avgFuel, lowFuelwarning, lowFuelwarning2);
            }
        }

        @Override
        public void onAverageFuelConsumptionResponse(float value) throws RemoteException {
            LogUtil.i(TAG, "onAverageFuelConsumptionResponse  value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onAverageFuelConsumptionResponse(value);
            }
        }

        @Override
        public void onEngineRotatingSpeedResponse(float value) throws RemoteException {
            LogUtil.i(TAG, "onEngineRotatingSpeedResponse  value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onEngineRotatingSpeedResponse(value);
            }
        }

        @Override
        public void onThrottleEffortsResponse(int percent) throws RemoteException {
            LogUtil.i(TAG, "onThrottleEffortsResponse  percent : " + percent);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onThrottleEffortsResponse(percent);
            }
        }

        @Override
        public void onBrakeForceResponse(int value) throws RemoteException {
            LogUtil.i(TAG, "onBrakeForceResponse  value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onBrakeForceResponse(value);
            }
        }

        @Override
        public void onVehicleMileageInfoResponse(float value) throws RemoteException {
            LogUtil.i(TAG, "onVehicleMileageInfoResponse  value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleMileageInfoResponse(value);
            }
        }

        @Override
        public void onTotalMileageResponse(long value) throws RemoteException {
            LogUtil.i(TAG, "onTotalMileageResponse  value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onTotalMileageResponse(value);
            }
        }

        @Override
        public void onTurnSignalsInfoResponse(int value) throws RemoteException {
            LogUtil.i(TAG, "onTurnSignalsInfoResponse  value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onTurnSignalsInfoResponse(value);
            }
        }

        @Override
        public void onIllStateResponse(boolean beamLight, boolean highBeam, boolean rearLight, boolean frontFogLamps) throws RemoteException {
            LogUtil.i(TAG, "onIllStateResponse  beamLight : " + beamLight + " highBeam : " + highBeam + " rearLight : " + rearLight + " frontFogLamps : " + frontFogLamps);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onIllStateResponse(beamLight, highBeam, rearLight, frontFogLamps);
            }
        }

        /**
         * Sent to the ill list only, so general vehicle listeners never see this event.
         */
        @Override
        public void onILLContStatusResponse(int status) throws RemoteException {
            LogUtil.i(TAG, "onILLContStatusResponse  status : " + status);
            for (VehicleIllListener vl : mVehicleIllListeners) {
                vl.onILLContStatusResponse(status);
            }
        }

        @Override
        public void onMROutPutStatusResponse(int status) {
            LogUtil.i(TAG, "onMROutPutStatusResponse  status : " + status);
            for (VehicleIllListener vl : mVehicleIllListeners) {
                vl.onMROutPutStatusResponse(status);
            }
        }

        /**
         * All four bytes are logged and passed on as received, without decoding.
         */
        @Override
        public void onEQPinData(byte data1, byte data2, byte data3, byte data4) throws RemoteException {
            LogUtil.i(TAG, "onEQPinData  data1 : " + data1 + " data2 : " + data2 + "  data3 : " + data3 + " data4 : " + data4);
            for (VehicleIllListener vl : mVehicleIllListeners) {
                vl.onEQPinData(data1, data2, data3, data4);
            }
        }

        @Override
        public void onWiperStateResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onWiperStateResponse  state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onWiperStateResponse(state);
            }
        }

        @Override
        public void onBatteryPowerResponse(int percent) throws RemoteException {
            LogUtil.i(TAG, "onBatteryPowerResponse  percent : " + percent);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onBatteryPowerResponse(percent);
            }
        }

        @Override
        public void onVehicleSpeedInfoResponse(int speed) throws RemoteException {
            LogUtil.i(TAG, "onVehicleSpeedInfoResponse  speed : " + speed);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleSpeedInfoResponse(speed);
            }
        }

        @Override
        public void onTpmsInfoResponse(int value, int which, int state) throws RemoteException {
            LogUtil.i(TAG, "onTpmsInfoResponse  value : " + value + " which : " + which + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onTpmsInfoResponse(value, which, state);
            }
        }

        @Override
        public void onSafetyBeltResponse(int mainBelt, int subBelt) throws RemoteException {
            LogUtil.i(TAG, "onSafetyBeltResponse  mainBelt : " + mainBelt + " subBelt : " + subBelt);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onSafetyBeltResponse(mainBelt, subBelt);
            }
        }

        @Override
        public void onStreeringWheelReationSpeed(int swRotation, int swRotationSpeed) throws RemoteException {
            LogUtil.i(TAG, "onStreeringWheelReationSpeed  swRotation : " + swRotation + " swRotationSpeed : " + swRotationSpeed);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onStreeringWheelReationSpeed(swRotation, swRotationSpeed);
            }
        }

        @Override
        public void onIgnResponse(boolean ign) throws RemoteException {
            LogUtil.i(TAG, "onIgnResponse  ign : " + ign);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onIgnResponse(ign);
            }
        }

        @Override
        public void onDoorResponse(boolean frontLeft, boolean frontRight, boolean rearLeft, boolean rearRight, boolean back) throws RemoteException {
            LogUtil.i(TAG, "onDoorResponse  frontLeft : " + frontLeft + " frontRight : " + frontRight +
                    " rearLeft : " + rearLeft + " rearRight : " + rearRight + " back : " + back);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onDoorResponse(frontLeft, frontRight, rearLeft, rearRight, back);
            }
        }

        /**
         * The raw value is passed to each listener unchanged.
         */
        @Override
        public void onParkingResponse(int brakeStateFromMcu) {
            LogUtil.i(TAG, "onParkingResponse  brakeStateFromMcu : " + brakeStateFromMcu);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onParkingResponse(brakeStateFromMcu);
            }
        }

        @Override
        public void keyLeaveCarRemind(boolean key) {
            LogUtil.i(TAG, "keyLeaveCarRemind  key : " + key);
            for (VehicleListener vl : mVehicleObservers) {
                vl.keyLeaveCarRemind(key);
            }
        }

        @Override
        public void onAccStateResponse(boolean on) {
            LogUtil.i(TAG, "onAccStateResponse  on : " + on);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onAccStateResponse(on);
            }
        }

        /**
         * Screen events go only to the screen list, so general listeners never see them.
         */
        @Override
        public void onOffScreenStateChanged(boolean isOffScreen) throws RemoteException {
            LogUtil.i(TAG, "onOffScreenStateChanged  isOffScreen = " + isOffScreen);
            for (ScreenStatusListener ssl : mScreenStatusObservers) {
                ssl.onOffScreenStateChanged(isOffScreen);
            }
        }

        /**
         * The window list alone receives these five values, in the same order as logged.
         */
        @Override
        public void onCarWindowChanged(int skylight, int leftFront, int rightFront, int leftRear, int rightRear) throws RemoteException {
            LogUtil.i(TAG, "onCarWindowChanged skylight = " + skylight + " leftFront = " + leftFront +
                    " rightFront = " + rightFront + " leftRear = " + leftRear + " rightRear = " + rightRear);
            for (CarWindowListener cwl : mCarWindowObservers) {
                cwl.onCarWindowChanged(skylight, leftFront, rightFront, leftRear, rightRear);
            }
        }
    }
}
