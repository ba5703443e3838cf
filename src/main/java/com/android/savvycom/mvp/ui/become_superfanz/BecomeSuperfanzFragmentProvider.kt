/*
 * Dagger module whose ContributesAndroidInjector method generates the injector that lets
 * BecomeSuperfanzFragment receive member injection.
 */
package com.android.savvycom.mvp.ui.become_superfanz

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BecomeSuperfanzFragmentProvider {

    @ContributesAndroidInjector
    abstract fun provideBecomeSuperfanzFragment(): BecomeSuperfanzFragment
}
