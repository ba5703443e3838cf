/*
 * Presenter contract for the user's current agency: load a profile and cancel an assignment.
 */
package com.android.savvycom.mvp.ui.manage_agency.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.manage_agency.interactor.YourAgencyInteractor
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyView

interface YourAgencyPresenter : MVPPresenter<YourAgencyView, YourAgencyInteractor> {
    /**
     * fail is a callback the caller supplies for the case where the profile cannot be loaded.
     */
    fun getUserProfile(userID: Int, fail: () -> Unit)

    fun cancelAssignment(requestId: Int)
}
