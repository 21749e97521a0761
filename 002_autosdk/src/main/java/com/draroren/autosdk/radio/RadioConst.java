/*
 * Holds the integer band codes, default tuning values, FM and AM frequency limits, and the names
 * used to find the radio service.
 */
package com.draroren.autosdk.radio;

public class RadioConst {
    /**
     * Class bands type
     *
     */
    public static final class RadioBandType {
        /**
         * Band codes run from 1 to 5, with AM bands before FM bands; no band uses 0.
         */
        public static final int AM1 = 1;
        public static final int AM2 = 2;
        public static final int FM1 = 3;
        public static final int FM2 = 4;
        public static final int FM3 = 5;
    }

    /**
     * Class default frequency
     *
     */
    public static final float RADIO_FREQ = 87.9F;
    public static final boolean RADIO_STEREO = false;
    public static final boolean RADIO_EFFECTIVE = false;

    /**
     * Class frequency limits
     *
     */
    public static final double RADIO_MAX_FM_FREQUENCY = 108.0;
    /**
     * FM limits are doubles while AM limits are whole numbers; the default 87.9 lies inside the FM
     * range.
     */
    public static final double RADIO_MIN_FM_FREQUENCY = 87.0;
    public static final int RADIO_MAX_AM_FREQUENCY = 1629;
    public static final int RADIO_MIN_AM_FREQUENCY = 531;

    /**
     * Class constant name
     *
     */
    public static final String RADIO_SERVICE = "com.draroren.auto.RADIO_SERVICE";
    public static final String IBINDER_RADIO = "com.draroren.auto.IBINDER_RADIO";
    /**
     * RadioProxy looks up the manager binder under this name.
     */
    public static final String IBINDER_RADIO_MANAGER = "com.draroren.auto.IBINDER_RADIO_MANAGER";
    /**
     * Taken from the IRadioManager class name when the class loads, not written as a literal.
     */
    public static final String IBINDER_RADIO_ACTION = IRadioManager.class.getName();
}
