/*
 * Declares a dagger.android binding that generates an injector subcomponent for
 * RequestSentFragment, built with the bindings of RequestSentFragmentModule.
 */
package com.android.savvycom.mvp.ui.request_sent

import com.android.savvycom.mvp.ui.request_sent.view.RequestSentFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RequestSentFragmentProvider {
    @ContributesAndroidInjector(modules = [RequestSentFragmentModule::class])
    abstract fun provideRequestSentFragment(): RequestSentFragment
}
