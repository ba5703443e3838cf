/*
 * Generates Dagger injectors for the two search fragments. Both fragments use the same module, so
 * each gets its own subcomponent holding the search presenter and interactor bindings.
 */
package com.android.savvycom.mvp.ui.search_result

import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment
import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SearchResultFragmentProvider {

    /**
     * Each injection of this fragment builds a new subcomponent, so presenter and interactor
     * instances are not shared between fragment instances.
     */
    @ContributesAndroidInjector(modules = [SearchResultFragmentModule::class])
    internal abstract fun provideSearchFragmentFactory(): SearchResultFragment

    @ContributesAndroidInjector(modules = [SearchResultFragmentModule::class])
    internal abstract fun provideSearchShareContactFragmentFactory(): SearchShareContactFragment
}
