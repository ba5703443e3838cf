/*
 * Dagger module for the feed fragment's injector that exposes the concrete feed interactor and
 * presenter under their interface types and builds a LinearLayoutManager for the injected
 * fragment.
 */
package com.android.savvycom.mvp.ui.news_feeds.feed

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedMVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.feed.presenter.FeedPresenter
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedFragment
import com.android.savvycom.mvp.ui.news_feeds.feed.view.FeedMVPView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor

import dagger.Module
import dagger.Provides

@Module
class FeedFragmentModule {

    @Provides
    internal fun provideVideoInteractor(interactorHome: HomeHomeFeedInteractor): HomeFeedMVPInteractor {
        return interactorHome
    }

    @Provides
    internal fun provideVideoPresenter(presenter: FeedPresenter<FeedMVPView,
            HomeFeedMVPInteractor>)
            : FeedMVPPresenter<FeedMVPView, HomeFeedMVPInteractor> {
        return presenter
    }

    /**
     * The layout manager uses the fragment's host activity as its Context, so injection must run
     * while the fragment is attached.
     */
    @Provides
    internal fun provideLinearLayoutManager(fragment: FeedFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }

}
