/*
 * Holds an integer latitude and longitude read from JSON by Gson, and writes them to a Parcel by
 * hand. writeToParcel always writes a leading 1 and then both values through writeValue, which
 * also records nulls. createFromParcel reads that marker first and returns null only when it is 0.
 */
package com.android.savvycom.mvp.data.network.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class GPSLocation : Parcelable {
    @SerializedName("latitude")
    @Expose
    var latitude: Int? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the presence marker that createFromParcel checks; it is always 1 here, so a
        // parcel written by this class always yields an object.
        parcel.writeInt(1)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GPSLocation?> {
        override fun createFromParcel(parcel: Parcel): GPSLocation? {
            return if (parcel.readInt() != 0) {
                GPSLocation().apply {
                    // readValue is given a class loader for the boxed Integer, and the cast keeps
                    // null when a coordinate was unset.
                    latitude = parcel.readValue(Int::class.java.classLoader) as Int?
                    longitude = parcel.readValue(Int::class.java.classLoader) as Int?
                }
            } else null
        }

        override fun newArray(size: Int): Array<GPSLocation?> {
            return arrayOfNulls(size)
        }

    }
}
