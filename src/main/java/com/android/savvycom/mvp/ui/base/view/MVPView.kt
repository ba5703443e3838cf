/*
 * Callbacks a presenter uses to show or hide progress and report errors.
 */
package com.android.savvycom.mvp.ui.base.view

interface MVPView {
    fun showProgress()
    fun hideProgress()
    fun showError(msg: String)
    fun handleThrowableError(throwable: Throwable)
}
