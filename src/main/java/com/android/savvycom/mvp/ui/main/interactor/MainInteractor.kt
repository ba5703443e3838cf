/*
 * Serves as the main screen's data layer by combining network calls, saved login state and a local
 * chat lookup. Most methods pass straight through to appApi and return its Observable, so nothing
 * runs until a caller subscribes. The preference methods read or write mvpPreferences at once.
 * getListCreatorRequest turns the server's creator-request records into app models, keeping the
 * response's status fields. getConverById wraps a database query in a Single so the lookup fits
 * the same reactive flow as the network calls.
 */
package com.android.savvycom.mvp.ui.main.interactor

import android.content.Context
import com.android.savvycom.mvp.chat.MessageDBManager
import com.android.savvycom.mvp.chat.database.models.ConversationDBModel
import com.android.savvycom.mvp.chat.socket.SynDataBySocket
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.model.CreatorRequest
import com.android.savvycom.mvp.data.model.UserDevice
import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.SwitchAccountParam
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.AgencyRequestRes
import com.android.savvycom.mvp.data.network.response.CreatorRequestRes
import com.android.savvycom.mvp.data.network.response.ForceUpdateResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.TierDetail
import com.android.savvycom.mvp.data.network.response.TopSuperFanResponse
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.network.response.UserRequestRes
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import com.android.savvycom.mvp.util.Optional
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class MainInteractor @Inject constructor(
    preferenceHelper: MvpPreferences,
    val apiHelper: AppApi
) :
    BaseInteractor(preferenceHelper, apiHelper), MainMVPInteractor {
    override fun updateRecentlyActiveTime(): Observable<Response<Void>> {
        return appApi.updateRecentlyActive()
    }

    override fun unRegisterDeviceToken(deviceToken: String): Observable<Response<Void>> {
        return appApi.unregisterDeviceToken(deviceToken)
    }

    /**
     * Disconnects the chat socket and clears stored login data, then returns false.
     */
    override fun clearLoggedAccount(): Boolean {
        SynDataBySocket.getInstance().disConnectSocket()
        mvpPreferences.clearOnLogout()
        return false
    }

    override fun registerDeviceToken(userDevice: UserDevice): Observable<Response<UserDevice>> {
        return appApi.registerDeviceToken(userDevice)
    }

    /**
     * Reads from a new MvpPreferences built from the given context rather than from
     * mvpPreferences, and copies the saved login into the in-memory AccountManager.
     */
    override fun initAccountData(context: Context) {
        val prefs = MvpPreferences(context, Gson())
        // If no user is stored, AccountManager keeps whatever account it already held, while both
        // tokens are still overwritten below.
        prefs.loggedUser?.let {
            AccountManager.setAccount(it)
        }
        AccountManager.setAccessToken(prefs.accessToken)
        // With no stored refresh token the in-memory one is empty.
        AccountManager.setRefreshToken(prefs.refreshToken ?: "")
    }

    /**
     * The argument order changes here: the caller passes (limit, offset, id), but the API receives
     * (id, limit, offset). For example, (20, 0, 7) becomes getListTopSuperFanProfile(7, 20, 0).
     */
    override fun getListTopSuperFan(limit: Int, offset: Int, id: Int):Observable<Response<TopSuperFanResponse>> {
        return appApi.getListTopSuperFanProfile(id, limit, offset)
    }

    override fun saveTokenLoggedIn(accessToken: String) {
        mvpPreferences.saveAccessToken(accessToken)
    }

    override fun saveAccountLoggedIn(account: Account) {
        mvpPreferences.saveLoggedUser(account)
    }

    override fun saveRootAgencyAccount(data: Account?) {
        mvpPreferences.saveRootAgencyAccount(data)
    }

    override fun getRequestBecomeCreator(): Observable<Response<UserRequestRes>> {
        return appApi.getRequestBecomeCreator()
    }

    override fun getRequestUpgradeLevel(): Observable<Response<UserRequestRes>> {
        return appApi.getRequestUpgradeCreatorLevel()
    }

    override fun getListCreatorRequest(
        status: String,
        limit: Int,
        offset: Int
    ): Observable<Response<ArrayList<CreatorRequest>>> {
        // Each response is rebuilt with the same status, code, error code and message but with
        // converted data. A 3-item page gives 3 CreatorRequest objects in the same order.
        return appApi.getListCreatorRequest(status, limit, offset)
            .map { res: Response<ArrayList<CreatorRequestRes>> ->
                val response: Response<ArrayList<CreatorRequest>> = Response()
                response.setStatus(res.getStatus())
                response.setCode(res.getCode())
                response.setErrorCode(res.getErrorCode())
                response.setMessage(res.getMessage())
                // Missing data becomes an empty list
                response.setData(ArrayList<CreatorRequest>(res.getData()?.map {
                    // A null element makes the !! throw inside map, which ends the Observable with
                    // onError instead of emitting a response.
                    CreatorRequest.convertFromRes(
                        it!!
                    )
                } ?: emptyList()))

                response
            }
    }

    override fun getMyAgencyRequest(): Observable<Response<AgencyRequestRes>> {
        return appApi.getMyAgency()
    }

    override fun switchAccount(toUserId: Int): Observable<Response<Account>> {
        return appApi.switchAccount(SwitchAccountParam(toUserId))
    }

    override fun getConverById(id: String): Observable<Optional<ConversationDBModel?>> {
        // The query runs when the stream is subscribed to, once per subscription, on whichever
        // thread subscribes.
        return Single.create { emitter: SingleEmitter<Optional<ConversationDBModel?>> ->
            val listCon = MessageDBManager.getInstance()
                .getConvById(SynDataBySocket.getInstance().db, id)
            // A null or empty result still succeeds, with an Optional wrapping null, so
            // subscribers must check for absence instead of expecting an error.
            if (listCon == null || (listCon.isEmpty())) {
                emitter.onSuccess(Optional.of(null))
            } else {
                // If several conversations match the id, only the first one returned by the query
                // is used.
                val conversationDBModel = listCon[0]
                emitter.onSuccess(Optional.of(conversationDBModel))
            }
        }.toObservable()
    }

    override fun getRestAppApi(): AppApi {
        return appApi
    }

    override fun getTierCreatorProfile(userID: Int): Observable<Response<User>> {
        return appApi.getUserProfile(userID)
    }

    override fun getTierNotificationPurchased(id: String): Observable<Response<TierDetail>> {
        return appApi.getTierPurchasedWithId(id)
    }

    override fun postUserLanguage(lang: String): Observable<Response<Boolean>> {
        return appApi.postUserLanguage(lang)
    }

    override fun checkForceUpdate(platform: String, version:String): Observable<Response<ForceUpdateResponse>> {
        return appApi.getForceUpdate(platform,version)
    }

    /**
     * Saves the version the user chose to skip, which getIgnoreAppVersion later returns.
     */
    override fun setIgnoreAppVersion(appVersion: String) {
        mvpPreferences.setIgnoreAppUpdateVersion(appVersion)
    }

    override fun getIgnoreAppVersion(): String? {
        return mvpPreferences.getIgnoreAppUpdateVersion()
    }

    override fun changeFirstTimeOpenApp() {
        mvpPreferences.changeFirstTimeOpenApp()
    }
}
