/*
 * Request parameter holding a single immutable Long target id.
 */
package com.android.savvycom.mvp.data.network.request

class BlockUserParam(val targetId: Long)
