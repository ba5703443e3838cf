/*
 * Dagger module that lets the Android injector supply dependencies to CreatorEventFragment.
 */
package com.android.savvycom.mvp.ui.creator_event

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreatorFragmentProvider {
    @ContributesAndroidInjector(modules = [])
    abstract fun provideCreatorEventFragment(): CreatorEventFragment
}
