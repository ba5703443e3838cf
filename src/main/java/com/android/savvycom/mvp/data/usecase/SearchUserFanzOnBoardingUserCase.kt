/*
 * Searches users for the onboarding flow through CommonRepository and hands the returned list to a
 * callback, returning the Disposable so the caller can hold or cancel the request. The repository
 * stream goes through commonCompose, showProgress, checkResponseError and then commonSubcribe, in
 * that order, and each step gets the optional view.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.SearchUserParam
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.repository.CommonRepository
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchUserFanzOnBoardingUserCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * The response's data is asserted non-null with !!, so success always receives a list and
     * never null.
     */
    fun exe(
        view: MVPView?,
        params: SearchUserParam,
        success: (List<User>) -> Unit
    ): Disposable =
        commonRepository.searchUserFanzOnBoarding(params)
            .commonCompose()
            .showProgress(view)
            .checkResponseError(view = view)
            .commonSubcribe(view) { response ->
                success(response.data!!)
            }
}
