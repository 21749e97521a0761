/*
 * String keys for the tools service; ToolsProxy looks up its binder by IBINDER_TOOLS_MANAGER.
 */
package com.draroren.autosdk.tools;

public class ToolsConst {
    public static final String TOOLS_SERVICE = "com.draroren.auto.TOOLS_SERVICE";
    public static final String IBINDER_TOOLS_MANAGER = "com.draroren.auto.IBINDER_TOOLS_MANAGER";
}
