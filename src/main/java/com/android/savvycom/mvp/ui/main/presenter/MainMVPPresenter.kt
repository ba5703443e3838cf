/*
 * Declares the contract for a main-screen presenter on top of the generic presenter, bound to a
 * view type and an interactor type, with no state or logic of its own. Most methods return Unit,
 * and several take lambdas that receive their result, so a caller that needs a value passes a
 * callback rather than reading a return.
 */
package com.android.savvycom.mvp.ui.main.presenter

import android.content.Context
import com.android.savvycom.mvp.data.model.UserDevice
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor
import com.android.savvycom.mvp.ui.main.view.MainMVPView
import com.android.savvycom.mvp.util.AppConstants

interface MainMVPPresenter<V : MainMVPView, I : MainMVPInteractor> : MVPPresenter<V, I> {

    fun onIgnoreAppUpdate(appVersion: String?)

    fun getConverById(converId: String)

    fun onLogOut(deviceToken : String)

    /**
     * Unlike the other queries, this result is nullable, so callers must treat null separately
     * from false.
     */
    fun refreshQuestionCards() :Boolean?

    fun isUserLoggedin():Boolean

    fun updateUserInfo(onGetProfileSuccess: () -> Unit)

    fun selectTabProfile()

    fun postUserLanguage()

    fun registerFCMToken(userDevice:UserDevice)

    fun getListSwitchAccount(limit: Int, offset: Int)

    fun getListTopSuperFan(context: Context, limit: Int, offset: Int)

    fun getMyAgencyRequest()

    fun isProcessGetInfo(): Boolean

    fun finishProcessLoadInfo()

    fun getUpgradeLevelRequest()

    fun getRequestBecomeCreator()

    fun initSocket()

    fun backToAgency()

    fun updateRecentlyActiveTime()

    fun getUserProfile(userID: Int, success: (User) -> Unit)

    fun onDrawerOptionLogoutClick()

    fun logOut()

    fun switchAccount(toUserId: Int)

    fun getUnseenNotification(success: (String) -> Unit)

    fun seenAllNotification(success: () -> Unit)

    fun markAsReadNotification(id: Int, success: (String) -> Unit)

    fun getTierPurchase(id: String)

    fun getTierCreatorProfile(tierID: Long, userID: Int)

    /**
     * The lambda receives whether the update is mandatory, then the current version, the new
     * version and the download link as strings.
     */
    fun checkForceUpdate(forceUpdate: (isForce: Boolean, currentVersion: String, newVersion: String, downloadUrl: String) -> Unit)

    fun putTierCancelMembership(id: String, success: () -> Unit)

    fun checkWhiteList(type: AppConstants.TypeWhiteList, link: String, success: (Boolean) -> Unit)
}
