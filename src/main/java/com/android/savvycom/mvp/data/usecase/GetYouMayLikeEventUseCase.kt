/*
 * Loads a page of suggested events, converts each one into an EventDetail tagged as an upcoming
 * event, and reports whether another page may exist. Upstream errors are turned into an empty page
 * with no further loading.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.model.EventType
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetYouMayLikeEventUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(limit: Int, offset: Int): Observable<Pair<ArrayList<EventDetail>, Boolean>> {
        return commonRepository.getYouMayLikeEvent(limit, offset)
            .map { res ->
                val listEventDetail = res.data?.map {
                    EventDetail.convertFromEvent(it, EventType.UPCOMMING_EVENT)
                }
                // A null data field yields an empty list, so the checks below see zero items and
                // report no more pages. With limit 10 and ten events, nine are returned with true;
                // with seven events, all seven come back with false.
                ArrayList(listEventDetail ?: arrayListOf()).run {
                    // A full page signals more to load; its last item is dropped
                    val isCanLoadMore = this.size == limit
                    if (this.size > 0 && isCanLoadMore) removeAt(this.size - 1)
                    return@map Pair(this, isCanLoadMore)
                }
            }
            .onErrorReturn { Pair(arrayListOf(), false) }
    }
}
