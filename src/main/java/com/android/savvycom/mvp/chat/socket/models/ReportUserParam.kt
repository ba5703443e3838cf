/*
 * Gson request body for reporting a user by reportedId, which defaults to 0; type is read-only and
 * defaults to the USER screen type's name.
 */
package com.android.savvycom.mvp.chat.socket.models

import com.android.savvycom.mvp.ui.report.base.BaseReportFragment
import com.google.gson.annotations.SerializedName

data class ReportUserParam(
    @SerializedName("comment")
    var comment: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("reportedId")
    var reportedId: Long? = 0,
    @SerializedName("type")
    val type: String? = BaseReportFragment.Companion.ScreenType.USER.name
)
