/*
 * Shows a grid-list placeholder item that switches between a loading image, an empty page and an
 * error page with a retry button, driven by showStatus. The empty and error pages share one layout
 * held in a ViewStub, which is inflated the first time either is needed. Its binding is kept, and
 * its subtitle and progress bar are hidden once at that point. Loading shows the loading image and
 * hides the inflated page. Empty and error hide the loading image and then fill the same page with
 * their own image, title and button visibility.
 */
package com.rendalia.common.list

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.databinding.LayoutErrorPageBinding
import com.rendalia.common.databinding.LayoutListGridPlaceBinding
import com.rendalia.common.utils.setDebouncedClickListener

class CommonGridLoadingPlaceHolder(itemView: View, private val retryAction: (() -> Unit)?) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Stays null until the stub is first inflated, so showLoading before any empty or error status
     * only touches the loading image.
     */
    private var errorView: View? = null
    private var errorPageBinding: LayoutErrorPageBinding? = null

    private val binding = LayoutListGridPlaceBinding.bind(itemView)

    fun showStatus(contentLoadingStatus: ContentLoadingStatus) {
        // Any status other than Loading or Empty, such as a failure, falls through to the error
        // page.
        when (contentLoadingStatus) {
            ContentLoadingStatus.Loading -> showLoading()
            ContentLoadingStatus.Empty -> showEmpty()
            else -> showError()
        }
    }


    private fun showErrorView() {
        // A ViewStub can be inflated only once, so this check makes later calls reuse the view
        // already inflated.
        if (errorView == null) {
            errorView = binding.stubEmpty.inflate()
            errorPageBinding = LayoutErrorPageBinding.bind(errorView!!)
            errorPageBinding?.run {
                subtitleText.isVisible = false
                progressBar.isVisible = false
            }
        }
        errorView?.isVisible = true
    }

    /**
     * empty
     */
    private fun showEmpty() {
        if (binding.ivLoading.isVisible) {
            binding.ivLoading.isVisible = false
        }
        showErrorView()

        errorPageBinding?.run {
            emptyImage.setImageResource(com.rendalia.nok.R.drawable.img_common_empty)
            titleText.text = "暂无内容"
            // Empty offers no retry, so a button left visible by an earlier error state is hidden
            // again.
            btEmpty.isVisible = false
        }
    }

    /**
     * 加载失败
     */
    private fun showError() {
        if (binding.ivLoading.isVisible) {
            binding.ivLoading.isVisible = false
        }
        showErrorView()

        errorPageBinding?.run {
            emptyImage.setImageResource(com.rendalia.nok.R.drawable.img_common_error)
            titleText.text = "数据加载失败"
            btEmpty.isVisible = true
            // A click runs the optional retryAction, doing nothing if it is null, and then reports
            // the click to the analytics tracker.
            btEmpty.setDebouncedClickListener {
                retryAction?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * 加载中
     */
    private fun showLoading() {
        if (binding.ivLoading.isGone) {
            binding.ivLoading.isVisible = true
        }
        errorView?.isVisible = false
    }

}
