/*
 * Dagger generates an injector for EventListFragment that installs EventListFragmentModule, so
 * those bindings are used when injecting that fragment.
 */
package com.android.savvycom.mvp.ui.event_list

import com.android.savvycom.mvp.ui.event_list.view.EventListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EventListFragmentProvider {

    @ContributesAndroidInjector(modules = [(EventListFragmentModule::class)])
    abstract fun provideEventListFragment(): EventListFragment
}
