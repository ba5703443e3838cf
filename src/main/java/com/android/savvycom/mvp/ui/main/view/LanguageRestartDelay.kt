/*
 * This is the delayed last step of a language change and restarts the application through the
 * activity.
 */
package com.android.savvycom.mvp.ui.main.view

internal class LanguageRestartDelay(private val listener: LanguageDialogClickListener) : Runnable {
    override fun run() {
        listener.activity.restartApplication()
    }
}
