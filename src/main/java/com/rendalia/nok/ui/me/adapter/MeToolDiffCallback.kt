/*
 * Lets DiffUtil match tool groups by id, and rebinds a group only when its whole MeToolData
 * differs by equals.
 */
package com.rendalia.nok.ui.me.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rendalia.common.data.MeToolData

/**
 * 工具分组按 id 判断是否同一组，内容整体相等才不重绑。
 */
class MeToolDiffCallback : DiffUtil.ItemCallback<MeToolData>() {
    override fun areItemsTheSame(oldItem: MeToolData, newItem: MeToolData) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MeToolData, newItem: MeToolData) = oldItem == newItem
}
