/*
 * Contract for a create/edit event screen: callbacks for create and edit success, plus an optional
 * context.
 */
package com.android.savvycom.mvp.ui.create_edit_event.view

import android.content.Context

import com.android.savvycom.mvp.ui.base.view.MVPView

interface CreateEditEventView : MVPView {
    fun showCreateEventSuccess(message: String)
    fun showEditEventSuccess(message: String)
    fun getAppContext(): Context?
}
