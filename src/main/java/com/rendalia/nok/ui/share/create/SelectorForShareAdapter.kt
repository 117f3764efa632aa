package com.rendalia.nok.ui.share.create

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendalia.common.data.OptionChild
import com.rendalia.nok.R

/**
 * One required option group: exactly one row is checked ("1"), the others are "0". Picking another
 * row moves the check there and calls onChanged; picking the checked row changes nothing.
 */
class SelectorForShareAdapter(
    private val onChanged: () -> Unit,
) : BaseQuickAdapter<OptionChild, BaseViewHolder>(R.layout.layout_checkbox_solid) {

    override fun convert(holder: BaseViewHolder, item: OptionChild) {
        val checkBox = holder.getView<CheckBox>(R.id.rootCheckBox)
        checkBox.text = item.title
        checkBox.isChecked = item.is_checked == "1"
        checkBox.setOnClickListener {
            if (item.is_checked == "1") {
                checkBox.isChecked = true
                return@setOnClickListener
            }
            data.forEach { it.is_checked = if (it === item) "1" else "0" }
            notifyDataSetChanged()
            onChanged()
        }
    }
}
