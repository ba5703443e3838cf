/*
 * Sizes an image view to fill the screen width minus its horizontal margins. Its height follows
 * the source aspect ratio, kept between 4:5 and 16:9. The chained setters store the path and the
 * source dimensions. build() then writes the computed size into layoutParams, requests layout,
 * loads the path and crops to centre.
 */
package com.android.savvycom.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.android.savvycom.mvp.util.ScreenUtils
import com.android.savvycom.mvp.util.extension.loadImage

class DynamicSizeImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var path: String? = ""
    var widthImage: Int? = DEFAULT_IMAGE_WIDTH
    var heightImage: Int? = DEFAULT_IMAGE_HEIGHT

    fun path(path: String?) = apply {
        this.path = path
    }

    fun width(widthImg: Int?) = apply {
        // A null or zero width falls back to 16, and a zero height falls back to 9. With both
        // defaults the height comes out as screenWidth * 9 / 16.
        this.widthImage = if (widthImg == null || widthImg == 0) DEFAULT_IMAGE_WIDTH else widthImg
    }

    fun height(heightImg: Int?) = apply {
        this.heightImage = if (heightImg == null || heightImg == 0) DEFAULT_IMAGE_HEIGHT else heightImg
    }

    fun build() = apply {
        val size = calculateImageSize(
            imageWidth = this.widthImage,
            imageHeight = this.heightImage,
            view = this
        )
        // layoutParams is dereferenced here, so the view needs layout params before build() is
        // called.
        this.layoutParams.width = size.width
        this.layoutParams.height = size.height
        requestLayout()
        loadImage(path)
        scaleType = ScaleType.CENTER_CROP
    }

    companion object {
        const val DEFAULT_IMAGE_RATIO_4_5 = 0.8
        const val DEFAULT_IMAGE_RATIO_16_9 = 16.0 / 9.0
        const val DEFAULT_IMAGE_WIDTH = 16
        const val DEFAULT_IMAGE_HEIGHT = 9

        fun calculateImageSize(
            imageWidth: Int?,
            imageHeight: Int?,
            view: View
        ): Size {
            val screenWidth = ScreenUtils.getScreenWidth(view.context).minus(
                other = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            ).minus((view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            // A null dimension counts as 1, so a source with both dimensions null comes out
            // square.
            val imageRatio = (imageWidth ?: 1).toDouble() / (imageHeight ?: 1).toDouble()
            // Example with a usable width of 1080: a 1000x2000 source (ratio 0.5) is tall, so the
            // height is 1080 / 0.8 = 1350. A 2000x1000 source (ratio 2) is wide, so the height is
            // 1080 / (16/9) = 607. A 1000x1000 source (ratio 1) gives 1080 * 1000 / 1000 = 1080.
            val calculatedHeight = when {
                imageRatio <= DEFAULT_IMAGE_RATIO_4_5 -> {
                    (screenWidth / DEFAULT_IMAGE_RATIO_4_5).toInt()
                }
                imageRatio >= DEFAULT_IMAGE_RATIO_16_9 -> {
                    (screenWidth / DEFAULT_IMAGE_RATIO_16_9).toInt()
                }
                else -> {
                    (screenWidth * (imageHeight ?: 1).toDouble() / (imageWidth ?: 1).toDouble()).toInt()
                }
            }
            return Size(screenWidth, calculatedHeight)
        }
    }
}
