/*
 * Shared identifier strings and integer codes for the DVR component, kept as public static final
 * constants.
 */
package com.draroren.autosdk.dvr;

public class DvrConst {

    public static final String IBINDER_DVR = "com.draroren.auto.IBINDER_DVR";
    public static final String IBINDER_DVR_MANAGER = "com.draroren.auto.IBINDER_DVR_MANAGER";
    public static final String DVR_SERVICE = "com.draroren.auto.DVR_SERVICE";
    /**
     * Choose-status values 1 to 3 do not reuse any of the codes 6 to 8 below.
     */
    public static final int DVR_CHOOSE_STATUS_RECONNECT_WIFI = 1;
    public static final int DVR_CHOOSE_STATUS_REBOOT = 2;
    public static final int DVR_CHOOSE_STATUS_UPGRADE = 3;
    public static final int DVR_TAKE_PHOTO = 6;
    public static final int DVR_CHOOSE_STATUS = 8;
    public static final int DVR_RECONNET = 7;

    /**
     * Codes 10 to 12 reuse no other value in this class.
     */
    public static final int DVR_DVR_APPLICATION = 10;
    public static final int DVR_SYSTEMUI_APPLICATION = 11;
    public static final int DVR_DVR_AND_ONREMOTEPHOTO = 12;

    /**
     * -1 is the only negative int constant here.
     */
    public static final int DVR_REMOTE_PHOTO_INIT_STATE = -1;

}
