package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.online.IKuwoMVListener;
import com.draroren.autosdk.online.IKuwoMVManager;

/**
 * Stand-in for the head unit's Kuwo MV app service (not part of the SDK): plays the MVs loaded
 * into it and tells its listeners of play state and MV changes.
 */
public class KuwoMVService extends IKuwoMVManager.Stub {
    public final NowPlaying<String, IKuwoMVListener> nowPlaying =
            new NowPlaying<>(IKuwoMVListener::onPlayStateChanged, IKuwoMVListener::onMVChanged);

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public String getPlayMVName() {
        return nowPlaying.current() == null ? "" : nowPlaying.current();
    }

    @Override
    public void play() throws RemoteException {
        nowPlaying.setPlaying(true);
    }

    @Override
    public void pause() throws RemoteException {
        nowPlaying.setPlaying(false);
    }

    @Override
    public void next() throws RemoteException {
        nowPlaying.move(1);
    }

    @Override
    public void prev() throws RemoteException {
        nowPlaying.move(-1);
    }

    @Override
    public void onHmiChanged(int hmiIndex, int down) {
    }

    @Override
    public void registerKuwoMVListener(IKuwoMVListener listener) {
        nowPlaying.register(listener);
    }

    @Override
    public void unregisterKuwoMVListener(IKuwoMVListener listener) {
        nowPlaying.unregister(listener);
    }
}
