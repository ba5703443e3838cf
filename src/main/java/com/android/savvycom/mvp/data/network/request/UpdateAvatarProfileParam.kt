/*
 * Wraps an avatar string that Gson serializes under the key avatar.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateAvatarProfileParam(
        @SerializedName( "avatar") var avatar: String
)
