/*
 * Client wrapper around a remote diagnose service that is looked up through ServiceManager. Every
 * public call goes through getStub, which checks that the binder is still alive and fetches a
 * fresh one when it is not. Listeners are kept in two local lists, one per listener kind. For each
 * kind, a single callback stub is registered with the service when its list gains its first entry
 * and unregistered when the list becomes empty. Each stub method fans a service callback out to
 * every listener in list order. When getNewStub replaces the binder, recoverLink re-registers each
 * callback stub whose list is non-empty, so callers do not have to register again.
 */
package com.draroren.autosdk.diagnose;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;

/**
 * 诊断服务客户端，封装对诊断服务的远程调用，并把服务端回调分发给已注册的监听者。
 * 服务连接失效时会重新获取服务并恢复回调注册。
 */
public class Diagnose {
    private final String TAG = Diagnose.class.getSimpleName();

    /**
     * List order is dispatch order. The contains check in registerListener keeps duplicates out.
     * While the list is non-empty, recoverLink re-registers mDiagnoseCallBack after a reconnect.
     */
    private ArrayList<DiagnoseListener> mDiagnoseObservers = new ArrayList<DiagnoseListener>();
    /**
     * Here too list order is dispatch order and duplicates are kept out. While the list is
     * non-empty, recoverLink re-registers mDiagnoseLogicCallBack after a reconnect.
     */
    private ArrayList<DiagnoseLogicListener> mDiagnoseLogicObservers = new ArrayList<DiagnoseLogicListener>();

    /**
     * Created lazily by the first successful registerListener(DiagnoseListener). It therefore
     * exists whenever mDiagnoseObservers is non-empty, which is the only case in which recoverLink
     * passes it to the service.
     */
    private DiagnoseCallbackStub mDiagnoseCallBack;
    /**
     * Unlike the other stub, this one is created eagerly, so the same instance is registered and
     * unregistered for the whole life of this object.
     */
    private DiagnoseLogicCallbackStub mDiagnoseLogicCallBack = new DiagnoseLogicCallbackStub();
    /**
     * Looked up once at construction and may be null if the service has not been published yet.
     * getStub retries the lookup on first use.
     */
    private IDiagnose mDiagnoseStub = IDiagnose.Stub.asInterface(
            (ServiceManager.getService(DiagnoseConst.IBINDER_DIAGNOSE)));

    public Diagnose() {
    }

    /**
     * The result is non-null when the current binder passes both liveness checks. If the field is
     * still null after one retry, this method throws IllegalArgumentException rather than
     * returning null. It can only return null when a dead binder leads to a reacquire that finds
     * no service. Each public wrapper calls this twice, once for its null check and once for the
     * actual call, so liveness is checked twice and the binder can be replaced between the two
     * calls.
     */
    private IDiagnose getStub() {
        if (null == mDiagnoseStub) {
            getNewStub();
        }

        if (null == mDiagnoseStub)
            throw new IllegalArgumentException( "Diagnose service doesn't start");

        // isBinderAlive checks the local proxy state and pingBinder makes a round trip to the
        // service. Failing either one leads to a full reacquire, including re-registration of
        // callbacks.
        if(!mDiagnoseStub.asBinder().isBinderAlive() || !mDiagnoseStub.asBinder().pingBinder()) {
            return getNewStub();
        }
        return mDiagnoseStub;
    }

    /**
     * Overwrites mDiagnoseStub even when the lookup returns null. In that case recoverLink only
     * logs, and the next getStub call tries again.
     */
    private IDiagnose getNewStub(){
        LogUtil.i(TAG, "==== getNewStub() ====");
        // The delay comes before the lookup, giving a restarting service time to publish its
        // binder before ServiceManager is asked for it.
        LogUtil.recoveryMechanismDelay(10); //recovery mechanism
        LogUtil.i(TAG, "==== getNewStub() getService ====");
        mDiagnoseStub = IDiagnose.Stub.asInterface(
                (ServiceManager.getService(DiagnoseConst.IBINDER_DIAGNOSE)));
        LogUtil.i(TAG, "==== getNewStub() recoverLink ====");
        recoverLink();
        return mDiagnoseStub;
    }

