/*
 * Contract for the search screen's data source: one stream that delivers the follower-number range
 * wrapped in a Response.
 */
package com.android.savvycom.mvp.ui.search.interactor

import com.android.savvycom.mvp.data.network.response.NumberOfFollower
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface SearchMVPInteractor : MVPInteractor {
    fun getFollowerNumberRange(): Observable<Response<NumberOfFollower>>

}
