package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.reverse.IReverse;
import com.draroren.autosdk.reverse.IReverseCallback;
import com.draroren.autosdk.reverse.IReverseStateCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's reverse service (not part of the SDK): keeps the reverse gear state,
 * what the car reports (camera type, steering wheel, ...), the vehicle type, AVM frame and HD AVM
 * state that the calls set, each other command received, and the registered callbacks, told of
 * reverse-state, AVM and radar reports.
 */
public class ReverseService extends IReverse.Stub {
    /** What the car reports, read through the get calls. */
    public int cameraType, steeringWheelAngle, steeringWheelFlag, currentVehicleType;
    public boolean quickReverse;
    public String fapState;

    /** Each other command received, in order: its name and values. */
    public final CommandLog received = new CommandLog();
    private final List<IReverseCallback> callbacks = new ArrayList<>();
    private final List<IReverseStateCallback> stateCallbacks = new ArrayList<>();
    private boolean reverse;
    private int vehicleType;
    private byte frame;
    private String hdAvmState;

    private synchronized List<IReverseCallback> callbacks() {
        return new ArrayList<>(callbacks);
    }

    /** The car goes into or out of reverse gear: the state callbacks are told. */
    public void shiftReverse(boolean enter) throws RemoteException {
        reverse = enter;
        List<IReverseStateCallback> told;
        synchronized (this) {
            told = new ArrayList<>(stateCallbacks);
        }
        for (IReverseStateCallback callback : told) {
            callback.onReverseStateChanged(enter);
        }
    }

    /** The parking radar reports the distance to an obstacle. */
    public void reportDistance(byte distance) throws RemoteException {
        for (IReverseCallback callback : callbacks()) {
            callback.onDistanceResponse(distance);
        }
    }

    /** The AVM (surround view) module reports its status. */
    public void reportAvmStatus(byte status0, byte status1) throws RemoteException {
        for (IReverseCallback callback : callbacks()) {
            callback.onAVMStatusAndRequestResponseNoIPA(status0, status1);
        }
    }

    @Override
    public int getSteeringWheelAngle() {
        return steeringWheelAngle;
    }

    @Override
    public int getSteeringWheelFlag() {
        return steeringWheelFlag;
    }

    @Override
    public int getVehicleType() {
        return vehicleType;
    }

    @Override
    public int getCurrentVehicleType() {
        return currentVehicleType;
    }

    @Override
    public void setVehicleType(int type) {
        vehicleType = type;
    }

    @Override
    public void setReverseType(int reverse) {
        received.add("setReverseType", reverse);
    }

    @Override
    public int getCameraType() {
        return cameraType;
    }

    @Override
    public void reqAVMReverseState() {
        received.add("reqAVMReverseState");
    }

    @Override
    public void reqAVMSynchronizationData(int carSpeed, byte state, byte frame) {
        received.add("reqAVMSynchronizationData", carSpeed, state, frame);
    }

    @Override
    public void reqAVMVersion() {
        received.add("reqAVMVersion");
    }

    @Override
    public void notifyReverseStartSucess(boolean state) {
        received.add("notifyReverseStartSucess", state);
    }

    @Override
    public void reqAVMSwitchScreen(byte frame) {
        this.frame = frame;
    }

    @Override
    public void reqAVMTouchInfo(int x, int y) {
        received.add("reqAVMTouchInfo", x, y);
    }

    @Override
    public void reqEnterAVMFrame(byte key) {
        received.add("reqEnterAVMFrame", key);
    }

    @Override
    public void reqExitAVMFrame() {
        received.add("reqExitAVMFrame");
    }

    @Override
    public void reqEnterAVMSettingFrame() {
        received.add("reqEnterAVMSettingFrame");
    }

    @Override
    public void reqChangeCarColor(byte color) {
        received.add("reqChangeCarColor", color);
    }

    @Override
    public void reqCurrentAVMSettingValue() {
        received.add("reqCurrentAVMSettingValue");
    }

    @Override
    public void reqChangeAVMLaungage(byte laungage) {
        received.add("reqChangeAVMLaungage", laungage);
    }

    @Override
    public void reqDisplayTrackLine(byte enable) {
        received.add("reqDisplayTrackLine", enable);
    }

    @Override
    public void reqAVMStateInfo(byte left, byte right, byte forwardGear, byte steeringWheelTrigger) {
        received.add("reqAVMStateInfo", left, right, forwardGear, steeringWheelTrigger);
    }

    @Override
    public void reqAVMAnimationEnable(byte enable) {
        received.add("reqAVMAnimationEnable", enable);
    }

    @Override
    public void reqAVMReset() {
        received.add("reqAVMReset");
    }

    @Override
    public void avmControlCmd(byte data0, byte data1, byte data2, byte data3, byte data4, byte data5, byte data6) {
        received.add("avmControlCmd", data0, data1, data2, data3, data4, data5, data6);
    }

    @Override
    public boolean getQuickReverseState() {
        return quickReverse;
    }

    @Override
    public boolean getReverseState() {
        return reverse;
    }

    @Override
    public byte getFrameType() {
        return frame;
    }

    @Override
    public String getHDAvmState() {
        return hdAvmState;
    }

    @Override
    public String getFAPState() {
        return fapState;
    }

    @Override
    public void sendHDAvmState(String state) throws RemoteException {
        hdAvmState = state;
        for (IReverseCallback callback : callbacks()) {
            callback.onHDAVMStateChanged(state);
        }
    }

    @Override
    public void sendFAP67AState(String state) {
        received.add("sendFAP67AState", state);
    }

    @Override
    public void sendFAP691State(String state) {
        received.add("sendFAP691State", state);
    }

    @Override
    public void sendAvmState(int state) {
        received.add("sendAvmState", state);
    }

    @Override
    public void sendAvm5CAState(String state) {
        received.add("sendAvm5CAState", state);
    }

    @Override
    public synchronized void registerReverseCallback(IReverseCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public synchronized void unregisterReverseCallback(IReverseCallback callback) {
        callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public synchronized void registerReverseStateCallback(IReverseStateCallback callback) {
        stateCallbacks.add(callback);
    }

    @Override
    public synchronized void unregisterReverseStateCallback(IReverseStateCallback callback) {
        stateCallbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }
}
