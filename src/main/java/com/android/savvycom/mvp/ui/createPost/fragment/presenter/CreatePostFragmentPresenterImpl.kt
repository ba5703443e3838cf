/*
 * Uploads a post's attachments and then creates or edits the post. savePost shows progress and
 * hands every attachment to the upload manager. After the uploads succeed, it copies the uploaded
 * paths into the request and calls the interactor's create or edit endpoint, then reports the
 * result and analytics to the view. listUploadingFiles is refilled on each savePost call and is
 * used to turn per-file upload progress into an overall percentage. The presenter also fetches
 * link previews, runs a two-step signed-URL upload for one picture and loads the logged user's
 * tiers, adding each subscription to the shared compositeDisposable.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.presenter

import android.app.Activity

import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.analytics.AnalyticsManager
import com.android.savvycom.mvp.data.analytics.EventHelper
import com.android.savvycom.mvp.data.network.request.CreatePostParam
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractor
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragmentView
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManager
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CreatePostFragmentPresenterImpl @Inject constructor(
  private val uploadFileManager: UploadFileManagerHelper,
  activityInteractor: CreatePostFragmentInteractor,
  schedulerProvider: SchedulerProvider,
  disposable: CompositeDisposable
) : BasePresenter<CreatePostFragmentView, CreatePostFragmentInteractor?>(
  activityInteractor, schedulerProvider, disposable
), CreatePostFragmentPresenter {
  /**
   * Field-injected, so getListTiers throws UninitializedPropertyAccessException if it is called
   * before injection has run.
   */
  @Inject
  lateinit var creatorTierUseCase: CreatorTierUseCase

  /**
   * Holds only the attachments being counted for overall upload progress, in the order they were
   * passed to savePost.
   */
  val listUploadingFiles = arrayListOf<PostAttachment>()

  override fun savePost(
    isEditPost: Boolean,
    createPostParam: CreatePostParam,
    listPostAttachments: ArrayList<PostAttachment>
  ) {
    view?.showProgress()
    // If the view or its context is missing, the method stops here, after showProgress, and starts
    // no upload.
    val appContext = view?.getAppContext() ?: return
    listUploadingFiles.clear()
    // Attachments with an empty path are left out, so they add nothing to the total file count in
    // the progress figures.
    listUploadingFiles.addAll(listPostAttachments.filter { it.path.isNotEmpty() })
    uploadFileManager.start(
      appContext,
      listPostAttachments,
      object : UploadFileManager.UploadFileProgressListener {
        // isEditPost and the request object are captured from the savePost call, so that call
        // decides whether the edit or the create endpoint is used.
        override fun onUploadFileSuccessful() {
          if (isEditPost) {
            editPost(createPostParam, listPostAttachments)
          } else {
            createPost(createPostParam, listPostAttachments)
          }
        }

        override fun onUploadFileFailed() {
          // The failure callback may arrive off the main thread; an Activity context lets the view
          // updates run on the UI thread, otherwise they run on the callback's thread.
          if (appContext is Activity) {
            appContext.runOnUiThread {
              view?.hideProgress()
              view?.showCreatePostError()
            }
          } else {
            view?.hideProgress()
            view?.showCreatePostError()
          }
        }

        override fun onCompressFileProgress(percent: Int) {
          view?.onCompressFileProgress(percent)
        }

        override fun onUploadFileProgress(percent: Int, postAttachment: PostAttachment) {
          // This gives a 1-based file position; an attachment missing from listUploadingFiles gets
          // -1 from indexOf, so its index becomes 0.
          val index = listUploadingFiles.indexOf(postAttachment) + 1
          val totalFiles = listUploadingFiles.size
          val fileProgressPercent = 100F / totalFiles
          // For example, with 4 files and file 2 at 50%, each file is worth 25, so the total is
          // 25*1 + 0.25*50 = 37.5, which is shown as 37.
          val totalPercent = fileProgressPercent * (index - 1) + fileProgressPercent / 100F * percent
          view?.onUploadFileProgress(totalPercent.toInt(), index, totalFiles)
        }
      })
  }

  override fun getLinkPreview(link: String) {
    // No progress indicator is shown here; the response data is passed straight to the view on
    // success.
    interactor?.getLinkPreview(link)
        ?.commonCompose()
        ?.checkResponseError()
        ?.commonSubcribe(view, {
          view?.onGetPreviewLinkResponse(it.data)
        })
        ?.addTo(compositeDisposable)
  }

  private fun editPost(createPostParam: CreatePostParam, listPostAttachments: ArrayList<PostAttachment>) {
    // This replaces any earlier attachments on the request with one entry per attachment, keeping
    // its order and using each attachment's uploaded path and metadata.
    createPostParam.attachments =
      ArrayList(listPostAttachments.map { Attachments(it.postType, it.pathUploadSuccess, it.metadata) })
    interactor?.editPost(createPostParam)
        ?.compose(schedulerProvider.ioToMainObservableScheduler())
        ?.subscribe({ response ->
          view?.let {
            // Progress is hidden before the error check, so both the error branch and the success
            // branch end with the indicator hidden.
            view?.hideProgress()
            if (response.haveError()) {
              view?.hideProgress()
              view?.showCreatePostError(response.message)
              return@let
            }
            // The analytics event is logged only when the response carries post data.
            response.data?.let {
              AnalyticsManager.logEvent("POST_EDIT_SUCCESSFUL") {
                addParameter("PostID", it.id)
                addParameter("PostType", EventHelper.getPostType(it))
              }
            }
            // Edit hands back the returned post, or an empty PostFeed when the response has no
            // data.
            view?.onCreatePostSuccessful(response.data ?: PostFeed())
          }

        }, {
          // Stream errors show the generic error, without a server message.
          view?.hideProgress()
          view?.showCreatePostError()
        })
        ?.addTo(compositeDisposable)
  }

  private fun createPost(
    createPostParam: CreatePostParam,
    listPostAttachments: ArrayList<PostAttachment>
  ) {
    createPostParam.attachments =
      ArrayList(listPostAttachments.map { Attachments(it.postType, it.pathUploadSuccess, it.metadata) })
    interactor?.createPost(createPostParam)
        ?.compose(schedulerProvider.ioToMainObservableScheduler())
        ?.subscribe({ response ->
          view?.let {
            view?.hideProgress()
            if (response.haveError()) {
              view?.hideProgress()
              view?.showCreatePostError(response.message)
              return@let
            }
            response.data?.let {
              AnalyticsManager.logEvent("CREATE_POST_SUCCESSFUL") {
                addParameter("PostType", EventHelper.getPostType(it))
                addParameter("PostID", it.id)
              }
            }
            // Create always passes an empty PostFeed, together with the first attachment's local
            // path, or null when there are no attachments.
            view?.onCreatePostSuccessful(
              PostFeed(),
              listPostAttachments.firstOrNull()?.localUploadPath
            )
          }
        }, {
          view?.hideProgress()
          view?.showCreatePostError()
        })?.addTo(compositeDisposable)
  }

  override fun onUploadClicked(
    picturePath: String,
    fileName: String
  ) {
    view?.showProgress()
    // When the interactor is null, only the progress indicator appears and no request is made.
    interactor?.let { currentInteractor ->
      compositeDisposable.add(
        currentInteractor.doAwsSignedUrlApiCall(
          picturePath, fileName
        )
            .compose(schedulerProvider.ioToMainObservableScheduler())
            .subscribe({ response ->
              if (view == null) {
                return@subscribe
              }
              // This first call returns the signed upload URL; a response error stops the flow
              // before any file is sent.
              if (response.haveError()) {
                view?.hideProgress()
                view?.showError(response.message!!)
                return@subscribe
              }
              val posturl = response.data?.posturl
              val imgUrl = response.data?.path
              // The second call sends the file at picturePath to the signed posturl; the !!
              // operators throw if the interactor or the URL is null.
              compositeDisposable.add(
                interactor!!.doUploadApiCall(posturl!!, picturePath)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe({
                      if (!it.isSuccessful) {
                        view?.hideProgress()
                        view?.showError(it.message())
                        return@subscribe
                      }
                      view?.hideProgress()
                    }, { throwable ->
                      view?.hideProgress()
                      view?.handleThrowableError(throwable)
                    })
              )
            }, { throwable ->
              view?.hideProgress()
              view?.handleThrowableError(throwable)
            })
      )
    }
  }

  override fun getListTiers(success: (List<Tier>?) -> Unit) {
    // The view is read once here and passed to the use case, and each tier list it returns is
    // forwarded unchanged to the caller's callback.
    val ignoreView = this.view
    // This needs a logged-in user with a non-null id; otherwise the !! throws NullPointerException
    // before any request is made.
    creatorTierUseCase.exe(
        ignoreView,
        AccountManager.getLoggedUser()?.id!!,
        success = {
          success(it)
        }
    ).addTo(compositeDisposable)
  }

}
