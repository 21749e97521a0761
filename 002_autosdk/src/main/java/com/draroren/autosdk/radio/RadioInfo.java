/*
 * Carries one station's name, band code, frequency and stereo and effective flags between
 * processes as a Parcelable; writeToParcel and CREATOR must keep the same field order.
 */
package com.draroren.autosdk.radio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class storing radio information
 */
public class RadioInfo implements Parcelable {

    private String name;
    private int band;
    private double freq;
    private boolean stereo;
    private boolean effective;


    /**
     * Stores the frequency as given, without the rounding setFrequency applies, so a value such as
     * 98.76 is kept here and after parceling.
     */
    public RadioInfo(String name, int band, double freq, boolean stereo, boolean effective) {
        this.name = name;
        this.band = band;
        this.freq = freq;
        this.stereo = stereo;
        this.effective = effective;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBand() {
        return band;
    }

    public void setBand(int band) {
        this.band = band;
    }

    public double getFrequency() {
        return freq;
    }

    public void setFrequency(double frequency) {
        this.freq = keepAccuracyToOneAfterDot(frequency);
    }

    /**
     * Rounds to one decimal: 98.76 times 10 is 987.6, Math.round gives the long 988, and the cast
     * to double before dividing avoids integer division, giving 98.8.
     */
    private double keepAccuracyToOneAfterDot(double frequency) {
        return (double) Math.round(frequency * 10) / 10;
    }

    public boolean isStereo() {
        return stereo;
    }

    public void setStereo(boolean stereo) {
        this.stereo = stereo;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.band);
        dest.writeDouble(this.freq);
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats only 1 as true.
        dest.writeInt(this.stereo == true ? 1 : 0);
        dest.writeInt(this.effective == true ? 1 : 0);

    }

    public static final Parcelable.Creator<RadioInfo> CREATOR = new Parcelable.Creator<RadioInfo>() {
        @Override
        public RadioInfo createFromParcel(Parcel source) {

            // Java evaluates arguments left to right, so the reads follow the written order: name,
            // band, freq, stereo, effective.
            return new RadioInfo(source.readString(), source.readInt(), source.readDouble(), source.readInt() == 1, source.readInt() == 1);
        }

        @Override
        public RadioInfo[] newArray(int size) {
            return new RadioInfo[size];
        }
    };
}
