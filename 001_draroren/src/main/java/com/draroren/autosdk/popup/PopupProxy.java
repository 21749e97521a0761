/*
 * Wraps IPopupManager in a process-wide singleton that fetches the service binder from
 * ServiceManager, keeps it, and fetches it again when the held binder no longer answers. Each
 * public method turns a Popup enum into its ordinal and a View into its identity hash, forwards
 * both to the service, and returns a fallback value instead of throwing when the service is
 * missing or a RemoteException occurs.
 */
package com.draroren.autosdk.popup;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;
import android.view.View;

import com.draroren.autosdk.popup.constant.PopupConst;
import com.draroren.autosdk.popup.constant.PopupConst.Popup;
import com.draroren.autosdk.popup.constant.Result;

/**
 * 头单元弹窗管理的代理单例: 弹窗以类型和视图标识
 */
public final class PopupProxy {
    private final String TAG = PopupProxy.class.getSimpleName();
    /**
     * Cached service interface; null until first use and replaced by getNewStub whenever the held
     * binder is found dead.
     */
    private IPopupManager mPopupManager;

    public static PopupProxy getInstance() {
        return PopupProxyHolder.mPopupProxy;
    }

    private PopupProxy() {
    }

    /**
     * The instance is created when getInstance first touches this holder class, and class
     * initialization guarantees that happens once.
     */
    private static class PopupProxyHolder {
        private static final PopupProxy mPopupProxy = new PopupProxy();
    }

    private IPopupManager getStub() {
        if (null == mPopupManager) {
            return getNewStub();
        }
        // Reuses the cached interface only if its binder is still alive and answers a ping;
        // otherwise asks ServiceManager again.
        if (mPopupManager.asBinder().isBinderAlive() && mPopupManager.asBinder().pingBinder()) {
            return mPopupManager;
        }
        return getNewStub();
    }

    private IPopupManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        // Stores null if no binder is registered under the name, which the public methods detect
        // through their null check on getStub().
        mPopupManager = IPopupManager.Stub.asInterface(ServiceManager.getService(PopupConst.IBINDER_POPUPMANAGER));
        return mPopupManager;
    }

    /**
     * @return {@link Result} 的序号
     */
    public int registerPopup(Popup popup, IPopupCallback callback, View view) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                // Failures are reported as Result ordinals rather than exceptions, so callers can
                // tell a missing service (EXCEPTION) from a failed call (REMOTE_EXCEPTION).
                return Result.EXCEPTION.ordinal();
            }
            // The Popup is sent as its ordinal, so the enum's order must match what the service
            // expects; the View is sent as System.identityHashCode, which stays the same for one
            // View object across calls.
            return getStub().registerPopup(popup.ordinal(), callback, System.identityHashCode(view));
        } catch (RemoteException e) {
            e.printStackTrace();
            return Result.REMOTE_EXCEPTION.ordinal();
        }
    }

    public boolean isCallbackExist(Popup popup, View view) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isCallbackExist(popup.ordinal(), System.identityHashCode(view));
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean canDisplayNow(Popup popup, View view) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().canDisplayNow(popup.ordinal(), System.identityHashCode(view));
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void hidePopup(Popup popup, View view) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().hidePopup(popup.ordinal(), System.identityHashCode(view));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void unregisterPopup(Popup popup, View view) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().unregisterPopup(popup.ordinal(), System.identityHashCode(view));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
