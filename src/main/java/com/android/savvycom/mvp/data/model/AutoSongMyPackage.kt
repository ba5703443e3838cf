/*
 * Pairs an integer type with an optional plan element. It parcels them as the type, then a 0/1
 * presence flag, then the element if it is present. createFromParcel reads them back in that same
 * order.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * data defaults to a fresh MyPackageElement. It is null only when null is passed in, or when it is
 * read back after a 0 flag.
 */
data class AutoSongMyPackage(var type: Int, var data: MyPackageElement? = MyPackageElement()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: apply {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoSongMyPackage> {
        override fun createFromParcel(parcel: Parcel): AutoSongMyPackage {
            return AutoSongMyPackage(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else MyPackageElement.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AutoSongMyPackage?> {
            return arrayOfNulls(size)
        }
    }
}
