package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.diagnose.IDiagnose;
import com.draroren.autosdk.diagnose.IDiagnoseCallback;
import com.draroren.autosdk.diagnose.IDiagnoseFrameCallback;
import com.draroren.autosdk.diagnose.IDiagnoseLogicCallback;
import com.draroren.autosdk.diagnose.VehicleDataFrame;
import com.draroren.autosdk.diagnose.VehicleNotes;
import com.draroren.autosdk.diagnose.VehicleSignals;
import com.draroren.autosdk.diagnose.VehicleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the head unit's diagnose service (not part of the SDK): diagnose mode on/off, the
 * vehicle's signals, notes, type and data frame as last reported, the restart type, and the test
 * outputs the calls set; registered callbacks are told of mode changes, reports and frames.
 */
public class DiagnoseService extends IDiagnose.Stub {
    private final List<IDiagnoseCallback> callbacks = new ArrayList<>();
    private final List<IDiagnoseLogicCallback> logicCallbacks = new ArrayList<>();
    private final List<IDiagnoseFrameCallback> frameCallbacks = new ArrayList<>();
    private boolean diagnosing;
    private Integer lock;
    private VehicleSignals signals = new VehicleSignals();
    private VehicleNotes notes = new VehicleNotes();
    private VehicleType vehicleType = new VehicleType();
    private VehicleDataFrame frame = new VehicleDataFrame();
    private int restartType;
    private boolean airConnected;
    private boolean xLogAllowed;

    public int frBalance;
    public int lrBalance;
    public boolean lfHorn;
    public boolean lrHorn;
    public boolean rfHorn;
    public boolean rrHorn;
    public int usbIndex = -1;
    public int ncmIndex = -1;
    public String ncmAddress;
    public final Map<Integer, Integer> radioParams = new HashMap<>();

    @Override
    public synchronized void registerDiagnoseCallback(IDiagnoseCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public synchronized void unregisterDiagnoseCallback(IDiagnoseCallback callback) {
        callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public synchronized void registerDiagnoseLogicCallback(IDiagnoseLogicCallback callback) {
        logicCallbacks.add(callback);
    }

    @Override
    public synchronized void unregisterDiagnoseLogicCallback(IDiagnoseLogicCallback callback) {
        logicCallbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public synchronized void registerFrameListener(IDiagnoseFrameCallback callback) {
        frameCallbacks.add(callback);
    }

    @Override
    public synchronized void unregisterFrameListener(IDiagnoseFrameCallback callback) {
        frameCallbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public VehicleSignals getVehicleSignals() {
        return signals;
    }

    @Override
    public VehicleNotes getVehicleNotes() {
        return notes;
    }

    @Override
    public VehicleType getVehicleType() {
        return vehicleType;
    }

    @Override
    public VehicleDataFrame getVehicleDataFrame() {
        return frame;
    }

    @Override
    public void setFrBalance(int value) {
        frBalance = value;
    }

    @Override
    public void setLrBalance(int value) {
        lrBalance = value;
    }

    /** Takes the diagnose lock: the head unit goes into diagnose mode. */
    @Override
    public void applyForDiagnose(int value) throws RemoteException {
        lock = value;
        setDiagnosing(true);
    }

    /** Only the lock that was applied for releases it. */
    @Override
    public void cancelDiagnose(int value) throws RemoteException {
        if (lock != null && lock == value) {
            lock = null;
            setDiagnosing(false);
        }
    }

    @Override
    public boolean checkAirConn() {
        return airConnected;
    }

    @Override
    public void initSettings() {
    }

    @Override
    public void setLFHorn(boolean on) {
        lfHorn = on;
    }

    @Override
    public void setLRHorn(boolean on) {
        lrHorn = on;
    }

    @Override
    public void setRFHorn(boolean on) {
        rfHorn = on;
    }

    @Override
    public void setRRHorn(boolean on) {
        rrHorn = on;
    }

    @Override
    public void enterDiagnose() throws RemoteException {
        setDiagnosing(true);
    }

    @Override
    public void exitDiagnose() throws RemoteException {
        setDiagnosing(false);
    }

    @Override
    public boolean isDiagnoseMode() {
        return diagnosing;
    }

    @Override
    public void usbDiagnose(int index) {
        usbIndex = index;
    }

    @Override
    public void ncmDiagnose(int index, String address) {
        ncmIndex = index;
        ncmAddress = address;
    }

    @Override
    public void radioDiagnose(int type, int value) throws RemoteException {
        radioParams.put(type, value);
        tell(logicCallbacks, c -> c.onRadioParamChanged(type, value));
    }

    @Override
    public int getRestartType() {
        return restartType;
    }

    @Override
    public void setXLogAppLayer(boolean allow) {
        xLogAllowed = allow;
    }

    @Override
    public boolean isXLogAppLayerAllowed() {
        return xLogAllowed;
    }

    private void setDiagnosing(boolean on) throws RemoteException {
        diagnosing = on;
        tell(logicCallbacks, c -> c.onDiagnoseStateChanged(on));
    }

    /** The vehicle bus reports its signals. */
    public void reportSignals(VehicleSignals reported) throws RemoteException {
        signals = reported;
        tell(callbacks, c -> c.onVehicleSignalsResponse(reported));
    }

    /** The vehicle bus reports its nodes' fault codes. */
    public void reportNotes(VehicleNotes reported) throws RemoteException {
        notes = reported;
        tell(callbacks, c -> c.OnVcanNoteDiagnose(reported));
    }

    /** The vehicle reports its type. */
    public void reportVehicleType(VehicleType reported) throws RemoteException {
        vehicleType = reported;
        tell(callbacks, c -> c.onVehicleTypeDiagnose(reported));
    }

    /** The air conditioner is found connected or not. */
    public void reportAirConnected(boolean connected) throws RemoteException {
        airConnected = connected;
        tell(callbacks, c -> c.airConnectedResponse(connected));
    }

    /** The steering wheel's source key goes down or up. */
    public void pressHmiSource(boolean isDown) throws RemoteException {
        tell(callbacks, c -> c.onHmiSourceResponse(isDown));
    }

    /** The MCU sends a data frame. */
    public void reportFrame(VehicleDataFrame reported) throws RemoteException {
        frame = reported;
        tell(frameCallbacks, c -> c.onAudioStatusChanged(reported));
    }

    /** The MCU tells how the system last restarted. */
    public void reportRestartType(int type) throws RemoteException {
        restartType = type;
        tell(frameCallbacks, c -> c.onRestartTypeChanged(type));
    }

    private interface Call<T> {
        void on(T callback) throws RemoteException;
    }

    /** Each callback in the list, as registered now, gets the call. */
    private <T> void tell(List<T> list, Call<T> call) throws RemoteException {
        List<T> now;
        synchronized (this) {
            now = new ArrayList<>(list);
        }
        for (T callback : now) {
            call.on(callback);
        }
    }
}
