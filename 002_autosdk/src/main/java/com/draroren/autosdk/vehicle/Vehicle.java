/*
 * Client-side proxy for the vehicle service published under "com.draroren.auto.IBINDER_VEHICLE":
 * one lazily created instance holds the IVehicle stub, forwards state queries to it and returns
 * fixed fallback values when no service can be reached. Each query goes through getStub, which
 * pings the binder and, if it is missing or dead, waits Config.RECOVERY_MECHANISM_DELAY, looks the
 * service up again and re-registers through recoverLink. Apps subscribe with
 * registerListener(listener, context, key); a single VehicleCallbackStub is registered for all
 * listeners, and each incoming event is logged and passed to every listener in the list. Removing
 * the last listener unregisters that callback, so the next registration creates a new one.
 */
package com.draroren.autosdk.vehicle;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.Config;
import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;

/**
 * D531的车控服务
 */
public class Vehicle {
    /**
     * Resolves to "Vehicle"; the stub-null paths pass it straight to Log, so those lines ignore
     * LogUtil's aggregate setting.
     */
    private final String TAG = Vehicle.class.getSimpleName();

    /**
     * Callbacks an app implements to receive vehicle events; VehicleCallbackStub calls them on the
     * Binder thread that delivered the event, so UI work has to be posted to the main thread.
     */
    public interface VehicleListener {

        void onHydraulicOilDetectedResponse(int state);

        void onDetectedEngineResponse(int state);

        void onVDCDetectionResponse(int state);

        void onEPSDetectionResponse(int state);

        void onABSFaultResponse(int state);

        void onLaneWarningSensorInfoResponse(int state);

        void onVehicleGearInfoResponse(int gear);

        void onVehicleSpeedPulseInfoResponse(int speedPulse);

        void onSteeringWheelAngleResponse(int angle);

        void onRemainingOil(int fuelPercentLeft, int totalFuelTrip, int presetFuelLeft, int presetMileageLeft);

        void onAverageFuelConsumptionResponse(float value);

        void onEngineRotatingSpeedResponse(float value);

        void onThrottleEffortsResponse(int value);

        void onBrakeForceResponse(int value);

        void onVehicleMileageInfoResponse(float value);

        void onTotalMileageResponse(long value);

        void onTurnSignalsInfoResponse(int value);

        void onIllStateResponse(boolean beamLight, boolean highBeam, boolean rearLight,
                                boolean frontFogLamps);

        void onWiperStateResponse(int value);

        void onBatteryPowerResponse(int value);

        void onVehicleSpeedInfoResponse(int value);

        void onTpmsInfoResponse(int id, int state1, int state2);

        void onSafetyBeltResponse(int stateDriver, int statePassenger);

        void onIgnResponse(boolean mIgnState);

        void onStreeringWheelReationSpeed(int wheelAngle, int wheelSpeed);

        void onDoorResponse(boolean drStateFL, boolean drStateFR, boolean drStateRL,
                            boolean drStateRR, boolean drStateTr);

        void onParkingResponse(int brakeStateFromMcu);

        void keyLeaveCarRemind(boolean isKeyInCar);

        void onAccStateResponse(boolean isAccOn);
    }

    /**
     * Set by the first getInstance call; it holds the one listener list and the one service
     * callback for the process.
     */
    private static Vehicle mInstance = null;
    /**
     * Cached Binder proxy; null until the service is found, and replaced by getNewStub whenever
     * the health check fails.
     */
    private IVehicle mVehicleStub;

    /**
     * Package name and key from the latest registerListener call; recoverLink reuses them when it
     * re-registers with a new service instance.
     */
    private String mPackageName;
    private String mKey;
    /**
     * Listeners in registration order, without duplicates; its size decides whether recoverLink
     * re-registers and whether unRegisterListener drops the service callback.
     */
    private ArrayList<VehicleListener> mVehicleObservers = new ArrayList<>();

    /**
     * If the service is not published yet, the stub stays null here instead of failing, and the
     * first getStub call retries the lookup.
     */
    private Vehicle() {
        mVehicleStub = IVehicle.Stub.asInterface(
                ServiceManager.getService("com.draroren.auto.IBINDER_VEHICLE"));
    }

    /**
     * Creates the instance on first use; no lock is taken.
     */
    public static Vehicle getInstance() {
        if (null == mInstance) {
            mInstance = new Vehicle();
        }
        return mInstance;
    }

