/*
 * Checks that Recovery tells every registered listener when its service dies and a new one is
 * published in its place. This holds even when a listener registers another listener while it is
 * being told.
 */
package com.draroren.autosdk.recovery;

import static org.junit.Assert.assertTrue;

import com.draroren.headunit.RecoveryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

    @Test
    public void everyListenerHearsRecoveryWhenTheServiceComesBack() {
        RecoveryService first = new RecoveryService();
        ShadowServiceManager.addBinderService(RecoveryConst.IBINDER_RECOVERY, IRecovery.class, first);
        Set<String> heard = new HashSet<>();
        Recovery.getInstance().registerRecoveryListener(() -> heard.add("radio"));
        Recovery.getInstance().registerRecoveryListener(() -> heard.add("media"));
        // as Soc and Source do, a listener registers again while it is told
        Recovery.getInstance().registerRecoveryListener(
                () -> Recovery.getInstance().registerRecoveryListener(() -> heard.add("again")));

        ShadowServiceManager.addBinderService(RecoveryConst.IBINDER_RECOVERY, IRecovery.class, new RecoveryService());
        // The replacement is published before the first service dies, so it is already there when
        // recovery runs.
        first.die();

        // A set is compared, so order and repeats don't matter; the listener added during
        // notification is not asserted.
        assertTrue(heard.containsAll(Set.of("radio", "media")));
    }
}
