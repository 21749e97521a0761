/*
 * Holds a remote Bluetooth device's name and MAC address as a mutable value that can cross Binder
 * as a Parcelable.
 */
package com.draroren.autosdk.bt.phone;

import android.os.Parcel;
import android.os.Parcelable;

public class BTRemoteDeviceInfo implements Parcelable {
	private String devicesName;
	private String macAddress;

	public BTRemoteDeviceInfo(String devicesName, String macAddress) {
		this.devicesName = devicesName;
		this.macAddress = macAddress;
	}

	public String getDevicesName() {
		return devicesName;
	}

	public void setDevicesName(String devicesName) {
		this.devicesName = devicesName;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	/**
	 * Reads the two strings in the same order writeToParcel writes them, name first and then
	 * address; changing the order on either side alone would swap the fields. Null strings come
	 * back as null.
	 */
	private BTRemoteDeviceInfo(Parcel in) {
		devicesName = in.readString();
		macAddress = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(devicesName);
		dest.writeString(macAddress);
	}

	public static final Creator<BTRemoteDeviceInfo> CREATOR = new Creator<BTRemoteDeviceInfo>() {
		public BTRemoteDeviceInfo createFromParcel(Parcel source) {
			return new BTRemoteDeviceInfo(source);
		}

		public BTRemoteDeviceInfo[] newArray(int size) {
			return new BTRemoteDeviceInfo[size];
		}
	};
}
