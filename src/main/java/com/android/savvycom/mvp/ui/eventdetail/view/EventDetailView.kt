/*
 * Contract for an MVPView that receives either a loaded EventDetail or a bare failure callback.
 */
package com.android.savvycom.mvp.ui.eventdetail.view

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.ui.base.view.MVPView

interface EventDetailView : MVPView {
    fun onGetEventDetailSucess(data: EventDetail)
    fun onGetEventFaild()
}
