/*
 * A bank entry from JSON with an id and two names, plus an isSelected flag that defaults to false.
 */
package com.android.savvycom.mvp.data.model

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("internationalName")
    var internationalName: String = "",

    @SerializedName("name")
    var name: String = "",

    var isSelected: Boolean = false
)
