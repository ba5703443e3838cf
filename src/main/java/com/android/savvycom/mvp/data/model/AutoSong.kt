/*
 * Holds a channel, email, id, mobile number and list of plan elements, which Gson fills from the
 * annotated JSON keys, and carries them between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must stay mirror images of each other. The id and the list are each
 * preceded by a 0/1 presence flag, and the list is then written as a count followed by each
 * element.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AutoSong(
    @SerializedName("channel")
    var channel: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("id")
    var id: Int?,

    @SerializedName("mobileNumber")
    var mobileNumber: String?,

    @SerializedName("plans")
    var myPackageElements: MutableList<MyPackageElement>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(email)
        // With id = 7 this writes 1 then 7, and with null it writes only 0. The reader must
        // therefore check the flag before it reads a value.
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeInt(it) }
        parcel.writeString(mobileNumber)
        // A list of two elements writes 1, 2 and then both elements. An empty list writes 1, 0,
        // and a null list writes only 0.
        parcel.writeInt(if (myPackageElements == null) 0 else 1)
        myPackageElements?.let {
            parcel.writeInt(it.size)
            it.forEach { myPackageElement ->
                myPackageElement.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoSong> {
        override fun createFromParcel(parcel: Parcel): AutoSong {
            // Arguments are evaluated left to right, in the same order as the writes. In the list
            // branch, the inner readInt is the element count.
            return AutoSong(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<MyPackageElement>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(MyPackageElement.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AutoSong?> {
            return arrayOfNulls(size)
        }
    }
}
