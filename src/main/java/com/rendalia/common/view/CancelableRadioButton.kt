/*
 * A radio button that unchecks when tapped while already checked. If it sits in a RadioGroup, the
 * group clears its selection; otherwise the button unchecks itself.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * 可取消的单选按钮：再次点击已选中的按钮会取消选中（所在 RadioGroup 变为无选中）。
 */
class CancelableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    override fun toggle() {
        // Only an already checked button takes this branch; an unchecked one checks as usual.
        if (isChecked) {
            val group = parent as? RadioGroup
            if (group != null) {
                // clearCheck sets the group's checked id to -1 and notifies the group's listener.
                group.clearCheck()
            } else {
                isChecked = false
            }
        } else {
            super.toggle()
        }
    }
}
