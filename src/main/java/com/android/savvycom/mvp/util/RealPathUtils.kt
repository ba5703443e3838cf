package com.android.savvycom.mvp.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

object RealPathUtils {

    /**
     * The file path behind a Uri. A content Uri with no file path of its own is copied into the
     * app cache and the copy's path is given. Null when the content cannot be read.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val path = cursor.getString(0)
                        if (path != null && File(path).exists()) return path
                    }
                }
        } catch (e: Exception) {
        }
        return try {
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(uri))
            val file = File(
                FileUtils.getAppCacheFolder(context),
                FileUtils.generateUniqueFileName() + (extension?.let { ".$it" } ?: "")
            )
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }
}
