/*
 * Wraps a remote reversing (AVM) binder service, found by name in ServiceManager, behind a lazily
 * created singleton. Each command or query calls getStub, which reuses the cached proxy only while
 * its binder is alive and answers a ping, and otherwise looks the service up again. A null stub or
 * a caught exception is logged and gives a no-op or false. Two observer lists share one remote
 * callback stub: it is registered when the first observer of either kind is added and unregistered
 * only once both lists are empty. A ServerListener list is driven by a ReverseCallback registered
 * with Server, which refreshes or clears the cached proxy as the service starts or is destroyed,
 * while a Recovery listener drops and re-registers the remote callback.
 */
package com.draroren.autosdk.reverse;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * reverse proxy to get avm service
 */
public final class ReverseAppProxy {

    private final String TAG = ReverseAppProxy.class.getSimpleName();

    /**
     * Created on the first getInstance call and then reused; every caller shares the same cached
     * stub and observer lists.
     */
    private static ReverseAppProxy SELF = null;
    /**
     * Cached remote proxy: null until a lookup succeeds, replaced on each getNewStub, and set to
     * null when ReverseCallback reports the service destroyed.
     */
    private IReverseApp reverseAppStub;
    /**
     * Set before the Recovery listener is added, so repeated lookups install that listener just
     * once per instance.
     */
    private boolean mRecoveryListenerRegistered;

    private ReverseAppProxy() {
        // Eager lookup may still leave the stub null if the service is not yet published; later
        // getStub calls retry the lookup.
        if(null == reverseAppStub){
            getStub();
        }
    }

    /**
     * you can use getInstance to get Proxy Object
     *
     * @return ReverseAppProxy Object
     */
    public static ReverseAppProxy getInstance() {
        if (null == SELF) {
            SELF = new ReverseAppProxy();
        }
        return SELF;
    }

    /**
     * getStub
     */
    private IReverseApp getStub() {
        // Returns null if the service cannot be found, and callers treat that as "do nothing".
        if(null == reverseAppStub){
            getNewStub();
        }

        if (null == reverseAppStub ) {
            LogUtil.e(TAG, "reverse app service doesn't start");
            return null;
        } else {

            // Both checks must pass to reuse the cache; a dead or unresponsive binder triggers a
            // fresh lookup, which may return a new proxy after a service restart, or null.
            if ((reverseAppStub.asBinder().isBinderAlive() && reverseAppStub.asBinder().pingBinder())) {
                return reverseAppStub;
            } else {
                return getNewStub();

            }

        }

    }

