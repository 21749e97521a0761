/*
 * Declares two no-argument notifications, for a service starting and being destroyed.
 */
package com.draroren.autosdk.server;

/**
 * 应用侧的服务状态监听: 头单元上的服务启动或销毁时回调
 */
public interface ServerListener {
    void onServiceStarted();

    void onServiceDestroyed();
}
