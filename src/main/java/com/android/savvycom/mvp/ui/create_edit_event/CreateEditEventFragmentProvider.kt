/*
 * Has Dagger generate an injector for CreateEditEventFragment whose subcomponent installs
 * CreateEditEventFragmentModule, so the fragment's dependencies get the interactor and presenter
 * bindings.
 */
package com.android.savvycom.mvp.ui.create_edit_event

import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreateEditEventFragmentProvider {
    @ContributesAndroidInjector(modules = [CreateEditEventFragmentModule::class])
    abstract fun provideCreateEditEventFragment(): CreateEditEventFragment
}
