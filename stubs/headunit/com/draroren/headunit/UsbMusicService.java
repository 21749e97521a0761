package com.draroren.headunit;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.draroren.autosdk.usb.UsbConst;
import com.draroren.autosdk.usb.music.IUsbMusicListener;
import com.draroren.autosdk.usb.music.IUsbMusicManager;
import com.draroren.autosdk.usb.music.UsbMusicInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the head unit's USB music service (not part of the SDK): plays the tracks of the
 * USB stick that {@link #plugIn} puts in, keeps play state, position, repeat and shuffle mode, and
 * tells its listeners (and the MCAN listeners of each requester type) of track, state and mode changes.
 */
public class UsbMusicService extends IUsbMusicManager.Stub {
    /** This stand-in's play state when not playing (the SDK names only {@link UsbConst.Music#PLAY}). */
    public static final int PAUSED = 1;

    private final List<UsbMusicInfo> tracks = new ArrayList<>();
    private final List<IUsbMusicListener> listeners = new ArrayList<>();
    private final Map<Integer, List<IUsbMusicListener>> mcanListeners = new HashMap<>();
    private String deviceName;
    private int index;
    private int playState = PAUSED;
    private long position;
    private int shuffleMode;
    private int repeatMode;

    /** A USB stick named {@code name} holding these tracks is plugged in. */
    public void plugIn(String name, List<UsbMusicInfo> music) {
        deviceName = name;
        tracks.clear();
        tracks.addAll(music);
        index = 0;
    }

    @Override
    public int getDeviceState(int device) {
        return isConnected() ? 1 : 0;
    }

    @Override
    public int getPlayState() {
        return playState;
    }

    /** This stand-in does not know track lengths. */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public int getQueuePosition() {
        return index;
    }

    @Override
    public void setQueuePosition(int queuePosition) throws RemoteException {
        if (queuePosition >= 0 && queuePosition < tracks.size()) {
            index = queuePosition;
            position = 0;
            for (IUsbMusicListener l : all()) {
                l.onPlayListIndexReceived(index, tracks.size());
            }
        }
    }

    @Override
    public void stop() throws RemoteException {
        setPlayState(PAUSED);
    }

    @Override
    public void prev() throws RemoteException {
        setQueuePosition(tracks.isEmpty() ? 0 : (index + tracks.size() - 1) % tracks.size());
    }

    @Override
    public void next() throws RemoteException {
        setQueuePosition(tracks.isEmpty() ? 0 : (index + 1) % tracks.size());
    }

    @Override
    public Bitmap getArtwork() {
        return tracks.isEmpty() ? null : tracks.get(index).getAlbumBitmap();
    }

    @Override
    public String getTrackName() {
        return tracks.isEmpty() ? null : tracks.get(index).getName();
    }

    @Override
    public String getAlbumName() {
        return tracks.isEmpty() ? null : tracks.get(index).getAlbum();
    }

    @Override
    public String getArtistName() {
        return tracks.isEmpty() ? null : tracks.get(index).getArtist();
    }

    @Override
    public void setShuffleMode(int mode) throws RemoteException {
        shuffleMode = mode;
        modeChanged();
    }

    @Override
    public int getShuffleMode() {
        return shuffleMode;
    }

    @Override
    public void setRepeatMode(int mode) throws RemoteException {
        repeatMode = mode;
        modeChanged();
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public int getMediaMountedCount() {
        return isConnected() ? 1 : 0;
    }

    @Override
    public void setTrackRate(boolean report, int mills) {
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
    public void setPrevLimitPos(long millis) {
    }

    @Override
    public synchronized void registerUsbMusicListener(IUsbMusicListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterUsbMusicListener(IUsbMusicListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public List<String> getAllMusicNames() {
        List<String> names = new ArrayList<>();
        for (UsbMusicInfo track : tracks) {
            names.add(track.getName());
        }
        return names;
    }

    @Override
    public long seek(long milliseconds) {
        position = milliseconds;
        return position;
    }

    @Override
    public List<UsbMusicInfo> queryByName(String content) {
        List<UsbMusicInfo> found = new ArrayList<>();
        for (UsbMusicInfo track : tracks) {
            if (track.getName().contains(content)) {
                found.add(track);
            }
        }
        return found;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public void onHmiChanged(int status, boolean menu) {
    }

    @Override
    public boolean isConnected() {
        return deviceName != null;
    }

    /** Plays the first track whose name holds {@code songName}. */
    @Override
    public void playByName(String songName) throws RemoteException {
        List<UsbMusicInfo> found = queryByName(songName);
        if (!found.isEmpty()) {
            setQueuePosition(tracks.indexOf(found.get(0)));
            play(true);
        }
    }

    @Override
    public void play(boolean usb) throws RemoteException {
        setPlayState(UsbConst.Music.PLAY);
    }

    @Override
    public void pause() throws RemoteException {
        setPlayState(PAUSED);
    }

    @Override
    public void show(boolean usb, boolean fromHMI) {
    }

    @Override
    public void hide() {
    }

    @Override
    public void popUpCurrentMode() {
    }

    @Override
    public UsbMusicInfo getUsbMusicInfo() {
        return tracks.isEmpty() ? null : tracks.get(index);
    }

    @Override
    public void playByVr(boolean usb) throws RemoteException {
        play(usb);
    }

    @Override
    public void pauseByVr() throws RemoteException {
        pause();
    }

    @Override
    public void playByLauncher(boolean usb) throws RemoteException {
        play(usb);
    }

    /** This stand-in knows no VR commands. */
    @Override
    public void handleVrCommand(int command) {
    }

    @Override
    public synchronized void registerMcanUsbMusicListener(int requesterType, IUsbMusicListener listener) {
        mcanListeners.computeIfAbsent(requesterType, k -> new ArrayList<>()).add(listener);
    }

    @Override
    public synchronized void unregisterMcanUsbMusicListener(int requesterType, IUsbMusicListener listener) {
        List<IUsbMusicListener> list = mcanListeners.get(requesterType);
        if (list != null) {
            list.removeIf(l -> l.asBinder() == listener.asBinder());
        }
    }

    private void setPlayState(int state) throws RemoteException {
        playState = state;
        for (IUsbMusicListener l : all()) {
            l.onPlaybackStateChanged(state);
        }
    }

    private void modeChanged() throws RemoteException {
        for (IUsbMusicListener l : all()) {
            l.onModeChanged(shuffleMode, repeatMode);
        }
    }

    /** The listeners and the MCAN listeners of every requester type. */
    private synchronized List<IUsbMusicListener> all() {
        List<IUsbMusicListener> all = new ArrayList<>(listeners);
        for (List<IUsbMusicListener> list : mcanListeners.values()) {
            all.addAll(list);
        }
        return all;
    }
}
