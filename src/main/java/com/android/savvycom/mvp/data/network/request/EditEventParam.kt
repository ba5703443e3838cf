/*
 * Builds a Gson-serialized request body for editing an event. convertFromEvent copies an Event's
 * id, content, schedule, attachments and ticket data into it. Every field defaults to null until
 * that factory or a caller sets it.
 */
package com.android.savvycom.mvp.data.network.request

import com.android.savvycom.mvp.data.model.Event
import com.android.savvycom.mvp.data.model.MelonTicketPreview
import com.android.savvycom.mvp.data.network.response.Attachments
import com.google.gson.annotations.SerializedName

class EditEventParam {
    @SerializedName("id")
    var id: String? = null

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

    var melonTicketPreview: MelonTicketPreview? = null

    companion object {
        fun convertFromEvent(event: Event): EditEventParam {
            val editEventParam = EditEventParam()
            editEventParam.id = event.id
            editEventParam.name = event.name
            editEventParam.description = event.description
            editEventParam.startDate = event.startDate
            editEventParam.endDate = event.endDate
            // The new ArrayList separates list edits from the event's list, while the Attachments
            // elements remain the same objects.
            editEventParam.attachments = ArrayList(event.attachments)
            editEventParam.location = event.location
            editEventParam.timezone = event.timezone
            editEventParam.melonTicketUrl = event.melonTicketUrl
            // The preview object is assigned by reference, so changes made through either holder
            // are seen by both.
            editEventParam.melonTicketPreview = event.melonTicketPreview
            return editEventParam
        }
    }
}
