/*
 * Gson-mapped model of a category reply. The @SerializedName annotations bind the snake_case JSON
 * keys name, thumbnail_url, playlists and created_at to these fields, and plain getters and
 * setters expose them. Fields common to all replies come from BaseResponse.
 */
package com.talnevex.playersdk.ivx.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnevex.playersdk.ivx.api.models.PlaylistSummary;

import java.util.List;

@Deprecated
public class CategoryResponse extends BaseResponse {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("thumbnail_url")
    @Expose
    private String thumbnailUrl;

    @SerializedName("playlists")
    @Expose
    private List<PlaylistSummary> playlists = null;

    @SerializedName("created_at")
    @Expose
    private int createdAt;


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getThumbnailUrl() {
        return thumbnailUrl;
    }


    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }


    public List<PlaylistSummary> getPlaylists() {
        return playlists;
    }


    public void setPlaylists(List<PlaylistSummary> playlists) {
        this.playlists = playlists;
    }


    public int getCreatedAt() {
        return createdAt;
    }


    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

}
