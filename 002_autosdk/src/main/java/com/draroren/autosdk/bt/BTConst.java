package com.draroren.autosdk.bt;

public class BTConst {

	/**
	 * phone interface
	 */
	public static final String IBINDER_BT_PHONE_MANAGER = "com.draroren.auto.IBINDER_BT_PHONE_MANAGER";
	/**
	 * contact interface
	 */
	public static final String IBINDER_BT_CONTACTS_MANAGER = "com.draroren.auto.IBINDER_BT_CONTACTS_MANAGER";
	/**
	 * music interface
	 */
	public static final String IBINDER_BT_MUSIC_MANAGER = "com.draroren.auto.IBINDER_BT_MUSIC_MANAGER";
	
    public static final String BT_PHONE_SERVICE = "com.draroren.auto.BT_PHONE_SERVICE";
    public static final String BT_SERVICE = "com.draroren.auto.BT_SERVICE";
    public static final String BT_MUSIC_SERVICE = "com.draroren.auto.BT_MUSIC_SERVICE";
    public static final String BT_CONTACTS_SERVICE = "com.draroren.auto.BT_CONTACTS_SERVICE";
	
	/**
	 * Phone status
	 */
	public static class Phone {

		/**
		 * UNKOWN phone status
		 */
		public static final int UNKOWN = 0;

		/**
		 * Phone is in calling out state
		 */
		public static final int OUT_GOING = 3;

		/**
		 * Phone is in calling in state
		 */
		public static final int INCOMING = 1;

		/**
		 * Phone is in calling state
		 */
		public static final int IN_CALL = 2;

	}
}
