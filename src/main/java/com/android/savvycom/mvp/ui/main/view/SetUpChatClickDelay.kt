package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of SetUpTabAction4 that opens chat through its activity.
 */
internal class SetUpChatClickDelay(private val action: SetUpTabAction4) : Runnable {
    override fun run() {
        action.activity.handleNavChatClick()
    }
}
