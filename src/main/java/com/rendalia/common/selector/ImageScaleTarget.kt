/*
 * Glide target that takes a decoded bitmap for one pager page and shows it in that page's large
 * preview view at a computed starting scale. The caller supplies the page holder, the screen
 * width, the usable screen height and the image's width and height. Ordinary images get a scale
 * that fits the width. Long images get the larger of the width-fit and height-fit scales.
 */
package com.rendalia.common.selector

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.luck.picture.lib.utils.MediaUtils
import kotlin.math.max

class ImageScaleTarget(
    private val holder: RecyclerView.ViewHolder,
    private val screenWidth: Int,
    private val imageSize: IntArray,
    private val screenHeight: Int,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The holder must be a SelectorViewPagerItem, or this cast throws.
        val image = (holder as SelectorViewPagerItem).getBinding().bigPreviewImage
        image.isVisible = true
        val showRatio = screenWidth / imageSize[0].toFloat()
        // Example: screen 1080 by 1800 and a long image 540 by 4000 give max(2.0, 0.45) = 2.0, so
        // the image fills the width.
        val ratio = if (MediaUtils.isLongImage(imageSize[0], imageSize[1])) {
            max(
                screenWidth / imageSize[0].toFloat(),
                screenHeight / imageSize[1]
                    .toFloat()
            )
        } else {
            showRatio
        }
        image.setImage(
            ImageSource.cachedBitmap(resource),
            ImageViewState(
                ratio, PointF(0f, 0f), 0
            )
        )
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
