/*
 * A confirmation dialog fragment that callers configure through its public fields (title, content,
 * up to three buttons and an optional embedded view) and then show. The fields are only read when
 * getDialogView inflates the layout and hands the binding to setDialogView, so they must be set
 * before the view is built. setDialogView hides each part whose field is null or empty and styles
 * and wires the rest. onCreateDialog and the priority field add window behaviour and the ordering
 * value reported to DialogDisplayManager.
 */
package com.rendalia.common.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import com.rendalia.common.databinding.DialogConfirmBinding
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayManager
import kotlin.jvm.JvmField
import ui.button.ButtonInfo

class YbConfirmDialog : YbBaseDialogFragment() {

    /**
     * -1 keeps the background from the layout; any other value is applied to the container as a
     * drawable resource id.
     */
    var dialogBackground = -1

    var customView: View? = null
    /**
     * Zero or negative means a default bottom padding of 25dp around the embedded view; a positive
     * value is used as given in pixels.
     */
    var customViewPaddingBottom: Int = 0
    /**
     * When non-null, this view gets focus after being laid out, and onCreateDialog asks for the
     * soft keyboard to stay visible.
     */
    var requestKeyboardView: View? = null

    /**
     * Null or empty hides the title view entirely rather than showing a blank line; content
     * follows the same rule.
     */
    var title: CharSequence? = ""
    var content: CharSequence? = ""
    var contentAlign = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

    var leftButtonInfo: ButtonInfo? = null
    var rightButtonInfo: ButtonInfo? = null
    var bottomButtonInfo: ButtonInfo? = null

    var isButtonExchange = false

    /**
     * Only a positive value caps the content text height; 0 leaves it unbounded.
     */
    var maxContentHeight = 0

    // Kotlin callers set the fields above through setter calls; the JVM names keep clear of the
    // properties' own setters.
    @JvmName("assignTitle") fun setTitle(title: CharSequence?) { this.title = title }
    @JvmName("assignContent") fun setContent(content: CharSequence?) { this.content = content }
    @JvmName("assignContentAlign") fun setContentAlign(contentAlign: Int) { this.contentAlign = contentAlign }
    @JvmName("assignCustomView") fun setCustomView(customView: View?) { this.customView = customView }
    @JvmName("assignCustomViewPaddingBottom") fun setCustomViewPaddingBottom(padding: Int) { customViewPaddingBottom = padding }
    @JvmName("assignRequestKeyboardView") fun setRequestKeyboardView(view: View?) { requestKeyboardView = view }
    @JvmName("assignLeftButtonInfo") fun setLeftButtonInfo(info: ButtonInfo?) { leftButtonInfo = info }
    @JvmName("assignRightButtonInfo") fun setRightButtonInfo(info: ButtonInfo?) { rightButtonInfo = info }
    @JvmName("assignBottomButtonInfo") fun setBottomButtonInfo(info: ButtonInfo?) { bottomButtonInfo = info }

    override fun getDialogView(): View {
        val binding = DialogConfirmBinding.inflate(requireActivity().layoutInflater)
        binding.apply {
            // LinkMovementMethod lets clickable spans in the content text react to taps.
            content.movementMethod = LinkMovementMethod.getInstance()
            content.highlightColor = Color.TRANSPARENT // 点击后背景颜色为透明
        }
        setDialogView(binding)
        return binding.root
    }

    /**
     * Exposed as a plain field to Java callers; getPriority returns whatever was assigned here
     * before the dialog is queued.
     */
    @JvmField
    var priority: DialogDisplayManager.Priority = DialogDisplayManager.Priority.MEDIUM

    override fun getPriority(): DialogDisplayManager.Priority = priority

