/*
 * Singleton that holds a binder proxy to the recovery service and tells registered
 * IRecoveryStatusListener objects when that service is reachable again after its binder dies.
 * registerRecoveryListener stores the listener, fetches the stub, and links mDeathRecipient to its
 * binder once. When the binder dies, binderDied drops the stub and polls ServiceManager every 0.5
 * s until the service is registered again. It then links the recipient to the new binder and calls
 * onRecoveryStatus on each listener.
 */
package com.draroren.autosdk.recovery;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class Recovery {
    private final String TAG = Recovery.class.getSimpleName();
    private Context mContext;
    public List<Object> list = new ArrayList<>();
    private static class RecoveryHolder {
        private static final Recovery mRecovery = new Recovery();
    }

    private Recovery() {
    }

    public static Recovery getInstance() {
        return RecoveryHolder.mRecovery;
    }

    private IRecovery mIRecoveryStub;
    /**
     * The binder that mDeathRecipient is currently linked to. It is compared in
     * registerRecoveryListener so that repeated registrations on the same binder link only once.
     */
    private IBinder mLinkedBinder;
    private ArrayList<IRecoveryStatusListener> mRecoveryObservers = new ArrayList<>();

    private IRecovery getNewStub(){
        mIRecoveryStub = IRecovery.Stub.asInterface(ServiceManager.getService(RecoveryConst.IBINDER_RECOVERY));
        return mIRecoveryStub;
    }

    /**
     * Returns null instead of throwing when the service is not registered.
     */
    private IRecovery getStub() {
        if (null == mIRecoveryStub) {
            return getNewStub();
        }
        if (mIRecoveryStub.asBinder().isBinderAlive() && mIRecoveryStub.asBinder().pingBinder()) {
            return mIRecoveryStub;
        }
        return getNewStub();
    }

    /**
     * 恢复成功的监听者
     */
    public interface IRecoveryStatusListener {
        public void onRecoveryStatus();
    }

    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.d(TAG, "binderDied...");
            Log.d(TAG, "binderDied: " + Thread.currentThread().getName());
            // A null stub at death time means there is nothing to unlink, so no reconnection or
            // notification happens.
            if (mIRecoveryStub == null) {
                Log.d(TAG, "binderDied: mIRecovery == null");
                return;
            } else {
                mIRecoveryStub.asBinder().unlinkToDeath(mDeathRecipient, 0);
                mIRecoveryStub = null;
                // Each pass spins for 500 ms and then looks the service up again, blocking this
                // thread until it is registered. For example, if the service reappears 1.2 s after
                // dying, the third lookup, at about 1.5 s, succeeds.
                while (mIRecoveryStub == null) {
                    //死掉后要等0.5秒，才有其它新的库信息获取
                    long time = System.currentTimeMillis();
                    Log.d(TAG, "0.5s");
                    while (System.currentTimeMillis() - time < 500) {
                    }
                    mIRecoveryStub = IRecovery.Stub.asInterface(ServiceManager.getService(RecoveryConst.IBINDER_RECOVERY));
                    Log.d(TAG, "binderDied: getRecoveryStub: " + mIRecoveryStub);
                }
                try {
                    // Linking the new binder catches the next death as well. Recording it in
                    // mLinkedBinder stops registerRecoveryListener from linking the same binder
                    // again.
                    mIRecoveryStub.asBinder().linkToDeath(mDeathRecipient, 0);
                    mLinkedBinder = mIRecoveryStub.asBinder();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                revocerRegist();
            }
        }
    };

    private void revocerRegist() {
        LogUtil.d(TAG, "revocerRegist size : " + mRecoveryObservers.size());
        // Iterates over a copy, so a listener that registers during onRecoveryStatus does not
        // disturb the loop.
        for (IRecoveryStatusListener irsl : new ArrayList<>(mRecoveryObservers)) {
            LogUtil.d(TAG, "onRecoveryStatus");
            irsl.onRecoveryStatus();
        }
    }
    /**
     * 恢复机制
     */
    public void registerRecoveryListener(IRecoveryStatusListener statusListener) {
        // The same listener added twice stays in the list twice and is notified twice per
        // recovery.
        LogUtil.d(TAG, "registerRecoveryListener...");

        //先把自己加入list
        mRecoveryObservers.add(statusListener);

        //如果已经链接了服务，则直接给死亡链接监听挂上IBInder
        try {
            IRecovery stub = getStub();
            // With no stub, nothing is linked yet, and a later registration links once the service
            // is up.
            if (stub != null && stub.asBinder() != mLinkedBinder) {
                stub.asBinder().linkToDeath(mDeathRecipient, 0);
                mLinkedBinder = stub.asBinder();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
