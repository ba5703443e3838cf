/*
 * Makes Dagger generate an injector for SettingFragment that uses SettingFragmentModule's
 * bindings. This is how the fragment's @Inject presenter field gets filled.
 */
package com.android.savvycom.mvp.ui.setting

import com.android.savvycom.mvp.ui.setting.view.SettingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingFragmentProvider {
    @ContributesAndroidInjector(modules = [(SettingFragmentModule::class)])
    abstract fun provideSettingFragment(): SettingFragment
}
