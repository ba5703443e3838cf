package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of HomeTabClick that opens home through its activity.
 */
internal class SetUpHomeClickDelay(private val action: HomeTabClick) : Runnable {
    override fun run() {
        action.activity.handleNavHomeClick()
    }
}
