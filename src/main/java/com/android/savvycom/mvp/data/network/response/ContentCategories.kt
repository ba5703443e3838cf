/*
 * Describes a content category from the server, matched to the account's category list by id.
 */
package com.android.savvycom.mvp.data.network.response

import com.android.savvycom.mvp.data.AccountManager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentCategories(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    var isSelected: Boolean = false,
    @Expose
    @SerializedName("name")
    var name: String = ""
) : Serializable {
    /**
     * Uses the name of the account category with the same id, and falls back to this object's own
     * name when none matches.
     */
    fun getDisplayName() : String {
        return AccountManager.getContentCategories().firstOrNull { it.id == id }?.name ?: name
    }
}
