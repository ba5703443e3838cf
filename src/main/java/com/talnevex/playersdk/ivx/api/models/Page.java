/*
 * Holds the entry summaries parsed from the JSON "playlist" array.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Page {

    @SerializedName("playlist")
    @Expose
    private List<EntrySummary> playlist;

    public List<EntrySummary> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<EntrySummary> playlist) {
        this.playlist = playlist;
    }
}
