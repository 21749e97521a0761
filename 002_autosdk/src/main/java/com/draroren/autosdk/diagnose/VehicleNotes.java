/*
 * Holds eleven integer status codes, one per vehicle unit, and passes them between processes as an
 * Android Parcelable. writeToParcel writes the fields as plain ints in a fixed order, and the
 * Parcel constructor reads them back in that same order, so both must change together whenever a
 * field is added, removed or moved. Android rebuilds instances through CREATOR. The getters and
 * setters store values exactly as given, with no range check.
 */
package com.draroren.autosdk.diagnose;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电器件类的状态
 */
public class VehicleNotes implements Parcelable {
    @Override
    public String toString()
    {
        // Builds one debug line that lists each field with its current value. It plays no part in
        // parceling.
        String m= "mEcm : "+mEcm+", mAbsVdc : "+mAbsVdc+", mMeter = "+mMeter+" , mBcm = "+mBcm
                +
                " , mStrg = "+mStrg+" , mAtcvt = "+mAtcvt+
                "mEps : "+mEps+", mUsm : "+mUsm+", mTpms = "+mTpms+" , mVcm = "+mVcm+" , mAvm = "
                +mAvm
                ;
        return m;
    }

    /**
     * Fields start at 0, except mAtcvt, mTpms, mVcm and mAvm, which start at 2. The no-argument
     * constructor keeps these defaults.
     */
    private int mEcm = 0;

    private int mAbsVdc = 0;

    private int mMeter = 0;

    private int mBcm = 0;

    private int mStrg = 0;

    private int mAtcvt = 2;

    private int mEps = 0;

    private int mUsm = 0;

    private int mTpms = 2;

    private int mVcm = 2;

    private int mAvm = 2;

    public VehicleNotes() {
    }

    /**
     * Reads the ints in exactly the order writeToParcel writes them. Reading mBcm before mMeter,
     * for example, would swap their two values.
     */
    public VehicleNotes(Parcel in) {
        mEcm = in.readInt();
        mAbsVdc = in.readInt();
        mMeter = in.readInt();
        mBcm = in.readInt();
        mStrg = in.readInt();
        mAtcvt = in.readInt();
        mEps = in.readInt();
        mUsm = in.readInt();
        mTpms = in.readInt();
        mVcm = in.readInt();
        mAvm = in.readInt();

    }

    public int getEcm() {
        return mEcm;
    }

    public void setEcm(int ecm) {
        mEcm = ecm;
    }

    public int getAbsVdc() {
        return mAbsVdc;
    }

    public void setAbsVdc(int absVdc) {
        mAbsVdc = absVdc;
    }

    public int getMeter() {
        return mMeter;
    }

    public void setMeter(int Meter) {
        mMeter = Meter;
    }

    public int getBcm() {
        return mBcm;
    }

    public void setBcm(int Bcm) {
        mBcm = Bcm;
    }

    public int getStrg() {
        return mStrg;
    }

    public void setStrg(int Strg) {
        mStrg = Strg;
    }

    public void setAtcvt(int Atcvt) {
        mAtcvt = Atcvt;
    }

    public int getAtcvt() {
        return mAtcvt;
    }

    public void setEps(int Eps) {
        mEps = Eps;
    }

    public int getEps() {
        return mEps;
    }

    public void setUsm(int Usm) {
        mUsm = Usm;
    }

    public int getUsm() {
        return mUsm;
    }

    public void setTpms(int Tpms) {
        mTpms = Tpms;
    }

    public int getTpms() {
        return mTpms;
    }

    public void setVcm(int Vcm) {
        mVcm = Vcm;
    }

    public int getVcm() {
        return mVcm;
    }

    public void setAvm(int Avm) {
        mAvm = Avm;
    }

    public int getAvm() {
        return mAvm;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mEcm);
        dest.writeInt(mAbsVdc);
        dest.writeInt(mMeter);
        dest.writeInt(mBcm);
        dest.writeInt(mStrg);
        dest.writeInt(mAtcvt);
        dest.writeInt(mEps);
        dest.writeInt(mUsm);
        dest.writeInt(mTpms);
        dest.writeInt(mVcm);
        dest.writeInt(mAvm);
    }

    /**
     * newArray only allocates an array of nulls of the requested size. createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<VehicleNotes> CREATOR = new Creator<VehicleNotes>() {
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
