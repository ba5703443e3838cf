/*
 * Holds a creator request for the model layer, built from the network response type
 * CreatorRequestRes by copying its fields one by one.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.data.network.response.CreatorRequestRes
import com.android.savvycom.mvp.data.network.response.User

/**
 * Every field is nullable and defaults to null, so an empty instance can be created first and
 * filled in afterwards.
 */
data class CreatorRequest(
    var id: Int? = null,
    var agencyId: Int? = null,
    var creatorId: Int? = null,
    var status: String? = null,
    var deleted: Boolean? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var creatorInfo: User? = null,
) {
    companion object {
        /**
         * Copies all eight fields directly, so creatorInfo refers to the same User object as in
         * res.
         */
        fun convertFromRes(res: CreatorRequestRes) = CreatorRequest().also {
            it.id = res.id
            it.agencyId = res.agencyId
            it.creatorId = res.creatorId
            it.status = res.status
            it.deleted = res.deleted
            it.createdAt = res.createdAt
            it.updatedAt = res.updatedAt
            it.creatorInfo = res.creatorInfo
        }
    }
}
