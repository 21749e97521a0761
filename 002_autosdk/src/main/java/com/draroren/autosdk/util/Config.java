package com.draroren.autosdk.util;

/**
 * 基本配置定义类
 * <p/>
 */
public final class Config {
    /**
     * 调试开关
     */
    public static final boolean developing = true;
    /**
     * 类加载时间
     */
    public static final long DATE = System.currentTimeMillis();
    /**
     * 界面LOG统一TAG
     */
    public static final String TAG = "D531 MC";

    /**
     * 软件版本
     */
    public static final String VERSION_CPU_SW = "0041GM9103";

    /**
     * 硬件版本
     */
    public static final String VERSION_CPU_HW = "S00.00";

    /**
     * 恢复机制延时 单位:毫秒
     */
    public static final int RECOVERY_MECHANISM_DELAY = 10;


}
