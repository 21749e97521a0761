/*
 * Client-side proxy for an air-conditioning service that is looked up by name in the Android
 * ServiceManager and called through the IAir binder interface. Each command or query asks getStub
 * for a live binder, logs, and forwards the call. When no stub is available, queries return -1 or
 * false and commands return without doing anything. Two listener kinds sit in copy-on-write lists
 * and share one AirCallbackStub registered with the service, which fans each service callback out
 * to the matching list. When the binder dies, getNewStub looks the service up again and
 * re-registers that callback while any listener remains.
 */
package com.draroren.autosdk.air;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;

public class Air {

    private final String TAG = Air.class.getSimpleName();
    /**
     * Both observer lists are never changed in place. Register and unregister build a new list and
     * assign it, so a callback loop that already read the field keeps iterating an unchanged
     * snapshot.
     */
    private volatile ArrayList<AirListener> mAirObservers = new ArrayList<>();
    private volatile ArrayList<AirUpgradeListener> mAirUpgradeObservers = new ArrayList<>();
    /**
     * Looked up once when the singleton is built. It may be null if the service is not yet
     * published, in which case getStub retries the lookup.
     */
    private IAir mAirStub = IAir.Stub.asInterface(ServiceManager.getService(AirConst.IBINDER_AIR));
    /**
     * The single callback shared by both listener kinds. It is null when not registered with the
     * service and is non-null whenever either observer list holds a listener.
     */
    private AirCallbackStub mAirCallback;
    /**
     * Created lazily by getInstance; every later call returns the same object.
     */
    private static Air mInstance;

    private Air() {
    }

    /**
     * get instance
     */
    public static Air getInstance() {
        if (null == mInstance) {
            mInstance = new Air();
        }

        return mInstance;
    }

    /**
     * get IAir stub, fetching a new one when the current binder is dead
     */
    private IAir getStub() {
        // A missing stub gets one more lookup before giving up.
        if (null == mAirStub) {
            LogUtil.i(TAG, " get Stub is null do get new Stub ");
            getNewStub();
        }

        // After a failed retry this throws instead of returning null. The callers' null checks
        // therefore only see null when the binder was dead and getNewStub's lookup failed.
        if (null == mAirStub) {
            throw new IllegalArgumentException("Air service doesn't start");
        }

        // isBinderAlive checks local knowledge of the remote process, and pingBinder makes a round
        // trip. Since most public methods call getStub two or three times, each such call repeats
        // this check.
        if (mAirStub.asBinder().isBinderAlive() && mAirStub.asBinder().pingBinder()) {
            return mAirStub;
        } else {
            // It may return null when the service cannot be found again.
            return getNewStub();
        }

    }

    /**
     * get new IAir stub and re-register the callback
     */
    private IAir getNewStub() {
        LogUtil.i(TAG, "getNewStub() invoked IN");
        // The delay comes before the lookup, and its length is decided inside LogUtil. This call
        // blocks the calling thread for that time.
        LogUtil.recoveryMechanismDelay(10);
        LogUtil.i(TAG, "getNewStub() invoked getService");
        mAirStub = IAir.Stub.asInterface(ServiceManager.getService(AirConst.IBINDER_AIR));

        LogUtil.i(TAG, "getNewStub() invoked recoverLink");
        // A registration made on the old binder does not carry over to the new one, so the
        // existing mAirCallback is handed to the new stub. It is only handed over if a listener
        // needs it.
        recoverLink();

        return mAirStub;
    }

