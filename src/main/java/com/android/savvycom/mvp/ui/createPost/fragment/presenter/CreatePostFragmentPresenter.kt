/*
 * Declares the presenter contract for the create-post screen: fetching a link preview, loading
 * tiers, saving a post with its attachments, and uploading media files.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.presenter

import com.android.savvycom.mvp.data.network.request.CreatePostParam
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.presenter.MVPPresenter
import com.android.savvycom.mvp.ui.createPost.fragment.interactor.CreatePostFragmentInteractor
import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragmentView
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment

interface CreatePostFragmentPresenter : MVPPresenter<CreatePostFragmentView, CreatePostFragmentInteractor> {
    //call APIs
    fun getLinkPreview(link: String)
    /**
     * Tiers come back through the callback rather than through the view, and the list may be null.
     */
    fun getListTiers(success: (List<Tier>?)-> Unit)
    fun savePost(isEditPost: Boolean, createPostParam: CreatePostParam, imagesUpload: ArrayList<PostAttachment>)

    //Upload images, videos
    fun onUploadClicked(picturePath: String, fileName: String)
}
