/*
 * Configures the library's classic load-more footer for instant, text-only feedback. The init
 * block sets a zero finish duration, 14 dp title text and the loading and no-more-data captions,
 * and it hides the progress view.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Class: YbRefreshFooter
 */
class YbRefreshFooter @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs) {

    init {
        mFinishDuration = 0
        mTextFinish = ""
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        mTextLoading = "加载中..."
        mTextNothing = "没有了哦"
        mProgressView.visibility = GONE
    }

    /**
     * Left empty so the inherited start animation never runs.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 不调用父类实现
    }
}
