/*
 * Shared constants for the Bluetooth part of the SDK. They define string names for binder and
 * service entries, plus int codes grouped by music and phone use.
 */
package com.draroren.autosdk.bt;

public class BTConst {
    /**
     * Contacts, music and phone each have both a binder name and a service name, but BT_SERVICE
     * below has no binder counterpart.
     */
    public static final String IBINDER_BT_MUSIC_MANAGER = "com.draroren.auto.IBINDER_BT_MUSIC_MANAGER";
    public static final String IBINDER_BT_CONTACTS_MANAGER = "com.draroren.auto.IBINDER_BT_CONTACTS_MANAGER";
    public static final String IBINDER_BT_PHONE_MANAGER = "com.draroren.auto.IBINDER_BT_PHONE_MANAGER";

    public static final String BT_CONTACTS_SERVICE = "com.draroren.auto.BT_CONTACTS_SERVICE";
    public static final String BT_MUSIC_SERVICE = "com.draroren.auto.BT_MUSIC_SERVICE";
    public static final String BT_SERVICE = "com.draroren.auto.BT_SERVICE";
    public static final String BT_PHONE_SERVICE = "com.draroren.auto.BT_PHONE_SERVICE";

    /**
     * PLAY shares the value 1 with Phone.INCOMING, so an int code only has meaning once the
     * receiver knows which group it belongs to.
     */
    public static class Music {
        public static final int PLAY = 1;
    }

    /**
     * Call states, audio path switches and in-call actions are numbered 0 through 9 with no
     * repeats, so a single int can carry any of them.
     */
    public static class Phone {
        /**
         * Call state
         */
        public static final int UNKOWN = 0;
        public static final int INCOMING = 1;
        public static final int IN_CALL = 2;
        public static final int OUT_GOING = 3;

        /* according to state (incall or outgoing or no call )then can swith the path */
        public static final int USE_HANDSET_DA_PHONE = 4;
        public static final int USE_HANDSET_PHONE_DA = 5;

        /**
         * In call action
         */
        public static final int END_CALL = 6;
        public static final int DECLINE = 7;
        public static final int ANSWER = 8;
        public static final  int MIC_MUTE_TOOGLE = 9;
    }
}
