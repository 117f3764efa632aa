/*
 * A SmartRefreshLayout whose load-more behaviour is fixed in init. Load-more is off while the
 * content does not fill the view, the footer follows the content once there is no more data, and
 * load-more starts automatically.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Class: YbRefreshLayout
 */
class YbRefreshLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    init {
        setEnableLoadMoreWhenContentNotFull(false)
        setEnableFooterFollowWhenNoMoreData(true)
        setEnableAutoLoadMore(true)
    }

    /**
     * 结束加载
     */
    override fun finishLoadMore(): RefreshLayout {
        // The no-argument form finishes immediately as a success, without setting the no-more-data
        // flag.
        return super.finishLoadMore(0, true, false)
    }

    /**
     * 重置刷新组件
     */
    fun reset() {
        // Clears the no-more-data flag first so loading can run again. It then closes an open
        // header or footer unless the current state is a header state.
        if (mFooterNoMoreData) {
            resetNoMoreData()
        }
        if (!getState().isHeader) closeHeaderOrFooter()
    }

    fun setHeaderBackgroundColor(color: Int) {
        // Does nothing until both the kernel and a header are present.
        mKernel?.let { kernel ->
            mRefreshHeader?.let { refreshHeader ->
                kernel.requestDrawBackgroundFor(refreshHeader, color)
            }
        }
    }
}
