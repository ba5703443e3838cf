/*
 * Dagger module that makes Dagger generate an Android injector for ComingSoonFragment, with no
 * extra modules.
 */
package com.android.savvycom.mvp.ui.coming_soon

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ComingSoonFragmentProvider {

    @ContributesAndroidInjector
    abstract fun provideComingSoonFragment(): ComingSoonFragment
}
