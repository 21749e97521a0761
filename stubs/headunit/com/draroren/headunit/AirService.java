package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.air.AirConst;
import com.draroren.autosdk.air.IAir;
import com.draroren.autosdk.air.IAirCallback;
import com.draroren.autosdk.air.IAirTransmission;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's air-conditioning service (not part of the SDK): keeps what the set calls
 * set (temperatures, wind speed, mode, A/C, circulation, defrost, dual) for the get calls and tells the
 * registered callbacks of each change; the public methods below make the unit report its connection,
 * software version, upgrade state and raw status frames. Flap, power and raw commands keep no state here.
 */
public class AirService extends IAir.Stub {
    /** Second value of each response: these changes come from a call, not from a hardware key. */
    private static final int NO_KEY = 0;

    private final List<IAirCallback> callbacks = new ArrayList<>();
    private final List<IAirTransmission> transListeners = new ArrayList<>();
    private int projectInfo;
    private int leftTemperature;
    private int rightTemperature;
    private int mode;
    private int windSpeed;
    private boolean airAmplifier;
    private boolean maxAc;
    private boolean ac;
    private boolean internalRecycle;
    private boolean outerCirculation;
    private boolean frontDefrost;
    private boolean rearDefrost;
    private boolean dual;
    private boolean connected;
    private String softwareVersion;
    private String upgradePath;

    private interface Report {
        void to(IAirCallback callback) throws RemoteException;
    }

    private void tell(Report report) throws RemoteException {
        for (IAirCallback callback : new ArrayList<>(callbacks)) {
            report.to(callback);
        }
    }

    @Override
    public int getProjectInfo() {
        return projectInfo;
    }

    @Override
    public void setTemperatureByVoice(int tem) throws RemoteException {
        setLeftTemperature(tem);
        setRightTemperature(tem);
    }

    @Override
    public void setBlewFaceMode(boolean mode) {
    }

    @Override
    public void setBlewFootDefrostMode(boolean mode) {
    }

    @Override
    public void setBlewFaceFoot(boolean mode) {
    }

    @Override
    public void setBlewFootMode(boolean mode) {
    }

    @Override
    public void setOnOffStatus(boolean status) {
    }

    @Override
    public boolean getAirAmplifier() {
        return airAmplifier;
    }

    @Override
    public void setMaxAc(boolean maxAc) throws RemoteException {
        this.maxAc = maxAc;
        tell(c -> c.maxAcResponse(maxAc, NO_KEY));
    }

    @Override
    public boolean getMaxAc() {
        return maxAc;
    }

    @Override
    public void setAc(boolean ac) throws RemoteException {
        this.ac = ac;
        tell(c -> c.acResponse(ac, NO_KEY));
    }

    @Override
    public boolean getAcStatus() {
        return ac;
    }

    /** {@code leftOrRight} 0 is the left side, any other the right side. */
    @Override
    public void setTemperatureOneStep(int leftOrRight, boolean upOrDown) throws RemoteException {
        int step = upOrDown ? 1 : -1;
        if (leftOrRight == 0) {
            setLeftTemperature(leftTemperature + step);
        } else {
            setRightTemperature(rightTemperature + step);
        }
    }

    @Override
    public void setLeftTemperature(int tem) throws RemoteException {
        leftTemperature = tem;
        tell(c -> c.leftTemperatureResponse(tem, NO_KEY));
    }

    @Override
    public int getLeftTemperature() {
        return leftTemperature;
    }

    @Override
    public void setRightTemperature(int tem) throws RemoteException {
        rightTemperature = tem;
        tell(c -> c.rightTemperatureResponse(tem, NO_KEY));
    }

    @Override
    public int getRightTemperature() {
        return rightTemperature;
    }

    @Override
    public void setInternalRecycle(boolean circulation) throws RemoteException {
        internalRecycle = circulation;
        tell(c -> c.internalRecycleResponse(circulation, NO_KEY));
    }

    @Override
    public boolean getInternalRecycleStatus() {
        return internalRecycle;
    }

    @Override
    public void setOuterCirculation(boolean circulation) throws RemoteException {
        outerCirculation = circulation;
        tell(c -> c.outerCirculationResponse(circulation, NO_KEY));
    }

    @Override
    public boolean getOuterCirculation() {
        return outerCirculation;
    }

    @Override
    public void setFrontDefrost(boolean defrost) throws RemoteException {
        frontDefrost = defrost;
        tell(c -> c.frontDefrostResponse(defrost, NO_KEY));
    }

    @Override
    public boolean getFrontDefrost() {
        return frontDefrost;
    }

    @Override
    public void setRearDefrost(boolean defrost) throws RemoteException {
        rearDefrost = defrost;
        tell(c -> c.rearDefrostResponse(defrost, NO_KEY));
    }

    @Override
    public boolean getRearDefrost() {
        return rearDefrost;
    }

    @Override
    public void setMode(boolean upOrDown) throws RemoteException {
        setModeEx(mode + (upOrDown ? 1 : -1));
    }

    @Override
    public void setModeByVoiceRecognition(int flag) throws RemoteException {
        setModeEx(flag);
    }

    @Override
    public void setModeEx(int flag) throws RemoteException {
        mode = flag;
        tell(c -> c.modeResponse(flag, NO_KEY));
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public int getWindSpeed() {
        return windSpeed;
    }

    @Override
    public void setWindSpeedOneStep(boolean upOrDown) throws RemoteException {
        setWindSpeed(true, windSpeed + (upOrDown ? 1 : -1));
    }

    @Override
    public void setWindSpeed(boolean leftOrRight, int value) throws RemoteException {
        windSpeed = value;
        tell(c -> c.windSpeedResponse(value, NO_KEY));
    }

    @Override
    public boolean getDual() {
        return dual;
    }

    @Override
    public void setDual(boolean state) throws RemoteException {
        dual = state;
        tell(c -> c.dualResponse(state, NO_KEY));
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void setAirConditionStatus(byte type, byte status0, byte status1, byte status2, byte status3,
                                      byte status4, byte status5, byte status6, byte status7) {
    }

    @Override
    public void registerAirCallback(IAirCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unregisterAirCallback(IAirCallback callback) {
        callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public void registerAirTransListener(IAirTransmission listener) {
        transListeners.add(listener);
    }

    @Override
    public void unRegisterAirTransListener(IAirTransmission listener) {
        transListeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public void reqVersionCmd() throws RemoteException {
        tell(c -> c.softwareVersionResponse(softwareVersion));
    }

    @Override
    public int setUpgradePath(String path) {
        upgradePath = path;
        return AirConst.SUCCESS;
    }

    @Override
    public void reqStartUpgradeCmd() {
    }

    public void setConnected(boolean connected) throws RemoteException {
        this.connected = connected;
        tell(c -> c.onAirConnectedResponse(connected));
    }

    /** The version the unit's software answers a version request with. */
    public void setSoftwareVersion(String version) {
        softwareVersion = version;
    }

    /** The unit reports how its upgrade stands. */
    public void reportUpgradeState(int state) throws RemoteException {
        tell(c -> c.upgradeStateResponse(state));
    }

    /** The unit sends a raw status frame on the transmission channel. */
    public void reportTransmission(byte type, byte... status) throws RemoteException {
        for (IAirTransmission listener : new ArrayList<>(transListeners)) {
            listener.onAirConditionStatus(type, status[0], status[1], status[2], status[3], status[4],
                    status[5], status[6], status[7], status[8]);
        }
    }
}
