/*
 * Holds one ranked entry of a top-ten list: Gson fills the fields from the JSON keys named in
 * @SerializedName, and the Parcelable methods let the object travel in a Bundle or Intent.
 * writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, ending with the nested User. The two lists must therefore be edited
 * together.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeTop10(

    @SerializedName("avatar")
    var avatar: String,

    @SerializedName("country")
    var country: String,

    @SerializedName("createdAt")
    var createdAt: String,

    @SerializedName("fanzId")
    var fanzId: Int,

    @SerializedName("id")
    var id: Int,

    @SerializedName("isAdminVoted")
    var isAdminVoted: Boolean,

    @SerializedName("name")
    var name: String,

    @SerializedName("topNumber")
    var topNumber: Int,

    @SerializedName("topPrev")
    var topPrev: Int,

    @SerializedName("updatedAt")
    var updatedAt: String,

    @SerializedName("weekNumber")
    var weekNumber: String,

    @SerializedName("followed")
    var followed: Boolean,

    @SerializedName("isSuperFanz")
    var isSuperFanz: Boolean,

    @SerializedName("creatorId")
    var creatorId: Int = 0,

    @SerializedName("user")
    var user: User
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeTop10> {
        override fun createFromParcel(parcel: Parcel): HomeTop10 {
            // Arguments follow the constructor's positional order, which matches the write order.
            // The !! on each string read holds because writeToParcel only writes the non-null
            // String fields.
            return HomeTop10(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                User.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeTop10?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(country)
        parcel.writeString(createdAt)
        parcel.writeInt(fanzId)
        parcel.writeInt(id)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader turns any
        // non-zero value back into true.
        parcel.writeInt(if (isAdminVoted) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(topNumber)
        parcel.writeInt(topPrev)
        parcel.writeString(updatedAt)
        parcel.writeString(weekNumber)
        parcel.writeInt(if (followed) 1 else 0)
        parcel.writeInt(if (isSuperFanz) 1 else 0)
        parcel.writeInt(creatorId)
        // The user is written last through its own writeToParcel, and User.CREATOR reads it from
        // the same position, so User's writer and reader must stay symmetric.
        user.writeToParcel(parcel, 0)
    }
}
