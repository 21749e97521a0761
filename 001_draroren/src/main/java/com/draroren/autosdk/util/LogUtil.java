/*
 * Thin wrappers over android.util.Log, one set per level. When aggregateLog is set, every message
 * goes out under Config.TAG with the caller's tag prefixed, so a single tag filter shows all
 * output; otherwise the caller's tag is used as given. The Exception overloads log the stack trace
 * as text, and log() picks the level from an int code.
 */
package com.draroren.autosdk.util;

import android.util.Log;

public final class LogUtil {
    /**
     *  是否把日志统一输出到{@link Config#TAG}下
     */
    public static boolean aggregateLog = false;

    public final static boolean SWITCH_LOG = false;

    /**
     * These are the level codes accepted by log(String, String, int). The switch has no default,
     * so any other value, such as 5 or -1, logs nothing.
     */
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARNING = 3;
    public static final int ERROR = 4;

    public static void v(String tag, String msg) {
        if (aggregateLog) {
            // Example: tag "Net" and message "up" are written as "Net up" under tag CCS2.0plus.
            Log.v(Config.TAG, tag + " " + msg);
        } else {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, Exception e) {
        // prepareStackTrace gives null for a null exception; under aggregation that becomes the
        // tag followed by "null".
        v(tag, prepareStackTrace(e));
    }

    public static void d(String tag, String msg) {
        if (aggregateLog) {
            Log.d(Config.TAG, tag + " " + msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, Exception e) {
        d(tag, prepareStackTrace(e));
    }

    /**
     * The Throwable is passed through to Log, which appends its stack trace after the message.
     */
    public static void i(String tag, String msg, Throwable tr) {
        if (aggregateLog) {
            Log.i(Config.TAG, tag + " " + msg, tr);
        } else {
            Log.i(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (aggregateLog) {
            Log.i(Config.TAG, tag + " " + msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, Exception e) {
        i(tag, prepareStackTrace(e));
    }

    public static void w(String tag, String msg) {
        if (aggregateLog) {
            Log.w(Config.TAG, tag + " " + msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (aggregateLog) {
            Log.w(Config.TAG, tag + " " + msg, tr);
        } else {
            Log.w(tag, msg, tr);
        }
    }

    public static void w(String tag, Exception e) {
        w(tag, prepareStackTrace(e));
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (aggregateLog) {
            Log.e(Config.TAG, tag + " " + msg, tr);
        } else {
            Log.e(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (aggregateLog) {
            Log.e(Config.TAG, tag + " " + msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, Exception e) {
        e(tag, prepareStackTrace(e));
    }

    public static void log(String tag, String msg, int level) {
        switch (level) {
            case VERBOSE:
                if (aggregateLog) {
                    Log.v(Config.TAG, tag + " " + msg);
                } else {
                    Log.v(tag, msg);
                }
                break;

            case DEBUG:
                if (aggregateLog) {
                    Log.d(Config.TAG, tag + " " + msg);
                } else {
                    Log.d(tag, msg);
                }
                break;

            case INFO:
                if (aggregateLog) {
                    Log.i(Config.TAG, tag + " " + msg);
                } else {
                    Log.i(tag, msg);
                }
                break;

            case WARNING:
                if (aggregateLog) {
                    Log.w(Config.TAG, tag + " " + msg);
                } else {
                    Log.w(tag, msg);
                }
                break;

            case ERROR:
                if (aggregateLog) {
                    Log.e(Config.TAG, tag + " " + msg);
                } else {
                    Log.e(tag, msg);
                }
                break;

        }
    }

    /**
     * 默认日志级别为{@link #DEBUG}
     */
    public static void log(String tag, String msg) {
        log(tag, msg, LogUtil.DEBUG);
    }

    /**
     * Returns the stack trace text, causes included, or null when e is null.
     */
    public static String prepareStackTrace(Exception e) {
        return null == e ? null : Log.getStackTraceString(e);
    }

    /**
     * 组件故障恢复机制延迟
     */
    public static void recoveryMechanismDelay(int milliSecond) {
        try {
            // An interrupt ends the sleep early and the method returns normally, with the thread's
            // interrupt status cleared by the exception. A negative value makes Thread.sleep throw
            // IllegalArgumentException, which is not caught.
            Thread.sleep(milliSecond);
        } catch (InterruptedException e) {
        }
    }

}
