/*
 * Makes dagger-android generate an injector for ProfileFragment that has ProfileFragmentModule's
 * bindings available.
 */
package com.android.savvycom.mvp.ui.profile

import com.android.savvycom.mvp.ui.profile.view.ProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileFragmentProvider {
    @ContributesAndroidInjector(modules = [ProfileFragmentModule::class])
    internal abstract fun provideProfileFragmentFactory(): ProfileFragment
}
