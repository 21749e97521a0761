/*
 * Exposes a remote reverse and AVM binder service as one shared client object: it forwards
 * requests to the service and passes the service's callbacks on to local listeners. Every public
 * call first goes through getStub, which finds the service under ReverseConst.IBINDER_REVERSE.
 * When the proxy is null or its binder is dead, getStub fetches a new one, and recoverLink then
 * registers the existing callbacks again. Two observer lists feed two lazily created binder
 * callback objects. The first listener of a kind registers its callback with the service, and
 * removing the last one unregisters it and drops it. Each incoming callback loops over its list
 * and passes the same arguments to every listener.
 */
package com.draroren.autosdk.reverse;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Has no public constructor. Callers obtain the shared client through getInstance and keep using
 * it across service restarts.
 */
public class Reverse {

    /**
     * An instance field that resolves to "Reverse". The inner callback classes reuse it for their
     * log lines.
     */
    private final String TAG = Reverse.class.getSimpleName();

    /**
     * Looked up once, while the singleton is built. It is null when the lookup yields no binder,
     * and getStub then retries the lookup before the first call.
     */
    private IReverse mReverseStub = IReverse.Stub.asInterface(ServiceManager.getService(ReverseConst.IBINDER_REVERSE));
    /**
     * Listeners for ReverseCallbackStub events. A copy-on-write list lets the callback loops walk
     * a snapshot while listeners are added or removed from other threads.
     */
    private CopyOnWriteArrayList<ReverseListener> mReverseObservers = new CopyOnWriteArrayList<>();
    /**
     * Listeners for reverse-state changes. They are kept apart from mReverseObservers so that each
     * kind registers its own callback only when it has listeners.
     */
    private CopyOnWriteArrayList<ReverseStateListener> mReverseStateObservers = new CopyOnWriteArrayList<>();
    private static Reverse mInstance;
    /**
     * One callback object for each kind, shared by all listeners of that kind. It is non-null
     * after registration, set back to null when the last listener unregisters, and reused by
     * recoverLink.
     */
    private ReverseStateCallbackStub mReverseStateCallback;
    private ReverseCallbackStub mReverseCallback;

    private Reverse() {
    }

    /**
     * Creates the only instance on the first call and returns that same object afterwards.
     * Creating it also runs the service lookup in the field initializer.
     */
    public static Reverse getInstance() {
        if (null == mInstance) {
            mInstance = new Reverse();
        }
        return mInstance;
    }

    /**
     * Returns a live proxy, or null. If the field is null it fetches again, and if it is still
     * null it throws IllegalArgumentException, which passes straight through every caller. If a
     * proxy exists but its binder is dead, getNewStub's result is returned and may be null. Trace:
     * the service restarts, the old binder fails isBinderAlive, getNewStub finds the new instance,
     * and the callbacks are registered again.
     */
    private IReverse getStub() {
        if (null == mReverseStub) {
            getNewStub();
        }
        if (null == mReverseStub) {
            throw new IllegalArgumentException("Air service doesn\'t start");
        }
        // Both checks must pass. pingBinder makes a round trip, so a binder that reports itself
        // alive but no longer answers still leads to a reconnect.
        if (mReverseStub.asBinder().isBinderAlive() && mReverseStub.asBinder().pingBinder()) {
            return mReverseStub;
        } else {
            return getNewStub();
        }
    }

    /**
     * Overwrites mReverseStub even when the new lookup gives null. The next getStub then takes the
     * null branch and throws if the service is still missing.
     */
    private IReverse getNewStub() {
        LogUtil.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(10);
        LogUtil.i(TAG, "==== getNewStub() getService ====");
        mReverseStub = IReverse.Stub.asInterface(ServiceManager.getService(ReverseConst.IBINDER_REVERSE));
        // Must run after the assignment. Callbacks registered with the previous service instance
        // are not known to the new binder, so listeners would stop hearing events without this
        // step.
        recoverLink();
        return mReverseStub;
    }

