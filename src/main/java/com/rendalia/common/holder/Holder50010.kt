/*
 * Binds a HolderBean50010 user ranking row for cell type 50010. It shows an avatar with an
 * optional frame from the medal data, an upper-cased group title, two flag-driven views, the name,
 * join date, unit, score and a position number. It then delegates to bindMedalIcons, which fills
 * up to three medal image slots. A click on the medal strip reports "medalClick" with the bean's
 * id.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.res.AppResources
import com.rendalia.common.data.MedalData
import com.rendalia.common.data.item.HolderBean50010
import com.rendalia.common.databinding.Item50010Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener

@CellType(50010)
class Holder50010(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean50010>(parentView, AppResources.Layout2.item_50010) {
    val viewBinding = Item50010Binding.bind(itemView)

    override fun bindData(bean: HolderBean50010?) {
        bean?.run {
            viewBinding.ivAvatar.setImages(avatar, medal?.display_avatar_frame)
            viewBinding.tvGroupTitle.text = group_title.uppercase()
            // Only the exact string "1" counts as set; any other value, including null, hides
            // tvFirst or disables tvShou.
            viewBinding.tvFirst.visibility = if (isOrder == "1") View.VISIBLE else View.GONE
            viewBinding.tvShou.isEnabled = isAuth == "1"
            viewBinding.tvUserName.text = nickname
            viewBinding.tvReg.text = "注册时间：${join_data}"
            viewBinding.tv1.text = unit_name
            viewBinding.tvScore.text = "${score}"
            // The shown number is the adapter position plus the bean's position, e.g. adapter
            // position 2 with position 10 shows 12.
            viewBinding.tvPos.text = "${bindingAdapterPosition + position}"

            bindMedalIcons(medal, id)
        }
    }

    fun bindMedalIcons(data: MedalData?, id: String?) {
        // The strip is shown whenever the list is non-empty, even if every entry is blank and no
        // icon ends up visible.
        viewBinding.medalIcons.isVisible = !data?.display_medal_icons.isNullOrEmpty()
        // Null and blank entries are dropped before the first three are taken, e.g. ["", a, b, c,
        // d] gives [a, b, c].
        val icons = data?.display_medal_icons.orEmpty()
            .filter { !it.isNullOrBlank() }
            .take(3) // 只展示前3个勋章

        val medalIcons = listOf(
            viewBinding.ivMedalFirst,
            viewBinding.ivMedalSecond,
            viewBinding.ivMedalThird
        )
        // Each slot takes the icon at its index. Empty slots are hidden and their Glide request is
        // cleared, so a recycled view cannot show the previous row's medal or receive a late load
        // from it.
        medalIcons.forEachIndexed { index, imageView ->
            val url = icons.getOrNull(index)
            imageView.isVisible = url != null
            if (url == null) {
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
            } else {
                // 尝试加载第i个勋章图标，处理加载失败情况
                Glide.with(imageView)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .placeholder(AppResources.Drawable2.icon_default_square)
                            .error(AppResources.Drawable2.icon_default_square)
                    )
                    .into(imageView)
            }
        }
        viewBinding.medalIcons.setDebouncedClickListener {
            // A null id is sent as an empty string.
            viewHolderActionListener?.onViewHolderAction("medalClick", 50010, id ?: "", it)
        }
    }

}
