/*
 * Holds shared popup constants: durations in milliseconds, the CAN_SHOW/CANNOT_SHOW codes returned
 * by PopupRequest.showPopup, two binder name strings, and the Popup enum. Each Popup pairs a rank
 * in 0–2 with a display duration, and findByIndex maps an ordinal back to a constant.
 */
package com.draroren.autosdk.popup.constant;

public class PopupConst {
    
    public static final long DURATION_POPUP_ALWAYS = 0;
    public static final long DURATION_POPUP_SHORT = 3000;
    public static final long DURATION_POPUP = 5000;
    /**
     * Added to DURATION_POPUP to form DURATION_POPUP_RADIO.
     */
    public static final long PREVENT_DISPLAY_LEAK = 1000;
    
    /**
     * 5000 + 1000 = 6000 ms.
     */
    public static final long DURATION_POPUP_RADIO = DURATION_POPUP+PREVENT_DISPLAY_LEAK;
    
    /**
     * Integer results of PopupRequest.showPopup: 1 when PopupProxy allows display now, 0
     * otherwise.
     */
    public static final int CAN_SHOW = 1;
    public static final int CANNOT_SHOW = 0;

    public static final String IBINDER_POPUP            = "com.draroren.auto.IBINDER_POPUP";
    public static final String IBINDER_POPUPMANAGER     = "com.draroren.auto.IBINDER_POPUPMANAGER";

    /**
     * popup类型，包含优先级和显示时长
     */
    public enum Popup {
        /**
         * WARN alone has rank 0; CALL and POWER_OFF have rank 1; every other type has rank 2.
         */
        WARN                                        (0, DURATION_POPUP_SHORT),
        CALL                                        (1, DURATION_POPUP_ALWAYS),
        PAIR_REQUEST                                (2, DURATION_POPUP_ALWAYS),
        
        NOTIFICATION_SHORT                          (2, DURATION_POPUP_SHORT),
        NOTIFICATION_ALWAYS                         (2, DURATION_POPUP_ALWAYS),
        
        USB_ATTACHED                                (2, DURATION_POPUP_SHORT),
        AIR_CONDITION                               (2, DURATION_POPUP_SHORT),
        USB_MUSIC                                   (2, DURATION_POPUP_SHORT),
        IPOD_MUSIC                                  (2, DURATION_POPUP_SHORT),
        IPOD_CONNECT_STATE                          (2, DURATION_POPUP_SHORT),
        IPOD_MUSIC_LIST                             (2, DURATION_POPUP_SHORT),
        BT_MUSIC                                    (2, DURATION_POPUP_SHORT),
        RADIO                                       (2, DURATION_POPUP_SHORT),
        
        SETTING_WIFI                                (2, DURATION_POPUP_SHORT),
        SETTING_TCU                                 (2, DURATION_POPUP_SHORT),
        SETTING_WIFI_OPERATE                        (2, DURATION_POPUP_ALWAYS),
        SETTING_DRIVE_SAFETY                        (2, DURATION_POPUP_ALWAYS),
        SETTING_RECOVER                             (2, DURATION_POPUP_ALWAYS),
        SETTING_ERROR_LOG                           (2, DURATION_POPUP_ALWAYS),
        SETTING_SOUND_EFFECT                        (2, DURATION_POPUP_SHORT),
        
        AUTOCORE_VOLUME                             (2, DURATION_POPUP_SHORT),
        USB_SUPPORT                                 (2, DURATION_POPUP_SHORT),
        POWER_OFF                                   (1, DURATION_POPUP_ALWAYS),
        
        SMART_REFUELING                             (2, DURATION_POPUP_ALWAYS),
        OTA                                         (2, DURATION_POPUP_ALWAYS),
        USER_CENTER                                 (2, DURATION_POPUP_ALWAYS),
        KUWO                                        (2, DURATION_POPUP_ALWAYS),
        APP_STORE                                   (2, DURATION_POPUP_ALWAYS),
        SMART_HOME                                  (2, DURATION_POPUP_ALWAYS),
        INSTRUMENT                                  (2, DURATION_POPUP_ALWAYS),
        
        JOURNEY_DIARY                               (2, DURATION_POPUP),
        DVR_AUTO_TIME_SETING_CLOSED                 (2, DURATION_POPUP_RADIO),
        ;

        /**
         * Milliseconds; DURATION_POPUP_ALWAYS (0) keeps the popup until it is hidden.
         */
        private long duration;
        private int rank;
        
        /**
         * @param rank [0-2]
         * @param duration set 0 as the popup rank will always display till it is hidden
         */
        Popup(int rank, long duration) {
            this.rank = rank;
            this.duration = duration;
        }
        
        public int getRank() {
            return rank;
        }
        
        public long getDuration() {
            return duration;
        }

        /**
         * NO EXCEPTION THROWN, return null if param out of range. Check by yourself by the way
         */
        public final static Popup findByIndex(int index) {
            // The index is the declaration order (ordinal), so inserting or reordering constants
            // changes which Popup an index maps to; for example index 3 is NOTIFICATION_SHORT.
            try {
                // A negative index or one of values().length or more raises
                // ArrayIndexOutOfBoundsException, turned into null below.
                return Popup.values()[index];
                
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
        }
    }
}
