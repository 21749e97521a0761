package com.draroren.headunit;

import android.graphics.Bitmap;
import android.media.session.PlaybackState;
import android.os.RemoteException;

import com.draroren.autosdk.bt.music.BTMusicInfo;
import com.draroren.autosdk.bt.music.IBTMusicListener;
import com.draroren.autosdk.bt.music.IBTMusicManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the head unit's Bluetooth music service (not part of the SDK): plays the tracks of the
 * phone connected over A2DP, keeps the current track, play state and shuffle/repeat modes, and tells
 * registered listeners of track, play-state and mode changes.
 */
public class BTMusicService extends IBTMusicManager.Stub {
    private final List<IBTMusicListener> listeners = new ArrayList<>();
    private List<BTMusicInfo> tracks = new ArrayList<>();
    private int current;
    private boolean connected;
    private int playState = PlaybackState.STATE_NONE;
    private int shuffleMode;
    private int repeatMode;

    /** A phone connects over A2DP with these tracks; the first one is current. */
    public void connectPhone(BTMusicInfo... phoneTracks) throws RemoteException {
        connected = true;
        tracks = Arrays.asList(phoneTracks);
        moveTo(0);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void disconnectA2dp() {
        connected = false;
    }

    @Override
    public void play() throws RemoteException {
        setPlayState(PlaybackState.STATE_PLAYING);
    }

    @Override
    public void pause() throws RemoteException {
        setPlayState(PlaybackState.STATE_PAUSED);
    }

    @Override
    public void playByVR() throws RemoteException {
        play();
    }

    @Override
    public void pauseByVr() throws RemoteException {
        pause();
    }

    @Override
    public void playByLauncher() throws RemoteException {
        play();
    }

    @Override
    public void pauseByLauncher() throws RemoteException {
        pause();
    }

    @Override
    public int getPlayState() {
        return playState;
    }

    @Override
    public void next() throws RemoteException {
        moveTo(current + 1);
    }

    @Override
    public void prev() throws RemoteException {
        moveTo(current - 1);
    }

    @Override
    public void setShuffleMode(int shufflemode) throws RemoteException {
        shuffleMode = shufflemode;
        tellModes();
    }

    @Override
    public int getShuffleMode() {
        return shuffleMode;
    }

    @Override
    public void setRepeatMode(int repeatmode) throws RemoteException {
        repeatMode = repeatmode;
        tellModes();
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public BTMusicInfo getBtMusicInfo() {
        return tracks.isEmpty() ? null : tracks.get(current);
    }

    @Override
    public String getTrackName() {
        return tracks.isEmpty() ? null : getBtMusicInfo().getTrackName();
    }

    @Override
    public String getArtistName() {
        return tracks.isEmpty() ? null : getBtMusicInfo().getArtistName();
    }

    @Override
    public String getAlbumName() {
        return tracks.isEmpty() ? null : getBtMusicInfo().getAlbumName();
    }

    @Override
    public synchronized void registerBTMusicListener(IBTMusicListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterBTMusicListener(IBTMusicListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    private void tellModes() throws RemoteException {
        for (IBTMusicListener listener : listeners()) {
            listener.onModeChanged(shuffleMode, repeatMode);
        }
    }

    private void setPlayState(int state) throws RemoteException {
        playState = state;
        for (IBTMusicListener listener : listeners()) {
            listener.onPlaybackStateChanged(state);
        }
    }

    /** The phone's player goes to the track at index, when there is one: listeners get its info. */
    private void moveTo(int index) throws RemoteException {
        if (index < 0 || index >= tracks.size()) {
            return;
        }
        current = index;
        for (IBTMusicListener listener : listeners()) {
            listener.syncBtMusicInfo(tracks.get(current));
        }
    }

    private synchronized List<IBTMusicListener> listeners() {
        return new ArrayList<>(listeners);
    }

    // Calls that only drive the head unit's own screen or the phone: no state kept here.
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void popUpCurrentMode() {
    }

    @Override
    public void onHmiChanged(int hmiIndex, boolean down) {
    }

    @Override
    public void exitDiagnoseMode() {
    }

    @Override
    public void playByName(String songName) {
    }

    @Override
    public int forward() {
        return 0;
    }

    @Override
    public int backward() {
        return 0;
    }

    @Override
    public Bitmap getArtwork() {
        return null;
    }

    @Override
    public String getBtMacAddress() {
        return null;
    }
}
