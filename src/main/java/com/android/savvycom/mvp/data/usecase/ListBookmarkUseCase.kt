/*
 * Requests a page of bookmarks, passing the type and the nextPage string through to the repository
 * and returning its response stream without any mapping.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.BookmarkListResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class ListBookmarkUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(
        type: String,
        nextPage: String
    ): Observable<Response<BookmarkListResponse>> =
        commonRepository.getBookmarkList(type, nextPage)
}
