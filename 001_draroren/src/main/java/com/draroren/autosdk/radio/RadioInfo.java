/*
 * Holds one radio station's data and moves it across Binder. writeToParcel and CREATOR must handle
 * the six fields in the same order, which is also the constructor's parameter order. setFrequency
 * rounds to one decimal place, but the constructor and unparceling store the frequency unchanged.
 */
package com.draroren.autosdk.radio;

import android.os.Parcel;
import android.os.Parcelable;

public class RadioInfo implements Parcelable {
   private long index;
   private String name;
   private int band;
   private float freq;
   private boolean stereo;
   private boolean effective;

   /**
    * The frequency is stored as given here, without the rounding that setFrequency applies.
    */
   public RadioInfo(long index, String name, int band, float freq, boolean stereo, boolean effective) {
      this.index = index;
      this.name = name;
      this.band = band;
      this.freq = freq;
      this.stereo = stereo;
      this.effective = effective;
   }

   public long getIndex() {
      return this.index;
   }

   public void setIndex(long index) {
      this.index = index;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getBand() {
      return this.band;
   }

   public void setBand(int band) {
      this.band = band;
   }

   public float getFrequency() {
      return this.freq;
   }

   public void setFrequency(float frequency) {
      this.freq = this.keepAccuracyToOneAfterDot(frequency);
   }

   /**
    * Multiplies by ten, rounds half up to an int, then divides back: 98.06 becomes 980.6, rounds
    * to 981, and ends as 98.1 (the nearest float to it).
    */
   private float keepAccuracyToOneAfterDot(float frequency) {
      return Math.round(frequency * 10.0F) / 10.0F;
   }

   public boolean isStereo() {
      return this.stereo;
   }

   public void setStereo(boolean stereo) {
      this.stereo = stereo;
   }

   public boolean isEffective() {
      return this.effective;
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
      dest.writeLong(this.index);
      dest.writeString(this.name);
      dest.writeInt(this.band);
      dest.writeFloat(this.freq);
      dest.writeInt(this.stereo?1:0);
      dest.writeInt(this.effective?1:0);
   }

   /**
    * Java evaluates constructor arguments left to right, so the reads follow the write order. Only
    * a value of exactly 1 restores a boolean as true.
    */
   public static final Creator<RadioInfo> CREATOR = new Creator<RadioInfo>() {
      public RadioInfo createFromParcel(Parcel source) {
         return new RadioInfo(source.readLong(), source.readString(), source.readInt(), source.readFloat(), 1 == source.readInt(), 1 == source.readInt());
      }

      // Returns an array of nulls, which the Parcel fills when it reads RadioInfo arrays.
      public RadioInfo[] newArray(int size) {
         return new RadioInfo[size];
      }
   };
}
