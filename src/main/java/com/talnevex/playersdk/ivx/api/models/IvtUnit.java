/*
 * Pairs a frame number with the objects parsed for that frame.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IvtUnit {

    @SerializedName("frame")
    @Expose
    private int frame;
    @SerializedName("objects")
    @Expose
    private List<IvtUnitObject> items = null;

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public List<IvtUnitObject> getItems() {
        return items;
    }

    public void setItems(List<IvtUnitObject> items) {
        this.items = items;
    }
}
