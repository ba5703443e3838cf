/*
 * Forwards the change-image menu choices to FileUtils from the given fragment: taking a picture,
 * or picking from the gallery.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.ClickEventMenuChangeAvatarListener
import com.android.savvycom.mvp.util.FileUtils

class ChangeImageMenuListener(private val baseFrag: BaseFragment, private val isMultiSelect: Boolean) : ClickEventMenuChangeAvatarListener {
    override fun onClickTakePicture(isThumbnail: Boolean) {
        FileUtils.openTakePicture(this.baseFrag)
    }

    override fun onClickOpenGallery(isThumbnail: Boolean) {
        // The gallery's multi-selection is fixed when this listener is built and is the same for
        // every click.
        FileUtils.onClickOpenGallery(this.baseFrag, this.isMultiSelect)
    }
}
