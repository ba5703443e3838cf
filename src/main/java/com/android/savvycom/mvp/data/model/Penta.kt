/*
 * Bundles five values of any types into one Serializable data class, with generated equality and
 * copy.
 */
package com.android.savvycom.mvp.data.model

import java.io.Serializable

data class Penta<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth )"
}
