package com.android.savvycom.mvp.data.network.response

import com.android.savvycom.mvp.data.model.BankInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * lastUpdatedType is "PAYPAL" or "BANK".
 */
data class PayoutAccount(
    @SerializedName("bankAccount") @Expose var bankAccount: BankInfo? = null,
    @SerializedName("payoutAccount") @Expose var payoutAccount: PayPalAccount? = null,
    @SerializedName("lastUpdatedType") @Expose var lastUpdatedType: String? = null
)
