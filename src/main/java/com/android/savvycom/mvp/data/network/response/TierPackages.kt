/*
 * Describes a tier package by its code, name, duration and multiply values, and can be passed
 * between Android components as a Parcelable. The Parcel constructor must read the four fields in
 * the exact order writeToParcel writes them: two strings, then two ints.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class TierPackages(
        var code: String = "",
        var name: String = "",
        var duration: Int = 0,
        var multiply: Int = 0
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, which keeps both properties
     * non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(duration)
        parcel.writeInt(multiply)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TierPackages> {
        override fun createFromParcel(parcel: Parcel): TierPackages {
            return TierPackages(parcel)
        }

        override fun newArray(size: Int): Array<TierPackages?> {
            return arrayOfNulls(size)
        }
    }
}
