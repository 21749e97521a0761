/*
 * Wraps a caller-supplied View and window layout as one popup slot of a given Popup type,
 * registers it with the PopupProxy singleton together with a binder callback, and adds or removes
 * the view from the WindowManager only when that callback says so. The factory getPopupRequest (or
 * makeText, which builds a centred text view and delegates to it) must be used to create an
 * instance; showPopup and hidePopup only ask PopupProxy, and the actual window change arrives
 * later through the feedback stub. Callbacks are forwarded to a main-looper Handler, so all
 * addView/removeView calls run on the UI thread, while the optional PopupListener is called
 * directly on the callback's thread.
 */
package com.draroren.autosdk.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.draroren.autosdk.popup.constant.PopupConst;
import com.draroren.autosdk.popup.constant.PopupConst.Popup;
import com.draroren.autosdk.popup.constant.Result;

public final class PopupRequest {
    public static final String TAG = PopupRequest.class.getSimpleName();
    private View mView;
    private Popup mPopup;
    private WindowManager mWindowManager;
    private PopupListener mPopupListener;
    /**
     * Bound to the context's main looper in the constructor; message codes are View.VISIBLE to add
     * the view, and View.GONE, Integer.MIN_VALUE or anything else to remove it.
     */
    private Handler uiFeedbackHandler;

    /**
     * Binder stub handed to PopupProxy at registration; its methods can be invoked from a binder
     * thread, which is why they post to uiFeedbackHandler instead of touching the window directly.
     */
    private final IPopupCallback feedback = new IPopupCallback.Stub() {
        public void show() throws RemoteException {
            Log.d(TAG, "feedback onshow. this = " + this + " mPopupListener = " + mPopupListener);
            uiFeedbackHandler.sendMessage(uiFeedbackHandler.obtainMessage(View.VISIBLE));
            if (null != mPopupListener) {
                /// 通知上层APP
                mPopupListener.onShow();
            }
        }

        public void hide() throws RemoteException {
            Log.d(TAG, "feedback onhide. this = " + this + " mPopupListener = " + mPopupListener);
            uiFeedbackHandler.sendMessage(uiFeedbackHandler.obtainMessage(View.GONE));
            if (null != mPopupListener) {
                mPopupListener.onHide();
            }
        }
        public void release() throws RemoteException {
            Log.d(TAG, "feedback onrelease. this = " + this + " mPopupListener = " + mPopupListener);
            // Integer.MIN_VALUE marks release; the handler treats it like hide, and the listener
            // receives onHide here as well.
            uiFeedbackHandler.sendMessage(uiFeedbackHandler.obtainMessage(Integer.MIN_VALUE));
            if (null != mPopupListener) {
                mPopupListener.onHide();
            }
        }
    };


    private PopupRequest(Context context) {
        Log.d(TAG, "PopupRequest <init> this=" + this);
        // Created before the factory assigns mView, so the handler must tolerate a null view.
        uiFeedbackHandler = new Handler(context.getMainLooper()) {
            public void handleMessage(Message msg) {
                // Drops the message when no view has been set, leaving the window untouched.
                if(null == mView) {
                    Log.d(TAG, "uiFeedback null " + mPopup);
                    return;
                }

                switch (msg.what) {
                    case View.VISIBLE:
                        if (null != mView) {
                            addView();
                            Log.d(TAG, "uiFeedback VISIBLE " + mPopup);
                        }
                        break;
                    case View.GONE:
                        Log.d(TAG, "uiFeedback GONE " + mPopup);
                        if (null != mView) {
                            removeView();
                        }
                        break;
                    case Integer.MIN_VALUE:
                        Log.d(TAG, "uiFeedback MIN_VALUE " + mPopup);
                        if (null != mView) {
                            removeView();
                        }
                        break;
                    // Any unexpected code also removes the view, so the popup errs towards being
                    // hidden.
                    default:
                        Log.d(TAG, "uiFeedback default " + mPopup);
                        if (null != mView) {
                            removeView();
                        }
                        break;

                }
            }
        };
    }

    public View getView() {
        return mView;
    }
    /**
     * Layout supplied by the caller (or built by makeText) and reused on every addView.
     */
    private android.view.WindowManager.LayoutParams mLayoutParams;
    public WindowManager.LayoutParams getWindowManagerLayoutParams() {
        return mLayoutParams;
    }

