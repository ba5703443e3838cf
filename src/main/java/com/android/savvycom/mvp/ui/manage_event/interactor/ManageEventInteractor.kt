/*
 * Marker interface for the manage-event interactor, adding nothing to MVPInteractor.
 */
package com.android.savvycom.mvp.ui.manage_event.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface ManageEventInteractor : MVPInteractor
