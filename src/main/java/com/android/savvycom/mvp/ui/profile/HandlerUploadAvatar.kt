/*
 * Runs the image pick-and-crop flow for a fragment. showDialogChangeImage opens a menu that starts
 * either the camera or the gallery. The fragment's results are then passed to handlerResult, which
 * turns a camera or gallery result into a file Uri and hands it to beginCrop. The crop activity is
 * started against the fragment, so its result comes back through handlerResult again, which
 * finally passes the cropped file's path and name to onUploadClicked. The same isChangeAvatar
 * value should be passed on both calls, because it picks the crop ratio and is forwarded to the
 * callback.
 */
package com.android.savvycom.mvp.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.ClickEventMenuChangeAvatarListener
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.RealPathUtils
import com.android.savvycom.mvp.widget.MenuChoiceImage
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

/**
 * The fragment must be attached, since its fragmentManager and baseActivity are force-unwrapped.
 */
class HandlerUploadAvatar(var baseFragment: BaseFragment) {
    fun showDialogChangeImage() {
        // Both callbacks ignore the isThumbnail flag that the menu supplies.
        val menuChoiceImage = MenuChoiceImage.newInstance(true, object : ClickEventMenuChangeAvatarListener {
            override fun onClickTakePicture(isThumbnail: Boolean) {
                FileUtils.openTakePicture(baseFragment)
            }

            override fun onClickOpenGallery(isThumbnail: Boolean) {
                FileUtils.onClickOpenGallery(baseFragment)
            }
        })
        menuChoiceImage.show(baseFragment.fragmentManager!!, "")
    }

    /**
     * onUploadClicked receives the full path, the file name and isChangeAvatar, in that order.
     */
    fun handlerResult(requestCode: Int, resultCode: Int, data: Intent?, isChangeAvatar: Boolean, onUploadClicked: (String, String, Boolean) -> Unit) {
        // Results other than RESULT_OK, apart from a crop error, are ignored, and any exception in
        // the branches below ends in a generic toast.
        if (resultCode == Activity.RESULT_OK || (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)) try {
            when {
                // Picture taken with the camera
                requestCode == AppConstants.RequestImage.REQUEST_CAMERA -> {
                    if (FileUtils.getDataImage(data) != null) {
                        val dataImage = FileUtils.getDataImage(data)
                        // The image data's string form is treated as a filesystem path and wrapped
                        // in a file Uri.
                        val uri = dataImage!!.toString()
                        beginCrop(Uri.fromFile(File(uri)), isChangeAvatar)
                    }
                }
                // Image picked from the gallery
                requestCode == AppConstants.RequestImage.PICK_IMAGE && data != null -> {
                    // If the real path cannot be resolved, nothing happens; a null data.data
                    // throws and ends in the catch toast.
                    RealPathUtils.getRealPath(baseFragment.baseActivity!!, data.data!!)?.let { beginCrop(Uri.fromFile(File(it)), isChangeAvatar) }
                }
                // Result of the crop activity
                requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val result = CropImage.getActivityResult(data)
                        val resultUri = result.uri
                        // A cropped Uri without a path never reaches the callback.
                        resultUri.path?.let { path ->
                            // The last path segment is passed on as the file name
                            onUploadClicked(path, path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let { it[it.size - 1] }, isChangeAvatar)
                        }
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        val result = CropImage.getActivityResult(data)
                        // The cropper's error message is shown briefly to the user.
                        Toast.makeText(baseFragment.baseActivity, result.error.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(baseFragment.baseActivity, "Something went wrong", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Avatars keep a fixed ratio but set none here, while other images are locked to 361 by 449;
     * starting against the fragment sends the result back with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun beginCrop(source: Uri, isChangeAvatar: Boolean) {
        if (isChangeAvatar) {
            CropImage.activity(source).setFixAspectRatio(true).setAutoZoomEnabled(false).start(baseFragment.baseActivity!!, baseFragment)
        } else {
            CropImage.activity(source).setAspectRatio(361, 449).setFixAspectRatio(true).setAutoZoomEnabled(false).start(baseFragment.baseActivity!!, baseFragment)
        }
    }
}
