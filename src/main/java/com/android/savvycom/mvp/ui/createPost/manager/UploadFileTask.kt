/*
 * Uploads one attachment and its thumbnails, blocking the calling thread for each network step.
 * run uploads the main file, then the thumbnail, then the default thumbnail. Each step first asks
 * the API for a signed upload URL and a server path, then sends the file to that URL. Each
 * successful step writes the server path back into the attachment and, for thumbnails, into its
 * metadata, which the manager later reads.
 */
package com.android.savvycom.mvp.ui.createPost.manager

import android.content.Context

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.data.network.request.ProgressRequestBody
import com.android.savvycom.mvp.data.network.response.AwsSignedUrlResponse
import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.SchedulerProvider

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType

open class UploadFileTask(val context: Context, private val postAttachment: PostAttachment,
                          val appApi: AppApi, val schedulerProvider: SchedulerProvider,
                          val uploadProgressListener: UploadFileManager.UploadFileProgressListener?)
    : Runnable {
    override fun run() {
        // The steps run in this order; any exception, including errors rethrown by blockingFirst,
        // skips the remaining steps and is only printed, leaving those paths unset.
        try {
            uploadFile()
            uploadThumbnail()
            uploadDefaultThumbnail()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun uploadFile() {
        // Only the main file reports upload progress; thumbnails are sent without a callback and
        // always as images.
        val localFilePath = postAttachment.getUploadFilePath(context, uploadProgressListener)
        // When the attachment returns no path, this step is skipped and its success path keeps its
        // previous value.
        localFilePath?.let { path ->
            val completePath = uploadFileToServer(path, postAttachment.isPhoto(), uploadProgressListener)
            postAttachment.pathUploadSuccess = completePath
        }
    }

    private fun uploadThumbnail() {
        val thumbnailPath = postAttachment.getUploadThumbnailPath(context)
        thumbnailPath?.let { path ->
            val completePath = uploadFileToServer(path, true)
            postAttachment.pathThumbUploadSuccess = completePath
            postAttachment.metadata.thumbnail = postAttachment.pathThumbUploadSuccess
        }
    }

    private fun uploadDefaultThumbnail() {
        val defaultThumbnailPath = postAttachment.getUploadDefaultThumbnailPath(context)
        defaultThumbnailPath?.let { path ->
            val completePath = uploadFileToServer(path, true)
            postAttachment.pathDefaultThumbUploadSuccess = completePath
            postAttachment.metadata.defaultThumb = postAttachment.pathDefaultThumbUploadSuccess
        }
    }

    // Returns the server path of the uploaded file, or an empty string on failure.
    private fun uploadFileToServer(localFilePath: String, isPhoto: Boolean,
                                   uploadCallback: UploadFileManager.UploadFileProgressListener? = null): String {
        val fileName = getUploadFileName(localFilePath)
        val responseGetUrl = apiGetUploadLink(fileName).blockingFirst()
        if (!responseGetUrl.haveError()) {
            val postUrl = responseGetUrl.data?.posturl
            if (!postUrl.isNullOrEmpty()) {
                // This path, not the upload URL, is what gets stored on the attachment once the
                // upload response is successful.
                val urlPathSuccess = responseGetUrl.data?.path
                if (!urlPathSuccess.isNullOrEmpty()) {
                    val responseUploadFile = apiUploadFileToServer(postUrl, localFilePath, isPhoto, uploadCallback).blockingFirst()
                    if (responseUploadFile.isSuccessful) {
                        return urlPathSuccess
                    }
                }
            }
        }

        return ""
    }

    private fun getUploadFileName(filePath: String): String {
        // Takes the last non-empty segment: /storage/pics/a.jpg splits into empty, storage, pics
        // and a.jpg, which yields a.jpg; a trailing slash is dropped first.
        val strings = filePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return strings[strings.size - 1]
    }

    private fun apiGetUploadLink(fileName: String): Observable<Response<AwsSignedUrlResponse>> {
        return appApi.awsSignedUrl(fileName)
    }

    private fun apiUploadFileToServer(url: String, path: String, isPhoto: Boolean,
                                      uploadCallback: UploadFileManager.UploadFileProgressListener?): Observable<retrofit2.Response<Void>> {
        val fileType = FileUtils.getMimeType(path)
        val requestFile = ProgressRequestBody.create(MediaType.parse(if (isPhoto) "image/*" else "video/*"), File(path), object : ProgressRequestBody.UploadCallback {
            override fun onProgressUpdate(percent: Int) {
                uploadCallback?.onUploadFileProgress(percent, postAttachment)
            }
        })
        return appApi.uploadFile(fileType, url, requestFile)
    }

}
