package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A playlist as listed in a category, with its first entries.
 */
public class PlaylistSummary {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("entries")
    @Expose
    private List<EntrySummary> entries;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<EntrySummary> getEntries() {
        return entries;
    }
}
