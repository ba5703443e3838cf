/*
 * Declares the callbacks a create-post screen implements so a presenter can report post results,
 * link previews, errors and compression or upload progress, and obtain a Context.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import android.content.Context

import com.android.savvycom.mvp.data.network.response.LinkPreview
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.MVPView

interface CreatePostFragmentView : MVPView {
    /**
     * compressedVideoFile defaults to null, so callers without a compressed video can omit it.
     */
    fun onCreatePostSuccessful(itemPost: PostFeed, compressedVideoFile: String? = null)
    fun onGetPreviewLinkResponse(linkPreviewData: LinkPreview?)
    fun showCreatePostError(message: String? = null)
    fun onCompressFileProgress(percent: Int)
    fun onUploadFileProgress(percent: Int, uploadedFileIndex: Int, numberOfFiles: Int)
    fun getAppContext(): Context?
}
