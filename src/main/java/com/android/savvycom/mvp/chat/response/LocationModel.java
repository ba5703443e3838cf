/*
 * Response model for a location given as latitude, longitude and address text.
 */
package com.android.savvycom.mvp.chat.response;

import com.google.gson.annotations.SerializedName;

public class LocationModel extends ResultResponse {

    public double lat;

    /**
     * The JSON key is "long", a Java keyword, so the field is named lng.
     */
    @SerializedName("long")
    public double lng;

    public String address;
}
