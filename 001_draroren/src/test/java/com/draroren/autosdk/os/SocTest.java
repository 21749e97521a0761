/*
 * Exercises Soc against a SocService fake published under SocConst.IBINDER_SOC. Reads and writes
 * pass through to the fake, and the fake's report methods push events back to a registered
 * SocListener. Each test builds its own Soc, and the listener records only progress, USB device
 * and shutdown events as strings, ignoring the other callbacks.
 */
package com.draroren.autosdk.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draroren.headunit.SocService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocTest {
    private final SocService service = new SocService();
    private final List<String> heard = new ArrayList<>();

    private final Soc.SocListener listener = new Soc.SocListener() {
        @Override
        public void onProgressChanged(int progress) {
            heard.add("progress " + progress);
        }

        @Override
        public void mcanPhoneMenuSelection(byte mcuStatus) {
        }

        @Override
        public void onUsbDeviceChanged(int devices) {
            heard.add("usb " + devices);
        }

        @Override
        public void onMainAudioChanged(int audio) {
        }

        @Override
        public void onShutDownNotify() {
            heard.add("shutdown");
        }

        @Override
        public void onUpMeterHalVersionNumber(String nu) {
        }

        @Override
        public void onUpMeterSoftVersionNumber(String nu) {
        }
    };

    @Before
    public void setUp() {
        ShadowServiceManager.addBinderService(SocConst.IBINDER_SOC, ISoc.class, service);
    }

    @Test
    public void readsVersionStartsUpgradeAndSetsUsbDevice() {
        Soc soc = new Soc();
        // Versions are keyed by the id of a VersionName constant, the same key getVersion takes.
        service.versions.put(SocConst.VersionName.MCU.id(), "MCU-0041");
        soc.sendUpgradeType(2);

        assertEquals("MCU-0041", soc.getVersion(SocConst.VersionName.MCU.id()));
        assertEquals(2, soc.getUpgradeType());
        assertTrue(soc.upgrade("/mnt/udisk/update.bin", SocConst.Upgrade.Type.MCU));
        assertEquals("/mnt/udisk/update.bin", service.upgradeFile);
        // The fake holds the upgrade type as the enum's ordinal, so it is compared with ordinal()
        // rather than the constant.
        assertEquals(SocConst.Upgrade.Type.MCU.ordinal(), service.upgradeType);

        soc.setUsbDevice(SocConst.UsbDevices.CARPLAY);
        assertEquals(SocConst.UsbDevices.CARPLAY, soc.getCurrentDevice());
    }

    @Test
    public void upgradeWithoutPathOrTypeNeverReachesTheService() {
        Soc soc = new Soc();
        // A null path or a null type makes upgrade return false.
        assertFalse(soc.upgrade(null, SocConst.Upgrade.Type.MCU));
        assertFalse(soc.upgrade("/mnt/udisk/update.bin", null));
        // The fake's upgrade file is still unset, so neither rejected call got as far as the
        // service.
        assertEquals(null, service.upgradeFile);
    }

    @Test
    public void listenerHearsProgressUsbDevicesAndShutdownUntilUnregistered() throws Exception {
        Soc soc = new Soc();
        soc.registerListener(listener);
        service.reportProgress(40);
        soc.setUsbDevice(SocConst.UsbDevices.IPOD);
        // Only one usb entry, with value 2, is expected across these two calls.
        service.setUsbDevice(SocConst.UsbDevices.values().length);
        service.reportShutDown();
        assertEquals(List.of("progress 40", "usb 2", "shutdown"), heard);

        soc.unregisterListener(listener);
        service.reportShutDown();
        // After unregistering, the shutdown report adds nothing: three entries remain.
        assertEquals(3, heard.size());
    }
}
