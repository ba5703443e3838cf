/*
 * Presenter contract for the in-app web view; it adds nothing to MVPPresenter beyond bounding its
 * view and interactor types.
 */
package com.android.savvycom.mvp.ui.internal_webview.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewMVPView

interface WebViewMVPPresenter<V : WebViewMVPView, I : WebViewMVPInteractor> : MVPPresenter<V, I>
