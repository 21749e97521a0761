package com.draroren.headunit;

import android.os.IBinder;

import com.draroren.autosdk.recovery.IRecovery;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's recovery service (not part of the SDK): a binder that can die,
 * telling every death recipient linked to it, as a crashed service process would.
 */
public class RecoveryService extends IRecovery.Stub {
    private final List<IBinder.DeathRecipient> recipients = new ArrayList<>();
    private boolean alive = true;

    @Override
    public synchronized void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
        recipients.add(recipient);
    }

    @Override
    public synchronized boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
        return recipients.remove(recipient);
    }

    @Override
    public boolean isBinderAlive() {
        return alive;
    }

    @Override
    public boolean pingBinder() {
        return alive;
    }

    /** The service's process dies: its recipients hear binderDied(). */
    public void die() {
        List<IBinder.DeathRecipient> told;
        synchronized (this) {
            alive = false;
            told = new ArrayList<>(recipients);
        }
        for (IBinder.DeathRecipient recipient : told) {
            recipient.binderDied();
        }
    }
}
