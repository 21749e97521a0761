/*
 * Holds a track's title, artist and album as mutable strings. It flattens them into a Parcel so
 * they can travel in the listener callbacks, and CREATOR rebuilds them in the same order.
 */
package com.draroren.autosdk.ipod;

import android.os.Parcel;
import android.os.Parcelable;

public class IPodInfo implements Parcelable {
   private String title;
   private String artist;
   private String album;

   public IPodInfo(String title, String artist, String album) {
      this.title = title;
      this.artist = artist;
      this.album = album;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getArtist() {
      return this.artist;
   }

   public void setArtist(String artist) {
      this.artist = artist;
   }

   public String getAlbum() {
      return this.album;
   }

   public void setAlbum(String album) {
      this.album = album;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Field order here is the wire format. CREATOR reads the three strings back in exactly this
      // order, and a null field is carried as null.
      dest.writeString(this.title);
      dest.writeString(this.artist);
      dest.writeString(this.album);
   }

   public static final Creator<IPodInfo> CREATOR = new Creator<IPodInfo>() {
      public IPodInfo createFromParcel(Parcel source) {
         // Java evaluates arguments left to right, so the three readString calls fill title,
         // artist and album in the order writeToParcel wrote them.
         return new IPodInfo(source.readString(), source.readString(), source.readString());
      }

      // Returns an array of nulls of the requested size, as the Parcelable contract expects for
      // array allocation.
      public IPodInfo[] newArray(int size) {
         return new IPodInfo[size];
      }
   };
}
