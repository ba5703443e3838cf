/*
 * Forwards a BookmarkParam to CommonRepository.postBookmark and returns that Observable untouched.
 * Scheduling, subscription and error handling are left to the caller.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.request.BookmarkParam
import com.android.savvycom.mvp.data.network.response.BaseResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class BookmarkUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(param: BookmarkParam): Observable<Response<BaseResponse>> =
        commonRepository.postBookmark(param)
}
