/*
 * Paging request for posts by hashtags, with empty defaults for cursor, tags and country.
 */
package com.android.savvycom.mvp.data.network.request

class HashTagPostParam(private val nextPage: String = "",
                       private val tags: ArrayList<String> = arrayListOf(),
                       private val countryCode: String = "")
