/*
 * Has Dagger Android generate an injector for SocialAccountFragment that installs
 * SocialAccountFragmentModule, so that fragment can be injected with the interactor and presenter.
 */
package com.android.savvycom.mvp.ui.social_account

import com.android.savvycom.mvp.ui.social_account.view.SocialAccountFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SocialAccountFragmentProvider {
    @ContributesAndroidInjector(modules = [SocialAccountFragmentModule::class])
    abstract fun provideSocialAccountFragment(): SocialAccountFragment
}