    /**
     * Reconnect step that re-registers only the callback kinds that currently have listeners.
     */
    private void recoverLink(){
        if(null == mDiagnoseStub){
            Log.e(TAG, "stub is null");
            return;
        }

        if (mDiagnoseObservers.size() > 0) {
            // A RemoteException is printed and swallowed here, so a failure for this callback kind
            // does not stop the logic callback from being re-registered below.
            try {
                mDiagnoseStub.registerDiagnoseCallback(mDiagnoseCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (mDiagnoseLogicObservers.size() > 0) {
            try {
                mDiagnoseStub.registerDiagnoseLogicCallback(mDiagnoseLogicCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns null when no binder can be obtained. A RemoteException from the service reaches the
     * caller.
     */
    public VehicleSignals getVehicleSignals() throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return null;
        }
        return getStub().getVehicleSignals();
    }

    public VehicleNotes getVehicleNotes() throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return null;
        }
        return getStub().getVehicleNotes();
    }

    /**
     * The value is forwarded unchanged. When no service is available, the call is only logged and
     * dropped, with no error reported to the caller.
     */
    public void setFrBalance(int value) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setFrBalance(value);
    }

    public void setLrBalance(int value) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setLrBalance(value);
    }

    public void applyForDiagnose(int handle) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().applyForDiagnose(handle);
    }

