/*
 * Paging request for home posts, which needs both a cursor and a country code.
 */
package com.android.savvycom.mvp.data.network.request

class HomePostParam(private val nextPage: String, private val countryCode: String)
