/*
 * Holds the string names used to look up the voice service and its binder.
 */
package com.draroren.autosdk.voice;

public class VoiceConst {

    public static final String VOICE_SERVICE = "com.draroren.auto.VOICE_SERVICE";

    public static final String IBINDER_VOICE_MANAGER = "com.draroren.auto.IBINDER_VOICE_MANAGER";
}
