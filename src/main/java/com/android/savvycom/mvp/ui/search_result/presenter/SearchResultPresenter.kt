/*
 * Drives the search-result screen by loading paged users through the interactor and changing
 * follow state through a use case. Search results reach the view through onDataResponse. Follow
 * changes reach it through onFollowSuccess. Each subscription is added to the shared
 * compositeDisposable so it can be disposed together with the presenter.
 */
package com.android.savvycom.mvp.ui.search_result.presenter

import com.android.savvycom.mvp.data.network.request.FollowUserParam
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchResultPresenter<V : SearchResultMVPView, I : SearchResultMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
), SearchResultMVPPresenter<V, I> {

    /**
     * This field is filled by Dagger member injection after construction. Calling followUser
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var followUserUseCase: FollowUserUseCase

    /**
     * If the interactor is null, nothing is requested and the view gets no callback. Each result
     * is held back 400 ms before it is delivered.
     */
    override fun searchUser(limit: Int, offset: Int, searchUserParam: SearchUserParam) {
        interactor?.let {
            it.searchUser(limit, offset, searchUserParam)
                .delay(400, TimeUnit.MILLISECONDS)
                .commonCompose()
                .subscribe({ t ->
                    view?.onDataResponse(t.data)
                }, {
                    // Any error is reported as a null result, so the view must handle null as well
                    // as an empty list.
                    view?.onDataResponse(null)
                })
                .addTo(compositeDisposable)
        }
    }

    override fun followUser(toUserId: Int, follow: Boolean) {
        // On success, the view receives the same toUserId and follow values that were passed in,
        // not values read from the response.
        followUserUseCase.exe(FollowUserParam(follow = follow, toUserId = toUserId))
            .commonCompose()
            .showProgress(view)
            .checkResponseError(false, view)
            .commonSubcribe(view, { _ ->
                view?.onFollowSuccess(toUserId, follow)
            }).addTo(compositeDisposable)
    }

}
