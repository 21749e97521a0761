/*
 * Holds string names for online media services and their binders; KuwoProxy uses the Kuwo pair for
 * Server listener registration and ServiceManager lookup.
 */
package com.draroren.autosdk.online;

public class OnlineConst {
    public static final String KUWO_MUSIC_SERVICE = "com.draroren.auto.KUWO_MUSIC_SERVICE";
    public static final String KAOLA_FM_SERVICE = "com.draroren.auto.KAOLA_FM_SERVICE";
    public static final String IBINDER_KUWO_MANAGER = "com.draroren.auto.IBINDER_KUWO_MANAGER";
    public static final String IBINDER_KAOLA_MANAGER = "com.draroren.auto.IBINDER_KAOLA_MANAGER";
}
