/*
 * Shared constants: API status strings, a default limit, keys used to pass values between screens,
 * and string codes for user, social and country types. Nested interfaces with companion objects
 * group related values, so they are read as, for example, AppConstants.UserType.CREATOR.
 */
package com.android.savvycom.mvp.util

/**
 * Class holds common constants
 */
interface AppConstants {

    companion object {
        const val API_SUCCESS_STATUS = "success"
        const val API_ERROR_STATUS = "error"

        const val LIMIT_DEFAUT = 20


        const val KEY_EMAIL = "EMAIL"
        const val KEY_OTP = "OTP"

        const val USER_IDS = "USER_IDS"
        const val USER_ID = "USER_ID"
        const val KEY_CONVERSATION_TO_MEMBER_LIST = "KEY_CONVERSATION_TO_MEMBER_LIST"
        const val FOLLOWING = "Following"
        const val FOLLOWER = "Follower"
        const val VIP_FAN = "VIPFanz"
        const val VIP_MEMBER_SHIP = "VIPMembership"
        const val CREATOR_ID = "creator_id"


        const val TAB_FOLLOW = "TAB_FOLLOW"
        const val POST_ID = "post_id"


        const val EVENT_ID = "event_id"
        const val TIER_ID = "tier_id"

        const val GROUP_NAME = "GROUP_NAME"
        const val GROUP_COVER = "GROUP_COVER"
        const val GROUP_ID = "GROUP_ID"

    }

    interface UserType {
        companion object {
            const val AGENCY = "AGENCY"
            const val CREATOR = "CREATOR"
            const val MEMBER = "MEMBER"
        }
    }

    interface SocialType {
        companion object {
            const val INSTAGRAM = "INSTAGRAM"
            const val FACEBOOK = "FACEBOOK"
            const val YOUTUBE = "GOOGLE"
        }
    }

    interface RequestImage {
        companion object {
            /**
             * These request codes are distinct, so a result handler can tell camera, camera
             * recording and image picking apart.
             */
            const val REQUEST_CAMERA = 1102
            const val REQUEST_CAMERA_RECORD = 3102
            const val PICK_IMAGE = 2203
        }
    }

    interface Country {
        companion object {
            const val GOLBAL = "GLOBAL"
        }
    }

    /**
     * Constants are declared in the order POST, CHAT, TIER, so their ordinals are 0 to 2;
     * reordering them changes any ordinal that has been stored.
     */
    enum class TypeWhiteList {
        POST, CHAT, TIER
    }
}
