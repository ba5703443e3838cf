/*
 * Has Dagger generate a subcomponent injector for ManageFollowProfileFragment that includes
 * ManageFollowProfileFragmentModule, so those bindings exist only inside that subcomponent.
 */
package com.android.savvycom.mvp.ui.managefollowprofile

import com.android.savvycom.mvp.ui.managefollowprofile.view.ManageFollowProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ManageFollowProfileFragmentProvider {
    @ContributesAndroidInjector(modules = [ManageFollowProfileFragmentModule::class])
    abstract fun provideManageFollowProfileFragment(): ManageFollowProfileFragment
}
