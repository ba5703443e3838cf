package com.android.savvycom.mvp.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

object FileUtils {

    /**
     * Path of the file the last camera capture writes to; getDataImage reads it back.
     */
    private var currentCapturePath: String? = null

    /**
     * Opens the camera, writing the photo to a new file in the app cache. The result comes back
     * with request code AppConstants.RequestImage.REQUEST_CAMERA.
     */
    fun openTakePicture(fragment: BaseFragment) {
        openCapture(fragment, MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", AppConstants.RequestImage.REQUEST_CAMERA)
    }

    /**
     * Opens the camera in video mode; the result comes back with request code
     * AppConstants.RequestImage.REQUEST_CAMERA_RECORD.
     */
    fun openRecordVideo(fragment: BaseFragment) {
        openCapture(fragment, MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", AppConstants.RequestImage.REQUEST_CAMERA_RECORD)
    }

    private fun openCapture(fragment: BaseFragment, action: String, extension: String, requestCode: Int) {
        val context = fragment.context ?: return
        val file = File(getAppCacheFolder(context), generateUniqueFileName() + extension)
        currentCapturePath = file.path
        val intent = Intent(action)
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        )
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the image picker; the result comes back with request code
     * AppConstants.RequestImage.PICK_IMAGE.
     */
    fun onClickOpenGallery(fragment: BaseFragment, isMultiSelect: Boolean = false) {
        currentCapturePath = null
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiSelect)
        fragment.startActivityForResult(intent, AppConstants.RequestImage.PICK_IMAGE)
    }

    /**
     * The captured file after a camera result, as a Uri whose text and path are both the file
     * path; otherwise the result's data Uri.
     */
    fun getDataImage(data: Intent?): Uri? {
        val path = currentCapturePath
        return if (path != null && File(path).exists()) Uri.parse(path) else data?.data
    }

    fun getFileSizeOfUri(context: Context?, uri: Uri): Long {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path ?: return 0).length()
        }
        context?.contentResolver?.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0)
            }
        }
        return 0
    }

    /**
     * Duration in seconds, 0 when it cannot be read.
     */
    fun getDurationVideo(context: Context?, uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
                retriever.setDataSource(uri.path)
            } else {
                retriever.setDataSource(context, uri)
            }
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0) / 1000
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }

    fun getMimeType(path: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    /**
     * VIDEO for a video file, IMAGE for anything else.
     */
    fun getType(path: String): Attachments.TypeAttachment {
        return if (getMimeType(path)?.startsWith("video") == true) {
            Attachments.TypeAttachment.VIDEO
        } else {
            Attachments.TypeAttachment.IMAGE
        }
    }

    fun getAppCacheFolder(context: Context): File {
        val folder = File(context.cacheDir, "app_cache")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

    fun deleteAllFilesInFolder(folder: File) {
        folder.listFiles()?.forEach {
            if (it.isDirectory) {
                deleteAllFilesInFolder(it)
            }
            it.delete()
        }
    }

    fun generateUniqueFileName(): String {
        return "${System.currentTimeMillis()}_${UUID.randomUUID()}"
    }

    /**
     * A file Uri gives its own file; a content Uri is copied into the app cache first.
     */
    fun getVideoFilePathFromURI(context: Context, uri: Uri): File? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }
        }
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "mp4"
        val file = File(getAppCacheFolder(context), "${generateUniqueFileName()}.$extension")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source ->
            FileOutputStream(file).use { source.copyTo(it) }
        }
        return file
    }

    /**
     * Saves the body under fileName in the public Downloads folder. False when there is no body
     * or the write fails.
     */
    fun writeResponseBodyToDisk(activity: Activity, body: ResponseBody?, fileName: String): Boolean {
        if (body == null) return false
        return try {
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            body.byteStream().use { input ->
                FileOutputStream(File(folder, fileName)).use { input.copyTo(it) }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
