/*
 * Request parameter holding the Int agency id as a mutable property.
 */
package com.android.savvycom.mvp.data.network.request

data class ApplyAgencyParam(
    var agencyId: Int,
)
