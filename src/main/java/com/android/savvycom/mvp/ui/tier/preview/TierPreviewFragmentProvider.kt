/*
 * Has Dagger generate an injector for TierPreviewFragment with TierPreviewFragmentModule in its
 * subcomponent, so the fragment's preview bindings resolve.
 */
package com.android.savvycom.mvp.ui.tier.preview

import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TierPreviewFragmentProvider {

    @ContributesAndroidInjector(modules = [TierPreviewFragmentModule::class])
    internal abstract fun provideTierPreviewFragment(): TierPreviewFragment
}
