/*
 * Request payload holding a PayPal email, serialized by Gson under key email.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

class PayPalAccountParam(
    @SerializedName("email")
    val email: String
)
