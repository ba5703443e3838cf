/*
 * Holds player settings parsed from JSON: an overlay link, an autoplay flag and a video link.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player {

    @SerializedName("overlay_url")
    @Expose
    private String overlayUrl;

    @SerializedName("autoplay")
    @Expose
    private String autoplay;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    public String getOverlayUrl() {
        return overlayUrl;
    }

    public void setOverlayUrl(String overlayUrl) {
        this.overlayUrl = overlayUrl;
    }

    public String getAutoplay() {
        return autoplay;
    }

    public void setAutoplay(String autoplay) {
        this.autoplay = autoplay;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
