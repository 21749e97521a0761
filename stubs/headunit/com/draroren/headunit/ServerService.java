package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.server.IServer;
import com.draroren.autosdk.server.IServerCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the head unit's server service (not part of the SDK): keeps the callbacks
 * registered for each service name and tells them when that service is started or destroyed.
 */
public class ServerService extends IServer.Stub {
    private final Map<String, List<IServerCallback>> callbacks = new HashMap<>();
    private final Set<String> started = new HashSet<>();
    private final Map<String, Runnable> starters = new HashMap<>();

    @Override
    public synchronized void registerServerListener(String service, IServerCallback callback) {
        callbacks.computeIfAbsent(service, k -> new ArrayList<>()).add(callback);
    }

    @Override
    public synchronized void unregisterServerListener(String service, IServerCallback callback) {
        List<IServerCallback> list = callbacks.get(service);
        if (list != null) {
            list.removeIf(c -> c.asBinder() == callback.asBinder());
        }
    }

    @Override
    public void initAppService(String service, IServerCallback callback) throws RemoteException {
        Runnable starter = starters.get(service);
        if (starter != null) {
            starter.run();
        }
        boolean registered = listeners(service).stream().anyMatch(c -> c.asBinder() == callback.asBinder());
        serviceStarted(service);
        if (!registered) {
            callback.onServiceStarted();
        }
    }

    /** What starting the named app service does on this head unit, such as publishing its binder. */
    public void setStarter(String service, Runnable starter) {
        starters.put(service, starter);
    }

    public boolean isStarted(String service) {
        return started.contains(service);
    }

    /** The named service came up: every callback registered for it is told. */
    public void serviceStarted(String service) throws RemoteException {
        started.add(service);
        for (IServerCallback callback : listeners(service)) {
            callback.onServiceStarted();
        }
    }

    /** The named service went away: every callback registered for it is told. */
    public void serviceDestroyed(String service) throws RemoteException {
        started.remove(service);
        for (IServerCallback callback : listeners(service)) {
            callback.onServiceDestroyed();
        }
    }

    private synchronized List<IServerCallback> listeners(String service) {
        return new ArrayList<>(callbacks.getOrDefault(service, new ArrayList<>()));
    }
}
