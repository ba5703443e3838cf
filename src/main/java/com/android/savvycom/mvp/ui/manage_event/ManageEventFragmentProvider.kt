/*
 * Makes Dagger generate an injector for ManageEventFragment, whose subcomponent installs
 * ManageEventFragmentModule to supply its interactor and presenter.
 */
package com.android.savvycom.mvp.ui.manage_event

import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ManageEventFragmentProvider {
    @ContributesAndroidInjector(modules = [ManageEventFragmentModule::class])
    abstract fun provideManageEventFragment(): ManageEventFragment
}
