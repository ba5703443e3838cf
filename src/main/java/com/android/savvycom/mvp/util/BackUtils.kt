/*
 * Press-twice-to-exit: the first call shows a toast and opens a 2000 ms window, and a second call
 * inside it finishes the activity.
 */
package com.android.savvycom.mvp.util

import android.app.Activity
import android.os.Handler
import android.view.Gravity

object BackUtils {
    /**
     * This flag is one value on the object, shared by every activity, and the delayed task resets
     * it.
     */
    private var isDoubleClick = false

    /**
     * Handle with multiple click and exit activity
     *
     * @param activity the parent activity
     */
    fun onClickExit(activity: Activity, messageConfirm: String) {
        try {
            if (isDoubleClick) {
                activity.finish()
            } else {
                isDoubleClick = true
                ToastUtils.showToast(activity, messageConfirm, Gravity.BOTTOM)
                // Handler() binds to the calling thread's looper, so call this from the main
                // thread.
                Handler().postDelayed({ isDoubleClick = false }, 2000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
