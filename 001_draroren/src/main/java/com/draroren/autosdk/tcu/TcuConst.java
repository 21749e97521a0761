/*
 * Defines integer and string constants for a TCU: five state codes, data monitor IDs and names,
 * and type and control codes. Only static final fields are declared, so nothing here runs or keeps
 * state.
 */
package com.draroren.autosdk.tcu;

public class TcuConst {
    /**
     * The state codes run from 0 to 4 and must stay distinct.
     */
    public static final int TCU_DISCONNECTED = 0;
    public static final int TCU_REGISTERED = 1;
    public static final int TCU_SIGNAL_CHANGE = 2;
    public static final int TCU_ABNORMAL = 3;
    public static final int START_REGISTER = 4;

    public class DataMonitor {
        public static final String TCU_NETWORK_STRENGTH_ID = "DataID0012";
        public static final String NETWORK_ID = "DataID0013";
        public static final int EVENT_TYPE_IMMEDIATE = 1;
        public static final String TCU_NETWORK_STRENGTH_NAME = "Strength";
        public static final String NETWORK_NAME = "Carrier";
    }

    public class Common{
        public static final int TYPE_WIN = 0x81;
        public static final int TYPE_SKY = 0x82;
        /**
         * 0xff differs from both the open and close values.
         */
        public static final int NO_CONTROL  = 0xff;
        public static final int CONTROL_OPEN  = 0x64;
        public static final int CONTROL_CLOSE  = 0x00;
    }
}
