package com.android.savvycom.mvp.data.errorcode

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Holds the current screen's context, set as each activity resumes.
 */
object ErrorMessageManager {

    private var contextRef: WeakReference<Context>? = null

    fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }
}
