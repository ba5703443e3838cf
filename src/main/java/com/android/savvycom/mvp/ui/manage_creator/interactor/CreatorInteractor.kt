/*
 * Contract for loading one page of creator requests by status, with limit and offset picking the
 * page, delivered as an Observable.
 */
package com.android.savvycom.mvp.ui.manage_creator.interactor

import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface CreatorInteractor : MVPInteractor {
    fun getListCreatorRequest(status: String, limit: Int, offset: Int): Observable<Response<ArrayList<CreatorRequest>>>
}
