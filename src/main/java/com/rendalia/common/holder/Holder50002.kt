/*
 * Binds a member row: avatar, upper-cased group title, flag-driven badges, display name, join date
 * and four value/name stat pairs. Taps on the invitation label, the remark icon and the whole row
 * are not handled here. They are reported through viewHolderActionListener with an action string,
 * the type 50002, the bean and itemView. setRemark lets whoever handles the remark action update
 * the shown name without a rebind.
 */
package com.rendalia.common.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.clipboard2.ImageLoader
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.databinding.Item50002Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import java.util.Locale

@CellType(50002)
class Holder50002(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50002>(parentView, R.layout.item_50002) {

    private val binding = Item50002Binding.bind(itemView)

    private fun onInviteClick(bean: HolderBean50002, view: View) {
        // Action strings tell the listener which tap occurred; with no listener set, the tap does
        // nothing.
        viewHolderActionListener?.onViewHolderAction("邀请明细", 50002, bean, itemView)
    }

    private fun onRemarkClick(bean: HolderBean50002, view: View) {
        // The remark action also passes bindingAdapterPosition as a string, e.g. "3" for the
        // fourth item, so the receiver can find this row.
        viewHolderActionListener?.onViewHolderAction(
            "修改备注",
            50002,
            bean,
            itemView,
            bindingAdapterPosition.toString()
        )
    }

    private fun onMemberClick(bean: HolderBean50002, view: View) {
        viewHolderActionListener?.onViewHolderAction("成员详情", 50002, bean, itemView)
    }

    override fun bindData(bean: HolderBean50002?) {
        bean ?: return
        ImageLoader.loadImage(itemView.context, bean.avatar, binding.ivAvatar)
        // Locale.ROOT keeps the upper-casing the same whatever the device language.
        binding.tvGroupTitle.text = bean.group_title.uppercase(Locale.ROOT)

        // Each flag counts as set only when it equals "1"; any other value, or null, clears it.
        binding.tvFirst.isVisible = bean.isOrder == "1"
        // The authorisation flag enables or disables tvShou instead of hiding it.
        binding.tvShou.isEnabled = bean.isAuth == "1"
        binding.tvInvitation.isVisible = TextUtils.equals(bean.isInvitationlist, "1")
        // Listeners are attached even while their views are hidden, and each bind replaces them
        // with ones that capture the new bean.
        binding.tvInvitation.setDebouncedClickListener { onInviteClick(bean, it) }
        binding.ivRemark.isVisible = bean.isRemark == "1"
        binding.ivRemark.setDebouncedClickListener { onRemarkClick(bean, it) }

        // A non-empty remark takes precedence; a null or empty remark falls back to the nickname.
        binding.tvUserName.text = if (!TextUtils.isEmpty(bean.remark)) {
            bean.remark
        } else {
            bean.nickname
        }
        binding.tvReg.text = "注册时间：${bean.join_data}"

        // The labels are filled only when there are at least four rows. Extra rows are ignored.
        // With fewer rows the labels are cleared.
        if (bean.child_rows.size >= 4) {
            binding.tv1.text = bean.child_rows[0].value
            binding.tv11.text = bean.child_rows[0].name

            binding.tv2.text = bean.child_rows[1].value
            binding.tv22.text = bean.child_rows[1].name

            binding.tv3.text = bean.child_rows[2].value
            binding.tv33.text = bean.child_rows[2].name

            binding.tv4.text = bean.child_rows[3].value
            binding.tv44.text = bean.child_rows[3].name
        } else {
            binding.tv1.text = ""
            binding.tv11.text = ""
            binding.tv2.text = ""
            binding.tv22.text = ""
            binding.tv3.text = ""
            binding.tv33.text = ""
            binding.tv4.text = ""
            binding.tv44.text = ""
        }

        // A tap anywhere else on the row reports the member-detail action.
        itemView.setDebouncedClickListener { onMemberClick(bean, it) }
    }

    /**
     * Changes only the shown text, not the bean's remark, so a later bind shows whatever the bean
     * holds.
     */
    fun setRemark(remark: String) {
        binding.tvUserName.text = remark
    }
}
