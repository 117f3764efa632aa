/*
 * Shows a product's tags as a RecyclerView laid out by FlexboxLayoutManager, so tags flow and
 * wrap. The container creates and owns its ProductTagAdapter. All instances share one static view
 * pool. An isSingleLine attribute fixes the height at 16dp and removes the row spacing. Touches
 * are not dispatched, and setData hides the container when there are no tags.
 */
package com.rendalia.common.view.tag.product_tag

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import app.res.AppResources
import com.rendalia.common.data.item.ProductTag
import com.rendalia.common.utils.dpToPxInt

class YbProductTagContainer : RecyclerView {

    companion object {
        /**
         * The companion object makes this pool shared by every container. Tag views recycle across
         * lists, and any container's detach empties the pool for all of them.
         */
        val sharedPool = RecycledViewPool()
    }

    private val itemSpacing = dpToPxInt(4)
    private var singleLine = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // isSingleLine defaults to false. The TypedArray must be recycled after reading.
        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.YbProductTagContainer, 0, 0)
        singleLine = a.getBoolean(AppResources.Styleable.YbProductTagContainer_isSingleLine, false)
        a.recycle()

        // Nested scrolling is off so the tag list does not scroll inside a scrolling parent.
        isNestedScrollingEnabled = false
        setRecycledViewPool(sharedPool)
        layoutManager = FlexboxLayoutManager(context)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the top offset is set: 4dp above each item, which separates wrapped rows.
                // Single-line mode gets 0.
                outRect.top = if (singleLine) 0 else itemSpacing
            }
        })

        val adapter = ProductTagAdapter(context)
        setAdapter(adapter)

        // The adapter is kept in the private field so setData can call it without a cast.
        this.adapter = adapter
    }

    private val adapter: ProductTagAdapter

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In single-line mode the height is always exactly 16dp, so extra wrapped rows are
        // clipped. Otherwise the parent's height spec is used.
        super.onMeasure(
            widthMeasureSpec,
            if (singleLine) MeasureSpec.makeMeasureSpec(
                dpToPxInt(16),
                MeasureSpec.EXACTLY
            ) else heightMeasureSpec
        )
    }

    /**
     * 不分发触摸事件，标签本身及子项都不响应触摸
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pooled tag views so they do not outlive the screen that created them.
        sharedPool.clear()
    }

    fun setData(list: List<ProductTag>?) {
        // An empty or null list only hides the view. The adapter keeps its old tags until the next
        // non-empty call replaces them.
        if (list.isNullOrEmpty()){
            visibility = View.GONE
        }else{
            visibility = View.VISIBLE
            adapter.setData(list)
        }
    }
}
