package com.draroren.autosdk.diagnose;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>The main API for the diagnose SDK, which provides the operational functions of the diagnose.</p> </br>
 */
public class Diagnose {

    private final String TAG = Diagnose.class.getSimpleName();
    private IDiagnose mDiagnoseStub;
    /**
     * Copy-on-write lists let the binder callback loops iterate a snapshot while listeners are
     * added or removed from other threads, for example a listener unregistering itself inside a
     * callback.
     */
    private CopyOnWriteArrayList<DiagnoseListener> mDiagnoseObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<DiagnoseLogicListener> mDiagnoseLogicObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<DiagnoseMCUFrameListener> mcuFrameListeners = new CopyOnWriteArrayList<>();
    /**
     * Created on first registration, so unRegisterListener before any registerListener passes null
     * to the service.
     */
    private DiagnoseCallbackStub mDiagnoseCallBack;
    /**
     * One shared binder object per callback kind. The service only ever sees this single object,
     * however many local listeners there are.
     */
    private DiagnoseLogicCallbackStub mDiagnoseLogicCallBack = new DiagnoseLogicCallbackStub();
    private DiagnoseFrameCallbackStub mDiagnoseFrameCallbackStub = new DiagnoseFrameCallbackStub();
    private boolean mRecoveryListenerRegistered;

    /**
     * looks up the diagnose service
     */
    public Diagnose(){
        // The lookup here may return null. That does not fail construction, because getStub()
        // retries the lookup on first use.
        mDiagnoseStub = IDiagnose.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_DIAGNOSE"));
    }

    /**
     * Returns the cached binder while it is alive and answers a ping, and otherwise fetches a new
     * one. A null cached stub that is still null after a fresh lookup raises
     * IllegalArgumentException rather than returning null, so callers may see that exception
     * before their own null check runs.
     */
    private IDiagnose getStub() {
        if (null == mDiagnoseStub) {
            getNewStub();
        }
        if (null == mDiagnoseStub){
            throw new IllegalArgumentException("Diagnose service doesn't start");
        }
        if (mDiagnoseStub.asBinder().isBinderAlive() && mDiagnoseStub.asBinder().pingBinder()) {
            return mDiagnoseStub;
        }
        // A dead or unresponsive binder leads to a new lookup, and that result is returned as is.
        // It can be null if the service is not registered again, which is the case the null checks
        // in the public methods handle.
        return getNewStub();
    }

