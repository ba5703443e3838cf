/*
 * Presenter contract for the search-result screen: it loads paged user results and follows or
 * unfollows a user.
 */
package com.android.savvycom.mvp.ui.search_result.presenter

import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.search_result.interactor.SearchResultMVPInteractor
import com.android.savvycom.mvp.ui.search_result.view.SearchResultMVPView

interface SearchResultMVPPresenter<V : SearchResultMVPView, I : SearchResultMVPInteractor> : MVPPresenter<V, I> {
    fun searchUser(limit: Int, offset: Int, searchUserParam: SearchUserParam)
    /**
     * The follow parameter selects following when true and unfollowing when false.
     */
    fun followUser(toUserId: Int, follow: Boolean)
}
