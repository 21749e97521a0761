package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.usb.video.IUsbVideoListener;
import com.draroren.autosdk.usb.video.IUsbVideoManager;
import com.draroren.autosdk.usb.video.UsbVideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's USB video service (not part of the SDK): plays the videos of the
 * USB stick that {@link #plugIn} puts in, keeps which one plays, whether it plays and which media
 * view is open, and tells its listeners of play state and video changes.
 */
public class UsbVideoService extends IUsbVideoManager.Stub {
    /** This stand-in's play states (the SDK names none). */
    public static final int PAUSED = 0;
    public static final int PLAYING = 1;

    private final List<UsbVideoInfo> videos = new ArrayList<>();
    private final List<IUsbVideoListener> listeners = new ArrayList<>();
    private boolean connected;
    private int index;
    private boolean playing;
    private long position;
    private int openView = -1;

    /** A USB stick holding these videos is plugged in. */
    public void plugIn(List<UsbVideoInfo> media) {
        connected = true;
        videos.clear();
        videos.addAll(media);
        index = 0;
    }

    /** The media view that openVideoOrPicture opened, or -1 once closed (or never opened). */
    public int openView() {
        return openView;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void pause() throws RemoteException {
        setPlaying(false);
    }

    @Override
    public void play() throws RemoteException {
        setPlaying(true);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void prev() throws RemoteException {
        select(videos.isEmpty() ? 0 : (index + videos.size() - 1) % videos.size());
    }

    @Override
    public void next() throws RemoteException {
        select(videos.isEmpty() ? 0 : (index + 1) % videos.size());
    }

    /** This stand-in does not scan through a video. */
    @Override
    public int forward() {
        return 0;
    }

    /** This stand-in does not scan through a video. */
    @Override
    public int backward() {
        return 0;
    }

    /** Plays the first video whose name holds {@code name}. */
    @Override
    public void playByName(String name) throws RemoteException {
        List<UsbVideoInfo> found = queryByName(name);
        if (!found.isEmpty()) {
            select(videos.indexOf(found.get(0)));
            play();
        }
    }

    @Override
    public List<String> getAllVideoNames() {
        List<String> names = new ArrayList<>();
        for (UsbVideoInfo video : videos) {
            names.add(video.getName());
        }
        return names;
    }

    @Override
    public long seek(long msec) {
        position = msec;
        return position;
    }

    @Override
    public void mainAudioChanged(int appId) {
    }

    @Override
    public List<UsbVideoInfo> queryByName(String name) {
        List<UsbVideoInfo> found = new ArrayList<>();
        for (UsbVideoInfo video : videos) {
            if (video.getName().contains(name)) {
                found.add(video);
            }
        }
        return found;
    }

    @Override
    public void onHmiChanged(int hmiIndex, boolean state) {
    }

    @Override
    public synchronized void registerUsbVideoListener(IUsbVideoListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void unregisterUsbVideoListener(IUsbVideoListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    @Override
    public void playByVr(boolean globalSearchStart) throws RemoteException {
        play();
    }

    @Override
    public void pauseByVr() throws RemoteException {
        pause();
    }

    @Override
    public void openVideoOrPicture(int driver) {
        openView = driver;
    }

    @Override
    public boolean isVideoPlay() {
        return playing;
    }

    @Override
    public void closeVideoOrPicture(int geService) {
        openView = -1;
    }

    private void setPlaying(boolean play) throws RemoteException {
        playing = play;
        for (IUsbVideoListener l : listeners()) {
            l.onPlayStateChange(play ? PLAYING : PAUSED);
        }
    }

    private void select(int video) throws RemoteException {
        if (video >= 0 && video < videos.size()) {
            index = video;
            position = 0;
            for (IUsbVideoListener l : listeners()) {
                l.onVideoChanged(videos.get(index).getName());
            }
        }
    }

    private synchronized List<IUsbVideoListener> listeners() {
        return new ArrayList<>(listeners);
    }
}
