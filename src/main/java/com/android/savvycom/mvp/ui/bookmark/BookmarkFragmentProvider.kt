/*
 * Makes dagger.android create an injector subcomponent for each of three fragments. The two
 * bookmark fragments get BookmarkFragmentModule.
 */
package com.android.savvycom.mvp.ui.bookmark

import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventFragment
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment
import com.android.savvycom.mvp.ui.bookmark.view.TabBookmarkFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookmarkFragmentProvider {

    @ContributesAndroidInjector(modules = [(BookmarkFragmentModule::class)])
    abstract fun provideBookmarkFragment(): BookmarkFragment

    @ContributesAndroidInjector(modules = [(BookmarkFragmentModule::class)])
    abstract fun provideBookmarkEventFragment(): BookmarkEventFragment

    /**
     * TabBookmarkFragment uses FeedFragmentModule instead, so the bookmark bindings above are not
     * available to it.
     */
    @ContributesAndroidInjector(modules = [(FeedFragmentModule::class)])
    abstract fun provideTabBookmarkFragment(): TabBookmarkFragment

}
