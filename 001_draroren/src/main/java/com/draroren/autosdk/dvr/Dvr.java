/*
 * Client-side wrapper that forwards DVR commands to a system service found through ServiceManager,
 * and fans that service's callbacks out to local listeners. Each public command gets the remote
 * IDvr through getStub, which reuses the cached stub while its binder still answers and otherwise
 * fetches a new one through getNewStub. Listeners are kept in mDvrObservers under registerLock.
 * The single DvrCallbackStub is registered with the service, and a death link set on the binder,
 * when the first listener arrives; both are removed when the last listener leaves. When the binder
 * dies, the death recipient clears the cached stub and a background handler retries
 * re-registration every RECONNECT_TIMEOUT milliseconds until it succeeds, then passes a changed
 * remote-photo state on to the listeners.
 */
package com.draroren.autosdk.dvr;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.recovery.Recovery;
import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Each instance starts its own background HandlerThread in the constructor, and that thread runs
 * only the reconnect retries.
 */
public class Dvr {

    private final String TAG = Dvr.class.getSimpleName();

    /**
     * Local observers, changed and iterated under registerLock by registration and by callback
     * dispatch. The size seen after a change decides when clientStub is registered with, or
     * removed from, the service.
     */
    private ArrayList<DvrTyListener> mDvrObservers = new ArrayList<DvrTyListener>();
    /**
     * One binder callback object per instance, so the service holds a single registration however
     * many local listeners exist.
     */
    private DvrCallbackStub clientStub = new DvrCallbackStub();

    /**
     * Written by getNewStub and read by doLinkToDeath; volatile so a binder fetched on one thread
     * is visible to the others.
     */
    private volatile IBinder mDvrBinder = null;
    /**
     * Cleared by the death recipient on a binder thread; volatile so the next getStub call on any
     * thread sees the null and fetches a fresh stub.
     */
    private volatile IDvr mDvrStub = null;
    /**
     * Set by the first successful getNewStub so that reconnects, which call getNewStub again, do
     * not add another recovery listener each time.
     */
    private boolean mRecoveryListenerRegistered;

    /**
     * Last remote-photo state taken from the service, starting at -1. The reconnect path compares
     * the service's value against it so listeners are told only when the value changed.
     */
    private volatile byte premotePhotographySdk = -1;

    private Object registerLock = new Object();


    /**
     * The thread is started before the handler is built because HandlerThread.getLooper returns a
     * looper only for a running thread.
     */
    public Dvr(){
        mHandlerThread = new HandlerThread("DvrBackground");
        mHandlerThread.start();
        mReconnectAutoCoreHandler = new ReconnectAutoCoreHandler(mHandlerThread.getLooper());
    }

    private static final int RECONNECT_AUTOCORE = 1001;
    /**
     * Delay in milliseconds between reconnect attempts, passed to sendMessageDelayed.
     */
    private static final int RECONNECT_TIMEOUT = 1000;
    private ReconnectAutoCoreHandler mReconnectAutoCoreHandler;
    private HandlerThread mHandlerThread;

    /**
     * Runs on the DvrBackground thread. Each RECONNECT_AUTOCORE message makes one re-registration
     * attempt and schedules the next attempt if it fails.
     */
    private final class ReconnectAutoCoreHandler extends Handler {

        public ReconnectAutoCoreHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case RECONNECT_AUTOCORE:
                    // reconnected=true re-registers clientStub and relinks death without touching
                    // the observer list, which is why the listener argument can be null.
                    boolean result = registerListener(null, true);
                    if(result){
                        // Drops any retry queued in the meantime, for example by a second
                        // binderDied call, so a connection that already succeeded is not
                        // registered again.
                        mReconnectAutoCoreHandler.removeMessages(RECONNECT_AUTOCORE);
                        Log.i(TAG, "Dvr ReconnectAutoCoreHandler reconnect succeeded!");
                    } else {
                        // Replaces any pending retry with a single new one so retries never pile
                        // up. The loop stops only when registerListener returns true.
                        mReconnectAutoCoreHandler.removeMessages(RECONNECT_AUTOCORE);
                        mReconnectAutoCoreHandler.sendMessageDelayed(
                                mReconnectAutoCoreHandler.obtainMessage(RECONNECT_AUTOCORE), RECONNECT_TIMEOUT);
                        Log.i(TAG, "Dvr ReconnectAutoCoreHandler reconnect failed and retry in 1s.");
                    }
                    break;

