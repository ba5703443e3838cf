/*
 * Shares one progress dialog across the app: showProgress creates it on demand, and hideProgress
 * dismisses it and drops it.
 */
package com.android.savvycom.mvp.ui.base.view

import com.android.savvycom.mvp.util.ProgressDialogUtils

object ManagerProgress {

    private var progressDialog: ProgressDialogUtils? = null

    fun showProgress(activity: BaseActivity) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogUtils.getInstance()
        }
        progressDialog?.show(activity)
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        // Clearing the reference makes the next showProgress fetch an instance again.
        progressDialog = null
    }
}
