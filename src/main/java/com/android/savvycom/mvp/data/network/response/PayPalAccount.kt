/*
 * Holds one email string from JSON; null when the key is absent.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PayPalAccount(
    @SerializedName("email") @Expose var email: String? = null
)
