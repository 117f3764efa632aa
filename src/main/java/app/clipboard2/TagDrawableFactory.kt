/*
 * Renders a view into a bitmap-backed drawable of the view's natural size plus extra width on the
 * right, with bounds already set so an image span such as CenteredImageSpan can use it directly.
 */
package app.clipboard2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View

/**
 * 把一个标签 View 画成图片，用作文字里的图片 span；marginEnd 为图片右侧留出的空白。
 */
object TagDrawableFactory {

    @JvmStatic
    fun create(view: View, marginEnd: Int): BitmapDrawable {
        // UNSPECIFIED with size 0 lets the view take its wanted size; measure and layout run here
        // because a detached view has had no layout pass and would draw nothing.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        val width = view.measuredWidth
        val height = view.measuredHeight
        view.layout(0, 0, width, height)
        // createBitmap rejects zero sizes, so an empty view still gets a 1x1 bitmap; the marginEnd
        // strip stays transparent.
        val bitmap = Bitmap.createBitmap(maxOf(1, width + marginEnd), maxOf(1, height), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDrawable(view.resources, bitmap).apply {
            setBounds(0, 0, bitmap.width, bitmap.height)
        }
    }
}
