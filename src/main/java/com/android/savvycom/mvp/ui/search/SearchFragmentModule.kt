/*
 * Dagger module that binds the search screen's concrete interactor and presenter to their
 * interface types. Anything injected with SearchMVPInteractor or SearchMVPPresenter gets the
 * @Inject-constructed implementation. Each provider returns its argument unchanged, because Dagger
 * builds that argument itself.
 */
package com.android.savvycom.mvp.ui.search

import com.android.savvycom.mvp.ui.search.interactor.SearchInteractor
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor
import com.android.savvycom.mvp.ui.search.presenter.SearchMVPPresenter
import com.android.savvycom.mvp.ui.search.presenter.SearchPresenter
import com.android.savvycom.mvp.ui.search.view.SearchMVPView
import dagger.Module
import dagger.Provides

@Module
class SearchFragmentModule {
    @Provides
    internal fun provideSearchInteractor(interactor: SearchInteractor): SearchMVPInteractor {
        return interactor
    }

    @Provides
    internal fun provideSearchPresenter(presenter: SearchPresenter<SearchMVPView, SearchMVPInteractor>)
            : SearchMVPPresenter<SearchMVPView, SearchMVPInteractor> {
        return presenter
    }
}
