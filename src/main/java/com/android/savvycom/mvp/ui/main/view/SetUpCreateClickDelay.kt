package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of CreateTabClick that opens the create screen through its activity.
 */
internal class SetUpCreateClickDelay(private val action: CreateTabClick) : Runnable {

    override fun run() {
        action.activity.handleNavCreateClick()
    }
}
