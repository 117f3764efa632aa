/*
 * Shows a bottom dialog that hands a ShareParams and two optional callbacks to its share view, and
 * these are normally set through create before it is shown. getDialogView inflates the layout.
 * When shareParams is set, it also passes the share view the params, the item-click callback and a
 * cancel handler that dismisses the dialog.
 */
package com.rendalia.nok.ui.share.shareaction

import android.view.LayoutInflater
import android.view.View
import com.rendalia.common.view.dialog.YbBottomDialogFragment
import com.rendalia.nok.databinding.LayoutShareDialogBinding

class YbShareDialog : YbBottomDialogFragment() {
    var onShareTaskFinished: ((shareTaskId: String?) -> Unit)? = null
    var shareParams: ShareParams? = null
    var onShareItemClick: ((shareTaskId: String) -> Unit)? = null

    override fun getDialogView(): View
        {
            val shareBinding = LayoutShareDialogBinding.inflate(LayoutInflater.from(requireContext()))
            shareParams?.also {
                val shareTaskId = it.shareTaskId
                // The finished callback is attached only for a non-empty task id, and it reads
                // shareParams again each time it runs.
                if (shareTaskId.isNullOrEmpty().not()) {
                    shareBinding.shareView.onShareTaskFinished = { onShareTaskFinished?.invoke(shareParams!!.shareTaskId) }
                }
                shareBinding.shareView.setShareParams(it)

                // dismissAllowingStateLoss lets cancel close the dialog even after the host's
                // state has been saved.
                shareBinding.shareView.onCancelClick = {
                    dismissAllowingStateLoss()
                }

                // The current callback is copied here when the view is inflated, so assigning the
                // field afterwards does not reach the view.
                shareBinding.shareView.onShareItemClick = onShareItemClick
            }
            return shareBinding.root
        }

    companion object {

        @JvmStatic
        fun create(shareParams: ShareParams, onShareItemClick: ((shareTaskId: String) -> Unit)? = null, onShareTaskFinished: ((shareTaskId: String?) -> Unit)? = null): YbShareDialog {
            return YbShareDialog().apply {
                this.onShareTaskFinished = onShareTaskFinished
                this.shareParams = shareParams
                this.onShareItemClick = onShareItemClick
            }
        }
    }
}