                default:
                    Log.w(TAG, "Dvr ReconnectAutoCoreHandler invalid case: what=" + msg.what);
                    break;
            }
        }
    };

    /**
     * True from a successful link until the next unlink, so unlinkToDeath is attempted only on a
     * binder that was linked.
     */
    private volatile boolean shouldUnlinkToDeath;
    /**
     * doLink=true links the death recipient to the current binder; false unlinks it if it was
     * linked. A dead binder makes linkToDeath throw RemoteException, which reaches the
     * registerListener caller and makes it return false.
     */
    private void doLinkToDeath(boolean doLink) throws RemoteException {
        // The volatile field is copied once so the null check and the link or unlink call use the
        // same binder.
        IBinder dvrBinder = mDvrBinder;
        if (null == dvrBinder) {
            Log.e(TAG, "Dvr doLinkToDeath NG as dvrBinder is null");
            return;
        }

        if(doLink){
            shouldUnlinkToDeath = true;
            // The flag is set before the call, so if linkToDeath throws, a later unlink still runs
            // and lands in the NoSuchElementException branch.
            dvrBinder.linkToDeath(callback, 0);
            Log.i(TAG, "Dvr doLinkToDeath dolink OK");
        } else if(shouldUnlinkToDeath) {
            try {
                dvrBinder.unlinkToDeath(callback, 0);
            }catch (NoSuchElementException e) {
                Log.e(TAG, "doLinkToDeath unlinkToDeath NoSuchElementException e:" + e);
            } finally {
                // Cleared in finally so an unlink that throws NoSuchElementException is not tried
                // again on the next removal.
                shouldUnlinkToDeath = false;
                Log.i(TAG, "Dvr doLinkToDeath unlink OK");
            }
        } else {
            Log.i(TAG, "Dvr doLinkToDeath unlink shouldUnlinkToDeath is false");
        }
    }

    /**
     * Returns the cached stub while its binder is alive and answers a ping; otherwise it looks the
     * service up again. It returns null when the service is not registered.
     */
    private IDvr getStub() {
        IDvr service = mDvrStub;
        if (service == null) {
            service = getNewStub();
            if (service == null) {
                return null;
            }
            return service;
        }
        // reuse the cached stub only while its binder is still reachable
        if (service.asBinder().isBinderAlive() && service.asBinder().pingBinder()) {
            return service;
        }
        return getNewStub();
    }

    /**
     * Looks up the service binder, caches both the binder and its IDvr proxy, and on the first
     * success hooks into Recovery.
     */
    private IDvr getNewStub() {
        LogUtil.recoveryMechanismDelay(15);
        IBinder binder = ServiceManager.getService(DvrConst.IBINDER_DVR);
        if(null == binder){
            Log.e(TAG, "getNewStub NG! AutoCore may crash!");
            return null;
        }
        // The raw binder is cached before the proxy because doLinkToDeath works on mDvrBinder, not
        // on the stub.
        mDvrBinder = binder;
        IDvr stub = IDvr.Stub.asInterface(binder);
        mDvrStub = stub;
        Log.e(TAG, "getNewStub OK: stub=" + stub);
        if (!mRecoveryListenerRegistered) {
            mRecoveryListenerRegistered = true;
            // When Recovery reports a status change, clientStub is registered again, but only if
            // some listener exists. A RemoteException there is printed and not rethrown.
            Recovery.getInstance().registerRecoveryListener(new Recovery.IRecoveryStatusListener() {
                @Override
                public void onRecoveryStatus() {
                    try {
                        registerDvrTyListener();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        return stub;
    }

    /**
     * Each command below follows one pattern. getStub is called once for the null check and again
     * for the call, so one command can look the service up twice. A RemoteException is printed and
     * not rethrown, so the caller gets no result.
     */
    public void notihsConnectWifi() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsConnectWifi();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void notihsDvrTakePhoto() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsDvrTakePhoto();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void notihsDvrReconnect() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsDvrReconnect();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * updateEvent goes to the service unchanged; its meaning is defined on the service side.
     */
    public void notihsUpdateEvent(int updateEvent) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsUpdateEvent(updateEvent);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void notihsDvrIPAddress(String ipAddress) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsDvrIPAddress(ipAddress);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void notihsDvrReboot() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsDvrReboot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both arguments go to the service unchanged; this wrapper checks no values.
     */
    public void notihsDvrStatus(int MMISetCmd, byte SetStatus) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsDvrStatus(MMISetCmd, SetStatus);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendMMICommandList(int MMICommandList) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendMMICommandList(MMICommandList);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendGatherPhoto(int Gather) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendGatherPhoto(Gather);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendFilePlayNum(int FilePlayNum) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendFilePlayNum(FilePlayNum);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendMuteRecordSet(int MuteRecordSet) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendMuteRecordSet(MuteRecordSet);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendSetParkingMonitor(int SetParkingMonitor) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendSetParkingMonitor(SetParkingMonitor);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendSetCollideSensitity(int SetCollideSensitity) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendSetCollideSensitity(SetCollideSensitity);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendSetCollideCheck(int SetCollideCheck) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendSetCollideCheck(SetCollideCheck);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendRecordTimeSet(int RecordTimeSet) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendRecordTimeSet(RecordTimeSet);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendSetRecordQuality(int RecordQality) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendSetRecordQuality(RecordQality);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendENSuperpositionSpeedShow(int SpeedShow) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendENSuperpositionSpeedShow(SpeedShow);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendENSuperpositionTimeShow(int TimeShow) {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendENSuperpositionTimeShow(TimeShow);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The byte is forwarded as is under the name the service method uses.
     */
    public void sendRemotePhotoUploadingCompleted(byte localDate) {
        if(null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendRemotePhotoUploadingCompleted(localDate);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The SSID string, null included, goes to the service without checks; any validation happens
     * remotely.
     */
    public void sendDVRSSID(String dvrSSID) {
        if(null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendDVRSSID(dvrSSID);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwarded like sendDVRSSID, with no local checks or copies kept.
     */
    public void sendDVRPassward(String dvrPassword) {
        if(null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendDVRPassward(dvrPassword);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer comes back asynchronously through DvrCallbackStub.onGetDVRCVBSStatus, not as a
     * return value.
     */
    public void sendGetCVBSState() {
        if (null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().sendGetCVBSState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void notihsStatusInitial() {
        if(null == getStub()) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().notihsStatusInitial();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false both when the service can't be reached and when the call throws, so a caller
     * cannot tell an inactive hotspot from an unknown state.
     */
    public boolean getHotspotStatus() {
        if(null == getStub()) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().getHotspotStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }



    /**
     * Public entry point. It adds the listener and hands it the current remote-photo state right
     * away; returns false when the service is unreachable, the listener is null or a remote call
     * fails.
     */
    public boolean registerListener(DvrTyListener listener) {
        return registerListener(listener, false);
    }

    /**
     * Two modes: reconnected=true re-attaches the existing registration after a service death, and
     * false adds a caller's listener.
     */
    private boolean registerListener(DvrTyListener listener, boolean reconnected) {
        if(null == getStub()){Log.e(TAG, "stub is null"); return false;}

        if(reconnected){
            try {
                getStub().registerDvrTyListener(clientStub);
                doLinkToDeath(true);
                LogUtil.d(TAG, "registerDvrTyListener-all link OK");
                // After a reconnect the service may hold a different remote-photo state than the
                // one cached before it died, so the state is read back here.
                byte premotePhoto = getRemotePhotoStateFromService();
                LogUtil.d(TAG, "registerDvrTyListener reconnected getRemotePhotoStateFromService OK");
                // Byte.MIN_VALUE means no stub could be obtained. Returning false keeps the
                // handler retrying.
                if(Byte.MIN_VALUE == premotePhoto){
                    LogUtil.e(TAG, "registerDvrTyListener-all service crash again");
                    return false;
                } else if(-1 != premotePhoto && premotePhotographySdk != premotePhoto){
                    premotePhotographySdk = premotePhoto;
                    LogUtil.d(TAG, "registerDvrTyListener-all notify observers");
                    for(DvrTyListener rl:mDvrObservers) {
                        rl.onNotityDVRPremotePhotography(premotePhoto);
                    }
                }
            } catch (RemoteException e) {
                LogUtil.e(TAG, "registerDvrTyListener-all link NG");
                return false;
            }
            return true;
        }

        if (null == listener) {LogUtil.e(TAG, "registerListener, parameter listener is null"); return false;}

        LogUtil.d(TAG, "registerListener:" + listener);
        int observersSize = 0;
        // The contains check makes repeated registration of the same listener a no-op for the
        // list. The size is read under the lock so the remote step below depends on one consistent
        // count.
        synchronized (registerLock) {
            if (!mDvrObservers.contains(listener)) {
                LogUtil.d(TAG, "add rl----");
                mDvrObservers.add(listener);
            }
            observersSize = mDvrObservers.size();
        }

        try {
            // Only the call that leaves exactly one observer registers clientStub and links death;
            // later listeners share that registration.
            if (observersSize == 1) {
                getStub().registerDvrTyListener(clientStub);
                doLinkToDeath(true);
            }
            // The new listener gets the current state straight away instead of waiting for the
            // next service callback.
            byte premotePhoto = getRemotePhotoStateFromService();
            LogUtil.d(TAG, "registerListener premotePhoto:" + premotePhoto);
            // On the Byte.MIN_VALUE result neither the cache nor the listener is updated, yet the
            // method still reports success.
            if(Byte.MIN_VALUE == premotePhoto){
                LogUtil.d(TAG, "registerListener premotePhoto premotePhoto == Byte.MIN_VALUE");
                premotePhoto = -1;
            } else {
                premotePhotographySdk = premotePhoto;
                listener.onNotityDVRPremotePhotography(premotePhoto);
            }
            return true;
        } catch (RemoteException e) {
            LogUtil.e(TAG, "registerListener premotePhoto RemoteException e:" + e);
        }
        return false;
    }

    /**
     * Called by the recovery mechanism; re-registers the callback when at least one listener is registered.
     * @throws RemoteException
     */
    public void registerDvrTyListener() throws RemoteException {
        // Unlike the reconnect path of registerListener, this neither relinks death nor refreshes
        // premotePhotographySdk.
        if (mDvrObservers.size() >= 1) {
            getStub().registerDvrTyListener(clientStub);
        }
    }

    /**
     * Byte.MIN_VALUE stands for no stub, apart from the values the service reports, which callers
     * compare against -1.
     */
    private byte getRemotePhotoStateFromService() throws RemoteException {
        if(null == getStub()){ Log.e(TAG, "stub is null"); return Byte.MIN_VALUE;}
        return getStub().getRemotePhotoState();
    }

    /**
     * If the service can't be reached this returns before anything changes, so the listener stays
     * in the list.
     */
    public void unRegisterListener(DvrTyListener listener) {
        if(null == getStub()){ Log.e(TAG, "stub is null"); return;}
        LogUtil.d(TAG, "unRegisterListener:" + listener);
        int observersSize = 0;
        synchronized (registerLock) {
            if (mDvrObservers.contains(listener)) {
                LogUtil.d(TAG, "remove rl----");
                mDvrObservers.remove(listener);
            }
            observersSize = mDvrObservers.size();
        }
        // Removing the last listener unregisters clientStub and unlinks death, so a later service
        // death no longer schedules reconnects for this instance.
        if (observersSize == 0) {
            LogUtil.d(TAG, "unregisterDvrTyListener from AutoCore");
            try {
                getStub().unregisterDvrTyListener(clientStub);
                doLinkToDeath(false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives service callbacks on binder threads. Every method dispatches while holding
     * registerLock, so list changes from other threads wait until every listener has been called.
     */
    private class DvrCallbackStub extends IDvrTyListener.Stub {

        @Override
        public void onNotityDVRStatus(int workStatus, int browsingStorage, int DVRRefusetosleep, int MCUFWVersion,
                                      int result, int updateStatus, int sdStatus, int majorVersion, int DSPVersion,
                                      int MCUVersion, int isForbidden, int Fileindex, int folderindex, int remotePhotoState,
                                      int languageStatus,int MuteRecordStatus,int SetCollideSensitityStatus,int SetParkingMonitorStatus,
                                      int SetCollideCheckStatus,int RecordTimeStatus,int RecordVideoQualityStatus,int SuperpositionSpeedShow,
                                      int SuperpositionOthersShow,int NetworkStatus,int WifiAuthenticationRequest) throws RemoteException {
            // Listeners are called one after another on the binder thread; the begin and end logs
            // show which one is slow or throws.
            synchronized (registerLock) {
                for (DvrTyListener rl : mDvrObservers) {
                    LogUtil.d(TAG, "onNotityDVRStatus beg:" + rl);
                    rl.onNotityDVRStatus(workStatus, browsingStorage, DVRRefusetosleep, MCUFWVersion,
                            result, updateStatus, sdStatus, majorVersion, DSPVersion,MCUVersion,
                            isForbidden, Fileindex, folderindex, remotePhotoState, languageStatus,
                            MuteRecordStatus,SetCollideSensitityStatus,SetParkingMonitorStatus,
                            SetCollideCheckStatus,RecordTimeStatus,RecordVideoQualityStatus,SuperpositionSpeedShow,
                            SuperpositionOthersShow,NetworkStatus,WifiAuthenticationRequest);
                    LogUtil.d(TAG, "onNotityDVRStatus end:" + rl);
                }
            }
        }
        @Override
        public void sendprepareStartPlay(byte value) throws RemoteException {
            synchronized (registerLock) {
                for (DvrTyListener rl : mDvrObservers) {
                    LogUtil.d(TAG, "sendprepareStartPlay beg:" + rl);
                    rl.sendprepareStartPlay(value);
                    LogUtil.d(TAG, "sendprepareStartPlay end:" + rl);
                }
            }
        }
        @Override
        public void onNotityDVRPremotePhotography(byte value) throws RemoteException {
            LogUtil.d(TAG,"onNotityDVRPremotePhotography value=" + value);
            // The cache is updated before dispatch so a later reconnect compares against the
            // newest state the service pushed.
            premotePhotographySdk = value;
            synchronized (registerLock) {
                for (DvrTyListener rl : mDvrObservers) {
                    LogUtil.d(TAG, "onNotityDVRPremotePhotography beg:" + rl);
                    rl.onNotityDVRPremotePhotography(value);
                    LogUtil.d(TAG, "onNotityDVRPremotePhotography end:" + rl);
                }
            }
        }
        @Override
        public void onNotityDVRConnectStatus(byte value) throws RemoteException {
            synchronized (registerLock) {
                for (DvrTyListener rl : mDvrObservers) {
                    LogUtil.d(TAG, "onNotityDVRConnectStatus beg:" + rl);
                    rl.onNotityDVRConnectStatus(value);
                    LogUtil.d(TAG, "onNotityDVRConnectStatus end:" + rl);
                }
            }
        }

        @Override
        public void onGetDVRCVBSStatus (int status) {
            synchronized (registerLock) {
                for (DvrTyListener rl : mDvrObservers) {
                    LogUtil.d(TAG, "cvbsstate beg:" + rl);
                    rl.onGetDVRCVBSStatus(status);
                    LogUtil.d(TAG, "cvbsstate end:" + rl);
                }
            }
        }
    }

    /**
     * Set up by doLinkToDeath. On death only the stub is cleared, so getStub fetches a new one,
     * and the first retry is queued on the background thread one RECONNECT_TIMEOUT later.
     */
    private IBinder.DeathRecipient callback = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            mDvrStub = null;
            Log.w(TAG, "Dvr SDK detected that AutoCore has died!");
            mReconnectAutoCoreHandler.removeMessages(RECONNECT_AUTOCORE);
            // removeMessages first so repeated death notices leave a single pending retry.
            mReconnectAutoCoreHandler.sendMessageDelayed(mReconnectAutoCoreHandler.obtainMessage(RECONNECT_AUTOCORE), RECONNECT_TIMEOUT);
        }
    };

    /**
     * Local callback contract. Implementations are called on binder threads while registerLock is
     * held, in the order they were registered.
     */
    public interface DvrTyListener {

        void onNotityDVRStatus(int DVRWorkStatus, int browsingStorage, int Refusetosleep, int MCUFWVersion,
                               int CommandRespResult, int UpdateStatus, int SDStatus,
                               int DVRSystemVersion_MajorVersion, int DVRSystemVersion_DSP_Version, int DVRSystemVersion_MCU_Version,
                               int eMMCStatus, int FileIndex, int FolderIndex, int remotePhotoState, int languageStatus,
                               int MuteRecordStatus, int SetCollideSensitityStatus,int SetParkingMonitorStatus,
                               int SetCollideCheckStatus,int RecordTimeStatus,int RecordVideoQualityStatus,int SuperpositionSpeedShow,
                               int SuperpositionOthersShow,int NetworkStatus,int WifiAuthenticationRequest);

        void onNotityDVRPremotePhotography(byte premotePhotography);

        void sendprepareStartPlay(byte MobileShareFlag);

        void onNotityDVRConnectStatus(byte ConnectStatus);

        void onGetDVRCVBSStatus(int cvbsstate);

    }
}
