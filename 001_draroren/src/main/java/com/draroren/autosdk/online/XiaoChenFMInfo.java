/*
 * Holds one audio item's metadata (media source name, id, name, artist and album) and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the five fields in a
 * fixed order. The Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor when Android unparcels an instance. Every field can be changed afterwards through
 * its setter.
 */
package com.draroren.autosdk.online;

import android.os.Parcel;
import android.os.Parcelable;

public class XiaoChenFMInfo implements Parcelable {
    private String mediaPlayerName;//媒体源名称
    private long id;    //音频ID
    private String name;    //音频名字
    private String artist; //艺术家
    private String album;   //专辑

    public  XiaoChenFMInfo(String mediaPlayerName, long id, String name, String artist, String album) {
        this.mediaPlayerName = mediaPlayerName;
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would put values into the wrong fields.
     */
    public XiaoChenFMInfo(Parcel source) {
        mediaPlayerName = source.readString();
        id = source.readLong();
        name = source.readString();
        artist = source.readString();
        album = source.readString();
    }

    public String getMediaPlayerName() {
        return mediaPlayerName;
    }

    public void setMediaPlayerName(String mediaPlayerName) {
        this.mediaPlayerName = mediaPlayerName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: string, long, then three strings.
        dest.writeString(mediaPlayerName);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(artist);
        dest.writeString(album);
    }


    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray returns an array
     * of the given size with every slot null.
     */
    public static final Creator<XiaoChenFMInfo> CREATOR = new Creator<XiaoChenFMInfo>() {
        @Override
        public XiaoChenFMInfo createFromParcel(Parcel source) {
            return new XiaoChenFMInfo(source);
        }

        @Override
        public XiaoChenFMInfo[] newArray(int size) {
            return new XiaoChenFMInfo[size];
        }
    };
}
