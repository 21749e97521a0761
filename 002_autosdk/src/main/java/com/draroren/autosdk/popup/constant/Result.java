/*
 * Lists outcome codes, and findByIndex maps an int ordinal back to one.
 */
package com.draroren.autosdk.popup.constant;

public enum Result {
    SUCCESS,
    EXCEPTION,
    REMOTE_EXCEPTION,

    ERROR_ENUM_INDEX,
    ERROR_EMPTY_CONTEXT,
    ERROR_EMPTY_VIEW,
    ERROR_EMPTY_POPUP_TYPE,
    ERROR_EMPTY_WARN_TYPE,
    ERROR_EMPTY_POPUP_CALLBACK,
    ERROR_POPUP_ALREADY_EXIST,
    ERROR_FORBIDDEN_POPUP_TYPE_TO_REGISTER;

    /**
     * The 11 constants take ordinals 0 to 10, so 0 gives SUCCESS, 10 gives
     * ERROR_FORBIDDEN_POPUP_TYPE_TO_REGISTER, and any other index gives null.
     */
    public static final Result findByIndex(int index) {
        try {
            return Result.values()[index];
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

}
