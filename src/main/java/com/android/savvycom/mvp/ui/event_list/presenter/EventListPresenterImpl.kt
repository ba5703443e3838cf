/*
 * Presenter for the event-list screen, loading event lists through four injected use cases. Each
 * method builds an RxJava chain: it applies commonCompose, drives the view's progress indicator,
 * passes results to a view callback and adds the subscription to compositeDisposable. The two
 * paged loaders and getUpcomingEvent read a pair result whose first and second elements go to the
 * view. The other two loaders run checkResponseError before unwrapping data.
 */
package com.android.savvycom.mvp.ui.event_list.presenter

import com.android.savvycom.mvp.data.usecase.GetEventByUserUseCase
import com.android.savvycom.mvp.data.usecase.GetMyEventUseCase
import com.android.savvycom.mvp.data.usecase.GetSuperfanzOfEventUseCase
import com.android.savvycom.mvp.data.usecase.GetYouMayLikeEventUseCase
import com.android.savvycom.mvp.ui.base.presenter.baseeventlistpresenter.BaseEventListPresenterImpl
import com.android.savvycom.mvp.ui.event_list.interactor.EventListInteractor
import com.android.savvycom.mvp.ui.event_list.view.EventListView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class EventListPresenterImpl @Inject constructor(
    interactor: EventListInteractor,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseEventListPresenterImpl<EventListView, EventListInteractor>(interactor, schedulerProvider, compositeDisposable), EventListPresenter {

  /**
   * Field-injected and lateinit, so calling a loader before injection completes throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var getEventByUserUseCase: GetEventByUserUseCase

  @Inject
  lateinit var getMyEventUseCase: GetMyEventUseCase

  @Inject
  lateinit var getSuperfanzOfEventUseCase: GetSuperfanzOfEventUseCase

  @Inject
  lateinit var getYouMayLikeEventUseCase: GetYouMayLikeEventUseCase

  override fun getSuperFanzOfEvent(limit: Int, offset: Int, isLoadMore: Boolean) {
    // Asks for one item more than limit at the same offset. For example, limit 10 and offset 20
    // request 11 items from 20. Both pair elements plus isLoadMore go to the view.
    getSuperfanzOfEventUseCase.exe(limit + 1, offset)
        .commonCompose()
        .showProgress(view)
        .commonSubcribe(view) { view?.showSuperFanzOfEvent(it.first, isLoadMore, it.second) }
        .addTo(compositeDisposable)
  }

  override fun getYouMayLikeEvent(limit: Int, offset: Int, isLoadMore: Boolean) {
    getYouMayLikeEventUseCase.exe(limit + 1, offset)
        .commonCompose()
        .showProgress(view)
        .commonSubcribe(view) { view?.showYouMayLikeEvent(it.first, isLoadMore, it.second) }
        .addTo(compositeDisposable)
  }

  override fun getUpcomingEvent() {
    val superfanz = getSuperfanzOfEventUseCase.exe(6, 0)
    val youMayLike = getYouMayLikeEventUseCase.exe(6, 0)
    // combineLatest emits only once both sources have emitted, then again whenever either emits,
    // so the view always receives both lists together. Each emission is held back 400 ms.
    Observable
        .combineLatest(superfanz, youMayLike,
            BiFunction { t1, t2 ->
              return@BiFunction Pair(t1, t2)
            })
        .delay(400, TimeUnit.MILLISECONDS)
        .commonCompose()
        .doOnSubscribe {
          // The indicator turns on at subscription, and doFinally turns it off after completion,
          // error or disposal.
          view?.showProgress(true)
        }
        .doFinally {
          view?.showProgress(false)
        }
        .commonSubcribe(view) { pair ->
          view?.showSuperFanzOfEvent(pair.first.first, false, pair.first.second)
          // isLoadMore is false because both requests fetch the first six items at offset 0.
          view?.showYouMayLikeEvent(pair.second.first, false, pair.second.second)
        }
        .addTo(compositeDisposable)
  }

  override fun getMyEvent(limit: Int, offset: Int, isLoadMore: Boolean) {
    // Unlike the paged loaders, limit is passed through unchanged.
    getMyEventUseCase.exe(limit, offset)
        .delay(400, TimeUnit.MILLISECONDS)
        .commonCompose()
        .doOnSubscribe {
          view?.showProgress(true)
        }
        .doFinally {
          view?.showProgress(false)
        }
        .checkResponseError()
        .commonSubcribe(view) {
          view?.showMyEvent(it.data!!, isLoadMore)
        }.addTo(compositeDisposable)
  }

  override fun getEventByUser(userId: Int, limit: Int, offset: Int, isLoadMore: Boolean) {
    getEventByUserUseCase.exe(userId, limit, offset)
        .commonCompose()
        .doOnSubscribe {
          view?.showProgress(true)
        }
        .doFinally {
          view?.showProgress(false)
        }
        .checkResponseError()
        .commonSubcribe(view) {
          // Another user's events are shown through the same showMyEvent callback.
          view?.showMyEvent(it.data!!, isLoadMore)
        }.addTo(compositeDisposable)
  }
}
