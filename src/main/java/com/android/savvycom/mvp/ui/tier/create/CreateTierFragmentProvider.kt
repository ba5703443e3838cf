/*
 * Dagger module that generates an Android injector so CreateTierFragment receives injected
 * dependencies.
 */
package com.android.savvycom.mvp.ui.tier.create

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreateTierFragmentProvider {
    @ContributesAndroidInjector
    internal abstract fun provideCreateTierFragment(): CreateTierFragment
}
