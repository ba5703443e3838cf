/*
 * Groups three HomeTop10 lists that Gson parses from the creator, nova and star keys, and makes
 * them Parcelable. Each list is flattened as its size followed by its items. The parcel
 * constructor rebuilds the lists in the same creator, nova, star order.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParentListTopFive(
    @SerializedName("creator")
    var listCreator: ArrayList<HomeTop10> = ArrayList(),
    @SerializedName("nova")
    var listNova: ArrayList<HomeTop10> = ArrayList(),
    @SerializedName("star")
    var listStar: ArrayList<HomeTop10> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ArrayList<HomeTop10>().apply {
            // Reads the count written before the list: a count of 2 is followed by two items, and
            // a count of 0 makes repeat add nothing, which leaves the list empty.
            repeat(parcel.readInt()) { add(HomeTop10.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<HomeTop10>().apply {
            repeat(parcel.readInt()) { add(HomeTop10.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<HomeTop10>().apply {
            repeat(parcel.readInt()) { add(HomeTop10.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listCreator.size)
        // Items are written with flags 0 and no class header, so reading calls HomeTop10.CREATOR
        // directly.
        listCreator.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(listNova.size)
        listNova.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(listStar.size)
        listStar.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParentListTopFive> {
        override fun createFromParcel(parcel: Parcel): ParentListTopFive {
            return ParentListTopFive(parcel)
        }

        override fun newArray(size: Int): Array<ParentListTopFive?> {
            return arrayOfNulls(size)
        }
    }

}
