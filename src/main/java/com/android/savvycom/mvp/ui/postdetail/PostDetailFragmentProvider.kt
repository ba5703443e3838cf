/*
 * Dagger-Android module that generates injectors for the post detail and hashtag search fragments.
 * Each injector installs the module named in its annotation.
 */
package com.android.savvycom.mvp.ui.postdetail

import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule
import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PostDetailFragmentProvider {

    @ContributesAndroidInjector(modules = [PostDetailFragmentModule::class])
    abstract fun providePostDetailFragment(): PostDetailFragment

    /**
     * The hashtag search fragment takes its bindings from HomeFragmentModule rather than the post
     * detail module.
     */
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun provideHashTagSearchFragment(): HashTagSearchFragment
}
