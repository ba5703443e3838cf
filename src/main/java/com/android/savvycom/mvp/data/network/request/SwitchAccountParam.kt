/*
 * Wraps the creator id of the account to switch to; it can be changed after creation.
 */
package com.android.savvycom.mvp.data.network.request

data class SwitchAccountParam(
    var creatorId: Int
)
