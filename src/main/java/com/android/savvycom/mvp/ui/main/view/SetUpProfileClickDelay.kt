package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of SetUpTabAction5 that opens the profile through its activity.
 */
internal class SetUpProfileClickDelay(private val action: SetUpTabAction5) : Runnable {
    override fun run() {
        action.activity.handleNavProfileClick()
    }
}
