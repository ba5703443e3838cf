/*
 * Holds one user request parsed by Gson, with an enum status and type, and lets Android pass it
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must handle
 * fields in the same order. Each nullable Int or enum is written after a 1 or 0 presence flag,
 * enums are written as their constant names, and the three strings are written directly.
 */
package com.android.savvycom.mvp.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserRequestRes(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("status") var status: Status? = null,
    @SerializedName("type") var type: Type? = null,
    @SerializedName("rejectReason") var rejectReason: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a flag of 1 and then the value, so id = 5 adds 1, 5 to the parcel, while a null
        // id adds only 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: parcel.writeInt(0)
        status?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        }?: parcel.writeInt(0)
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        }?: parcel.writeInt(0)
        // The strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(rejectReason)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRequestRes> = Creator()
    }

    enum class Status {
        PENDING, APPROVED, DENY, CANCELLED
    }

    enum class Type {
        BECOME_CREATOR, CLAIM_PROFILE, UPGRADE_LEVEL_STAR, UPGRADE_LEVEL_NOVA
    }
    class Creator : Parcelable.Creator<UserRequestRes> {
        override fun createFromParcel(parcel: Parcel): UserRequestRes {
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val userId = if (parcel.readInt() != 0) parcel.readInt() else null
            // valueOf throws when the name matches no constant, so the enum names written and read
            // must agree.
            val status = if (parcel.readInt() != 0) Status.valueOf(parcel.readString()!!) else null
            val type = if (parcel.readInt() != 0) Type.valueOf(parcel.readString()!!) else null
            val rejectReason = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            return UserRequestRes(id, userId, status, type, rejectReason, createdAt, updatedAt)
        }

        override fun newArray(size: Int): Array<UserRequestRes?> {
            return arrayOfNulls(size)
        }

    }
}
