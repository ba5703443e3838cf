/*
 * Registers BlockedUserFragment for dagger-android injection by generating a subcomponent that
 * installs BlockedUserFragmentModule, so the fragment's presenter and interactor can be injected.
 */
package com.android.savvycom.mvp.ui.messenger.setting.blocked_user

import com.android.savvycom.mvp.ui.messenger.setting.blocked_user.view.BlockedUserFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BlockedUserFragmentProvider {
    @ContributesAndroidInjector(modules = [BlockedUserFragmentModule::class])
    abstract fun provideFragment(): BlockedUserFragment
}
