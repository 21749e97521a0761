/*
 * Parcelable track record holding an index, three text fields, an optional album Bitmap and a
 * path, sent inside syncUsbMusicInfo. writeToParcel and the Parcel constructor must handle the
 * fields in the same order (long, three strings, the Bitmap, then path), because the parcel
 * carries no field names. CREATOR exposes that constructor to the Binder code that rebuilds the
 * object.
 */
package com.draroren.autosdk.usb.music;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class UsbMusicInfo implements Parcelable {

	private long index;
	private String name;
	private String artist;
	private String album;
	private Bitmap albumBitmap;
	private String path;
	
	public UsbMusicInfo(long index, String name, String artist, String album,
			Bitmap albumBitmap, String path) {
		super();
		this.index = index;
		this.name = name;
		this.artist = artist;
		this.album = album;
		this.albumBitmap = albumBitmap;
		this.path = path;
	}
	
	/**
	 * Reads fields in writeToParcel's order; strings and the Bitmap written as null come back as
	 * null.
	 */
	public UsbMusicInfo(Parcel source) {
		this.index = source.readLong();
		this.name = source.readString();
		this.artist = source.readString();
		this.album = source.readString();
		// The Bitmap class loader is passed so readParcelable can resolve the Bitmap creator from
		// the class name written by writeParcelable.
		this.albumBitmap = source.readParcelable(Bitmap.class.getClassLoader());
		this.path = source.readString();
	}

	public long getIndex() {
		return index;
	}

	public void setIndex(long index) {
		this.index = index;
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

	public Bitmap getAlbumBitmap() {
		return albumBitmap;
	}

	public void setAlbumBitmap(Bitmap albumBitmap) {
		this.albumBitmap = albumBitmap;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.index);
		dest.writeString(this.name);
		dest.writeString(this.artist);
		dest.writeString(this.album);
		// writeParcelable writes the Bitmap's class name followed by its data, or only a null
		// marker when albumBitmap is null, which is how a track without artwork round-trips.
		dest.writeParcelable(this.albumBitmap, 0);
		dest.writeString(this.path);
	}

	public static final Parcelable.Creator<UsbMusicInfo> CREATOR = new Parcelable.Creator<UsbMusicInfo>() {
		@Override
		public UsbMusicInfo createFromParcel(Parcel source) {
			return new UsbMusicInfo(source);
		}

		@Override
		public UsbMusicInfo[] newArray(int size) {
			return new UsbMusicInfo[size];
		}
	};
}
