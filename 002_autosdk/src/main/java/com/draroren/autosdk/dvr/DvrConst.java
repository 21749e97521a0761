package com.draroren.autosdk.dvr;

public class DvrConst {
    /**
     * Constant string of DVR service.
     */
    public static final String DVR_SERVICE = "com.draroren.auto.DVR_SERVICE";
    /**
     * Aidl Constant string of DVR service.
     */
    public static final String IBINDER_DVR_MANAGER = "com.draroren.auto.IBINDER_DVR";
    /**
     * Aidl string constant of DVR service.
     */
    public static final String IBINDER_DVR = "com.draroren.auto.IBINDER_DVR";
    /**
     * Reset the WIFI.
     */
    public static final int DVR_CHOOSE_STATUS_RECONNECT_WIFI = 1;
    /**
     * Restart DVR.
     */
    public static final int DVR_CHOOSE_STATUS_REBOOT = 2;
    /**
     * Firmware upgrade.
     */
    public static final int DVR_CHOOSE_STATUS_UPGRADE = 3;
}
