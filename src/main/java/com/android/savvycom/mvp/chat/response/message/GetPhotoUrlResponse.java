/*
 * Deserializes a result response whose data field holds an S3UrlModel with a url, a path and an
 * expiry time.
 */
package com.android.savvycom.mvp.chat.response.message;

import com.android.savvycom.mvp.chat.response.ResultResponse;
import com.google.gson.annotations.SerializedName;

public class GetPhotoUrlResponse extends ResultResponse {

    @SerializedName("data")
    public S3UrlModel data;
}