    private fun setDialogView(binding: DialogConfirmBinding) {
        binding.apply {
            if (dialogBackground != -1) {
                ctlContainer.setBackgroundResource(dialogBackground)
            }

            // The binding has views named title, content and customView that shadow this class's
            // properties, so the qualified this@YbConfirmDialog is needed to read the fields.
            if (this@YbConfirmDialog.title.isNullOrEmpty()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = this@YbConfirmDialog.title
            }

            if (this@YbConfirmDialog.content.isNullOrEmpty()) {
                content.visibility = View.GONE
            } else {
                content.visibility = View.VISIBLE
                content.text = this@YbConfirmDialog.content
                content.gravity = contentAlign
                if (maxContentHeight > 0) {
                    content.maxHeight = maxContentHeight
                }
            }

            // Swap the positions of the agree and disagree buttons
            if (isButtonExchange) {
                // Cloning keeps every existing constraint of the container and only rewires the
                // horizontal links, so the agree button ends up anchored to the parent's left and
                // disagree to its right.
                val constraintSet = ConstraintSet()
                constraintSet.clone(ctlContainer)
                constraintSet.connect(tvAgree.id, ConstraintSet.RIGHT, tvDisAgree.id, ConstraintSet.LEFT)
                constraintSet.connect(tvAgree.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                constraintSet.connect(tvDisAgree.id, ConstraintSet.LEFT, tvAgree.id, ConstraintSet.RIGHT)
                constraintSet.connect(tvDisAgree.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                constraintSet.applyTo(ctlContainer)
            }

            if (leftButtonInfo == null) {
                tvDisAgree.visibility = View.GONE
            } else {
                tvDisAgree.visibility = View.VISIBLE
                // The style is applied first, so a non-empty buttonBackgroundColor replaces it
                // with a 20dp-rounded solid shape.
                if (leftButtonInfo!!.buttonBackgroundStyle != null) {
                    tvDisAgree.setBackgroundWithEnum(leftButtonInfo!!.buttonBackgroundStyle!!, 0f)
                }

                if (!leftButtonInfo!!.buttonTextColor.isNullOrEmpty()) {
                    tvDisAgree.setTextColor(leftButtonInfo!!.buttonTextColor!!.parseColorOrDefault())
                }

                if (!leftButtonInfo!!.buttonBackgroundColor.isNullOrEmpty()) {
                    tvDisAgree.setBackgroundShape(20f.dpToPx(), solidColor = leftButtonInfo!!.buttonBackgroundColor!!.parseColorOrDefault())
                }
                tvDisAgree.text = leftButtonInfo!!.buttonText
                // The click handler reads leftButtonInfo again when tapped, so its callback and
                // dismiss flag are the values current at click time. dismissAllowingStateLoss also
                // works after the host's state has been saved.
                tvDisAgree.setDebouncedClickListener {
                    leftButtonInfo!!.onViewClickListener?.onClick(it)
                    if (leftButtonInfo!!.isClickWithDismiss) {
                        dismissAllowingStateLoss()
                    }
                }
            }

            if (rightButtonInfo == null) {
                tvAgree.visibility = View.GONE
            } else {
                if (rightButtonInfo!!.buttonBackgroundStyle != null) {
                    tvAgree.setBackgroundWithEnum(rightButtonInfo!!.buttonBackgroundStyle!!, 0f)
                }

                if (!rightButtonInfo!!.buttonTextColor.isNullOrEmpty()) {
                    tvAgree.setTextColor(rightButtonInfo!!.buttonTextColor!!.parseColorOrDefault())
                }

                if (!rightButtonInfo!!.buttonBackgroundColor.isNullOrEmpty()) {
                    tvAgree.setBackgroundShape(20f.dpToPx(), solidColor = rightButtonInfo!!.buttonBackgroundColor!!.parseColorOrDefault())
                }
                tvAgree.visibility = View.VISIBLE
                tvAgree.text = rightButtonInfo!!.buttonText
                tvAgree.setDebouncedClickListener {
                    rightButtonInfo!!.onViewClickListener?.onClick(it)
                    if (rightButtonInfo!!.isClickWithDismiss) {
                        dismissAllowingStateLoss()
                    }
                }
            }

            if (bottomButtonInfo == null) {
                tvTip.visibility = View.GONE
            } else {
                tvTip.visibility = View.VISIBLE
                tvTip.text = bottomButtonInfo!!.buttonText

                if (!bottomButtonInfo!!.buttonTextColor.isNullOrEmpty()) {
                    tvTip.setTextColor(bottomButtonInfo!!.buttonTextColor!!.parseColorOrDefault())
                }

                // With no callback, no listener is attached, so isClickWithDismiss has no effect
                // and the tip stays plain text.
                if (bottomButtonInfo!!.onViewClickListener != null) {
                    tvTip.setDebouncedClickListener {
                        bottomButtonInfo!!.onViewClickListener?.onClick(it)
                        if (bottomButtonInfo!!.isClickWithDismiss) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
            if (this@YbConfirmDialog.customView == null) {
                customView.visibility = View.GONE
            } else {
                customView.visibility = View.VISIBLE
                // For example, customViewPaddingBottom = 0 gives 25.dpToPxInt() (75px at density
                // 3.0), while 40 gives 40px.
                customView.setPadding(0, 0, 0, if (customViewPaddingBottom <= 0) 25.dpToPxInt() else customViewPaddingBottom)
                // The container is cleared first, so rebuilding the view never stacks a second
                // copy.
                customView.removeAllViews()
                // A view can have only one parent, and addView throws if it is still attached
                // elsewhere, for example to a container left by an earlier build.
                this@YbConfirmDialog.customView?.let { (it.parent as? ViewGroup)?.removeView(it) }
                customView.addView(this@YbConfirmDialog.customView)
                requestKeyboardView?.let {
                    it.requestFocus()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE makes the keyboard show when the window gains focus. It
        // pairs with the requestFocus call in setDialogView.
        if (requestKeyboardView != null) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(): YbConfirmDialog = YbConfirmDialog()
    }
}
