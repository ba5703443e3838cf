/*
 * Fetches one page of bookmarked events through the interactor and passes the result to the view,
 * showing a progress indicator while the request runs. The subscription is added to the inherited
 * composite disposable.
 */
package com.android.savvycom.mvp.ui.bookmark.presenter

import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl
import com.android.savvycom.mvp.ui.bookmark.interactor.BookmarkEventInteractor
import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class BookmarkEventPresenterImpl @Inject constructor(
        internactor:      BookmarkEventInteractor,
        schedulerProvider:SchedulerProvider,
        compositeDisposable:CompositeDisposable
) : BaseEventListPresenterImpl<BookmarkEventView,BookmarkEventInteractor>(internactor,schedulerProvider, compositeDisposable),BookmarkEventPresenter{
    override fun getBookmarkEvent(type: String, nextPage: String?) {
        // If the interactor is null, nothing is requested and the view gets no callback.
        interactor?.run {
            // A null nextPage becomes an empty string, e.g. getBookmarkEvent(type) sends "" as the
            // page argument.
            getBookmarkEvent(type, nextPage?:"")
                    .commonCompose()
                    .doOnSubscribe { view?.showProgress(true) }
                    .doFinally { view?.showProgress(false) }
                    .commonSubcribe(view){
                        // The emitted pair is split into two arguments for the view's success
                        // callback.
                        view?.onGetBookmarkEventSuccess(it.first, it.second)
                    }
                    .addTo(compositeDisposable)
        }
    }

}
