/*
 * Gives the whole process one shared access point to the service registered under
 * AudioConst.IBINDER_AUDIO, looked up lazily through ServiceManager. getStub reuses the cached
 * IAudio while its binder is alive and answers a ping, and otherwise looks the service up again.
 * launchApp forwards through it and logs and returns when no service is found.
 */
package com.draroren.autosdk.audio;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

/**
 * 头单元音频服务的代理单例
 */
public final class AudioProxy {
    private final String TAG = AudioProxy.class.getSimpleName();
    private IAudio mAudioStub;

    public static AudioProxy getInstance() {
        return AudioProxyHolder.mAudioProxy;
    }

    private AudioProxy() {
    }

    /**
     * Holder idiom: class initialization creates the single instance on the first getInstance
     * call, and only once.
     */
    private static class AudioProxyHolder {
        private static final AudioProxy mAudioProxy = new AudioProxy();
    }

    private IAudio getStub() {
        if (null == mAudioStub) {
            return getNewStub();
        }
        // Both checks reach the service process. If that process died, they fail and force a fresh
        // lookup, so a restarted service is picked up on the next call.
        if (mAudioStub.asBinder().isBinderAlive() && mAudioStub.asBinder().pingBinder()) {
            return mAudioStub;
        }
        return getNewStub();
    }

    private IAudio getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        // This is null when nothing is registered under the name. The field then stays null and
        // the next call tries again.
        mAudioStub = IAudio.Stub.asInterface(ServiceManager.getService(AudioConst.IBINDER_AUDIO));
        return mAudioStub;
    }

    /**
     * @param app  {@link com.draroren.autosdk.source.SourceConst.App} 的序号
     * @param show 是否显示应用界面
     */
    public void launchApp(int app, boolean show) {
        try {
            if (null == getStub()) {
                Log.e(TAG, "stub is null");
                return;
            }
            getStub().launchApp(app, show);
        } catch (RemoteException e) {
            // A failing call is only printed, and launchApp returns normally either way.
            e.printStackTrace();
        }
    }
}
