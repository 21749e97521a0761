/*
 * Defines string keys, several duration values and an enum of popup kinds. Each kind carries a
 * rank and one of those durations, and findByIndex turns an int ordinal back into a kind.
 */
package com.draroren.autosdk.popup.constant;

public class PopupConst {
    public static final String IBINDER_POPUP = "com.draroren.auto.IBINDER_POPUP";
    public static final String IBINDER_POPUPMANAGER = "com.draroren.auto.IBINDER_POPUPMANAGER";
    public static final long DURATION_POPUP_ALWAYS = 0L;
    public static final long DURATION_POPUP_SHORT = 3000L;
    public static final long DURATION_POPUP = 5000;
    public static final long PREVENT_DISPLAY_LEAK = 1000;

    /**
     * Each constant pairs a rank with one of the duration constants above. Ordinals follow
     * declaration order, so inserting or reordering constants changes which kind a given int maps
     * to.
     */
    public enum Popup {
        // @formatter:off
        WARN(0,DURATION_POPUP_SHORT),
        CALL(1,DURATION_POPUP_ALWAYS),
        PAIR_REQUEST(2,DURATION_POPUP_ALWAYS),
        NOTIFICATION_SHORT(2,DURATION_POPUP_SHORT),
        NOTIFICATION_ALWAYS(2,DURATION_POPUP_ALWAYS),
        USB_ATTACHED(2,DURATION_POPUP_SHORT),
        AIR_CONDITION(2,DURATION_POPUP_SHORT),
        USB_MUSIC(2,DURATION_POPUP_SHORT),
        IPOD_MUSIC(2,DURATION_POPUP_SHORT),
        IPOD_CONNECT_STATE(2,DURATION_POPUP_SHORT),
        IPOD_MUSIC_LIST(2,DURATION_POPUP_SHORT),
        BT_MUSIC(2,DURATION_POPUP_SHORT),
        RADIO(2,DURATION_POPUP_SHORT),
        SETTING_WIFI(2,DURATION_POPUP_SHORT),
        SETTING_TCU(2,DURATION_POPUP_SHORT),
        SETTING_WIFI_OPERATE(2,DURATION_POPUP_ALWAYS),
        SETTING_DRIVE_SAFETY(2,DURATION_POPUP_ALWAYS),
        SETTING_RECOVER(2,DURATION_POPUP_ALWAYS),
        SETTING_ERROR_LOG(2,DURATION_POPUP_ALWAYS),
        AUTOCORE_VOLUME(2,DURATION_POPUP_SHORT),
        USB_SUPPORT(2,DURATION_POPUP_SHORT),
        POWER_OFF(1,DURATION_POPUP_ALWAYS);
        // @formatter:on

        private int rank;
        private long duration;

        private Popup(int rank, long duration) {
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
         * Looks up values() by ordinal and returns null for a negative or too-large index; with
         * the 22 constants here, 0 gives WARN, 21 gives POWER_OFF and 22 gives null.
         */
        public static final Popup findByIndex(int index) {
            try {
                return Popup.values()[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                return null;
            }
        }
    }


}
