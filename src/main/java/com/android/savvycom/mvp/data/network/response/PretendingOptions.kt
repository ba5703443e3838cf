/*
 * Code and name pair parsed from JSON and written to a Parcel by hand. Both strings are nullable,
 * so null values pass through the parcel unchanged.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PretendingOptions(
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PretendingOptions> = object : Parcelable.Creator<PretendingOptions> {
            // Reads code before name, the order writeToParcel writes them; swapping either side
            // swaps the two fields.
            override fun createFromParcel(parcel: Parcel): PretendingOptions =
                PretendingOptions(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PretendingOptions?> = arrayOfNulls(size)
        }
    }
}
