/*
 * Constants for managing audio sources: a binder name, activity show and hide flags, ioctl command
 * codes, band-function and audio-mode codes, and the App enum of sources. Each App constant
 * carries a pid, a service name and a binder name, plus a mutable link to a previous App. Because
 * enum constants are single shared instances, the setters and addLast change state that every user
 * of that constant sees. findById turns an ordinal into a constant, returning null when out of
 * range, and getNonNullAppByIndex replaces that null with LAUNCHER.
 */
package com.draroren.autosdk.source;

/**
 * 音源 Source 音源管理工具类
 */
public class SourceConst {

    public static final String IBINDER_SOURCE = "com.draroren.auto.IBINDER_SOURCE";

    public static boolean ACTIVITY_SHOW = true;
    public static boolean ACTIVITY_HIDE = false;

    /**
     * This is the same constant that getNonNullAppByIndex falls back to for an out-of-range index.
     */
    public static final SourceConst.App DEFAULT_APP = App.LAUNCHER;

    // define the function cmd to ioctl
    public static final int IOCTL_FUNCTION_AUDIO1 = 0x0103;
    public static final int IOCTL_FUNCTION_MIC1 = 0x0104;
    public static final int IOCTL_FUNCTION_BTPHONE =  0x0105;
    public static final int IOCTL_FUNCTION_CARPLAY_WBAND =  0x0106;
    public static final int IOCTL_FUNCTION_CARPLAY_NBAND =  0x0107;
    public static final int IOCTL_MEDIA_VOLUME = 0x0109;

    public static final int IOCTL_FM_VOLUME = 0x0110;
    public static final int IOCTL_AM_VOLUME = 0x0111;

    public static final int IOCTL_FUNCTION_WBAND_16K = 0x0123;
    public static final int IOCTL_FUNCTION_NBAND_8k = 0x0124;

    public static final int IOCTL_FUNCTION_MAINVOL_UP = 0x0125;
    public static final int IOCTL_FUNCTION_MAINVOL_DOWN = 0x0126;

    public static final int IOCTL_AUDIO_LOUDNESS_ENABLE = 0x0127;
    public static final int IOCTL_AUDIO_LOUDNESS_DISABLE = 0x0128;

    public static final int IOCTL_TEST_CHECKDEVICE_ENABLE = 0x0129;
    public static final int IOCTL_TEST_CHECKDEVICE_DISABLE = 0x0130;

    public static final int IOCTL_ANDROID_PHONE_VOLUME = 0x0132;
    // define the function
    public static final int FUNCTION_NBAND = 0;
    public static final int FUNCTION_WBAND = 1;
    /**
     * At -1 it sits outside the 0 and 1 band codes, so it cannot be mistaken for either of them.
     */
    public static final int FUNCTION_NULL = -1;

    // audio mode
    public static final int IOCTL_MEDIA_MODE = 0x0001;
    /**
     * The mode codes are 0 and 1, well below the ioctl command codes, which start at 0x0103.
     */
    public static final int IOCTL_BT_MODE = 0x0000;

