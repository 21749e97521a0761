/*
 * A single shared client that forwards playback, display, search and favourite commands to a
 * remote online-video service, which it finds by name through ServiceManager. Each command goes
 * through isConnectedWithRetry. If the service binder is registered, the command runs at once on
 * the cached stub. Otherwise the command is queued and initAppService is called with
 * onlineVideoCallback. When the service reports it has started, OnlineVideoCallback fetches a new
 * stub, runs the queued commands, notifies observers and registers the internal listener that
 * passes video and play-state changes on to OnLineVideoStateListener subscribers. When the service
 * is destroyed, the cached stub is cleared so the next call looks it up again.
 */
package com.draroren.autosdk.online;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.draroren.autosdk.server.IServerCallback;
import com.draroren.autosdk.server.Server;
import com.draroren.autosdk.server.ServerListener;
import com.draroren.autosdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @desc: 在线视频代理
 */
public final class OnlineVideoProxy {

    private final  String TAG  = OnlineVideoProxy.class.getSimpleName();
    /**
     * Activity class inside the package "com.draroren.ccs20.onlinevideo" that show(Context)
     * launches explicitly by class name.
     */
    private static final String ONLINE_VIDEO = "com.draroren.ccs20.onlinevideo.view.activity.VideoActivity";
    /**
     * Used as both the extra key and its value in the launch intent.
     */
    public static final String OPEN_ONLINE_VIDEO = "openOnlineVideo";

    /**
     * Cached binder proxy. It is null until the first lookup and is set back to null by
     * onServiceDestroyed; getStub fills it again on demand.
     */
    private IOnlineVideo onlineVideoManagerStub;

    private OnlineVideoProxy(){

    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization runs only once, so every caller shares one proxy.
     */
    private static class OnlineVideoProxyHolder {
        private final static OnlineVideoProxy mOnlineVideoProxy = new OnlineVideoProxy();
    }

    public static OnlineVideoProxy getInstance(){
        return OnlineVideoProxyHolder.mOnlineVideoProxy;
    }

    /**
     * Looks up the stub only while the cache is null. It can still return null if the service name
     * is not registered, because asInterface of a null binder yields null.
     */
    private IOnlineVideo getStub() {
        if (null == onlineVideoManagerStub) {
            getNewStub();
        }
        return onlineVideoManagerStub;
    }

    /**
     * Always overwrites the cache, even with null. OnlineVideoCallback calls this on start so that
     * a restarted service's new binder replaces the old one.
     */
    private IOnlineVideo getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        onlineVideoManagerStub = IOnlineVideo.Stub.asInterface(ServiceManager.getService("com.draroren.auto.IBINDER_ONLINE_VIDEO_MANAGER"));
        return onlineVideoManagerStub;
    }

    public boolean isNeedInitServer() {
        if(null == ServiceManager.getService("com.draroren.auto.IBINDER_ONLINE_VIDEO_MANAGER")) {
            return true;
        }
        return false;
    }

    /**
     * 函数描述： 初始化在线视频服务, onlinevideo
     * 函数参数：
     */
    private void initOnlineVideo(){
        // Passes the same onlineVideoCallback that isConnectedWithRetry uses, so a start triggered
        // from here also drains the pending commands.
        Server.getInstance().initAppService("com.draroren.auto.ONLINE_VIDEO_SERVICE", onlineVideoCallback);
    }

    /**
     * If the binder name is missing, the listener is queued (at most once per object) and
     * initAppService is requested again on every call; the command then runs later from
     * OnlineVideoCallback.onServiceStarted. If the binder exists, the command runs synchronously
     * on the calling thread. Example: stop() with no service queues the command and logs "online
     * video stop()" right away, and the remote stop happens only when the start callback arrives.
     */
    private void isConnectedWithRetry(ServerListener onServiceConnectedListener) {
        if (null == ServiceManager.getService("com.draroren.auto.IBINDER_ONLINE_VIDEO_MANAGER")) {
            if (null != onServiceConnectedListener && !mPendingCommands.contains(onServiceConnectedListener)) {
                mPendingCommands.add(onServiceConnectedListener);
            }
            Server.getInstance().initAppService("com.draroren.auto.ONLINE_VIDEO_SERVICE", onlineVideoCallback);
        } else {
            if (null != onServiceConnectedListener) {
                onServiceConnectedListener.onServiceStarted();
            }
        }
    }

    public void autoPlay() {
        // Each call creates a new anonymous listener, so the contains check never merges two
        // autoPlay requests; every queued command runs. Any exception, including one from a null
        // stub, is discarded.
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().autoPlay();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video autoPlay()");
    }

    /**
     * 函数描述： 停止播放
     * 函数参数：
     */
    public void stop(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().stop();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video stop()");
    }

    /**
     * 函数描述： 下一个视频
     * 函数参数：
     */
    public void next(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().next();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video next()");
    }

