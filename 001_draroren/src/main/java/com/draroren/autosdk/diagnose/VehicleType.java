/*
 * Describes a vehicle's configuration: product type, bose value, reverse type, speaker count, USB
 * port kind and whether MCAN and VCAN networks exist. The object can be passed over Binder as a
 * Parcelable. Each getter and setter logs the field's name and value through LogUtil.d before
 * returning or storing it, so heavy polling produces one log line per call. A fresh object starts
 * with productType 61, usbPort 2, both network flags true and the other ints 0. The Parcel
 * constructor overwrites all seven fields.
 */
package com.draroren.autosdk.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

import com.draroren.autosdk.util.LogUtil;

public class VehicleType implements Parcelable {
	/**
	 * Log tag taken from the class name, so each log line from this class is marked "VehicleType".
	 */
	private static final String TAG = VehicleType.class.getSimpleName();
	private int productType = 61;
	private int bose = 0;
	private int reverseType = 0;
	private int speakNum = 0;
	private int usbPort = 2;
	private boolean haveMcan = true;
	private boolean haveVcan = true;
	
	/**
	 * Logs each creation. The Parcel constructor does not log, so objects rebuilt from a Parcel
	 * leave no creation line.
	 */
	public VehicleType() {
		LogUtil.d(TAG, "new VehicleType()");
	}

	/**
	 * Reads five ints and then two booleans, the same order as writeToParcel.
	 */
	public VehicleType(Parcel in) {
		productType = in.readInt();
		bose = in.readInt();
		reverseType = in.readInt();
		speakNum = in.readInt();
		usbPort = in.readInt();
		haveMcan = in.readBoolean();
		haveVcan = in.readBoolean();
	}

	/**
	 * Writes productType, bose, reverseType, speakNum, usbPort, haveMcan, haveVcan. The Parcel
	 * constructor must read the same sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(productType);
		dest.writeInt(bose);
		dest.writeInt(reverseType);
		dest.writeInt(speakNum);
		dest.writeInt(usbPort);
		dest.writeBoolean(haveMcan);
		dest.writeBoolean(haveVcan);
	}

	/**
	 * 倒车类型
	 */
	public int getReverseType() {
		// Logs on every read as well as every write, so values can be traced from the log.
		LogUtil.d(TAG, "getReverseType" + " reverseType = " + reverseType);
		return reverseType;
	}

	/**
	 * Logs the new value before storing it; no range check is made.
	 */
	public void setReverseType(int reverseType) {
		LogUtil.d(TAG,"setReverseType" +  " reverseType = " + reverseType);
		this.reverseType = reverseType;
	}

	/**
	 * 喇叭数
	 */
	public int getSpeakNum() {
		LogUtil.d(TAG, "getSpeakNum" + " speakNum = " + speakNum);
		return speakNum;
	}

	public void setSpeakNum(int speakNum) {
		LogUtil.d(TAG,"setSpeakNum" +  " speakNum = " + speakNum);
		this.speakNum = speakNum;
	}

	/**
	 * Lists all seven fields without logging, unlike the getters.
	 */
	@Override
	public String toString() {
		return "VehicleType [productType=" + productType + ", bose=" + bose
				+ ", reverseType=" + reverseType + ", speakNum=" + speakNum
				+ ", usbPort=" + usbPort + ", haveMcan=" + haveMcan
				+ ", haveVcan=" + haveVcan + "]";
	}

	/**
	 * 车机的产品类型
	 */
	public int getProductType() {
		LogUtil.d(TAG, "getProductType" + " productType = " + productType);
		return productType;
	}

	public void setProductType(int productType) {
		LogUtil.d(TAG,"setProductType" +  " productType = " + productType);
		this.productType = productType;
	}

	/**
	 * 获取功放的类型
	 */
	public int getBose() {
		LogUtil.d(TAG, "getBose" + " bose = " + bose);
		return bose;
	}

	public void setBose(int bose) {
		LogUtil.d(TAG,"setBose" +  " bose = " + bose);
		this.bose = bose;
	}

	/**
	 * 获取USB接口的种类
	 */
	public int getUsbPort() {
		LogUtil.d(TAG, "getUsbPort" + " usbPort = " + usbPort);
		return usbPort;
	}

	public void setUsbPort(int usbPort) {
		LogUtil.d(TAG,"setUsbPort" +  " usbPort = " + usbPort);
		this.usbPort = usbPort;
	}

	/**
	 * 是否存在Mcan网络
	 */
	public boolean isHaveMcan() {
		LogUtil.d(TAG, "isHaveMcan" + " haveMcan = " + haveMcan);
		return haveMcan;
	}

	public void setHaveMcan(boolean haveMcan) {
		LogUtil.d(TAG,"setHaveMcan" +  " haveMcan = " + haveMcan);
		this.haveMcan = haveMcan;
	}
	
	/**
	 * 是否存在vcan网络
	 */
	public boolean isHaveVcan() {
		LogUtil.d(TAG, "isHaveVcan" + " haveVcan = " + haveVcan);
		return haveVcan;
	}

	public void setHaveVcan(boolean haveVcan) {
		LogUtil.d(TAG,"setHaveVcan" +  " haveVcan = " + haveVcan);
		this.haveVcan = haveVcan;
	}

	/**
	 * Returns 0 because only ints and booleans are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel uses this to recreate a VehicleType through the Parcel constructor.
	 */
	public static final Parcelable.Creator<VehicleType> CREATOR = new Parcelable.Creator<VehicleType>() {

		@Override
		public VehicleType createFromParcel(Parcel source) {
			return new VehicleType(source);
		}

		@Override
		public VehicleType[] newArray(int size) {
			return new VehicleType[size];
		}
	};
}
