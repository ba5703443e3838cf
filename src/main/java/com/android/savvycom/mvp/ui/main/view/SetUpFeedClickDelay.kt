package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of FeedTabClick that opens the feed through its activity.
 */
internal class SetUpFeedClickDelay(private val action: FeedTabClick) : Runnable {
    override fun run() {
        action.activity.handleNavFeedClick()
    }
}
