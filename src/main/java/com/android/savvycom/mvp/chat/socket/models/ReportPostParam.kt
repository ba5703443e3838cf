/*
 * Gson request body for reporting a post, serialized under the named JSON keys; type is read-only
 * and defaults to the POST screen type's name, the rest to empty strings.
 */
package com.android.savvycom.mvp.chat.socket.models

import com.android.savvycom.mvp.ui.report.base.BaseReportFragment
import com.google.gson.annotations.SerializedName

data class ReportPostParam(
    @SerializedName("postId")
    var postId: String? = "",
    @SerializedName("comment")
    var comment: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("type")
    val type: String? = BaseReportFragment.Companion.ScreenType.POST.name
)
