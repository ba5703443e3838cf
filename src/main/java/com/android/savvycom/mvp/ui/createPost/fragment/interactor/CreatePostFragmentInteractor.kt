/*
 * Declares the create-post screen's network operations, each returned as an RxJava Observable that
 * the caller subscribes to. They cover link previews, signed upload URLs, file uploads, and
 * creating or editing a post. Signed-URL calls take a file name, and upload calls take a server
 * path and a local file path.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.interactor

import com.android.savvycom.mvp.data.network.request.CreatePostParam
import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.LinkPreview
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface CreatePostFragmentInteractor : MVPInteractor {
  fun getLinkPreview(link: String): Observable<Response<LinkPreview>>

  /**
   * Returns a raw retrofit2 Response with no body, so callers judge success by HTTP status rather
   * than by the app's Response wrapper.
   */
  fun uploadFile(serverPath: String, localPath: String): Observable<retrofit2.Response<Void>>

  fun getUploadFilePath(fileName: String): Observable<Response<AwsSignedUrlResponse>>

  fun createPost(createPostParam: CreatePostParam): Observable<Response<PostFeed>>

  fun editPost(createPostParam: CreatePostParam): Observable<Response<PostFeed>>

  fun doUploadApiCall(url: String, picturePath: String): Observable<retrofit2.Response<Void>>

  fun doAwsSignedUrlApiCall(picturePath: String, fileName: String): Observable<Response<AwsSignedUrlResponse>>
}
