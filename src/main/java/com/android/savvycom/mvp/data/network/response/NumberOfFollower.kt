/*
 * Holds two Long values, followerMax and followerInterval, and can be passed as a Parcelable or as
 * a Serializable.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class NumberOfFollower(var followerMax: Long,
                            var followerInterval: Long) :Serializable,Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()){
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes followerMax before followerInterval, and the parcel constructor reads the two longs
     * in this same order, so swapping either side swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeLong(followerMax)
        parcel.writeLong(followerInterval)
    }
    companion object CREATOR : Parcelable.Creator<NumberOfFollower> {
        override fun createFromParcel(parcel: Parcel): NumberOfFollower {
            return NumberOfFollower(parcel)
        }

        override fun newArray(size: Int): Array<NumberOfFollower?> {
            return arrayOfNulls(size)
        }
    }

}
