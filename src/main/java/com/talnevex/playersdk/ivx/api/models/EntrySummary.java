/*
 * Gson model of a listed entry: id, name and thumbnail url from the "id", "name" and
 * "thumbnail_url" keys; unlike Entry it has no subtitles and is not Parcelable.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry as listed in playlists and search results.
 */
public class EntrySummary {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnailUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
