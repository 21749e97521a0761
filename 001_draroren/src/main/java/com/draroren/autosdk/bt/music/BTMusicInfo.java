/*
 * An immutable record of three strings that IBTMusicManager returns inside its replies.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.draroren.autosdk.bt.music;

import android.os.Parcel;
import android.os.Parcelable;

public class BTMusicInfo implements Parcelable {
    private String trackName;
    private String artistName;
    private String albumName;

    public BTMusicInfo(String trackName, String artistName, String albumName) {
        this.trackName = trackName;
        this.artistName = artistName;
        this.albumName = albumName;
    }

    public String getTrackName() {
        return this.trackName;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order track, artist, album. A null string is written as null and read
        // back as null.
        dest.writeString(this.trackName);
        dest.writeString(this.artistName);
        dest.writeString(this.albumName);
    }

    public static final Creator<BTMusicInfo> CREATOR = new Creator<BTMusicInfo>() {
        public BTMusicInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads fill trackName,
            // artistName and albumName in the order they were written. Reordering the constructor
            // parameters would swap the fields.
            return new BTMusicInfo(source.readString(), source.readString(), source.readString());
        }

        public BTMusicInfo[] newArray(int size) {
            return new BTMusicInfo[size];
        }
    };
}
