/*
 * Registers the three agency fragments with Dagger Android. Each @ContributesAndroidInjector
 * method makes Dagger generate a subcomponent that injects that fragment. The listed module is
 * installed only in that fragment's subcomponent, so each screen gets its own interactor and
 * presenter bindings.
 */
package com.android.savvycom.mvp.ui.manage_agency

import com.android.savvycom.mvp.ui.manage_agency.view.ManageAgencyFragment
import com.android.savvycom.mvp.ui.manage_agency.view.SelectAgencyFragment
import com.android.savvycom.mvp.ui.manage_agency.view.YourAgencyFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ManageAgencyFragmentProvider {

    @ContributesAndroidInjector(modules = [ManageAgencyFragmentModule::class])
    abstract fun provideManageAgencyFragment(): ManageAgencyFragment

    @ContributesAndroidInjector(modules = [SelectAgencyFragmentModule::class])
    abstract fun provideSelectAgencyFragment(): SelectAgencyFragment

    @ContributesAndroidInjector(modules = [YourAgencyFragmentModule::class])
    abstract fun provideYourAgencyFragment(): YourAgencyFragment
}
