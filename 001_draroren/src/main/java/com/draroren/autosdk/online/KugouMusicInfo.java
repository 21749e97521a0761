/*
 * Holds one track's details (player name, numeric id, title, artist, album) as a mutable value
 * object that can cross process boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, a string, a long, then three strings,
 * because the Parcel carries no field names.
 */
package com.draroren.autosdk.online;

import android.os.Parcel;
import android.os.Parcelable;

public class KugouMusicInfo implements Parcelable {
    private String mediaPlayerName;
    private long id;
    private String name;
    private String artist;
    private String album;

    public KugouMusicInfo(String mediaPlayerName, long id, String name, String artist, String album) {
        this.mediaPlayerName = mediaPlayerName;
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
    }

    /**
     * Reads the fields back in writeToParcel's order; a string written as null comes back as null.
     */
    public KugouMusicInfo(Parcel source) {
        this.mediaPlayerName = source.readString();
        this.id = source.readLong();
        this.name = source.readString();
        this.artist = source.readString();
        this.album = source.readString();
    }

    public String getMediaPlayerName() {
        return mediaPlayerName;
    }

    public void setMediaPlayerName(String mediaPlayerName) {
        this.mediaPlayerName = mediaPlayerName;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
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
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaPlayerName);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.artist);
        dest.writeString(this.album);
    }

    /**
     * Parcel readers use this to rebuild instances, and newArray supplies the typed arrays needed
     * when reading arrays of this class.
     */
    public static final Parcelable.Creator<KugouMusicInfo> CREATOR = new Creator<KugouMusicInfo>() {
        @Override
        public KugouMusicInfo createFromParcel(Parcel source) {
            return new KugouMusicInfo(source);
        }

        @Override
        public KugouMusicInfo[] newArray(int size) {
            return new KugouMusicInfo[size];
        }
    };
}
