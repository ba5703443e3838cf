/*
 * Implements the select-agency interactor by passing each call straight to the appApi that it
 * inherits from BaseInteractor. It adds no caching, validation or threading. The preferences and
 * API helpers are only handed to the base class.
 */
package com.android.savvycom.mvp.ui.manage_agency.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.ApplyAgencyParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

class SelectAgencyInteractorImpl @Inject constructor(
    preferenceHelper: MvpPreferences,
    apiHelper: AppApi
) :
    BaseInteractor(preferenceHelper, apiHelper), SelectAgencyInteractor {

    /**
     * keyword, limit and offset are forwarded unchanged, so paging is controlled entirely by the
     * presenter's arguments.
     */
    override fun getListAgency(keyword: String, limit: Int, offset: Int): Observable<Response<ArrayList<User>>> {
        return appApi.getListAgency(keyword, limit, offset)
    }

    override fun applyWithAgency(agencyId: Int): Observable<BaseResponse> {
        // The bare id is wrapped in ApplyAgencyParam, which is the argument type
        // appApi.applyWithAgency accepts.
        return appApi.applyWithAgency(ApplyAgencyParam(agencyId))
    }
}
