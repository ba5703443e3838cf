/*
 * Loads POST and EVENT bookmarks in parallel through a field-injected use case, pairs the two
 * responses and gives both to the view in one call. An error or missing data in either response
 * shows a message and ends the stream without updating the list.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter

import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.usecase.ListBookmarkUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkInteractor
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class BookmarkPresenterImpl @Inject constructor(
    internactor: BookmarkInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<BookmarkView, BookmarkInteractor>(internactor, schedulerProvider, compositeDisposable),
        BookmarkPresenter{

    /**
     * Field-injected, so it must be set before prePairData runs, or lateinit access throws.
     */
    @Inject
    lateinit var listBookmarkUseCase: ListBookmarkUseCase
    override fun prePairData(nextPage: String) {
        // combineLatest emits only after both requests have each emitted, pairing their latest
        // responses; both requests use the same nextPage.
        val observable = Observable.combineLatest(
                listBookmarkUseCase.exe("POST", nextPage),
                listBookmarkUseCase.exe("EVENT", nextPage),
                BiFunction { t1: Response<BookmarkListResponse>, t2: Response<BookmarkListResponse> -> Pair(t1, t2) })
                .commonCompose()
                .showProgress(view)
                .doOnNext {
                    if (it.first.haveError() || it.second.haveError() ||
                            it.first.data == null || it.second.data == null) {
                        // The message comes from the POST response only, even when only the EVENT
                        // response failed.
                        view?.showError(it.first.message ?: "")
                        // Throwing inside doOnNext turns this emission into onError, so showEvents
                        // is not called for this pair.
                        throw Throwable()
                    }
                }

        observable
                .commonSubcribe(view) {
                    view?.showEvents(it.first.data ?: BookmarkListResponse(), it.second.data ?: BookmarkListResponse())
                }
                .addTo(compositeDisposable)
    }

}
