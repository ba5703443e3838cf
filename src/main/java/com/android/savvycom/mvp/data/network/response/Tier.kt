/*
 * Tier models one tier as Gson maps it from a network response, along with a few fields that carry
 * no serialized name (localImage, isUsed, isSelected). It can be passed between Android components
 * through Parcelable, and it is also Serializable. The Parcel constructor and writeToParcel encode
 * every field by position, so the two must read and write the same fields in the same order. The
 * helper methods derive from limit, purchased and purchaseType whether the tier is sold out,
 * unlimited or of a given payment kind.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.android.savvycom.mvp.data.model.TierPaymentType
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.max

data class Tier(
    @SerializedName("createdAt") var createdAt: String? = "",
    @SerializedName("currency") var currency: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("id") var id: Long = -1,
    @SerializedName("image") var image: String = "",
    @SerializedName("isSoldOut") var isSoldOut: Boolean = false,
    @SerializedName("isSubscribed") var isSubscribed: Boolean = false,
    @SerializedName("limit") var limit: Long = 0,
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("purchased") var purchased: Long = 0,
    @SerializedName("secretInstruction") var secretInstruction: String? = "",
    @SerializedName("shareUrl") var shareUrl: String? = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("updatedAt") var updatedAt: String? = "",
    @SerializedName("userId") var userId: Int? = -1,
    var localImage: String = "",
    var isUsed: Boolean = false,
    var isSelected: Boolean = false,
    @SerializedName("subscriptionDate")
    var subscriptionDate: String = "",
    @SerializedName("expirationDate")
    var expirationDate: String = "",
    @SerializedName("status")
    var status: String = Status.ACTIVE.name,
    @SerializedName("askFanQuestion")
    var askFanQuestion: String? = "",
    @SerializedName("customerNote")
    var customerNote: String? = "",
    @SerializedName("purchaseType")
    var purchaseType: TierPaymentType = TierPaymentType.NONE,
    @SerializedName("expiredDate")
    var expiredDate: String? = "",
    @SerializedName("supportLocalPayment")
    var supportLocalPayment: Boolean? = true,
    @SerializedName("supportGlobalPayment")
    var supportGlobalPayment: Boolean? = true,
    @SerializedName("paymentType")
    var paymentType: String? = "",
    @SerializedName("cardNumber")
    var cardNumber: String? = "",
    @SerializedName("nextSubscriptionDate")
    var nextSubscriptionDate: String? = "",
    @SerializedName("subscriptionStartedSince")
    var subscriptionStartedSince: String? = "",
    @SerializedName("cancellationDate")
    var cancellationDate: String? = "",
    @SerializedName("subscriptionId")
    var subscriptionId: String? = ""
) : Parcelable, Serializable {
    // Reads fields in exactly the order writeToParcel writes them. Any `!!` throws if that slot
    // holds a null string. The nullable Int and Boolean fields first read a presence flag, and 0
    // yields null. enumValueOf throws if the stored name matches no TierPaymentType constant.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        enumValueOf<TierPaymentType>(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
        if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // The status field stores one of these names as a plain String and defaults to ACTIVE.name.
    enum class Status {
        DELETED,
        ACTIVE;
    }

    // This is true only while id still holds its default of -1.
    fun isNew() = id == -1L
    // A limit of zero or below means there is no purchase cap.
    fun isUnlimited() = limit <= 0
    fun isPrePayment() = purchaseType == TierPaymentType.PACKAGE
    fun isOneTime() = purchaseType == TierPaymentType.ONE_TIME
    fun isRecurring() = purchaseType == TierPaymentType.RECURRING

    // JvmName is needed because the default getter would be named getRemainingNumber, which
    // clashes on the JVM with the explicit function below.
    val remainingNumber: Long
        @JvmName("remainingNumber") get() = getRemainingNumber()

    // An unlimited tier reports 1, so the count alone never marks it sold out. For a capped tier
    // the result is clamped at zero. For example, limit 10 and purchased 12 gives max(0, -2) = 0.
    fun getRemainingNumber(): Long {
        return if (isUnlimited()) 1 else max(0L, limit - purchased);
    }

    // The server flag and the computed count are independent, so either one alone marks the tier
    // sold out.
    fun hasSoldOut(): Boolean {
        return isSoldOut || getRemainingNumber() == 0L
    }

    // Null and "" both count as having no share URL.
    fun hasShareUrl(): Boolean {
        return !shareUrl.isNullOrEmpty()
    }

    // Null and "" both count as having no question.
    fun hasAskFanQuestion(): Boolean {
        return !askFanQuestion.isNullOrEmpty()
    }

    // Booleans are written as ints 1 or 0. Nullable strings go through writeString as they are,
    // and the constructor reads them back with readString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(currency)
        parcel.writeString(description)
        parcel.writeLong(id)
        parcel.writeString(image)
        parcel.writeInt(if (isSoldOut) 1 else 0)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        parcel.writeLong(limit)
        parcel.writeDouble(price)
        parcel.writeLong(purchased)
        parcel.writeString(secretInstruction)
        parcel.writeString(shareUrl)
        parcel.writeString(title)
        parcel.writeString(updatedAt)
        // Nullable values are written with a leading presence flag
        val userId = this.userId
        // The presence flag 1 is followed by the value. The flag 0 alone stands for null, which
        // matches the conditional read in the constructor.
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(localImage)
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(subscriptionDate)
        parcel.writeString(expirationDate)
        parcel.writeString(status)
        parcel.writeString(askFanQuestion)
        parcel.writeString(customerNote)
        // The enum is stored by name, so renaming a TierPaymentType constant breaks reading
        // parcels written with the old name.
        parcel.writeString(purchaseType.name)
        parcel.writeString(expiredDate)
        // A nullable Boolean takes two ints, a presence flag and then 1 or 0 for the value. When
        // null, only the flag 0 is written.
        val supportLocalPayment = this.supportLocalPayment
        if (supportLocalPayment != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (supportLocalPayment) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val supportGlobalPayment = this.supportGlobalPayment
        if (supportGlobalPayment != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (supportGlobalPayment) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(paymentType)
        parcel.writeString(cardNumber)
        parcel.writeString(nextSubscriptionDate)
        parcel.writeString(subscriptionStartedSince)
        parcel.writeString(cancellationDate)
        parcel.writeString(subscriptionId)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR. Naming the companion object CREATOR produces
    // that field on Tier.
    companion object CREATOR : Parcelable.Creator<Tier> {
        override fun createFromParcel(parcel: Parcel): Tier {
            return Tier(parcel)
        }

        override fun newArray(size: Int): Array<Tier?> {
            return arrayOfNulls(size)
        }
    }

    // The paymentType field above is a String, not this enum.
    enum class PaymentType {
        Paypal, CreditCard
    }
}
