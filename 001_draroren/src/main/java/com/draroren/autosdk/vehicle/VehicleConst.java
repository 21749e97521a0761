/*
 * Collects constant codes, message name strings and small enums for vehicle features, grouped in
 * nested classes by area. The nested classes hold no state. Their few methods map an int to an
 * enum value with a fallback, format a name, or return a stored code.
 */
package com.draroren.autosdk.vehicle;

public class VehicleConst {

    public static final String IBINDER_VEHICLE = "com.draroren.auto.IBINDER_VEHICLE";

    public static final int SEAT_MASSAGE = 4;

    public static final int ATMOSPHERE_LAMP = 3;

    public static final int CAR_WINDOW_ALL = 2;

    public static final int SKY_LIGHT = 1;

    /**
     * 车辆设备
     */
    public static enum VehicleEquipment {
        SKYLIGHT, HIGH_BEAMS, LOW_BEAMS,ALARM_BEAMS
    }

    /**
     * 车窗状态
     */
    public class CarWindowState {
        /**
         * This nested class is not static, but its fields are compile-time constants, so they are
         * read as VehicleConst.CarWindowState.OPEN with no instance. The same holds for the other
         * non-static nested classes here.
         */
        public static final int CLOSE = 0x01;
        public static final int OPEN = 0x15;
    }
    /**
     * 天窗状态
     */
    public class SkyLightState {
        public static final int CLOSE = 0x01;
        public static final int OPEN = 0x0F;
    }

    /**
     * 车窗
     */
    public class CarWindow {

        public static final int LEFT_FRONT = 0x05;
        public static final int RIGHT_FRONT = 0x06;
        public static final int LEFT_REAR = 0x07;
        public static final int RIGHT_REAR = 0x08;
    }

    /**
     * 车型
     */
    public class VehicleType {
        /**
         * 车型对应的pid
         */
        public static final int VHD531_18EVENT = 100;
        public static final int VHD322_18EVENT_6SPK = 101;
        public static final int VHD322_18EVENT = 102;
        public static final int DNTC_322 = 103;
        public static final int DNTC_531 = 104;
        public static final int VH_T90 = 105;
        public static final int EV_322 = 106;
        /**
         * These ids are 0 and 8, outside the 100 to 106 run above, and INVALID is -1. The model
         * name strings below are not linked to any int id in this class.
         */
        public static final int D531_MC17 = 0;
        public static final int D322 = 8;
        public static final int INVALID = -1;

        public static final String VHD60 = "VHD60";
        public static final String VHT70 = "VHT70";
        public static final String DNTC = "DNTC";
        public static final String VHT90 = "VHT90";
        public static final String VHD60E = "VHD60E";
    }

    /**
     * 转向灯状态
     */
    public class TurnLight {
        public static final int OFF = 0x00;
        public static final int LEFT = 0x01;
        public static final int RIGHT = 0x02;
        public static final int DOUBLE_FLASH = 0x03; //双闪
    }

    /**
     * 车辆故障
     */
    public class VehicleMalfunction {
        /**
         * Each value matches the hex suffix of its name; for example, ABS_FAULT_04H is 4.
         */
        public static final int HYDRAULIC_OIL_DETECTED_00H = 0;
        public static final int DETECTION_ENGINE_01H = 1;
        public static final int VDC_DETECTION_02H = 2;
        public static final int EPS_DETECTION_03H = 3;
        public static final int ABS_FAULT_04H = 4;
        public static final int LANE_WARNING_SENSOR_INFORMATION_05H = 5;

    }

    /**
     * Each ACTION_ string pairs with the EXTRA_ key of the same suffix. ACTION_B_PLUS_OFF and
     * ACTION_SAFETY_LOCK have no extra key here.
     */
    public static class VehicleData {

        /**
         * 上下电的状态
         */
        public static final String ACTION_POWER_STATE = "com.draroren.auto.ACTION_POWER_STATE";
        public static final String EXTRA_POWER_STATE = "com.draroren.auto.EXTRA_POWER_STATE";

        /**
         * 当前车速
         */
        public static final String ACTION_VEHICLE_SPEED = "com.draroren.auto.ACTION_VEHICLE_SPEED";
        public static final String EXTRA_VEHICLE_SPEED = "com.draroren.auto.EXTRA_VEHICLE_SPEED";

