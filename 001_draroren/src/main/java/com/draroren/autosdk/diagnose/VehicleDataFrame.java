/*
 * Holds two int values, the amplifier state and the mute status, both 0 on a fresh object, so they
 * can cross a Binder call as a Parcelable.
 */
package com.draroren.autosdk.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleDataFrame implements Parcelable {

	// 功放音量状态
	public int AMPState = 0;
	// 静音状态
	public int muteStatus = 0;

	@Override
	public String toString() {
		return "VehicleDataFrame" + " [AMPState=" + AMPState + ", "
				+ "muteStatus=" + muteStatus + "]";

	}

	public VehicleDataFrame() {
	}

	public int getAMPState() {
		return AMPState;
	}

	public void setAMPState(int aMPState) {
		this.AMPState = aMPState;
	}

	public int getMuteStatus() {
		return muteStatus;
	}

	public void setMuteStatus(int mMuteStatus) {
		this.muteStatus = mMuteStatus;
	}


	/**
	 * Reads AMPState and then muteStatus, the same order writeToParcel writes them; changing one
	 * side without the other swaps the values.
	 */
	public VehicleDataFrame(Parcel in) {
		AMPState = in.readInt();
		muteStatus = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(AMPState);
		dest.writeInt(muteStatus);
	}

    /**
     * Parcel uses this to rebuild objects on the receiving side and to size typed arrays.
     */
    public static final Parcelable.Creator<VehicleDataFrame> CREATOR = new Parcelable.Creator<VehicleDataFrame>() {

        @Override
        public VehicleDataFrame createFromParcel(Parcel source) {
            return new VehicleDataFrame(source);
        }

        @Override
        public VehicleDataFrame[] newArray(int size) {
            return new VehicleDataFrame[size];
        }
    };
}
