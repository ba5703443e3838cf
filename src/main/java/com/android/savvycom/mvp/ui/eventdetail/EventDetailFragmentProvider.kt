/*
 * Makes Dagger generate an injector for EventDetailFragment that installs the presenter and
 * interactor bindings from EventDetailFragmentModule.
 */
package com.android.savvycom.mvp.ui.eventdetail

import com.android.savvycom.mvp.ui.eventdetail.view.EventDetailFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EventDetailFragmentProvider {

    @ContributesAndroidInjector(modules = [EventDetailFragmentModule::class])
    abstract fun provideEventDetailFragment(): EventDetailFragment
}
