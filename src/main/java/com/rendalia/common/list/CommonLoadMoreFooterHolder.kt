/*
 * Sets the load-more footer text for each LoadMoreStatus and treats the item view as a TextView.
 * Each call first cancels any pending delayed End text, so the most recent status is what stays
 * shown.
 */
package com.rendalia.common.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CommonLoadMoreFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var pendingEnd: Runnable? = null

    fun showStatus(status: LoadMoreStatus) {
        // The cast throws if the root view of the footer layout is not a TextView.
        val textView = itemView as TextView
        textView.removeCallbacks(pendingEnd)
        pendingEnd = null
        when (status) {
            LoadMoreStatus.Loading -> textView.text = "加载中..."
            LoadMoreStatus.End -> {
                // The End text is posted 100 ms later; a newer status cancels it.
                val runnable = Runnable { showNoMoreText(textView) }
                pendingEnd = runnable
                textView.postDelayed(runnable, 100)
            }

            // NONE clears the text, and any other status falls through to the failure text.
            LoadMoreStatus.NONE -> textView.text = ""
            else -> textView.text = "加载失败，点击重试"
        }
    }

    private fun showNoMoreText(textView: TextView) {
        textView.text = "没有了哦"
    }
}