    //here get a new stub to remote service avm,avm service maybe restart,we need get new stub
    private IReverseApp getNewStub() {

        Log.i(TAG, "getNewStub() invoked");
        // Generated AIDL asInterface returns null for a null binder, so an unpublished service
        // leaves the cache null rather than throwing here.
        reverseAppStub = IReverseApp.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_REVERSING_MANAGER"));
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener() {


                @Override
                public void onRecoveryStatus() {
                    // The old callback stub is dropped without unregistering, so the no-argument
                    // registerReverseAppStatusListener builds and registers a new one against the
                    // current service.
                    mL42pAVMStatusStub = null;
                    registerReverseAppStatusListener();
                }
            });
        }
        return reverseAppStub;
    }

    /**
     * this method is used to check the Message Binder if is exist
     * if not ,you should start the service before get value
     *
     * @return Boolean
     */
    public boolean isNeedInitServer() {
        // Queries ServiceManager directly and does not touch or refresh the cached stub; true
        // means the service is not published right now.
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_REVERSING_MANAGER")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * AVM短按
     */
    public void sendNormalAVMKeyPressed() {
        // getStub runs twice, once for the null check and once for the call, so each liveness ping
        // is repeated; RemoteException and IllegalStateException are only printed, and the caller
        // gets no error signal.
        try {
            if (null == getStub()) {
                Log.e(TAG, "reverse app  sendNormalAVMKeyPressed stub is null");
                return;
            }
            Log.i(TAG, "reverse app  sendNormalAVMKeyPressed ");
            getStub().sendNormalAVMKeyPressed();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * AVM长按
     */
    public void sendLongAVMKeyPressed() {
        // Same guard-then-call pattern as sendNormalAVMKeyPressed, with failures swallowed.
        try {
            if (null == getStub()) {
                Log.e(TAG, "reverse app  sendLongAVMKeyPressed stub is null");
                return;
            }
            Log.i(TAG, "reverse app  sendLongAVMKeyPressed ");
            getStub().sendLongAVMKeyPressed();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送关闭Camera的Service
     */
    public void sendCameraOFFKey() {

        // Same guard-then-call pattern; nothing is sent if no live stub is found.
        try {
            if (null == getStub()) {
                Log.e(TAG, "reverse app  sendCameraOFFKey() stub is null");
                return;
            }
            Log.i(TAG, "reverse app sendCameraOFFKey() ");
            getStub().sendCameraOFFKey();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换模式
     */
    public void changeModStatus() {
        // Same guard-then-call pattern; no result comes back to show whether the switch took
        // place.
        try {
            if (null == getStub()) {
                Log.e(TAG, "reverse app  changeModStatus() stub is null");
                return;
            }
            Log.i(TAG, "reverse app changeModStatus() ");
            getStub().changeModStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前MOD状态
     */
    public boolean getCurrentModStatus() {
        // Stays false when the stub is missing or the remote call throws, so false can mean either
        // "off" or "service unreachable".
        boolean bool = false;
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null reverse app  getCurrentModStatus() stub is null");
                bool = false;
            } else {

                bool = getStub().getCurrentModStatus();
            }
            Log.i(TAG, "reverse app getCurrentModStatus() " + bool);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * 获取当前MOD按钮可用性
     *
     * @return boolean
     */
    public boolean isModButtonEnable() {
        // As in getCurrentModStatus, a missing stub or failed call yields false, the same as a
        // disabled button.
        boolean bool = false;
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null reverse app  isModButtonEnable");
                bool = false;
            } else {
                bool = getStub().isCurrentModButtonEnable();
            }
            Log.i(TAG, "reverse app getCurrentModStatus() " + bool);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * 获取当前倒车画面显示状态
     *
     * @return boolean
     */
    public boolean isReverseViewShowing() {
        // False is returned both when the view is hidden and when the service cannot be reached.
        boolean bool = false;
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null reverse app  isReverseViewShowing");
                bool = false;
            } else {
                bool = getStub().isReverseViewShowing();
            }
            Log.i(TAG, "reverse app isReverseViewShowing " + bool);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * callback stub
     */
    private class L42pAVMStatusStub extends IReverseAppStatusListener.Stub {


        /**
         * Runs when the remote service calls back; iterating the CopyOnWriteArrayList walks a
         * snapshot, so observers added or removed during dispatch do not disturb the loop.
         */
        @Override
        public void onModStatusChanged(boolean isON) throws RemoteException {
            LogUtil.i(TAG,"onModStatusChanged " + "  isON " + isON);
            Iterator<AVMStatusForL42p> it = mAVMStatusForL42pObservers.iterator();
            while (it.hasNext()) {
                AVMStatusForL42p l42p = it.next();
                l42p.onMODOpenStatusChanged(isON);
            }
        }

        @Override
        public void onModButtonEnableChanged(boolean isEnable)
                throws RemoteException {
            LogUtil.i(TAG,"onModButtonEnableChanged " + " isEnable " + isEnable);
            Iterator<AVMStatusForL42p> it = mAVMStatusForL42pObservers.iterator();
            while (it.hasNext()) {
                AVMStatusForL42p l42p = it.next();
                l42p.onMODButtonEnableChanged(isEnable);
            }
        }

        @Override
        public void onReverseViewShowStatusChanged(boolean isShow) throws RemoteException {
            LogUtil.i(TAG," onReverseViewShowStatusChanged " + " isShow " + isShow);

            // Show-status events go only to the ReverseViewShowStatus list, while the two MOD
            // events above go only to the AVMStatusForL42p list.
            Iterator<ReverseViewShowStatus> it = mReverseViewShowStatusObservers.iterator();
            while (it.hasNext()) {
                ReverseViewShowStatus l42p = it.next();
                l42p.onReverseViewShowStatusChanged(isShow);
            }
        }
    }

    ;
    /**
     * One remote callback shared by both observer lists; it is non-null once a registration has
     * been attempted and reset to null after unregistering or on recovery.
     */
    L42pAVMStatusStub mL42pAVMStatusStub = null;

    /**
     * callback interface debug in l42 when press avm button to switch mod status
     */

    public static interface AVMStatusForL42p {
        public void onMODButtonEnableChanged(boolean isEnable);

        public void onMODOpenStatusChanged(boolean isOpen);
    }

    /**
     * Copy-on-write list, so binder-thread dispatch can iterate while other threads register or
     * unregister.
     */
    private CopyOnWriteArrayList<AVMStatusForL42p> mAVMStatusForL42pObservers = new CopyOnWriteArrayList<>();

    /**
     * registerReverseAppStatusListener
     */
    public void registerReverseAppStatusListener(AVMStatusForL42p l42p) {
        // Without a reachable service the listener is not recorded at all, so callers must
        // register again after the service appears.
        if (null == getStub()) {
            Log.e(TAG, "stub is null reverse app RegisterReverseAppStatusListener");
            return;
        }

        // Duplicates, judged by equals, are ignored; only a newly added observer can trigger the
        // remote registration.
        if (!mAVMStatusForL42pObservers.contains(l42p)) {
            mAVMStatusForL42pObservers.add(l42p);
            // The first observer across either list creates and registers the shared stub; later
            // observers reuse it.
            if (null == mL42pAVMStatusStub) {
                mL42pAVMStatusStub = new L42pAVMStatusStub();
                try {
                    getStub().registerReverseAppStatusListener(mL42pAVMStatusStub);
                } catch (RemoteException e) {
                    Log.e(TAG, " registerReverseAppStatusListener " + e.getMessage());
                }
            }

        }
        // Logs the listener class, or null if a null listener was passed.
        LogUtil.i(TAG,"registerReverseAppStatusListener listener " + (l42p == null ? null : l42p.getClass().getName()));
    }

    /**
     * unRegisterReverseAppStatusListener
     */
    public void unRegisterReverseAppStatusListener(AVMStatusForL42p l42p) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null reverse app unRegisterReverseAppStatusListener");
            return;
        }

        // Removing an unknown listener is harmless; the emptiness checks below still run.
        if (mAVMStatusForL42pObservers.contains(l42p)) {
            mAVMStatusForL42pObservers.remove(l42p);
        }
        // The remote callback is released only when both lists are empty: with one AVM observer
        // and one view observer, removing the AVM one leaves the view list at size 1, so the stub
        // stays registered.
        if (mAVMStatusForL42pObservers != null && mAVMStatusForL42pObservers.size() == 0) {

            if (mReverseViewShowStatusObservers != null && mReverseViewShowStatusObservers.size() == 0) {
                try {
                    getStub().unRegisterReverseAppStatusListener(mL42pAVMStatusStub);

                } catch (RemoteException e) {
                    Log.e(TAG, " unRegisterReverseAppStatusListener " + e.getMessage());
                }
                mL42pAVMStatusStub = null;
            }
        }

    }

    public static interface ReverseViewShowStatus {
        public void onReverseViewShowStatusChanged(boolean isShow);
    }

    ;

    /**
     * Observers of the reverse view's show state, fed by the same shared callback stub as the MOD
     * observers.
     */
    private CopyOnWriteArrayList<ReverseViewShowStatus> mReverseViewShowStatusObservers = new CopyOnWriteArrayList<>();

    /**
     * registerReverseViewShowStatusListener
     */
    public void registerReverseViewShowStatusListener(ReverseViewShowStatus rvss) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null reverse app  registerReverseViewShowStatusListener");
            return;
        }

        // Mirrors registerReverseAppStatusListener; whichever list gains the first observer
        // creates the shared stub.
        if (!mReverseViewShowStatusObservers.contains(rvss)) {
            mReverseViewShowStatusObservers.add(rvss);
            if (null == mL42pAVMStatusStub) {
                mL42pAVMStatusStub = new L42pAVMStatusStub();
                try {
                    getStub().registerReverseAppStatusListener(mL42pAVMStatusStub);
                } catch (RemoteException e) {
                    Log.e(TAG, " registerReverseAppStatusListener " + e.getMessage());
                }
            }

        }
        LogUtil.i(TAG, "registerReverseViewShowStatusListener listener " + (rvss == null ? null : rvss.getClass().getName()));
    }

    /**
     * Used by the Recovery listener after it clears the stub; it does nothing if a stub already
     * exists, so calling it again is harmless.
     */
    public void registerReverseAppStatusListener() {
        if (null == mL42pAVMStatusStub) {
            mL42pAVMStatusStub = new L42pAVMStatusStub();
            try {
                getStub().registerReverseAppStatusListener(mL42pAVMStatusStub);
            } catch (RemoteException e) {
                Log.e(TAG, " registerReverseAppStatusListener " + e.getMessage());
            }
        }
    }

    /**
     * unRegisterReverseViewShowStatusListener
     */
    public void unRegisterReverseViewShowStatusListener(ReverseViewShowStatus rvss) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null reverse app unRegisterReverseViewShowStatusListener");
            return;
        }

        if (mReverseViewShowStatusObservers.contains(rvss)) {
            mReverseViewShowStatusObservers.remove(rvss);
        }
        // Mirror of the check in unRegisterReverseAppStatusListener: the shared stub is dropped
        // only once neither list has observers.
        if (mReverseViewShowStatusObservers != null && mReverseViewShowStatusObservers.size() == 0) {

            if (mAVMStatusForL42pObservers != null && mAVMStatusForL42pObservers.size() == 0) {
                try {
                    getStub().unRegisterReverseAppStatusListener(mL42pAVMStatusStub);

                } catch (RemoteException e) {
                    Log.e(TAG, " unRegisterReverseViewShowStatusListener " + e.getMessage());
                }
                mL42pAVMStatusStub = null;
            }
        }

    }


    /**
     * server listeners and the callback stub
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One instance is kept so that Server registration and unregistration refer to the same
     * callback object.
     */
    private ReverseCallback reverseCallback = new ReverseCallback();

    /**
     * this is relative to the binder service,
     * start and stop event will be callback when the service related to start and stop
     *
     * @param sl interface parameter
     */
    public void registerListener(ServerListener sl) {
        // Duplicate ServerListeners, judged by equals, are not added twice.
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }

        // Server registration happens when the list holds exactly one listener after the add,
        // which is the move from zero to one listener.
        if (mServerObservers.size() == 1) {
            //register the callback with the server only once, for the first listener
            Server.getInstance().registerServerListener(
                    "com.draroren.auto.REVERSING_SERVICE", reverseCallback);

        }
    }

    /**
     * this is relative to the binder service,
     * start and stop event will be callback when the service related to start and stop
     *
     * @param sl interface parameter
     */
    public void unRegisterListener(ServerListener sl) {

        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }

        // Unregisters from Server once the list is empty, including when an unknown listener is
        // removed from an already empty list.
        if (mServerObservers.size() == 0) {

            Server.getInstance().unregisterServerListener(
                    "com.draroren.auto.REVERSING_SERVICE", reverseCallback);
        }

    }

    /**
     * callback stub
     */
    private class ReverseCallback extends IServerCallback.Stub {

        /**
         * service started
         */
        @Override
        public void onServiceStarted() throws RemoteException {
            // The cache is refreshed before listeners are told, so a listener that calls proxy
            // methods from onServiceStarted reaches the restarted service.
            getNewStub();
            Iterator<ServerListener> it = mServerObservers.iterator();
            while (it.hasNext()) {
                ServerListener sl = it.next();
                sl.onServiceStarted();
            }
        }

        /**
         * service destroyed
         */
        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub do a fresh lookup instead of pinging a
            // dead binder.
            reverseAppStub = null;
            Iterator<ServerListener> it = mServerObservers.iterator();
            while (it.hasNext()) {
                ServerListener sl = it.next();
                sl.onServiceDestroyed();
            }
        }

    }
}
