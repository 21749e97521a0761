/*
 * Central table of audio-source constants: ioctl function codes, warning-state codes, and the App
 * enum that names every audio source with its pid, service action and binder name. An App's
 * ordinal is its numeric id, because findById indexes values() directly, so inserting or
 * reordering constants changes which app an id maps to. Each App constant is a process-wide
 * singleton carrying mutable state: its service and binder names and a link to the previous
 * source. The static classifier methods sort apps into overlapping groups (USB, assist, phone,
 * voice, media, loop, memory, main) and log and return false for null.
 */
package com.draroren.autosdk.source;

import com.draroren.autosdk.util.LogUtil;

public class SourceConst {

    public static final String IBINDER_SOURCE = "com.draroren.auto.IBINDER_SOURCE";
    private static final String TAG = SourceConst.class.getSimpleName();
    /**
     * These two flags are not final, so their values are whatever was last assigned at runtime;
     * they start as true and false.
     */
    public static boolean ACTIVITY_SHOW = true;
    public static boolean ACTIVITY_HIDE = false;
    public static final int AUDIO_CONNECTION_STATE = 1;
    public static final int AUDIO_DISCONNECTION_STATE = 0;
    /**
     * getNonNullAppByIndex names LAUNCHER itself rather than reading this field, so changing
     * DEFAULT_APP does not change that fallback.
     */
    public static final App DEFAULT_APP = App.LAUNCHER;
    public static final int IOCTL_FUNCTION_AUDIO1 = 0x0103;
    public static final int IOCTL_FUNCTION_MIC1 = 0x0104;
    public static final int IOCTL_FUNCTION_BTPHONE = 0x0105;
    public static final int IOCTL_FUNCTION_CARPLAY_WBAND = 0x0106;
    public static final int IOCTL_FUNCTION_CARPLAY_NBAND = 0x0107;
    /**
     * Derived from the narrow-band code: 0x0107 + 2 gives 0x0109.
     */
    public static final int IOCTL_MEDIA_VOLUME = IOCTL_FUNCTION_CARPLAY_NBAND + 2;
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
    /**
     * Derived from the check-device-disable code: 0x0130 + 2 gives 0x0132, in hex like the other
     * codes.
     */
    public static final int IOCTL_ANDROID_PHONE_VOLUME = IOCTL_TEST_CHECKDEVICE_DISABLE + 2;
    /**
     * Band selectors; FUNCTION_NULL (-1) lies outside both valid bands.
     */
    public static final int FUNCTION_NBAND = 0x00;
    public static final int FUNCTION_WBAND = 0x01;
    public static final int FUNCTION_NULL = -1;
    public static final int IOCTL_MEDIA_MODE = 0x0001;
    public static final int IOCTL_BT_MODE = 0x0000;
    public static final int AUDIO_LEVLE_2 = 0x02;
    public static final int AUDIO_LEVLE_1 = 0x01;


    /**
     * The codes are not contiguous (0 to 2, 16 to 22, 32 to 54, then 255), so they cannot serve as
     * array indexes without range checks.
     */
    public static final class AudioWarningState {

        public static final int EXTERNAL_TEXT = 255;
        public static final int SERVICE_UNAVAILABLE = 54;
        public static final int CHECK_DEVICE_FOR_PANDORA = 53;
        public static final int NO_MORE_SKIPS = 52;
        public static final int NO_STATION = 51;
        public static final int NO_SERVICE = 50;
        public static final int CH_UNAVAILABLE = 49;
        public static final int PLEASE_EJECT_DISC = 48;
        public static final int PLEASE_WAIT = 47;
        public static final int OTHER_ERROR = 46;
        public static final int CHECK_DEVICE = 45;
        public static final int NO_USB = 44;
        public static final int IPOD_IS_NOT_CONNECTED = 43;
        public static final int THERE_IS_NO_SONG = 42;
        public static final int NO_AUDIO_FILE = 41;
        public static final int REGION_INVALID = 40;
        public static final int DISC_READ_ERROR = 39;
        public static final int UNPLAYABLE_FILE = 38;
        public static final int READING_IPOD = 37;
        public static final int READING_USB_MEMORY = 36;
        public static final int READING_DISC = 35;
        public static final int EJECTING_DISC = 34;
        public static final int LOADING_DISC = 33;
        public static final int NO_DISC = 32;
        public static final int LOADING = 22;
        public static final int OFF_AIR = 21;
        public static final int CH_UNAUTHORIZED = 20;
        public static final int NO_SIGNAL = 19;
        public static final int CHECK_ANTENNA = 18;
        public static final int RECEIVABLE_LIST_UPDATING = 17;
        public static final int AUTO_PRESETTING = 16;
        public static final int EXTERNAL_SOUND = 2;
        public static final int AUDIO_OFF = 1;
        public static final int NONDISPLAY = 0;
    }


