/*
 * Serializable entry with code and name read from JSON; isSelected has no annotation and starts
 * false.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Language(
    @SerializedName("code") @Expose var code: String? = null,
    @SerializedName("name") @Expose var name: String? = null,
    var isSelected: Boolean = false
) : Serializable
