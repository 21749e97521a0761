/*
 * Carries six int fault codes, for AVM, DVR, METER, BCM, AC and TCU, across Binder as a
 * Parcelable. Each field starts at 2 on a fresh object and keeps that value until its setter runs
 * or the Parcel constructor overwrites it. The setters store any int unchanged. writeToParcel and
 * the Parcel constructor use the same fixed field order.
 */
package com.draroren.autosdk.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleNotes implements Parcelable {
	@Override
	public String toString() {
		return ("mAVM : " + mAVM + ", mDVR : " + mDVR + ", mMETER : "
				+ mMETER + ", mBCM : " + mBCM + ", mAC : " + mAC + ", mTCU : " + mTCU);
	}
	// AVM故障码
	private int mAVM = 2;

	public void setAvm(int val) {
		mAVM = val;
	}

	public int getAvm() {
		return mAVM;
	}

	// DVR故障码
	private int mDVR = 2;

	public void setDvr(int val) {
		mDVR = val;
	}

	public int getDvr() {
		return mDVR;
	}

	// METER故障码
	private int mMETER = 2;

	public void setMeter(int val) {
		mMETER = val;
	}

	public int getMeter() {
		return mMETER;
	}
	
	// BCM故障码
	private int mBCM = 2;

	public void setBcm(int val) {
		mBCM = val;
	}

	public int getBcm() {
		return mBCM;
	}

	// AC故障码
	private int mAC = 2;

	public void setAc(int val) {
		mAC = val;
	}

	public int getAc() {
		return mAC;
	}
	
	// TCU故障码
	private int mTCU = 2;

	public void setTcu(int val) {
		mTCU = val;
	}

	public int getTcu() {
		return mTCU;
	}

	public VehicleNotes() {
	}

	/**
	 * Reads AVM, DVR, METER, BCM, AC, TCU in that order; a single misplaced read shifts every
	 * later code into the wrong field.
	 */
	public VehicleNotes(Parcel in) {
		mAVM = in.readInt();
		mDVR = in.readInt();
		mMETER = in.readInt();
		mBCM = in.readInt();
		mAC = in.readInt();
		mTCU = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the six codes in the order the Parcel constructor reads them. A new field must be
	 * added at the same place on both sides.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mAVM);
		dest.writeInt(mDVR);
		dest.writeInt(mMETER);
		dest.writeInt(mBCM);
		dest.writeInt(mAC);
		dest.writeInt(mTCU);
	}

	/**
	 * Lets Parcel recreate a VehicleNotes on the receiving side through the Parcel constructor.
	 */
	public static final Parcelable.Creator<VehicleNotes> CREATOR = new Parcelable.Creator<VehicleNotes>() {

		@Override
		public VehicleNotes createFromParcel(Parcel source) {
			return new VehicleNotes(source);
		}

		@Override
		public VehicleNotes[] newArray(int size) {
			return new VehicleNotes[size];
		}
	};
}
