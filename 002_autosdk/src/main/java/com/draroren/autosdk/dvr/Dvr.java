package com.draroren.autosdk.dvr;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;

/**
 * Client for the IDvr binder service. A single remote callback (rcs) is fanned out to any number
 * of local DvrTyListener objects.
 */
public class Dvr {
    private final String TAG = Dvr.class.getSimpleName();

    /**
     * DVR state listener.
     */
    public interface DvrTyListener {
        /**
         * DVR working state callback notification.
         *
         * @param state DVR working state 0：Media mode
         *              1：TY mode
         *              </br>
         */
        public void notityWorkStatus(int state);

        /**
         * DVR PC end，Links the status of the callback notifications.
         *
         * @param state DVR PC end，Links the status 0：Not connected
         *              1：Has been connected
         *              </br>
         */
        public void notityLinkStatus(int state);

        /**
         * The callback notification of software upgrade.
         *
         * @param state Software upgrade, 0: no upgrade to reboot at the hour, 1: have been upgraded,
         *              2: to reboot at the hour
         *              </br>
         */
        public void notityUpdateNotify(int state);

        /**
         * Photo feedback callback notification.
         *
         * @param state photo response state
         */
        public void notityTakePhotoRespond(int state);

        /**
         * Update the progress of the callback notification.
         *
         * @param state Update progress 0～100
         */
        public void notityUpdateSchedule(int state);

        /**
         * The TF CARD status callback notification.
         *
         * @param state 0：Card not inserted
         *              1：Formatting
         *              2：Not formatted
         *              3：Not face card
         *              4：Insert the card
         */
        public void notitySDCardStatus(int state);

        /**
         * Corresponding photos card callback notification.
         */
        public void notityPlayCameraSound();
    }

    /**
     * Only this list holds the local listeners. The service sees just rcs, registered once however
     * many listeners there are.
     */
    private ArrayList<DvrTyListener> mDvrObservers = new ArrayList<>();
    /**
     * Kept as one instance so that the register and unregister calls name the same binder object
     * on the service side.
     */
    private DvrCallbackStub rcs = new DvrCallbackStub();
    private IDvr mDvrStub = null;

    private class DvrCallbackStub extends IDvrTyListener.Stub {

        /**
         * DVR working state callback notification.
         *
         * @param state DVR working state 0：Media mode
         *              1：TY mode
         *              </br>
         */
        public void notityWorkStatus(int state) throws RemoteException {
            for (DvrTyListener rl : mDvrObservers) {
                rl.notityWorkStatus(state);
            }
        }

        /**
         * DVR PC end，Links the status of the callback notifications.
         *
         * @param state DVR PC end，Links the status 0：Not connected
         *              1：Has been connected
         *              </br>
         */
        public void notityLinkStatus(int state) throws RemoteException {
            for (DvrTyListener rl : mDvrObservers) {
                rl.notityLinkStatus(state);
            }
        }

        /**
         * The callback notification of software upgrade.
         *
         * @param state Software upgrade, 0: no upgrade to reboot at the hour, 1: have been upgraded,
         *              2: to reboot at the hour
         *              </br>
         */
        public void notityUpdateNotify(int state) throws RemoteException {
            for (DvrTyListener rl : mDvrObservers) {
                rl.notityUpdateNotify(state);
            }
        }

        /**
         * Photo feedback callback notification.
         *
         * @param state photo response state
         */
        public void notityTakePhotoRespond(int state) throws RemoteException {
            for (DvrTyListener rl : mDvrObservers) {
                rl.notityTakePhotoRespond(state);
            }
        }

        /**
         * Update the progress of the callback notification.
         *
         * @param state Update progress 0～100
         */
        public void notityUpdateSchedule(int state) throws RemoteException {
            for (DvrTyListener rl : mDvrObservers) {
                rl.notityUpdateSchedule(state);
            }
        }

        /**
         * The TF CARD status callback notification.
         *
         * @param state 0：Card not inserted
         *              1：Formatting
         *              2：Not formatted
         *              3：Not face card
         *              4：Insert the card
         */
        public void notitySDCardStatus(int state) throws RemoteException {
            for (DvrTyListener rl : mDvrObservers) {
                rl.notitySDCardStatus(state);
            }
        }

        /**
         * Corresponding photos card callback notification.
         */
        public void notityPlayCameraSound() throws RemoteException {
            for (DvrTyListener rl : mDvrObservers) {
                rl.notityPlayCameraSound();
            }
        }
    }

    /**
     * Connects lazily and reconnects when the cached binder is dead or fails a ping. Returns null
     * when the service is not registered, and callers must handle that.
     */
    private IDvr getStub() {
        if (null == mDvrStub) {
            getNewStub();
        }
        if (null == mDvrStub) {
            Log.e(TAG, "DVR service doesn't start");
            return null;
        }
        if (mDvrStub.asBinder().isBinderAlive() && mDvrStub.asBinder().pingBinder()) {
            return mDvrStub;
        }
        return getNewStub();
    }

    /**
     * After a reconnect, rcs is registered again if any local listeners exist, so a restarted
     * service resumes callbacks without listeners having to register again. A RemoteException here
     * is only printed.
     */
    private IDvr getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        LogUtil.recoveryMechanismDelay(10);
        // Yields null when the service is not yet registered with ServiceManager.
        mDvrStub = IDvr.Stub.asInterface(ServiceManager.getService(DvrConst.IBINDER_DVR));
        if (null != mDvrStub && !mDvrObservers.isEmpty()) {
            try {
                mDvrStub.registerDvrTyListener(rcs);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return mDvrStub;
    }

    /**
     * Makes no callback registration and may leave mDvrStub null. Every later call retries through
     * getStub.
     */
    public Dvr() {
        mDvrStub = IDvr.Stub.asInterface(ServiceManager.getService(DvrConst.IBINDER_DVR));
    }

    /**
     * Open the WIFI connection event push.
     */
    public void notihsConnectWifi() {
        // A RemoteException is only printed and the call is not retried. This pattern is shared by
        // every forwarding method below.
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsConnectWifi();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the update push events.
     *
     * @param type 1：Reconnect WIFI
     *             2：Restart DVR
     *             3：Firmware upgrade
     *             </br>
     */
    public void notihsUpdateEvent(int type) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsUpdateEvent(type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notify the DVR IP address.
     *
     * @param ipStr DVR IP address
     *              </br>
     */
    public void notihsDvrIPAddress(String ipStr) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsDvrIPAddress(ipStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reboot notice.
     */
    public void notihsDvrReboot() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsDvrReboot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * While the service is unavailable this returns before adding anything, so the listener is
     * dropped and must be registered again later. Adding the same listener twice is a no-op.
     */
    public void registerListener(DvrTyListener rl) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (!mDvrObservers.contains(rl)) {
            mDvrObservers.add(rl);
        }
        // Remote registration happens only when the first listener arrives. If it throws, the
        // listener stays in the list and the next reconnect in getNewStub registers rcs again.
        if (mDvrObservers.size() == 1) {
            try {
                getStub().registerDvrTyListener(rcs);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * While the service is unavailable this returns early, so the listener remains in the list and
     * keeps receiving callbacks after a reconnect.
     */
    public void unRegisterListener(DvrTyListener rl) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        if (mDvrObservers.contains(rl)) {
            mDvrObservers.remove(rl);
        }
        // Runs whenever the list is empty after this call, including when the listener was never
        // present. In that case the service receives an unregister for rcs even though it may not
        // be registered.
        if (mDvrObservers.size() == 0) {
            try {
                getStub().unregisterDvrTyListener(rcs);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
