/*
 * Receives one callback per bottom-bar tap: home, feed, add, notifications, profile.
 */
package com.android.savvycom.mvp.widget

interface HomeBottomBarListener {
    fun onHomeClick()
    fun onFeedClick()
    fun onAddClick()
    fun onNotificationClick()
    fun onProfileClick()
}
