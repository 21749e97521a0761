/*
 * A Parcelable carrier for an audio search request: title, artist, album or free keywords, two
 * display and playback flags, a search type, optional filter strings and paging values. Callers
 * fill it through the setters. writeToParcel flattens all nineteen fields, and the Parcel
 * constructor reads them back in the same order. CREATOR is what rebuilds an instance on the
 * receiving side of a Parcel. No setter validates or normalizes its input, so the receiver sees
 * exactly what was set.
 */
package com.draroren.autosdk.audio;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchKeyWord implements Parcelable {
    //AudioBean对应的关键字搜索-----------------------------------------------------
    private String title;
    private String artist;
    private String albumName;
    private String keyWords;
    //AudioBean对应的关键字搜索，如果为true则播放，反之不播放----------------------------------------------
    private boolean autoPlay = true;
    //AudioBean对应的关键字搜索，如果为true则显示悬浮窗(仅适用于所有平台)---------------------------------------------------
    private boolean showActivity;

    //语义界面搜索类型(0-TITLE,1-ARTIST,2-ALBUM,3-CATEGORY,4-KEYWORDS)-------------------------------------
    private int searchType;

    //在0-3的基础上增加对应的条件筛选数据---------------------------------------------
    private String age;
    /**
     * These filter strings are copied across the Parcel unchanged; any of them may be null.
     */
    private String style;
    private String language;
    private String scene;
    private String toplist;
    private String instrument;
    private String emotion;
    private String version;
    private String theme;

    //分页查询条件
    private int searchAudioType;//查询歌单类型(0:推荐单曲;1:官方歌单;2:官方新歌速递;3:精品歌单;4:歌手单曲;5:搜索单曲)-
    /**
     * Paging values and the playlist type are plain ints defaulting to 0; nothing in this class
     * checks their ranges.
     */
    private int page;
    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isShowActivity() {
        return showActivity;
    }

    public void setShowActivity(boolean showActivity) {
        this.showActivity = showActivity;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getToplist() {
        return toplist;
    }

    public void setToplist(String toplist) {
        this.toplist = toplist;
    }

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getSearchAudioType() {
        return searchAudioType;
    }

    public void setSearchAudioType(int searchAudioType) {
        this.searchAudioType = searchAudioType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    /**
     * Returns 0 because only strings, bytes and ints are written, with no file descriptors or
     * other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field.
        // Moving, adding or removing a field on one side only would shift every later value into
        // the wrong field. Parcel.writeString accepts null and readString returns it as null, so
        // unset strings survive the round trip.
        dest.writeString(this.title);
        dest.writeString(this.artist);
        dest.writeString(this.albumName);
        dest.writeString(this.keyWords);
        // Each boolean travels as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.autoPlay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showActivity ? (byte) 1 : (byte) 0);
        dest.writeInt(this.searchType);
        dest.writeString(this.age);
        dest.writeString(this.style);
        dest.writeString(this.language);
        dest.writeString(this.scene);
        dest.writeString(this.toplist);
        dest.writeString(this.instrument);
        dest.writeString(this.emotion);
        dest.writeString(this.version);
        dest.writeString(this.theme);
        dest.writeInt(this.searchAudioType);
        dest.writeInt(this.page);
        dest.writeInt(this.count);
    }

    /**
     * A fresh instance has null strings, zero ints and showActivity false; autoPlay alone starts
     * true because of its field initializer.
     */
    public SearchKeyWord() {
    }

    /**
     * Reads the same nineteen values in exactly the order writeToParcel wrote them. A Parcel
     * holding fewer values would not fill the remaining fields correctly.
     */
    protected SearchKeyWord(Parcel in) {
        this.title = in.readString();
        this.artist = in.readString();
        this.albumName = in.readString();
        this.keyWords = in.readString();
        this.autoPlay = in.readByte() != 0;
        this.showActivity = in.readByte() != 0;
        this.searchType = in.readInt();
        this.age = in.readString();
        this.style = in.readString();
        this.language = in.readString();
        this.scene = in.readString();
        this.toplist = in.readString();
        this.instrument = in.readString();
        this.emotion = in.readString();
        this.version = in.readString();
        this.theme = in.readString();
        this.searchAudioType = in.readInt();
        this.page = in.readInt();
        this.count = in.readInt();
    }

    /**
     * Parcelable requires a static field with exactly this name, which the framework uses to
     * unmarshal instances.
     */
    public static final Parcelable.Creator<SearchKeyWord> CREATOR = new Parcelable.Creator<SearchKeyWord>() {
        @Override
        public SearchKeyWord createFromParcel(Parcel source) {
            return new SearchKeyWord(source);
        }

        @Override
        public SearchKeyWord[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the caller fills
            // them.
            return new SearchKeyWord[size];
        }
    };
}
