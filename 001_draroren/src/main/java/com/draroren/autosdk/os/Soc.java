/*
 * Soc wraps a binder service that it looks up in ServiceManager by a fixed name. Each public call
 * gets a live ISoc proxy through getStub, passes its arguments on (enums as ordinals), and turns a
 * missing service or a RemoteException into a fallback value or a logged no-op. Events come back
 * through a single SocCallbackStub registered with the service, which hands each one to whichever
 * of three listener slots is set. The callback is registered by the first listener registration,
 * removed only once all slots are empty, and registered again by a Recovery hook that getStub
 * installs on its first use.
 */
package com.draroren.autosdk.os;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

public class Soc {
    private final String TAG = Soc.class.getSimpleName();

    // communication service
    private ISoc mSocStub = ISoc.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SOC"));
    /**
     * Guard so each Soc instance installs at most one Recovery listener.
     */
    private boolean mRecoveryListenerRegistered;
    /**
     * The one callback shared by all listener slots; it is non-null only after the service has
     * accepted it.
     */
    private SocCallbackStub scs = null;

    /**
     * Each slot holds at most one listener, so registering replaces whatever was there before.
     */
    private SocListener mSocListener = null;
    private ShutDownUpgradeListener mShutDownUpgradeListener = null;
    private AutoTestListener mAutoTestListener = null;

