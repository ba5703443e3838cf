/*
 * Data operations the select-agency presenter needs: a keyword-filtered, paged agency list, and
 * applying to one agency. Both return Observables that are cold until subscribed.
 */
package com.android.savvycom.mvp.ui.manage_agency.interactor

import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

import java.util.ArrayList

interface SelectAgencyInteractor : MVPInteractor {

    fun getListAgency(keyword: String, limit: Int, offset: Int): Observable<Response<ArrayList<User>>>

    fun applyWithAgency(agencyId: Int): Observable<BaseResponse>
}
