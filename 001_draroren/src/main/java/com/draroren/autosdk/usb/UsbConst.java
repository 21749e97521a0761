/*
 * Names for the USB music and video services and their binder lookup keys, plus the music command
 * code PLAY, which is 0.
 */
package com.draroren.autosdk.usb;

public class UsbConst {
	public static final String USB_MUSIC_SERVICE = "com.draroren.auto.USB_MUSIC_SERVICE";
	public static final String USB_VIDEO_SERVICE = "com.draroren.auto.USB_VIDEO_SERVICE";

	public static final String IBINDER_USB_MUSIC_MANAGER = "com.draroren.auto.IBINDER_USB_MUSIC_MANAGER";
	public static final String IBINDER_USB_VIDEO_MANAGER = "com.draroren.auto.IBINDER_USB_VIDEO_MANAGER";

	public static class Music {
		public static final int PLAY = 0;
	}
}
