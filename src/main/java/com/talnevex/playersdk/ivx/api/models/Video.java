/*
 * Parcelable Gson model of a video: an id and a url from the "id" and "url" keys. Unlike the other
 * models it has setters, so a Video can also be built in code and stored on an Entry.
 */
package com.talnevex.playersdk.ivx.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("url")
    @Expose
    private String url;

    public Video() {
    }

    /**
     * Reads id then url, the order writeToParcel writes them; the two methods must stay in step.
     */
    protected Video(Parcel in) {
        id = in.readInt();
        url = in.readString();
    }

    /**
     * Entry reads its video through readParcelable with this class's loader, which finds this
     * CREATOR.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
    }
}
