/*
 * Holds the shared constants for talking to a system service: action and lookup strings, a USB
 * mount path, connection mode codes, and nested types that map integers to USB device kinds,
 * version fields and firmware upgrade commands. Integers sent between processes become typed
 * values through the enums. UsbDevices and Upgrade.Type use ordinal position for this, and
 * VersionName uses an explicit id.
 */
package com.draroren.autosdk.os;

public class SocConst {

    public static final String AUTO_CORE_SERVICE = "com.draroren.auto.AUTO_CORE_SERVICE";

    public static final String ACTION_AUTO_CORE = "com.draroren.auto.ACTION_AUTO_CORE";

    /**
     * Name that Soc passes to ServiceManager to look up the service binder.
     */
    public static final String IBINDER_SOC = "com.draroren.auto.IBINDER_SOC";

    public static final String ACTION_SHUTDOWN_CPU = "com.draroren.auto.ACTION_SHUTDOWN_CPU";

    public static final String USB_MOUNT_PATH = "/storage/udisk";

    public static final String USB_UNSUPPORT = "com.draroren.auto.USB_UNSUPPORT";

    public static final String USB_NO_RESPONSE = "com.draroren.auto.USB_NO_RESPONSE";

    public static final String USB_UNSUPPORT_HUB = "com.draroren.auto.USB_UNSUPPORT_HUB";

    /**
     * Connection mode codes run from 0 to 4, and 0 stands for no connection.
     */
    public static final int CONNECT_MODE_NULL = 0;

    public static final int CONNECT_MODE_ADB = 1;

    public static final int CONNECT_MODE_AOA = 2;

    public static final int CONNECT_MODE_EAP = 3;

    public static final int CONNECT_MODE_WIFI = 4;

    public static final String MSG_NULL_FEATURE = "feature should NOT be null";

    public final static String ACTION_UPGRADE_STATE = "com.draroren.auto.ACTION_UPGRADE_STATE";

    public final static String EXTRA_UPGRADE_STATE = "com.draroren.auto.EXTRA_UPGRADE_STATE";

    /**
     * Each constant's ordinal is the integer exchanged with the service, so reordering or
     * inserting constants changes what values already in use mean; Soc also checks callback values
     * against values().length.
     */
    public static enum UsbDevices {
        UDISK, CARPLAY, IPOD, CARLIFE, UNKNOW;

        /**
         * Maps an ordinal back to a constant, catching the bounds exception for negative or
         * too-large indexes; for example, 2 gives IPOD and 5 gives null.
         */
        public static UsbDevices findByIndex(int index) {
            try {
                return values()[index];
            } catch (ArrayIndexOutOfBoundsException e) {
            }

            return null;
        }
    }

    public static enum VersionName {
        /**
         * Ids are explicit and not contiguous (3, 4, 6 to 10 and 31 are unused), so findById
         * searches linearly instead of indexing into values().
         */
        DEFAULT(0), MCU(1), CPU_HW(2), CPU_SW(5), CAN(11), CPLD(12), PRODUCT_SEQUENCE(
                13), VR(14), BT(15), EV_HW(16), HMI_HW(17), HMI_SW(18), FLASH(
                19), EV_SW(20), AMP_HW(21), AMP_SW(22), TPMS_HW(23), TPMS_SW(
                24), BCM_HW(25), BCM_SW(26), FRD_HW(27), FRD_SW(28), DVBT_HW(
                29), DVBT_SW(30), MCU_LOG(32), AVM_HW(33), AVM_SW(34), AVM_VIN(
                35);

        private int id;

        VersionName(int id) {
            this.id = id;
        }

        public int id() {
            return this.id;
        }

        /**
         * An unmatched id yields DEFAULT rather than null; for example, 31 matches nothing and
         * returns DEFAULT.
         */
        public static VersionName findById(int id) {
            for (VersionName value : values()) {
                if (value.id() == id) {
                    return value;
                }
            }
            return DEFAULT;
        }
    }

    /**
     * In these byte codes the high nibble groups the target (0x0 MCU, 0x1 FLASH, 0x2 CPU, 0x3
     * CUPID) and the low nibble is 1 for a command or 2 for data.
     */
    public static final class Upgrade {

        public static final byte MCU_CMD = 0x01;

        public static final byte MCU_DATA = 0x02;

        public static final byte FLASH_CMD = 0x11;

        public static final byte FLASH_DATA = 0x12;

        public static final byte CPU_CMD = 0x21;

        public static final byte CUPID_CMD = 0x31;

        public static final byte CUPID_DATA = 0x32;

        /**
         * Soc.upgrade sends the ordinal, so the order CUPID=0, MCU=1, FLASH=2 is part of what the
         * service receives.
         */
        public static enum Type {
            CUPID, MCU, FLASH;

            /**
             * As with UsbDevices, an out-of-range index gives null instead of throwing.
             */
            public static final Type findByIndex(int index) {
                try {
                    return values()[index];
                } catch (ArrayIndexOutOfBoundsException e) {
                }

                return null;
            }
        }

        public static final class CPU {

            public static final int CMD_LENGTH = 5;

            public static final int DATA_LENGTH = 134;

            public static final int BEGIN = 1;

            public static final int REBOOT = 2;
        }

        public static final class MCU {

            public static final int CMD_LENGTH = 5;

            public static final int DATA_LENGTH = 6;

            /**
             * Status codes 0x81 to 0x84 are 129 to 132 as ints.
             */
            public static final int UPGRADING = 0x81;

            public static final int DONE = 0x82;

            public static final int REDO = 0x83;

            public static final int FAILED = 0x84;

        }

    }

}
