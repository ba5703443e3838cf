/*
 * Registers with dagger.android an injector for EventCalendarFragment, built from the bindings in
 * EventCalendarFragmentModule.
 */
package com.android.savvycom.mvp.ui.event_calendar

import com.android.savvycom.mvp.ui.event_calendar.view.EventCalendarFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EventCalendarFragmentProvider {
    /**
     * Without this entry, calls that inject EventCalendarFragment would find no injector for it.
     */
    @ContributesAndroidInjector(modules = [EventCalendarFragmentModule::class])
    abstract fun provideEventCalendarFragment(): EventCalendarFragment
}
