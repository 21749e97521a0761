package com.lanyou.tcu.protocolservicelibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanyou.tcu.protocolservicelibrary.exception.AlreadInitException;

/**
 * Replacement for the TCU vendor library (not part of the SDK): binds the TCU protocol service and
 * hands its device manager to the listener; tells the listener when the service goes away. Set up once
 * per process.
 */
public class ServiceProxy {
    public static final ComponentName SERVICE =
            new ComponentName("com.lanyou.tcu.protocolservice", "com.lanyou.tcu.protocolservice.TcuProtocolService");
    private static ServiceProxy sInstance;
    private final ServiceProxyListener mListener;

    public interface ServiceProxyListener {
        void onServiceConnected(ITcuDeviceManager manager);

        void onServiceDisconnected();

        void onServiceConnectError();
    }

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mListener.onServiceConnected((ITcuDeviceManager) service.queryLocalInterface(ITcuDeviceManager.DESCRIPTOR));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mListener.onServiceDisconnected();
        }
    };

    private ServiceProxy(ServiceProxyListener listener) {
        mListener = listener;
    }

    public static synchronized ServiceProxy getInstance(Context context, ServiceProxyListener listener, boolean isMainLooper)
            throws AlreadInitException {
        if (sInstance != null) {
            throw new AlreadInitException("ServiceProxy is already initialized");
        }
        sInstance = new ServiceProxy(listener);
        sInstance.rebind(context);
        return sInstance;
    }

    public void rebind(Context context) {
        context.bindService(new Intent().setComponent(SERVICE), mConnection, Context.BIND_AUTO_CREATE);
    }
}
