package com.rendalia.nok.ui.material_quan

import android.view.View
import app.clipboard2.ImageLoader
import com.rendalia.common.data.QuanMembersItem
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemMaterialQuanMemberBinding

/**
 * Member rows of a quan. join_status: "4" founder, "3" admin, "5" editor, "2" member. In edit mode
 * a tap toggles the row into the activity's selection map for its role (admins in
 * selectedAdmins, editors in selectedEditors, members in selectedMembers), keyed by item with the
 * row position as value. The founder is never selectable, and a manager who is not the founder
 * may only select plain members.
 */
class MaterialQuanMembersListAdapter(val activity: MaterialQuanMembersActivity) :
    YbSingleTypeAdapter<QuanMembersItem>(null, R.layout.item_material_quan_member) {

    private fun selectionOf(item: QuanMembersItem): MutableMap<QuanMembersItem, Int> =
        when (item.join_status) {
            "3" -> activity.selectedAdmins
            "5" -> activity.selectedEditors
            else -> activity.selectedMembers
        }

    private fun isSelectable(item: QuanMembersItem): Boolean = when {
        item.join_status == "4" -> false
        activity.quanItem?.join_status == "4" -> true
        else -> item.join_status == "2"
    }

    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        val binding = ItemMaterialQuanMemberBinding.bind(holder.itemView)
        ImageLoader.loadAvatar(activity, item.avatar_url, binding.ivImg)
        binding.tvTitle.text = item.nickname
        binding.tvChuangShiRen.visibility = if (item.join_status == "4") View.VISIBLE else View.GONE
        binding.tvSubtitle.text = when (item.join_status) {
            "3" -> "管理员"
            "5" -> "小编"
            else -> ""
        }
        binding.tvSubtitle.visibility = if (binding.tvSubtitle.text.isEmpty()) View.GONE else View.VISIBLE
        binding.tvCount.visibility = View.GONE

        val selectable = activity.editMode && isSelectable(item)
        binding.cbChose.visibility = if (selectable) View.VISIBLE else View.GONE
        binding.cbChose.isChecked = selectable && selectionOf(item).containsKey(item)
        holder.itemView.setDebouncedClickListener {
            val pos = holder.bindingAdapterPosition
            val current = items.getOrNull(pos) ?: return@setDebouncedClickListener
            if (!activity.editMode || !isSelectable(current)) return@setDebouncedClickListener
            val selection = selectionOf(current)
            if (selection.containsKey(current)) {
                selection.remove(current)
            } else {
                selection[current] = pos
            }
            activity.updateSelectionButtons()
            notifyItemChanged(pos)
        }
    }
}
