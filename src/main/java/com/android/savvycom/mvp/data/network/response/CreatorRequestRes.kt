/*
 * Gson record tying an agency id to a creator id. It holds a status string, a deleted flag,
 * creation and update times left as unparsed strings, and the creator's User nested. Absent keys
 * leave null.
 */
package com.android.savvycom.mvp.data.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreatorRequestRes(
    @SerializedName("id") @Expose var id: Int? = null,
    @SerializedName("agencyId") @Expose var agencyId: Int? = null,
    @SerializedName("creatorId") @Expose var creatorId: Int? = null,
    @SerializedName("status") @Expose var status: String? = null,
    @SerializedName("deleted") @Expose var deleted: Boolean? = null,
    @SerializedName("createdAt") @Expose var createdAt: String? = null,
    @SerializedName("updatedAt") @Expose var updatedAt: String? = null,
    @SerializedName("creatorInfo") @Expose var creatorInfo: User? = null
)
