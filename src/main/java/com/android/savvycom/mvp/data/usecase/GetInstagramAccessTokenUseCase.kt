/*
 * Forwards an Instagram token request to the repository and returns the Retrofit response, so
 * callers can read the HTTP status as well as the body.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.InstagramAccessToken
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import retrofit2.Response
import javax.inject.Inject

class GetInstagramAccessTokenUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(tokenUrl: String, params: Map<String, String>): Observable<Response<InstagramAccessToken>> =
        commonRepository.getInstagramAccessToken(tokenUrl, params)
}
