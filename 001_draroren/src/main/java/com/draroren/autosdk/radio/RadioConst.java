/*
 * Shared constants for the radio code: a default frequency and flags, FM and AM range limits,
 * service and binder name strings, and small integer codes for bands and seek status.
 */
package com.draroren.autosdk.radio;

public class RadioConst {
   public static final float RADIO_FREQ = 87.9F;
   public static final boolean RADIO_STEREO = false;
   public static final boolean RADIO_EFFECTIVE = false;
   /**
    * FM limits are floats, so FM values keep a fractional part, while AM limits are whole ints;
    * RadioInfo stores both kinds in one float field.
    */
   public static final float RADIO_MAX_FM_FREQUENCY = 108.0F;
   public static final float RADIO_MIN_FM_FREQUENCY = 87.0F;
   public static final int RADIO_MAX_AM_FREQUENCY = 1602;
   public static final int RADIO_MIN_AM_FREQUENCY = 531;
   public static final String RADIO_SERVICE = "com.draroren.auto.RADIO_SERVICE";
   public static final String IBINDER_RADIO = "com.draroren.auto.IBINDER_RADIO";
   public static final String IBINDER_RADIO_MANAGER = "com.draroren.auto.IBINDER_RADIO_MANAGER";
   /**
    * Computed from the class object when RadioConst is initialized, so it follows any rename of
    * IRadioManager, unlike the literal strings above.
    */
   public static final String IBINDER_RADIO_ACTION = IRadioManager.class.getName();

   public static class Music {
      public static final int PLAY = 0;
   }

   /**
    * All FM entries share 0 and both AM entries share 2, so comparing a band int against these
    * cannot tell FM1 from FM3 or AM1 from AM2.
    */
   public static final class RadioBandType {
      public static final int FM1 = 0;
      public static final int FM2 = 0;
      public static final int FM3 = 0;
      public static final int AM1 = 2;
      public static final int AM2 = 2;
   }

   public static final class RadioStatus {
      public static final int IDLE = 0;
      public static final int SEEK = 1;
      public static final int AST = 2;
   }
}
