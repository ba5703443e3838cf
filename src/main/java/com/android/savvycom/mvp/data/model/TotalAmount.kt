/*
 * Gson-mapped total amount with its currency, last invoice date and delegation flag.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields left out of the JSON stay zero, empty or false.
 */
data class TotalAmount(
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("lastInvoiceDate")
    var lastInvoiceDate: String = "",
    @SerializedName("isDelegated")
    var isDelegated: Boolean = false)
