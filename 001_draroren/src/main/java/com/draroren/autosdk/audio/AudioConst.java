/*
 * Holds two string constants, marked hidden, that name the audio service and its binder.
 */
package com.draroren.autosdk.audio;

public class AudioConst {
    /**
     * @hide
     */
    public static final String AUDIO_SERVICE="com.draroren.auto.AUDIO_SERVICE";
    /**
     * @hide
     */
    public static final String IBINDER_AUDIO="com.draroren.auto.IBINDER_AUDIO";
}
