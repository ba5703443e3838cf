package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * posturl is where the file is PUT; path is what the app sends back to the server afterwards.
 */
data class AwsSignedUrlResponse(
    @SerializedName("posturl") @Expose var posturl: String? = null,
    @SerializedName("path") @Expose var path: String? = null
)
