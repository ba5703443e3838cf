/*
 * Row model for the blocked-user setting, filled by Gson through the SerializedName keys. Every
 * parameter has a default, so Kotlin generates a no-argument constructor, and keys missing from
 * the JSON keep their defaults.
 */
package com.android.savvycom.mvp.ui.blockedUser

import com.android.savvycom.mvp.data.network.response.Badge
import com.google.gson.annotations.SerializedName

data class BlockedUserOnSetting(

	@SerializedName("avatar")
	val avatar: String? = "",

	@SerializedName("badges")
	val badges: ArrayList<Badge> = arrayListOf(),

	@SerializedName("blockedDate")
	val blockedDate: Long? = 0,

	@SerializedName("cover")
	val cover: Any? = Any(),

	@SerializedName("creatorLevel")
	val creatorLevel: String? = "",

	@SerializedName("id")
	val id: Int? = 0,

	@SerializedName("isStaff")
	val isStaff: Boolean = false,

	@SerializedName("isSystemCreated")
	val isSystemCreated: Boolean? = false,

	@SerializedName("name")
	val name: String? = "",

	@SerializedName("type")
	val type: String = "",

	@SerializedName("username")
	val username: String? = ""
)
