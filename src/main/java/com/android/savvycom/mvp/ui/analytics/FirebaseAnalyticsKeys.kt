/*
 * Holds the readable screen names as string constants in a companion object, so callers read them
 * through the interface name without needing an instance.
 */
package com.android.savvycom.mvp.ui.analytics

interface FirebaseAnalyticsKeys {

    companion object {
        /**
         * These are plain vals rather than const, so each read goes through a getter; editing a
         * string changes the name at every place that uses that constant.
         */
        val SCREEN_NAME_ITEM_HOME = "Feed List Screen"
        val SCREEN_NAME_ITEM_SPLASH = "Splash Screen"
        val SCREEN_NAME_ITEM_LOGIN = "Login Screen"
        val SCREEN_NAME_ITEM_TALENTS = "Talents List Screen"
        val SCREEN_NAME_ITEM_VIDEOS = "Videos List Screen"
        val SCREEN_NAME_ITEM_PROFILE = "User Profile Screen"
        val SCREEN_NAME_ITEM_TALENT_PROFILE = "Talent Profile Screen"
        val SCREEN_NAME_ITEM_ADD_POST = "Add Feed Screen"
        val SCREEN_NAME_ITEM_COMMENT = "Comment Screen"
        val SCREEN_NAME_ITEM_FILTER_TALENT = "Filter Talent Screen"
        val SCREEN_NAME_ITEM_EDIT_TALENT = "Edit Talent Profile Screen"
        val SCREEN_NAME_ITEM_EDIT_USER = "Edit User Profile Screen"
        val SCREEN_NAME_ITEM_MY_FAVOURITE = "My Favourite Talents Screen"
        val SCREEN_NAME_ITEM_FEED_DETAIL = "Feed Detail Screen"
        val SCREEN_NAME_ITEM_VOTING = "Voting Screen"
        val SCREEN_NAME_ITEM_SETTINGS = "Setting Screen"
    }
}
