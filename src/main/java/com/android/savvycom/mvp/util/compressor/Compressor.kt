/*
 * Compresses an image file in two steps, then writes it out: first a cheap power-of-two subsample
 * while decoding, then an exact scale to the size limits. The setters return the instance, so
 * settings can be chained before compressToFile, and they persist across calls on the same
 * instance.
 */
package com.android.savvycom.mvp.util.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Scales an image down to fit within maxWidth x maxHeight, keeping its proportions, and writes it
 * in the chosen format and quality into the destination folder.
 */
class Compressor(context: Context) {
    private var maxWidth = 612
    private var maxHeight = 816
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var quality = 80
    private var destinationDirectoryPath: String = context.cacheDir.path + File.separator + "images"

    fun setMaxWidth(maxWidth: Int): Compressor {
        this.maxWidth = maxWidth
        return this
    }

    fun setMaxHeight(maxHeight: Int): Compressor {
        this.maxHeight = maxHeight
        return this
    }

    fun setCompressFormat(compressFormat: Bitmap.CompressFormat): Compressor {
        this.compressFormat = compressFormat
        return this
    }

    fun setQuality(quality: Int): Compressor {
        this.quality = quality
        return this
    }

    fun setDestinationDirectoryPath(destinationDirectoryPath: String): Compressor {
        this.destinationDirectoryPath = destinationDirectoryPath
        return this
    }

    @Throws(IOException::class)
    fun compressToFile(imageFile: File, compressedFileName: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Reads only the dimensions, without allocating pixels; outWidth and outHeight then drive
        // the sample size.
        BitmapFactory.decodeFile(imageFile.path, bounds)
        var sampleSize = 1
        // Doubles the sample size only while halving again keeps both sides at or above their
        // limits. E.g. 4000x3000 with limits 612x816: size 2 passes (2000, 1500), size 4 fails
        // since 750 < 816, so the file is decoded at 2000x1500.
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        val decoded = BitmapFactory.decodeFile(
            imageFile.path,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: throw IOException("Cannot decode ${imageFile.path}")
        // Continuing the example, min(1, 0.306, 0.544) gives 612x459. Images already inside the
        // limits keep a scale of 1 and are never enlarged.
        val scale = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                decoded,
                (decoded.width * scale).toInt().coerceAtLeast(1),
                (decoded.height * scale).toInt().coerceAtLeast(1),
                true
            )
        } else {
            decoded
        }
        val folder = File(destinationDirectoryPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, compressedFileName)
        // An existing file with this name in the folder is overwritten.
        FileOutputStream(file).use { bitmap.compress(compressFormat, quality, it) }
        return file
    }
}
