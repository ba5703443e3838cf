package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of ChatTabClick that opens chat through its activity.
 */
internal class SetUpChatClickDelay(private val action: ChatTabClick) : Runnable {
    override fun run() {
        action.activity.handleNavChatClick()
    }
}
