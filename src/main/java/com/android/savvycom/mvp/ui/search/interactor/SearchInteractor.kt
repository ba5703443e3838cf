/*
 * Search data access. It keeps the preferences and API helpers held by BaseInteractor and returns
 * the follower-number range as the Observable straight from the API call, with no caching or
 * mapping here.
 */
package com.android.savvycom.mvp.ui.search.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.NumberOfFollower
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class SearchInteractor @Inject constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi)
    : BaseInteractor(preferenceHelper, apiHelper), SearchMVPInteractor {

    override fun getFollowerNumberRange(): Observable<Response<NumberOfFollower>> {
        return appApi.getNumberOfFollower()
    }

}
