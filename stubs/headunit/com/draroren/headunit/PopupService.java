package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.popup.IPopupCallback;
import com.draroren.autosdk.popup.IPopupManager;
import com.draroren.autosdk.popup.constant.PopupConst.Popup;
import com.draroren.autosdk.popup.constant.Result;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the head unit's popup manager (not part of the SDK): keeps the registered popups and
 * shows one at a time. A popup may show when none is showing or when its rank is as high as the one
 * showing (a lower rank number is higher); the one it replaces is told to hide.
 */
public class PopupService extends IPopupManager.Stub {
    private final Map<String, IPopupCallback> popups = new HashMap<>();
    public String showing;

    private static String key(int popup, int viewId) {
        return popup + "/" + viewId;
    }

    private static int rank(String key) {
        return Popup.findByIndex(Integer.parseInt(key.split("/")[0])).getRank();
    }

    @Override
    public int registerPopup(int popup, IPopupCallback callback, int viewId) {
        if (callback == null) {
            return Result.ERROR_EMPTY_POPUP_CALLBACK.ordinal();
        }
        if (popups.containsKey(key(popup, viewId))) {
            return Result.ERROR_POPUP_ALREADY_EXIST.ordinal();
        }
        popups.put(key(popup, viewId), callback);
        return Result.SUCCESS.ordinal();
    }

    @Override
    public boolean isCallbackExist(int popup, int viewId) {
        return popups.containsKey(key(popup, viewId));
    }

    @Override
    public boolean canDisplayNow(int popup, int viewId) throws RemoteException {
        String key = key(popup, viewId);
        if (!popups.containsKey(key)) {
            return false;
        }
        if (showing != null && !showing.equals(key)) {
            if (rank(key) > rank(showing)) {
                return false;
            }
            popups.get(showing).hide();
        }
        showing = key;
        popups.get(key).show();
        return true;
    }

    @Override
    public void hidePopup(int popup, int viewId) throws RemoteException {
        String key = key(popup, viewId);
        if (key.equals(showing)) {
            showing = null;
            popups.get(key).hide();
        }
    }

    @Override
    public void unregisterPopup(int popup, int viewId) throws RemoteException {
        String key = key(popup, viewId);
        IPopupCallback callback = popups.remove(key);
        if (callback != null && key.equals(showing)) {
            showing = null;
            callback.release();
        }
    }
}
