/*
 * Callbacks through which the search presenter hands results back to the screen: the suggestions
 * for a query and the details of a chosen place, plus a getter for the Google API key.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.view

import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PlaceDetail
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.SearchLocation

import java.util.ArrayList

interface SearchLocalFragmentView : MVPView {

    fun onGetPlaceDetailResult(placeId: String, placeAddress: String, result: PlaceDetail)
    fun onEdtSearchLocationQueryResult(result: ArrayList<SearchLocation>)
    fun getGoogleApiKey(): String
}
