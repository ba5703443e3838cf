/*
 * Contract for fetching a page of matching users, given a page size, an offset and the search
 * criteria.
 */
package com.android.savvycom.mvp.ui.search_result.interactor

import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.response.ResponseList
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface SearchResultMVPInteractor : MVPInteractor {
    fun searchUser(limit: Int, offset: Int, searchUserParam: SearchUserParam): Observable<ResponseList<User>>
}
