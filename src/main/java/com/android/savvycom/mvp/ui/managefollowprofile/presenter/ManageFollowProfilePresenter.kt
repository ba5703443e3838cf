/*
 * Presenter contract for the screen, binding MVPPresenter to its view and interactor and adding
 * one paged data-loading call for a user.
 */
package com.android.savvycom.mvp.ui.managefollowprofile.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.managefollowprofile.interactor.ManageFollowProfileInteractor
import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileView

interface ManageFollowProfilePresenter : MVPPresenter<ManageFollowProfileView, ManageFollowProfileInteractor> {
    fun prepairData(limit: Int, offset: Int, userId: Int)
}
