package com.draroren.autosdk.diagnose;

public class DiagnoseConst {
    public static final String DIAGNOSE_SERVICE = "com.draroren.auto.DIAGNOSE_SERVICE";

    public static final String IBINDER_DIAGNOSE = "com.draroren.auto.IBINDER_DIAGNOSE";
    public static final String IBINDER_DIAGNOSE_MANAGER = "com.draroren.auto.IBINDER_DIAGNOSE_MANAGER";
    public static final String ACTION_START_DIAGNOSE = "com.draroren.auto.ACTION_START_DIAGNOSE";
    public static final String EXTRA_START_DIAGNOSE = "com.draroren.auto.EXTRA_START_DIAGNOSE";

    public static final int DISCONNECTED = 0x00;
    public static final int CONNECTED = 0x01;
    public static final int NO_THE_NOTE = 0x02;
    public static final int USB_PORT_NUM = 0x02;
    public class Reverse{
        public static final int DEFAULT = 0x00;
        public static final int RVM = 0x01;
        public static final int AVM = 0x02;
    }

    public class SoundEffects{
        public static final int ARKAMYS = 0x00;
        public static final int BOSE = 0x01;
    }
    public class SpeakersNum{
        public static final int DEFAULT = 0X00;
        public static final int FOUR = 0x04;
        public static final int SIX = 0X06;
        public static final int EIGHT = 0X08;
        public static final int NINE = 0X09;
    }
    public enum AirHAVC{
        PANEL_LIGHTS, //面板背光
        EVAPORATOR_SENSOR,//蒸发箱传感器
        FAN_MOTOR,// 风扇电机检测
        CIRCULATE_MOTOR, //循环电机检测
        MODE_MOTOR, //模式电机检测
        MAIN_TEM_MOTOR, //主驾温度电机
        COPILOT_TEM_MOTORR //副驾温度电机
    }
    public enum Panel{
        AC, //AC
        MEDIA, //多媒体
        HOME, //HOME
        BACK, //BACK
        MENU, //MENU
        DUAL, //DUAL
        FAN_ADD, // 增加风速
        FAN_MINUS,// 降低风速
        INTERBAL_LOOP,// 内循环
        OUTSIDE_LOOP, // 外循环
        MAX_AC, // MAX AC
        MODE, // 模式
        ON_OFF, // ON,OFF
        FAN_FORNT_WINDSHIELD, // 前风挡
        FAN_REAR_WINDSHIELD //后风挡
    };
    /**
     * 方向盘键
     */
    public enum STSW{
        TEL_ON, //TEL on
        TEL_OOF,// TEL off
        VOL_UP, // VOL up
        VOL_DOWN, // VOL down
        SEEK_UP, // SEEK up
        SEEK_DOWN,// SEEK down
        SOURCE, // Source
    };


    /**
     * 左前喇叭/右前喇叭 /左后喇叭/右后喇叭
     */
    public enum Loudspeaker{
        FL,//FL
        FR, //FR
        RL,//RL
        RR, //RR
    }

    /**
     * 收音机诊断
     */
    public enum RADIO_DIAGNOSE{
        FM_LEVEL, //FM LEVEL
        FM_FOF, //FM FOF
        FM_USN, //FM USN
        FM_WAM, //FM WAM
        AM_LEVEL, //AM LEVEL
        AM_FOF, //AM FOF
        AM_USN, //AM USN
        RADIO_DIAGNOSE_FLAG, //RADIO DIAGNOSE FLAG
    }

    /**
     * USB诊断
     */
    public enum USB_DIAGNOSE{
        USB_MODE, //MODE
        TEST_J, //测试J
        TEST_K, //测试K
        TEST_SEONAK, //测试SEONAK
        TEST_PACKET, //测试PACKET
    }

    /**
     *NCM诊断
     */
    public enum NCM_DIAGNOSE{
        SERVER_TCP, //SERVER TCP
        SERVER_UDP, //SERVER UDP
        CLIENT_MODE, //CLIENT MODE
        CLIENT_50M, //CLIENT 50M
        CLIENT_100M, //CLIENT 100M
    }

    /**
     * 检测结果
     */
    public enum Result{
        NORMAL, //正常
        SHORT_CIRCUIT, //短路
        OPEN_CIRCUIT, //开路
        STALL, //堵转
        EXCEPTION, //异常
    }
}
