/*
 * Parcelable Gson model of one subtitle track: id, url, language code and language name from the
 * "id", "url", "lang" and "lang_name" keys. Entry parcels a list of these through CREATOR.
 */
package com.talnevex.playersdk.ivx.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subtitle implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("lang_name")
    @Expose
    private String langName;

    public Subtitle() {
    }

    /**
     * Reads id, url, lang and langName in the same order writeToParcel writes them; changing the
     * order in only one of the two methods shifts every value that follows.
     */
    protected Subtitle(Parcel in) {
        id = in.readInt();
        url = in.readString();
        lang = in.readString();
        langName = in.readString();
    }

    /**
     * Entry's Parcel constructor passes this to createTypedArrayList to rebuild its subtitle list.
     */
    public static final Creator<Subtitle> CREATOR = new Creator<Subtitle>() {
        @Override
        public Subtitle createFromParcel(Parcel in) {
            return new Subtitle(in);
        }

        @Override
        public Subtitle[] newArray(int size) {
            return new Subtitle[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getLang() {
        return lang;
    }

    public String getLangName() {
        return langName;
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
        dest.writeString(lang);
        dest.writeString(langName);
    }
}
