/*
 * A Parcelable with no state: writeToParcel writes nothing and the creator reads nothing, so an
 * instance crosses binder as zero bytes.
 */
package com.draroren.autosdk.audio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 媒体信息: IMusicChangeInfoListener 只原样传递, 不读取其字段
 */
public class MusicInfo implements Parcelable {

   public MusicInfo() {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
   }

   public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
      // Reads no bytes and leaves the parcel position where the next value begins.
      public MusicInfo createFromParcel(Parcel source) {
         return new MusicInfo();
      }

      public MusicInfo[] newArray(int size) {
         return new MusicInfo[size];
      }
   };
}
