/*
 * Uploads post attachments one at a time on a single worker thread and tells a listener when all
 * of them have ended. start queues one UploadFileTask per attachment and shuts the pool. A watcher
 * thread then waits for the pool to drain, judges success from the attachments themselves, and
 * calls the listener on that watcher thread. stop only clears the shared listener, so queued
 * uploads keep running but no result is delivered.
 */
package com.android.savvycom.mvp.ui.createPost.manager

import android.content.Context

import com.android.savvycom.mvp.data.network.AppApi
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.util.SchedulerProvider

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UploadFileManager @Inject constructor(val appApi: AppApi,
                                            val schedulerProvider: SchedulerProvider) : UploadFileManagerHelper {
    /**
     * A new one-thread pool is created on each start call, so the tasks run strictly in list
     * order.
     */
    private lateinit var executor : ExecutorService
    private lateinit var listPostAttachments : ArrayList<PostAttachment>
    private var uploadFileListener: UploadFileListener? = null

    override fun start(context: Context, listFiles: ArrayList<PostAttachment>, listener: UploadFileListener) {
        executor = Executors.newFixedThreadPool(1)
        this.uploadFileListener = listener
        listPostAttachments = listFiles
        for (item in listFiles) {
            // Only a progress-capable listener is handed to the tasks; a plain listener gets just
            // the final result.
            if (listener is UploadFileProgressListener) {
                executor.execute(UploadFileTask(context, item, appApi, schedulerProvider, listener))
            } else {
                executor.execute(UploadFileTask(context, item, appApi, schedulerProvider, null))
            }
        }
        executor.shutdown()
        // This call must follow the submissions, because the watcher waits on this executor and
        // reads the listPostAttachments set above.
        checkUploadFileStatus()
    }

    override fun stop() {
        uploadFileListener = null
    }

    // Waits in the background for all upload tasks to end, then reports the overall result.
    private fun checkUploadFileStatus() {
        val thread = Thread {
            executor.shutdown()
            executor.awaitTermination(java.lang.Long.MAX_VALUE, TimeUnit.MICROSECONDS)
            if (isUploadFileFinish()) {
                uploadFileListener?.onUploadFileSuccessful()
            } else {
                uploadFileListener?.onUploadFileFailed()
            }
        }

        thread.start()
    }

    private fun isUploadFileFinish() : Boolean {
        // This is true for an empty list, so starting with no files reports success.
        return listPostAttachments.all { it.isUploadedToServer() }
    }

    interface UploadFileListener {
        fun onUploadFileSuccessful()
        fun onUploadFileFailed()
    }

    interface UploadFileProgressListener : UploadFileListener {
        fun onUploadFileProgress(percent: Int, postAttachment: PostAttachment)
        fun onCompressFileProgress(percent: Int)
    }
}
