/*
 * Bundles a snapshot of vehicle signals so it can cross Binder as a Parcelable: speed, lights,
 * reverse, pkb, two string fields, five door fields, four Tpms fields, turn light, two seatbelt
 * fields and acc. A fresh object holds its defaults until the setters fill it. The Parcel
 * constructor and writeToParcel move all nineteen fields in one fixed order. The getters and
 * setters only read or store a field, with no checks or conversion.
 */
package com.draroren.autosdk.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleSignals implements Parcelable {

	@Override
	public String toString() {
		return ("speed : " + mSpeed + ", lights : " + mLights + ", reverse = "
				+ mReverse + " , pkb = " + mPkb + " , EQpin = " + mEQpin
				+ " , cameraType = " + mCameraType + "mFrDoor : " + mFrDoor + ", mFrDoor : " + mFrDoor + ", mRlDoor = " + mRlDoor
				+ " , mRrDoor = " + mRrDoor + " , mBackDoor = " + mBackDoor + " , mFlTpms = " + mFlTpms + "mFrTpms : " + mFrTpms
				+ ", mRlTpms : " + mRlTpms + ", mRrTpms = " + mRrTpms + " , mTurnLight = " + mTurnLight + " , mMainSeatbelt = " + mMainSeatbelt
				+ " , mSubSeatbelt = " + mSubSeatbelt + "mAcc : " + mAcc);
	}

	/**
	 * Most int fields start at -1, so a fresh object reports -1 for each of them until a setter or
	 * the Parcel constructor replaces it.
	 */
	private int mSpeed = -1;
	private int mLights = -1;
	/**
	 * Unlike its neighbours, reverse starts at 0, not -1.
	 */
	private int mReverse = 0;
	private int mPkb = -1;
	/**
	 * Both strings start empty rather than null. After a round trip through a Parcel they can be
	 * null if the sender set them to null.
	 */
	private String mEQpin = "";
	private String mCameraType = "";
	
	/**
	 * The door, Tpms, turn light, seatbelt and acc fields all use the same -1 starting value and
	 * are sent after the two strings.
	 */
	private int mFlDoor = -1;
	private int mFrDoor = -1;
	private int mRlDoor = -1;
	private int mRrDoor = -1;
	private int mBackDoor = -1;
	private int mFlTpms = -1;
	private int mFrTpms = -1;
	private int mRlTpms = -1;
	private int mRrTpms = -1;
	private int mTurnLight = -1;
	private int mMainSeatbelt = -1;
	private int mSubSeatbelt = -1;
	private int mAcc = -1;

	public VehicleSignals() {
	}

	/**
	 * Reads 19 values in the order writeToParcel writes them: four ints, then the two strings,
	 * then thirteen ints. Reordering a read on only one side shifts every later value into the
	 * wrong field; a string read from an int slot also misaligns the rest of the parcel.
	 */
	public VehicleSignals(Parcel in) {
		mSpeed =  in.readInt();
		mLights = in.readInt();
		mReverse = in.readInt();
		mPkb = in.readInt();
		// The two strings come between pkb and the front-left door, matching the writes in
		// writeToParcel.
		mEQpin = in.readString();
		mCameraType = in.readString();
		mFlDoor =  in.readInt();
		mFrDoor =  in.readInt();
		mRlDoor =  in.readInt();
		mRrDoor =  in.readInt();
		mBackDoor =  in.readInt();
		mFlTpms =  in.readInt();
		mFrTpms =  in.readInt();
		mRlTpms =  in.readInt();
		mRrTpms =  in.readInt();
		mTurnLight =  in.readInt();
		mMainSeatbelt =  in.readInt();
		mSubSeatbelt =  in.readInt();
		mAcc =  in.readInt();
	}

	public int getSpeed() {
		return mSpeed;
	}

	public void setSpeed(int mSpeed) {
		this.mSpeed = mSpeed;
	}

	public int getLights() {
		return mLights;
	}

	public void setLights(int mLights) {
		this.mLights = mLights;
	}

	public int getReverse() {
		return mReverse;
	}

	public void setReverse(int reverse) {
		this.mReverse = reverse;
	}

	public int getPkb() {
		return mPkb;
	}

	public void setPkb(int pkb) {
		this.mPkb = pkb;
	}

	public String getEQpin() {
		return mEQpin;
	}

	/**
	 * A null is stored as given; writeString can carry null, so it arrives as null on the other
	 * side.
	 */
	public void setEQpin(String EQpin) {
		this.mEQpin = EQpin;
	}

	public String getCameraType() {
		return mCameraType;
	}

	public void setCameraType(String cameraType) {
		this.mCameraType = cameraType;
	}

	/**
	 * The door, Tpms, seatbelt and acc setters store any int as given, including -1.
	 */
	public void setRlDoor(int value) {
		mRlDoor = value;
	}

	public int getRlDoor() {
		return mRlDoor;
	}

	public void setRrDoor(int value) {
		mRrDoor = value;
	}

	public int getRrDoor() {
		return mRrDoor;
	}

	public void setFlDoor(int value) {
		mFlDoor = value;
	}

	public int getFlDoor() {
		return mFlDoor;
	}

	public void setFrDoor(int value) {
		mFrDoor = value;
	}

	public int getFrDoor() {
		return mFrDoor;
	}

	public void setBackDoor(int value) {
		mBackDoor = value;
	}

	public int getBackDoor() {
		return mBackDoor;
	}

	public void setFlTpms(int value) {
		mFlTpms = value;
	}

	public int getFlTpms() {
		return mFlTpms;
	}

	public void setFrTpms(int value) {
		mFrTpms = value;
	}

	public int getFrTpms() {
		return mFrTpms;
	}

	public void setRlTpms(int value) {
		mRlTpms = value;
	}

	public int getRlTpms() {
		return mRlTpms;
	}

	public void setRrTpms(int value) {
		mRrTpms = value;
	}

	public int getRrTpms() {
		return mRrTpms;
	}

	public void setTurnLight(int value) {
		mTurnLight = value;
	}

	public int getTurnLight() {
		return mTurnLight;
	}

	public void setMainSeatbelt(int value) {
		mMainSeatbelt = value;
	}

	public int getMainSeatbelt() {
		return mMainSeatbelt;
	}

	public void setSubSeatbelt(int value) {
		mSubSeatbelt = value;
	}

	public int getSubSeatbelt() {
		return mSubSeatbelt;
	}

	public void setAcc(int value) {
		mAcc = value;
	}

	public int getAcc() {
		return mAcc;
	}

	/**
	 * Returns 0 because the object holds only ints and strings, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes speed, lights, reverse and pkb, then EQpin and cameraType, then the thirteen
	 * remaining ints. A new field must go into the same position here and in the Parcel
	 * constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mSpeed);
		dest.writeInt(mLights);
		dest.writeInt(mReverse);
		dest.writeInt(mPkb);
		dest.writeString(mEQpin);
		dest.writeString(mCameraType);
		dest.writeInt(mFlDoor);
		dest.writeInt(mFrDoor);
		dest.writeInt(mRlDoor);
		dest.writeInt(mRrDoor);
		dest.writeInt(mBackDoor);
		dest.writeInt(mFlTpms);
		dest.writeInt(mFrTpms);
		dest.writeInt(mRlTpms);
		dest.writeInt(mRrTpms);
		dest.writeInt(mTurnLight);
		dest.writeInt(mMainSeatbelt);
		dest.writeInt(mSubSeatbelt);
		dest.writeInt(mAcc);
	}

	/**
	 * Parcel uses this to rebuild a VehicleSignals through the Parcel constructor and to create
	 * typed arrays.
	 */
	public static final Parcelable.Creator<VehicleSignals> CREATOR = new Parcelable.Creator<VehicleSignals>() {

		@Override
		public VehicleSignals createFromParcel(Parcel source) {
			return new VehicleSignals(source);
		}

		@Override
		public VehicleSignals[] newArray(int size) {
			return new VehicleSignals[size];
		}
	};
}
