/*
 * Parcelable place record for an event; every field is nullable, with strings defaulting to empty
 * and geos to null.
 */
package com.android.savvycom.mvp.data.network.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventLocation(
    var type: String? = "",
    var placeId: String? = "",
    var name: String? = "",
    var address: String? = "",
    var geos: EventGeo? = null
) : Parcelable
