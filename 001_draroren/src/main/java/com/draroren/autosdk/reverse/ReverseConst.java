/*
 * Integer codes and string identifiers for a vehicle reversing and surround-view (AVM) camera
 * feature, grouped into nested classes that each act as a namespace of static final constants. The
 * nested classes are inner classes but hold only compile-time constants, so code reads a value
 * such as ReverseConst.CarColor.RED with no instance of either class. Most groups are plain
 * enumerations whose numbers must match across every place that sends or reads them. IconEnable
 * and IntelligentEntry use single-bit values instead.
 */
package com.draroren.autosdk.reverse;

public class ReverseConst {

    /**
     * 车身颜色
     */
    public class CarColor{
        public final static int RED = 0;//红色
        public final static int GRAY = 1;//灰色
        public final static int WHITE = 2;//白色
        public final static int SILVERY = 3;//银色
        public final static int GOLDEN = 4;//金色
        public final static int BLUE = 5;//蓝色

    }


    /**
     * The three trigger codes are distinct powers of two (1, 2, 4), so they can be OR-ed together;
     * for example 1 | 2 = 3 decodes uniquely to both triggers, though 3 has no name here.
     */
    public class IntelligentEntry{
        public final static int OFF = 0;//关闭
        public final static int CORNERING_LAMP_TRIGGER = 1;//转向灯触发
        public final static int STEERING_WHEELL_TRIGGER = 2;//方向盘触发
        public final static int FORARD_BLOCK_TRIGGER = 4;//前挡触发
    }

    /**
     * AVM是否显示开机动画
     */
    public class AVMBootAnimation{
        public final static int OFF = 0;//关闭
        public final static int ON = 1;//开启

    }

    /**
     * 语言
     */
    public class Language{
        /**
         * Only two languages are coded, 0 and 1; any other value matches neither constant.
         */
        public final static int Chiness = 0;
        public final static int English = 1;
    }


    /**
     * 车道线设置
     */
    public class TrackLine{
        public final static int OFF = 0;//关闭
        public final static int ON = 1;//打开
    }

    /**
     *   泊车辅助区域触碰
     */
    public class SonarDetection {
        /**
         * The level codes run opposite to distance: 4 is nearest (under 30 cm) and 1 is farthest
         * (70–180 cm). Outside that range, 0 means nothing detected and 5 means error, so a test
         * like code >= 3 for "within 50 cm" must also exclude 5.
         */
        public final static int NO_DETECTION = 0;
        public final static int LEVEL_1_30_CM = 4;//小于30CM
        public final static int LEVEL_2_30_50_CM = 3;//30-50CM
        public final static int LEVEL_3_50_70_CM = 2;//50-70CM
        public final static int LEVEL_4_70_180_CM = 1;//70-180CM
        public final static int ERROR = 5;//错误
    }

    /**
     * The four codes name mutually exclusive screens, from 0 to 3.
     */
    public class AVMDisplay{
        public final static int DA = 0;//DA显示
        public final static int AVM = 1;//视频显示画面
        public final static int AVM_MENU = 2;//AVM菜单
        public final static int AVM_ANIMATION = 3;//显示开机动画
    }

    /**
     * avm界面要进入的模式
     */
    public class InputAVMMode{
        /**
         * Numbering starts at 0x01, so zero is not a valid mode request here.
         */
        public final static int AVM_KEY = 0x01;//AVM键
        public final static int PANORAMA_KEY = 0x02;//全景键
        public final static int RIGHT_VIEW_KEY = 0x03;//右视图
        public final static int LEFT_VIEW_KEY = 0x04;//左视图
        public final static int FRONT_REAR_WIDE_ANGLE = 0x05;//前后广角视图
    }



    /**
     * 后雷达预警范围
     */
    public class Distance {
        /**
         * From 0x02 to 0x0C the codes rise with distance, and each name pairs a metric band with
         * its inch equivalent. 0x01 (STOP) comes before the nearest band, 0x00 means no detection
         * and 0x0D is the error code, spelled ERRPR as it stands.
         */
        public final static int NO_DETECTION = 0X00;
        public final static int STOP = 0X01;
        public final static int D_30CM_12IN = 0X02;
        public final static int D_40CM_16IN = 0X03;
        public final static int D_50CM_20IN = 0X04;
        public final static int D_60CM_24IN = 0X05;
        public final static int D_70CM_28IN = 0X06;
        public final static int D_80CM_32IN = 0X07;
        public final static int D_90CM_36IN = 0X08;
        public final static int D_100CM_40IN = 0X09;
        public final static int D_130CM_50IN = 0X0A;
        public final static int D_150CM_60IN = 0X0B;
        public final static int D_180CM_70IN = 0X0C;
        public final static int ERRPR = 0X0D;
    }

