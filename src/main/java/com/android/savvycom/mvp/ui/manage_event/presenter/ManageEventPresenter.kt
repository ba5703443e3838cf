/*
 * Presenter contract for the manage-event screen, typed by its view and interactor, declaring
 * nothing beyond MVPPresenter.
 */
package com.android.savvycom.mvp.ui.manage_event.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractor
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventView

interface ManageEventPresenter : MVPPresenter<ManageEventView, ManageEventInteractor>
