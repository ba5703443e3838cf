/*
 * Processes a fragment's image-picker result into passport photo attachments. handlerResult reads
 * single or multi-select URIs and keeps them only while the running count, which starts at the
 * photos already attached, stays under two. It warns by toast when any were dropped.
 * handleFileImage then skips files that are too large or have no resolvable path. The surviving
 * PostAttachments go to onUploadClicked. Any exception is printed and swallowed, and the callback
 * is then not called.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info.view

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AppConfig
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.RealPathUtils
import com.android.savvycom.mvp.util.ToastUtils

class HandlerUploadPassPort(var baseFragment: BaseFragment) {
    fun handlerResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        sizeImageCurrent: Int,
        onUploadClicked: (ArrayList<PostAttachment>) -> Unit,
    ) {
        // Starts at the photos already held, so the cap covers old and new together. Example:
        // sizeImageCurrent 1 and three picked: only the first is kept, and sizeImage ends at 4.
        var sizeImage = sizeImageCurrent
        // PICK_IMAGE is the request code of the passport image picker
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.RequestImage.PICK_IMAGE && data != null) {
            try {
                val listIntentImage = arrayListOf<Uri>()
                getIntentImages(data).forEach {
                    // at most two passport photos are kept
                    if (sizeImage < 2) {
                        listIntentImage.add(it)
                    }
                    sizeImage += 1
                }
                // The intent is read a second time to count every URI picked. Example: 3 picked
                // and 1 kept gives 3 > 1, so the toast shows.
                if (getIntentImages(data).size > listIntentImage.size) {
                    ToastUtils.showToast(
                        baseFragment.baseActivity!!,
                        baseFragment.getString(R.string.payout_info_pass_port_select_max_two_photo)
                    )
                }
                // Runs even when the list is empty, for example when no slot was left or every
                // file was rejected.
                onUploadClicked(handleFileImage(listIntentImage))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleFileImage(listIntentImage: ArrayList<Uri>): ArrayList<PostAttachment> {
        val listPostAttachmentImage = ArrayList<PostAttachment>()
        listIntentImage.forEach {
            // files above 20 MB are rejected
            if (FileUtils.getFileSizeOfUri(baseFragment.context, it) > AppConfig.UPLOAD_FILE_MAX_LENGTH) {
                showDialogFileSizeLimit()
            } else {
                val path = RealPathUtils.getRealPath(baseFragment.baseActivity!!, it)
                // A URI whose real path resolves to null is dropped without any message.
                path?.let { pathFile ->
                    listPostAttachmentImage.add(
                        PostAttachment(
                            pathFile,
                            Attachments.TypeAttachment.IMAGE,
                            Attachments.TypeFile.FILE,
                        )
                    )
                }
            }
        }
        return listPostAttachmentImage
    }

    private fun getIntentImages(data: Intent?): ArrayList<Uri> {
        val images = arrayListOf<Uri>()
        // A single pick fills data.data, and a multi-select fills clipData. data.data wins if both
        // are set, and neither gives an empty list.
        when {
            (data?.data != null) -> {
                val imageUri = data.data!!
                images.add(imageUri)
            }
            (data?.clipData != null) -> {
                val count: Int = data.clipData!!.itemCount
                for (i in 0 until count) {
                    val imageUri: Uri = data.clipData!!.getItemAt(i).uri
                    images.add(imageUri)
                }
            }
        }
        return images
    }

    private fun showDialogFileSizeLimit() {
        baseFragment.context?.let {
            val dialog = DialogUtils.getOkAlertDialog(
                it,
                R.string.app_name,
                R.string.create_post_file_size_too_big
            )
            dialog.show()
        }
    }
}
