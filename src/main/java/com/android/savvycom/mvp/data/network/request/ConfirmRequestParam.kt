/*
 * Request parameter pairing an Int request id with a free-form status string.
 */
package com.android.savvycom.mvp.data.network.request

data class ConfirmRequestParam(
    var requestId: Int,
    var status: String
)
