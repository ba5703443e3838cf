/*
 * Fetches one page of user search results over the network. The page size and start position are
 * written into the caller's request object, and that object is passed to the inherited appApi.
 */
package com.android.savvycom.mvp.ui.search_result.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.response.ResponseList
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class SearchResultInteractor @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), SearchResultMVPInteractor {

    /**
     * The caller's searchUserParam is mutated, so any earlier limit or offset on it is
     * overwritten. Reusing one param object across pages carries the latest values forward.
     */
    override fun searchUser(limit: Int, offset: Int, searchUserParam: SearchUserParam): Observable<ResponseList<User>> {
        searchUserParam.limit = limit
        searchUserParam.offset = offset
        // The Observable is returned as is, leaving scheduling and error handling to the
        // presenter.
        return appApi.searchUser(searchUserParam)
    }
}
