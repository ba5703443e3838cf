/*
 * Gson wrapper whose "data" key holds a list of playlist summaries; getData returns null when the
 * key is absent.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PlaylistCollection {

    @SerializedName("data")
    @Expose
    private List<PlaylistSummary> data;

    public List<PlaylistSummary> getData() {
        return data;
    }
}
