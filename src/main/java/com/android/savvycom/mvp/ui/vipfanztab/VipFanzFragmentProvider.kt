/*
 * Makes Dagger generate an injector for the VIP fan fragment, using the bindings declared in
 * VipFanzFragmentModule.
 */
package com.android.savvycom.mvp.ui.vipfanztab

import com.android.savvycom.mvp.ui.vipfanztab.view.VipFanzFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VipFanzFragmentProvider {
    @ContributesAndroidInjector(modules = [(VipFanzFragmentModule::class)])
    abstract fun provideVipFanzFragment(): VipFanzFragment
}
