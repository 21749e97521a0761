/*
 * Declares one public static final string constant that other code can reference by name.
 */
package com.draroren.autosdk.recovery;

public class RecoveryConst {
    public static final String IBINDER_RECOVERY = "com.draroren.auto.IBINDER_RECOVERY";
}
