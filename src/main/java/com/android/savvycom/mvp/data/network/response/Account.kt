/*
 * Holds the access token and the user returned together in one response, extending BaseResponse.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Account (
	@SerializedName("accessToken") @Expose var accessToken: String,
	@SerializedName("user") @Expose var user: User
): BaseResponse()
