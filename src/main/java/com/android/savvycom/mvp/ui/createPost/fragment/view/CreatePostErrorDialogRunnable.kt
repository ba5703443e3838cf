/*
 * A Runnable that shows an OK alert on the given activity. A null or empty message shows the
 * app-name title with the server-connection error text; otherwise the message itself is shown.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import androidx.fragment.app.FragmentActivity

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.DialogUtils

internal class CreatePostErrorDialogRunnable(activity: FragmentActivity, message: String?) : Runnable {
    private val activity: FragmentActivity
    private val message: String?
    override fun run() {
        if (message.isNullOrEmpty()) {
            DialogUtils.getOkAlertDialog(activity, R.string.app_name, R.string.error_server_connection)
                    .show()
        } else {
            DialogUtils.getOkAlertDialog(activity, message)
                    .show()
        }
    }

    /**
     * Fills the fields declared above without initializers from the constructor arguments.
     */
    init {
        this.activity = activity
        this.message = message
    }
}