    /**
     * Declaration order is part of the contract, because findById indexes values() by ordinal.
     * Inserting or reordering constants changes which App an existing index resolves to. An empty
     * service or binder string means the entry has no such name.
     */
    public enum App {
        /** 空 **/
        EMPTY(3, "", ""),
        /** 收音机service **/
        RADIO(3, "com.draroren.auto.RADIO_SERVICE", "com.draroren.auto.IBINDER_RADIO_MANAGER"),
        /** USB音乐service **/
        USB_MUSIC(3, "com.draroren.auto.USB_MUSIC_SERVICE", "com.draroren.auto.IBINDER_USB_MUSIC_MANAGER"),
        /** USB视频service **/
        USB_VIDEO(3, "com.draroren.auto.USB_VIDEO_SERVICE", "com.draroren.auto.IBINDER_USB_VIDEO_MANAGER"),
        /** bt音乐service **/
        BT_MUSIC(3, "com.draroren.auto.BT_MUSIC_SERVICE", "com.draroren.auto.IBINDER_BT_MUSIC_MANAGER"),
        /** BT通话service **/
        BT_PHONE(3, "com.draroren.auto.BT_PHONE_SERVICE", "com.draroren.auto.IBINDER_BT_PHONE_MANAGER"),
        /** IPOD音乐service **/
        IPOD_MUSIC(3, "com.draroren.auto.IPOD_SERVICE", "com.draroren.auto.IBINDER_IPOD_MANAGER"),
        /** 设置service **/
        SETTING(3, "com.draroren.auto.SETTINGS_SERVICE", "com.draroren.auto.IBINDER_SETTINGS_MANAGER"),
        /** carlife音乐service **/
        CARLIFE_MUSIC(3, "com.draroren.auto.CARLIFE_SERVICE", "com.draroren.auto.IBINDER_CARLIFE_MANAGER"),
        /** carplay音乐service **/
        CARPLAY_MUSIC(3, "com.draroren.auto.CARPLAY_SERVICE", "com.draroren.auto.IBINDER_CARPLAY_MANAGER"),
        /** 空调service **/
        AIR(3, "com.draroren.auto.AIR_SERVICE", "com.draroren.auto.IBINDER_AIR_MANAGER"),
        /** 语音VR service **/
        VOICE(3, "com.draroren.auto.VOICE_SERVICE", "com.draroren.auto.IBINDER_VOICE_MANAGER"),
        /** 用户行为service **/
        USER_BEHAVIOR(3, "com.draroren.auto.USER_BEHAVIOR_SERVICE", "com.draroren.auto.IBINDER_USER_BEHAVIOR_MANAGER"),
        /** 倒车service **/
        REVERSE(3, "com.draroren.auto.REVERSING_SERVICE", "com.draroren.auto.IBINDER_REVERSING_MANAGER"),
        /** voice reminder service **/
        VOICE_REMINDER(3, "com.draroren.auto.VOICE_REMINDER_SERVICE", ""),
        /** 酷我音乐 **/
        KUWO_MUSIC(3, "com.draroren.auto.KUWO_MUSIC_SERVICE", "com.draroren.auto.IBINDER_KUWO_MANAGER"),
        /** 考拉FM **/
        KAOLA_FM(3, "com.draroren.auto.KAOLA_FM_SERVICE", "com.draroren.auto.IBINDER_KAOLA_MANAGER"),
        /** 在线音乐 **/
        ONLINE_MUSIC(3, "", ""),
        /** V_CAN **/
        V_CAN(3, "", ""),
        /** Carlife VR **/
        CARLIFE_VR(3, "", ""),
        /** Carlife Phone **/
        CARLIFE_PHONE(3, "", ""),
        /** CarPlay Siri **/
        CARPLAY_SIRI(3, "", ""),
        /** CarPlay Phone **/
        CARPLAY_PHONE(3, "", ""),
        /** Radio Diagnose **/
        RADIO_DIAGNOSE(3, "", ""),
        /** Audio Diagnose **/
        AUDIO_DIAGNOSE(3, "", ""),
        /** Android Bt**/
        ANDROID_BT(3, "", ""),
        /** Navigation **/
        NAVI(3, "", ""),
        /** LAUNCHER **/
        LAUNCHER(3, "", ""),
        /** C核Audio */
        AUTO_CORE(3, "com.draroren.auto.AUTO_CORE_SERVICE", ""),
        /** DVR */
        DVR(3, "com.draroren.auto.DVR_SERVICE", "com.draroren.auto.IBINDER_DVR");

        private static final int SOURCE_RADIO = 0x0; /* 车机音源固定值 */

        private static final int SOURCE_CORE_BOARD = 0x3;
        private int pid;
        private String serviceName;
        private String iBinderName;

        /**
         * Starts as null and is only set through addLast; the value is shared by every holder of
         * this constant.
         */
        private App last;

        private App(int pid, String serviceName, String iBinderName){
            this.pid = pid;
            this.serviceName = serviceName;
            this.iBinderName = iBinderName;
        }

        public int pid() {
            return this.pid;
        }

        public String getServiceName() {
            return this.serviceName;
        }
        /**
         * Replaces the name on the shared constant, so later getServiceName calls anywhere return
         * the new value.
         */
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
        public String getiBinderName() {
            return this.iBinderName;
        }
        /**
         * Like setServiceName, this changes the shared constant rather than a copy.
         */
        public void setiBinderName(String iBinderName) {
            this.iBinderName = iBinderName;
        }

        public App getLast() {
            return this.last;
        }

        /**
         * Only a direct link to itself is rejected, and in that case last keeps its old value. Any
         * other argument, including null, overwrites the previous link. Example:
         * RADIO.addLast(BT_MUSIC) returns true and RADIO.getLast() is then BT_MUSIC, while
         * RADIO.addLast(RADIO) returns false.
         */
        public boolean addLast(App last) {
            if (last == this) {
                return false;
            }

            this.last = last;
            return true;
        }

        /**
         * The 30 constants occupy indices 0 to 29, so findById(0) is EMPTY, findById(1) is RADIO
         * and findById(27) is LAUNCHER. A negative index or one of 30 or more throws inside
         * values()[index], and the catch turns that into null.
         */
        public static App findById(int index) {
            try {
                return App.values()[index];
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Callers get a usable App without a null check. Example: -1 and 30 both resolve to
         * LAUNCHER, and so does 27, so the result alone cannot show whether the fallback was used.
         */
        public static App getNonNullAppByIndex(int index) {
            App app = findById(index);
            if (null == app) {
                return LAUNCHER;
            }
            return app;
        }
    }
}
