package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * payURL is the web checkout page the app opens.
 */
data class PaymentRequestResponse(
    @SerializedName("payURL") @Expose var payURL: String = ""
)
