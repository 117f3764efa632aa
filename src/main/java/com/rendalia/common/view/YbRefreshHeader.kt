/*
 * A SmartRefreshLayout header built from an inflated layout with two images. The static image
 * shows while idle or pulling, and the dynamic image shows while refreshing. onStateChanged
 * switches their visibility as the layout reports states, and setLoadingStyle swaps both image
 * resources between a light set and a default set. onMeasure fixes the header's height.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R

/**
 * Class: YbRefreshHeader
 */
class YbRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {
    /**
     * Assigned in init right after inflation, so both are ready before any state callback or
     * setLoadingStyle call.
     */
    lateinit var ivHeaderStatic: ImageView
    lateinit var ivHeaderDynamic: ImageView

    init {
        View.inflate(context, R.layout.layout_common_refresh_header, this)
        ivHeaderStatic = findViewById(R.id.ivHeaderStatic)
        ivHeaderDynamic = findViewById(R.id.ivHeaderDynamic)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored and the header is always measured at exactly 50 dp,
        // converted by dpToPxInt. The width spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(dpToPxInt(50), View.MeasureSpec.EXACTLY)
        )
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None -> {
                ivHeaderDynamic.visibility = View.GONE
                ivHeaderStatic.visibility = View.VISIBLE
            }

            RefreshState.PullDownToRefresh -> {
                ivHeaderDynamic.visibility = View.GONE
                ivHeaderStatic.visibility = View.VISIBLE
            }

            // Both the released state and the active refreshing state show the dynamic image. Any
            // state not listed keeps the current visibility.
            RefreshState.Refreshing,
            RefreshState.RefreshReleased -> {
                ivHeaderDynamic.visibility = View.VISIBLE
                ivHeaderStatic.visibility = View.GONE
            }

            else -> Unit
        }
    }

    fun setLoadingStyle(isCirclePage: Boolean) {
        if (isCirclePage) {
            ivHeaderStatic.setImageResource(R.drawable.img_refresh_static_light)
            ivHeaderDynamic.setImageResource(R.drawable.img_refresh_header_light)
        } else {
            ivHeaderStatic.setImageResource(R.drawable.img_refresh_static)
            ivHeaderDynamic.setImageResource(R.drawable.img_refresh_header)
        }
    }

    /**
     * Returning 0 requests no delay before the header is closed after finishing.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }
}
