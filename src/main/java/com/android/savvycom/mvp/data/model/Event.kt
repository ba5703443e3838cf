/*
 * Event is an event record that can be sent through an Android Parcel and also implements
 * Serializable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two methods must always change together. A nullable
 * number, boolean or nested object is preceded by a 1/0 presence flag, while a string is written
 * directly. convertFromEvent builds an Event from an EventDetail by copying some of its fields and
 * parsing its joining count into goings.
 */
package com.android.savvycom.mvp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.android.savvycom.mvp.data.network.request.Location
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.User
import java.io.Serializable

/**
 * goings and notGoings default to 0, and cancellable, ongoing and expired default to false, but
 * every one of them is nullable. A parcel round trip keeps these defaults because a 0 flag is
 * written only for an actual null.
 */
data class Event(
    var id: String? = null,
    var userId: Int? = null,
    var goings: Int? = 0,
    var notGoings: Int? = 0,
    var type: String? = null,
    var name: String? = null,
    var description: String? = null,
    var status: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var timezone: String? = null,
    var attachments: ArrayList<Attachments> = ArrayList(),
    var location: Location?  = null,
    var isBookmark: Boolean? = null,
    var user: User? = null,
    var cancellable: Boolean? = false,
    var ongoing: Boolean? = false,
    var expired: Boolean? = false,
    var going: Boolean? = null,
    var shareUrl: String? = null,
    var melonTicketUrl: String? = null,
    val melonTicketPreview: MelonTicketPreview? = null
    ) : Parcelable,
    Serializable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // Each `if (parcel.readInt() != 0)` first consumes the presence flag and reads the
            // value only when the flag is set. For example, userId 5 is written as 1,5 and read
            // back as 5, while a null userId is written as 0 and read as null without consuming
            // anything more. location, user and melonTicketPreview are read by calling their
            // CREATOR directly, because they were written inline.
            override fun createFromParcel(parcel: Parcel): Event? {

                return Event(
                    id = parcel.readString(),
                    userId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    goings = if (parcel.readInt() != 0) parcel.readInt() else null,
                    notGoings = if (parcel.readInt() != 0) parcel.readInt() else null,
                    type = parcel.readString(),
                    name = parcel.readString(),
                    description = parcel.readString(),
                    status = parcel.readString(),
                    startDate = parcel.readString(),
                    endDate = parcel.readString(),
                    timezone = parcel.readString(),
                    attachments = parcel.let {
                        // The count written before the items drives repeat, so an empty list is
                        // stored as a single 0 and read back as an empty ArrayList.
                        ArrayList<Attachments>().apply {
                            repeat(it.readInt()) {
                                add(
                                    parcel.readParcelable<Attachments>(
                                        Attachments::class.java.classLoader
                                    )!!
                                )
                            }
                        }
                    },
                    location = if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                    isBookmark = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    user = if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
                    cancellable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    ongoing = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    expired = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    going = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    shareUrl = parcel.readString(),
                    melonTicketUrl = parcel.readString(),
                    melonTicketPreview = if (parcel.readInt() != 0) MelonTicketPreview.CREATOR.createFromParcel(parcel) else null
                )
            }

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Copies id, name, description, dates, timezone, attachments, location, going, ongoing,
         * expired, the share and ticket URLs and the preview. userId, notGoings, type, status,
         * isBookmark, user and cancellable keep their constructor defaults.
         */
        fun convertFromEvent(eventDetail: EventDetail): Event {
            val id = eventDetail.id
            val name = eventDetail.name
            val description = eventDetail.description
            val startDate = eventDetail.startDateTime
            val endDate = eventDetail.endDateTime
            val eventAttach = eventDetail.attachments
            val eventLocation = eventDetail.location
            val timezone = eventDetail.timezone
            val going = eventDetail.going
            val ongoing = eventDetail.ongoing
            val expired = eventDetail.expired
            // joiningCount is a String, so a value of "12" gives goings 12 and null gives 0. A
            // non-numeric string makes Integer.parseInt throw NumberFormatException.
            val goings = if (eventDetail.joiningCount != null) Integer.parseInt(eventDetail.joiningCount!!) else 0
            val shareUrl = eventDetail.shareUrl
            val melonTicketUrl = eventDetail.melonTicketUrl
            val melonTicketPreview = eventDetail.melonTicketPreview
            return Event(id = id, goings = goings, name = name, description = description, startDate = startDate, endDate = endDate, timezone = timezone, attachments = eventAttach, location = eventLocation, going = going, ongoing= ongoing, expired = expired, shareUrl = shareUrl, melonTicketUrl = melonTicketUrl, melonTicketPreview = melonTicketPreview)
        }
    }

    /**
     * Named status values; the status field itself is kept as a plain String.
     */
    enum class Status() {
        ACTIVE, CANCELED, DELETED
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written after a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        if (this.userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.userId!!)
        } else {
            parcel.writeInt(0)
        }
        if (this.goings != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.goings!!)
        } else {
            parcel.writeInt(0)
        }
        if (this.notGoings != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.notGoings!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.type)
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        parcel.writeString(this.status)
        parcel.writeString(this.startDate)
        parcel.writeString(this.endDate)
        parcel.writeString(this.timezone)
        // The size goes first so that createFromParcel knows how many items to read.
        parcel.writeInt(this.attachments.size)
        // writeParcelable stores each item's class name, which is why the reader passes the
        // Attachments class loader.
        this.attachments.forEach { parcel.writeParcelable(it, 0) }
        if (this.location != null) {
            parcel.writeInt(1)
            // location is written inline through its own writeToParcel with no class name, so the
            // reader must use Location.CREATOR instead of readParcelable.
            this.location?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.isBookmark != null) {
            parcel.writeInt(1)
            // A boolean is stored as 1 or 0 after the flag. A non-null false becomes 1,0 and a
            // null becomes just 0.
            parcel.writeInt(if (this.isBookmark!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.user != null) {
            parcel.writeInt(1)
            this.user?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.cancellable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.cancellable!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.ongoing != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.ongoing!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.expired != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.expired!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.going != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.going!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.shareUrl)
        parcel.writeString(this.melonTicketUrl)
        // This is the last field. A new field must be added at the same position in both this
        // method and createFromParcel.
        if (this.melonTicketPreview != null) {
            parcel.writeInt(1)
            this.melonTicketPreview?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
