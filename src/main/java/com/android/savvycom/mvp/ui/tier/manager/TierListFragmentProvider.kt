/*
 * Dagger module that generates Android injector subcomponents for the tier list fragment and the
 * tier select fragment; both install TierListFragmentModule, so they resolve the same interactor
 * and presenter bindings.
 */
package com.android.savvycom.mvp.ui.tier.manager

import com.android.savvycom.mvp.ui.tier.manager.view.TierListFragment
import com.android.savvycom.mvp.ui.tier.manager.view.TierSelectFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TierListFragmentProvider {
    @ContributesAndroidInjector(modules = [TierListFragmentModule::class])
    internal abstract fun provideTierListFragment(): TierListFragment

    @ContributesAndroidInjector(modules = [TierListFragmentModule::class])
    internal abstract fun provideTierSelectFragment(): TierSelectFragment
}
