/*
 * Has Dagger generate an injector for FollowProfileFragment that includes
 * FollowProfileFragmentModule, giving it the interactor and presenter bindings.
 */
package com.android.savvycom.mvp.ui.followprofile

import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FollowProfileFragmentProvider {

    @ContributesAndroidInjector(modules = [FollowProfileFragmentModule::class])
    abstract fun provideFollowProfileFragment(): FollowProfileFragment
}
