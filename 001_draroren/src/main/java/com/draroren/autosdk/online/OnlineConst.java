/*
 * Holds paired string constants, each pair joining a service name with an IBINDER name that shares
 * the same prefix and an upper-case key.
 */
package com.draroren.autosdk.online;

/**
 * Every field is a compile-time String constant, so other classes get the value copied in when
 * they compile, and changing a value means recompiling them.
 */
public class OnlineConst {
    public final static String KUWO_MUSIC_SERVICE = "com.draroren.auto.KUWO_MUSIC_SERVICE";
    public final static String IBINDER_KUWO_MANAGER = "com.draroren.auto.IBINDER_KUWO_MANAGER";

    public final static String KAOLA_FM_SERVICE = "com.draroren.auto.KAOLA_FM_SERVICE";
    public final static String IBINDER_KAOLA_MANAGER = "com.draroren.auto.IBINDER_KAOLA_MANAGER";

    public final static String XIAOCHEN_FM_SERVICE = "com.draroren.auto.XIAOCHEN_FM_SERVICE";
    public final static String IBINDER_XIAOCHEN_FM_MANAGER = "com.draroren.auto.IBINDER_XIAOCHEN_FM_MANAGER";

    public final static String ONLINE_VIDEO_SERVICE = "com.draroren.auto.ONLINE_VIDEO_SERVICE";
    /**
     * Unlike the other IBINDER fields, this field's name omits _MANAGER while its value keeps it,
     * so match on the value.
     */
    public final static String IBINDER_ONLINE_VIDEO = "com.draroren.auto.IBINDER_ONLINE_VIDEO_MANAGER";

    /**
     * The IBINDER constant comes before its service constant here, which changes nothing since
     * declaration order has no effect.
     */
    public final static String IBINDER_KUWO_MV_MANAGER = "com.draroren.auto.IBINDER_KUWO_MV_MANAGER";
    public final static String KUWO_MV_SERVICE = "com.draroren.auto.KUWO_MV_SERVICE";

    public final static String CB_KTV_SERVICE = "com.draroren.auto.CB_KTV_SERVICE";
    public final static String IBINDER_KTV_MANAGER = "com.draroren.auto.IBINDER_KTV_MANAGER";

    public final static String TINGSHU_MEIDA_SERVICE = "com.draroren.auto.TINGSHU_MEIDA_SERVICE";
    public final static String IBINDER_TINGSHU_MANAGER = "com.draroren.auto.IBINDER_TINGSHU_MANAGER";
    
    public final static String KUGOU_MUSIC_SERVICE = "com.draroren.auto.KUGOU_MUSIC_SERVICE";
    public final static String IBINDER_KUGOU_MANAGER = "com.draroren.auto.IBINDER_KUGOU_MANAGER";
}
