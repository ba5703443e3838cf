package com.android.savvycom.mvp.ui.createPost.locationCreatePost.model

/**
 * Gson fills this from the place details JSON. Each level starts non-null, so a place can also be
 * filled in field by field.
 */
class PlaceDetail {
    var result: Result? = Result()

    class Result {
        var place_id: String? = null

        var name: String? = null

        var formatted_address: String? = null

        var utc_offset: Int? = null

        var geometry: Geometry? = Geometry()
    }

    class Geometry {
        var location: Location? = Location()
    }

    class Location(var lat: Double? = null, var lng: Double? = null)
}
