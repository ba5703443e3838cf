/*
 * One named payment-method line of a transaction summary, with tier amount, fees, net amount and
 * currency, read by Gson through its SerializedName keys.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so absent keys stay null and callers must check
 * amounts before arithmetic.
 */
data class TransactionSummaryItems(
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("tierAmount")
    var tierAmount: Double? = null,
    @SerializedName("surchargeFee")
    var surchargeFee: Double? = null,
    @SerializedName("platformFee")
    var platformFee: Double? = null,
    @SerializedName("netAmount")
    var netAmount: Double? = null,
    @SerializedName("currency")
    var currency: String? = null
)
