package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.online.IOnlineVideo;
import com.draroren.autosdk.online.IOnlineVideoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's online video app service (not part of the SDK): keeps the video
 * asked for, play state, full screen, and the searches and favourite calls it gets, and tells its
 * listeners of video and play state changes.
 */
public class OnlineVideoService extends IOnlineVideo.Stub {
    private final List<IOnlineVideoListener> listeners = new ArrayList<>();
    public final List<String> searches = new ArrayList<>();
    public final List<Integer> favoriteCalls = new ArrayList<>();
    private String videoName = "";
    private boolean playing;
    private boolean fullScreen;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public void autoPlay() throws RemoteException {
        setPlaying(true);
    }

    @Override
    public void stop() throws RemoteException {
        setPlaying(false);
    }

    @Override
    public void next() {
    }

    @Override
    public void prev() {
    }

    @Override
    public void forward() {
    }

    @Override
    public void backward() {
    }

    @Override
    public void playByName(String name) throws RemoteException {
        videoName = name;
        for (IOnlineVideoListener listener : listeners()) {
            listener.onVideoChanged(name);
        }
        setPlaying(true);
    }

    @Override
    public void play() throws RemoteException {
        setPlaying(true);
    }

    @Override
    public void pause() throws RemoteException {
        setPlaying(false);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void addOrRemoveFavorite(int type) {
        favoriteCalls.add(type);
    }

    @Override
    public void onHmiChanged(int hmiIndex, int action) {
    }

    @Override
    public void playByMiddleware() throws RemoteException {
        setPlaying(true);
    }

    @Override
    public void pauseByMiddleware() throws RemoteException {
        setPlaying(false);
    }

    @Override
    public void search(String key, String type) {
        searches.add(type + ":" + key);
    }

    @Override
    public void fullScreen() {
        fullScreen = true;
    }

    @Override
    public void exitFullScreen() {
        fullScreen = false;
    }

    @Override
    public synchronized void registerOnlineVideoListener(IOnlineVideoListener listener) {
        unregisterOnlineVideoListener(listener);
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterOnlineVideoListener(IOnlineVideoListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public String getPlayVideoName() {
        return videoName;
    }

    private void setPlaying(boolean playing) throws RemoteException {
        this.playing = playing;
        for (IOnlineVideoListener listener : listeners()) {
            listener.onPlayStateChange(playing ? 1 : 0);
        }
    }

    private synchronized List<IOnlineVideoListener> listeners() {
        return new ArrayList<>(listeners);
    }
}
