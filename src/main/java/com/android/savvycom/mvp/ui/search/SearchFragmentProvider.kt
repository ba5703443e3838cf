/*
 * Makes Dagger generate an injector for SearchFragment whose graph includes SearchFragmentModule's
 * search bindings.
 */
package com.android.savvycom.mvp.ui.search

import com.android.savvycom.mvp.ui.search.view.SearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SearchFragmentProvider {
    @ContributesAndroidInjector(modules = [SearchFragmentModule::class])
    internal abstract fun provideSearchFragmentFactory(): SearchFragment?
}
