/*
 * Holds user profile fields as one mutable value that Java serialization can write, with each
 * field optional so callers set only what they have.
 */
package com.android.savvycom.mvp.data.model

import com.android.savvycom.mvp.ui.editProfile.manager.GenderUtils
import java.io.Serializable

/**
 * Unset fields stay null, except creatorTypes, which starts as an empty list, and phoneVerified,
 * which starts as false.
 */
data class UserInfoRequest(
    var name: String? = null,
    var username: String? = null,
    var dateOfBirth: String? = null,
    var gender: GenderUtils.GenderKey? = null,
    var country: String? = null,
    var creatorTypes: ArrayList<Int> = arrayListOf(),
    var bio: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var videoUrl: String? = null,
    var thankYouText: String? = null,
    var phoneCode: String? = null,
    var phoneVerified: Boolean? = false,
    var socialLinkType: String? = null
) : Serializable
