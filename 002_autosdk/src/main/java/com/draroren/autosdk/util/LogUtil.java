/*
 * Wraps android.util.Log so each level logs either under one shared tag or under the caller's own
 * tag, chosen on every call by the static aggregateLog switch. With aggregation on, the caller's
 * tag is folded into the message, so d("Vehicle", "x") logs "Vehicle x" under Config.TAG. With it
 * off, the call passes straight through to Log. The Exception overloads turn the exception into
 * stack trace text and reuse the String overload of the same level.
 */
package com.draroren.autosdk.util;

import android.util.Log;

/**
 * Log 输出工具类
 * <p/>
 * 根据不同等级对Java层Debug log 进行的封装
 */
public final class LogUtil {

    /**
     * Read afresh on each call, so changing it at runtime affects only later lines; true merges
     * all output under Config.TAG.
     */
    public static boolean aggregateLog = true;

    /**
     * Level codes for log(tag, msg, type); these are plain 0..4 ints, not the android.util.Log
     * priority constants, so they cannot be handed to Log directly.
     */
    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARNING = 3;
    public static final int ERROR = 4;

    static public void v(String tag, String msg) {
        if (aggregateLog) {
            Log.v(Config.TAG, tag + " " + msg);
        } else {
            Log.v(tag, msg);
        }
    }

    /**
     * In aggregate mode a null exception is logged as the tag followed by "null", because string
     * concatenation renders the null trace that way.
     */
    static public void v(String tag, Exception e) {
        v(tag, prepareStackTrace(e));
    }

    static public void d(String tag, String msg) {

        if (aggregateLog) {
            Log.d(Config.TAG, tag + " " + msg);
        } else {
            Log.d(tag, msg);
        }
    }

    static public void d(String tag, Exception e) {
        d(tag, prepareStackTrace(e));
    }

    /**
     * Here Log receives the throwable itself and appends its trace.
     */
    static public void i(String tag, String msg, Throwable tr) {
        if (aggregateLog) {
            Log.i(Config.TAG, tag + " " + msg, tr);
        } else {
            Log.i(tag, msg, tr);
        }
    }

    static public void i(String tag, String msg) {
        if (aggregateLog) {
            Log.i(Config.TAG, tag + " " + msg);
        } else {
            Log.i(tag, msg);
        }
    }

    static public void i(String tag, Exception e) {
        i(tag, prepareStackTrace(e));
    }

    static public void w(String tag, String msg) {
        if (aggregateLog) {
            Log.w(Config.TAG, tag + " " + msg);
        } else {
            Log.w(tag, msg);
        }
    }

    static public void w(String tag, String msg, Throwable tr) {
        if (aggregateLog) {
            Log.w(Config.TAG, tag + " " + msg, tr);
        } else {
            Log.w(tag, msg, tr);
        }
    }

    static public void w(String tag, Exception e) {
        w(tag, prepareStackTrace(e));
    }

    static public void e(String tag, String msg, Throwable tr) {
        if (aggregateLog) {
            Log.e(Config.TAG, tag + " " + msg, tr);
        } else {
            Log.e(tag, msg, tr);
        }
    }

    static public void e(String tag, String msg) {
        if (aggregateLog) {
            Log.e(Config.TAG, tag + " " + msg);
        } else {
            Log.e(tag, msg);
        }
    }

    static public void e(String tag, Exception e) {
        e(tag, prepareStackTrace(e));
    }

    /**
     * Dispatches on the level code; a value outside 0..4 matches no case and the message is
     * dropped without notice. For example, log(t, m, 3) takes the WARNING branch.
     */
    static public void log(String tag, String msg, int type) {
        switch (type) {
            case DEBUG:
                if (aggregateLog) {
                    Log.d(Config.TAG, tag + " " + msg);
                } else {
                    Log.d(tag, msg);
                }
                break;
            case VERBOSE:
                if (aggregateLog) {
                    Log.v(Config.TAG, tag + " " + msg);
                } else {
                    Log.v(tag, msg);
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

    static public void log(String tag, String msg) {
        log(tag, msg, DEBUG);
    }

    static public String prepareStackTrace(Exception e) {
        if (null == e) {
            return null;
        } else {
            return Log.getStackTraceString(e);
        }
    }

    /**
     * The argument goes to Thread.sleep, which counts milliseconds, so 500 waits half a second. An
     * interrupt ends the wait early and is not rethrown.
     */
    public static void recoveryMechanismDelay(int nSecond) {
        try {
            Thread.sleep(nSecond);
        } catch (InterruptedException e) {
        }
    }
}
