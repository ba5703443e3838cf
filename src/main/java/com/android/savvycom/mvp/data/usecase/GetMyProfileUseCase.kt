/*
 * Fetches the logged-in user's profile and, on success, saves it as the logged user with the
 * access token already in memory, then reloads AccountManager from preferences.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.Account
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetMyProfileUseCase @Inject constructor(
    var commonRepository: CommonRepository,
    var mvpPreferences: MvpPreferences
) {
    fun exe(): Observable<Response<User>> = commonRepository.getMyProfile().doOnNext {
        // Responses with errors or no data skip the save, so a failed fetch leaves the stored
        // account untouched.
        if (!it.haveError() && it.data != null) {
            val account = Account(
                AccountManager.account?.accessToken ?: "",
                it.data!!
            )
            mvpPreferences.saveLoggedUser(account)
            // doOnNext runs before the item reaches subscribers, so they already see the updated
            // AccountManager.
            AccountManager.account = mvpPreferences.loggedUser!!
        }
    }
}