    /**
     * For each observer list that is not empty, registers its callback with the current proxy,
     * creating the callback first if it is null. An empty list registers nothing. A
     * RemoteException is printed and swallowed, so a failure in the first registration still lets
     * the second one run and lets the caller continue.
     */
    private void recoverLink() {
        if (null == mReverseStub) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mReverseStateObservers.size() > 0) {
            try {
                if (null == mReverseStateCallback) {
                    mReverseStateCallback = new ReverseStateCallbackStub();
                }
                mReverseStub.registerReverseStateCallback(mReverseStateCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (mReverseObservers.size() > 0) {
            try {
                if (null == mReverseCallback) {
                    mReverseCallback = new ReverseCallbackStub();
                }
                mReverseStub.registerReverseCallback(mReverseCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds rl once; a listener that is already in the list, judged by equals, is ignored. Only the
     * listener that finds no callback object creates one and registers it, so every listener
     * shares a single binder callback. Trace: the first listener creates and registers the
     * callback, and a second listener is only added to the list.
     */
    public void registerListener(ReverseListener rl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mReverseObservers.contains(rl)) {
            mReverseObservers.add(rl);
            if (null == mReverseCallback) {
                mReverseCallback = new ReverseCallbackStub();
                getStub().registerReverseCallback(mReverseCallback);
            }
        }
        LogUtil.i(TAG, "registerListener bcl : " + (rl == null ? null : rl.getClass().getName()));
    }

    /**
     * Like the other pass-through methods, this returns a sentinel (-1 here) when there is no
     * proxy. It calls getStub twice: the first call only guards, and the second supplies the proxy
     * used, running the liveness check again and possibly reconnecting.
     */
    public int getSteeringWheelAngle() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getSteeringWheelAngle();
    }

    /**
     * Same pattern as getSteeringWheelAngle: -1 when there is no proxy, otherwise the service's
     * value.
     */
    public int getSteeringWheelFlag() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getSteeringWheelFlag();
    }

    /**
     * Returns -1 when there is no proxy; otherwise it passes on the service's value unchanged.
     */
    public int getVehicleType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getVehicleType();
    }

    /**
     * Setters have no return value, so a missing proxy is visible only through the error log.
     */
    public void setVehicleType(int type) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setVehicleType(type);
    }

    public void setReverseType(int reverse) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().setReverseType(reverse);
    }

