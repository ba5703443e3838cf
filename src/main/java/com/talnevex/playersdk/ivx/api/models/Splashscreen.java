/*
 * Holds a splashscreen link and an update marker parsed from JSON.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Splashscreen {

    @SerializedName("splashscreen_url")
    @Expose
    private String splashscreenUrl;
    @SerializedName("updated_at")
    @Expose
    private int updatedAt;

    public String getSplashscreenUrl() {
        return splashscreenUrl;
    }

    public void setSplashscreenUrl(String splashscreenUrl) {
        this.splashscreenUrl = splashscreenUrl;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }
}
