/*
 * Fetches hashtag feed posts for the given parameter object and returns the repository's stream
 * untouched. Every request value travels inside the parameter object, and the caller subscribes
 * and handles errors.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.HashTagPostParam
import com.android.savvycom.mvp.data.network.response.FeedResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class HashTagPostUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        params: HashTagPostParam
    ): Observable<Response<FeedResponse>> = commonRepository.getPostHashTag(params)
}
