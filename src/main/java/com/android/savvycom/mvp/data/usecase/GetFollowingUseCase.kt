/*
 * Routes a following-list request to one of two repository calls, passing search, limit and offset
 * through unchanged.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetFollowingUseCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * A null userId, or one equal to the logged-in user's id, selects the own-list call; with no
     * stored account, any non-null id takes the other-user call.
     */
    fun exe(search:String, limit: Int, offset: Int, userId: Int? = null): Observable<Response<ListFollow>> =
        if (userId == null || userId == AccountManager.account?.user?.id)commonRepository.getFollowingData(search, limit, offset)
        else commonRepository.getFollowingOfUserData(search, limit, offset,userId)
}