    /**
     * 函数描述： 上一个视频
     * 函数参数：
     */
    public void prev(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().prev();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video prev()");
    }

    /**
     * 函数描述： 视频快进
     * 函数参数：

     */
    public int forward(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().forward();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video forward()");
        // Returns 1 whether the remote call ran, is still queued, or threw.
        return 1;
    }

    /**
     * 函数描述： 视频快退
     * 函数参数：

     */
    public int backward(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().backward();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video backward()");
        // Returns 1 unconditionally, as forward does.
        return 1;
    }

    /**
     * name is final so that the deferred listener can capture it.
     */
    public void playByName(final String name){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().playByName(name);
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video playByName()");
    }

    public void play(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().play();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video play()");
    }

    public void pause(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().pause();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video pause()");
    }
    public void show(Context context) {
        // With a null context nothing happens, not even the service init.
        if (null == context) {
            return;
        }
        Log.d(TAG, "online video show");
        // Requests the service start unconditionally, even when it is already registered, and then
        // launches the activity. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        initOnlineVideo();
        Intent mIntent = new Intent();
        mIntent.setClassName("com.draroren.ccs20.onlinevideo", ONLINE_VIDEO);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra(OPEN_ONLINE_VIDEO, OPEN_ONLINE_VIDEO);
        context.startActivity(mIntent);
    }
    /**
     * Unlike show(Context), this asks the running service through the stub and launches no
     * activity itself.
     */
    public void show(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video show()");
    }

    public void hide(){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().hide();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video hide()");
    }

