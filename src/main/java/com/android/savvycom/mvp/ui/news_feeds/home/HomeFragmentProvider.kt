/*
 * Declares a Dagger-generated injector for HomeFragment that uses the bindings in
 * HomeFragmentModule.
 */
package com.android.savvycom.mvp.ui.news_feeds.home

import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragmentProvider {
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    internal abstract fun provideVideoFragmentFactory(): HomeFragment
}
