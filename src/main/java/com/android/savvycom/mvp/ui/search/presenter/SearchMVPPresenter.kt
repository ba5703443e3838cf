/*
 * Declares the search screen's presenter contract: one call that takes the keyword, user type,
 * location, category and creator-level filters and a sort order.
 */
package com.android.savvycom.mvp.ui.search.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor
import com.android.savvycom.mvp.ui.search.view.SearchMVPView

interface SearchMVPPresenter<V : SearchMVPView, I : SearchMVPInteractor> : MVPPresenter<V, I>{
    fun searchUser(
        keyword: String,
        userType: String,
        userLocation: List<String>,
        userCategories: List<Int>,
        userCreatorLevel: List<String>,
        sortBy: String
    )

}
