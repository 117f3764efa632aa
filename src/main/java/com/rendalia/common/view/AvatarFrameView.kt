/*
 * A round avatar ImageView that can draw a frame image over itself. setImages loads the avatar
 * into the view and the frame into a separate Glide target. Once the frame arrives, the avatar
 * gets content padding and onDraw paints the frame across the full view. The target is kept
 * between calls so each new call cancels the previous frame load.
 */
package com.rendalia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 圆形头像，可叠加头像框：有框时头像内缩，框图画在最上层。
 */
class AvatarFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    private var frameDrawable: Drawable? = null
    /**
     * Kept so the next setImages call can clear a frame request that is still pending.
     */
    private var frameTarget: CustomTarget<Drawable>? = null

    init {
        // PILL corners make the shape fully rounded, a circle when the view is square.
        shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()
    }

    /**
     * @param avatar 头像地址
     * @param frame 头像框地址，为空时不显示框
     */
    fun setImages(avatar: String?, frame: String?) {
        Glide.with(this).load(avatar).into(this)
        // Clearing the old target stops an earlier frame from arriving after a newer call. Glide
        // then calls onLoadCleared on it.
        frameTarget?.let { Glide.with(this).clear(it) }
        frameTarget = null
        frameDrawable = null
        if (frame.isNullOrEmpty()) {
            // Without a frame, the padding is reset so the avatar fills the view again.
            setContentPadding(0, 0, 0, 0)
            invalidate()
            return
        }
        frameTarget = Glide.with(this).load(frame).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                frameDrawable = resource
                // The avatar sits inside the frame's ring, about 15% in from each side.
                val inset = (this@AvatarFrameView.width * 0.15f).toInt()
                // The inset uses the width at the moment the frame arrives. A 100 px view gives 15
                // px on each side; before layout the width is 0 and so is the inset.
                setContentPadding(inset, inset, inset, inset)
                invalidate()
            }

            // On failure no frame is drawn, and the content padding keeps whatever value it had
            // before this call.
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                frameDrawable = null
                invalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The frame is drawn after super, so it covers the avatar. It is stretched to the whole
        // view, ignoring the content padding.
        frameDrawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
    }
}
