/*
 * Holds one package record whose JSON keys are named by each @SerializedName, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * work as a pair: the reader must consume values in exactly the order and form the writer emits
 * them, and both must match the constructor's parameter order. Adding, removing or reordering a
 * property therefore means changing all three together. convertFromMyPackageData copies some of
 * the fields into a new Plan.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so the parcel code has to carry null explicitly; the non-null
 * defaults apply only when a caller leaves an argument out.
 */
data class MyPackageElement(
    @SerializedName("channel")
    var channel: String? = "",
    @SerializedName("currency")
    var currency: String? = "",
    @SerializedName("endDate")
    var endDate: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("maxTrack")
    var maxTrack: Int? = 0,
    @SerializedName("minTrack")
    var minTrack: Int? = 0,
    @SerializedName("month")
    var month: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("price")
    var price: Double? = 0.0,
    @SerializedName("startDate")
    var startDate: String? = "",
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("totalAmount")
    var totalAmount: Double? = 0.0,
    @SerializedName("transactionId")
    var transactionId: String? = ""
) : Parcelable {
    /**
     * Each call builds a new Plan. channel, endDate, startDate, status and totalAmount are not
     * copied, and minTrack and maxTrack go to minNoTrack and maxNoTrack. Null values pass through
     * unchanged.
     */
    fun convertFromMyPackageData(): Plan {
        val plan = Plan()
        plan.apply {
            // The this@MyPackageElement label is required because inside apply a bare this is the
            // Plan, which has properties with the same names.
            this.currency = this@MyPackageElement.currency
            this.id = this@MyPackageElement.id
            this.maxNoTrack = this@MyPackageElement.maxTrack
            this.minNoTrack = this@MyPackageElement.minTrack
            this.month = this@MyPackageElement.month
            this.name = this@MyPackageElement.name
            this.price = this@MyPackageElement.price
            this.transactionId = this@MyPackageElement.transactionId
        }
        return plan
    }

    companion object CREATOR : Parcelable.Creator<MyPackageElement> {
        /**
         * Reads three strings, then flagged id, maxTrack, minTrack and month, then name, flagged
         * price, startDate, flagged status and totalAmount, and finally transactionId.
         */
        override fun createFromParcel(parcel: Parcel): MyPackageElement {
            return MyPackageElement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                    parcel.readInt().let {
                        // A flag of 0 means null was written with no value after it, so nothing
                        // more is read. For example, id = 7 is written as 1, 7 and read back as 7,
                        // while a null id is written as a single 0.
                        if (it!=0)
                            parcel.readInt()
                        else null
                    },
                parcel.readInt().let {
                    if (it!=0)
                        parcel.readInt()
                    else null
                },
                parcel.readInt().let {
                    if (it!=0)
                        parcel.readInt()
                    else null
                },
                parcel.readInt().let {
                    if (it!=0)
                        parcel.readInt()
                    else null
                },
                parcel.readString(),
                parcel.readInt().let {
                    // price and totalAmount are Doubles, so after a non-zero flag they are read
                    // with readDouble, matching writeDouble. Reading an int here would shift every
                    // later field.
                    if (it!=0)
                        parcel.readDouble()
                    else null
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it!=0)
                        parcel.readInt()
                    else null
                },
                parcel.readInt().let {
                    if (it!=0)
                        parcel.readDouble()
                    else null
                },
                parcel.readString()
            )
        }

        /**
         * The framework calls this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MyPackageElement?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag (1/0) followed by the value
        parcel.apply {
            writeString(channel)
            writeString(currency)
            writeString(endDate)
            // let returns Unit for a non-null id, so the elvis branch runs only when id is null,
            // and exactly one of the two paths writes.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            maxTrack?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            minTrack?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            month?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
            price?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(startDate)
            status?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            totalAmount?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            // transactionId must stay the last value both written and read.
            writeString(transactionId)
        }
    }
}
