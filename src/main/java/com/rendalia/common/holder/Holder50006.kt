/*
 * Binds a HolderBean50006 into the list cell for type 50006 and does all of its work in bindData.
 * A bind wires a debounced click that navigates with the bean's redirect data, loads the product
 * image and fills the price, coupon, title and shop views. It also copies the bean's checked state
 * into the checkbox. Checkbox changes are written back into the bean and reported to
 * viewHolderActionListener as action "check", so the owner can track selection across recycled
 * cells. A null bean leaves every view as the previous bind set it.
 */
package com.rendalia.common.holder

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import app.clipboard2.ImageLoader
import app.res.AppResources
import com.rendalia.common.data.item.HolderBean50006
import com.rendalia.common.databinding.Item50006Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

@CellType(50006)
class Holder50006(
    parentView: ViewGroup
) : BaseViewHolder<HolderBean50006>(parentView, AppResources.Layout2.item_50006) {
    val viewBinding = Item50006Binding.bind(itemView)

    override fun bindData(bean: HolderBean50006?) {
        bean?.run {
            itemView.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            }

            ImageLoader.loadSized(
                itemView.context, goods_img_url, viewBinding.shapeImage, 400
            )
            // The sales count is hidden when it is null or empty; otherwise it is shown with the
            // value inserted into the format pattern.
            if (sales_num.isNullOrEmpty()) {
                viewBinding.countText.visibility = View.GONE
            } else {
                viewBinding.countText.visibility = View.VISIBLE
                viewBinding.countText.text = String.format("已售%s", sales_num)
            }
            viewBinding.timeText.text = time
            viewBinding.priceOriginText.text = "￥${price}"
            // Assigning flags replaces every existing paint flag, leaving only strike-through and
            // anti-aliasing, so the original price is drawn crossed out.
            viewBinding.priceOriginText.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            viewBinding.priceText.text = after_coupon_price
            viewBinding.fanQuanView.setValue(
                has_coupon,
                coupon_type,
                pre_commission,
                coupon_discount,
            )
            viewBinding.tagTextView.setTitleWithImg(
                goods_type_icon_url, goods_title, 14.dpToPxInt(), 10
            )
            // The shop text and its icon are shown or hidden together, and both branches set
            // visibility so a recycled cell never keeps the previous item's shop.
            if (shop_name.isNullOrEmpty()) {
                viewBinding.dianText.visibility = View.GONE
                viewBinding.dianImage.visibility = View.GONE
            } else {
                viewBinding.dianText.visibility = View.VISIBLE
                viewBinding.dianImage.visibility = View.VISIBLE
                viewBinding.dianText.text = bean.shop_name
            }

            // The old listener is removed first because setting isChecked on a recycled cell would
            // otherwise fire the previous bean's listener, change that bean's isChecked and report
            // a spurious "check" action.
            viewBinding.checkBox.setOnCheckedChangeListener(null)
            viewBinding.checkBox.isChecked = isChecked
            // The lambda's isChecked parameter shadows the bean property, which is why the bean is
            // written through bean.isChecked.
            viewBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                bean.isChecked = isChecked
                viewHolderActionListener?.onViewHolderAction(
                    "check",
                    50006,
                    bean,
                    buttonView
                )
            }
        }
    }
}