    /**
     * A null listener leaves any earlier listener in place rather than clearing it.
     */
    private void setPopupListener(PopupListener listener) {
        if (null == listener)  {
            Log.d(TAG, "setPopupListener(null) ignored");
            return;
        }
        mPopupListener = listener;
        Log.d(TAG, "setPopupListener(" + listener + ") mPopupListener = " + mPopupListener);
    }

    /**
     * Returns PopupConst.CAN_SHOW (1) or CANNOT_SHOW (0); the view itself appears only when
     * PopupProxy later calls feedback.show.
     */
    public int showPopup() {
        Log.i(TAG, "showPopup " + mPopup + " mView = " + mView);
        // Registers the same feedback stub again if PopupProxy no longer holds a callback for this
        // type and view; printRegistResult throws on a failing result.
        if (!PopupProxy.getInstance().isCallbackExist(mPopup, mView)) {
            Log.d(TAG, "popup : " + mPopup + " registered again");
            Result result = Result.findByIndex(PopupProxy.getInstance().registerPopup(mPopup, feedback, mView));
            printRegistResult(mPopup, result);
        }
        if(PopupProxy.getInstance().canDisplayNow(mPopup, mView)) {
            Log.d(TAG, "can show now: "+mPopup);
            return PopupConst.CAN_SHOW;
        } else {
            Log.d(TAG, "cannot show now: "+mPopup);
            return PopupConst.CANNOT_SHOW;
        }
    }

    public void hidePopup() {
        Log.d(TAG, "hide() by user: " + mPopup + " mView = " + mView);
        PopupProxy.getInstance().hidePopup(mPopup, mView);
    }

    /**
     * Runs on the main looper; WindowManager.addView throws when the view is already attached,
     * which is caught so a repeated show does not crash.
     */
    private void addView() {
        mView.setEnabled(true);
        Log.d(TAG, "Do addView, view=" + mView);
        try {
            mView.setVisibility(View.VISIBLE);
            mWindowManager.addView(mView, mLayoutParams);
        } catch (RuntimeException e) {
            Log.e(TAG, "addView failed as added before", e);
        }
    }
    private void removeView() {
        if (null == mView) {
            Log.d(TAG, "removeView failed as null == mView");
            return;
        }
        mView.setVisibility(View.GONE);
        Log.d(TAG, "removeView: " + mView);
        try {
            // WindowManager.removeView throws if the view is not attached, which is expected after
            // an earlier hide, so the exception is only logged.
            mWindowManager.removeView(mView);
        } catch (RuntimeException e) {
            Log.e(TAG, "removeView failed but it doesn't matter, cause=" + e.getMessage());
        }
    }

    /**
     * Removes the window locally only; it does not unregister from PopupProxy, which happens in
     * finalize.
     */
    public void release() {
        removeView();
    }

    /**
     * When the object is garbage collected, the popup is unregistered from PopupProxy and its view
     * removed; removeView is then called from the finalizer thread, not the main looper.
     */
    protected void finalize() throws Throwable {
        Log.d(TAG, "finalize: " + mPopup + " mView = " + mView);
        super.finalize();
        PopupProxy.getInstance().unregisterPopup(mPopup, mView);
        removeView();
    };

