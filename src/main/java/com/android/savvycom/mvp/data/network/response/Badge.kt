/*
 * Serializable Gson model of a user's badge tied to a month; every field is nullable and defaults
 * to null.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Badge(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("type")
    var type: Type? = null,
    @SerializedName("month")
    var month: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null
) : Serializable {

    /**
     * Star levels; a JSON type outside these names parses to null.
     */
    enum class Type {
        STAR_1, STAR_2, STAR_3
    }

}
