/*
 * Wraps one link; it is private, so it has no public getter.
 */
package com.android.savvycom.mvp.data.network.request

data class GetLinkPreviewParam(private val link: String)
