package com.talnevex.playersdk.ivx.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An object shown in one frame of an interactive unit.
 */
public class IvtUnitObject {

    @SerializedName("creative_info")
    @Expose
    private CreativeInfo creativeInfo;
}
