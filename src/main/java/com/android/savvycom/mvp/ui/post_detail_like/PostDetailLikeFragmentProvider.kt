/*
 * Has Dagger-Android generate an injector for PostDetailLikeFragment whose subcomponent includes
 * PostDetailLikeFragmentModule, so the fragment's injected presenter resolves through those
 * bindings.
 */
package com.android.savvycom.mvp.ui.post_detail_like

import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PostDetailLikeFragmentProvider {
    @ContributesAndroidInjector(modules = [PostDetailLikeFragmentModule::class])
    abstract fun providePostDetailLikeFragment(): PostDetailLikeFragment
}
