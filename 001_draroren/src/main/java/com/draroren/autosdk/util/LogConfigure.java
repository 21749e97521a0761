/*
 * Keeps a single shared binding to a remote log service and caches its interface. initConfigure
 * stores the context and binds. The connection callbacks set or clear the cache, and a disconnect
 * binds again. getLogger returns null and starts another bind while nothing is connected, so
 * callers must handle null.
 */
package com.draroren.autosdk.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.UserHandle;
import android.util.Log;

import com.draroren.d531mc.logservice.ILogService;

public class LogConfigure {
    private static final String TAG = LogConfigure.class.getSimpleName();

    private Context mContext;
    private int retryCount = 0;

    /**
     * Written by the connection callbacks and read in getLogger; volatile so that a value set on
     * the callback thread is seen by other threads.
     */
    private volatile ILogService service = null;
    private static LogConfigure mInstance = new LogConfigure();

    private LogConfigure() {}

    public static LogConfigure getInstance() {
        return mInstance;
    }

    private ServiceConnection conn = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d(TAG, "onServiceConnected:");
            LogConfigure.this.service = ILogService.Stub.asInterface(service);
        }

        public void onServiceDisconnected(ComponentName className) {
            LogConfigure.this.service = null;
            Log.d(TAG, "onServiceDisconnected:");
            bindLogService();
        }
    };

    public synchronized void initConfigure(Context context) {
        Log.d(TAG, "initConfigure:" + context + " packageName:" + context.getPackageName());
        mContext = context;
        bindLogService();
    }

    public synchronized ILogService getLogger() {
        if (service == null) {
            bindLogService();
            return null;
        }
        return service;
    }

    private void bindLogService() {
        // The counter is never reset, so at most 41 bind attempts happen in the process: the
        // attempt that raises it to 41 still runs, and every later call returns here.
        if (retryCount > 40) {
            return;
        }

        retryCount++;
        if (retryCount == 40) {
            Log.d(TAG, "try to bind log Service over 40 times, forbidden retry.");
        }

        // The attempt is counted before this check, so calls to getLogger before initConfigure use
        // up the budget.
        if (mContext == null) {
            Log.e(TAG, "context is null, can not bind log service");
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.draroren.d531mc.logservice", "com.draroren.d531mc.logservice.LogService"));
        boolean isSucceed = mContext.bindServiceAsUser(intent, conn, Context.BIND_AUTO_CREATE, UserHandle.CURRENT_OR_SELF);
        if (!isSucceed) {
            // A refused bind retries at once through recursion, so repeated refusals spend the
            // remaining attempts within a single call.
            bindLogService();
        }
    }
}
