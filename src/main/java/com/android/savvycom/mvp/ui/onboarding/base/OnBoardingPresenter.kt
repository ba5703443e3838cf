/*
 * Gathers three injected use cases in one class so that onboarding screens can search users, load
 * the top highlight creators for a country and send a follow list through a single object. Each
 * method passes its view and callback unchanged to the matching use case's exe. Because the fields
 * are set by field injection, injection must finish before any method is called.
 */
package com.android.savvycom.mvp.ui.onboarding.base

import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.usecase.GetTopHightLightCreator
import com.android.savvycom.mvp.data.usecase.SearchUserFanzOnBoardingUserCase
import com.android.savvycom.mvp.data.usecase.SendListFollowUseCase
import com.android.savvycom.mvp.ui.base.view.MVPView

import javax.inject.Inject

class OnBoardingPresenter @Inject constructor() {


    @Inject
    lateinit var getTopHightLightCreator: GetTopHightLightCreator

    @Inject
    lateinit var searchUserFanzOnBoardingUserCase: SearchUserFanzOnBoardingUserCase

    @Inject
    lateinit var sendListFollow: SendListFollowUseCase


    fun searchUserFanz(view: MVPView, searchUserParam: SearchUserParam, success: (List<User>) -> Unit) =
        searchUserFanzOnBoardingUserCase.exe(view, searchUserParam, success)

    fun getListTopHightLightCreator(view: MVPView, country: String, success: (ArrayList<User>) -> Unit) =
        getTopHightLightCreator.exe(view, country, success)

    /**
     * The callback takes no arguments, so the caller learns only that the call completed.
     */
    fun sendListFollow(view: MVPView, userIds: ArrayList<Int>, success: () -> Unit) =
        sendListFollow.exe(view, userIds, success)

}
