/*
 * Gson model of one category: an int id, a name and the playlists listed under it, each read from
 * the JSON key of the same name.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category and its playlists.
 */
public class Category {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("playlists")
    @Expose
    private List<PlaylistSummary> playlists;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The field has no default, so this is null when the response has no "playlists" key.
     */
    public List<PlaylistSummary> getPlaylists() {
        return playlists;
    }
}
