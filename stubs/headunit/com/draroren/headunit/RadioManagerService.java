package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.radio.IRadioManager;
import com.draroren.autosdk.radio.IRadioStateListener;
import com.draroren.autosdk.radio.RadioConst;
import com.draroren.autosdk.radio.RadioInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the head unit's radio manager service (not part of the SDK): the radio app's
 * station list, the station playing and the play state; registered state listeners are told when
 * the station or the play state changes, and when the app is shown or hidden.
 */
public class RadioManagerService extends IRadioManager.Stub {
    /** The SDK names only the playing state (RadioConst.Music.PLAY); any other value is paused. */
    public static final int PAUSE = RadioConst.Music.PLAY + 1;

    private interface Event {
        void tell(IRadioStateListener listener) throws RemoteException;
    }

    private final List<RadioInfo> stations = new ArrayList<>();
    private final List<IRadioStateListener> listeners = new ArrayList<>();
    private RadioInfo current;
    private int playState = PAUSE;

    public void addStation(RadioInfo station) {
        stations.add(station);
    }

    @Override
    public RadioInfo isExist(String radioName) {
        for (RadioInfo station : stations) {
            if (Objects.equals(station.getName(), radioName)) {
                return station;
            }
        }
        return null;
    }

    @Override
    public List<RadioInfo> getAllRadioInfo() {
        return new ArrayList<>(stations);
    }

    @Override
    public int getPlayState() {
        return playState;
    }

    @Override
    public RadioInfo getRadioInfo() {
        return current;
    }

    @Override
    public boolean prev() throws RemoteException {
        return move(-1);
    }

    @Override
    public boolean next() throws RemoteException {
        return move(1);
    }

    @Override
    public void play() throws RemoteException {
        setPlayState(RadioConst.Music.PLAY);
    }

    @Override
    public void pause() throws RemoteException {
        setPlayState(PAUSE);
    }

    @Override
    public void playByName(String radioStationName) throws RemoteException {
        RadioInfo station = isExist(radioStationName);
        if (station != null) {
            playStation(station);
        }
    }

    @Override
    public void playByFrequency(int band, float frequency) throws RemoteException {
        RadioInfo station = new RadioInfo(stations.size(), null, band, frequency, false, false);
        for (RadioInfo s : stations) {
            if (s.getBand() == band && s.getFrequency() == frequency) {
                station = s;
            }
        }
        playStation(station);
    }

    @Override
    public void switchBand(int band) throws RemoteException {
        for (RadioInfo station : stations) {
            if (station.getBand() == band) {
                playStation(station);
                return;
            }
        }
    }

    @Override
    public void registerRadioStateListener(IRadioStateListener irsl) {
        listeners.add(irsl);
    }

    @Override
    public void unregisterRadioStateListener(IRadioStateListener irsl) {
        listeners.removeIf(l -> l.asBinder() == irsl.asBinder());
    }

    @Override
    public void show() throws RemoteException {
        tell(IRadioStateListener::onAppShow);
    }

    @Override
    public void hide() throws RemoteException {
        tell(IRadioStateListener::onAppHide);
    }

    @Override
    public void showByVr() throws RemoteException {
        show();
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
    public void playByLauncher() throws RemoteException {
        play();
    }

    @Override
    public void pauseByLauncher() throws RemoteException {
        pause();
    }

    @Override
    public void popUpCurrentMode() {
    }

    @Override
    public void onHmiChanged(int hmiIndex, int down) {
    }

    @Override
    public void stopSearch() {
    }

    @Override
    public void setDiagnoseMode(boolean enable) {
    }

    @Override
    public void doRequestAudioFocus() {
    }

    /** Plays the station before (-1) or after (1) the current one in the list, going round. */
    private boolean move(int direction) throws RemoteException {
        if (stations.isEmpty()) {
            return false;
        }
        int index = stations.indexOf(current);
        if (index < 0 && direction < 0) {
            index = 0;
        }
        playStation(stations.get(Math.floorMod(index + direction, stations.size())));
        return true;
    }

    private void playStation(RadioInfo station) throws RemoteException {
        current = station;
        tell(l -> l.onFrequencyChanged(station));
        setPlayState(RadioConst.Music.PLAY);
    }

    private void setPlayState(int state) throws RemoteException {
        if (state != playState) {
            playState = state;
            tell(l -> l.onPlayStateChanged(state));
        }
    }

    private void tell(Event event) throws RemoteException {
        for (IRadioStateListener listener : new ArrayList<>(listeners)) {
            event.tell(listener);
        }
    }
}
