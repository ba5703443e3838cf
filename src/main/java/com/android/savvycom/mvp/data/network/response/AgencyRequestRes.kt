/*
 * Gson-mapped agency request with ids, a status string, raw timestamp strings and the agency's
 * User details; every field defaults to null, so missing keys stay null.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code so instances can travel in a Bundle.
 */
@Parcelize
data class AgencyRequestRes(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("agencyId") var agencyId: Int? = null,
    @SerializedName("creatorId") var creatorId: Int? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("agencyInfo") var agencyInfo: User? = null
) : Parcelable
