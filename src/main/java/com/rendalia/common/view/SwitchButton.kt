/*
 * A SwitchCompat that reads its initial enabled and checked state from the SwitchButton styleable
 * attributes.
 */
package com.rendalia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.res.AppResources

/**
 * 开关：读取 SwitchButton 样式里的 android:enabled 与 android:checked 作为初始状态。
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.SwitchButton)
        // When the attributes are missing, the switch is enabled and unchecked.
        isEnabled = a.getBoolean(AppResources.Styleable.SwitchButton_android_enabled, true)
        isChecked = a.getBoolean(AppResources.Styleable.SwitchButton_android_checked, false)
        // recycle returns the TypedArray to the framework, so it can't be read after this line.
        a.recycle()
    }
}
