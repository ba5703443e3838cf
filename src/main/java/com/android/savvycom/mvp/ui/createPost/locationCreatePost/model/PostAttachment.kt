/*
 * Tracks one post attachment (photo or video) from its source path through compression, thumbnail
 * creation and upload. A caller asks getUploadFilePath, then getUploadThumbnailPath and
 * getUploadDefaultThumbnailPath, for what still needs uploading. Each returns null once the
 * matching *UploadSuccess field is set, and isUploadedToServer combines the same three checks.
 * getUploadFilePath must run first, because thumbnails for local files are built from
 * localUploadPath, which it fills. Video compression uses MediaCodec through SiliCompressor on API
 * 29+, and FFmpeg with a MediaCodec fallback below that.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.model

import android.content.Context
import android.net.Uri
import android.os.Build

import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.Metadata
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManager.UploadFileProgressListener
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.MediaUtils
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler
import com.github.hiteshsondhi88.libffmpeg.FFmpeg
import com.github.hiteshsondhi88.libffmpeg.FFmpegLoadBinaryResponseHandler
import com.iceteck.silicompressorr.SiliCompressor
import com.iceteck.silicompressorr.SiliCompressor.CompressListener

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class PostAttachment(
    var path: String,
    var postType: Attachments.TypeAttachment,
    var fileType: Attachments.TypeFile
) {
    var id: Long = -1
    var name: String = ""
    var metadata: Metadata = Metadata(0, 0, null)

    /**
     * Empty until compression yields a file; an empty compression result leaves it empty, so the
     * next call compresses again.
     */
    var localUploadPath: String = ""
    var pathUploadSuccess = ""

    var pathThumb = ""
    var pathThumbUploadSuccess = ""

    var pathDefaultThumb: String = ""
    var pathDefaultThumbUploadSuccess: String = ""

    fun isPhoto(): Boolean {
        return postType == Attachments.TypeAttachment.IMAGE
    }

    private fun isLocalFile(): Boolean {
        return fileType == Attachments.TypeFile.FILE
    }

    /**
     * An empty source path counts as uploaded, so an attachment with no file needs no main upload.
     */
    private fun isFileUploaded(): Boolean {
        return path.isEmpty() || pathUploadSuccess.isNotEmpty()
    }

    /**
     * A local photo always needs its own thumbnail uploaded, since one is generated from it; in
     * any other case a thumbnail is required only when pathThumb is set.
     */
    private fun isThumbnailUploaded(): Boolean {
        return if (isLocalFile() && isPhoto()) {
            pathThumbUploadSuccess.isNotEmpty()
        } else {
            pathThumb.isEmpty() || pathThumbUploadSuccess.isNotEmpty()
        }
    }

    /**
     * Only a local non-photo (video) file needs a default thumbnail; for example a local video
     * with pathDefaultThumbUploadSuccess empty returns false.
     */
    private fun isDefaultThumbnailUploaded(): Boolean {
        return !isLocalFile() || isPhoto() || pathDefaultThumbUploadSuccess.isNotEmpty()
    }

    fun isUploadedToServer(): Boolean {
        return isFileUploaded() && isThumbnailUploaded() && isDefaultThumbnailUploaded()
    }

    /**
     * Returns null when the main file is uploaded; otherwise it compresses once, caches the result
     * in localUploadPath and measures its size into metadata.
     */
    fun getUploadFilePath(context: Context, uploadProgressListener: UploadFileProgressListener?): String? {
        if (isFileUploaded()) {
            return null
        }
        if (localUploadPath.isEmpty()) {
            localUploadPath = if (isPhoto()) {
                MediaUtils.compress(context, path)
            } else {
                uploadProgressListener?.onCompressFileProgress(0)
                // If resolving the URI throws, the raw path is used; a null result becomes an
                // empty string.
                val realVideoPath = try {
                    FileUtils.getVideoFilePathFromURI(context, Uri.parse(path))?.path ?: ""
                } catch (e: Exception) {
                    path
                }
                // From API 29 FFmpeg is skipped entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    compressVideoWithMediaCodec(context, realVideoPath, uploadProgressListener = uploadProgressListener)
                } else {
                    // Fall back to MediaCodec when FFmpeg produced no output
                    val ffmpegCompressVideoPath =
                        compressVideoWithFFmpeg(context, realVideoPath, uploadProgressListener)
                    if (ffmpegCompressVideoPath.isEmpty()) {
                        compressVideoWithMediaCodec(
                            context,
                            realVideoPath,
                            uploadProgressListener = uploadProgressListener
                        )
                    } else {
                        ffmpegCompressVideoPath
                    }
                }
            }

            // Metadata is read from the compressed file, so width and height describe what gets
            // uploaded.
            getFileMetadata(context, localUploadPath)
        }
        return localUploadPath
    }

    /**
     * First tries SiliCompressor with all three numeric arguments 0; if that throws, retries once
     * with 1280 and 720. If both throw, it returns "".
     */
    private fun compressVideoWithMediaCodec(
        context: Context,
        videoFilePath: String,
        uploadProgressListener: UploadFileProgressListener?
    ): String {
        return try {

            val res = SiliCompressor.with(context)
                .compressVideo(
                    videoFilePath,
                    FileUtils.getAppCacheFolder(context).path,
                    0,
                    0,
                    0,
                    object : CompressListener {
                        override fun onCompressProgress(percent: Int) {
                            uploadProgressListener?.onCompressFileProgress(percent)
                        }
                    })
            res
        } catch (e: Exception) {
            e.printStackTrace()
            try {

                val newRes = SiliCompressor.with(context)
                    .compressVideo(
                        videoFilePath,
                        FileUtils.getAppCacheFolder(context).path,
                        1280,
                        720,
                        0,
                        object : CompressListener {
                            override fun onCompressProgress(percent: Int) {
                                uploadProgressListener?.onCompressFileProgress(percent)
                            }
                        })
                newRes
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * Blocks the calling thread on a latch until FFmpeg finishes loading and then finishes the
     * command. It returns destinationPath only when the command reports success, otherwise "".
     */
    private fun compressVideoWithFFmpeg(
        context: Context,
        videoFilePath: String,
        uploadProgressListener: UploadFileProgressListener?
    ): String {
        var res = ""
        // A var because a fresh latch replaces this one after the binary-load wait.
        var countDownLatch = CountDownLatch(1)
        val destinationPath = File(
            FileUtils.getAppCacheFolder(context),
            FileUtils.generateUniqueFileName() + ".mp4"
        ).path
        try {
            uploadProgressListener?.onCompressFileProgress(0)
            // The duration times 1000 is the divisor for the percentage in onProgress, where
            // elapsed time is summed in milliseconds.
            val totalDuration = FileUtils.getDurationVideo(context, Uri.parse(videoFilePath)) * 1000
            val ffmpeg: FFmpeg = FFmpeg.getInstance(context)
            ffmpeg.loadBinary(object : FFmpegLoadBinaryResponseHandler {
                override fun onFinish() {
                    countDownLatch.countDown()
                }

                override fun onSuccess() {
                }

                override fun onStart() {
                }

                override fun onFailure() {
                }
            })
            // Waits for onFinish of loadBinary, which the handler counts down whether loading
            // succeeded or failed.
            countDownLatch.await()
            countDownLatch = CountDownLatch(1)
            // The scale filter caps the longer side at 1280 and uses -2 for the other side,
            // keeping aspect ratio with an even dimension. Audio is copied without re-encoding,
            // and ultrafast trades file size for speed at CRF 23.
            val command = arrayOf(
                "-i",
                videoFilePath,
                "-vf",
                "scale='if(gte(iw,ih),min(1280,iw),-2):if(lt(iw,ih),min(1280,ih),-2)'",
                "-crf",
                "23",
                "-c:a",
                "copy",
                "-preset",
                "ultrafast",
                destinationPath
            )
            ffmpeg.execute(command, object : ExecuteBinaryResponseHandler() {
                // Only success sets res; a failed command leaves "", which makes getUploadFilePath
                // fall back to MediaCodec.
                override fun onSuccess(message: String) {
                    res = destinationPath
                }

                override fun onProgress(message: String) {
                    try {
                        if (message.contains("speed")) {
                            // Example: "time=00:01:05.50" splits into 00, 01 and 05.50, giving 0 +
                            // 60000 + 5000 + 50 = 65050. With totalDuration 130000 that reports 50
                            // percent.
                            val rx = Pattern.compile("time=([\\d\\w:]{8}[\\w.][\\d]+)")
                            val rxMatcher = rx.matcher(message)
                            if (rxMatcher.find()) {
                                val time = rxMatcher.group(1).toString()
                                val timeSnippet = time.split(":")
                                val timeTohours = TimeUnit.HOURS.toMillis(timeSnippet[0].toLong())
                                val timeToMinutes = TimeUnit.MINUTES.toMillis(timeSnippet[1].toLong())
                                val timeToSec = TimeUnit.SECONDS.toMillis(timeSnippet[2].split(".")[0].toLong())
                                val timeToMSec = timeSnippet[2].split(".")[1].toLong()
                                val totalTime = timeTohours + timeToMinutes + timeToSec + timeToMSec
                                val percent = (100 * totalTime / totalDuration).toInt()
                                uploadProgressListener?.onCompressFileProgress(percent)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse errors are only printed, so a malformed progress line never stops
                        // the compression.
                        e.printStackTrace()
                    }
                }

                override fun onFailure(message: String) {
                }

                override fun onStart() {
                }

                override fun onFinish() {
                    // Called after both success and failure, so the final await below is released
                    // either way.
                    countDownLatch.countDown()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // Release the wait below; no handler will count down after a failure here
            countDownLatch.countDown()
        }
        countDownLatch.await()
        return res
    }

    /**
     * Returns null once the thumbnail is uploaded. A local photo gets a thumbnail built from
     * localUploadPath, so getUploadFilePath must have run. A non-photo's existing pathThumb is run
     * through createThumbForImage again and replaced on every call until its upload succeeds.
     */
    fun getUploadThumbnailPath(context: Context): String? {
        if (isThumbnailUploaded()) {
            return null
        }
        if (isLocalFile() && pathThumb.isEmpty() && isPhoto()) {
            val thumbFile = MediaUtils.createThumbForImage(context, localUploadPath)
            pathThumb = thumbFile.path
        } else if (pathThumb.isNotEmpty() && !isPhoto()) {
            val newFileThumb = MediaUtils.createThumbForImage(context, pathThumb)
            pathThumb = newFileThumb.path
        }
        return pathThumb
    }

    /**
     * Returns null unless a local video still needs a default thumbnail. That thumbnail is
     * generated once from localUploadPath and then reused.
     */
    fun getUploadDefaultThumbnailPath(context: Context): String? {
        if (isDefaultThumbnailUploaded()) {
            return null
        }
        if (isLocalFile() && pathDefaultThumb.isEmpty() && !isPhoto()) {
            val thumbFile = MediaUtils.createThumbForVideo(context, localUploadPath)
            pathDefaultThumb = thumbFile.path
        }
        return pathDefaultThumb
    }

    /**
     * Writes into the current metadata object in place rather than replacing it.
     */
    private fun getFileMetadata(context: Context, filePath: String) {
        if (isPhoto()) {
            val bitmapSize = MediaUtils.getBitmapSize(filePath)
            metadata.width = bitmapSize.width
            metadata.height = bitmapSize.height
        } else {
            val videoSize = MediaUtils.getVideoSize(filePath)
            metadata.width = videoSize.width
            metadata.height = videoSize.height
        }
    }

    /**
     * Replaces the metadata object; a later getFileMetadata writes its sizes into this new one.
     */
    fun setFileMetadata(postMetadata: Metadata) {
        this.metadata = postMetadata
    }
}
