/*
 * Defines the operations the main screen's presenter can request: server calls returned as
 * Observables of Response, writes to saved account and app-version state, and a lookup of a stored
 * chat conversation by id. initAccountData needs a Context because it reads saved login data into
 * memory itself. getRestAppApi exposes the underlying API object so callers can make requests that
 * have no method here.
 */
package com.android.savvycom.mvp.ui.main.interactor

import android.content.Context
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.data.model.UserDevice
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.ForceUpdateResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.TopSuperFanResponse
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import com.android.savvycom.mvp.util.Optional
import io.reactivex.Observable

interface MainMVPInteractor : MVPInteractor {
    fun unRegisterDeviceToken(deviceToken:String): Observable<Response<Void>>
    fun updateRecentlyActiveTime(): Observable<Response<Void>>
    fun clearLoggedAccount(): Boolean
    fun registerDeviceToken(userDevice: UserDevice): Observable<Response<UserDevice>>
    /**
     * Loads the saved user and tokens into the in-memory account so later requests can use them.
     */
    fun initAccountData(context: Context)
    /**
     * limit and offset page the list, and id selects the profile whose top fans are fetched.
     */
    fun getListTopSuperFan(limit: Int, offset: Int, id: Int): Observable<Response<TopSuperFanResponse>>
    fun saveTokenLoggedIn(accessToken: String)
    /**
     * Takes a non-null account, while saveRootAgencyAccount accepts null.
     */
    fun saveAccountLoggedIn(data: Account)
    fun saveRootAgencyAccount(data: Account?)

    fun getRequestBecomeCreator(): Observable<Response<UserRequestRes>>
    fun getRequestUpgradeLevel(): Observable<Response<UserRequestRes>>

    /**
     * status filters the requests, and limit and offset page the result. Implementations give an
     * empty list when the server sends no data.
     */
    fun getListCreatorRequest(
        status: String,
        limit: Int,
        offset: Int
    ): Observable<Response<ArrayList<CreatorRequest>>>

    fun getMyAgencyRequest(): Observable<Response<AgencyRequestRes>>
    fun switchAccount(toUserId: Int): Observable<Response<Account>>
    /**
     * The Optional itself is never null. An id with no stored conversation gives an Optional
     * wrapping null.
     */
    fun getConverById(id: String): Observable<Optional<ConversationDBModel?>>
    fun getRestAppApi(): AppApi

    fun getTierCreatorProfile(userID: Int): Observable<Response<User>>

    fun getTierNotificationPurchased(id: String): Observable<Response<TierDetail>>

    fun postUserLanguage(lang: String): Observable<Response<Boolean>>

    /**
     * platform and version are sent as given, and the response describes whether an update is
     * required.
     */
    fun checkForceUpdate(platform: String, version:String): Observable<Response<ForceUpdateResponse>>

    /**
     * Stores the version to skip, so a later getIgnoreAppVersion call can compare it with a
     * checkForceUpdate result.
     */
    fun setIgnoreAppVersion(appVersion: String)

    /**
     * Null when no version has been ignored.
     */
    fun getIgnoreAppVersion(): String?

    fun changeFirstTimeOpenApp()
}
