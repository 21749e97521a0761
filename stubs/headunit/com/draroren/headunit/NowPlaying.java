package com.draroren.headunit;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a media app on the head unit is playing, shared by the media app stand-ins (not part of the
 * SDK): the list it was given, the item playing, play state and progress, and the listeners it tells
 * of each change.
 */
public class NowPlaying<T, L extends IInterface> {
    /** How a listener of one app is told a value. */
    public interface Teller<L, V> {
        void tell(L listener, V value) throws RemoteException;
    }

    private final List<T> items = new ArrayList<>();
    private final List<L> listeners = new ArrayList<>();
    private final Teller<L, Boolean> playStateTeller;
    private final Teller<L, T> itemTeller;
    private int index;
    private boolean playing;
    private long currentTime;
    private long totalTime;

    public NowPlaying(Teller<L, Boolean> playStateTeller, Teller<L, T> itemTeller) {
        this.playStateTeller = playStateTeller;
        this.itemTeller = itemTeller;
    }

    /** The app gets a new list: its first item is current. */
    @SafeVarargs
    public final void load(T... list) throws RemoteException {
        items.clear();
        items.addAll(Arrays.asList(list));
        index = 0;
        changed();
    }

    /** The player reports how far it is in the current item. */
    public void progress(long current, long total) {
        currentTime = current;
        totalTime = total;
    }

    public void setPlaying(boolean playing) throws RemoteException {
        this.playing = playing;
        for (L listener : listeners()) {
            playStateTeller.tell(listener, playing);
        }
    }

    /** Moves by step in the list when there is an item there. */
    public void move(int step) throws RemoteException {
        if (index + step >= 0 && index + step < items.size()) {
            index += step;
            changed();
        }
    }

    public T current() {
        return items.isEmpty() ? null : items.get(index);
    }

    public boolean hasNext() {
        return index < items.size() - 1;
    }

    public boolean hasPrev() {
        return index > 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public synchronized void register(L listener) {
        unregister(listener);
        listeners.add(listener);
    }

    public synchronized void unregister(L listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }

    private void changed() throws RemoteException {
        currentTime = 0;
        for (L listener : listeners()) {
            itemTeller.tell(listener, current());
        }
    }

    private synchronized List<L> listeners() {
        return new ArrayList<>(listeners);
    }
}
