package com.draroren.headunit;

import android.os.RemoteException;

import com.draroren.autosdk.tools.IToolsListener;
import com.draroren.autosdk.tools.IToolsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's tools service (not part of the SDK): keeps the certificate check result
 * it is given and tells the registered certificate callbacks of it.
 */
public class ToolsService extends IToolsManager.Stub {
    private final List<IToolsListener> listeners = new ArrayList<>();
    public Boolean checkCert;

    @Override
    public void setCheckCert(boolean result) throws RemoteException {
        checkCert = result;
        for (IToolsListener listener : new ArrayList<>(listeners)) {
            listener.onCheckCertResult(result);
        }
    }

    @Override
    public void registerCertCallback(IToolsListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterCertCallback(IToolsListener listener) {
        listeners.removeIf(l -> l.asBinder() == listener.asBinder());
    }
}
