package com.android.savvycom.mvp.util

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class that holds the start and end position of a range.
 */
data class SavedState(val startPosition: Int, val endPosition: Int) : Parcelable {

    //region Constructors

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    //endregion

    //region Parcelable Creation

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in the Parcel constructor: startPosition first,
        // then endPosition.
        parcel.writeInt(startPosition)
        parcel.writeInt(endPosition)
    }

    /**
     * No file descriptors or other special objects are written, so no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR when it unparcels a SavedState.
     */
    companion object CREATOR : Parcelable.Creator<SavedState> {
        override fun createFromParcel(parcel: Parcel): SavedState {
            return SavedState(parcel)
        }

        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }

    //endregion
}
