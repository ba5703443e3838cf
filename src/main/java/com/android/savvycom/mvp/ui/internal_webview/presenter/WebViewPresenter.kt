/*
 * Gives the in-app web view a presenter that adds no logic to BasePresenter; it only forwards the
 * interactor, scheduler provider and disposable container. WebViewFragment calls onAttach in setUp
 * and onDetach in onDestroy, and those are its only calls on it.
 */
package com.android.savvycom.mvp.ui.internal_webview.presenter

import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WebViewPresenter<V : WebViewMVPView, I : WebViewMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
), WebViewMVPPresenter<V, I>
