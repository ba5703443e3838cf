/*
 * Contract for starting a batch of attachment uploads with a result listener, and for silencing
 * that listener.
 */
package com.android.savvycom.mvp.ui.createPost.manager

import android.content.Context

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment

interface UploadFileManagerHelper {
    fun start(context: Context, listFiles: ArrayList<PostAttachment>, uploadFileListener: UploadFileManager.UploadFileListener)
    fun stop()
}
