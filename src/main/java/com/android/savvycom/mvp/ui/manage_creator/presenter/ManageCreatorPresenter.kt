/*
 * Presenter contract for the manage-creator screen, binding ManageCreatorView to
 * ManageCreatorInteractor with no methods beyond MVPPresenter.
 */
package com.android.savvycom.mvp.ui.manage_creator.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.manage_creator.interactor.ManageCreatorInteractor
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorView

interface ManageCreatorPresenter : MVPPresenter<ManageCreatorView, ManageCreatorInteractor>
