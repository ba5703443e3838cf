/*
 * Callback the fragment implements for a successful assignment cancellation.
 */
package com.android.savvycom.mvp.ui.manage_agency.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface YourAgencyView : MVPView {
    fun onCancelAssignmentSuccess()
}
