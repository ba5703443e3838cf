/*
 * Turns two kinds of event data, an Event and an EventDetailRes detail response, into one flat,
 * editable model. Both companion factories parse the raw start and end strings once, split each
 * into a date part and a time part, and also keep the raw strings in startDateTime and
 * endDateTime. The host name and avatar are lifted from the nested user, and the first attachment
 * supplies the image. Only the detail-response path converts the location and fills the attendee
 * preview.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.data.network.request.EventDetailRes
import com.android.savvycom.mvp.data.network.request.Location
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.util.DateUtils
import com.android.savvycom.mvp.util.extension.toStringFormat
import java.io.Serializable
import java.util.ArrayList

/**
 * Almost every field is a var with a default, so a partly filled instance can be built and changed
 * later. Because the class is Serializable, every nested type it holds must also be serializable
 * for serialization to succeed.
 */
data class EventDetail(
    var id: String? = null,
    var userId: Int? = null,
    var host: String? = "",
    var avatar: String? = null,
    var badgeUrl: String? = "",
    var name: String? = "",
    var location: Location? = null,
    var eventType: EventType = EventType.UPCOMMING_EVENT,
    var startDateTime: String? = "",
    var endDateTime: String? = "",
    var startDate: String? = "",
    var endDate: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var timezone: String? = "",
    var description: String? = "",
    var imageUrl: String? = "",
    var joiningCount: String? = "",
    var attachments: ArrayList<Attachments> = arrayListOf(),
    var going: Boolean? = null,
    var isBookmark: Boolean? = null,
    var status: String? = "",
    var cancellable: Boolean? = false,
    var shownAttendees: ArrayList<User>? = arrayListOf(),
    var ongoing: Boolean? = false,
    var expired: Boolean? = false,
    var shareUrl: String? = null,
    var user: User? = null,
    var melonTicketUrl: String? = null,
    val melonTicketPreview: MelonTicketPreview? = null
) : Serializable {
    /**
     * Factories that keep all parsing and mapping rules in one place, so callers never assemble an
     * EventDetail field by field.
     */
    companion object {
        /**
         * Upper bound on how many attendees convertFromEventDetail copies into shownAttendees.
         */
        private const val LIMIT_SHOW_ATTENDEES = 10
        /**
         * Maps a list-style Event. It passes location through unchanged, and shownAttendees and
         * badgeUrl keep their defaults: an empty list and an empty string.
         */
        fun convertFromEvent(event: Event, eventType: EventType = EventType.UPCOMMING_EVENT): EventDetail {
            // The quoted 'Z' in the pattern is matched as literal text rather than read as an
            // offset, so the zone comes from the "GMT" argument.
            var _startDate = DateUtils.parseStringToDate(event.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
            var _endDate = DateUtils.parseStringToDate(event.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
            // imageUrl is the first attachment's path, or an empty string when there are no
            // attachments. joiningCount is goings as text: 42 becomes "42", and null stays null.
            return EventDetail(
                id = event.id,
                userId = event.userId,
                host = event.user?.name,
                avatar = event.user?.avatar,
                name = event.name,
                location = event.location,
                eventType = eventType,
                startDate = _startDate.toStringFormat("yyyy-MM-dd"),
                endDate = _endDate.toStringFormat("yyyy-MM-dd"),
                startTime = _startDate.toStringFormat("HH:mm"),
                endTime = _endDate.toStringFormat("HH:mm"),
                timezone = event.timezone,
                description = event.description,
                imageUrl = event.attachments.firstOrNull()?.path ?: "",
                joiningCount = event.goings?.toString(),
                attachments = event.attachments,
                going = event.going,
                status = event.status,
                isBookmark = event.isBookmark,
                cancellable = event.cancellable,
                ongoing = event.ongoing,
                expired = event.expired,
                startDateTime = event.startDate,
                endDateTime = event.endDate,
                melonTicketPreview = event.melonTicketPreview,
                shareUrl = event.shareUrl,
                melonTicketUrl = event.melonTicketUrl,
                user = event.user,
            )
        }

        /**
         * Follows the same mapping as convertFromEvent, with two differences. A non-null location
         * is converted through Location.convertFromEventLocation, while a null one stays null. The
         * attendee list is also trimmed.
         */
        fun convertFromEventDetail(event: EventDetailRes, eventType: EventType = EventType.UPCOMMING_EVENT): EventDetail {
            var _startDate = DateUtils.parseStringToDate(event.startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
            var _endDate = DateUtils.parseStringToDate(event.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
            // shownAttendees keeps at most LIMIT_SHOW_ATTENDEES entries. With 15 attendees, take
            // keeps the first 10, and a new ArrayList wraps them. A null list gives an empty one.
            return EventDetail(
                id = event.id,
                userId = event.userId,
                host = event.user?.name,
                avatar = event.user?.avatar,
                name = event.name,
                location = event.location?.let { Location.convertFromEventLocation(it) },
                eventType = eventType,
                startDate = _startDate.toStringFormat("yyyy-MM-dd"),
                endDate = _endDate.toStringFormat("yyyy-MM-dd"),
                startTime = _startDate.toStringFormat("HH:mm"),
                endTime = _endDate.toStringFormat("HH:mm"),
                timezone = event.timezone,
                description = event.description,
                imageUrl = event.attachments.firstOrNull()?.path ?: "",
                joiningCount = event.goings?.toString(),
                attachments = event.attachments,
                isBookmark = event.isBookmark,
                status = event.status,
                going = event.going,
                shownAttendees = ArrayList(event.shownAttendees?.take(LIMIT_SHOW_ATTENDEES) ?: arrayListOf()),
                cancellable = event.cancellable,
                ongoing = event.ongoing,
                expired = event.expired,
                startDateTime = event.startDate,
                endDateTime = event.endDate,
                melonTicketPreview = event.melonTicketPreview,
                shareUrl = event.shareUrl,
                melonTicketUrl = event.melonTicketUrl,
                user = event.user,
            )
        }
    }


}