    /**
     * Application中是否显示一键拍照按钮，显示开机动画，显示车道线，显示车身颜色。
     */
    public class IconEnable{
        /**
         * Each enable value is a single bit, and ALL_BUTTON_ENABLE is all four OR-ed: 0x01 | 0x02
         * | 0x04 | 0x08 = 0x0F. Test a flag with (mask & flag) != 0. For example, 0x05 enables the
         * panorama button and the large front view but not the others.
         */
        public final static int ALL_BUTTON_DISABLE = 0x00;//Application按钮都隐藏。
        public final static int PANORAMA_BUTTON_ENABLE = 0x01;//Application全景按钮可用
        public final static int RIGHT_BTTON_ENABLE = 0x02;//Application右侧按钮可用（车道线，车身颜色）。
        public final static int FRONT_VIEW_LARGE_IMAGE_ENABLE = 0x04;//使能前视图大图，再次点击屏幕进入小图。
        public final static int REAR_VIEW_LARGE_IMAGE_ENABLE = 0x08;//使能后视图大图，再次点击屏幕进入小图。
        public final static int ALL_BUTTON_ENABLE = 0x0F;//Application按钮都可用。
    }

    /**
     * 左右转向信号灯状态
     */
    public class TurnLightState{
        /**
         * No code stands for both lamps on at once. Only these three states can be expressed.
         */
        public final static int LEFT_RIGHT_OFF = 0;//左右灯都灭
        public final static int LEFT_TURN_ON = 1;//左转向灯亮
        public final static int RIGHT_TURN_ON = 2;//右转向灯亮
    }

    public class CarType{
        /**
         * Numbering starts at 1, so 0 matches neither transmission type.
         */
        public final static int CVT = 1;//自动挡
        public final static int MT = 2;//手动挡
    }

    /**
     * avm 界面帧类型
     */
    public class AVMFrame{
        /**
         * 未使用
         */
        public final static int DA_FRAME_OR_UNUSED = 0x00;
        /**
         * 动画旋转
         */
        public final static int ANIMATION_ROTATION = 0x01;
        /**
         * 前视图+立体前视图
         */
        public final static int FRONT_LOOK_PLUS_STEREO_FRONT = 0x02;
        /**
         * 后视图+全景摄像头
         */
        public final static int REAR_LOOK_PLUS_PANORAMIC_VIEW = 0x03;
        /**
         * 后视图+立体右视图
         */
        public final static int REAR_LOOK_PLUS_STEREO_RIGHT_VIEW = 0x04;
        /**
         * 后视图+立体左视图
         */
        public final static int REAR_LOOK_PLUS_STEREO_LEFT_VIEW = 0x05;
        /**
         * 后视图180度广角
         */
        public final static int REAR_180_WIDE_ANGLE = 0x06;
        /**
         * 前视图+全景摄像头
         */
        public final static int FRONT_LOOK_PLUS_PANORAMIC_VIEW = 0x07;
        /**
         * 前视图+立体右视图
         */
        public final static int FRONT_LOOK_PLUS_STEREO_RIGHT_VIEW = 0x08;
        /**
         * 前视图+立体左视图
         */
        public final static int FRONT_LOOK_PLUS_STEREO_LEFT_VIEW = 0x09;
        /**
         * 前视图180度广角
         */
        public final static int FRONT_180_WIDE_ANGLE = 0x0A;
        /**
         * 左视图
         */
        public final static int LEFT_VIEW = 0x0B;
        /**
         * 右视图
         */
        public final static int RIGHT_VIEW = 0x0C;
    }

    public class ReverseState{
        /**
         * Values 0 and 1 distinguish the forward gear from the reverse gear.
         */
        public final static int FORWARD_BLOCK = 0;//前挡
        public final static int BACK_BLOCK = 1;//后挡
    }

    public class ReverserType{
        /**
         * Because 0 is a real type (AVM), -1 serves as the marker for a type that has not been
         * assigned yet.
         */
        public final static int INVALID = -1;//车型未赋值
        public final static int AVM = 0;//AVM
        public final static int RVM = 1;//RVM 泊车辅助
    }



    /** 
     * avm蜂鸣器声音类型
     */ 
    public class AVMBeepSound {
        /**
         * 正确提示音调
         */
        public final static int CORRECT_CUE_TONE 		= 0x00;
        /**
         * 警告提示音调
         */
        public final static int WARNING_CUT_TONE 		= 0x01;
         /**
         *  不正确提示音调1
         */
        public final static int INCORRECT_CUE_TONE_1 	= 0x02;
         /**
         *  不正确提示音调2
         */
        public final static int INCORRECT_CUE_TONE_2 	= 0x03;
    }

    /**
     * These two strings pair an action name with an extra key under the same dotted prefix. Both
     * sides must use these exact values.
     */
    public static final String ACTION_REVERSING = "com.draroren.auto.ACTION_REVERSING";
    public static final String EXTRA_REVERSING = "com.draroren.auto.EXTRA_REVERSING";

    /**
     * These three names share the dotted prefix used above. Any lookup that uses them depends on
     * the exact strings.
     */
    public static final String REVERSING_SERVICE = "com.draroren.auto.REVERSING_SERVICE";
    public static final String IBINDER_REVERSING_MANAGER = "com.draroren.auto.IBINDER_REVERSING_MANAGER";
    public static final String IBINDER_REVERSE = "com.draroren.auto.IBINDER_REVERSE";

}
