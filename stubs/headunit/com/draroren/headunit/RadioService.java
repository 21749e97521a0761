package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.radio.IRadio;
import com.draroren.autosdk.radio.IRadioCallback;
import com.draroren.autosdk.radio.RadioConst;
import com.draroren.autosdk.radio.RadioInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's radio (tuner) service (not part of the SDK): keeps the band and
 * frequency it is tuned to, the stations on air that a seek can find and the callbacks registered;
 * tells them of each new frequency and, when a scan, auto store or long-press search ends, of that end.
 */
public class RadioService extends IRadio.Stub {
    private interface End {
        void tell(IRadioCallback callback) throws RemoteException;
    }

    private final List<IRadioCallback> callbacks = new ArrayList<>();
    private final List<RadioInfo> onAir = new ArrayList<>();
    private int band = RadioConst.RadioBandType.FM1;
    private float frequency = RadioConst.RADIO_FREQ;
    private int status = RadioConst.RadioStatus.IDLE;
    private End searching;

    /** A station the tuner can receive. */
    public void addStation(RadioInfo station) {
        onAir.add(station);
    }

    /** The running search (scan, auto store, long-press seek) ends: callbacks hear its end. */
    public void searchEnds() throws RemoteException {
        End end = searching;
        searching = null;
        status = RadioConst.RadioStatus.IDLE;
        if (end != null) {
            for (IRadioCallback callback : new ArrayList<>(callbacks)) {
                end.tell(callback);
            }
        }
    }

    @Override
    public void registerRadioCallback(IRadioCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unregisterRadioCallback(IRadioCallback callback) {
        callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
    }

    @Override
    public boolean selectStation(int band, float frequency) throws RemoteException {
        tune(band, frequency);
        return true;
    }

    @Override
    public void stepUp(int band) throws RemoteException {
        tune(band, frequency + step(band));
    }

    @Override
    public void stepDown(int band) throws RemoteException {
        tune(band, frequency - step(band));
    }

    @Override
    public void seekUp(int band) throws RemoteException {
        seek(band, 1);
    }

    @Override
    public void seekDown(int band) throws RemoteException {
        seek(band, -1);
    }

    @Override
    public void scan(int band) {
        search(band, RadioConst.RadioStatus.SEEK, IRadioCallback::scanEnd);
    }

    @Override
    public void ast(int band) {
        search(band, RadioConst.RadioStatus.AST, IRadioCallback::astEnd);
    }

    @Override
    public void seekUpByLongPress(int band, int status) {
        search(band, RadioConst.RadioStatus.SEEK, IRadioCallback::autoSearchEnd);
    }

    @Override
    public void seekDownByLongPress(int band, int status) {
        search(band, RadioConst.RadioStatus.SEEK, IRadioCallback::autoSearchEnd);
    }

    @Override
    public void stopSearch(int band) throws RemoteException {
        searchEnds();
    }

    @Override
    public void recoverAudioVolume(int band) {
    }

    @Override
    public boolean play() {
        return true;
    }

    @Override
    public boolean pause() {
        return true;
    }

    @Override
    public int getCurrentBand() {
        return band;
    }

    @Override
    public int getCurrentStatus() {
        return status;
    }

    private void search(int band, int status, End end) {
        this.band = band;
        this.status = status;
        searching = end;
    }

    /** The nearest station on air in the given direction (1 up, -1 down); stays put when there is none. */
    private void seek(int band, int direction) throws RemoteException {
        RadioInfo next = null;
        for (RadioInfo station : onAir) {
            float distance = (station.getFrequency() - frequency) * direction;
            if (station.getBand() == band && distance > 0
                    && (next == null || distance < (next.getFrequency() - frequency) * direction)) {
                next = station;
            }
        }
        if (next != null) {
            tune(band, next.getFrequency());
        }
    }

    private static float step(int band) {
        return band == RadioConst.RadioBandType.AM1 ? 9 : 0.1F;
    }

    private void tune(int band, float frequency) throws RemoteException {
        this.band = band;
        this.frequency = Math.round(frequency * 10.0F) / 10.0F;
        RadioInfo station = null;
        for (RadioInfo s : onAir) {
            if (s.getBand() == band && s.getFrequency() == this.frequency) {
                station = s;
            }
        }
        for (IRadioCallback callback : new ArrayList<>(callbacks)) {
            callback.frequencyChanged(band, this.frequency, station != null && station.isStereo(),
                    station != null && station.isEffective());
        }
    }
}
