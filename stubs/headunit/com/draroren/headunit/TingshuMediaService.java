package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.online.ITingshuMediaListener;
import com.draroren.autosdk.online.ITingshuMediaManager;

/**
 * Stand-in for the head unit's Tingshu audio book app service (not part of the SDK): plays the
 * chapters of the book loaded into it and tells its listeners of play state and chapter changes.
 */
public class TingshuMediaService extends ITingshuMediaManager.Stub {
    public final NowPlaying<String, ITingshuMediaListener> nowPlaying =
            new NowPlaying<>(ITingshuMediaListener::onPlayStateChanged, ITingshuMediaListener::onMusicChanged);
    private String album = "";
    private String coverPath = "";

    /** The app opens a book: its chapters, the first one current. */
    public void loadBook(String album, String coverPath, String... chapters) throws RemoteException {
        this.album = album;
        this.coverPath = coverPath;
        nowPlaying.load(chapters);
    }

    @Override
    public boolean getTingshuRunningStatus() {
        return true;
    }

    @Override
    public void play(int hmiIndex) throws RemoteException {
        nowPlaying.setPlaying(true);
    }

    @Override
    public void pause(int hmiIndex) throws RemoteException {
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
    public void onHmiChanged(int code, int hmiIndex) {
    }

    @Override
    public boolean hasPrev() {
        return nowPlaying.hasPrev();
    }

    @Override
    public boolean hasNext() {
        return nowPlaying.hasNext();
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
    public boolean getPlayStatus() {
        return nowPlaying.isPlaying();
    }

    @Override
    public void registerTingshuMediaListener(ITingshuMediaListener listener) {
        nowPlaying.register(listener);
    }

    @Override
    public void unregisterTingshuMediaListener(ITingshuMediaListener listener) {
        nowPlaying.unregister(listener);
    }

    @Override
    public String getAlbumName() {
        return album;
    }

    @Override
    public String getMusicName() {
        return nowPlaying.current() == null ? "" : nowPlaying.current();
    }

    @Override
    public String getAlbumCoverPath() {
        return coverPath;
    }
}
