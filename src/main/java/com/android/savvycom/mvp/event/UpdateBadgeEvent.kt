/*
 * Mutable data holder of a flag that defaults to false and a count that callers must supply.
 */
package com.android.savvycom.mvp.event

data class UpdateBadgeEvent(var isUnReadAll: Boolean = false, var count: Int)
