/*
 * Fetches creator requests from the API and rewraps each reply into a new Response of
 * CreatorRequest models, copying status, code, error code and message unchanged.
 */
package com.android.savvycom.mvp.ui.manage_creator.interactor

import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class CreatorInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi) : BaseInteractor(preferenceHelper, apiHelper),
    CreatorInteractor {

    override fun getListCreatorRequest(
        status: String,
        limit: Int,
        offset: Int
    ): Observable<Response<ArrayList<CreatorRequest>>> {
        return appApi.getListCreatorRequest(status, limit, offset).map { response ->
            val data = Response<ArrayList<CreatorRequest>>()
            data.status = response.status
            data.code = response.code
            data.errorCode = response.errorCode
            data.message = response.message
            // A null data list becomes an empty list, so subscribers get a non-null ArrayList;
            // each item is converted through CreatorRequest.convertFromRes, and the result is
            // wrapped in ArrayList because the field has that type.
            data.data = ArrayList(response.data?.map { CreatorRequest.convertFromRes(it) } ?: ArrayList())
            data
        }
    }
}
