/*
 * Callback through which a chosen place's PlaceDetail is handed to whoever listens.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PlaceDetail

interface ClickChoiceLocationListener {

    fun onClickChoiceLocationSuccess(result: PlaceDetail)
}
