/*
 * Dagger module that binds the home feed's interactor and presenter interfaces to concrete classes
 * and builds the feed's list layout manager. The first two providers return their injected
 * argument typed as the interface, so consumers depend only on HomeFeedMVPInteractor and
 * HomeMVPPresenter.
 */
package com.android.savvycom.mvp.ui.news_feeds.home

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomeMVPPresenter
import com.android.savvycom.mvp.ui.news_feeds.home.presenter.HomePresenter
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeFragment
import com.android.savvycom.mvp.ui.news_feeds.home.view.HomeMVPView
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeFeedMVPInteractor
import com.android.savvycom.mvp.ui.news_feeds.interactor.HomeHomeFeedInteractor

import dagger.Module
import dagger.Provides

@Module
class HomeFragmentModule{
    @Provides
    internal fun provideVideoInteractor(interactorHome: HomeHomeFeedInteractor): HomeFeedMVPInteractor {
        return interactorHome
    }

    @Provides
    internal fun provideVideoPresenter(
            presenter: HomePresenter<HomeMVPView, HomeFeedMVPInteractor>): HomeMVPPresenter<HomeMVPView, HomeFeedMVPInteractor> {
        return presenter
    }

    @Provides
    internal fun provideLinearLayoutManager(fragment: HomeFragment): LinearLayoutManager {
        // The context is the fragment's host activity, which is null while the fragment is
        // detached.
        return LinearLayoutManager(fragment.activity)
    }
}