    /**
     * type is effectively final, which lets the anonymous listener capture it.
     */
    public void addOrRemoveFavorite(int type) {
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().addOrRemoveFavorite(type);
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "onLineVideo addOrRemoveFavorite ");
    }

    public void onHmiChanged(final int hmiIndex, final int action) {
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                // Unlike most commands here, a failure is logged through LogUtil rather than
                // silently dropped.
                LogUtil.d(TAG, "onHmiChanged excute");
                try {
                    getStub().onHmiChanged(hmiIndex, action);
                } catch (Exception e) {
                    LogUtil.e(TAG, "failed to excute onHmiChanged." + e.toString());
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "onLineVideo onHmiChanged ");
    }

    /**
     * 函数描述： online video视频播放通过中间件接口
     * 函数参数：
     */
    public void playByMiddleware() {
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().playByMiddleware();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video playByMiddleware()");
    }

    /**
     * 函数描述： online video视频暂停通过中间件接口
     * 函数参数：
     */
    public  void pauseByMiddleware() {
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().pauseByMiddleware();
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video pauseByMiddleware()");
    }

    /**
     * 函数描述： 视频搜索相关内容
     * 函数参数：
     * @param key:搜索关键字
     * @param type:搜索类型
     */
    public  void search(final String key, final String type){
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().search(key, type);
                } catch (Exception e) {
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        // key and type are logged verbatim, including null.
        Log.i(TAG, "online video search(" + key + ", " + type + ")");
    }

    /**
     * 函数描述： 视频全屏
     * 函数参数：
     */
    public  void fullScreen(){
        Log.i(TAG, "online video fullScreen begin");

        // Only RemoteException is caught in this command and in exitFullScreen, so other runtime
        // exceptions propagate to whoever invokes onServiceStarted.
        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().fullScreen();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video fullScreen end");
    }


    /**
     * 函数描述： 视频退出全屏
     * 函数参数：
     */
    public void exitFullScreen(){
        Log.i(TAG, "online video exitFullScreen begin");

        isConnectedWithRetry(new ServerListener() {
            @Override
            public void onServiceStarted() {
                try {
                    getStub().exitFullScreen();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDestroyed() {

            }
        });

        Log.i(TAG, "online video exitFullScreen end");
    }

    /**
     * Subscribers for state changes. The copy-on-write list lets add and remove run while a binder
     * callback iterates. add has no duplicate check, so a listener added twice is called twice per
     * event.
     */
    private List<OnLineVideoStateListener> mOnlineVideoStateListeners = new CopyOnWriteArrayList<>();
    public void setOnLineVideoStateListener(OnLineVideoStateListener onLineVideoStateListener) {
        mOnlineVideoStateListeners.add(onLineVideoStateListener);
    }

    public void removeOnLineVideoStateListener(OnLineVideoStateListener onLineVideoStateListener) {
        mOnlineVideoStateListeners.remove(onLineVideoStateListener);
    }

    /**
     * Binder listener that OnlineVideoCallback registers with the service on each start. Its
     * methods are invoked by incoming binder calls and relay each event to every current
     * subscriber; the isEmpty check only skips the loop.
     */
    private IOnlineVideoListener mOnlineVideoListener = new IOnlineVideoListener.Stub() {
        @Override
        public void onVideoChanged(String name) throws RemoteException {
            // If no subscriber is registered, the event is dropped and is not replayed later.
            if (mOnlineVideoStateListeners.isEmpty()) {
                return;
            }
            for (OnLineVideoStateListener onLineVideoStateListener : mOnlineVideoStateListeners) {
                onLineVideoStateListener.onVideoChanged(name);
            }
        }

        @Override
        public void onPlayStateChange(int isPlaying) throws RemoteException {
            if (mOnlineVideoStateListeners.isEmpty()) {
                return;
            }
            for (OnLineVideoStateListener onLineVideoStateListener : mOnlineVideoStateListeners) {
                onLineVideoStateListener.onPlayStateChange(isPlaying);
            }
        }
    };

    /**
     * Does not wait for or start the service. If no stub is available, it logs and returns, and
     * the registration is simply not made.
     */
    public void registerOnlineVideoListener(IOnlineVideoListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "online video registerOnlineVideoListener stub is null");
                return;
            }

            getStub().registerOnlineVideoListener(listener);
            Log.i(TAG, "online video registerOnlineVideoListener");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void unregisterOnlineVideoListener(IOnlineVideoListener listener) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "online video unregisterOnlineVideoListener stub is null");
                return;
            }

            getStub().unregisterOnlineVideoListener(listener);
            Log.i(TAG, "online video unregisterOnlineVideoListener");
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when the stub is missing or the remote call throws a RemoteException
     * or IllegalStateException.
     */
    public String getPlayVideoName() {
        try {
            if (null == getStub()) {
                Log.e(TAG, "online video getPlayVideoName stub is null");
                return "";
            }
            Log.i(TAG, "online video getPlayVideoName");
            return getStub().getPlayVideoName();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "online video getPlayVideoName Exception");
        return "";
    }


    /**
     * mServerObservers are notified on every start and destroy. mPendingCommands holds one-shot
     * commands that are drained on the next start.
     */
    private CopyOnWriteArrayList<ServerListener> mServerObservers = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ServerListener> mPendingCommands = new CopyOnWriteArrayList<>();
    private OnlineVideoCallback onlineVideoCallback = new OnlineVideoCallback();

    /**
     * Registers the callback with Server only when the observer count is exactly 1 after the add.
     * Registering the same sole observer again leaves the size at 1, so registerServerListener is
     * called again.
     */
    public void registerListener(ServerListener sl) {
        if (!mServerObservers.contains(sl)) {
            mServerObservers.add(sl);
        }
        if (mServerObservers.size() == 1) {
            Server.getInstance().registerServerListener("com.draroren.auto.ONLINE_VIDEO_SERVICE", onlineVideoCallback);
        }
    }

    public void unRegisterListener(ServerListener sl) {
        if (mServerObservers.contains(sl)) {
            mServerObservers.remove(sl);
        }
        // Runs on every call that leaves the list empty, including removing a listener that was
        // never added.
        if (mServerObservers.size() == 0) {
            Server.getInstance().unregisterServerListener("com.draroren.auto.ONLINE_VIDEO_SERVICE", onlineVideoCallback);
        }
    }

    /**
     * Shared by initAppService and registerServerListener, so either path delivers start and
     * destroy events to the same queue and observers.
     */
    private class OnlineVideoCallback extends IServerCallback.Stub {
        @Override
        public void onServiceStarted() throws RemoteException {
            // The stub is refreshed first, so the queued commands below use the new binder instead
            // of a stale or null cache.
            getNewStub();
            // The list is copied and then cleared, so each queued command runs once. Pending
            // commands run before the long-lived observers are notified.
            List<ServerListener> pendingCommands = new ArrayList<>(mPendingCommands);
            mPendingCommands.clear();
            for (ServerListener sl : pendingCommands) {
                sl.onServiceStarted();
            }
            for (ServerListener sl : mServerObservers) {
                sl.onServiceStarted();
            }

            // Registration is repeated on each start because a newly started service instance
            // carries no earlier registration. It happens after the stub refresh, so getStub finds
            // the new binder.
            registerOnlineVideoListener(mOnlineVideoListener);
        }

        @Override
        public void onServiceDestroyed() throws RemoteException {
            // Clearing the cache makes the next getStub do a fresh lookup. Queued commands stay
            // queued until a later start.
            onlineVideoManagerStub = null;

            for (ServerListener sl : mServerObservers) {
                sl.onServiceDestroyed();
            }
        }
    }

    public interface OnServiceConnectedListener {
        void onConnected();
        void onDisconnected();
    }

    /**
     * Receives the events relayed by mOnlineVideoListener; isPlaying is passed on as the int the
     * service sends.
     */
    public interface OnLineVideoStateListener {

        public void onVideoChanged(String name);

        public void onPlayStateChange(int isPlaying);
    }
}