    /**
     * 创建并注册一个PopupRequest
     * 
     * @param context
     * @param popupType
     * @param view
     * @param windowManagerLayoutParams
     * @param popupListener
     * @return 已注册的PopupRequest
     * @throws IllegalArgumentException 当context为null时
     * @throws IllegalArgumentException 当popupType为null时
     * @throws IllegalArgumentException 当view为null时
     * @throws IllegalArgumentException 当windowManagerLayoutParams为null时
     */
    public final static PopupRequest getPopupRequest(
            Context context, 
            Popup popupType, 
            View view, 
            android.view.WindowManager.LayoutParams windowManagerLayoutParams, 
            PopupListener popupListener) {
        // Each null argument throws IllegalArgumentException whose message is a Result name; a
        // null layout reports ERROR_EMPTY_VIEW.
        if (null == context) {
            Log.e(TAG, "getPopupRequest throw " + Result.ERROR_EMPTY_CONTEXT.name());
            throw new IllegalArgumentException(Result.ERROR_EMPTY_CONTEXT.name());
        }
        if (null == popupType) {
            Log.e(TAG, "getPopupRequest throw " + Result.ERROR_EMPTY_POPUP_TYPE.name());
            throw new IllegalArgumentException(Result.ERROR_EMPTY_POPUP_TYPE.name());
        }
        if (null == view) {
            Log.e(TAG, "getPopupRequest throw " + Result.ERROR_EMPTY_VIEW.name());
            throw new IllegalArgumentException(Result.ERROR_EMPTY_VIEW.name());
        }
        if (null == windowManagerLayoutParams) {
            Log.e(TAG, "getPopupRequest throw " + Result.ERROR_EMPTY_VIEW.name());
            throw new IllegalArgumentException(Result.ERROR_EMPTY_VIEW.name());
        }

        PopupRequest popupRequest = new PopupRequest(context);
        popupRequest.mView = view;
        popupRequest.mPopup = popupType;
        popupRequest.mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The view starts GONE so nothing is visible until the show callback adds it to the
        // window.
        popupRequest.mView.setVisibility(View.GONE);
        popupRequest.mLayoutParams = windowManagerLayoutParams;
        // Fields and listener are set before registerPopup so a callback arriving immediately
        // finds them ready.
        popupRequest.setPopupListener(popupListener);

        // printRegistResult throws for any result other than SUCCESS, ERROR_POPUP_ALREADY_EXIST or
        // ERROR_EMPTY_POPUP_CALLBACK, so a failed registration surfaces as an exception from the
        // factory.
        int registerResult = PopupProxy.getInstance().registerPopup(popupType, popupRequest.feedback, view);
        Result result = Result.findByIndex(registerResult);
        printRegistResult(popupType, result);
        Log.d(TAG, "initPopupRequest " + popupRequest.toString());
        return popupRequest;
    }
    /**
     * 获取只显示文本的PopupRequest
     * 
     * @param context
     * @param text
     * @param popupListener
     * @return 类型为NOTIFICATION_SHORT的PopupRequest
     */
    public static PopupRequest makeText(Context context, String text, PopupListener popupListener) {
        if (null == context) {
            Log.e(TAG, "makeText throw " + Result.ERROR_EMPTY_CONTEXT.name());
            throw new IllegalArgumentException(Result.ERROR_EMPTY_CONTEXT.name());
        }
        // TextUtils.isEmpty rejects both null and "" text.
        if (TextUtils.isEmpty(text)) {
            Log.e(TAG, "makeText throw " + Result.ERROR_EMPTY_STRING.name());
            throw new IllegalArgumentException(Result.ERROR_EMPTY_STRING.name());
        }
        // Uses the platform's internal transient notification layout and its message TextView.
        View v = View.inflate(context, com.android.internal.R.layout.transient_notification, null);
        TextView tv_popmsg = (TextView) v.findViewById(com.android.internal.R.id.message);
        tv_popmsg.setText(text);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // A system overlay window, centred and sized to its content, with a translucent pixel
        // format.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        
        // Fixed as NOTIFICATION_SHORT, i.e. rank 2 with a 3000 ms duration.
        PopupRequest popupRequest = PopupRequest.getPopupRequest(
                context, 
                Popup.NOTIFICATION_SHORT, 
                v, 
                params, 
                popupListener);
        return popupRequest;
    }

    /**
     * Logs benign results and throws for the rest; a null result means Result.findByIndex got an
     * index it could not map.
     */
    private static void printRegistResult(Popup popupType, Result result) {
        if (null == result) {
            throw new IllegalArgumentException(Result.ERROR_ENUM_INDEX.name());
        }
        if (result == Result.SUCCESS) {
            Log.i(TAG, "registerPopup: " + result.name());
        } else if (result == Result.ERROR_POPUP_ALREADY_EXIST) {
            Log.e(TAG, "registerPopup: " + result.name());
        } else if (result == Result.ERROR_EMPTY_POPUP_CALLBACK) {
            Log.e(TAG, "registerPopup: " + result.name());
        } else {
            throw new IllegalArgumentException(
                    "Register popup(" + popupType + ") failed as " + result.name());
        }
    }

    @Override
    public String toString() {
        return "PopupRequest [mView=" + mView + ", mPopup=" + mPopup + ", mPopupListener="
                + mPopupListener + ", feedback=" + feedback + "]";
    }

}
