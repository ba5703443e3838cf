/*
 * Holds one event's details as a mutable data class in which every property has a default, so an
 * instance can be built empty and filled in later. The counts, several flags and both lists
 * default to zero, false or empty, while every other property defaults to null.
 */
package com.android.savvycom.mvp.data.network.request

import com.android.savvycom.mvp.data.model.MelonTicketPreview
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.User

/**
 * Only melonTicketPreview is read-only; every other property can be reassigned after construction.
 */
data class EventDetailRes(

    var id: String? = null,
    var userId: Int? = null,
    var goings: Int? = 0,
    var notGoings: Int? = 0,
    var type: String?= null,
    var name: String? = null,
    var description: String? = null,
    var status: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var timezone: String? = null,
    var attachments: ArrayList<Attachments> = ArrayList(),
    var location: EventLocation? = null,
    var isBookmark: Boolean? = null,
    var user: User? = null,
    var cancellable: Boolean? = false,
    var shownAttendees: ArrayList<User>? = ArrayList(),
    var ongoing: Boolean? = false,
    var expired: Boolean? = false,
    var going: Boolean? = null,
    var shareUrl:String? = null,
    var melonTicketUrl: String? = null,
    val melonTicketPreview: MelonTicketPreview? = null,
)
