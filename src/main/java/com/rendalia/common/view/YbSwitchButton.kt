/*
 * A switch that ignores the checked value pushed during state restoration. onRestoreInstanceState
 * raises a flag around the superclass restore, and setChecked swallows the first call made while
 * the flag is set. The current checked state therefore stays, and no change is reported.
 */
package com.rendalia.common.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class YbSwitchButton : SwitchCompat {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var onRestoreCheckedChanged = false

    override fun onRestoreInstanceState(state: Parcelable?) {
        onRestoreCheckedChanged = true
        super.onRestoreInstanceState(state)
        onRestoreCheckedChanged = false
    }

    override fun setChecked(checked: Boolean) {
        // The flag is cleared here and again after the restore, so at most one call is skipped.
        if (onRestoreCheckedChanged) {
            onRestoreCheckedChanged = false
            return
        }
        super.setChecked(checked)
    }
}
