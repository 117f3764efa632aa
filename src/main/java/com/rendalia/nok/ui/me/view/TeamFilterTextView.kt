/*
 * Check-style text view that shows a sort-state icon at its end side and steps between descending
 * and ascending order when changeStatus is called. Icons for the none, ascending and descending
 * states come from styled attributes, with built-in drawables as defaults.
 */
package com.rendalia.nok.ui.me.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.nok.R

class TeamFilterTextView : AppCompatCheckedTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        setCompoundDrawablePadding(3.dpToPxInt())
        // Attributes are read by raw index: 0 is ascending, 1 is descending and 2 is none.
        val a = context.obtainStyledAttributes(set, R.styleable.TeamFilterTextView)
        noneIconRes =
            a.getResourceId(2, R.drawable.img_team_filter_none)
        ascIconRes =
            a.getResourceId(0, R.drawable.img_team_filter_asc)
        descIconRes =
            a.getResourceId(1, R.drawable.img_team_filter_desc)
        a.recycle()
    }

    /**
     * Setting the same value again does nothing; null removes every compound drawable, and the
     * other states place their icon at the end position.
     */
    var filterStatus: FilterStatus? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (value == null) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                val iconRes = when (value) {
                    FilterStatus.None -> noneIconRes
                    FilterStatus.Asc -> ascIconRes
                    FilterStatus.Desc -> descIconRes
                }
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(context, iconRes),
                    null,
                )
            }
        }

    private var noneIconRes = 0
    private var ascIconRes = 0
    private var descIconRes = 0

    /**
     * Does nothing while the status is null. From None, a click choice goes to Desc and any other
     * call goes to Asc; Asc and Desc then swap, so this method never returns to None.
     */
    fun changeStatus(isClickChoice: Boolean = true) {
        val current = filterStatus ?: return
        filterStatus = when (current) {
            FilterStatus.None -> {
                if (isClickChoice) {
                    FilterStatus.Desc
                } else {
                    FilterStatus.Asc
                }
            }

            FilterStatus.Asc -> {
                FilterStatus.Desc
            }

            FilterStatus.Desc -> {
                FilterStatus.Asc
            }
        }
    }
}
