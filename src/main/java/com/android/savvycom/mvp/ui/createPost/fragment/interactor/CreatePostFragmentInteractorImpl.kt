/*
 * Implements the create-post network operations by forwarding each one to the AppApi inherited
 * from BaseInteractor. Most methods are single delegations. The two upload methods first wrap the
 * local file in a ProgressRequestBody, then pass it along with a MIME type worked out from the
 * file path. Dagger constructs this class from the stored preferences and the API client.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.interactor

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.CreatePostParam
import com.android.savvycom.mvp.data.network.request.GetLinkPreviewParam
import com.android.savvycom.mvp.data.network.request.ProgressRequestBody
import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.LinkPreview
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor
import com.android.savvycom.mvp.util.FileUtils
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class CreatePostFragmentInteractorImpl @Inject constructor(
  preferenceHelper: MvpPreferences,
  apiHelper: AppApi
) : BaseInteractor(preferenceHelper, apiHelper), CreatePostFragmentInteractor {
  override fun getLinkPreview(link: String): Observable<Response<LinkPreview>> {
    // Wraps the link in a GetLinkPreviewParam request object before sending it.
    return appApi.getLinkPreview(GetLinkPreviewParam(link))
  }

  override fun uploadFile(serverPath: String, localPath: String): Observable<retrofit2.Response<Void>> {
    val mimeType = FileUtils.getMimeType(localPath)
    val requestBody: RequestBody = ProgressRequestBody.create(
      MediaType.parse("image/*"),
      File(localPath),
      null
    )
    return appApi.uploadFile(mimeType, serverPath, requestBody)
  }

  override fun getUploadFilePath(fileName: String): Observable<Response<AwsSignedUrlResponse>> {
    // Asks for a signed URL keyed by the given file name.
    return appApi.awsSignedUrl(fileName)
  }

  override fun createPost(createPostParam: CreatePostParam): Observable<Response<PostFeed>> {
    return appApi.createPost(createPostParam)
  }

  override fun editPost(createPostParam: CreatePostParam): Observable<Response<PostFeed>> {
    return appApi.editPost(createPostParam)
  }

  override fun doUploadApiCall(url: String, picturePath: String): Observable<retrofit2.Response<Void>> {
    // Builds the request the same way as uploadFile, with url serving as the server path.
    val mimeType = FileUtils.getMimeType(picturePath)
    val requestBody: RequestBody = ProgressRequestBody.create(
      MediaType.parse("image/*"),
      File(picturePath),
      null
    )
    return appApi.uploadFile(mimeType, url, requestBody)
  }

  override fun doAwsSignedUrlApiCall(picturePath: String, fileName: String): Observable<Response<AwsSignedUrlResponse>> {
    // Makes the same signed-URL call as getUploadFilePath, keyed by fileName.
    return appApi.awsSignedUrl(fileName)
  }
}
