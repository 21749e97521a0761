package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.online.IKugouMusicListener;
import com.draroren.autosdk.online.IKugouMusicManager;
import com.draroren.autosdk.online.KugouMusicInfo;

/**
 * Stand-in for the head unit's Kugou music app service (not part of the SDK): plays the songs
 * loaded into it and tells its listeners of play state and song changes.
 */
public class KugouMusicService extends IKugouMusicManager.Stub {
    public final NowPlaying<KugouMusicInfo, IKugouMusicListener> nowPlaying =
            new NowPlaying<>(IKugouMusicListener::onPlayStateChanged, IKugouMusicListener::onMusicInfoChanged);

    @Override
    public void play(int level) throws RemoteException {
        nowPlaying.setPlaying(true);
    }

    @Override
    public void pause(int level) throws RemoteException {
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
    public void onHmiChanged(int hmiIndex, int action) {
    }

    @Override
    public void playByLauncehr() throws RemoteException {
        nowPlaying.setPlaying(true);
    }

    @Override
    public void pauseByLauncehr() throws RemoteException {
        nowPlaying.setPlaying(false);
    }

    @Override
    public boolean getPlayStatus() {
        return nowPlaying.isPlaying();
    }

    @Override
    public boolean getKuGouRunningStatus() {
        return true;
    }

    @Override
    public String getAlbumName() {
        return nowPlaying.current() == null ? "" : nowPlaying.current().getAlbum();
    }

    @Override
    public String getMusicName() {
        return nowPlaying.current() == null ? "" : nowPlaying.current().getName();
    }

    @Override
    public String getProgramPicturePath() {
        return "";
    }

    @Override
    public long getTotalTime() {
        return nowPlaying.getTotalTime();
    }

    @Override
    public long getCurrentTime() {
        return nowPlaying.getCurrentTime();
    }

    @Override
    public boolean withProgress() {
        return nowPlaying.getTotalTime() > 0;
    }

    @Override
    public boolean hasNext() {
        return nowPlaying.hasNext();
    }

    @Override
    public boolean hasPre() {
        return nowPlaying.hasPrev();
    }

    @Override
    public void registerKugouMusicListener(IKugouMusicListener listener) {
        nowPlaying.register(listener);
    }

    @Override
    public void unRegisterKugouMusicListener(IKugouMusicListener listener) {
        nowPlaying.unregister(listener);
    }
}
