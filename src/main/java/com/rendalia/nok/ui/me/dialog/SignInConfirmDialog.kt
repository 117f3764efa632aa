/*
 * Builds a confirmation dialog from public fields that the caller sets before showing it. When
 * getDialogView inflates the layout, setDialogView applies each field: a null or empty value hides
 * its view, and a set value fills it and shows it. The fields are read only at that point, so
 * changes made after the view is built do not appear. The left button always dismisses the dialog
 * after its listener runs. The right and bottom buttons dismiss it only when isClickWithDismiss is
 * true.
 */
package com.rendalia.nok.ui.me.dialog

import ui.button.ButtonInfo
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogSigninConfirmBinding

class SignInConfirmDialog : YbBaseDialogFragment() {

    companion object {
        fun newInstance() = SignInConfirmDialog()
    }

    var title: CharSequence? = ""
    var content: CharSequence? = ""
    var contentAlign: Int = Gravity.CENTER
    var maxContentHeight = 0
    var leftButtonInfo: ButtonInfo? = null
    var rightButtonInfo: ButtonInfo? = null
    var bottomButtonInfo: ButtonInfo? = null
    var customView: View? = null

    /**
     * Turns each literal backslash-n pair into a real newline and keeps spans, because a
     * SpannableStringBuilder is edited in place. For example, the six characters a\nb\nc become
     * five characters. Each search restarts one past the inserted newline, which is now a single
     * character.
     */
    private fun unescapeNewlines(text: CharSequence): CharSequence {
        val builder = SpannableStringBuilder(text)
        var index = builder.indexOf("\\n")
        while (index >= 0) {
            builder.replace(index, index + 2, "\n")
            index = builder.indexOf("\\n", index + 1)
        }
        return builder
    }

    private fun setDialogView(binding: DialogSigninConfirmBinding) {
        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
        // Content is shown only when it is non-empty, and only then is it unescaped, aligned and
        // height-limited.
        if (content.isNullOrEmpty()) {
            binding.content.visibility = View.GONE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.content.text = content?.let { unescapeNewlines(it) }
            binding.content.gravity = contentAlign
            // A value of zero or less leaves the layout's own height limit in place.
            if (maxContentHeight > 0) {
                binding.content.maxHeight = maxContentHeight
            }
        }
        if (leftButtonInfo == null) {
            binding.tvDisAgree.visibility = View.GONE
        } else {
            binding.tvDisAgree.visibility = View.VISIBLE
            binding.tvDisAgree.text = leftButtonInfo!!.buttonText
            // After the caller's listener runs, the dialog is dismissed no matter what
            // isClickWithDismiss says.
            binding.tvDisAgree.setDebouncedClickListener {
                leftButtonInfo!!.onViewClickListener?.onClick(it)
                dismissAllowingStateLoss()
            }
        }
        if (rightButtonInfo == null) {
            binding.tvAgree.visibility = View.GONE
        } else {
            binding.tvAgree.visibility = View.VISIBLE
            binding.tvAgree.text = rightButtonInfo!!.buttonText
            binding.tvAgree.setDebouncedClickListener {
                rightButtonInfo!!.onViewClickListener?.onClick(it)
                if (rightButtonInfo!!.isClickWithDismiss) dismissAllowingStateLoss()
            }
        }

        if (bottomButtonInfo == null) {
            binding.tvTip.visibility = View.GONE
        } else {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.text = bottomButtonInfo!!.buttonText
            // Without a listener, the bottom text gets no click handler and never dismisses the
            // dialog.
            if (bottomButtonInfo!!.onViewClickListener != null) {
                binding.tvTip.setDebouncedClickListener {
                    bottomButtonInfo!!.onViewClickListener?.onClick(it)
                    if (bottomButtonInfo!!.isClickWithDismiss) dismissAllowingStateLoss()
                }
            }
        }

        if (customView == null) {
            binding.customView.visibility = View.GONE
        } else {
            binding.customView.visibility = View.VISIBLE
            // Clearing the container first means a rebuilt view holds only the current custom
            // view.
            binding.customView.removeAllViews()
            binding.customView.addView(customView)
        }
    }

    override fun getDialogView(): View {
        val binding = DialogSigninConfirmBinding.inflate(requireActivity().layoutInflater)
        // LinkMovementMethod makes clickable spans in the content respond to taps. The transparent
        // highlight removes the tinted box shown while a link is pressed.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.setHighlightColor(Color.TRANSPARENT)
        setDialogView(binding)
        return binding.root
    }

}
