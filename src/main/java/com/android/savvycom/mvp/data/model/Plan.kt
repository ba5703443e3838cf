/*
 * Models a plan whose fields Gson maps from the JSON keys in their annotations, and lets it pass
 * through a Parcel. writeToParcel writes strings directly and writes each nullable number as a 0/1
 * presence flag before its value. createFromParcel reads the same ten fields in the same order, so
 * the two must change together.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when a caller leaves out an argument. Parceling passes every field, so a
 * field written as null comes back null, not "" or 0.
 */
data class Plan(
    @SerializedName("createdDate") var createdDate: String? = "",
    @SerializedName("currency") var currency: String? = "",
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("isoCode") var isoCode: String? = "",
    @SerializedName("maxNoTrack") var maxNoTrack: Int? = 0,
    @SerializedName("minNoTrack") var minNoTrack: Int? = 0,
    @SerializedName("month") var month: Int? = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("price") var price: Double? = 0.0,
    @SerializedName("transactionId") var transactionId: String? = ""
) : Parcelable {

    /**
     * The field order here is the parcel layout: createdDate, currency, id, isoCode, maxNoTrack,
     * minNoTrack, month, name, price, transactionId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(currency)
        // Nullable numbers are written as a presence flag followed by the value
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            // For example, a null id writes only the int 0, while an id of 5 writes 1 and then 5.
            parcel.writeInt(0)
        }
        parcel.writeString(isoCode)
        val maxNoTrack = this.maxNoTrack
        if (maxNoTrack != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxNoTrack)
        } else {
            parcel.writeInt(0)
        }
        val minNoTrack = this.minNoTrack
        if (minNoTrack != null) {
            parcel.writeInt(1)
            parcel.writeInt(minNoTrack)
        } else {
            parcel.writeInt(0)
        }
        val month = this.month
        if (month != null) {
            parcel.writeInt(1)
            parcel.writeInt(month)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        val price = this.price
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        /**
         * Arguments are evaluated left to right, so each readInt flag is consumed just before the
         * value it guards. A zero flag leaves that value unread and gives null.
         */
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
