/*
 * Holds one place search result's id, place id and description, each nullable.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.model

class SearchLocation {
    var place_id: String? = null

    var description: String? = null

    var id: String? = null
}
