/*
 * Binds one order-commission row by filling its text views from a HolderBean50012, using empty
 * text for null fields, and wiring two debounced clicks. The copy button puts order_id on the
 * clipboard and shows a toast, and a tap on the row hands redirect_data to RedirectNavigator.
 */
package com.rendalia.common.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50012
import com.rendalia.common.databinding.Item50012Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.ClipboardHelper
import app.clipboard2.ToastUtil
import navigation.RedirectNavigator
import com.rendalia.nok.R

@CellType(50012)
class Holder50012(parentView: ViewGroup) :
    BaseViewHolder<HolderBean50012>(parentView, R.layout.item_50012) {
    /**
     * The binding is bound once to the inflated itemView, and every later bindData on this
     * recycled holder reuses it.
     */
    private val binding = Item50012Binding.bind(itemView)

    override fun bindData(data: HolderBean50012?) {
        data ?: return
        binding.apply {
            tvTitle.text = data.order_view_time.orEmpty() // 禁止显示null
            // Only an is_jxz of exactly "1" picks the 惊喜值 suffix; any other value, null included,
            // gives the yuan form, so a view_commission of "3.5" shows "+￥3.5".
            tvMoney.text = if (data.is_jxz == "1") {
                "+${data.view_commission.orEmpty()}惊喜值"
            } else {
                "+￥${data.view_commission.orEmpty()}"
            }
            tvRelation.text = data.relation_title.orEmpty()
            tvName.text = data.goods_title.orEmpty()

            tv1.text = "创建：${data.order_create_at.orEmpty()}"
            // The settlement line is hidden when order_finish_at is null or empty, but its text is
            // still set on every bind.
            tv2.isVisible = !data.order_finish_at.isNullOrEmpty()
            tv2.text = "结算：${data.order_finish_at.orEmpty()}"
            tv3.text = "￥${data.order_price.orEmpty()}"
            tv4.text = "订单号 ${data.order_id.orEmpty()}"

            // Both listeners are replaced on each bind, so a recycled row copies and opens the
            // data of its current bean.
            setDebouncedClickListener(tvCopy) {
                ClipboardHelper.copyToClipboard(
                    itemView.context,
                    data.order_id
                )
                ToastUtil.show("复制成功")
            }
            setDebouncedClickListener(itemView) {
                RedirectNavigator.navigate(itemView.context, data.redirect_data)
            }
        }
    }
}