    /**
     * There are 39 constants, so valid ids run from 0 (EMPTY) to 38 (TOOLS), and each constant's
     * id equals its declaration position.
     */
    public enum App {
        /**
         * EMPTY has id 0 and is what getLast returns when no previous source was recorded.
         */
        EMPTY(App.SOURCE_CORE_BOARD, "", ""),
        RADIO(App.SOURCE_CORE_BOARD, "com.draroren.auto.RADIO_SERVICE", "com.draroren.auto.IBINDER_RADIO_MANAGER"),
        USB_MUSIC(App.SOURCE_CORE_BOARD, "com.draroren.auto.USB_MUSIC_SERVICE", "com.draroren.auto.IBINDER_USB_MUSIC_MANAGER"),
        USB_VIDEO(App.SOURCE_CORE_BOARD, "com.draroren.auto.USB_VIDEO_SERVICE", "com.draroren.auto.IBINDER_USB_VIDEO_MANAGER"),
        BT_MUSIC(App.SOURCE_CORE_BOARD, "com.draroren.auto.BT_MUSIC_SERVICE", "com.draroren.auto.IBINDER_BT_MUSIC_MANAGER"),
        BT_PHONE(App.SOURCE_CORE_BOARD, "com.draroren.auto.BT_PHONE_SERVICE", "com.draroren.auto.IBINDER_BT_PHONE_MANAGER"),
        IPOD_MUSIC(App.SOURCE_CORE_BOARD, "com.draroren.auto.IPOD_SERVICE", "com.draroren.auto.IBINDER_IPOD_MANAGER"),
        SETTING(App.SOURCE_CORE_BOARD, "com.draroren.auto.SETTINGS_SERVICE", "com.draroren.auto.IBINDER_SETTINGS_MANAGER"),
        CARLIFE_MUSIC(App.SOURCE_CORE_BOARD, "com.draroren.auto.CARLIFE_SERVICE", "com.draroren.auto.IBINDER_CARLIFE_MANAGER"),
        CARPLAY_MUSIC(App.SOURCE_CORE_BOARD, "com.draroren.auto.CARPLAY_SERVICE", "com.draroren.auto.IBINDER_CARPLAY_MANAGER"),
        AIR(App.SOURCE_CORE_BOARD, "com.draroren.auto.AIR_SERVICE", "com.draroren.auto.IBINDER_AIR_MANAGER"),
        VOICE(App.SOURCE_CORE_BOARD, "com.draroren.auto.VOICE_SERVICE", "com.draroren.auto.IBINDER_VOICE_MANAGER"),
        USER_BEHAVIOR(App.SOURCE_CORE_BOARD, "com.draroren.auto.USER_BEHAVIOR_SERVICE", "com.draroren.auto.IBINDER_USER_BEHAVIOR_MANAGER"),
        REVERSE(App.SOURCE_CORE_BOARD, "com.draroren.auto.REVERSING_SERVICE", "com.draroren.auto.IBINDER_REVERSING_MANAGER"),
        VOICE_REMINDER(App.SOURCE_CORE_BOARD, "com.draroren.auto.VOICE_REMINDER_SERVICE", ""),
        KUWO_MUSIC(App.SOURCE_CORE_BOARD, "com.draroren.auto.KUWO_MUSIC_SERVICE", "com.draroren.auto.IBINDER_KUWO_MANAGER"),
        KAOLA_FM(App.SOURCE_CORE_BOARD, "com.draroren.auto.KAOLA_FM_SERVICE", "com.draroren.auto.IBINDER_KAOLA_MANAGER"),

