/*
 * Callbacks an app implements to be told when its popup may show or must hide.
 */
package com.draroren.autosdk.popup;

/**
 * 应用侧的弹窗监听: 弹窗管理允许显示或要求隐藏时回调
 */
public interface PopupListener {
    void onShow();

    void onHide();
}
