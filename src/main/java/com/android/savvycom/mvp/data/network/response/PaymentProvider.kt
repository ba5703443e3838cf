/*
 * Provider entry parsed from JSON. Parcelize writes all four constructor properties into the
 * parcel, so the unannotated isSelected flag survives parceling too.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentProvider(
    @SerializedName("code") @Expose var code: String = "",
    @SerializedName("name") @Expose var name: String = "",
    @SerializedName("isGlobal") @Expose var isGlobal: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable
