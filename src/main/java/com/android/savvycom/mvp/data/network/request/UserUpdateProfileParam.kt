/*
 * Extends CreatorUpdateProfileParam through its no-argument constructor and adds three optional
 * phone fields, each null by default, serialized under their @SerializedName keys.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class UserUpdateProfileParam(
    @SerializedName("phoneCode")
    var phoneCode: String? = null,
    @SerializedName("phoneCountryCode")
    var phoneCountryCode: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
):CreatorUpdateProfileParam()
