/*
 * Binds a selectable product item with tags, prefix mark, image, tagged title, shop, time and
 * commission, plus a disabled overlay and a checkbox. When is_disable is "1", the overlay shows
 * and the price takes one color. The checkbox keeps its state in bean.isChecked and reports a
 * "check" action with cell type 60002 to viewHolderActionListener.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import app.clipboard2.ImageLoader
import navigation.RedirectNavigator
import app.res.AppResources
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean60002
import com.rendalia.common.databinding.Item60002Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault

@CellType(60002)
class Holder60002(parentView: ViewGroup) : BaseViewHolder<HolderBean60002>(parentView, AppResources.Layout2.item_60002) {

    private val binding: Item60002Binding = Item60002Binding.bind(itemView)

    override fun bindData(bean: HolderBean60002?) {
        // A null bean returns before any view is touched, so the reused view keeps its previous
        // content and listeners.
        if (bean == null)return

        if (bean.is_disable=="1"){
            binding.ivDisable.visibility=View.VISIBLE
            binding.priceText.setTextColor("#818181".parseColorOrDefault())
        }else{
            binding.ivDisable.visibility=View.GONE
            binding.priceText.setTextColor("#EB4136".parseColorOrDefault())
        }

        // Detaching the old listener first keeps the isChecked assignment from firing a listener
        // that still holds the previously bound bean.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked=bean.isChecked
        binding.checkBox.setOnCheckedChangeListener { view, checked ->
            bean.isChecked=checked
            viewHolderActionListener?.onViewHolderAction(
                "check",
                60002,
                bean,
                view
            )
        }

        if (bean.tag_list.isEmpty()) {
            binding.tagContainer.visibility = View.GONE
        } else {
            binding.tagContainer.visibility = View.VISIBLE
            binding.tagContainer.setTags(bean.tag_list)
        }

        binding.tvMark.text = bean.prefix
        binding.groupMark.visibility = if (bean.prefix.isNotEmpty()) View.VISIBLE else View.GONE
        ImageLoader.load(itemView.context, bean.image_url, binding.ivContent)

        binding.tvTitle.setContentAndTag(bean.title, bean.notice_time_text)
        binding.priceText.text = bean.sub_title
        binding.tvShop.text = bean.qudao
        binding.tvTime.text = bean.online_time
        binding.tvFan.text = bean.pre_commission
        // A tap only navigates; an action goes to viewHolderActionListener only when the checkbox
        // changes.
        itemView.setDebouncedClickListener {
            RedirectNavigator.navigate(itemView.context, bean.redirect_data)
        }
    }
}
