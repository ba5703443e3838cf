/*
 * Performs the network side of an image upload. One call asks the API for a signed AWS URL for a
 * file name, and the other sends a local file's bytes to a given URL. Both return Observables for
 * the presenter to schedule.
 */
package com.android.savvycom.mvp.ui.newGroupChat.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.ProgressRequestBody
import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import com.android.savvycom.mvp.util.FileUtils

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType

class NewGroupChatInteractor @Inject constructor(preferenceHelper: MvpPreferences, apiHelper: AppApi) : BaseInteractor(preferenceHelper, apiHelper), NewGroupChatMVPInteractor {

    /**
     * Only fileName reaches the API when obtaining the signed URL.
     */
    override fun doAwsSignedUrlApiCall(picturePath: String, fileName: String): Observable<Response<AwsSignedUrlResponse>> {
            return appApi.awsSignedUrl(fileName)
    }

    override fun doUploadApiCall(url: String, picturePath: String): Observable<retrofit2.Response<Void>> {
        val mimeType = FileUtils.getMimeType(picturePath)
        val progressRequestBody = ProgressRequestBody.create(MediaType.parse("image/*"), File(picturePath), null)
        return appApi.uploadFile(mimeType, url, progressRequestBody)
    }
}
