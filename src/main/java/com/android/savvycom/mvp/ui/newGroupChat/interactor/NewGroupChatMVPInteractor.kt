/*
 * Defines the two network steps of the group chat image upload. The first fetches a signed URL
 * wrapped in the app's Response type, and the second uploads to it and returns a raw Retrofit
 * response.
 */
package com.android.savvycom.mvp.ui.newGroupChat.interactor

import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

import io.reactivex.Observable

interface NewGroupChatMVPInteractor : MVPInteractor {

    fun doAwsSignedUrlApiCall(picturePath: String, fileName: String): Observable<Response<AwsSignedUrlResponse>>

    fun doUploadApiCall(url: String, picturePath: String): Observable<retrofit2.Response<Void>>
}
