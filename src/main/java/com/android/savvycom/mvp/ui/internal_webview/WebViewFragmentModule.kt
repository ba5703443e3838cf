/*
 * Binds the in-app web view screen's MVP interfaces to their concrete classes, which Dagger builds
 * through their @Inject constructors and hands back unchanged.
 */
package com.android.savvycom.mvp.ui.internal_webview

import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewInteractor
import com.android.savvycom.mvp.ui.internal_webview.interactor.WebViewMVPInteractor
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewMVPPresenter
import com.android.savvycom.mvp.ui.internal_webview.presenter.WebViewPresenter
import com.android.savvycom.mvp.ui.internal_webview.view.WebViewMVPView
import dagger.Module
import dagger.Provides

@Module
class WebViewFragmentModule {

    @Provides
    internal fun provideWebViewInteractor(interactor: WebViewInteractor): WebViewMVPInteractor = interactor

    /**
     * The type arguments are fixed to the web view interfaces, which is the exact presenter type
     * WebViewFragment injects.
     */
    @Provides
    internal fun provideSWebViewPresenter(presenter: WebViewPresenter<WebViewMVPView, WebViewMVPInteractor>)
            : WebViewMVPPresenter<WebViewMVPView, WebViewMVPInteractor> = presenter
}