    private void recoverLink() {

        if (null == mAirStub) {
            Log.e(TAG, "stub is null");
            return;
        }

        // A non-empty list implies mAirCallback is non-null, because registering the first
        // listener creates it and it is only cleared once both lists are empty.
        if (mAirObservers.size() > 0) {
            try {
                mAirStub.registerAirCallback(mAirCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Upgrade listeners receive events through the same mAirCallback object as AirListeners,
        // so both blocks pass that one callback.
        if (mAirUpgradeObservers.size() > 0) {
            try {
                mAirStub.registerAirCallback(mAirCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    //-----------------------------------Air Condition IAir------------------------------
    public int getVehicleType() throws RemoteException {
        // It returns -1 when no stub can be obtained.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        // The logged value and the returned value come from two separate remote calls.
        LogUtil.i(TAG, "getVehicleType " + getStub().getProjectInfo());
        return getStub().getProjectInfo();
    }

    /**
     * Set temperature by voice recognition
     */
    public void setTemperatureByVoice (final int tem) throws RemoteException {
        // The temperature is forwarded unchanged; no range is checked on this side.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Tem ByVoice  " + tem);

        getStub().setTemperatureByVoice(tem);
    }
    /**
     * Send blow face mode command to be set
     */
    public void setBlewFaceMode(final boolean mode) throws RemoteException {
        // Like the other setters, this returns silently without a stub, so the caller cannot tell
        // the command was dropped.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Face Mode  " + mode);

        getStub().setBlewFaceMode(mode);
    }

    /**
     * Send blow foot and defrost mode command to be set
     */
    public void setBlewFootDefrostMode(final boolean mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Foot And Defrost Mode  " + mode);

        getStub().setBlewFootDefrostMode(mode);
    }
    /**
     * Send blow face and foot mode command to be set
     */
    public void setBlewFaceFoot(final boolean mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Face Mode  " + mode);

        getStub().setBlewFaceFoot(mode);
    }
    /**
     * Send blow foot mode command to be set
     */
    public void setBlewFootMode(final boolean mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Blew Foot Mode  " + mode);

        getStub().setBlewFootMode(mode);
    }

    /**
     * Control air condition on and off
     */
    public void setOnOffStatus (final boolean status) throws RemoteException {

        // A RemoteException from the forwarded call propagates to the caller rather than being
        // caught here.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set ON/OFF Status  " + status);
        getStub().setOnOffStatus(status);

    }

    /**
     * Get value of air amplifier
     */
    public boolean getAirAmplifier() throws RemoteException {
        // It returns false when there is no stub, which callers cannot tell apart from a real
        // false state.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        LogUtil.i(TAG, "Get Air Amplifier " + getStub().getAirAmplifier());
        return getStub().getAirAmplifier();
    }

    /**
     * Set value of maximum AC.
     */
    public void setMaxAc(final boolean maxAc) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        LogUtil.i(TAG, "Set Max A/C maxAc = " + maxAc);
        getStub().setMaxAc(maxAc);
    }

    /**
     * Get value of maximum AC.
     */
    public boolean getMaxAc() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        LogUtil.i(TAG, "Get Max A/C " + getStub().getMaxAc());
        return getStub().getMaxAc();
    }

    /**
     * set ac value.
     */
    public void setAc(final boolean status) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        LogUtil.i(TAG, "Set A/C " + status);
        getStub().setAc(status);
    }

    /**
     * Get ac value.
     */
    public boolean getAcStatus() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        LogUtil.i(TAG, "Get A/C " + getStub().getAcStatus());
        return getStub().getAcStatus();
    }

    /**
     * set temperature one step
     *
     * @param direction temperature area
     * @param increment if it is true, value adds on
     */
    public void setTemperatureOneStep(final int direction, final boolean increment) throws RemoteException {
        // The direction is passed as an int and increment picks up or down. Both are forwarded
        // without checks.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        LogUtil.i(TAG, "setTemperatureOneStep direction " + direction + ", increment " + increment);
        getStub().setTemperatureOneStep(direction, increment);
    }

    /**
     * Set left side temperature
     */
    public void setLeftTemperature(final int tem) throws RemoteException {

        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Left Temperature  " + tem);
        getStub().setLeftTemperature(tem);
    }

    /**
     * Get temperature of the left side
     */
    public int getLeftTemperature() throws RemoteException {
        // It returns -1 without a stub, so callers should treat -1 as "no value" rather than a
        // temperature.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Get Left Temperature  " + getStub().getLeftTemperature());
        return getStub().getLeftTemperature();
    }

    /**
     * Set right side temperature
     */
    public void setRightTemperature(final int tem) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Right Temperature  " + tem);
        getStub().setRightTemperature(tem);
    }

    /**
     * Get temperature of the right side
     */
    public int getRightTemperature() throws RemoteException {
        // It makes two remote calls, one for the log line and one for the returned value.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Set Right Temperature  " + getStub().getRightTemperature());
        return getStub().getRightTemperature();
    }

    /**
     * Set value of internal recycle.
     */
    public void setInternalRecycle(final boolean circulation) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Internal Recycle  " + circulation);
        getStub().setInternalRecycle(circulation);
    }

    /**
     * Get value of internal recycle.
     */
    public boolean getInternalRecycleStatus() throws RemoteException {
        // It returns false when no stub is available.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Internal Recycle  " + getStub().getInternalRecycleStatus());
        return getStub().getInternalRecycleStatus();
    }

    /**
     * Set value of outer Circulation.
     */
    public void setOuterCirculation(final boolean circulation) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Outer Circulation  " + circulation);

        getStub().setOuterCirculation(circulation);
    }

