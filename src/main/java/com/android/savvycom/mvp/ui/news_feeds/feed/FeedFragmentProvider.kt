/*
 * Declares a Dagger Android injector for FeedFragment that installs FeedFragmentModule for the
 * fragment's bindings.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed

import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedFragmentProvider  {

    @ContributesAndroidInjector(modules = [FeedFragmentModule::class])
    internal abstract fun provideVideoFragmentFactory(): FeedFragment
}
