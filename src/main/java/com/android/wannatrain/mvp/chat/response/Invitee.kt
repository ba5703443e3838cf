/*
 * JSON response model of one invitee, binding each property to a same-named key with Gson; only
 * status can be reassigned after parsing.
 */
package com.android.wannatrain.mvp.chat.response

import com.android.savvycom.mvp.chat.socket.response.InviteResponse
import com.google.gson.annotations.SerializedName

data class Invitee(
    @SerializedName("id") val id: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("invitationId") val invitationId: String,
    @SerializedName("status") var status: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("user") val user: InviteResponse.User
)
