/*
 * Holds the entry summaries parsed from the camel-case JSON key "videoList".
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Widget {

    @SerializedName("videoList")
    @Expose
    private List<EntrySummary> videoList;

    public List<EntrySummary> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<EntrySummary> videoList) {
        this.videoList = videoList;
    }

}
