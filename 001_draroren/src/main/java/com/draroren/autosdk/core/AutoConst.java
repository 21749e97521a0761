/*
 * Global SDK constants: -1 marks an unknown state, alongside fixed error and default strings and
 * one service name.
 */
package com.draroren.autosdk.core;

public class AutoConst {
    public static final int STATE_UNKNOWN = -1;
    public static final String ERR = "Error";
    public static final String DEFAULT_STR = "DEFAULT";

    public static final String VOICE_REMINDER_SERVICE = "com.draroren.auto.VOICE_REMINDER_SERVICE";
}