    /**
     * Returns a live stub or null. A null stub triggers one lookup, and a cached stub must pass
     * both isBinderAlive and pingBinder or it is replaced. Public queries call this twice, once to
     * test and once to use, so a replacement that fails the second ping is replaced again.
     */
    private IVehicle getStub() {
        if (null == mVehicleStub) {
            getNewStub();
        }

        if (null == mVehicleStub) {
            LogUtil.e(TAG, "Vehicle service doesn't start");
            return null;
        }


        // A stub whose service process has died fails these checks, which sends control to
        // getNewStub.
        if (mVehicleStub.asBinder().isBinderAlive()
                && mVehicleStub.asBinder().pingBinder()) {
            //The binder is healthy
            return mVehicleStub;
        } else {
            // May be null if the service has not come back yet; callers treat null as no service.
            return getNewStub();
        }
    }

    /**
     * Looks the service up again and re-registers the callback; the lookup result, even null,
     * overwrites the cached stub.
     */
    private IVehicle getNewStub() {

        Log.i(TAG, "getNewStub() invoked");
        // Sleeps before each lookup so a restarting service has time to publish itself; this runs
        // on the querying thread, so any getter can block this long during recovery.
        LogUtil.recoveryMechanismDelay(Config.RECOVERY_MECHANISM_DELAY);

        LogUtil.i(TAG, "==== getNewStub() getService ====");
        // recoverLink has to run after this lookup because a callback held by a service process
        // that died is gone with it.
        mVehicleStub = IVehicle.Stub.asInterface(
                ServiceManager.getService("com.draroren.auto.IBINDER_VEHICLE"));

        //re-register listeners if needed
        recoverLink();

        return mVehicleStub;
    }

    /**
     * Recovery link between Vehicle and VehicleService after Vehicle service replaced
     * with a new instance (such as die or re-start).
     */
    private void recoverLink() {
        // A failed lookup ends recovery here with nothing registered.
        if (null == mVehicleStub) {
            Log.e(TAG, "stub is null");
            return;
        }

        // With no listeners nothing is registered, so recovery before the first registerListener
        // leaves the service unaware of this client.
        if (mVehicleObservers.size() > 0) {

            try {
                // The existing callback object is reused, so listeners keep receiving events
                // through the same stub.
                if (null == mVehicleCallback) {
                    mVehicleCallback = new VehicleCallbackStub();
                }
                // A RemoteException is only printed; registration is not retried unless a later
                // health check replaces the stub again.
                mVehicleStub.registerVehicleCallback(mVehicleCallback, mPackageName, mKey);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    // No-op; listeners are registered through registerListener(VehicleListener, Context, String)
    public void registerListener(VehicleListener vl) throws RemoteException {
    }

    /**
     * Adds vl once, records the package name and key, and registers the shared callback only when
     * none exists. The return value is the service's answer for the first registration only; later
     * calls return false even though vl was added and will get events. context must be non-null
     * because its package name is always read.
     */
    public boolean registerListener(VehicleListener vl, Context context, String key) throws RemoteException {
        // With no service, returns false and vl is not added.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        boolean ret = false;
        if (!mVehicleObservers.contains(vl)) {
            mVehicleObservers.add(vl);
        }
        // Overwritten on every call, so recoverLink uses the latest caller's package and key.
        this.mPackageName = context.getPackageName();
        this.mKey = key;
        if (null == mVehicleCallback) {
            mVehicleCallback = new VehicleCallbackStub();
            // getStub runs again here, so the health check repeats before registering.
            ret = getStub().registerVehicleCallback(mVehicleCallback, mPackageName, key);
        }
        return ret;
    }

    /**
     * If no service is reachable, vl stays in the list. When the last listener leaves, the
     * callback is unregistered and cleared, so a later registerListener registers a new stub and
     * recoverLink stops re-registering.
     */
    public void unRegisterListener(VehicleListener vl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        if (mVehicleObservers.contains(vl)) {
            mVehicleObservers.remove(vl);
        }

        if ((null != mVehicleCallback) && (mVehicleObservers.size() == 0)) {
            getStub().unregisterVehicleCallback(mVehicleCallback);
            mVehicleCallback = null;
        }
    }

    /**
     * Fallbacks differ by cause: no service gives false, a RemoteException during the call gives
     * true.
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
     * -1 means no service; a RemoteException reaches the caller.
     */
    public int getVehicleType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getVehicleType();
    }

    /**
     * No service gives true, while a RemoteException during the call gives false.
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
     * No service gives true; remote failures reach the caller.
     */
    public boolean getKeyLeaveCarState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return true;
        }
        return getStub().getKeyLeaveCarState();
    }

