/*
 * Carries the fields of a post being created, with defaults of empty strings, empty lists, null or
 * false, and makes it Parcelable so it can be passed between Android components. writeToParcel and
 * the secondary constructor must agree field by field. Nullable values are prefixed with a 1/0
 * presence flag, and lists of primitives or parcelables are prefixed with their size. Changing the
 * order of either side corrupts every field read after the change.
 */
package com.android.savvycom.mvp.data.network.request

import android.os.Parcel
import android.os.Parcelable

import com.android.savvycom.mvp.data.network.response.Attachments

data class CreatePostParam(
    var title: String = "",
    var content: String = "",
    var tags: List<String> = ArrayList(),
    var creatorTypes: List<Int> = ArrayList(),
    var countries: List<String> = ArrayList(),
    var vipTiers: List<Long>? = null,
    var attachments: List<Attachments> = ArrayList(),
    var location: Location? = null,
    var alsoPostToYoutube: Boolean = false,
    var id: String = ""
) : Parcelable {
    // Reads fields in the same order and layout as writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        List(parcel.readInt()) { parcel.readInt() },
        parcel.createStringArrayList()!!,
        if (parcel.readInt() != 0) List(parcel.readInt()) { parcel.readLong() } else null,
        List(parcel.readInt()) { parcel.readParcelable<Attachments>(Attachments::class.java.classLoader)!! },
        if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) as Location else null,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    /**
     * Writes the fields in declaration order, which is the same order the Parcel constructor reads
     * them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeStringList(tags)
        // The count comes first so the reader's List(parcel.readInt()) knows how many ints follow;
        // for creatorTypes [2, 7] the parcel gets 2, 2, 7.
        parcel.writeInt(creatorTypes.size)
        for (creatorType in creatorTypes) {
            parcel.writeInt(creatorType)
        }
        parcel.writeStringList(countries)
        // The local copy of the mutable property lets Kotlin smart-cast it to non-null inside the
        // branch.
        val vipTiers = vipTiers
        if (vipTiers != null) {
            // For vipTiers [3, 5] the parcel gets 1, 2, 3L, 5L; for null it gets a single 0, which
            // the reader treats as absent.
            parcel.writeInt(1)
            parcel.writeInt(vipTiers.size)
            for (vipTier in vipTiers) {
                parcel.writeLong(vipTier)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(attachments.size)
        for (attachment in attachments) {
            // writeParcelable stores the object's class along with its data, which is why the
            // reader passes a ClassLoader to readParcelable.
            parcel.writeParcelable(attachment, 0)
        }
        val location = location
        if (location != null) {
            parcel.writeInt(1)
            // Location is written inline without class information, so the reader must call
            // Location.CREATOR directly instead of readParcelable.
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean is stored as the int 1 or 0, and the reader maps any nonzero value back to
        // true.
        parcel.writeInt(if (alsoPostToYoutube) 1 else 0)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so the
     * companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<CreatePostParam> {
        override fun createFromParcel(parcel: Parcel): CreatePostParam {
            return CreatePostParam(parcel)
        }

        override fun newArray(size: Int): Array<CreatePostParam?> {
            return arrayOfNulls(size)
        }
    }
}
