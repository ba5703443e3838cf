/*
 * Country entry parsed from JSON that can also travel in a Parcel or as Serializable.
 * writeToParcel and CREATOR must list the same eight values in the same order, so adding a
 * property means editing both. isSelected has no SerializedName, but it is still carried through
 * the parcel.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @SerializedName("id") @Expose var id: Int = 0,
    @SerializedName("code") @Expose var code: String = "",
    @SerializedName("name") @Expose var name: String = "",
    @SerializedName("phoneCode") @Expose var phoneCode: String = "",
    @SerializedName("flagIconPath") @Expose var flagIconPath: String = "",
    @SerializedName("defaultCurrencyCode") @Expose var defaultCurrencyCode: String = "",
    @SerializedName("hasBank") @Expose var hasBank: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(phoneCode)
        parcel.writeString(flagIconPath)
        parcel.writeString(defaultCurrencyCode)
        // Booleans go into the parcel as ints: true becomes 1 and false becomes 0. Reading back,
        // any nonzero int turns into true.
        parcel.writeInt(if (hasBank) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * On reading, orEmpty replaces a null string with an empty one, so the non-null String
         * properties stay non-null.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): Country = Country(
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }
    }
}
