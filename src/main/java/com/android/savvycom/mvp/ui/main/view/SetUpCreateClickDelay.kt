package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of SetUpTabAction3 that opens the create screen through its activity.
 */
internal class SetUpCreateClickDelay(private val action: SetUpTabAction3) : Runnable {

    override fun run() {
        action.activity.handleNavCreateClick()
    }
}
