/*
 * Process-wide client that forwards listener registration and app-service start requests to a
 * remote IServer. The single instance comes from a holder class, so it is built on the first
 * getInstance call. Each public method gets a proxy through getStub, which reuses the cached one
 * while its binder is alive and answers a ping, and otherwise looks the service up again by name.
 * A missing service or a RemoteException is only logged, so callers get no error back.
 */
package com.draroren.autosdk.server;

import android.os.RemoteException;
import android.os.ServiceManager;

import com.draroren.autosdk.util.LogUtil;

/**
 * 头单元服务管理的客户端: 监听各服务的启动/销毁, 以及拉起应用服务
 */
public final class Server {
    private final String TAG = Server.class.getSimpleName();
    /**
     * Name looked up in the service manager; when nothing is registered under it the lookup yields
     * null and getNewStub returns null.
     */
    public static final String IBINDER_SERVER = "com.draroren.auto.IBINDER_SERVER";
    private IServer mServer;

    /**
     * The JVM initializes this holder on first access, so the instance is created lazily and only
     * once.
     */
    private static class ServerHolder {
        private static final Server mServer = new Server();
    }

    private Server() {
    }

    public static Server getInstance() {
        return ServerHolder.mServer;
    }

    private IServer getNewStub() {
        LogUtil.i(TAG, "getNewStub() invoked");
        // asInterface(null) returns null, and each public method checks for that before use.
        mServer = IServer.Stub.asInterface(ServiceManager.getService(IBINDER_SERVER));
        return mServer;
    }

    private IServer getStub() {
        if (null == mServer) {
            return getNewStub();
        }
        // isBinderAlive and pingBinder together catch a service that died or restarted, so a fresh
        // lookup replaces the stale proxy.
        if (mServer.asBinder().isBinderAlive() && mServer.asBinder().pingBinder()) {
            return mServer;
        }
        return getNewStub();
    }

    public void registerServerListener(String service, IServerCallback callback) {
        try {
            IServer stub = getStub();
            if (null == stub) {
                LogUtil.e(TAG, "stub is null");
                return;
            }
            stub.registerServerListener(service, callback);
        } catch (RemoteException e) {
            LogUtil.e(TAG, e);
        }
    }

    public void unregisterServerListener(String service, IServerCallback callback) {
        try {
            IServer stub = getStub();
            if (null == stub) {
                LogUtil.e(TAG, "stub is null");
                return;
            }
            stub.unregisterServerListener(service, callback);
        } catch (RemoteException e) {
            LogUtil.e(TAG, e);
        }
    }

    public void initAppService(String service, IServerCallback callback) {
        try {
            IServer stub = getStub();
            if (null == stub) {
                LogUtil.e(TAG, "stub is null");
                return;
            }
            stub.initAppService(service, callback);
        } catch (RemoteException e) {
            LogUtil.e(TAG, e);
        }
    }
}
