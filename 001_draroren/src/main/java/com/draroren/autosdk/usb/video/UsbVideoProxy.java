/*
 * Keeps one process-wide proxy that forwards USB video playback and view commands to a binder
 * service, looked up by a fixed name in ServiceManager and cached as an IUsbVideoManager. Before
 * each call, getStub fetches the stub if none is cached and replaces it if its binder is dead or
 * does not answer a ping. Each public command then checks for null, calls the service, and catches
 * RemoteException and IllegalStateException, returning a fixed fallback instead. A separate path,
 * registerListener and unRegisterListener, keeps a list of ServerListeners and registers one
 * shared callback with Server. That callback's start and destroy events refresh or clear the
 * cached stub and then notify every listener.
 */
package com.draroren.autosdk.usb.video;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * UsbVideoProxy,
 * 获取USBVideo实例调用其提供的方法。
 *
 */
public final class UsbVideoProxy {
    private final String TAG = UsbVideoProxy.class.getSimpleName();

    /**
     * Cached service stub, written by getNewStub and set to null by the service-destroyed
     * callback; null means the next getStub will look the service up again.
     */
    private IUsbVideoManager usbVideoManagerStub;

    /**
     * The holder class is initialized only on the first getInstance call, and class initialization
     * runs once, so one UsbVideoProxy is created lazily without explicit locking.
     */
    private static class UsbVideoProxyHolder {
        private static final UsbVideoProxy mUsbVideoProxy = new UsbVideoProxy();
    }
    /**
     * getInstance
     * 获取UsbVideoProxy的实例
     * @return  返回UsbVideoProxy对象 
     */
    public static UsbVideoProxy getInstance() {
        return UsbVideoProxyHolder.mUsbVideoProxy;
    }

    /**
     * Private so getInstance is the only way to obtain the proxy.
     */
    private UsbVideoProxy() {
    }

    /**
     * Returns a usable stub or null. For example, on the first call the cache is null, so
     * getNewStub runs; if the service is not registered, the lookup yields null and this method
     * logs and returns null. If a cached stub's binder has died, one fresh lookup is made and its
     * result, possibly null, is returned.
     */
    private IUsbVideoManager getStub() {
        if (null == usbVideoManagerStub) {
            getNewStub();
        }

        if (null == usbVideoManagerStub) {
            LogUtil.e(TAG, "UsbVideoManager service doesn't start");
            return null;
        }

        // Both checks must pass; pingBinder makes a round trip to the service, so every command
        // pays one extra ping here. Because each command calls getStub twice, it pings twice.
        if (usbVideoManagerStub.asBinder().isBinderAlive() && usbVideoManagerStub.asBinder().pingBinder()) {
            return usbVideoManagerStub;
        } else {
            return getNewStub();
        }
    }

    private IUsbVideoManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");

        // asInterface returns null when getService returns null, and that null is still cached, so
        // the next getStub tries the lookup again.
        usbVideoManagerStub = IUsbVideoManager.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_USB_VIDEO_MANAGER"));

