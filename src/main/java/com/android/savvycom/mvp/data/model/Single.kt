/*
 * Wraps one value in a serializable holder; toString prints "(5)" for 5.
 */
package com.android.savvycom.mvp.data.model

import java.io.Serializable

data class Single<out A>(val first: A): Serializable {
    override fun toString(): String {
        return "($first)"
    }
}
