package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of SetUpTabAction2 that opens the feed through its activity.
 */
internal class SetUpFeedClickDelay(private val action: SetUpTabAction2) : Runnable {
    override fun run() {
        action.activity.handleNavFeedClick()
    }
}
