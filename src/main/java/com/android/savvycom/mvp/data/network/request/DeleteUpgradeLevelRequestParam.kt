/*
 * Wraps a single integer requestId as a request parameter.
 */
package com.android.savvycom.mvp.data.network.request

data class DeleteUpgradeLevelRequestParam (
    var requestId: Int
)
