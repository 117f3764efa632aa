/*
 * A settings list row that inflates its layout into itself, reads title, subtitle, icon, height,
 * divider and end mode from XML attributes, and ends with one of several trailing controls. Each
 * setEnd* or setNewEndText call first switches the mode through updateEndMode and then configures
 * the chosen view, so the last such call decides how the row ends. The switch callback and
 * setEndSwitchStatus share the suppressListener flag, which lets code change the switch state
 * without it being reported as a user change.
 */
package com.rendalia.nok.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendalia.common.databinding.ItemSettingBinding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R

/**
 * describe : 设置页面列表项
 */
class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setEndSwitchStatus and cleared by the switch listener after each callback, so it
     * silences at most one change notification.
     */
    private var suppressListener = false
    private lateinit var binding: ItemSettingBinding
    private lateinit var endMode: SettingItemEndMode

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemSettingBinding.inflate(layoutInflater, this, true)

        // Indices into R.styleable.SettingItemView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)
        val endModeIndex = typedArray.getInt(1, 0)
        // The attribute value is used directly as an ordinal into SettingItemEndMode, so the
        // attribute order must match the enum; a missing attribute gives 0, the first constant,
        // and a value past the last constant throws.
        endMode = SettingItemEndMode.values()[endModeIndex]

        val title = typedArray.getString(6)
        val subTitle = typedArray.getString(5)
        val icon = typedArray.getResourceId(2, 0)
        val height = typedArray.getDimension(3, 0f)
        // -1 marks an unset padding; any value above it, including 0, is applied below as both
        // divider margins.
        val divideHorizontalPadding = typedArray.getDimension(0, -1f)
        val dividerVisible = typedArray.getBoolean(4, true)
        binding.apply {
            divider.visibility = if (dividerVisible) VISIBLE else GONE
        }
        // All values were read into locals above, so the array can be recycled before the views
        // are configured.
        typedArray.recycle()

        binding.apply {
            // A resource id of 0 means no icon attribute, so the image is hidden rather than left
            // empty.
            if (icon != 0) iconImage.setBackgroundResource(icon)
            else iconImage.visibility = GONE
        }

        setTitle(title)
        setSubTitle(subTitle)
        updateEndMode(endMode)
        // Only a positive height overrides the layout's own height; 0 means the attribute was
        // absent.
        if (height > 0) binding.root.layoutParams.height = height.toInt()
        if (divideHorizontalPadding > -1) {
            (binding.divider.layoutParams as ConstraintLayout.LayoutParams).apply {
                rightMargin = divideHorizontalPadding.toInt()
                leftMargin = divideHorizontalPadding.toInt()
            }
        }
    }

    private fun updateEndMode(endMode: SettingItemEndMode) {
        this.endMode = endMode
        // Each branch shows at most one of the five end views and hides the rest, and NONE hides
        // them all, so changing modes never leaves an earlier control visible.
        when (endMode) {
            SettingItemEndMode.SWITCH -> {
                binding.tvEnd.visibility = GONE
                binding.switchButton.visibility = VISIBLE
                binding.arrowImage.visibility = GONE
                binding.tvUpdateButton.visibility = GONE
                binding.group.visibility = GONE
            }

            SettingItemEndMode.ARROW -> {
                binding.tvEnd.visibility = GONE
                binding.switchButton.visibility = GONE
                binding.arrowImage.visibility = VISIBLE
                binding.tvUpdateButton.visibility = GONE
                binding.group.visibility = GONE
            }

            SettingItemEndMode.NEW_ARROW -> {
                binding.tvEnd.visibility = GONE
                binding.switchButton.visibility = GONE
                binding.arrowImage.visibility = GONE
                binding.tvUpdateButton.visibility = GONE
                binding.group.visibility = VISIBLE
            }

            SettingItemEndMode.TEXT -> {
                binding.tvEnd.visibility = VISIBLE
                binding.switchButton.visibility = GONE
                binding.arrowImage.visibility = GONE
                binding.tvUpdateButton.visibility = GONE
                binding.group.visibility = GONE
            }

            SettingItemEndMode.UPDATE -> {
                binding.tvEnd.visibility = GONE
                binding.switchButton.visibility = GONE
                binding.arrowImage.visibility = GONE
                binding.tvUpdateButton.visibility = VISIBLE
                binding.group.visibility = GONE
            }

            SettingItemEndMode.NONE -> {
                binding.tvEnd.visibility = GONE
                binding.switchButton.visibility = GONE
                binding.arrowImage.visibility = GONE
                binding.tvUpdateButton.visibility = GONE
                binding.group.visibility = GONE
            }
        }
    }

    fun setDividerVisibility(visible: Boolean) {
        binding.apply {
            divider.visibility = if (visible) VISIBLE else GONE
        }
    }

    fun setEndSwitch(isChecked: Boolean, onSwitchListener: ((isChecked: Boolean) -> Unit)) {
        updateEndMode(SettingItemEndMode.SWITCH)
        binding.switchButton.apply {
            // The listener is removed first so that setting the initial state below does not call
            // the new callback.
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked
            // A callback skipped because of suppressListener still clears the flag, so only one
            // change is hidden.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!suppressListener) onSwitchListener.invoke(isChecked)
                suppressListener = false
            }
        }
    }

    fun setEndSwitchStatus(isChecked: Boolean, suppressListener: Boolean = true) {
        // The flag is raised only if the state will really change, because CompoundButton fires no
        // listener for an unchanged value and a raised flag would then swallow the next user
        // toggle. Example: with the switch off, setEndSwitchStatus(true) raises the flag and the
        // listener skips the callback and clears it; a second setEndSwitchStatus(true) leaves the
        // flag false.
        this.suppressListener = suppressListener && binding.switchButton.isChecked != isChecked
        binding.switchButton.isChecked = isChecked
    }

    fun setEndText(text: CharSequence, textColor: Int? = null, onTextChanged: ((Unit) -> Unit)? = null) {
        updateEndMode(SettingItemEndMode.TEXT)
        binding.tvEnd.apply {
            this.text = text
            if (textColor != null) setTextColor(textColor)
            // Each call replaces the click listener; with a null onTextChanged the text stays
            // clickable but does nothing.
            setDebouncedClickListener { onTextChanged?.invoke(Unit) }
        }
    }

    fun setEndUpdate(onClick: ((Unit) -> Unit)) {
        updateEndMode(SettingItemEndMode.UPDATE)
        binding.tvUpdateButton.apply {
            setDebouncedClickListener { onClick.invoke(Unit) }
        }
    }

    fun setNewEndText(text: CharSequence) {
        // NEW_ARROW shows only group among the end views; the text itself goes into tvNewEnd.
        updateEndMode(SettingItemEndMode.NEW_ARROW)
        binding.tvNewEnd.apply {
            this.text = text
        }
    }

    fun setSubTitle(text: CharSequence?) {
        // Null or empty text hides the subtitle instead of leaving a blank line; setTitle below
        // follows the same rule.
        if (text.isNullOrEmpty()) binding.subTitle.visibility = GONE
        else {
            binding.subTitle.visibility = VISIBLE
            binding.subTitle.text = text
        }
    }

    fun setTitle(text: CharSequence?) {
        if (text.isNullOrEmpty()) binding.title.visibility = GONE
        else {
            binding.title.visibility = VISIBLE
            binding.title.text = text
        }
    }
}
