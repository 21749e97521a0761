package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.online.IKaolaFMListener;
import com.draroren.autosdk.online.IKaolaFMManager;
import com.draroren.autosdk.online.KaolaFMMusicInfo;

/**
 * Stand-in for the head unit's Kaola FM app service (not part of the SDK): plays the programs
 * loaded into it and tells its listeners of play state and program changes.
 */
public class KaolaFMService extends IKaolaFMManager.Stub {
    public final NowPlaying<KaolaFMMusicInfo, IKaolaFMListener> nowPlaying =
            new NowPlaying<>(IKaolaFMListener::onPlayStateChanged, IKaolaFMListener::onMusicInfoChanged);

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
    public boolean getKaolaRunningStatus() {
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
    public void registerKaolaMusicListener(IKaolaFMListener listener) {
        nowPlaying.register(listener);
    }

    @Override
    public void unregisterKaolaMusicListener(IKaolaFMListener listener) {
        nowPlaying.unregister(listener);
    }
}
