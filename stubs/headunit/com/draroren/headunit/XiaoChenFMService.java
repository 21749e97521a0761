package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.online.IXiaoChenFMListener;
import com.draroren.autosdk.online.IXiaoChenFMManager;
import com.draroren.autosdk.online.XiaoChenFMInfo;

/**
 * Stand-in for the head unit's XiaoChen FM app service (not part of the SDK): plays the programs
 * loaded into it and tells its listeners of play state and program changes.
 */
public class XiaoChenFMService extends IXiaoChenFMManager.Stub {
    public final NowPlaying<XiaoChenFMInfo, IXiaoChenFMListener> nowPlaying =
            new NowPlaying<>(IXiaoChenFMListener::onPlayStateChanged, IXiaoChenFMListener::onMusicInfoChanged);

    @Override
    public void play() throws RemoteException {
        nowPlaying.setPlaying(true);
    }

    @Override
    public void pause() throws RemoteException {
        nowPlaying.setPlaying(false);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void prev() throws RemoteException {
        nowPlaying.move(-1);
    }

    @Override
    public void next() throws RemoteException {
        nowPlaying.move(1);
    }

    @Override
    public void onHmiChanged(int hmiIndex, int down) {
    }

    @Override
    public void registerXiaoChenFMListener(IXiaoChenFMListener listener) {
        nowPlaying.register(listener);
    }

    @Override
    public void unregisterXiaoChenFMListener(IXiaoChenFMListener listener) {
        nowPlaying.unregister(listener);
    }
}
