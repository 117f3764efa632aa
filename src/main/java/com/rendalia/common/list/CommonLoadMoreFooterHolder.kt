package com.rendalia.common.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CommonLoadMoreFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun showStatus(status: LoadMoreStatus) {
        // itemView must be a TextView, or this cast throws.
        val textView = itemView as TextView
        when (status) {
            LoadMoreStatus.Loading -> textView.text = "加载中..."
            LoadMoreStatus.End -> {
                // The End text is posted 100 ms later, so it replaces any text set in between.
                textView.postDelayed({ showNoMoreText(textView) }, 100)
            }

            LoadMoreStatus.NONE -> textView.text = ""
            else -> textView.text = "加载失败，点击重试"
        }
    }

    private fun showNoMoreText(textView: TextView) {
        textView.text = "没有了哦"
    }
}
