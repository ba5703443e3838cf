/*
 * Callbacks the tier preview presenter uses to report success or an error message and to obtain a
 * context.
 */
package com.android.savvycom.mvp.ui.tier.preview.view

import android.content.Context
import com.android.savvycom.mvp.ui.base.view.MVPView

interface TierPreviewMVPView : MVPView {
    fun onDataResponse()

    fun haveError(message: String)

    fun getAppContext(): Context?

}
