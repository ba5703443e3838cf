/*
 * View contract for the manage-event screen, adding nothing to MVPView.
 */
package com.android.savvycom.mvp.ui.manage_event.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface ManageEventView :MVPView
