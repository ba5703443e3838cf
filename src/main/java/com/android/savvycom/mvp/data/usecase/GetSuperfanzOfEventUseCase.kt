/*
 * Loads a page of events and converts each to an EventDetail tagged UPCOMMING_EVENT, then reports
 * whether more pages exist; any error yields an empty list and false.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.model.EventDetail
import com.android.savvycom.mvp.data.model.EventType
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetSuperfanzOfEventUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        limit: Int,
        offset: Int
    ): Observable<Pair<ArrayList<EventDetail>, Boolean>> = commonRepository.getSuperFanzOfEvent(limit, offset)
        .map {
            val lst = if (it.data != null)
                ArrayList(it.data!!.map { EventDetail.convertFromEvent(it, EventType.UPCOMMING_EVENT) })
            else ArrayList<EventDetail>() as ArrayList<EventDetail>
            // A full page signals more, and its last item is dropped: with limit 10 and 10 items,
            // the result is 9 items and true.
            val isMore = lst.size == limit
            if (lst.size > 0 && isMore) lst.removeAt(lst.size - 1)
            lst to isMore
        }
        .onErrorReturn { arrayListOf<EventDetail>() to false }
}
