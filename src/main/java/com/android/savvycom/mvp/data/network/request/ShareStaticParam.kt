/*
 * Pairs a reference id with a type string as an immutable request value.
 */
package com.android.savvycom.mvp.data.network.request

data class ShareStaticParam(
    val referenceId: String,
    val type: String
)
