package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.vehicle.IVehicle;
import com.draroren.autosdk.vehicle.IVehicleCallback;
import com.draroren.autosdk.vehicle.VehicleConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the head unit's vehicle service (not part of the SDK): keeps the vehicle state that the
 * vehicle bus reports (the public report methods) and the set calls change, answers the get calls from it,
 * and tells the registered callbacks of each change.
 */
public class VehicleService extends IVehicle.Stub {
    private final List<IVehicleCallback> callbacks = new ArrayList<>();
    private final Map<Integer, Integer> carWindows = new HashMap<>();
    private int vehicleType;
    private boolean accOn;
    private boolean safetyLockEnabled;
    private boolean keyLeaveCar;
    private int parkState;
    private boolean[] doors = new boolean[5];
    private boolean ign;
    private int[] safetyBelts = new int[2];
    private int[] tpms = new int[0];
    private int speed;
    private int turnLight;
    private boolean l42PAVMType;
    private boolean offScreen;
    private boolean updateState;
    private int skyLight;

    private interface Report {
        void to(IVehicleCallback callback) throws RemoteException;
    }

    private void tell(Report report) throws RemoteException {
        for (IVehicleCallback callback : new ArrayList<>(callbacks)) {
            report.to(callback);
        }
    }

    @Override
    public boolean registerVehicleCallback(IVehicleCallback callback, String packageName, String key) {
        return callbacks.add(callback);
    }

    @Override
    public void unregisterVehicleCallback(IVehicleCallback callback) {
        callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public boolean isAccOn() {
        return accOn;
    }

    @Override
    public int getVehicleType() {
        return vehicleType;
    }

    @Override
    public boolean isSafetyLockEnabled() {
        return safetyLockEnabled;
    }

    @Override
    public boolean getKeyLeaveCarState() {
        return keyLeaveCar;
    }

    @Override
    public int getParkState() {
        return parkState;
    }

    @Override
    public boolean[] getDoorState() {
        return doors;
    }

    @Override
    public boolean getIgnState() {
        return ign;
    }

    @Override
    public int[] getSaftBelt() {
        return safetyBelts;
    }

    @Override
    public int[] getTpmsStatus() {
        return tpms;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public int getTurnLight() {
        return turnLight;
    }

    @Override
    public boolean isL42PAVMType() {
        return l42PAVMType;
    }

    @Override
    public void setOffScreenState(boolean isOff) throws RemoteException {
        offScreen = isOff;
        tell(c -> c.onOffScreenStateChanged(isOff));
    }

    @Override
    public boolean getOffScreenState() {
        return offScreen;
    }

    @Override
    public void setUpdateState(boolean updateState) {
        this.updateState = updateState;
    }

    @Override
    public boolean getUpdateState() {
        return updateState;
    }

    /** Opens or closes the sky light or all car windows; other equipment keeps no state here. */
    @Override
    public void setVehicleState(int type, int action) throws RemoteException {
        if (type == VehicleConst.SKY_LIGHT) {
            skyLight = action;
        } else if (type == VehicleConst.CAR_WINDOW_ALL) {
            for (int window = VehicleConst.CarWindow.LEFT_FRONT; window <= VehicleConst.CarWindow.RIGHT_REAR; window++) {
                carWindows.put(window, action);
            }
        } else {
            return;
        }
        tell(c -> c.onCarWindowChanged(skyLight, getCarWindow(VehicleConst.CarWindow.LEFT_FRONT),
                getCarWindow(VehicleConst.CarWindow.RIGHT_FRONT), getCarWindow(VehicleConst.CarWindow.LEFT_REAR),
                getCarWindow(VehicleConst.CarWindow.RIGHT_REAR)));
    }

    @Override
    public int getSkyLight() {
        return skyLight;
    }

    @Override
    public int getCarWindow(int type) {
        return carWindows.getOrDefault(type, 0);
    }

    public void reportSpeed(int speed) throws RemoteException {
        this.speed = speed;
        tell(c -> c.onVehicleSpeedInfoResponse(speed));
    }

    public void reportGear(int gear) throws RemoteException {
        tell(c -> c.onVehicleGearInfoResponse(gear));
    }

    public void reportParking(int state) throws RemoteException {
        parkState = state;
        tell(c -> c.onParkingResponse(state));
    }

    public void reportDoors(boolean frontLeft, boolean frontRight, boolean rearLeft, boolean rearRight, boolean back)
            throws RemoteException {
        doors = new boolean[]{frontLeft, frontRight, rearLeft, rearRight, back};
        tell(c -> c.onDoorResponse(frontLeft, frontRight, rearLeft, rearRight, back));
    }

    public void reportIgn(boolean on) throws RemoteException {
        ign = on;
        tell(c -> c.onIgnResponse(on));
    }

    public void reportAcc(boolean on) throws RemoteException {
        accOn = on;
        tell(c -> c.onAccStateResponse(on));
    }

    public void reportSafetyBelt(int driver, int copilot) throws RemoteException {
        safetyBelts = new int[]{driver, copilot};
        tell(c -> c.onSafetyBeltResponse(driver, copilot));
    }

    public void reportTpms(int value, int which, int state) throws RemoteException {
        tpms = new int[]{value, which, state};
        tell(c -> c.onTpmsInfoResponse(value, which, state));
    }

    public void reportTurnLight(int state) throws RemoteException {
        turnLight = state;
        tell(c -> c.onTurnSignalsInfoResponse(state));
    }

    public void reportKeyLeaveCar(boolean key) throws RemoteException {
        keyLeaveCar = key;
        tell(c -> c.keyLeaveCarRemind(key));
    }

    public void reportIllContStatus(int status) throws RemoteException {
        tell(c -> c.onILLContStatusResponse(status));
    }
}
