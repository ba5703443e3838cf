/*
 * One page of bookmarks; the list defaults to empty and nextPage to an empty string.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.SerializedName

data class BookmarkListResponse(
    @SerializedName("bookmarks")
    val listBookmark: ArrayList<Bookmark> = arrayListOf(),
    @SerializedName("nextPage")
    val nextPage: String? = ""
)
