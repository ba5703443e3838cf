/*
 * Pairs an invoice code with a name, both optional, and supports Gson, Parcelable and Java
 * Serializable transfer.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InvoiceDetail(
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<InvoiceDetail> {
        override fun createFromParcel(parcel: Parcel): InvoiceDetail {
            // Both strings are nullable, so they are read without assertions, in the same order
            // they are written: code, then name.
            return InvoiceDetail(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<InvoiceDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }
}
