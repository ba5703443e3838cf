/*
 * Reaction payload pairing a reference ID with LIKE or UNLIKE; it also declares TYPE values.
 */
package com.android.savvycom.mvp.data.network.request

class ReactionParam(private val referenceId: String, private val status: STATUS) {
    enum class TYPE { COMMENT, POST, BUSINESS }
    enum class STATUS { LIKE, UNLIKE }
}
