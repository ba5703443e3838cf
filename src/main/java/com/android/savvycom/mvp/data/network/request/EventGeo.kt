/*
 * Carries a type string and an optional list of nullable coordinates, and implements Parcelable by
 * hand so the object can be passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must write and read the fields in exactly the same order, or the values
 * come back misaligned.
 */
package com.android.savvycom.mvp.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class EventGeo(var type: String? = null,
                    var coordinates: ArrayList<Double?>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        val coordinates = this.coordinates
        if (coordinates != null) {
            // A leading 1 followed by the size marks a non-null list, while a lone 0 marks a null
            // list, so a reader can tell a null list from an empty one.
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            // Each entry is prefixed by a presence flag so null values survive the round trip
            for (value in coordinates) {
                if (value != null) {
                    parcel.writeInt(1)
                    parcel.writeDouble(value)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventGeo> {
        override fun createFromParcel(parcel: Parcel): EventGeo {
            val type = parcel.readString()
            var coordinates: ArrayList<Double?>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                coordinates = ArrayList(size)
                // Reads exactly size flagged entries; for example, [1.5, null] is stored after the
                // type string as 1, 2, 1, 1.5, 0.
                while (size != 0) {
                    coordinates.add(if (parcel.readInt() != 0) parcel.readDouble() else null)
                    size--
                }
            }
            return EventGeo(type, coordinates)
        }

        override fun newArray(size: Int): Array<EventGeo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventGeo> = Creator()
    }
}