        /**
         * From ONLINE_MUSIC through LAUNCHER the service and binder names are empty strings;
         * VOICE_REMINDER and AUTO_CORE have a service name but an empty binder name.
         */
        ONLINE_MUSIC(App.SOURCE_CORE_BOARD, "", ""),
        V_CAN(App.SOURCE_CORE_BOARD, "", ""),
        CARLIFE_VR(App.SOURCE_CORE_BOARD, "", ""),
        CARLIFE_PHONE(App.SOURCE_CORE_BOARD, "", ""),
        CARPLAY_SIRI(App.SOURCE_CORE_BOARD, "", ""),
        CARPLAY_PHONE(App.SOURCE_CORE_BOARD, "", ""),
        RADIO_DIAGNOSE(App.SOURCE_CORE_BOARD, "", ""),
        AUDIO_DIAGNOSE(App.SOURCE_CORE_BOARD, "", ""),
        ANDROID_BT(App.SOURCE_CORE_BOARD, "", ""),
        NAVI(App.SOURCE_CORE_BOARD, "", ""),
        LAUNCHER(App.SOURCE_CORE_BOARD, "", ""),
        AUTO_CORE(App.SOURCE_CORE_BOARD, "com.draroren.auto.AUTO_CORE_SERVICE", ""),
        DVR(App.SOURCE_CORE_BOARD, "com.draroren.auto.DVR_SERVICE", "com.draroren.auto.IBINDER_DVR_MANAGER"),
        XIAOCHEN_FM(App.SOURCE_CORE_BOARD, "com.draroren.auto.XIAOCHEN_FM_SERVICE", "com.draroren.auto.IBINDER_XIAOCHEN_FM_MANAGER"),
        ONLINE_VIDEO(App.SOURCE_CORE_BOARD, "com.draroren.auto.ONLINE_VIDEO_SERVICE", "com.draroren.auto.IBINDER_ONLINE_VIDEO_MANAGER"),
        KUWO_MV(App.SOURCE_CORE_BOARD, "com.draroren.auto.KUWO_MV_SERVICE", "com.draroren.auto.IBINDER_KUWO_MV_MANAGER"),
        CB_KTV(App.SOURCE_CORE_BOARD, "com.draroren.auto.CB_KTV_SERVICE", "com.draroren.auto.IBINDER_KTV_MANAGER"),
        TINGSHU(App.SOURCE_CORE_BOARD, "com.draroren.auto.TINGSHU_MEIDA_SERVICE", "com.draroren.auto.IBINDER_TINGSHU_MANAGER"),
        KUGOU_MUSIC(App.SOURCE_CORE_BOARD, "com.draroren.auto.KUGOU_MUSIC_SERVICE", "com.draroren.auto.IBINDER_KUGOU_MANAGER"),
        AUDIO(App.SOURCE_CORE_BOARD, "com.draroren.auto.AUDIO_SERVICE", "com.draroren.auto.IBINDER_AUDIO"),
        INPUT(App.SOURCE_CORE_BOARD, "com.draroren.auto.INPUT_SERVICE", "com.draroren.auto.IBINDER_INPUT_MANAGER"),
        TOOLS(App.SOURCE_CORE_BOARD, "com.draroren.auto.TOOLS_SERVICE", "com.draroren.auto.IBINDER_TOOLS_MANAGER");

        /**
         * These are compile-time constants, so App.SOURCE_CORE_BOARD is inlined as 3 in the
         * constant list above even though it is declared later; the qualified name avoids the
         * illegal forward reference a simple name would be. Every constant is built with pid 3.
         */
        private static final int SOURCE_RADIO = 0;
        private static final int SOURCE_CORE_BOARD = 3;
        private int pid;
        private String serviceName;
        private String iBinderName;
        /**
         * The previous source recorded for this constant; null until addLast is first called, and
         * shared by every caller in the process.
         */
        private App last;

        /**
         * 构造App
         *
         * @param pid    所在pid
         * @param aidl   aidl接口名称
         * @param binder ibinder名称
         */
        App(int pid, String aidl, String binder) {
            this.pid = pid;
            this.serviceName = aidl;
            this.iBinderName = binder;
        }

        /**
         * 获取pid
         *
         * @return pid
         */
        public int pid() {
            return pid;
        }

        public String getServiceName() {
            return serviceName;
        }

        /**
         * Because enum constants are singletons, this changes the service name seen by all code
         * that uses this constant.
         */
        public void setServiceName(String name) {
            this.serviceName = name;
        }

        public String getiBinderName() {
            return iBinderName;
        }

        /**
         * Like setServiceName, this changes the binder name for every user of this constant.
         */
        public void setiBinderName(String name) {
            this.iBinderName = name;
        }

        /**
         * 获取上一次的source，如果没有返回empty
         *
         * @return last
         */
        public App getLast() {
            // Callers never get null: an unset last becomes EMPTY.
            App temp = last != null ? last : App.EMPTY;
            LogUtil.i(TAG, "getLast is : " + temp);
            return temp;
        }

