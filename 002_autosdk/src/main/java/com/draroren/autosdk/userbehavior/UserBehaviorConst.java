package com.draroren.autosdk.userbehavior;

public class UserBehaviorConst {
	// BinderService方式建立连接
	public static final String USER_BEHAVIOR_SERVICE = "com.draroren.auto.USER_BEHAVIOR_SERVICE";
	public static final String IBINDER_USER_BEHAVIOR_MANAGER = "com.draroren.auto.IBINDER_USER_BEHAVIOR_MANAGER";
	public final static String IBINDER_USER_BEHAVIOR_ACTION = IUserBehaviorManager.class
			.getName();
	/** 音效类型 */
	public static enum EnumSoundEffectType {
		highPitch, lowPitch, lrBalance, frBalance
	};

	/**
	 * 客户行为：界面
	 * 
	 * 取值：界面的状态
	 * */
	public static enum EnumMainInterface {
		Navigation, FM, AM, USB_Media, Carplay, Carlife, AC, BT_Phone, Setting, VR, USB_Vedio, USB_Picture, IPod, BTMedia, Launche, APP, ICAR
		, KUWO, KAOLA, MOJI
	};

	/**
	 * 客户行为：硬按键操作
	 * 
	 * 取值：按键的命名
	 * */
	public static enum EnumHardOperation {
		back,/** 按下主页返回键 */
		power,/** 按下电源 */
		home,/** 按下主页 */
		media, /** 按下媒体 */
		menu, /** 按下菜单 */
		max_A_C,/** 按下AC_MAX */
		volume_add,/** 按下增大音量 */
		volume_sub,/** 按下减小音量 */

		leftUp,/** 按下方向盘上键 */
		leftDown, /** 按下方向盘下键 */
		rightUp, /** 按下方向盘右键 */
		rightDown, /** 按下方向盘左键 */
		
		AC, /** 按下AC开关 */
		innerLoop, /** 按下内循环键 */
		outsideLoop, /** 按下外循环键 */
		preDefrost, /** 按下前风窗除霜 */
		backDefrost, /** 按下后风窗除霜 */
		onOff, /** 按下开关 */
		windIncrease, /** 风量增加 */
		windDecrease, /** 风量减小 */
		
		blowHead, /** 出风模式——吹头 */
		blowFoot, /** 出风模式——吹脚 */
		blowHeadFoot, /** 出风模式——吹头脚 */
		blowFootDefrost, /** 出风模式——吹脚除霜 */
		dual, /** 温度调节模式——双区 */
		mode, /** 温度调节模式——单区 */
		
		telOff,/** 按下挂机键 */
		telOn,/** 按下接听键 */
		volUp,/** 按下增大音量 */
		volDown,/** 按下减小音量 */
		source,/** 按下音源切换 */
		
		seekUp, /** 按下seek上 */
		seekDown; /** 按下seek下 */
	};

	/**
	 * 客户行为：软按键操作
	 * 
	 * 取值：按键的命名
	 * */
	public static enum EnumSoftOperation {
		    home,/** 按下主页 */
			back, /** 按下返回键 */
			USBMedia_Favorite, /** 按下USBMedia收藏 */
			USBMedia_Unfavorite, /** 按下USBMedia取消收藏 */
			USBMedia_Prev, /** 按下USBMedia上一首 */
			USBMedia_Play, /** 按下USBMedia播放 */
			USBMedia_Pause, /** 按下USBMedia暂停 */
			USBMedia_Next, /** 按下USBMedia下一首 */
			USBMedia_Cycle,/** 按下USBMedia循环 */
			USBMedia_Shuffle, /** 按下USBMedia随机 */
			
			Vedio_Prev, /** 按下视频上一首 */
			Vedio_Play, /** 按下视频播放 */
			Vedio_Pause, /** 按下视频暂停 */
			Vedio_Next, /** 按下视频下一首 */
			Pic_Left90, /** 按下左旋90 */
			Pic_Right90, /** 按下右旋90 */
			Pic_Play, /** 按下图片播放 */
			Pic_Pause, /** 按下图片暂停 */
			Pic_Wallpaper, /** 按下图片设置为壁纸 */
			
			Radio_Favorite, /** 按下收音 收藏 */
			Radio_Unfavorite, /** 按下收音 取消收藏 */
			Radio_SearchUp, /** 按下收音 向上搜索 */
			Radio_SearchDown, /** 按下收音 向下搜索 */
			Radio_Mute, /** 按下收音 静音 */
			Radio_Unmute, /** 按下收音 取消静音 */
			
			BTMedia_Favorite, /** 按下BTMedia收藏 */
			BTMedia_Unfavorite, /** 按下BTMedia取消收藏 */
			BTMedia_Prev, /** 按下BTMedia上一首 */
			BTMedia_Play, /** 按下BTMedia播放 */
			BTMedia_Pause, /** 按下BTMedia暂停 */
			BTMedia_Next, /** 按下BTMedia下一首 */
			BTMedia_Cycle,/** 按下BTMedia循环 */
			BTMedia_Shuffle, /** 按下BTMedia随机 */
			
			IPod_Favorite, /** 按下IPod收藏 */
			IPod_Unfavorite, /** 按下IPod取消收藏 */
			IPod_Prev, /** 按下IPod上一首 */
			IPod_Play, /** 按下IPod播放 */
			IPod_Pause, /** 按下IPod暂停 */
			IPod_Next, /** 按下IPod下一首 */
			IPod_Cycle,/** 按下IPod循环 */
			IPod_Shuffle; /** 按下IPod随机 */
	};
}
