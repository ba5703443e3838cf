/*
 * Chooses between two repository calls for a follower list, both taking search text, limit and
 * offset, and returns the Observable without subscribing.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.network.response.ListFollow
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Example: with logged-in id 42, a userId of 42 or null reads the caller's own followers, while
 * userId 7 calls getFollowerOfUserData. With no account, any non-null userId takes that second
 * path.
 */
class GetFollowerUseCase @Inject constructor(var commonRepository: CommonRepository) {
    /**
     * A null userId, or the logged-in user's own id, reads the caller's own followers.
     */
    fun exe(search: String, limit: Int, offset: Int, userId: Int? = null): Observable<Response<ListFollow>> =
        if (userId == null || userId == AccountManager.account?.user?.id) commonRepository.getFollowerData(search, limit, offset)
        else commonRepository.getFollowerOfUserData(search, limit, offset, userId)
}
