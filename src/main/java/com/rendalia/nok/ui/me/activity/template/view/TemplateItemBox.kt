/*
 * A padded ConstraintLayout that frames a template item and keeps its own selection flag. That
 * flag picks a selected or unselected background and shows or hides a delete icon. initView adds
 * the delete icon once, pinned to the top-end corner, and wires the icon to onDelete. It wires the
 * box so that a tap on an unselected box calls onSelect and a tap on a selected box calls onEdit.
 * It then applies the starting selection.
 */
package com.rendalia.nok.ui.me.activity.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R

class TemplateItemBox @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    /**
     * This stays null until the first initView, so until then setSelected only swaps the
     * background.
     */
    var ivClose: ImageView? = null

    /**
     * The overrides below use this flag and never call super, so View's own selected state is left
     * unchanged.
     */
    private var selected = false

    init {
        // Children may draw into the 5dp padding instead of being clipped at it.
        clipToPadding = false
        setPadding(5.dpToPxInt(), 5.dpToPxInt(), 5.dpToPxInt(), 5.dpToPxInt())
        minHeight = 34.dpToPxInt()
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        if (selected) {
            background = AppCompatResources.getDrawable(context, R.drawable.bg_template_item_box_selected)
            ivClose?.visibility = View.VISIBLE
        } else {
            background = AppCompatResources.getDrawable(context, R.drawable.bg_template_item_box)
            ivClose?.visibility = View.GONE
        }
    }

    fun initView(isSelect: Boolean, onDelete: () -> Unit, onSelect: () -> Unit, onEdit: () -> Unit) {
        // add close button
        if (ivClose == null) {
            ivClose = ImageView(context).apply {
                id = R.id.ivClose
                setBackgroundResource(R.drawable.icon_template_item_delete)
                addView(this, ConstraintLayout.LayoutParams(24.dpToPxInt(), 24.dpToPxInt()))
                // The current constraints are cloned first so that applying the set keeps them and
                // only pins the icon to the parent's top and end.
                val cs = ConstraintSet().apply {
                    clone(this@TemplateItemBox)
                    connect(R.id.ivClose, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(R.id.ivClose, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
                cs.applyTo(this@TemplateItemBox)
            }
        }
        ivClose!!.setDebouncedClickListener {
            onDelete()
        }
        setDebouncedClickListener {
            // A tap never changes selection here. It stays unselected until setSelected(true) is
            // called, so onSelect is expected to do that.
            if (!isSelected) {
                onSelect()
            } else {
                onEdit()
            }
        }
        // This runs after the icon exists, so the icon's visibility follows the starting
        // selection.
        setSelected(isSelect)
    }
}
