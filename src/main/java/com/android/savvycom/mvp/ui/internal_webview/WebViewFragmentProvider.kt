/*
 * Registers WebViewFragment for Android injection with a subcomponent that installs
 * WebViewFragmentModule, so its presenter field is filled from that module.
 */
package com.android.savvycom.mvp.ui.internal_webview

import com.android.savvycom.mvp.ui.internal_webview.view.WebViewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebViewFragmentProvider {

    @ContributesAndroidInjector(modules = [WebViewFragmentModule::class])
    internal abstract fun provideWebViewFragmentFactory(): WebViewFragment
}
