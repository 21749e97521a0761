/*
 * Controls a remote MV playback service for the whole process, using the same lookup-and-notify
 * shape as the other online proxies. Public commands resolve the binder through getStub, call it,
 * and log only after the remote call returns normally. RemoteException and
 * IllegalArgumentException are printed, and getters fall back to an empty string. ServerListener
 * observers are tracked in a copy-on-write list. A single IServerCallback is registered with
 * Server while that list is non-empty, and it refreshes or clears the cached stub on service start
 * or death.
 */
package com.draroren.autosdk.online;

import android.os.RemoteException;
import android.os.ServiceManager;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public class KuwoMVProxy {
    private static final String TAG = KuwoMVProxy.class.getSimpleName();
    /**
     * Static, unlike the instance fields, so the cached binder belongs to the class; both getStub
     * and the callback read and write it.
     */
    private static IKuwoMVManager mKuwoMVManagerStub = null;
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One callback instance, so Server receives the same binder on register and unregister.
     */
    private KuwoMVProxyCallback mKuwoMVCallback = new KuwoMVProxyCallback();

    public static KuwoMVProxy getInstance() {
        return KuwoMVProxyHolder.mKuwoMVProxy;
    }

    private KuwoMVProxy() {

    }

    private static class KuwoMVProxyHolder {
        private static final KuwoMVProxy mKuwoMVProxy = new KuwoMVProxy();;
    }
    /**
     * With no cached stub, the fresh lookup result is returned at once, possibly null and without
     * a ping. Only a cached stub goes through the isBinderAlive and pingBinder check and is
     * replaced when either check fails.
     */
    private IKuwoMVManager getStub() {
        if (mKuwoMVManagerStub == null) {
            return getNewStub();
        }
        if (mKuwoMVManagerStub == null) {
            throw new IllegalArgumentException(KuwoMVProxy.TAG + " service doesn't start");
        }

        if (mKuwoMVManagerStub.asBinder().isBinderAlive() && mKuwoMVManagerStub.asBinder().pingBinder()) {
            return mKuwoMVManagerStub;
        } else {
            return getNewStub();
        }
    }

    private IKuwoMVManager getNewStub() {
        LogUtil.i(KuwoMVProxy.TAG, "getNewStub invoked");
        // asInterface returns null when no binder is published under this name, so the cache may
        // be reset to null here.
        mKuwoMVManagerStub = IKuwoMVManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_KUWO_MV_MANAGER"));
        return mKuwoMVManagerStub;
    }

    /**
     * kuwo mv show
     */
    public void show() {
        // The success log comes after the remote call, so it appears only when show returned
        // without a RemoteException. The same order holds for the other commands.
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().show();
            LogUtil.i(TAG,"kuwo mv show");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv hide
     */
    public void hide() {
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().hide();
            LogUtil.i(TAG,"kuwo mv hide");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv get play mv name
     * @return
     */
    public String getPlayMVName() {
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return "";
            }
            // A failed or unavailable call yields an empty string rather than null.
            return getStub().getPlayMVName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * kuwo mv play
     */
    public void play() {
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().play();
            LogUtil.i(TAG,"kuwo mv play");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv pause
     */
    public void pause() {
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().pause();
            LogUtil.i(TAG,"kuwo mv pause");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv next
     */
    public void next() {
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().next();
            LogUtil.i(TAG,"kuwo mv play next");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv prev
     */
    public void prev() {
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().prev();
            LogUtil.i(TAG,"kuwo mv play prev");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv on hmi change callback
     * @param hmiIndex
     * @param down
     */
    public void onHmiChanged(int hmiIndex, int down) {
        // Both ints go to the service unchanged; the second one is named down here but is not
        // checked.
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().onHmiChanged(hmiIndex, down);
            LogUtil.i(TAG,"kuwo mv onHmiChanged");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv register mv listener
     * @param listener
     */
    public void registerKuwoMVListener(IKuwoMVListener listener) {
        // The listener is handed to the service instance that getStub resolves now; nothing here
        // re-registers it after the service restarts.
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().registerKuwoMVListener(listener);
            LogUtil.i(TAG,"register kuwo MV listener");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv unregister mv listener
     * @param listener
     */
    public void unregisterKuwoMVListener(IKuwoMVListener listener) {
        try {
            if (getStub() == null) {
                LogUtil.e(TAG,"the stub is null");
                return;
            }
            getStub().unregisterKuwoMVListener(listener);
            LogUtil.i(TAG,"unregister kuwo MV listener");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * kuwo mv register kuwo mv status listener
     * @param listener
     */
    public void registerListener(ServerListener listener) {
        // A listener already in the list is not added twice. Server registration happens when the
        // list holds exactly one entry after this step.
        if(!mServerObservers.contains(listener)) {
            mServerObservers.add(listener);
        }
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener("com.draroren.auto.KUWO_MV_SERVICE",mKuwoMVCallback);
        }
    }

    /**
     * kuwo mv unregister kuwo mv status listener
     * @param sl
     */
    public void unRegisterListener(ServerListener sl) {
        if(mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        // An empty list detaches the callback from Server, so later service restarts no longer
        // refresh the cached stub through it.
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener("com.draroren.auto.KUWO_MV_SERVICE",mKuwoMVCallback);
        }
    }

    /**
     * kuwo mv is need to init mv server
     * @return
     */
    public boolean isNeedInitServer() {
        // Asks ServiceManager directly and leaves the cached stub untouched; true means no binder
        // is published yet.
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_KUWO_MV_MANAGER")) {
            return true;
        } else {
            return false;
        }
    }

    private class KuwoMVProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The refresh runs before notifying, so listeners that call into the proxy during
            // onServiceStarted get the new binder.
            getNewStub();
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Dropping the dead binder makes the next getStub perform a fresh lookup.
            mKuwoMVManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }
}
