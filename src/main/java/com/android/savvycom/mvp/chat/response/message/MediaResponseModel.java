/*
 * Holds one media item mapped from JSON by Gson, with paths for three image sizes and pixel
 * dimensions. It is Serializable, so it can be passed around as a whole object.
 */
package com.android.savvycom.mvp.chat.response.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaResponseModel  implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    @SerializedName("path")
    public String path;
    @SerializedName("small_image")
    public String small_image;
    @SerializedName("medium_image")
    public String medium_image;
    @SerializedName("large_image")
    public String large_image;
    /**
     * Width and height stay 0 when the JSON omits them.
     */
    @SerializedName("width")
    public int width = 0;
    @SerializedName("height")
    public int height = 0;
    /**
     * This field has no SerializedName, so Gson matches is_discrete by the field's own name, and
     * it defaults to false.
     */
    @Expose
    public boolean is_discrete = false;
}
