/*
 * Declares the data calls for the social account screen, in addition to those inherited from
 * BaseSocialAccountInteractor. Each call returns an RxJava Observable of a Response wrapper, so
 * callers choose scheduling and subscription.
 */
package com.android.savvycom.mvp.ui.social_account.interactor

import com.android.savvycom.mvp.data.model.UserInfoRequest
import com.android.savvycom.mvp.data.network.response.RatioRes
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor

import io.reactivex.Observable

import java.util.ArrayList

interface SocialAccountInteractor : BaseSocialAccountInteractor {
    fun requestBecomeCreator(infoRequest: UserInfoRequest): Observable<Response<UserRequestRes>>

    /**
     * idToClaim is non-null here, because the presenter drops null ids before calling.
     */
    fun requestClaimProfile(idToClaim: Int, infoRequest: UserInfoRequest): Observable<Response<Boolean>>

    fun getCreatorLevel(): Observable<Response<ArrayList<RatioRes>>>
}