    /**
     * Replaces the cached stub, then re-registers the diagnose and logic callbacks that have
     * listeners. Each call logs, waits through LogUtil.recoveryMechanismDelay(15) and does a
     * service lookup, so it should not be used on a hot path.
     */
    private IDiagnose getNewStub(){
        LogUtil.i(TAG,"==== getNewStub() ====");
        // The delay runs before the lookup, giving the restarted service time to publish its
        // binder again.
        LogUtil.recoveryMechanismDelay(15);
        LogUtil.i(TAG,"==== getNewStub() getService ====");
        mDiagnoseStub = IDiagnose.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_DIAGNOSE"));
        LogUtil.i(TAG,"==== getNewStub() recoverLink ====");
        // This runs after mDiagnoseStub is assigned, because recoverLink goes through getStub()
        // and would otherwise act on the stale binder.
        recoverLink();
        // The flag keeps the recovery listener to one per Diagnose instance, even though
        // getNewStub can run many times.
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            // When Recovery reports a recovery, all three callback kinds are registered again.
            // Frame callbacks are restored only by this path, not by recoverLink.
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener() {
                @Override
                public void onRecoveryStatus() {
                    registerDiagnoseCallBack();
                    registerFrameCallback();
                    registerDiagnoseLogicCallback();
                }
            });
        }

        return mDiagnoseStub;
    }

    /**
     * Re-registers only the diagnose and logic callbacks, and only when local listeners exist. A
     * RemoteException is printed and skipped, so a failed diagnose registration does not stop the
     * logic one.
     */
    private void recoverLink(){
        if (null == mDiagnoseStub){
            Log.e(TAG, "stub is null");
            return;
        }
        if (mDiagnoseObservers.size() > 0) {
            try {
                // mDiagnoseCallBack is non-null here, because a listener can only be in
                // mDiagnoseObservers after registerListener has created it. getStub() sees the
                // freshly fetched stub, and if that is already dead, another lookup and delay
                // happen.
                getStub().registerDiagnoseCallback(mDiagnoseCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (mDiagnoseLogicObservers.size() > 0) {
            try {
                getStub().registerDiagnoseLogicCallback(mDiagnoseLogicCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * <p>Collects all MCU status, data
     * @return VehicleSignals {@link VehicleSignals} VehicleSignals
     * @throws RemoteException
     */
    public VehicleSignals getVehicleSignals() throws RemoteException{
        // The stub is fetched again for the actual call below. Each fetch re-checks liveness and
        // may trigger a new lookup with its delay.
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return null;
        }
        return getStub().getVehicleSignals();
    }

    /**
     * <p>get vcan note data
     * @return VehicleNotes {@link VehicleNotes} VehicleNotes
     * @throws RemoteException
     */
    public VehicleNotes getVehicleNotes() throws RemoteException {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return null;
        }
        return getStub().getVehicleNotes();
    }

    /**
     * <p>get current vehicle type
     * @return VehicleType {@link VehicleType} VehicleType
     * @throws RemoteException
     */
    public VehicleType getVehicleType() throws RemoteException {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return null;
        }
        return getStub().getVehicleType();
    }

    /**
     * get MCU data all frame
     * @return VehicleDataFrame {@link VehicleDataFrame} VehicleDataFrame
     * @throws RemoteException
     */
    public VehicleDataFrame getVehicleDataFrame() throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return null;
        }
        return getStub().getVehicleDataFrame();
    }

    /**
     * <p>sets front/rear balance</p>
     * @param value balance value
     * @throws RemoteException
     */
    public void setFrBalance(int value) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().setFrBalance(value);
    }

    /**
     * sets left/right balance
     * @param value balance value
     * @throws RemoteException
     */
    public void setLrBalance(int value) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().setLrBalance(value);
    }

    /**
     * applies for factory mode lock
     * @param value lock
     * @throws RemoteException
     */
    public void applyForDiagnose(int value) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().applyForDiagnose(value);
    }

    /**
     * unlocks with the same lock as the one applied for the factory mode
     * @param value lock
     * @throws RemoteException
     */
    public void cancelDiagnose(int value) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().cancelDiagnose(value);
    }

    /**
     * assesses whether the air conditioning has been connected
     * @return connected or not
     * @throws RemoteException
     */
    public boolean checkAirConn() throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return false ;
        }
        return getStub().checkAirConn();
    }

    @Deprecated
    public void initSettings() throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().initSettings();
    }

    /**
     * left front horn control
     * @param on on/off
     * @throws RemoteException
     */
    public void setLFHorn(boolean on) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().setLFHorn(on);
    }

    /**
     * controls left back horn
     * @param on on/off
     * @throws RemoteException
     */
    public void setLRHorn(boolean on) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().setLRHorn(on);
    }

    /**
     * right front horn control
     * @param on on/off
     * @throws RemoteException
     */
    public void setRFHorn(boolean on) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().setRFHorn(on);
    }

    /**
     * rear right horn control
     * @param on on/off
     * @throws RemoteException
     */
    public void setRRHorn(boolean on) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().setRRHorn(on);
    }

    public void enterDiagnose() throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().enterDiagnose();
    }

    public void exitDiagnose() throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().exitDiagnose();
    }

    public boolean isDiagnoseMode() throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return false ;
        }
        return getStub().isDiagnoseMode();
    }

    /**
     * sets USB path
     * @param index USB path index
     * @throws RemoteException
     */
    public void usbDiagnose(int index) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().usbDiagnose(index);
    }

    /**
     * NCM diagnostics
     * @param index interface index
     * @param address address
     * @throws RemoteException
     */
    public void ncmDiagnose(int index, String address) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        getStub().ncmDiagnose(index, address);
    }

    /**
     * sets field test mode
     * @param type DiagnoseConst.RADIO_DIAGNOSE
     * @param value value
     * @throws RemoteException
     */
    public void radioDiagnose(DiagnoseConst.RADIO_DIAGNOSE type, int value) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        // The enum ordinal is sent over the wire. Reordering or inserting RADIO_DIAGNOSE constants
        // changes the values the service receives, and changes the typeIndex seen in
        // onRadioParamChanged.
        getStub().radioDiagnose(type.ordinal(), value);
    }

    /**<p>get system restart type</br>
     * @return restart type, 0 if the stub is unavailable
     * @throws RemoteException
     */
    public int getRestartType() throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return 0;
        }
        return getStub().getRestartType();
    }

    /**
     * custom setting app layer XLog open and close
     * @param allow true:allow false:not allow
     * @throws RemoteException, IllegalArgumentException
     */
    public void setXLogAppLayer(boolean allow) throws RemoteException, IllegalArgumentException {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        LogUtil.d(TAG, "setXLogAppLayer allow = " + allow);
        getStub().setXLogAppLayer(allow);
    }

    /**
     * is app layer XLog allow
     * @return true allow false not allow
     * @throws RemoteException ,IllegalArgumentException
     */
    public boolean isXLogAppLayerAllowed() throws RemoteException, IllegalArgumentException {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return false;
        }
        boolean isAllowed = getStub().isXLogAppLayerAllowed();
        LogUtil.d(TAG, "isXLogAppLayerAllowed isAllowed = " + isAllowed);
        return isAllowed;
    }

    /**
     * Duplicates are ignored. Only the first listener (size becomes 1) causes a remote
     * registration, and later listeners share that single callback.
     */
    public void registerListener(DiagnoseListener dl) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        if (!mDiagnoseObservers.contains(dl)) {
            mDiagnoseObservers.add(dl);
            // This check sits inside the not-contains branch, so registering the same sole
            // listener twice does not register remotely again.
            if (mDiagnoseObservers.size() == 1) {
                if (null == mDiagnoseCallBack) {
                    mDiagnoseCallBack = new DiagnoseCallbackStub();
                }
                getStub().registerDiagnoseCallback(mDiagnoseCallBack);
            }

        }
        LogUtil.i(TAG, "registerListener dl : " + (dl == null ? null : dl.getClass().getName()));
    }

    /**
     * Used by the recovery listener to restore the diagnose callback after the service comes back.
     * It does nothing when there are no listeners. The callback is created lazily here in case
     * recovery fires before any registerListener.
     */
    public void registerDiagnoseCallBack(){
        if (mDiagnoseObservers.size() > 0) {
            if (null == mDiagnoseCallBack) {
                mDiagnoseCallBack = new DiagnoseCallbackStub();
            }
            try {
                getStub().registerDiagnoseCallback(mDiagnoseCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The remote callback is dropped once the local list is empty. This is checked even when dl
     * was not registered, so calling it with no listeners still sends an unregister.
     */
    public void unRegisterListener(DiagnoseListener dl) throws RemoteException{
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        if (mDiagnoseObservers.contains(dl)){
            mDiagnoseObservers.remove(dl);
        }
        if (mDiagnoseObservers.size() ==0){
            getStub().unregisterDiagnoseCallback(mDiagnoseCallBack);
        }
        LogUtil.i(TAG, "unRegisterListener dl : " + (dl == null ? null : dl.getClass().getName()));
    }

    public interface DiagnoseListener {

        /** notifies the diagnostic status
         * @param isFinished type
         * @param nErrorCode value
         */
        void panelDiagnoseStateRespones(int isFinished, int nErrorCode);
        /** feed back the diagnose code to the OS end
         * @param value status
         */
        void evaporatorTemperatureSensorRespones(int value);
        /** feed back the diagnose code to the OS end
         * @param value status
         */
        void blowerSystemRespone(int value);
        /** feed back the diagnose code to the OS end
         * @param value status
         */
        void modeMotorResponse(int value);
        /** feed back the diagnose code to the OS end
         * @param value status
         */
        void insideOutsideAirBlowerMotorRespones(int value);
        /** feed back the diagnose code to the OS end
         * @param value status
         */
        void leftMixedMotorRespones(int value);
        /** feed back the diagnose code to the OS end
         * @param value status
         */
        void rightMixedMotorRespones(int value);
        /** feed back the diagnose code to the OS end
         * @param value status
         */
        void functionCheckResponse(int value);
        /** feed back the diagnose code to the OS end
         * @param key
         * @param value status
         */
        void keyEventResponse(int key, int value);
        /** feed back the air connected code
         * @param connected is on
         */
        void airConnectedResponse(boolean connected);

        /** feed back the hmi source press service code
         * @param isDown is key down
         */
        void onHmiSourceResponse(boolean isDown);

        /** feed back the hmi press service code
         * @param isDown is key down
         */
        void onHmiSeekUpResponse(boolean isDown);

        /** feed back the hmi press service code
         * @param isDown is key down
         */
        void onHmiSeekDownResponse(boolean isDown);

        /** feed back the hmi press service code
         * @param isDown is key down
         */
        void onHmiTelOnResponse(boolean isDown);

        /** feed back the hmi press service code
         * @param isDown is key down
         */
        void onHmiTelOffResponse(boolean isDown);

        /** feed back the hmi press service code
         * @param isDown is key down
         */
        void onHmiVolumeDownResponse(boolean isDown);

        /** feed back the hmi press service code
         * @param isDown is key down
         */
        void onHmiVolumeUpResponse(boolean isDown);

        /** feed back the vcan base data
         * @param vehicleSignals {@link VehicleSignals} vehicleSignals
         */
        void onVehicleSignalsResponse(VehicleSignals vehicleSignals);

        /** feed back the vcan note data
         * @param vehicleNotes {@link VehicleNotes} vehicleNotes
         */
        void OnVcanNoteDiagnose(VehicleNotes vehicleNotes);

        /** feed back the ign signal data
         * @param ignValue val
         */
        void onIgnSignalResponse(int ignValue);

        /** feed back the vcan type data
         * @param vehicleType {@link VehicleType} vehicleType
         */
        void onVehicleTypeDiagnose(VehicleType vehicleType);
    }

    /**
     * Forwards each service event to every registered listener, on the binder thread that
     * delivered it. An exception thrown by a listener ends the loop, so later listeners miss that
     * event, and the exception propagates back into the binder call.
     */
    private class DiagnoseCallbackStub extends IDiagnoseCallback.Stub {
        @Override
        public void panelDiagnoseStateRespones(int isFinished, int nErrorCode) throws RemoteException {
            // The log line is inside the loop, so it is written once per listener and not at all
            // when the list is empty.
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "panelDiagnoseStateRespones  type : " + isFinished + " value :" + nErrorCode);
                dl.panelDiagnoseStateRespones(isFinished,nErrorCode);
            }
        }

        @Override
        public void evaporatorTemperatureSensorRespones(int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "evaporatorTemperatureSensorRespones  value :" + value);
                dl.evaporatorTemperatureSensorRespones(value);
            }
        }

        @Override
        public void blowerSystemRespone(int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "blowerSystemRespone  value :" + value);
                dl.blowerSystemRespone(value);
            }
        }

        @Override
        public void modeMotorResponse(int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "modeMotorResponse  value :" + value);
                dl.modeMotorResponse(value);
            }
        }

        @Override
        public void insideOutsideAirBlowerMotorRespones(int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "insideOutsideAirBlowerMotorRespones  value :" + value);
                dl.insideOutsideAirBlowerMotorRespones(value);
            }
        }

        @Override
        public void leftMixedMotorRespones(int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "leftMixedMotorRespones  value :" + value);
                dl.leftMixedMotorRespones(value);
            }
        }

        @Override
        public void rightMixedMotorRespones(int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "rightMixedMotorRespones  value :" + value);
                dl.rightMixedMotorRespones(value);
            }
        }

        @Override
        public void functionCheckResponse(int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "functionCheckResponse  value :" + value);
                dl.functionCheckResponse(value);
            }
        }

        @Override
        public void keyEventResponse(int key, int value) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "keyEventResponse  value :" + value + " key : " + key);
                dl.keyEventResponse(key, value);
            }
        }

        @Override
        public void airConnectedResponse(boolean connected) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "airConnectedRespones");
                dl.airConnectedResponse(connected);
            }
        }

        @Override
        public void onHmiSourceResponse(boolean isDown) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiSourceResponse");
                dl.onHmiSourceResponse(isDown);
            }
        }

        @Override
        public void onHmiSeekUpResponse(boolean isDown) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiSeekUpResponse");
                dl.onHmiSeekUpResponse(isDown);
            }
        }

        @Override
        public void onHmiSeekDownResponse(boolean isDown) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiSeekDownResponse");
                dl.onHmiSeekDownResponse(isDown);
            }
        }

        @Override
        public void onHmiTelOnResponse(boolean isDown) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiTelOnResponse");
                dl.onHmiTelOnResponse(isDown);
            }
        }

        @Override
        public void onHmiTelOffResponse(boolean isDown) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiTelOffResponse");
                dl.onHmiTelOffResponse(isDown);
            }
        }

        @Override
        public void onHmiVolumeDownResponse(boolean isDown) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiVolumeDownResponse");
                dl.onHmiVolumeDownResponse(isDown);
            }
        }

        @Override
        public void onHmiVolumeUpResponse(boolean isDown) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiVolumeUpResponse");
                dl.onHmiVolumeUpResponse(isDown);
            }
        }

        @Override
        public void onVehicleSignalsResponse(VehicleSignals vehicleSignals) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onVehicleSignalsResponse");
                dl.onVehicleSignalsResponse(vehicleSignals);
            }
        }

        @Override
        public void OnVcanNoteDiagnose(VehicleNotes vehicleNotes) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "OnVcanNoteDiagnose");
                dl.OnVcanNoteDiagnose(vehicleNotes);
            }
        }

        @Override
        public void onIgnSignalResponse(int ignValue) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onIgnSignalResponse");
                dl.onIgnSignalResponse(ignValue);
            }
        }

        @Override
        public void onVehicleTypeDiagnose(VehicleType vehicleType) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onVehicleTypeDiagnose");
                dl.onVehicleTypeDiagnose(vehicleType);
            }
        }
    }

    /**
     * Unlike the DiagnoseListener variant, the size check follows the add unconditionally.
     * Registering the same sole listener again therefore re-sends the registration to the service.
     * RemoteException is printed rather than thrown.
     */
    public void registerListener(DiagnoseLogicListener diagnoseLogicCallback) {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        if (!mDiagnoseLogicObservers.contains(diagnoseLogicCallback)) {
            mDiagnoseLogicObservers.add(diagnoseLogicCallback);
        }
        if (mDiagnoseLogicObservers.size() == 1) {
            try {
                getStub().registerDiagnoseLogicCallback(mDiagnoseLogicCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from the recovery listener to restore the logic callback. It does nothing when there
     * are no logic listeners.
     */
    public void registerDiagnoseLogicCallback(){
        if (mDiagnoseLogicObservers.size() > 0) {
            try {
                getStub().registerDiagnoseLogicCallback(mDiagnoseLogicCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The service-side callback is removed once no logic listeners remain, even if the given
     * listener was never added.
     */
    public void unRegisterListener(DiagnoseLogicListener diagnoseLogicCallback) {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        if (mDiagnoseLogicObservers.contains(diagnoseLogicCallback)) {
            mDiagnoseLogicObservers.remove(diagnoseLogicCallback);
        }
        if (mDiagnoseLogicObservers.size() == 0) {
            try {
                getStub().unregisterDiagnoseLogicCallback(mDiagnoseLogicCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives radio parameter and diagnose-mode changes from the service and fans them out to the
     * logic listeners. typeIndex is the RADIO_DIAGNOSE ordinal.
     */
    private class DiagnoseLogicCallbackStub extends IDiagnoseLogicCallback.Stub {

        @Override
        public void onRadioParamChanged(int typeIndex, int value) throws RemoteException {
            for (DiagnoseLogicListener dll : mDiagnoseLogicObservers) {
                LogUtil.i(TAG, "onRadioParamChanged  typeIndex :" + typeIndex + ",value = " + value);
                dll.onRadioParamChanged(typeIndex, value);
            }
        }

        @Override
        public void onDiagnoseStateChanged(boolean isDiagnosing) throws RemoteException {
            for (DiagnoseLogicListener dll : mDiagnoseLogicObservers) {
                LogUtil.i(TAG, "onDiagnoseStateChanged  state :" + isDiagnosing);
                dll.onDiagnoseStateChanged(isDiagnosing);
            }
        }
    }

    /**
     * The first listener triggers remote registration of the shared frame callback. A duplicate
     * sole listener re-sends it, as in the logic variant.
     */
    public void registerFrameListener(DiagnoseMCUFrameListener diagnoseMCUFrameListener) {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        if (!mcuFrameListeners.contains(diagnoseMCUFrameListener)) {
            mcuFrameListeners.add(diagnoseMCUFrameListener);
        }
        if (mcuFrameListeners.size() == 1) {
            try {
                getStub().registerFrameListener(mDiagnoseFrameCallbackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Used by the recovery listener to restore the frame callback. It is the only path that
     * re-registers it after a service restart.
     */
    public void registerFrameCallback(){
        if (mcuFrameListeners.size() > 0) {
            try {
                getStub().registerFrameListener(mDiagnoseFrameCallbackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters remotely whenever the list ends up empty, whether or not this listener was
     * present.
     */
    public void unRegisterFrameListener(DiagnoseMCUFrameListener diagnoseMCUFrameListener) {
        if (null == getStub()){
            Log.e(TAG, "stub is null");
            return ;
        }
        if (mcuFrameListeners.contains(diagnoseMCUFrameListener)) {
            mcuFrameListeners.remove(diagnoseMCUFrameListener);
        }
        if (mcuFrameListeners.size() == 0) {
            try {
                getStub().unregisterFrameListener(mDiagnoseFrameCallbackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards audio-status frames and restart-type changes to the frame listeners. Unlike the
     * other callback stubs, it writes no log.
     */
    private class DiagnoseFrameCallbackStub extends IDiagnoseFrameCallback.Stub {
        @Override
        public void onAudioStatusChanged(VehicleDataFrame vehicleDataFrame) throws RemoteException {
            for (DiagnoseMCUFrameListener dml : mcuFrameListeners) {
                dml.onAudioStatusChanged(vehicleDataFrame);
            }
        }

        @Override
        public void onRestartTypeChanged(int type) throws RemoteException {
            for (DiagnoseMCUFrameListener dml : mcuFrameListeners) {
                dml.onRestartTypeChanged(type);
            }
        }
    }

    /**
     * typeIndex values come from DiagnoseConst.RADIO_DIAGNOSE.ordinal(), so they depend on the
     * enum's declaration order.
     */
    public interface DiagnoseLogicListener {

        /**
         * notifies radio diagnosis status change
         * @param typeIndex DiagnoseConst.RADIO_DIAGNOSE.ordinal()
         * @param value status value
         */

        void onRadioParamChanged(int typeIndex, int value);

        /**
         *  notifies diag mode change
         * @param isDiagnosing whether is diagnose
         */
        void onDiagnoseStateChanged(boolean isDiagnosing);
    }

    /**
     * Called on the binder thread that delivers the frame event, so implementations must do their
     * own thread switching.
     */
    public interface DiagnoseMCUFrameListener {

        /**get audio status of change
         * @param vehicleDataFrame DataFrame
         */
        void onAudioStatusChanged(VehicleDataFrame vehicleDataFrame);

        /**get system restart type
         * @param restartType restart type
         */
        void onRestartTypeChanged(int restartType);
    }
}