        /**
         * 保存上一次的source
         *
         * @param last last source
         * @return 保存成功返回true，否则false
         */
        public boolean addLast(App last) {
            // A source cannot be recorded as its own predecessor; the call returns false and keeps
            // the earlier value. Null is accepted and clears the link, so getLast then yields
            // EMPTY.
            if (last == this) {
                return false;
            }

            this.last = last;
            return true;
        }

        /**
         * 根据id获取source
         *
         * @param id id
         * @return source
         */
        public static App findById(int id) {
            try {
                // values() returns the constants in declaration order, so findById(27) is
                // LAUNCHER; an id below 0 or above 38 throws ArrayIndexOutOfBoundsException, which
                // is caught and turned into null.
                return App.values()[id];
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * 根据id获取非空 source
         *
         * @param id id
         * @return source
         */
        public static App getNonNullAppByIndex(int id) {
            // For example id 50 gives null from findById, so LAUNCHER is returned instead.
            App compatApp = findById(id);
            if (null == compatApp) {
                compatApp = LAUNCHER;
            }

            return compatApp;
        }

        public static boolean isUsbAudio(App app) {
            // The null check must come first, since a switch on a null enum throws
            // NullPointerException.
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }
            // There is no default branch: any constant not listed falls out of the switch and gets
            // false. USB_VIDEO is not counted as USB audio.
            switch (app) {
                case USB_MUSIC:
                case IPOD_MUSIC: {
                    return true;
                }
            }

            return false;

        }

        public static boolean isAssistAudio(App app) {
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }
            switch (app) {
                // NAVI is the only source counted as assist audio.
                case NAVI: {
                    return true;
                }
            }

            return false;
        }

        public static boolean isPhoneType(App app) {
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }
            // CARLIFE_PHONE and ANDROID_BT are not in this set, so they return false.
            switch (app) {
                case BT_PHONE:
                case CARPLAY_PHONE: {
                    return true;
                }
            }

            return false;
        }

        public static boolean isVoiceType(App app) {
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }
            // VOICE_REMINDER is not in this set, so it returns false.
            switch (app) {
                case VOICE:
                case CARLIFE_VR:
                case CARPLAY_SIRI: {
                    return true;
                }
            }

            return false;
        }

        public static boolean isMediaAudio(App app) {
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }
            // EMPTY is included, so having no source counts as media audio; RADIO and KUGOU_MUSIC
            // are excluded here although isMainSource accepts them.
            switch (app) {
                case USB_MUSIC:
                case IPOD_MUSIC:
                case EMPTY:
                case USB_VIDEO:
                case BT_MUSIC:
                case KUWO_MUSIC:
                case KAOLA_FM:
                case XIAOCHEN_FM:
                case ONLINE_VIDEO:
                case KUWO_MV:
                case CB_KTV:
                case TINGSHU: {
                    return true;
                }
            }

            return false;
        }


        public static boolean isLoopSource(App app) {
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }
            // IPOD_MUSIC and KUWO_MUSIC are left out, so they return false here even though both
            // are main sources.
            switch (app) {
                case USB_MUSIC:
                case BT_MUSIC:
                case KAOLA_FM:
                case TINGSHU:
                case RADIO:
                case KUGOU_MUSIC: {
                    return true;
                }
            }

            return false;
        }

        public static boolean isMemerySource(App app) {
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }
            // The loop set plus USB_VIDEO; every memory source is also a main source.
            switch (app) {
                case USB_MUSIC:
                case USB_VIDEO:
                case BT_MUSIC:
                case KAOLA_FM:
                case TINGSHU:
                case RADIO:
                case KUGOU_MUSIC: {
                    return true;
                }
            }

            return false;
        }

        /**
         * 是否主要声源
         *
         * @param app app
         * @return 主要声源返回true
         */
        public static boolean isMainSource(App app) {
            if (null == app) {
                LogUtil.e(TAG, "app is null");
                return false;
            }

            // The isMediaAudio set without EMPTY, plus RADIO and KUGOU_MUSIC. For example EMPTY is
            // media but not main, while RADIO is main but not media.
            switch (app) {
                case USB_MUSIC:
                case IPOD_MUSIC:
                case USB_VIDEO:
                case BT_MUSIC:
                case KUWO_MUSIC:
                case KAOLA_FM:
                case XIAOCHEN_FM:
                case ONLINE_VIDEO:
                case KUWO_MV:
                case CB_KTV:
                case TINGSHU:
                case RADIO:
                case KUGOU_MUSIC: {
                    return true;
                }
            }

            return false;
        }

    }
}
