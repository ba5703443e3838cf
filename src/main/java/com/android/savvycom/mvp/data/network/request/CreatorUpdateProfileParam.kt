/*
 * Mutable request body for a profile update, open so a subclass can add fields; each JSON key
 * matches its property. With Gson's default settings null fields are left out of the JSON, so only
 * the fields that were set are sent.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Profile fields a creator edits; UserUpdateProfileParam adds the phone fields for members.
 */
open class CreatorUpdateProfileParam {
    @SerializedName("avatar")
    var avatar: String? = null
    @SerializedName("bio")
    var bio: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("cover")
    var cover: String? = null
    /**
     * Sent as a JSON array of integers.
     */
    @SerializedName("creatorTypes")
    var creatorTypes: ArrayList<Int>? = null
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("username")
    var username: String? = null
    @SerializedName("videoUrl")
    var videoUrl: String? = null
    @SerializedName("thankYouText")
    var thankYouText: String? = null
}