    public int getParkState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getParkState();
    }

    // get door state.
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

    //get saft BUCKLE state
    public int[] getSaftBelt() throws RemoteException {
        // Same empty-array convention as getDoorState.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return new int[0];
        }
        return getStub().getSaftBelt();
    }

    /*
     *   获取轮胎气压状态
     */
    public int[] getTpmsStatus() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return new int[0];
        }
        return getStub().getTpmsStatus();
    }

    //get speed
    public int getSpeed() throws RemoteException {
        // Like getParkState and getTurnLight, -1 stands for no service.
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

    /**
     * Single Binder callback shared by all listeners; null means none is registered with the
     * service. registerListener and recoverLink create or reuse it, and unRegisterListener clears
     * it.
     */
    private VehicleCallbackStub mVehicleCallback;

    /**
     * Each method logs the event at info level and then calls the matching listener method on
     * every entry of mVehicleObservers in order; a listener that throws stops delivery to the
     * listeners after it.
     */
    private class VehicleCallbackStub extends IVehicleCallback.Stub {
        @Override
        public void onHydraulicOilDetectedResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onHydraulicOilDetectedResponse " + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onHydraulicOilDetectedResponse(state);
            }
        }

        @Override
        public void onDetectedEngineResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onDetectedEngineResponse " + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onDetectedEngineResponse(state);
            }
        }

        @Override
        public void onVDCDetectionResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onVDCDetectionResponse " + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVDCDetectionResponse(state);
            }
        }

        @Override
        public void onEPSDetectionResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onEPSDetectionResponse " + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onEPSDetectionResponse(state);
            }
        }

        @Override
        public void onABSFaultResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onABSFaultResponse " + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onABSFaultResponse(state);
            }
        }

        @Override
        public void onLaneWarningSensorInfoResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onLaneWarningSensorInfoResponse " + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onLaneWarningSensorInfoResponse(state);
            }
        }

        @Override
        public void onVehicleGearInfoResponse(int gear) throws RemoteException {
            LogUtil.i(TAG, "onVehicleGearInfoResponse " + " gear : " + gear);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleGearInfoResponse(gear);
            }
        }

        @Override
        public void onVehicleSpeedPulseInfoResponse(int speedPulse) throws RemoteException {
            LogUtil.i(TAG, "onVehicleSpeedPulseInfoResponse " +
                    " speedPulse : " + speedPulse);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleSpeedPulseInfoResponse(speedPulse);
            }
        }

        @Override
        public void onSteeringWheelAngleResponse(int angle) throws RemoteException {
            LogUtil.i(TAG, "onSteeringWheelAngleResponse " +
                    " angle : " + angle);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onSteeringWheelAngleResponse(angle);
            }
        }

        @Override
        public void onRemainingOil(int oil, int avgFuel, int lowFuelwarning, int lowFuelwarning2) throws RemoteException {
            LogUtil.i(TAG, "onRemainingOil " +
                    " oil : " + oil);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onRemainingOil(oil, avgFuel, lowFuelwarning, lowFuelwarning2);
            }
        }

        @Override
        public void onAverageFuelConsumptionResponse(float value) throws RemoteException {
            LogUtil.i(TAG, "onAverageFuelConsumptionResponse " +
                    " value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onAverageFuelConsumptionResponse(value);
            }
        }

        @Override
        public void onEngineRotatingSpeedResponse(float value) throws RemoteException {
            LogUtil.i(TAG, "onEngineRotatingSpeedResponse " +
                    " value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onEngineRotatingSpeedResponse(value);
            }
        }

        @Override
        public void onThrottleEffortsResponse(int percent) throws RemoteException {
            LogUtil.i(TAG, "onThrottleEffortsResponse " +
                    " percent : " + percent);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onThrottleEffortsResponse(percent);
            }
        }

        @Override
        public void onBrakeForceResponse(int value) throws RemoteException {
            LogUtil.i(TAG, "onBrakeForceResponse " +
                    " value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onBrakeForceResponse(value);
            }
        }

        @Override
        public void onVehicleMileageInfoResponse(float value) throws RemoteException {
            LogUtil.i(TAG, "onVehicleMileageInfoResponse " +
                    " value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleMileageInfoResponse(value);
            }
        }

        @Override
        public void onTotalMileageResponse(long value) throws RemoteException {
            LogUtil.i(TAG, "onTotalMileageResponse " +
                    " value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onTotalMileageResponse(value);
            }
        }

        @Override
        public void onTurnSignalsInfoResponse(int value) throws RemoteException {
            LogUtil.i(TAG, "onTurnSignalsInfoResponse " +
                    " value : " + value);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onTurnSignalsInfoResponse(value);
            }
        }

        @Override
        public void onIllStateResponse(boolean beamLight, boolean highBeam, boolean rearLight, boolean frontFogLamps) throws RemoteException {
            LogUtil.i(TAG, "onIllStateResponse " +
                    " beamLight : " + beamLight +
                    " highBeam : " + highBeam +
                    " rearLight : " + rearLight +
                    " frontFogLamps : " + frontFogLamps);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onIllStateResponse(beamLight, highBeam, rearLight, frontFogLamps);
            }
        }

        public void onWiperStateResponse(int state) throws RemoteException {
            LogUtil.i(TAG, "onWiperStateResponse " + " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onWiperStateResponse(state);
            }
        }

        @Override
        public void onBatteryPowerResponse(int percent) throws RemoteException {
            LogUtil.i(TAG, "onBatteryPowerResponse " + " percent : " + percent);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onBatteryPowerResponse(percent);
            }
        }

        @Override
        public void onVehicleSpeedInfoResponse(int speed) throws RemoteException {
            LogUtil.i(TAG, "onVehicleSpeedInfoResponse " + " speed : " + speed);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onVehicleSpeedInfoResponse(speed);
            }
        }

        @Override
        public void onTpmsInfoResponse(int value, int which, int state) throws RemoteException {
            LogUtil.i(TAG, "onTpmsInfoResponse " +
                    " value : " + value +
                    " which : " + which +
                    " state : " + state);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onTpmsInfoResponse(value, which, state);
            }
        }

        @Override
        public void onSafetyBeltResponse(int mainBelt, int subBelt) throws RemoteException {
            LogUtil.i(TAG, "onSafetyBeltResponse " +
                    " mainBelt : " + mainBelt +
                    " subBelt : " + subBelt);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onSafetyBeltResponse(mainBelt, subBelt);
            }
        }

        @Override
        public void onStreeringWheelReationSpeed(int swRotation, int swRotationSpeed) throws RemoteException {
            LogUtil.i(TAG, "onSafetyBeltResponse " +
                    " swRotation : " + swRotation +
                    " swRotationSpeed : " + swRotationSpeed);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onStreeringWheelReationSpeed(swRotation, swRotationSpeed);
            }
        }

        public void onIgnResponse(boolean ign) throws RemoteException {
            LogUtil.i(TAG, "onIgnResponse " + " ign : " + ign);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onIgnResponse(ign);
            }
        }

        @Override
        public void onDoorResponse(boolean frontLeft, boolean frontRight, boolean rearLeft, boolean rearRight, boolean back)
                throws RemoteException {
            LogUtil.i(TAG, "onDoorResponse " +
                    " frontLeft : " + frontLeft +
                    " frontRight : " + frontRight +
                    " rearLeft : " + rearLeft +
                    " rearRight : " + rearRight +
                    " back : " + back);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onDoorResponse(frontLeft, frontRight, rearLeft, rearRight, back);
            }
        }

        @Override
        public void onParkingResponse(int brakeStateFromMcu) {
            LogUtil.i(TAG, "onParkingResponse " +
                    " brakeStateFromMcu : " + brakeStateFromMcu);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onParkingResponse(brakeStateFromMcu);
            }
        }

        @Override
        public void keyLeaveCarRemind(boolean key) {
            LogUtil.i(TAG, "keyLeaveCarRemind " +
                    " key : " + key);
            for (VehicleListener vl : mVehicleObservers) {
                vl.keyLeaveCarRemind(key);
            }
        }

        @Override
        public void onAccStateResponse(boolean on) {
            LogUtil.i(TAG, "onAccStateResponse " +
                    " on : " + on);
            for (VehicleListener vl : mVehicleObservers) {
                vl.onAccStateResponse(on);
            }
        }
    }
}