    private ISoc getStub() {
        if (!mRecoveryListenerRegistered) {
            // The flag is set before registering, so the getStub call inside the listener sees it
            // as true and installs no second listener.
            mRecoveryListenerRegistered = true;
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener() {
                @Override
                public void onRecoveryStatus() {
                    // When Recovery reports, the existing callback object is registered again so
                    // the current listeners keep getting events; if that fails, scs is cleared so
                    // that a later registerSocCallback creates a new one.
                    if (null != scs) {
                        try {
                            getStub().registerSocCallback(scs);
                        } catch (RemoteException e) {
                            scs = null;
                            e.printStackTrace();
                        }
                    } else {
                        // With no callback yet, this registers a new one even when no listener
                        // slot is set.
                        registerSocCallback();
                    }
                    Log.d("Recovery", "onRecoveryStatus: +ISoc");
                }
            });
        }
        if (null == mSocStub) {
            return getNewStub();
        }
        // A dead or unresponsive binder forces a fresh lookup; that lookup can itself give null,
        // which the callers' null checks handle.
        if (!mSocStub.asBinder().isBinderAlive() || !mSocStub.asBinder().pingBinder()) {
            return getNewStub();
        }
        return mSocStub;
    }

    private ISoc getNewStub() {
        // Overwrites the cached proxy, possibly with null if the service is not registered.
        mSocStub = ISoc.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_SOC"));
        return mSocStub;
    }

    public boolean isNeedInitServer() {
        // Checks only whether the name is registered and leaves the cached proxy alone.
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_SOC")) {
            return true;
        }
        return false;
    }

    public String getVersion(int module) {
        // Every method below follows this pattern: getStub is called once for the check and once
        // for the call, and the second call may look the service up again.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            // The empty string means no service, while "DEFAULT" at the catch means the remote
            // call failed, so callers can tell the two apart.
            return "";
        }
        try {
            return getStub().getVersion(module);
        } catch (RemoteException e) {
            e.printStackTrace();
            return "DEFAULT";
        }
    }

    public SocConst.UsbDevices getCurrentDevice() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            // The service returns an index that findByIndex maps to a constant; the result is null
            // when there is no service and UNKNOW when the call fails.
            return SocConst.UsbDevices.findByIndex(getStub().getCurrentDevice());
        } catch (RemoteException e) {
            e.printStackTrace();
            return SocConst.UsbDevices.UNKNOW;
        }
    }

    public void upgradingCpu() throws IllegalStateException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().upgradingCpu();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getUdiskMounted() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().getUdiskMounted();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setUsbDevice(SocConst.UsbDevices device) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }

        // The process and thread ids are only logged, for diagnostics.
        int pid = android.os.Process.myPid();
        int tid = android.os.Process.myTid();
        android.util.Log.d(TAG, "pid = " + pid + ", tid = " + tid);

        try {
            // device must not be null because its ordinal() is read; the order of the UsbDevices
            // constants is therefore the value the service receives.
            getStub().setUsbDevice(device.ordinal());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the service to upgrade from the given file.
     *
     * @param filePath
     * @param type
     * @return the service's result; false if the service is unavailable,
     *         an argument is null or the call fails
     */
    public boolean upgrade(String filePath, SocConst.Upgrade.Type type) throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }

        // The stub check runs first, so an unavailable service returns false before the arguments
        // are looked at; a null argument also returns false without a remote call.
        Log.d(TAG, "upgrade(" + filePath + "," + type + ")");
        if (null == filePath) {
            Log.e(TAG, "Null path is invalid");
            return false;
        }
        if (null == type) {
            Log.e(TAG, "Specify upgrade type firstly");
            return false;
        }

        try {
            // The type is sent as its ordinal, so reordering the Upgrade.Type constants changes
            // what the service receives.
            return getStub().upgrade(filePath, type.ordinal());
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void startCarplay() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().startCarplay();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void startCarLife() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().startCarLife();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendMCANPromptMessage(int promptSource, int promptMessage, int promptDataType, String promptData) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendMCANPromptMessage(promptSource, promptMessage, promptDataType, promptData);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendMCANOnlineMediaPlayer(String playerName, byte musicSourceInfrom, byte playState) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendMCANOnlineMediaPlayer(playerName, musicSourceInfrom, playState);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void mcanSpeechRecognition(byte speechRecoStape) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().mcanSpeechRecognition(speechRecoStape);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 both when the service is missing and when the call fails; otherwise it returns
     * the service's reply.
     */
    public byte setMICMode(byte micMode) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().setMICMode(micMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void sendDeepSleep() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendDeepSleep();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendUpgradeType(int type){
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendUpgradeType(type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the upgrade type, or -1 if the service is unavailable or the call fails
     */
    public int getUpgradeType(){
        // Returns -1 when the service is missing and also when the call throws.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getUpgradeType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public interface SocListener {
        public void onProgressChanged(int progress);

        public void mcanPhoneMenuSelection(byte mcuStatus);

        void onUsbDeviceChanged(int devices);

        void onMainAudioChanged(int audio);

        void onShutDownNotify();

        void onUpMeterHalVersionNumber(String nu);

        void onUpMeterSoftVersionNumber(String nu);
    }

    /**
     * @param status device status
     */
    public void upDeviceStatus(byte status){
        // Here the null check sits inside the try; it behaves the same as checking before it.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().upDeviceStatus(status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void agingStatusRequest() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().agingStatusRequest();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getDSPFlashBurnState() {
        // Returns -1 when the service is missing or the call fails.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getDSPFlashBurnState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void notifyLauncherShowing(){
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notifyLauncherShowing();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void registerShutDownUpgradeListener(ShutDownUpgradeListener listener) {
        // If the service is unavailable the listener is not stored and no callback is registered.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        mShutDownUpgradeListener = listener;
        // Registers the shared callback only if none exists, so a second listener type reuses it.
        registerSocCallback();

        LogUtil.d(TAG, "registerShutDownUpgradeListener listener = "
                + (listener == null ? null : listener.getClass().getName()));
    }

    public void unregisterShutDownUpgradeListener() {
        // If the service is unavailable the slot keeps its listener.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        mShutDownUpgradeListener = null;
        LogUtil.d(TAG, "unregisterShutDownUpgradeListener");

        // The remote callback is removed only when this was the last occupied slot.
        unregisterSocCallback();
    }

    public void registerAutoTest(AutoTestListener listener) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // Stores the listener in the single AutoTest slot, replacing any earlier one.
        mAutoTestListener = listener;
        registerSocCallback();

        LogUtil.d(TAG, "registerAutoTest listener = "
                + (listener == null ? null : listener.getClass().getName()));
    }

    /**
     * The argument is ignored; whatever listener is in the slot is cleared.
     */
    public void unregisterAutoTest(AutoTestListener autoTestListener) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        mAutoTestListener = null;
        LogUtil.d(TAG, "unregisterAutoTest");

        unregisterSocCallback();
    }

    /**
     * Does nothing if a callback exists. scs is assigned only after the remote registration
     * succeeds, so a failure leaves it null and the next registration tries again.
     */
    private void registerSocCallback() {
        LogUtil.d(TAG, "registerSocCallback scs = " + scs);
        if (null == scs) {
            try {
                SocCallbackStub callback = new SocCallbackStub();
                getStub().registerSocCallback(callback);
                scs = callback;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private void unregisterSocCallback() {
        LogUtil.d(TAG, "unregisterSocCallback scs = " + scs
                + " mSocListener = " + mSocListener
                + " mShutDownUpgradeListener = " + mShutDownUpgradeListener
                + " mAutoTestListener = " + mAutoTestListener);
        // The callback stays while any slot is set. For example, with a SocListener and an
        // AutoTestListener registered, unregisterListener clears one slot and scs remains; a later
        // unregisterAutoTest then unregisters it.
        if (null != scs && null == mSocListener && null == mShutDownUpgradeListener
                && null == mAutoTestListener) {
            try {
                getStub().unregisterSocCallback(scs);
                // Cleared only on success; after a RemoteException scs stays set, and
                // registerSocCallback will not register another callback.
                scs = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Temporarily controls whether the heartbeat is sent.
     * @param status true to send heartbeat, false to stop it.
     */
    public void setHeartbeatStatusTemp (boolean status) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            Log.i(TAG, "setHeartbeatStatusTemp status = " + status);
            // The status goes straight to the service; nothing is kept on this side.
            getStub().setHeartbeatStatusTemp(status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void registerListener(SocListener listener) {
        // If the service is unavailable the listener is not stored.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        mSocListener = listener;
        registerSocCallback();

        LogUtil.d(TAG, "registerListener listener = "
                + (listener == null ? null : listener.getClass().getName()));
    }

    /**
     * The argument is ignored; the slot is cleared whichever listener it holds.
     */
    public void unregisterListener(SocListener socListener) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        mSocListener = null;
        LogUtil.d(TAG, "unregisterListener");
        unregisterSocCallback();
    }

    /**
     * The service calls these methods on binder threads, not on the thread that registered the
     * listener. Each method reads its slot at call time, so a slot change takes effect without
     * registering again, and an event that arrives while the slot is empty is dropped.
     */
    class SocCallbackStub extends ISocCallback.Stub {
        @Override
        public void onProgressChanged(int progress) throws RemoteException {
            if (null != mSocListener) {
                mSocListener.onProgressChanged(progress);
            }
        }

        @Override
        public void onUsbDeviceChanged(int devices) throws RemoteException {
            if (null == mSocListener)
                return;
            // Only indexes that fit UsbDevices are forwarded; -1 or values().length, for example,
            // is dropped without notice.
            if (devices >= 0 && devices < SocConst.UsbDevices.values().length) {
                mSocListener.onUsbDeviceChanged(devices);
            }
        }

        @Override
        public void onMainAudioChanged(int audio) throws RemoteException {
            if (null == mSocListener)
                return;
            // The audio value is forwarded without any range check.
            mSocListener.onMainAudioChanged(audio);
        }

        @Override
        public void onShutDownNotify() throws RemoteException {
            if (null == mSocListener)
                return;
            mSocListener.onShutDownNotify();
        }

        public void onUpMeterSoftVersionNumber(String nu) throws RemoteException {
            if (null == mSocListener)
                return;
            mSocListener.onUpMeterSoftVersionNumber(nu);
        }

        public void onUpMeterHalVersionNumber(String nu) throws RemoteException {
            if (null == mSocListener)
                return;
            mSocListener.onUpMeterHalVersionNumber(nu);
        }

        @Override
        public void mcanPhoneMenuSelection(byte mcuStatus) throws RemoteException {
            if (null == mSocListener)
                return;
            mSocListener.mcanPhoneMenuSelection(mcuStatus);
        }

        @Override
        public void onShutDownUpgradeNotify() throws RemoteException {
            // Logs even when no listener is set, so a notification that arrives with an empty slot
            // still shows in the log.
            LogUtil.d(TAG, "onShutDownUpgradeNotify mShutDownUpgradeListener = "
                    + mShutDownUpgradeListener);
            if (null != mShutDownUpgradeListener) {
                // This event goes to the shutdown-upgrade slot rather than to SocListener.
                mShutDownUpgradeListener.onShutDownUpgradeNotify();
            }
        }

        @Override
        public void agingStatusRequest(byte agingBose, byte agingEprom, byte agingPmic) throws RemoteException {
            // Aging results go only to the AutoTest slot.
            if (null == mAutoTestListener)
                return;
            mAutoTestListener.agingStatusRequest(agingBose, agingEprom, agingPmic);
        }
    }

    /**
     * Filled through registerShutDownUpgradeListener and called from
     * SocCallbackStub.onShutDownUpgradeNotify.
     */
    public interface ShutDownUpgradeListener {
        void onShutDownUpgradeNotify();
    }

    /**
     * Receives the aging status values exactly as the service passes them in.
     */
    public interface AutoTestListener {
        void agingStatusRequest(byte agingBose, byte agingEprom, byte agingPmic);
    }

}
