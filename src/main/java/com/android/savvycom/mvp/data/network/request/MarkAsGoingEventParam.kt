/*
 * Request payload holding the single isAccept flag for marking an event as going.
 */
package com.android.savvycom.mvp.data.network.request

data class MarkAsGoingEventParam(
        val isAccept: Boolean
)
