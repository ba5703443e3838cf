/*
 * Presenter contract for location search: the view reports each text change in the search field
 * and asks for a chosen place's details by its id and address.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter

import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractor
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragmentView

interface SearchLocalPresenter: MVPPresenter<SearchLocalFragmentView, SearchLocalInteractor> {
    fun onEdtSearchLocationTextChanged(query: String)
    fun getPlaceDetail(placeId: String, placeAddress: String)
}
