/*
 * Returns the repository's profile stream for the given user id unchanged, leaving threading,
 * error handling and subscription to the caller.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
    var commonRepository: CommonRepository,
    var mvpPreferences: MvpPreferences
) {
    /**
     * No mapping happens here, so the Response wrapper reaches the subscriber exactly as the
     * repository built it.
     */
    fun exe(userId: Int): Observable<Response<User>> =
        commonRepository.getUserProfile(userId)
}
