/*
 * Turns the search form's inputs into a SearchUserParam and hands it straight to the attached
 * view, which opens the results. The interactor and scheduler go to BasePresenter through
 * injection, and this search path does not call them.
 */
package com.android.savvycom.mvp.ui.search.presenter

import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor
import com.android.savvycom.mvp.ui.search.view.SearchMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchPresenter<V : SearchMVPView, I : SearchMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable),
    SearchMVPPresenter<V, I> {

    override fun onAttach(view: V?) {
        super.onAttach(view)

    }

    /**
     * Builds the request only and starts no network call. If no view is attached, getView() is
     * null and the search is dropped without a message.
     */
    override fun searchUser(
        keyword: String,
        userType: String,
        userLocation: List<String>,
        userCategories: List<Int>,
        userCreatorLevel: List<String>,
        sortBy: String
    ) {
        // The first two (paging) parameters keep their defaults
        val param = SearchUserParam(
            keywords = keyword,
            userType = userType,
            userLocation = userLocation,
            userCategories = userCategories,
            userCreatorLevels = userCreatorLevel,
            sortBy = sortBy
        )
        getView()?.openSearchResult(param)
    }

}
