/*
 * Fixed SDK constants; DATE is read from the clock once, when the class is first initialized, so
 * it differs on each process start.
 */
package com.draroren.autosdk.util;

public final class Config {

    public static final boolean developing = true;
    public static final long DATE = System.currentTimeMillis();
    public static final String TAG = "CCS2.0plus";
    public static final String VERSION_CPU_SW = "0041GM9103";
    public static final String VERSION_CPU_HW = "S00.00";
    public static final int RECOVERY_MECHANISM_DELAY = 15;
}
