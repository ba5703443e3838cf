/*
 * Exposes the search-result interactor and presenter to Dagger under their MVP interface types.
 * Each provider returns its constructor-injected concrete class unchanged, so code that asks for
 * the interface receives the implementation.
 */
package com.android.savvycom.mvp.ui.search_result

import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultInteractor
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultMVPPresenter
import com.android.savvycom.mvp.ui.search_result.presenter.SearchResultPresenter
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView
import dagger.Module
import dagger.Provides

@Module
class SearchResultFragmentModule {

    @Provides
    internal fun provideSearchInteractor(interactor: SearchResultInteractor): SearchResultMVPInteractor =
        interactor

    /**
     * The type arguments must match exactly what the fragments request, or Dagger finds no binding
     * for the presenter interface.
     */
    @Provides
    internal fun provideSearchPresenter(presenter: SearchResultPresenter<SearchResultMVPView, SearchResultMVPInteractor>)
            : SearchResultMVPPresenter<SearchResultMVPView, SearchResultMVPInteractor> = presenter
}
