package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of ProfileTabClick that opens the profile through its activity.
 */
internal class SetUpProfileClickDelay(private val action: ProfileTabClick) : Runnable {
    override fun run() {
        action.activity.handleNavProfileClick()
    }
}
