/*
 * Parcelable Gson model of a full entry. id, name, thumbnail url and subtitles come from the JSON;
 * overlay url, raw JSON and video carry no Gson annotations and are set through setters after
 * parsing. The whole object, the set fields included, can be passed through a Parcel, and the
 * Subtitle and Video objects it holds are written through their own Parcelable code.
 */
package com.talnevex.playersdk.ivx.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A video entry: the "ivx" object of the entry response. The overlay url, the video and the raw
 * response are filled in by EntryApi.
 */
public class Entry implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnailUrl;

    /**
     * Starts as an empty list, and because a no-arg constructor exists Gson keeps that default
     * when the key is absent.
     */
    @SerializedName("subtitles")
    @Expose
    private List<Subtitle> subtitles = new ArrayList<>();

    private String overlayUrl;
    private String rawJson;
    private Video video;

    public Entry() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, name, thumbnail url,
     * subtitles, overlay url, raw JSON, video); a field added to or moved in one method must be
     * mirrored in the other or every later value is read wrong.
     */
    protected Entry(Parcel in) {
        id = in.readInt();
        name = in.readString();
        thumbnailUrl = in.readString();
        // Rebuilds the list with Subtitle.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        subtitles = in.createTypedArrayList(Subtitle.CREATOR);
        overlayUrl = in.readString();
        rawJson = in.readString();
        // Video's class loader lets the Parcel find the Video class; a null video written by
        // writeParcelable reads back as null.
        video = in.readParcelable(Video.class.getClassLoader());
    }

    /**
     * Used by the framework to rebuild an Entry, or an array of them, from a Parcel.
     */
    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    public String getOverlayUrl() {
        return overlayUrl;
    }

    public void setOverlayUrl(String overlayUrl) {
        this.overlayUrl = overlayUrl;
    }

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(thumbnailUrl);
        // Writes only each subtitle's own fields, no class name, so the reading side must know the
        // element type.
        dest.writeTypedList(subtitles);
        dest.writeString(overlayUrl);
        dest.writeString(rawJson);
        dest.writeParcelable(video, flags);
    }
}
