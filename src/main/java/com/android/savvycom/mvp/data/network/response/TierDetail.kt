/*
 * Holds one subscription record that Gson fills from JSON through the SerializedName keys, and
 * that can be passed between Android components as a Parcelable. writeToParcel writes the fields
 * in declaration order. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so any field that is added, removed or reordered must be changed in both places
 * together. The optional fanTier is written behind an int presence flag, while creator and user
 * are written inline with no flag because their types are non-null.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TierDetail(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("tierId") var tierId: Int = 0,
        @SerializedName("fanTier") var fanTier: Tier? = null,
        @SerializedName("subscriptionDate") var subscriptionDate: String = "",
        @SerializedName("expirationDate") var expirationDate: String = "",
        @SerializedName("amount") var amount: Int = 0,
        @SerializedName("autoRenew") var autoRenew: Boolean = false,
        @SerializedName("cancellationDate") var cancellationDate: String = "",
        @SerializedName("creator") var creator: User = User(),
        @SerializedName("currency") var currency: String = "",
        @SerializedName("packageCode") var packageCode: String = "",
        @SerializedName("user") var user: User = User(),
        @SerializedName("askFanQuestion") var askFanQuestion: String? = "",
        @SerializedName("customerNote") var customerNote: String? = "",
        @SerializedName("paymentType") var paymentType: String? = "",
        @SerializedName("cardNumber") var cardNumber: String? = "",
        @SerializedName("nextSubscriptionDate") var nextSubscriptionDate: String? = "",
        @SerializedName("subscriptionStartedSince") var subscriptionStartedSince: String? = ""
) : Parcelable {

    /**
     * Reads values strictly in the order writeToParcel wrote them. The non-null string fields fall
     * back to an empty string if the parcel yields null, while the last six stay nullable and come
     * back as whatever was written, null included.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let { if (it != 0) Tier.createFromParcel(parcel) else null },
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()?:"",
            User.CREATOR.createFromParcel(parcel),
            parcel.readString()?:"",
            parcel.readString()?:"",
            User.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tierId)
        // Writes the flag that the constructor checks before reading a Tier, so a null fanTier
        // takes up only the single 0.
        fanTier?.let { 
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(subscriptionDate)
        parcel.writeString(expirationDate)
        parcel.writeInt(amount)
        // The Boolean is stored as 1 or 0 and is read back with != 0.
        parcel.writeInt(if (autoRenew) 1 else 0)
        parcel.writeString(cancellationDate)
        creator.writeToParcel(parcel, 0)
        parcel.writeString(currency)
        parcel.writeString(packageCode)
        user.writeToParcel(parcel, 0)
        parcel.writeString(askFanQuestion)
        parcel.writeString(customerNote)
        parcel.writeString(paymentType)
        parcel.writeString(cardNumber)
        parcel.writeString(nextSubscriptionDate)
        parcel.writeString(subscriptionStartedSince)
    }

    companion object CREATOR : Parcelable.Creator<TierDetail> {
        override fun createFromParcel(parcel: Parcel): TierDetail {
            return TierDetail(parcel)
        }

        override fun newArray(size: Int): Array<TierDetail?> {
            return arrayOfNulls(size)
        }
    }
}
