package com.android.savvycom.mvp.ui.pending_request.view

import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.view.MVPView

interface PendingRequestView : MVPView {
    /**
     * Invoked after a cancel succeeds, with the cancelled request's type (null for a delegate request).
     */
    fun onCancelRequestSuccess(type: UserRequestRes.Type?)
}