        return usbVideoManagerStub;
    }

    /**
     * isNeedInitServer
     * @return 服务未注册时返回true
     */
    public boolean isNeedInitServer() {
        // Looks only at the ServiceManager registration and leaves the cached stub untouched.
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_USB_VIDEO_MANAGER")) {
            return true;
        }
        return false;
    }
    /**
     * isConnected
     * 当前U盘连接情况
     * @return 返回true表示连接正常。返回false表示连接异常
     */
    public boolean isConnected() {
        // A false result means the drive is disconnected, the service is unavailable, or the call
        // threw; callers cannot tell these cases apart.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }

            // getStub is called again here, so the stub checked above is validated a second time
            // before use.
            return getStub().isConnected();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * pause
     * 暂停当前正在播放的视频。
     */
    public void pause() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().pause();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }
    /**
     * play
     * 接着上一次暂停的地方播放.
     */
    public void play() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().play();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * show
     * 显示usb视频界面。
     */
    public void show() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().show();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * hide
     * 隐藏usb视频界面
     */
    public void hide() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().hide();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * prev
     * 切换到上一首
     */
    public void prev() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().prev();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * next
     * 切换到下一首
     */
    public void next() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().next();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * forward
     * 快进
     * @return 服务返回值；服务不可用时返回0，调用异常时返回-1
     */
    public int forward() {
        // Three outcomes: the service's own value, 0 when no stub is available, and -1 when the
        // call throws.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }

            return getStub().forward();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * backward
     * 快退
     * @return 服务返回值；服务不可用时返回0，调用异常时返回-1
     */
    public int backward() {
        // Uses the same return convention as forward: 0 when there is no stub, -1 on an exception.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return 0;
            }

            return getStub().backward();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * playByName
     * 播放指定的USB视频
     * @param id 指定视频的名字
     */
    public void playByName(String id) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().playByName(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * getAllVideoNames
     * 获取所有USB中的视频
     * @return 返回所有视频的名字（list）
     */
    public List<String> getAllVideoNames() {
        // Returns null both when the service is missing and when the call fails, so callers must
        // check for null before iterating.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }

            return getStub().getAllVideoNames();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * seek
     * 跳转
     * @param msec 需要跳转到的位置
     * @return 服务返回值；服务不可用时返回-1，调用异常时返回0
     */
    public long seek(long msec) {
        // The fallbacks are the reverse of forward and backward: -1 when no stub is available, 0
        // when the call throws.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return -1;
            }

            return getStub().seek(msec);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * mainAudioChanged
     */
    public void mainAudioChanged(int appId) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().mainAudioChanged(appId);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * queryByName
     * 根据名字查询指定的USB视频信息
     * @param name 根据名字查询指定的视频
     * @return 返回USB视频信息列表（List）
     */
    public List<UsbVideoInfo> queryByName(String name) {
        // As with getAllVideoNames, null stands for both an unavailable service and a failed call.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return null;
            }

            return getStub().queryByName(name);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * onHmiChanged
     * 上层HMI状态变化通知
     * @param hmiIndex HMI变化索引
     * @param state HMI状态
     */
    public void onHmiChanged(int hmiIndex, boolean state) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().onHmiChanged(hmiIndex, state);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * registerUsbVideoListener
     * 注册一个USB视频状态播放的监听
     * @param listener USB视频播放监听
     */
    public void registerUsbVideoListener(IUsbVideoListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            // The listener travels to the service as a binder. When the service calls back through
            // IUsbVideoListener's proxy, both notifications are sent with FLAG_ONEWAY, so the
            // service does not wait for the listener to finish.
            getStub().registerUsbVideoListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * unregisterUsbVideoListener
     * 注销一个USB视频状态播放的监听
     * @param listener USB视频播放监听
     */
    public void unregisterUsbVideoListener(IUsbVideoListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }

            getStub().unregisterUsbVideoListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * mServerObservers
     * USB视频服务状态监听
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    /**
     * One callback object is shared by all observers, so Server sees at most one registration from
     * this proxy for the USB video service.
     */
    private UsbVideoProxyCallback uvpc = new UsbVideoProxyCallback();

    /**
     * Duplicates are ignored. The Server callback is registered whenever the list holds exactly
     * one listener after this step; for example, adding the first listener brings the size from 0
     * to 1 and triggers the registration.
     */
    public void registerListener(ServerListener sl) {
        if(!mServerObservers.contains(sl)){
            mServerObservers.add(sl);
        }
        if(mServerObservers.size() == 1){
            Server.getInstance().registerServerListener("com.draroren.auto.USB_VIDEO_SERVICE", uvpc);
        }
    }

    /**
     * The Server callback is unregistered whenever the list is empty after this step, including
     * when the listener was never present and the list was already empty.
     */
    public void unRegisterListener(ServerListener sl) {
        if(mServerObservers.contains(sl)){
            mServerObservers.remove(sl);
        }
        if(mServerObservers.size() == 0){
            Server.getInstance().unregisterServerListener("com.draroren.auto.USB_VIDEO_SERVICE", uvpc);
        }
    }

    /**
     * Keeps the cached stub in line with service lifecycle events that Server reports, then passes
     * each event on to the registered ServerListeners.
     */
    private class UsbVideoProxyCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refreshed before listeners are notified, so a listener that calls a
            // proxy command from onServiceStarted uses the new service.
            getNewStub();
            // CopyOnWriteArrayList iterates over a snapshot, so a listener may register or
            // unregister during this loop without a ConcurrentModificationException.
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Dropping the dead stub makes the next getStub do a fresh lookup instead of pinging a
            // binder that is gone.
            usbVideoManagerStub = null;
            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }
    /**
     * playByVr
     * 当VR播放USB的时候被调用
     */
    public void playByVr(boolean globalSearchStart) {
        // The flag is passed to the service unchanged; when no stub is available the request is
        // only logged.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().playByVr(globalSearchStart);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * pauseByVr
     * 当VR暂停USB的时候被调用
     */
    public void pauseByVr() {
        // Fails silently apart from the log line and a printed stack trace, like the other void
        // commands.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().pauseByVr();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * openVideoOrPicture
     * 打开USB多媒体视图。
     *
     * @param driver 打开的类型
     */
    public void openVideoOrPicture(int driver) {
        // The driver value is forwarded as is and is not checked here.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().openVideoOrPicture(driver);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
    /**
     * 视频是否正在播放
     * @return true，视频正在播放；false,视频未播放。
     */
    public boolean isVideoPlay() {
        // False covers not playing, no service, and a failed call.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return false;
            }
            return getStub().isVideoPlay();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 关闭USB多媒体视图
     * @param geService 关闭的类型
     */
    public void closeVideoOrPicture(int geService) {
        // The geService value is forwarded as is; failures are only logged or printed, never
        // reported to the caller.
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().closeVideoOrPicture(geService);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
