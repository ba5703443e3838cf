/*
 * Request body that wraps a list of profile links under JSON key profiles.
 */
package com.android.savvycom.mvp.data.network.request

import com.google.gson.annotations.SerializedName

class ListUrlLinkProfileParam(@SerializedName("profiles") var listUrl: ArrayList<UrlLinkProfileParam>)
