package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.ipod.IIPodManager;
import com.draroren.autosdk.ipod.IIPodPlayerSearchListener;
import com.draroren.autosdk.ipod.IIPodPlayerStateListener;
import com.draroren.autosdk.ipod.IPodInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's iPod service (not part of the SDK): plays the tracks of the iPod
 * that {@link #connect} plugs in, keeps the track, position and play state, tells the player-state
 * listeners of state, track and position changes and the player-search listeners of the tracks
 * read from the iPod.
 */
public class IPodService extends IIPodManager.Stub {
    /** This stand-in's play states (the SDK names none). */
    public static final int PAUSED = 0;
    public static final int PLAYING = 1;

    private final List<IPodInfo> tracks = new ArrayList<>();
    private final List<IIPodPlayerStateListener> stateListeners = new ArrayList<>();
    private final List<IIPodPlayerSearchListener> searchListeners = new ArrayList<>();
    private boolean connected;
    private int index;
    private int playState = PAUSED;
    private long position;
    private long duration;

    /** An iPod holding these tracks is plugged in: the search listeners hear the tracks read from it. */
    public void connect(List<IPodInfo> library) throws RemoteException {
        connected = true;
        tracks.clear();
        tracks.addAll(library);
        index = 0;
        for (IIPodPlayerSearchListener l : new ArrayList<>(searchListeners)) {
            l.onSearchResult(new ArrayList<>(tracks));
        }
    }

    /** The iPod reports how far the playing track is and how long it lasts. */
    public void reportProgress(long trackPosition, long trackDuration) throws RemoteException {
        position = trackPosition;
        duration = trackDuration;
        for (IIPodPlayerStateListener l : new ArrayList<>(stateListeners)) {
            l.onTrackProgress(position, duration);
        }
    }

    @Override
    public synchronized void registerPlayerStateListener(IIPodPlayerStateListener listener) {
        stateListeners.add(listener);
    }

    @Override
    public synchronized void unregisterPlayerStateListener(IIPodPlayerStateListener listener) {
        stateListeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public synchronized void registerPlayerSearchListener(IIPodPlayerSearchListener listener) {
        searchListeners.add(listener);
    }

    @Override
    public synchronized void unregisterPlayerSearchListener(IIPodPlayerSearchListener listener) {
        searchListeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void authenticate() {
    }

    @Override
    public int getPlayState() {
        return playState;
    }

    @Override
    public void autoPlay(boolean needPlayMusic) throws RemoteException {
        if (needPlayMusic) {
            play();
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void play() throws RemoteException {
        setPlayState(PLAYING);
    }

    @Override
    public void pause() throws RemoteException {
        setPlayState(PAUSED);
    }

    @Override
    public void stop() throws RemoteException {
        setPlayState(PAUSED);
    }

    @Override
    public void next() throws RemoteException {
        playTrack(tracks.isEmpty() ? 0 : (index + 1) % tracks.size());
    }

    @Override
    public void prev() throws RemoteException {
        playTrack(tracks.isEmpty() ? 0 : (index + tracks.size() - 1) % tracks.size());
    }

    /** This stand-in does not scan through a track. */
    @Override
    public int forward() {
        return 0;
    }

    /** This stand-in does not scan through a track. */
    @Override
    public int backward() {
        return 0;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public String getTrackTitle() {
        return tracks.isEmpty() ? null : tracks.get(index).getTitle();
    }

    @Override
    public String getTrackAlbum() {
        return tracks.isEmpty() ? null : tracks.get(index).getAlbum();
    }

    @Override
    public String getTrackArtist() {
        return tracks.isEmpty() ? null : tracks.get(index).getArtist();
    }

    @Override
    public String getArtwork() {
        return null;
    }

    @Override
    public boolean playTrack(int track) throws RemoteException {
        if (track < 0 || track >= tracks.size()) {
            return false;
        }
        index = track;
        position = 0;
        for (IIPodPlayerStateListener l : new ArrayList<>(stateListeners)) {
            l.onTrackChanged(tracks.get(index));
        }
        return true;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
    }

    @Override
    public long seek(long pos) throws RemoteException {
        reportProgress(pos, duration);
        return position;
    }

    @Override
    public void popUpCurrentMode() {
    }

    @Override
    public IPodInfo getIpodInfo() {
        return tracks.isEmpty() ? null : tracks.get(index);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void onHmiChanged(int hmiIndex, int down) {
    }

    @Override
    public void notifyDiagnoseState(boolean state) {
    }

    @Override
    public void notifyA2dpConnected(boolean state) {
    }

    @Override
    public void playByVr() throws RemoteException {
        play();
    }

    @Override
    public void pauseByVr() throws RemoteException {
        pause();
    }

    @Override
    public void reStartIpod() {
    }

    private void setPlayState(int state) throws RemoteException {
        playState = state;
        for (IIPodPlayerStateListener l : new ArrayList<>(stateListeners)) {
            l.onPlayStateChanged(state);
        }
    }
}
