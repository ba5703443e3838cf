/*
 * Declares two Dagger Android subcomponents, one per fragment, each installing only its own
 * module, so interactor and presenter bindings are scoped to the fragment being injected.
 */
package com.android.savvycom.mvp.ui.manage_creator

import com.android.savvycom.mvp.ui.manage_creator.view.CreatorFragment
import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ManageCreatorFragmentProvider {
    @ContributesAndroidInjector(modules = [ManageCreatorFragmentModule::class])
    abstract fun provideManageCreatorFragment(): ManageCreatorFragment

    @ContributesAndroidInjector(modules = [CreatorFragmentModule::class])
    abstract fun provideCreatorFragment(): CreatorFragment
}
