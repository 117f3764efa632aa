/*
 * Shows a dialog that describes an existing item from a BaoliaoInfo and lets the user view it,
 * continue anyway or cancel. create stores the info and the continue callback in memory, and
 * getDialogView fills the views and wires the three buttons from that info.
 */
package com.rendalia.nok.ui.baoliao.dialog

import android.view.View
import com.rendalia.common.data.BaoliaoInfo
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogBaoliaoRepeatBinding
import navigation.RedirectNavigator
import app.clipboard2.ImageLoader

class BaoliaoRepeatDialog : YbBaseDialogFragment() {
    private var info: BaoliaoInfo? = null
    private var onContinue: (() -> Unit)? = null

    companion object {
        fun create(info: BaoliaoInfo?, onContinue: () -> Unit): BaoliaoRepeatDialog {
            return BaoliaoRepeatDialog().also {
                it.info = info
                it.onContinue = onContinue
            }
        }
    }

    override fun getDialogView(): View {
        // Touching outside dismisses the dialog without calling onContinue.
        setCanceledOnTouchOutside(true)

        val binding = DialogBaoliaoRepeatBinding.inflate(layoutInflater)

        // With null info, no text, image or click listener is set, so the buttons do nothing and
        // only an outside touch closes the dialog.
        info?.let {
            ImageLoader.loadImage(
                requireContext(),
                it.image_url,
                binding.contentImage
            )

            binding.titleView.text = it.title
            binding.priceView.text = it.sub_title
            binding.authorView.text = "爆料人：${it.source}"
            binding.infoView.text = fromHtmlSafe(resources.getString(R.string.baoliao_repeat_dialog_info))

            // Here it is the BaoliaoInfo from the enclosing let, because the click parameter is
            // ignored. The dialog stays open after navigating.
            binding.tvDetail.setDebouncedClickListener { _ ->
                RedirectNavigator.navigate(requireContext(), it.redirect_data)
            }

            binding.tvContinue.setDebouncedClickListener {
                // The callback runs before the dismissal and is skipped when it was never set.
                onContinue?.invoke()
                dismissAllowingStateLoss()
            }

            binding.tvCancel.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }

        return binding.root
    }
}
