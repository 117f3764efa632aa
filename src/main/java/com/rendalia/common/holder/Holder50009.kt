/*
 * Binds a HolderBean50009 ranked product row for cell type 50009. Each row shows an image, title,
 * two counts and a commission value. Its rank is either a badge image or a number taken from the
 * row's layout position. A debounced click navigates with the bean's redirect data.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.andy.wang.multitype_annotations.CellType
import app.clipboard2.ImageLoader
import app.res.AppResources
import com.rendalia.common.data.item.HolderBean50009
import com.rendalia.common.databinding.Item50009Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

@CellType(50009)
class Holder50009(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean50009>(parentView, AppResources.Layout2.item_50009) {
    val viewBinding = Item50009Binding.bind(itemView)

    override fun bindData(bean: HolderBean50009?) {
        bean?.run {
            // Only the row at layout position 0 hides its divider, so the first row has none.
            viewBinding.vDivider.isGone = layoutPosition == 0
            ImageLoader.load(
                itemView.context, goods_img_url, viewBinding.iv
            )
            viewBinding.tvTitle.text = title
            viewBinding.tv2.text = order_count_total
            viewBinding.tv4.text = order_count
            // Only yb_commission and the fixed label vary here; the first, second and fourth
            // arguments are constants.
            viewBinding.fanQuanView.setValue(
                "0",
                "",
                yb_commission,
                "",
                "有效收益",
            )

            // Without a rank image the 1-based position is shown instead, e.g. layout position 2
            // shows "3". The position is read at bind time, so it reflects where the row sits when
            // bound.
            if (rank_url.isNullOrEmpty()) {
                viewBinding.ivTag.visibility = View.GONE
                viewBinding.tvRange.text = (layoutPosition + 1).toString()
                viewBinding.tvRange.visibility = View.VISIBLE
            } else {
                viewBinding.ivTag.visibility = View.VISIBLE
                viewBinding.tvRange.visibility = View.GONE
                ImageLoader.load(
                    itemView.context, rank_url, viewBinding.ivTag
                )
            }

            viewBinding.root.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            }
        }
    }
}
