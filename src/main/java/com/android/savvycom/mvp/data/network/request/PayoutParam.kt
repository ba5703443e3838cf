/*
 * Payout request whose payoutType names the method, such as PAYPAL or BANK. payoutAccount and
 * bankAccount both default to null, so callers set only the account object that matches.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

class PayoutParam (
    @SerializedName("payoutType")
    val payoutType : String,

    @SerializedName("payoutAccount")
    val payoutAccount : PayPalAccountParam? = null,

    @SerializedName("bankAccount")
    val bankAccount : UpdateBankInfoParam? = null

    ){
    companion object {
        const val PAYPAL = "PAYPAL"
        const val BANK = "BANK"
    }
}
