/*
 * Groups the vehicle SDK's shared constants: binder and broadcast action and extra string keys,
 * equipment and climate enums, default lighting values, and integer codes for vehicle type, turn
 * signals and malfunctions. Two enum lookups, DayNight.find and AutoType.find, turn a raw int into
 * an enum constant by its declaration position. Both fall back to a default when the int is out of
 * range, so the order of constants in those enums is part of the contract with whatever sends
 * those ints.
 */
package com.draroren.autosdk.vehicle;

/**
 * Auto Constants
 */

public class VehicleConst
{
    public final static String IBINDER_VEHICLE = "com.draroren.auto.IBINDER_VEHICLE";
    public enum VehicleEquipment {SKYLIGHT, HIGH_BEAMS, LOW_BEAMS, ALARM_BEAMS}
    public static class Air
    {
        public enum WindDirection {
            BELOW, MIDDLE_ABOVE, MIDDLE_BELOW, ALL
        }

        public enum AirMode {
            REFRIGERATION, HEATING
        }

        public enum WindSpeed {
            ONE, TWO, THREE, FOUR
        }
    }
    public static class Ill
    {
        public final static String ACTION_DAY_NIGHT_MODE = "com.draroren.auto.ACTION_DAY_NIGHT_MODE";
        public final static String EXTRA_BE_AT_NIGHT = "com.draroren.auto.EXTRA_BE_AT_NIGHT";
        public final static String EXTRA_BRIGHTNESS_VALUE = "com.draroren.auto.EXTRA_BRIGHTNESS_VALUE";

        public static enum DayNight {
            DAY, NIGHT;
            /**
             * Maps an int by ordinal position: find(1) gives NIGHT, while find(-1) or find(2) fail
             * the range check and give DAY rather than throwing.
             */
            public static DayNight find(int v) {
                final DayNight[] dNs = DayNight.values();
                if(v >= 0 && v < dNs.length) {
                    return dNs[v];
                }
                return DAY;
            }
        }

        public static final class Default {
            /**
             * Default day/night mode, the same constant that DayNight.find falls back to for an
             * out-of-range int.
             */
            public static final DayNight DAY_NIGHT = DayNight.DAY; //Day
            public static final int CONTRAST = 6;
            public static final int BL_BRIGHTNESS = 10;
        }
    }

    public static class VehicleData
    {
        /**
         * Fallback type that AutoType.find returns when an int has no matching constant.
         */
        public static final AutoType AUTO_TYPE = AutoType.MC531;

        public static final boolean ACC_STATE = true;
        public static final boolean PARKING_STATE = false;
        public static final String ACTION_POWER_STATE=  "com.draroren.auto.ACTION_POWER_STATE";
        public static final String EXTRA_POWER_STATE= "com.draroren.auto.EXTRA_POWER_STATE";
        public static final String ACTION_VEHICLE_SPEED=  "com.draroren.auto.ACTION_VEHICLE_SPEED";
        public static final String EXTRA_VEHICLE_SPEED= "com.draroren.auto.EXTRA_VEHICLE_SPEED";
        public static final String ACTION_ACC_STATE=  "com.draroren.auto.ACTION_ACC_STATE";
        public static final String EXTRA_ACC_STATE= "com.draroren.auto.EXTRA_ACC_STATE";
        public static final String ACTION_PARKING_STATE=  "com.draroren.auto.ACTION_PARKING_STATE";
        public static final String EXTRA_PARKING_STATE= "com.draroren.auto.EXTRA_PARKING_STATE";

        public static final String ACTION_B_PLUS_OFF =  "com.draroren.auto.ACTION_B_PLUS_OFF";
        public static final String ACTION_SAFETY_LOCK =  "com.draroren.auto.ACTION_SAFETY_LOCK";
        public static final int ALARM_SIZE = 42;
        public static enum AutoType {
            MC531, MC322;
            /**
             * Indexes values() directly and relies on the exception for any out-of-range input,
             * negative or too large: find(1) gives MC322, while find(7) or find(-1) give
             * AUTO_TYPE, currently MC531. Reordering or inserting constants changes which int maps
             * to which type.
             */
            public static final AutoType find(int value) {try {
                return values()[value];
            } catch (ArrayIndexOutOfBoundsException e){
                return AUTO_TYPE;
            }
            }
            @Override public String toString() {
                // Only MC531 prints as its bare digits "531"; every other constant prints its enum
                // name, for example "MC322".
                return MC531 == this ? "531": super.toString();
            }
        }
        /**
         * Gear Pid enum.
         */
        public static enum Gear {
            /**
             * Each pid currently equals the constant's ordinal, OFF 0 through B 7, but only pid is
             * the declared code, so callers should read pid() rather than ordinal().
             */
            OFF(0x00), P(0x01), R(0x02), N(0x03), D(0x04), S(0x05), L(0x06), B(0x07);
            private int pid;
            Gear(int pid) {this.pid = pid;}
            public int pid(){return pid;}
        }
    }

    /**
     * Non-static inner class used only as a namespace; its members are compile-time constants, so
     * they are read as VehicleConst.VehicleType.D322 with no instance needed.
     */
    public class VehicleType
    {
        public static final int INVALID = -1;
        public static final int D531_MC17 = 0;
        public static final int D322 =8;
        public static final String VHD60 = "VHD60";
        public static final String DNTC = "DNTC";
        public static final String VHT90 = "VHT90";
    }

    public class TurnLight
    {
        public static final int OFF = 0;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int DOUBLE_FLASH = 3;
    }
    public class VehicleMalfunction
    {
        public static final int HYDRAULIC_OIL_DETECTED_00H = 0x00;//液力油检测
        public static final int DETECTION_ENGINE_01H = 0x01;//发动机的检测
        public static final int VDC_DETECTION_02H = 0x02;
        public static final int EPS_DETECTION_03H = 0x03;
        public static final int ABS_FAULT_04H = 0x04;
        public static final int LANE_WARNING_SENSOR_INFORMATION_05H = 0x05;
    }

}