    /**
     * Get value of outer Circulation.
     */
    public boolean getOuterCirculation() throws RemoteException {
        // The value is queried twice, once for logging and once for the result.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Outer Circulation  " + getStub().getOuterCirculation());
        return getStub().getOuterCirculation();
    }

    /**
     * Set Front Defrost value
     */
    public void setFrontDefrost(final boolean defrost) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Front Defrost  " + defrost);
        getStub().setFrontDefrost(defrost);
    }

    /**
     * Get Front Defrost value
     */
    public boolean getFrontDefrost() throws RemoteException {
        // It returns false without a stub.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Front Defrost  " + getStub().getFrontDefrost());
        return getStub().getFrontDefrost();
    }

    /**
     * Set rear Defrost value
     */
    public void setRearDefrost(final boolean defrost) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Rear Defrost  " + defrost);
        getStub().setRearDefrost(defrost);
    }

    /**
     * Get rear Defrost value
     */
    public boolean getRearDefrost() throws RemoteException {
        // It returns false without a stub.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "Get Rear Defrost  " + getStub().getRearDefrost());
        return getStub().getRearDefrost();
    }

    /**
     * Send mode command to be set.
     */
    public void setMode(final boolean mode) throws RemoteException {
        // The boolean is forwarded as is; setModeEx and setModeByVoiceRecognition take an int
        // instead.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Mode  " + mode);
        getStub().setMode(mode);
    }

    /**
     * Send mode command to be set by voice recognition.
     */
    public void setModeByVoiceRecognition(final int mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Mode  " + mode);
        getStub().setModeByVoiceRecognition(mode);
    }
    /**
     * Send mode command to be set.
     */
    public void setModeEx(final int mode) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Mode  " + mode);
        getStub().setModeEx(mode);
    }

    /**
     * Get mode
     */
    public int getMode() throws RemoteException {
        // It returns -1 when no stub is available.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Get Mode  " + getStub().getMode());
        return getStub().getMode();
    }

    /**
     * Get wind speed
     */
    public int getWindSpeed() throws RemoteException {
        // It returns -1 when no stub is available.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        LogUtil.i(TAG, "Get Wind Speed  " + getStub().getWindSpeed());
        return getStub().getWindSpeed();
    }

    /**
     * set wind speed change one step
     *
     * @param direction is true that wind speed will increment, else wind speed will reduce
     */
    public void setWindSpeedOneStep(final boolean direction) throws RemoteException {
        // True steps the wind speed up and false steps it down, as the service decides.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Wind Speed One Step " + direction);
        getStub().setWindSpeedOneStep(direction);
    }

    /**
     * Both the direction flag and the speed value are forwarded unchanged to the service.
     */
    public void setWindSpeed(final boolean direction, final int speed) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Wind Speed " + direction + " speed value " + speed);
        getStub().setWindSpeed(direction, speed);
    }

    /**
     * Unlike its neighbours, this calls the stub with no null check. A null stub from getStub
     * surfaces here as a NullPointerException.
     */
    public boolean getDual() throws RemoteException {
        LogUtil.i(TAG, "Get Dual  " + getStub().getDual());
        return getStub().getDual();
    }

    public void setDual(final boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        LogUtil.i(TAG, "Set Dual  " + state);
        getStub().setDual(state);
    }

    /**
     * It reports the service's own connection answer; false also covers the case of no stub.
     */
    public boolean isConnected() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        LogUtil.i(TAG, "isConnected " + getStub().isConnected());
        return getStub().isConnected();
    }

    // registerListener  unRegisterListener
    public void registerListener(final AirListener al) throws RemoteException {
        // When no stub is available the listener is not recorded at all.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        // A listener already present by equals is ignored, so registering twice does not lead to
        // two deliveries.
        if (!mAirObservers.contains(al)) {
            // This is a copy-on-write update. The new list is filled first and then published by
            // one volatile write.
            ArrayList<AirListener> observers = new ArrayList<>(mAirObservers);
            observers.add(al);
            mAirObservers = observers;
            // Only the first listener of either kind creates and registers the callback. For
            // example, registering AirListener A creates and registers it; later registering
            // upgrade listener U only grows the other list.
            if (mAirCallback == null) {
                mAirCallback = new AirCallbackStub();
                getStub().registerAirCallback(mAirCallback);
            }
        }
        LogUtil.i(TAG, "registerListener al : " + (al == null ? null : al.getClass().getName()));
    }

    public void unRegisterListener(final AirListener al) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // A listener that was never registered leaves the list untouched, but the check below
        // still runs.
        if (mAirObservers.contains(al)) {
            ArrayList<AirListener> observers = new ArrayList<>(mAirObservers);
            observers.remove(al);
            mAirObservers = observers;
        }

        // The callback stays registered while either list has members. For example, with A and U
        // registered, removing A keeps it; removing U then unregisters it.
        if (mAirCallback!= null && mAirObservers.size() == 0 && mAirUpgradeObservers.size() == 0) {
            getStub().unregisterAirCallback(mAirCallback);
            // This is cleared so the next registration of either kind creates and registers a
            // fresh callback.
            mAirCallback = null;
        }
        LogUtil.i(TAG, "unRegisterListener al : " + (al == null ? null : al.getClass().getName()));
    }

    public void registerUpgradeListener(final AirUpgradeListener al) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        // This works the same as registerListener but for the upgrade list, which shares the
        // single mAirCallback.
        if (!mAirUpgradeObservers.contains(al)) {
            ArrayList<AirUpgradeListener> observers = new ArrayList<>(mAirUpgradeObservers);
            observers.add(al);
            mAirUpgradeObservers = observers;
            if (mAirCallback == null) {
                mAirCallback = new AirCallbackStub();
                getStub().registerAirCallback(mAirCallback);
            }
        }
        LogUtil.i(TAG, "registerListener al : " + (al == null ? null : al.getClass().getName()));
    }

    public void unRegisterUpgradeListener(final AirUpgradeListener al) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mAirUpgradeObservers.contains(al)) {
            ArrayList<AirUpgradeListener> observers = new ArrayList<>(mAirUpgradeObservers);
            observers.remove(al);
            mAirUpgradeObservers = observers;
        }

        // The same rule as unRegisterListener applies: unregister only once both lists are empty.
        if (mAirCallback!= null && mAirUpgradeObservers.size() == 0 && mAirObservers.size() == 0) {
            getStub().unregisterAirCallback(mAirCallback);
            mAirCallback = null;
        }
        LogUtil.i(TAG, "unRegisterListener al : " + (al == null ? null : al.getClass().getName()));
    }

    /**
     * It forwards a request with no arguments; no reply value is read here.
     */
    public void reqVersionCmd() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqVersionCmd();
    }

    /**
     * The path string is forwarded unchecked, and the service's int result is returned, or -1
     * without a stub.
     */
    public int setUpgradePath(final String path) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().setUpgradePath(path);
    }

    /**
     * It returns silently when there is no stub.
     */
    public void reqStartUpgradeCmd() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqStartUpgradeCmd();
    }

    //-----------------------------------Air Condition IAir CallBack-----------------------

    public interface AirListener {
        /**
         * Every method except onAirConnectedResponse gets a value plus the key int forwarded by
         * AirCallbackStub; this class passes key on without reading it.
         */
        void maxAcResponse(boolean maxAc, int key);

        void acResponse(boolean ac, int key);

        void internalRecycleResponse(boolean ir, int key);

        void outerCirculationResponse(boolean oc, int key);

        void dualResponse(boolean dual, int key);

        void modeResponse(int mode, int key);

        void airAmplifierResponse(boolean aa, int key);

        void frontDefrostResponse(boolean fd, int key);

        void rearDefrostResponse(boolean rd, int key);

        void displayStatusResponse(boolean ds, int key);

        void windSpeedResponse(int ws, int key);

        void leftTemperatureResponse(int lt, int key);

        void rightTemperatureResponse(int rt, int key);

        void onAirConnectedResponse(boolean isConnected);
    }

    public interface AirUpgradeListener {
        /**
         * These methods are delivered only to listeners in the upgrade list, never to
         * AirListeners.
         */
        void upgradeStateResponse(int state);

        void softwareVersionResponse(String version);
    }

    /**
     * It receives calls from the service process. Incoming binder calls run on a binder thread, so
     * listener methods are not called on the main thread.
     */
    private class AirCallbackStub extends IAirCallback.Stub {
        @Override
        public void maxAcResponse(boolean maxAc, int key) throws RemoteException {
            // The for-each reads the volatile list once, so a register or unregister during
            // delivery does not change which listeners this event reaches. The log line is written
            // once per listener, so nothing is logged when the list is empty.
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "maxAcResponse  " + maxAc + ", key " + key);
                al.maxAcResponse(maxAc, key);
            }
        }

        @Override
        public void acResponse(boolean ac, int key) throws RemoteException {
            // It delivers to AirListeners in list order, that is, in registration order.
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "acResponse  " + ac + ", key " + key);
                al.acResponse(ac, key);
            }
        }

        @Override
        public void internalRecycleResponse(boolean ir, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "internalRecycleResponse  " + ir + ", key " + key);
                al.internalRecycleResponse(ir, key);
            }
        }

        @Override
        public void outerCirculationResponse(boolean oc, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "outerCirculationResponse  " + oc + ", key " + key);
                al.outerCirculationResponse(oc, key);
            }
        }

        @Override
        public void dualResponse(boolean dual, int key) throws RemoteException {
            // Each listener is called in turn; a listener that throws stops delivery to the ones
            // after it.
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "dualResponse  " + dual + ", key " + key);
                al.dualResponse(dual, key);
            }
        }

        @Override
        public void modeResponse(int mode, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "modeResponse  " + mode + ", key " + key);
                al.modeResponse(mode, key);
            }
        }

        @Override
        public void airAmplifierResponse(boolean aa, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "airAmplifierResponse  " + aa + ", key " + key);
                al.airAmplifierResponse(aa, key);
            }
        }

        @Override
        public void frontDefrostResponse(boolean fd, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "frontDefrostResponse  " + fd + ", key " + key);
                al.frontDefrostResponse(fd, key);
            }
        }

        @Override
        public void rearDefrostResponse(boolean rd, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "rearDefrostResponse  " + rd + ", key " + key);
                al.rearDefrostResponse(rd, key);
            }
        }

        @Override
        public void displayStatusResponse(boolean ds, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "displayStatusResponse  " + ds + ", key " + key);
                al.displayStatusResponse(ds, key);
            }
        }

        @Override
        public void windSpeedResponse(int ws, int key) throws RemoteException {
            // The wind speed int is passed through unchanged to each listener.
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "windSpeedResponse  " + ws + ", key " + key);
                al.windSpeedResponse(ws, key);
            }
        }

        @Override
        public void leftTemperatureResponse(int lt, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "leftTemperatureResponse  " + lt + ", key " + key);
                al.leftTemperatureResponse(lt, key);
            }
        }

        @Override
        public void rightTemperatureResponse(int rt, int key) throws RemoteException {
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "rightTemperatureResponse  " + rt + ", key " + key);
                al.rightTemperatureResponse(rt, key);
            }
        }


        //-----------------------------------upgrade------------
        @Override
        public void upgradeStateResponse(int state) throws RemoteException {
            // Upgrade events go only to the upgrade list read at loop start.
            for (AirUpgradeListener al : mAirUpgradeObservers) {
                LogUtil.i(TAG, "upgradeStateResponse  " + state);
                al.upgradeStateResponse(state);
            }
        }

        @Override
        public void softwareVersionResponse(String version) throws RemoteException {
            // The version string is handed to each upgrade listener as received.
            for (AirUpgradeListener al : mAirUpgradeObservers) {
                LogUtil.i(TAG, "softwareVersionResponse  " + version);
                al.softwareVersionResponse(version);
            }
        }

        @Override
        public void onAirConnectedResponse(boolean isConnected) throws RemoteException {
            // Connection changes go to the AirListener list, not to upgrade listeners.
            for (AirListener al : mAirObservers) {
                LogUtil.i(TAG, "leftTemperatureResponse  " + isConnected);
                al.onAirConnectedResponse(isConnected);
            }
        }
    }
}
