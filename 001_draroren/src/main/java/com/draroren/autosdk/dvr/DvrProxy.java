package com.draroren.autosdk.dvr;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

public class DvrProxy {
    private static DvrProxy SELF;
    private final String TAG = DvrProxy.class.getSimpleName();
    private IDvrStateNotify dvrStateNotifyStub = null;

    private DvrProxy() {
        if (null == dvrStateNotifyStub) {
            getStub();
        }
    }

    public static DvrProxy getInstance() {
        if (null == SELF) {
            SELF = new DvrProxy();
        }
        return SELF;
    }

    private IDvrStateNotify getStub() {
        if (null == dvrStateNotifyStub) {
            getNewStub();
        }
        if (null == dvrStateNotifyStub) {
            LogUtil.e(TAG, "DVR service doesn't start");
            return null;
        }
        if (dvrStateNotifyStub.asBinder().isBinderAlive() && dvrStateNotifyStub.asBinder().pingBinder()) {
            return dvrStateNotifyStub;
        }
        return getNewStub();
    }

    private IDvrStateNotify getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        dvrStateNotifyStub = IDvrStateNotify.Stub.asInterface(ServiceManager.getService(DvrConst.IBINDER_DVR));
        return dvrStateNotifyStub;
    }


    public boolean isNeedInitServer() {
        if (null == ServiceManager.getService(DvrConst.IBINDER_DVR)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * DVR working state callback notification.
     *
     * @param state DVR working state 0：Media mode
     *              1：TY mode
     */
    public void notityWorkStatus(int state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notityWorkStatus(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * DVR PC end，Links the status of the callback notifications.
     *
     * @param state DVR PC end，Links the status 0：Not connected
     *              1：Has been connected
     */
    public void notityLinkStatus(int state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notityLinkStatus(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback notification of software upgrade.
     *
     * @param state Software upgrade, 0: no upgrade to reboot at the hour, 1: have been upgraded,
     *              2: to reboot at the hour
     */
    public void notityUpdateNotify(int state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notityUpdateNotify(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Photo feedback callback notification.
     *
     * @param state photo response state
     */
    public void notityTakePhotoRespond(int state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notityTakePhotoRespond(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Update the progress of the callback notification.
     *
     * @param state Update progress 0～100
     */
    public void notityUpdateSchedule(int state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notityUpdateSchedule(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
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
    public void notitySDCardStatus(int state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notitySDCardStatus(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Corresponding photos card callback notification.
     */
    public void notityTakePhoto() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().notityTakePhoto();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
