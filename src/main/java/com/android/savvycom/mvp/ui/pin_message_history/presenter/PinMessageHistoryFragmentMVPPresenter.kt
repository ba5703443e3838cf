/*
 * Presenter contract for the pin history screen that limits the view and interactor types to this
 * screen's interfaces and adds no methods.
 */
package com.android.savvycom.mvp.ui.pin_message_history.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor
import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragmentMVPView

interface PinMessageHistoryFragmentMVPPresenter<V : PinMessageHistoryFragmentMVPView,
        I : PinMessageHistoryFragmentMVPInteractor> : MVPPresenter<V, I>
