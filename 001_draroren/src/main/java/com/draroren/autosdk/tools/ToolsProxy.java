/*
 * Process-wide singleton, created lazily through the holder class, that forwards certificate-check
 * calls to a binder service found by name in ServiceManager. Every public call goes through
 * getStub, which fetches the binder on first use and fetches it again whenever the cached one is
 * dead or fails a ping, so a restarted service is picked up without a new proxy. Each public
 * method calls getStub twice, once for the null check and once for the call, so the binder may be
 * checked and refetched twice per call.
 */
package com.draroren.autosdk.tools;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class ToolsProxy {

    private final String TAG = ToolsProxy.class.getSimpleName();

    private IToolsManager toolsManagerStub;

    public static ToolsProxy getInstance() {
        return ToolsProxyHolder.mToolsProxy;
    }

    private static class ToolsProxyHolder {
        private static final ToolsProxy mToolsProxy = new ToolsProxy();
    }

    private ToolsProxy() {

    }

    /**
     * Throws IllegalArgumentException when no binder is registered even after a fresh lookup; a
     * cached binder that is dead or fails pingBinder is replaced by a new lookup, and that
     * lookup's result is returned unchecked.
     */
    private IToolsManager getStub() {
        if (null == toolsManagerStub) {
            getNewStub();
        }
        if (null == toolsManagerStub) {
            throw new IllegalArgumentException(TAG + " service doesn't start");
        }else if(!toolsManagerStub.asBinder().isBinderAlive() || !toolsManagerStub.asBinder().pingBinder()){
            return getNewStub();
        }
        return toolsManagerStub;
    }

    private IToolsManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        toolsManagerStub = IToolsManager.Stub.asInterface(ServiceManager.getService(ToolsConst.IBINDER_TOOLS_MANAGER));
        return toolsManagerStub;
    }

    /**
     * True when nothing is registered under IBINDER_TOOLS_MANAGER yet; it queries ServiceManager
     * directly and does not touch the cached stub.
     */
    public boolean isNeedInitServer() {
        if(null == ServiceManager.getService(ToolsConst.IBINDER_TOOLS_MANAGER)){
            return true;
        }
        return false;
    }

    public void setCheckCert(boolean result) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.i(TAG, "stub is null");
            return;
        }
        Log.d(TAG, "setCheckCert result = " + result);
        getStub().setCheckCert(result);
    }

    public void registerCertCallback(IToolsListener listener) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.i(TAG, "stub is null");
            return;
        }
        Log.d(TAG, "registerCertCallback");
        getStub().registerCertCallback(listener);
    }

    public void unregisterCertCallback(IToolsListener listener) throws RemoteException, IllegalArgumentException {
        if (null == getStub()) {
            Log.i(TAG, "stub is null");
            return;
        }
        Log.d(TAG, "unregisterCertCallback");
        getStub().unregisterCertCallback(listener);
    }

}
