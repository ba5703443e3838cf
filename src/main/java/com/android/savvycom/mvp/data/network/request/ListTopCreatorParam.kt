/*
 * Paging request for top creators, given as a limit and an offset.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

data class ListTopCreatorParam(@SerializedName("limit") var limit: Int,
                               @SerializedName("offset") var offset: Int)
