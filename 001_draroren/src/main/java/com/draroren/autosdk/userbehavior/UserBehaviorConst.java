/*
 * Groups constants for the user-behavior package: service and binder name strings, an action
 * string taken from IUserBehaviorManager's class name, enums of sound-effect types, main
 * interfaces and hard and soft key operations, and nested tables of int frequencies, data IDs and
 * event names.
 */
package com.draroren.autosdk.userbehavior;

public class UserBehaviorConst {

    public static final String USER_BEHAVIOR_SERVICE = "com.draroren.auto.USER_BEHAVIOR_SERVICE";
    public static final String IBINDER_USER_BEHAVIOR_MANAGER = "com.draroren.auto.IBINDER_USER_BEHAVIOR_MANAGER";
    /**
     * Evaluates at class load to the interface's fully qualified name, which is the same text as
     * the Stub's DESCRIPTOR.
     */
    public static final String IBINDER_USER_BEHAVIOR_ACTION = IUserBehaviorManager.class.getName();

    /**
     * 音效类型
     */
    public static enum EnumSoundEffectType {
        /**
         * Declaration order fixes each constant's ordinal(), for example highPitch is 0 and
         * frBalance is 3. Reordering entries changes any ordinal-based value.
         */
        highPitch, lowPitch, lrBalance, frBalance ;
    }

    /**
     * 主界面
     */
    public static enum EnumMainInterface {
        /**
         * Twenty entries with ordinals 0 to 19, so Navigation is 0 and MOJI is 19.
         */
        Navigation,FM,AM,USB_Media,Carplay,Carlife ,AC,BT_Phone,Setting,VR,USB_Vedio,USB_Picture,IPod,BTMedia,Launche,APP,ICAR,KUWO,KAOLA,MOJI
    }

    /**
     * 硬按键操作
     */
    public static enum EnumHardOperation {
        /**
         * Thirty-three entries. Inserting one shifts the ordinal of every entry after it.
         */
        back,
        power,
        home,
        media,
        menu,
        max_A_C,
        volume_add ,
        volume_sub ,
        leftUp    ,
        leftDown,
        rightUp,
        rightDown ,
        AC    ,
        innerLoop,
        outsideLoop,
        preDefrost,
        backDefrost,
        onOff ,
        windIncrease  ,
        windDecrease,
        blowHead,
        blowFoot ,
        blowHeadFoot ,
        blowFootDefrost ,
        dual,
        mode,
        telOff,
        telOn,
        volUp,
        volDown,
        source,
        seekUp,
        seekDown
    }

    /**
     * 软按键操作
     */
    public static enum EnumSoftOperation {
        home,back,
        USBMedia_Favorite,USBMedia_Unfavorite, USBMedia_Prev,USBMedia_Play,USBMedia_Pause,USBMedia_Next,USBMedia_Cycle,USBMedia_Shuffle,
        Vedio_Prev,Vedio_Play,Vedio_Pause,Vedio_Next, Pic_Left90,Pic_Right90,Pic_Play,Pic_Pause,Pic_Wallpaper,
        Radio_Favorite,Radio_Unfavorite, Radio_SearchUp,Radio_SearchDown,Radio_Mute,Radio_Unmute,
        BTMedia_Favorite,BTMedia_Unfavorite,BTMedia_Prev,BTMedia_Play,BTMedia_Pause,BTMedia_Next,BTMedia_Cycle,BTMedia_Shuffle,
        IPod_Favorite,IPod_Unfavorite,IPod_Prev,IPod_Play,IPod_Pause,IPod_Next,IPod_Cycle,IPod_Shuffle
    }

    /**
     * An inner class holding only compile-time constants. These are copied into callers at compile
     * time, so a changed value needs callers rebuilt.
     */
    public class SendFrequency{
        /**变化时*/
        public static final int WHEN_CHANGING = 1;
        /**每十分钟*/
        public static final int EVERY_TEN_MINUTES = 2;
        /**每天*/
        public static final int EVERY_DAY = 3;
    }

    /**
     * Data ID strings are plain literals, and nothing in this class ties them to the EventName
     * entries.
     */
    public class DataID {
        public static final String EXTERNAL_CONNECTION = "DataID0019";
        public static final String CURRENT_AUDIO_SOURCE = "DataID0034";
        public static final String HARD_SWITCH_OPERATION = "DataID0036";
    }

    public class EventName {
        public static final String CAN_CONDITION = "CANCondition";
        public static final String AUDIO_SOURCE = "AudioSource";
        public static final String HARD_SW = "HardSW";
    }

}