    public void cancelDiagnose(int handle) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().cancelDiagnose(handle);
    }

    /**
     * When the service is unavailable this returns false, which the caller cannot tell apart from
     * the service answering false.
     */
    public boolean checkAirConn() throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().checkAirConn();
    }

    @Deprecated
    public void initSettings() throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().initSettings();
    }

    /**
     * The four horn setters differ only in which remote method they call, and each passes the
     * ringing flag straight through.
     */
    public void setLFHorn(boolean ringing) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setLFHorn(ringing);
    }

    public void setLRHorn(boolean ringing) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setLRHorn(ringing);
    }

    public void setRFHorn(boolean ringing) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setRFHorn(ringing);
    }

    public void setRRHorn(boolean ringing) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setRRHorn(ringing);
    }

    /**
     * 通知诊断进入诊断模式
     * @throws RemoteException
     */
    public void enterDiagnose() throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().enterDiagnose();
    }

    /**
     * 通知诊断退出诊断模式
     * @throws RemoteException
     */
    public void exitDiagnose() throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().exitDiagnose();
    }

    /**
     * 是否处于诊断模式
     * @return true 表示处于诊断模式
     * @throws RemoteException
     */
    public boolean isDiagnoseMode() throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return false;
        }
        return getStub().isDiagnoseMode();
    }

    /**
     * cmd is forwarded as is, and nothing is validated on this side.
     */
    public void usbDiagnose(int cmd) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().usbDiagnose(cmd);
    }

    public void ncmDiagnose(int cmd, String address) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().ncmDiagnose(cmd, address);
    }

    /**
     * Only type.ordinal() crosses the binder. The declaration order of RADIO_DIAGNOSE constants
     * therefore fixes the integers the service receives, and reordering or inserting constants
     * changes the meaning of existing calls.
     */
    public void radioDiagnose(DiagnoseConst.RADIO_DIAGNOSE type, int value) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().radioDiagnose(type.ordinal(), value);
    }

    /**
     * If the service is unavailable, the listener is not recorded at all, so recoverLink will not
     * restore it later. The service registration happens only on the 0 to 1 transition. For
     * example, adding A registers the stub, adding B only appends, and adding A again does
     * nothing. If registerDiagnoseCallback throws, the listener stays in the list and the
     * exception reaches the caller.
     */
    public void registerListener(DiagnoseListener dl) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mDiagnoseObservers.contains(dl)) {
            mDiagnoseObservers.add(dl);
            if (mDiagnoseCallBack == null) {
                mDiagnoseCallBack = new DiagnoseCallbackStub();
            }
            if (mDiagnoseObservers.size() == 1) {
                getStub().registerDiagnoseCallback(mDiagnoseCallBack);
            }
        }

        LogUtil.i(TAG, "registerListener dl : "+ (dl == null ? null:dl.getClass().getName()));
    }
    /**
     * The emptiness check runs whether or not dl was in the list. So with an empty list, a call
     * with an unknown listener still asks the service to unregister mDiagnoseCallBack.
     */
    public void unRegisterListener(DiagnoseListener dl) throws RemoteException {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        if (mDiagnoseObservers.contains(dl))
            mDiagnoseObservers.remove(dl);
        if (mDiagnoseObservers.size() == 0)
            getStub().unregisterDiagnoseCallback(mDiagnoseCallBack);

        LogUtil.i(TAG, "unRegisterListener dl : "+ (dl == null ? null:dl.getClass().getName()));
    }

    /**
     * Service-side callback target shared by all DiagnoseListener instances. Each method loops
     * over mDiagnoseObservers, logs once per listener, and forwards the arguments unchanged. A
     * listener that throws stops delivery to the listeners after it, and the exception leaves the
     * stub. A listener must not register or unregister from inside a callback, because the
     * for-each loop over the ArrayList would then throw ConcurrentModificationException.
     */
    private class DiagnoseCallbackStub extends IDiagnoseCallback.Stub {
        @Override
        public void panelDiagnoseStateRespones(int panel, int state) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "panelDiagnoseStateRespones  type : "+panel+ " value :"+state);
                dl.panelDiagnoseStateRespones(panel, state);
            }
        }

        @Override
        public void evaporatorTemperatureSensorRespones(int temperature) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "evaporatorTemperatureSensorRespones  value :"+temperature);
                dl.evaporatorTemperatureSensorRespones(temperature);
            }
        }

        @Override
        public void blowerSystemRespone(int blower) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "blowerSystemRespone  value :"+blower);
                dl.blowerSystemRespone(blower);
            }
        }

        @Override
        public void modeMotorResponse(int blower) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "modeMotorResponse  value :"+blower);
                dl.modeMotorResponse(blower);
            }
        }

        @Override
        public void insideOutsideAirBlowerMotorRespones(int blower) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "insideOutsideAirBlowerMotorRespones  value :"+blower);
                dl.insideOutsideAirBlowerMotorRespones(blower);
            }
        }

        @Override
        public void leftMixedMotorRespones(int blower) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "leftMixedMotorRespones  value :"+blower);
                dl.leftMixedMotorRespones(blower);
            }
        }

        @Override
        public void rightMixedMotorRespones(int blower) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "rightMixedMotorRespones  value :"+blower);
                dl.rightMixedMotorRespones(blower);
            }
        }

        @Override
        public void functionCheckResponse(int result) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "functionCheckResponse  value :"+result);
                dl.functionCheckResponse(result);
            }
        }

        /**
         * The log line prints event before key, the reverse of the argument order passed to the
         * listener.
         */
        @Override
        public void keyEventResponse(int key, int event) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "keyEventResponse  value :"+event + " key : "+key);
                dl.keyEventResponse(key, event);
            }
        }

        @Override
        public void airConnectedResponse(boolean connected) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "airConnectedRespones");
                dl.airConnectedResponse(connected);
            }
        }

        /**
         * The HMI button callbacks log only their name, not the pressed flag, so the log does not
         * show press versus release.
         */
        @Override
        public void onHmiSourceResponse(boolean pressed) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiSourceResponse");
                dl.onHmiSourceResponse(pressed);
            }
        }

        @Override
        public void onHmiSeekUpResponse(boolean pressed) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiSeekUpResponse");
                dl.onHmiSeekUpResponse(pressed);
            }

        }

        @Override
        public void onHmiSeekDownResponse(boolean pressed) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiSeekDownResponse");
                dl.onHmiSeekDownResponse(pressed);
            }
        }

        @Override
        public void onHmiTelOnResponse(boolean pressed) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiTelOnResponse");
                dl.onHmiTelOnResponse(pressed);
            }
        }

        @Override
        public void onHmiTelOffResponse(boolean pressed) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiTelOffResponse");
                dl.onHmiTelOffResponse(pressed);
            }
        }

        @Override
        public void onHmiVolumeDownResponse(boolean pressed) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiVolumeDownResponse");
                dl.onHmiVolumeDownResponse(pressed);
            }
        }

        @Override
        public void onHmiVolumeUpResponse(boolean pressed) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onHmiVolumeUpResponse");
                dl.onHmiVolumeUpResponse(pressed);
            }
        }

        /**
         * signals is passed to every listener as the same instance, so a listener that mutates it
         * affects the listeners after it.
         */
        @Override
        public void onVehicleSignalsResponse(VehicleSignals signals) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onVehicleSignalsResponse");
                dl.onVehicleSignalsResponse(signals);
            }
        }

        @Override
        public void OnVcanNoteDiagnose(VehicleNotes notes) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "OnVcanNoteDiagnose");
                dl.OnVcanNoteDiagnose(notes);
            }
        }

        @Override
        public void onIgnSignalResponse(int ignSignal) throws RemoteException {
            for (DiagnoseListener dl : mDiagnoseObservers) {
                LogUtil.i(TAG, "onIgnSignalResponse");
                dl.onIgnSignalResponse(ignSignal);
            }
        }
    }

    /**
     * Implementers must provide all twenty methods, and each one mirrors a DiagnoseCallbackStub
     * method with the same arguments.
     */
    public interface DiagnoseListener {
        void panelDiagnoseStateRespones(int panelId, int type);
        void evaporatorTemperatureSensorRespones(int value);
        void blowerSystemRespone(int blowerValue);
        void modeMotorResponse(int value);
        void insideOutsideAirBlowerMotorRespones(int value);
        void leftMixedMotorRespones(int value);
        void rightMixedMotorRespones(int value);
        void functionCheckResponse(int value);

        void keyEventResponse(int key, int state);
        void airConnectedResponse(boolean isReciveParam);

        void onHmiSourceResponse(boolean pressed);
        void onHmiSeekUpResponse(boolean pressed);
        void onHmiSeekDownResponse(boolean pressed);
        void onHmiTelOnResponse(boolean pressed);
        void onHmiTelOffResponse(boolean pressed);
        void onHmiVolumeDownResponse(boolean pressed);
        void onHmiVolumeUpResponse(boolean pressed);

        void onVehicleSignalsResponse(VehicleSignals signals);
        void OnVcanNoteDiagnose(VehicleNotes notes);
        void onIgnSignalResponse(int ignSignal);
    }
    /**
     * Receives service-side logic events through DiagnoseLogicCallbackStub. This is a separate
     * registration path from DiagnoseListener.
     */
    public interface DiagnoseLogicListener {
        void onRadioParamChanged(int type, int value);
        void onDiagnoseStateChanged(boolean enterDiagnose);//通知诊断状态变化
    }

    /**
     * Unlike the DiagnoseListener overload, the size check sits outside the contains block. For
     * example, with the list already [A], registering A again leaves the size at 1, so
     * registerDiagnoseLogicCallback is sent again. A RemoteException is printed and swallowed, so
     * the caller does not learn that registration failed.
     */
    public void registerListener(DiagnoseLogicListener diagnoseLogicListener) {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mDiagnoseLogicObservers.contains(diagnoseLogicListener)) {
            mDiagnoseLogicObservers.add(diagnoseLogicListener);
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
     * After the last listener is removed the service is told to unregister. Failures are printed
     * and swallowed, and the eagerly created stub stays available for a later registration.
     */
    public void unRegisterListener(DiagnoseLogicListener diagnoseLogicListener) {
        if(null == getStub()){
            Log.e(TAG, "stub is null");
            return;
        }
        if (mDiagnoseLogicObservers.contains(diagnoseLogicListener)) {
            mDiagnoseLogicObservers.remove(diagnoseLogicListener);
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
     * Fans out logic events to mDiagnoseLogicObservers in list order. The same rules apply here as
     * for DiagnoseCallbackStub: a throwing listener stops the loop, and the list must not change
     * while a callback is running.
     */
    private class DiagnoseLogicCallbackStub extends IDiagnoseLogicCallback.Stub {
        @Override
        public void onRadioParamChanged(int type, int value) throws RemoteException  {
            for (DiagnoseLogicListener dll : mDiagnoseLogicObservers) {
                // type is logged as an index because the service reports it as a plain int, the
                // same form radioDiagnose sends.
                LogUtil.i(TAG, "onRadioParamChanged  typeIndex :"+type+",value = " + value);
                dll.onRadioParamChanged(type, value);
            }
        }

        @Override
        public void onDiagnoseStateChanged(boolean enterDiagnose) throws RemoteException {
            for (DiagnoseLogicListener dll : mDiagnoseLogicObservers) {
                LogUtil.i(TAG, "onDiagnoseStateChanged  state :"+enterDiagnose);
                dll.onDiagnoseStateChanged(enterDiagnose);
            }
        }
    }
}
