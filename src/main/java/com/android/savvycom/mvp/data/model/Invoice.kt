/*
 * Gson-mapped amount, currency and status; all fields have defaults, so missing JSON keys keep
 * them.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

data class Invoice (
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("currency")
    var currency: String? = "",
    @SerializedName("status")
    var status: String? = ""
)
