/*
 * Shared constants for the air service: a success code of 0, string keys naming the service and
 * its binders, and numeric error codes for upgrade file checks.
 */
package com.draroren.autosdk.air;

public class AirConst {
    public static final int SUCCESS = 0;

    public static final String AIR_SERVICE = "com.draroren.auto.AIR_SERVICE";
    public static final String IBINDER_AIR = "com.draroren.auto.IBINDER_AIR";
    public static final String IBINDER_AIR_MANAGER = "com.draroren.auto.IBINDER_AIR_MANAGER";

    /**
     * upgrade error codes
     */
    public static final int AIR_CONDITION_UPGRADE_FILE_CAN_NOT_READ = 0x8001;

    /**
     * Upgrade error codes run consecutively from 0x8001, so none of them equals SUCCESS.
     */
    public static final int AIR_CONDITION_UPGRADE_FILE_NOT_EXISTS = 0x8002;

    public static final int AIR_CONDITION_UPGRADE_FILE_NOT_FILE = 0x8003;

    public static final int AIR_CONDITION_UPGRADE_FILE_CAN_NOT_WRITE = 0x8004;
}
