/*
 * Holds only constants: string identifiers for service, binder, action and extra lookups, enums
 * naming the parts, keys and test kinds the diagnose module addresses plus the result of a check,
 * and three int connection codes. It keeps no state and runs no logic; other code passes these
 * values as keys and selectors.
 */
package com.draroren.autosdk.diagnose;

public class DiagnoseConst {

    /**
     * Each value is a full string key beginning with com.draroren.auto., and a lookup matches only
     * on the exact text.
     */
    public final static String DIAGNOSE_SERVICE = "com.draroren.auto.DIAGNOSE_SERVICE";
    public final static String IBINDER_DIAGNOSE = "com.draroren.auto.IBINDER_DIAGNOSE";
    public final static String IBINDER_DIAGNOSE_MANAGER = "com.draroren.auto.IBINDER_DIAGNOSE_MANAGER";
    public final static String ACTION_START_DIAGNOSE = "com.draroren.auto.ACTION_START_DIAGNOSE";
    public final static String EXTRA_START_DIAGNOSE = "com.draroren.auto.EXTRA_START_DIAGNOSE";

    public enum Loudspeaker {
        FL, FR, RL, RR
    }

    public enum AirHAVC {
        PANEL_LIGHTS,           //面板灯
        EVAPORATOR_SENSOR,      //蒸发器传感器
        FAN_MOTOR,              //风量
        CIRCULATE_MOTOR,        //内外循环
        MODE_MOTOR,               //吹风模式
        MAIN_TEM_MOTOR,           //主驾温度
        COPILOT_TEM_MOTORR        //副驾温度
    }

    public enum Panel {
        //空调
        AC,
        //多媒体
        MEDIA,
        //主页
        HOME,
        //返回
        BACK,
        //菜单
        MENU,
        //双区
        DUAL,
        //风量+
        FAN_ADD,
        //风量-
        FAN_MINUS,
        //内循环
        INTERBAL_LOOP,
        //外循环
        OUTSIDE_LOOP,
        //最大空调
        MAX_AC,
        //模式
        MODE,
        //开 关
        ON_OFF,
        //前风挡
        FAN_FORNT_WINDSHIELD,
        //后风挡
        FAN_REAR_WINDSHIELD,
    }

    /**
     * SteeringWheel remote controller keypad Key
     */
    public enum STSW {
        TEL_ON,
        TEL_OOF,
        VOL_UP,
        VOL_DOWN,
        SEEK_UP,
        SEEK_DOWN,
        SOURCE
    }
    /**
     * Outcome of one check. ordinal() follows declaration order, so adding a value anywhere but
     * the end shifts the ordinals of every later constant.
     */
    public enum Result {
        //正常
        NORMAL,
        //短路
        SHORT_CIRCUIT,
        //开路
        OPEN_CIRCUIT,
        //堵转
        STALL,
        //异常
        EXCEPTION,
    }

    /**
     * These are plain int codes rather than an enum. Their values 0, 1 and 2 are distinct, so a
     * stored code maps to at most one constant.
     */
    public static final int DISCONNECTED = 0;
    public static final int CONNECTED = 1;
    public static final int NO_THE_NOTE = 2;

    /**
     * NCM diagnose command type
     */
    public enum NCM_DIAGNOSE {
        SERVER_TCP, SERVER_UDP, CLIENT_MODE, CLIENT_50M, CLIENT_100M
    }

    /**
     * USB diagnose command type
     */
    public enum USB_DIAGNOSE {
        USB_MODE,
        TEST_J,
        TEST_K,
        TEST_SEONAK,
        TEST_PACKET
    }

    /**
     * Radio Interface type
     */
    public enum RADIO_DIAGNOSE {
        FM_LEVEL,
        FM_FOF,
        FM_USN,
        FM_WAM,
        AM_LEVEL,
        AM_FOF,
        AM_USN,
        RADIO_DIAGNOSE_FLAG,
    }
}