    /**
     * Returns -1 when there is no proxy; otherwise it returns the service's value.
     */
    public int getCameraType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getCameraType();
    }

    /**
     * Removes rl if it is present. Once the list is empty and a callback exists, unregisters the
     * callback and clears the field so the next registerListener creates and registers a new one.
     * Trace: with two listeners, removing one sends nothing to the service, and removing the
     * second sends the unregister call.
     */
    public void unRegisterListener(ReverseListener rl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mReverseObservers.contains(rl)) {
            mReverseObservers.remove(rl);
        }
        if (mReverseCallback != null && mReverseObservers.size() == 0) {
            getStub().unregisterReverseCallback(mReverseCallback);
            mReverseCallback = null;
        }
        LogUtil.i(TAG, "unRegisterListener bcl : " + (rl == null ? null : rl.getClass().getName()));
    }

    public void reqAVMReverseState() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMReverseState();
    }

    /**
     * All three values go to the service unchanged. state and frame are bytes, so callers must
     * narrow any wider value to the range -128 to 127.
     */
    public void reqAVMSynchronizationData(int carSpeed, byte state, byte frame) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMSynchronizationData(carSpeed, state, frame);
    }

    public void reqAVMVersion() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMVersion();
    }

    public void notifyReverseStartSucess(boolean state) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().notifyReverseStartSucess(state);
    }

    public void reqAVMSwitchScreen(byte frame) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMSwitchScreen(frame);
    }

    /**
     * Passes the coordinates on exactly as given; this method does no scaling or bounds checks.
     */
    public void reqAVMTouchInfo(int x, int y) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMTouchInfo(x, y);
    }

    public void reqEnterAVMFrame(byte key) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqEnterAVMFrame(key);
    }

    public void reqExitAVMFrame() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqExitAVMFrame();
    }

    public void reqEnterAVMSettingFrame() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // The start and end log lines bracket the remote call, so the gap between their timestamps
        // shows how long the call took to return.
        Log.d(TAG, "reqEnterAVMSettingFrame start");
        getStub().reqEnterAVMSettingFrame();
        Log.d(TAG, "reqEnterAVMSettingFrame end");
    }

    public void reqChangeCarColor(byte color) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        // Measures wall-clock milliseconds around the remote call. For example, a start of 1000
        // and a return at 1012 log "takes 12".
        long start = System.currentTimeMillis();
        getStub().reqChangeCarColor(color);
        Log.d(TAG, "reqChangeCarColor takes " + (System.currentTimeMillis() - start));
    }

    public void reqCurrentAVMSettingValue() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqCurrentAVMSettingValue();
    }

    public void reqChangeAVMLaungage(byte laungage) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqChangeAVMLaungage(laungage);
    }

    public void reqDisplayTrackLine(byte enable) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqDisplayTrackLine(enable);
    }

    /**
     * Passes the four flags to the service in the same order as they are declared here.
     */
    public void reqAVMStateInfo(byte left, byte right, byte forwardGear, byte steeringWheelTrigger)
            throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMStateInfo(left, right, forwardGear, steeringWheelTrigger);
    }

    public void reqAVMAnimationEnable(byte enable) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMAnimationEnable(enable);
    }

    public void reqAVMReset() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        getStub().reqAVMReset();
    }

    /**
     * Unlike the other getters, this catches RemoteException and returns false. A false result can
     * therefore mean not in reverse, no proxy, or a failed call. IllegalArgumentException from
     * getStub still propagates.
     */
    public boolean getReverseState() throws IllegalStateException, IllegalArgumentException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().getReverseState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns -1 as a byte when there is no proxy; otherwise it returns the service's frame value.
     */
    public byte getFrameType() throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        return getStub().getFrameType();
    }

    /**
     * Works like registerListener but for state listeners: duplicates are ignored, and only the
     * first listener registers the shared ReverseStateCallbackStub. The log line appends the
     * string form of the whole list.
     */
    public void registerStateListener(ReverseStateListener rsl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mReverseStateObservers.contains(rsl)) {
            mReverseStateObservers.add(rsl);
            if (null == mReverseStateCallback) {
                mReverseStateCallback = new ReverseStateCallbackStub();
                getStub().registerReverseStateCallback(mReverseStateCallback);
            }
        }
        LogUtil.i(
                TAG,
                "registerStateListener bcl : " + (rsl == null ? null : rsl.getClass().getName()) + ", size = "
                        + mReverseStateObservers);
    }

    /**
     * Works like unRegisterListener: the state callback is unregistered and cleared only when the
     * list becomes empty.
     */
    public void unRegisterStateListener(Reverse.ReverseStateListener rsl) throws RemoteException {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mReverseStateObservers.contains(rsl)) {
            mReverseStateObservers.remove(rsl);
        }
        if (mReverseStateCallback != null && mReverseStateObservers.size() == 0) {
            getStub().unregisterReverseStateCallback(mReverseStateCallback);
            mReverseStateCallback = null;
        }
    }

    /**
     * The service calls onReverseStateChanged on this object. The loop walks a snapshot of the
     * list and writes one log line per listener. An exception thrown by a listener ends the loop,
     * so the listeners after it are not called.
     */
    private class ReverseStateCallbackStub extends IReverseStateCallback.Stub {
        @Override
        public void onReverseStateChanged(boolean state) throws RemoteException {
            for (ReverseStateListener rsl : mReverseStateObservers) {
                LogUtil.i(TAG, "onReverseStateChanged ====== ");
                rsl.onReverseStateChanged(state);
            }
        }
    }

    /**
     * Each override writes one log line and then passes identical arguments to every
     * ReverseListener in registration order, over a snapshot of the list. A listener that throws
     * stops delivery to the listeners after it.
     */
    private class ReverseCallbackStub extends IReverseCallback.Stub {

        @Override
        public void onAVMStartResponse() throws RemoteException {

            LogUtil.i(TAG, "onAVMStartResponse  ");
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMStartResponse();
            }
        }

        @Override
        public void onAVMReverseStateResponse(byte state) throws RemoteException {

            LogUtil.i(TAG, "onAVMReverseStateResponse Reverse = " + state);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMReverseStateResponse(state);
            }
        }

        @Override
        public void onAVMSoftwareVersionResponse(String version) throws RemoteException {

            LogUtil.i(TAG, "onAVMSoftwareVersionResponse version = " + version);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMSoftwareVersionResponse(version);
            }
        }

        @Override
        public void onAVMHardwareVersionResponse(String version) throws RemoteException {

            LogUtil.i(TAG, "onAVMHardwareVersionResponse version = " + version);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMHardwareVersionResponse(version);
            }
        }

        @Override
        public void onAVMVINResponse(String vin) throws RemoteException {
            LogUtil.i(TAG, "onAVMVINResponse vin = " + vin);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMVINResponse(vin);
            }
        }

        @Override
        public void onAVMCheckViewStateResponse() throws RemoteException {

            LogUtil.i(TAG, "onAVMCheckViewStateResponse ");
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMCheckViewStateResponse();
            }
        }

        @Override
        public void onAVMChangeDAFrameResponse(byte frame) throws RemoteException {

            LogUtil.i(TAG, "onAVMChangeDAFrameResponse frame = " + frame);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMChangeDAFrameResponse(frame);
            }
        }

        /**
         * The three settings values are passed on in the same order as received.
         */
        @Override
        public void onAVMSettingInfoResponse(byte carColor, byte intelligentEntry, byte avmAnimation)
                throws RemoteException {

            LogUtil.i(TAG, "onAVMSettingInfoResponse carColor = " + carColor
                    + " intelligentEntry = " + intelligentEntry + " avmAnimation = "
                    + avmAnimation);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMSettingInfoResponse(carColor, intelligentEntry, avmAnimation);
            }
        }

        @Override
        public void onAVMCheckLanguageResponse() throws RemoteException {

            LogUtil.i(TAG, "onAVMCheckLanguageResponse ");
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAVMCheckLanguageResponse();
            }
        }

        @Override
        public void onRrCenterResponse(byte rrCenter) throws RemoteException {

            LogUtil.i(TAG, "onRrCenterResponse rrCenter = " + rrCenter);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onRrCenterResponse(rrCenter);
            }
        }

        @Override
        public void onRrLeftResponse(byte rrLeft) throws RemoteException {

            LogUtil.i(TAG, "onRrLeftResponse rrLeft = " + rrLeft);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onRrLeftResponse(rrLeft);
            }
        }

        @Override
        public void onRrRightResponse(byte rrRight) throws RemoteException {

            LogUtil.i(TAG, "onRrRightResponse rrRight = " + rrRight);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onRrRightResponse(rrRight);
            }
        }

        @Override
        public void onFrCenterResponse(byte frCenter) throws RemoteException {

            LogUtil.i(TAG, "onFrCenterResponse frCenter = " + frCenter);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrCenterResponse(frCenter);
            }
        }

        @Override
        public void onFrLeftResponse(byte frLeft) throws RemoteException {

            LogUtil.i(TAG, "onFrLeftResponse frLeft = " + frLeft);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrLeftResponse(frLeft);
            }
        }

        /**
         * The value is passed on unchanged as the rfRight argument of onFrRightResponse.
         */
        @Override
        public void onFrRightResponse(byte rfRight) throws RemoteException {

            LogUtil.i(TAG, "onFrRightResponse rfRight = " + rfRight);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrRightResponse(rfRight);
            }
        }

        @Override
        public void onDistanceResponse(byte distance) throws RemoteException {

            LogUtil.i(TAG, "onDistanceResponse distance = " + distance);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onDistanceResponse(distance);
            }
        }

        @Override
        public void onButtonEnableStatusResponse(byte status) throws RemoteException {

            LogUtil.i(TAG, "onButtonEnableStatusResponse status = " + status);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onButtonEnableStatusResponse(status);
            }
        }

        @Override
        public void onLightsStatusResponse(byte light) throws RemoteException {

            LogUtil.i(TAG, "onLightsStatusResponse light = " + light);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onLightsStatusResponse(light);
            }
        }

        @Override
        public void onCarTypeResponse(byte type) throws RemoteException {

            LogUtil.i(TAG, "onCarTypeResponse type = " + type);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onCarTypeResponse(type);
            }
        }

        @Override
        public void onFrameResponse(byte frame) throws RemoteException {

            LogUtil.i(TAG, "onFrameResponse frame = " + frame);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onFrameResponse(frame);
            }
        }

        @Override
        public void onAvmBeepSoundResponse(byte sound) throws RemoteException {

            LogUtil.i(TAG, "onAvmBeepSoundResponse sound = " + sound);
            for (ReverseListener bcl : mReverseObservers) {
                bcl.onAvmBeepSoundResponse(sound);
            }
        }

    }

    /**
     * Its methods match ReverseCallbackStub's one to one. They are called on whatever thread
     * delivers the binder callback, which is not necessarily the main thread.
     */
    public interface ReverseListener {
        void onAVMStartResponse();

        void onAVMReverseStateResponse(byte state);

        void onAVMSoftwareVersionResponse(String version);

        void onAVMHardwareVersionResponse(String version);

        void onAVMVINResponse(String vin);

        void onAVMCheckViewStateResponse();

        void onAVMChangeDAFrameResponse(byte frame);

        void onAVMSettingInfoResponse(byte carColor, byte intelligentEntry, byte avmAnimation);

        void onAVMCheckLanguageResponse();

        void onRrCenterResponse(byte rrCenter);

        void onRrLeftResponse(byte rrLeft);

        void onRrRightResponse(byte rrRight);

        void onFrCenterResponse(byte frCenter);

        void onFrLeftResponse(byte frLeft);

        void onFrRightResponse(byte rfRight);

        void onDistanceResponse(byte distance);

        void onButtonEnableStatusResponse(byte status);

        void onLightsStatusResponse(byte light);

        void onCarTypeResponse(byte type);

        void onFrameResponse(byte frame);

        void onAvmBeepSoundResponse(byte sound);

    }

    /**
     * Receives the boolean from onReverseStateChanged unchanged, on the thread that delivers the
     * binder callback.
     */
    public interface ReverseStateListener {
        void onReverseStateChanged(boolean mIsBackBlock);
    }

}
