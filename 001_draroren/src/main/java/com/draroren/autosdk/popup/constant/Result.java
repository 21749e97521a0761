package com.draroren.autosdk.popup.constant;

public enum Result {
    SUCCESS,
    EXCEPTION,
    REMOTE_EXCEPTION,
    
    /// 枚举对应的index不存在
    ERROR_ENUM_INDEX,
    
    ERROR_EMPTY_CONTEXT,
    
    ERROR_EMPTY_VIEW,
    
    /// 字符为null或者为空
    ERROR_EMPTY_STRING,
    /// 未指定popup type
    ERROR_EMPTY_POPUP_TYPE,
    ERROR_EMPTY_WARN_TYPE,
    /// no callback claimed
    ERROR_EMPTY_POPUP_CALLBACK,

    /**
     * 已经存在的popup
     */
    ERROR_POPUP_ALREADY_EXIST,
    
    /**
     * 不允许注册的popup类型
     */
    ERROR_FORBIDDEN_POPUP_TYPE_TO_REGISTER,
    
    ;
    /**
     * 
     * NO EXCEPTION THROWN, return null if param out of range. Check by yourself by the way.
     * 
     * @param index the return value which an api call returned.
     * @return the enum: {@link Result} 
     * 
     * @hide
     */
    public final static Result findByIndex(int index) {
        try {
            return Result.values()[index];
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
}
