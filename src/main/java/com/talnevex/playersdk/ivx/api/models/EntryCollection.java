/*
 * Gson wrapper whose "data" key holds a list of entry summaries; getData returns null when the key
 * is absent.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a paged list.
 */
public class EntryCollection {

    @SerializedName("data")
    @Expose
    private List<EntrySummary> data;

    public List<EntrySummary> getData() {
        return data;
    }
}