        // 点火开关状态
        public static final String ACTION_ACC_STATE = "com.draroren.auto.ACTION_ACC_STATE";
        public static final String EXTRA_ACC_STATE = "com.draroren.auto.EXTRA_ACC_STATE";

        // 停车状态
        public static final String ACTION_PARKING_STATE = "com.draroren.auto.ACTION_PARKING_STATE";
        public static final String EXTRA_PARKING_STATE = "com.draroren.auto.EXTRA_PARKING_STATE";

        /// 关闭B+电广播
        public static final String ACTION_B_PLUS_OFF = "com.draroren.auto.ACTION_B_PLUS_OFF";
        //进安全模式
        public static final String ACTION_SAFETY_LOCK = "com.draroren.auto.ACTION_SAFETY_LOCK";

        /**
         * 火线和点火
         */
        public static final boolean ACC_STATE = true;
        public static final boolean PARKING_STATE = false;

        // 车型
        public static enum AutoType {
            MC531, MC322;

            /**
             * Indexes by declaration order: find(0) is MC531 and find(1) is MC322. Any other
             * value, negative included, falls back to AUTO_TYPE (MC531) through the caught
             * out-of-bounds exception. Reordering the constants changes which int maps to which
             * type.
             */
            public static final AutoType find(int value) {
                try {
                    return values()[value];
                } catch (ArrayIndexOutOfBoundsException e) {
                    return AUTO_TYPE;
                }
            }

            @Override
            public String toString() {
                // MC531 prints as "531"; MC322 keeps its constant name "MC322".
                if (MC531 == this)
                    return "531";
                else
                    return super.toString();
            }
        }

        public static final int ALARM_SIZE = 0x2A;

        /**
         * Each pid currently equals the ordinal, from OFF 0 to B 7. Use pid() where the numeric
         * code matters, because reordering the constants changes only ordinal().
         */
        public enum Gear {
            OFF(0x0),
            P(0x1),
            R(0x2),
            N(0x3),
            D(0x4),
            S(0x5),
            L(0x6),
            B(0x7);

            Gear(int pid) {
                this.pid = pid;
            }

            private int pid;

            public int pid() {
                return pid;
            }
        }

        /**
         * AutoType.find returns this value for out-of-range input.
         */
        public static final AutoType AUTO_TYPE = AutoType.MC531;
    }

    public static class Air {

        public static enum AirMode {
            REFRIGERATION,//制冷
            HEATING, //制热
        }

        /**
         * 风力
         */
        public static enum WindSpeed {
            /**
             * Ordinals start at 0, so ONE.ordinal() is 0 and FOUR.ordinal() is 3, one less than
             * the number in each name.
             */
            ONE,//一级
            TWO, //二级
            THREE,
            FOUR
        }

        public static enum WindDirection {
            BELOW,//下吹
            MIDDLE_ABOVE,//中上
            MIDDLE_BELOW,//上下
            ALL,//全吹
        }

    }

    public static class Ill {
        /**
         * 昼夜模式
         */
        public static final String ACTION_DAY_NIGHT_MODE = "com.draroren.auto.ACTION_DAY_NIGHT_MODE";
        public static final String EXTRA_BE_AT_NIGHT = "com.draroren.auto.EXTRA_BE_AT_NIGHT";
        public static final String EXTRA_BRIGHTNESS_VALUE = "com.draroren.auto.EXTRA_BRIGHTNESS_VALUE";

        /**
         * 设置昼夜模式的默认参数
         */
        public static final class Default {
            public static final DayNight DAY_NIGHT = DayNight.DAY;

            public static final int BL_BRIGHTNESS = 0x0A/*10*/;

            public static final int CONTRAST = 0x06/*6*/;
        }

        public static enum DayNight {
            DAY, NIGHT;

            /**
             * Checks the range rather than catching an exception: 0 gives DAY, 1 gives NIGHT, and
             * anything else, such as -1 or 2, gives DAY.
             */
            public static DayNight find(int id) {

                DayNight values[] = values();

                if (id >= 0 && id < values.length)
                    return values[id];

                return DAY;
            }
        }
    }
}
