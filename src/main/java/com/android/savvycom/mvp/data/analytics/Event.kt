/*
 * Names the analytics events as string constants, grouped by screen or feature. Each value is
 * spelled the same as its constant name, so the logged name matches the one in code. The values
 * are plain strings suited to the eventName argument of AnalyticsManager.logEvent.
 */
package com.android.savvycom.mvp.data.analytics

object Event {
    /**
     * Sign in screen
     */
    const val SIGN_IN_SOCIAL = "SIGN_IN_SOCIAL"
    const val SIGN_IN_SKIP = "SIGN_IN_SKIP"

    /**
     * Feed screen
     */
    const val FEED_OPEN = "FEED_OPEN"

    /**
     * Home screen
     */
    const val HOME_OPEN = "HOME_OPEN"
    const val HOME_CHANGE_LANGUAGE = "HOME_CHANGE_LANGUAGE"
    const val HOME_CHANGE_COUNTRY = "HOME_CHANGE_COUNTRY"
    const val HOME_TOP_5_CLICK = "HOME_TOP_5_CLICK"
    const val HOME_TOP_10_FANZ_CLICK = "HOME_TOP_10_FANZ_CLICK"
    const val HOME_HIGHLIGHTED_POST_CLICK = "HOME_HIGHLIGHTED_POST_CLICK"
    const val HOME_DISCOVER_CLICK = "HOME_DISCOVER_CLICK"

    /**
     * Search screen
     */
    const val SEARCH_OPEN= "SEARCH_OPEN"
    const val SEARCH_USER= "SEARCH_USER"

    /**
     * Post screen
     */
    const val POST_OPEN = "POST_OPEN"
    const val POST_EDIT = "POST_EDIT"
    const val POST_DELETE = "POST_DELETE"
    const val POST_BOOKMARK = "POST_BOOKMARK"
    const val POST_SHARE = "POST_SHARE"
    const val POST_SEARCH_HASHTAG = "POST_SEARCH_HASHTAG"
    const val POST_LIKE = "POST_LIKE"
    const val POST_COMMENT = "POST_COMMENT"
    const val POST_VIEW = "POST_VIEW"
    const val POST_LIKE_COMMENT = "POST_LIKE_COMMENT"
    const val POST_DELETE_COMMENT = "POST_DELETE_COMMENT"
    const val POST_CHANGE_STATUS_COMMENT = "POST_CHANGE_STATUS_COMMENT"
    const val POST_EDIT_SUCCESSFUL = "POST_EDIT_SUCCESSFUL"


    /**
     * User follow / unfollow
     */
    const val FOLLOW_USER = "FOLLOW_USER"
    const val UNFOLLOW_USER = "UNFOLLOW_USER"

    /**
     * Payment screen
     */
    const val PAYMENT_OPEN = "PAYMENT_OPEN"
    const val PAYMENT_PACKAGE_CLICK = "PAYMENT_PACKAGE_CLICK"
    const val PAYMENT_METHOD_CLICK = "PAYMENT_METHOD_CLICK"
    const val PAYMENT_COUNTRY_CLICK = "PAYMENT_COUNTRY_CLICK"
    const val PAYMENT_START_PURCHASE = "PAYMENT_START_PURCHASE"
    const val PAYMENT_INVOICE_CLICK = "PAYMENT_INVOICE_CLICK"

    /**
     * VIP
     */
    const val VIP_CLICK = "VIP_CLICK"

    /**
     * Notification
     */
    const val NOTIFICATION_OPEN = "NOTIFICATION_OPEN"

    /**
     * Profile
     */
    const val MY_PROFILE_OPEN = "MY_PROFILE_OPEN"
    const val USER_PROFILE_OPEN = "USER_PROFILE_OPEN"
    const val MY_PROFILE_EDIT = "MY_PROFILE_EDIT"
    const val MY_PROFILE_SOCIAL_CONNECT = "MY_PROFILE_SOCIAL_CONNECT"
    const val MY_PROFILE_SOCIAL_DISCONNECT = "MY_PROFILE_SOCIAL_DISCONNECT"
    const val USER_PROFILE_FACEBOOK_OPEN = "USER_PROFILE_FACEBOOK_OPEN"
    const val USER_PROFILE_INSTAGRAM_OPEN = "USER_PROFILE_INSTAGRAM_OPEN"
    const val USER_PROFILE_YOUTUBE_OPEN = "USER_PROFILE_YOUTUBE_OPEN"
    const val USER_PROFILE_FOLLOWERS_OPEN = "USER_PROFILE_FOLLOWERS_OPEN"
    const val USER_PROFILE_FOLLOWING_OPEN = "USER_PROFILE_FOLLOWING_OPEN"
    const val USER_PROFILE_VIP_FANZ_OPEN = "USER_PROFILE_VIP_FANZ_OPEN"

    /**
     * Create post
     */
    const val CREATE_POST_SUCCESSFUL = "CREATE_POST_SUCCESSFUL"
    const val CREATE_POST_CLICK = "CREATE_POST_CLICK"
}
