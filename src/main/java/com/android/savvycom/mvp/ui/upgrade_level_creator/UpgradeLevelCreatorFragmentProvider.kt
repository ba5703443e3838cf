/*
 * Has Dagger generate Android injectors for the two upgrade level creator fragments.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator

import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment
import com.android.savvycom.mvp.ui.upgrade_level_creator.view.UpgradeLevelCreatorFragment2
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpgradeLevelCreatorFragmentProvider {
    /**
     * Only this fragment's injector gets the interactor and presenter bindings.
     */
    @ContributesAndroidInjector(modules = [UpgradeLevelCreatorFragmentModule::class])
    abstract fun provideUpgradeLevelCreatorFragment(): UpgradeLevelCreatorFragment

    /**
     * With no modules listed, this fragment can be injected only with bindings from the enclosing
     * component.
     */
    @ContributesAndroidInjector(modules = [])
    abstract fun provideUpgradeLevelCreatorFragment2(): UpgradeLevelCreatorFragment2
}
