package com.android.savvycom.mvp.ui.main.view

/**
 * Delayed second step of SetUpTabAction1 that opens home through its activity.
 */
internal class SetUpTabDelay1(private val action: SetUpTabAction1) : Runnable {
    override fun run() {
        action.activity.handleNavHomeClick()
    }
}
