/*
 * Holds a tracking id and the list of IvtUnit records parsed from JSON.
 */
package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ivideotouch {

    @SerializedName("ga_tracking_id")
    @Expose
    private String gaTrackingId;
    @SerializedName("ivt_units")
    @Expose
    private List<IvtUnit> ivtUnits = null;

    public String getGaTrackingId() {
        return gaTrackingId;
    }

    public void setGaTrackingId(String gaTrackingId) {
        this.gaTrackingId = gaTrackingId;
    }

    public List<IvtUnit> getIvtUnits() {
        return ivtUnits;
    }

    public void setIvtUnits(List<IvtUnit> ivtUnits) {
        this.ivtUnits = ivtUnits;
    }
}
