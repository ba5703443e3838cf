/*
 * Builds Location values from a Google place lookup or from an event location, and passes them
 * between Android components through a hand-written Parcelable. Both converters start from a
 * default Location and overwrite its fields, so a null input gives a Location whose text fields
 * are null rather than an exception. The parcel layout is four strings, then an int flag, then the
 * Geo only when the flag is nonzero. writeToParcel and CREATOR must keep this exact order.
 */
package com.android.savvycom.mvp.data.network.request

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PlaceDetail

data class Location(
    var type: String? = "",
    var placeId: String? = "",
    var name: String? = "",
    var address: String? = "",
    var geos: Geo? = null
) : Parcelable, Serializable {
    companion object {
        fun convertFromResult(result: PlaceDetail.Result?): Location {
            return Location().also {
                // Place results are always tagged with the fixed type GOOGLE.
                it.type = "GOOGLE"
                it.placeId = result?.place_id
                it.name = result?.name
                it.address = result?.formatted_address
                it.geos = Geo(result?.geometry?.location?.lat, result?.geometry?.location?.lng)
            }
        }

        fun convertFromEventLocation(eventLocation: EventLocation?): Location {
            return Location().also {
                it.type = eventLocation?.type
                it.placeId = eventLocation?.placeId
                it.name = eventLocation?.name
                it.address = eventLocation?.address
                // Nulls are dropped first, so [1.5, null, 2.0] still yields two values. Any other
                // count leaves geos at its null default.
                val coordinate = eventLocation?.geos?.coordinates?.filterNotNull() ?: listOf()
                if (coordinate.size == 2) {
                    it.geos = Geo(coordinate[0], coordinate[1])
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location = Location(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                // a leading flag tells whether a Geo follows
                if (source.readInt() != 0) source.readParcelable<Geo>(Geo::class.java.classLoader) else null
            )
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(placeId)
        writeString(name)
        writeString(address)
        // Copied to a local so the mutable property can be smart-cast to non-null.
        val geo = geos
        if (geo != null) {
            writeInt(1)
            writeParcelable(geo, 0)
        } else {
            writeInt(0)
        }
    }
}
