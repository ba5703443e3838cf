package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the iVideoSense call: the entries of its widget and of its page.
 */
public class IVideoSense {

    @SerializedName("widget")
    @Expose
    private Widget widget;

    @SerializedName("page")
    @Expose
    private Page page;

    public Widget getWidget() {
        return widget;
    }

    public Page getPage() {
        return page;
    }
}
