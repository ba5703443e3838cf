/*
 * Gson fills the token, verification flag and account info of a login reply; absent fields stay
 * null or false.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("token")
    @Expose
    var token: String? = null
    @SerializedName("isVerify")
    @Expose
    var isVerify = false
    @SerializedName("userInfo")
    @Expose
    var userInfo: Account? = null
}
