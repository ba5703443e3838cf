/*
 * Holds a minimum and maximum price for one purchase type and currency code, read by Gson; absent
 * keys leave 0.0 or empty strings.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

data class LimitCurrency(
    @SerializedName("maxPrice")
    var maxPrice: Double = 0.0,
    @SerializedName("minPrice")
    var minPrice: Double = 0.0,
    @SerializedName("purchaseType")
    var purchaseType: String = "",
    @SerializedName("currencyCode")
    var currencyCode: String = ""
)
