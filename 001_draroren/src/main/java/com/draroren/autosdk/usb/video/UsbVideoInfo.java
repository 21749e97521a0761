/*
 * Holds one tuned entry's name, band, frequency, frequency-or-station id, stereo flag and
 * effective flag, and lets it pass between processes as an Android Parcelable. writeToParcel
 * writes the six fields in a fixed order and CREATOR reads them back in that same order through
 * the constructor, so the two must change together.
 */
package com.draroren.autosdk.usb.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UsbVideoInfo, you can get all information from this class
 */
public class UsbVideoInfo implements Parcelable {
    private String name;
    private int band;
    private double freq;
    private int freqOrStationId;
    private boolean stereo;
    private boolean effective;
    /**
     * Construct the UsbVideoInfo Object
     */
    public UsbVideoInfo(final String name, final int band, final double freq, final int freqOrStationId, final boolean stereo, boolean effective) {
        this.name = name;
        this.band = band;
        // The constructor stores freq as given, while setFrequency rounds it, so objects built
        // here or read from a Parcel keep full precision.
        this.freq = freq;
        this.freqOrStationId = freqOrStationId;
        this.stereo = stereo;
        this.effective = effective;
    }
    /**
     * getName
     * @return video name
     */
    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }
    /**
     * getBand
     * @return band value
     */
    public int getBand() {
        return this.band;
    }

    public void setBand(final int band) {
        this.band = band;
    }
    /**
     * getFrequency
     * @return frequency value
     */
    public double getFrequency() {
        return this.freq;
    }

    public void setFrequency(final double freq) {
        this.freq = keepAccuracyToOneAfterDot(freq);
    }

    /**
     * 精度保留到小数点后一位
     */
    private double keepAccuracyToOneAfterDot(final double frequency) {
        // Multiplies by ten, rounds to the nearest long and divides back: 87.56 becomes 875.6,
        // rounds to 876, giving 87.6; halves round upward, so -0.05 gives -0.0.
        return Math.round(frequency*10)/10.0;
    }
    /**
     * getFreqOrStationId
     * @return frequency or station id
     */
    public int getFreqOrStationId() {
        return this.freqOrStationId;
    }

    public void setFreqOrStationId(final int freqOrStationId) {
        this.freqOrStationId = freqOrStationId;
    }
    /**
     * isStereo
     * @return stereo flag
     */
    public boolean isStereo() {
        return this.stereo;
    }

    public void setStereo(final boolean isStereo) {
        this.stereo = isStereo;
    }
    /**
     * isEffective
     * @return effective flag
     */
    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }
    @Override
    public int describeContents() {
        // Zero flags that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(this.name);
        out.writeInt(this.band);
        out.writeDouble(this.freq);
        out.writeInt(this.freqOrStationId);
        // Booleans travel as 1 or 0, and createFromParcel treats only 1 as true.
        out.writeInt(this.stereo ? 1 : 0);
        out.writeInt(this.effective ? 1 : 0);
    }

    public static final Parcelable.Creator<UsbVideoInfo> CREATOR = 
            new Parcelable.Creator<UsbVideoInfo>() {
        @Override
        public UsbVideoInfo createFromParcel(final Parcel in) {
            // Java evaluates arguments left to right, so each read matches the write order of
            // writeToParcel.
            return new UsbVideoInfo(in.readString(), in.readInt(), in.readDouble(), in.readInt(), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public UsbVideoInfo[] newArray(final int size) {
            // Returns an array of nulls for the Parcel machinery to fill.
            return new UsbVideoInfo[size];
        }
    };
}
