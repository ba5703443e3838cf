/*
 * Marks the interactor type that the web view screen's presenter works with.
 */
package com.android.savvycom.mvp.ui.internal_webview.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface WebViewMVPInteractor : MVPInteractor
