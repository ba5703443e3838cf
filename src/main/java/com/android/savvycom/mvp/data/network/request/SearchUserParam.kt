/*
 * Holds user search criteria and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together.
 */
package com.android.savvycom.mvp.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class SearchUserParam(
        var limit: Int = 0,
        var offset: Int = 20,
        var keywords: String,
        var userType: String,
        var userLocation: List<String>,
        var userCategories: List<Int>,
        var userCreatorLevels: List<String>,
        var sortBy: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value into the wrong field.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.createStringArrayList()!!,

            ArrayList<Int>().apply {
                // Categories arrive as a count followed by that many ints, so 2, 5, 9 rebuilds [5,
                // 9]; a count of zero or below adds nothing.
                source.readInt().also { size ->
                    repeat((0 until size).count()) {
                        add(source.readInt())
                    }
                }
            },

            source.createStringArrayList()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(limit)
        writeInt(offset)
        writeString(keywords)
        writeString(userType)
        writeStringList(userLocation)
        writeInt(userCategories.size)
        userCategories.forEach { writeInt(it) }
        writeStringList(userCreatorLevels)
        writeString(sortBy)


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchUserParam> = object : Parcelable.Creator<SearchUserParam> {
            override fun createFromParcel(source: Parcel): SearchUserParam = SearchUserParam(source)
            override fun newArray(size: Int): Array<SearchUserParam?> = arrayOfNulls(size)
        }
    }
}
