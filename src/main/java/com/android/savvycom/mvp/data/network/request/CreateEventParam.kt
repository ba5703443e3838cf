/*
 * Builds a Gson-serialized request body for creating an event. convertFromEvent copies the fields
 * one by one from an Event. Each field starts as null and is set only by that factory or by direct
 * assignment.
 */
package com.android.savvycom.mvp.data.network.request

import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.network.response.Attachments
import com.google.gson.annotations.SerializedName

class CreateEventParam {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("attachments")
    var attachments: ArrayList<Attachments>? = null

    @SerializedName("location")
    var location: Location? = null

    @SerializedName("timezone")
    var timezone: String? = null

    var melonTicketUrl: String? = null

    companion object {
        fun convertFromEvent(event: Event): CreateEventParam {
            val createEventParam = CreateEventParam()
            createEventParam.name = event.name
            createEventParam.description = event.description
            createEventParam.startDate = event.startDate
            createEventParam.endDate = event.endDate
            // Wrapping the list in a new ArrayList means adding or removing attachments here
            // leaves the event's own list unchanged, though the Attachments objects themselves are
            // still shared.
            createEventParam.attachments = ArrayList(event.attachments)
            createEventParam.location = event.location
            createEventParam.timezone = event.timezone
            createEventParam.melonTicketUrl = event.melonTicketUrl
            return createEventParam
        }
    }
}
