/*
 * Creates a tier from the preview screen, first uploading the tier's local image when one is set
 * and then sending the tier to the interactor. createTier shows progress and hands any local image
 * to the upload manager. On success it copies the uploaded path into image and resumes saving on
 * the main thread. On failure it hides progress and reports an empty error. saveTier composes the
 * request with shared extensions for threading, progress and response checks, and it adds the
 * subscription to compositeDisposable.
 */
package com.android.savvycom.mvp.ui.tier.preview.presenter

import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.presenter.BasePresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManager
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor
import com.android.savvycom.mvp.ui.tier.preview.view.TierPreviewMVPView
import com.android.savvycom.mvp.util.SchedulerProvider
import com.android.savvycom.mvp.util.extension.addTo
import com.android.savvycom.mvp.util.extension.checkResponseError
import com.android.savvycom.mvp.util.extension.commonCompose
import com.android.savvycom.mvp.util.extension.commonSubcribe
import com.android.savvycom.mvp.util.extension.showProgress

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TierPreviewPresenter<V : TierPreviewMVPView, I : TierPreviewMVPInteractor> @Inject constructor
(private val uploadFileManager: UploadFileManagerHelper,
  interactor: I,
  schedulerProvider: SchedulerProvider,
  compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor, schedulerProvider, compositeDisposable), TierPreviewMVPPresenter<V, I> {

    override fun createTier(createTierParam: Tier) {
        getView()?.showProgress()
        // Nothing is uploaded or saved when there is no view or app context.
        getView()?.getAppContext()?.let { it ->
            //Upload attach file
            val listFile = ArrayList<PostAttachment>()
            // An empty localImage skips the upload and saves at once, keeping whatever image value
            // the tier already has.
            if (createTierParam.localImage.isNotEmpty()) {
                val attachment = PostAttachment(createTierParam.localImage, Attachments.TypeAttachment.IMAGE, Attachments.TypeFile.FILE)
                listFile.add(attachment)
                uploadFileManager.start(it, listFile, object : UploadFileManager.UploadFileListener {
                    override fun onUploadFileSuccessful() {
                        // Reads pathUploadSuccess from the same attachment instance that was
                        // passed to start.
                        createTierParam.image = attachment.pathUploadSuccess
                        // Upload results arrive on the upload watcher thread; the save belongs on
                        // the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect { saveTier(createTierParam) }
                    }

                    override fun onUploadFileFailed() {
                        getView()?.hideProgress()
                        getView()?.haveError("")
                    }
                })
            } else {
                saveTier(createTierParam)
            }
        }
    }

    private fun saveTier(createTierParam: Tier) {
        interactor?.createTier(createTierParam)
            ?.commonCompose()
            ?.showProgress(getView())
            ?.checkResponseError(view = getView())
            ?.commonSubcribe(getView()) { res ->
                if (res.haveError()) {
                    getView()?.haveError(res.message ?: "")
                } else {
                    getView()?.onDataResponse()
                }
            }
            ?.addTo(compositeDisposable)
    }

}
