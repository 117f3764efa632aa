/*
 * Binds a flash-sale goods card with images, title, prices, a highlighted sold count, a coupon
 * view, and a bar whose width shows how much stock is left. bindData parses the sold and total
 * counts into the holder's fields. It then posts updateProgressWidth, which reads those fields
 * after layout. A status of "1" marks a sale that has not started yet: the state icon is shown,
 * and the go button shows a toast instead of navigating.
 */
package com.rendalia.common.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.nok.R
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.data.item.HolderBean10012
import com.rendalia.common.databinding.Item10012Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator

@CellType(10012)
class Holder10012(parentView: ViewGroup) : BaseViewHolder<HolderBean10012>(parentView, R.layout.item_10012) {
    private val binding = Item10012Binding.bind(itemView)

    /**
     * These counts are written by bindData and read later by the posted updateProgressWidth, so
     * they always reflect the most recent bind.
     */
    private var total:Int = 0
    private var soldCount:Int = 0
    private var leftCount = 0

    override fun bindData(bean: HolderBean10012?) {
        bean?.apply {
            ImageLoader.loadImage(itemView.context, bean.goods_img_url, binding.ivAvatar)
            ImageLoader.loadImage(itemView.context, goods_type_icon_url, binding.ivType)
            binding.ivSeckillState.isVisible = sec_kill_status == "1"
            // An empty count string is treated as 0 rather than parsed.
            soldCount = if(bean.sec_kill_sold_num.isEmpty()) 0 else bean.sec_kill_sold_num.toInt()
            total = if(bean.sec_kill_num.isEmpty()) 0 else bean.sec_kill_num.toInt()
            leftCount = total-soldCount
            // The bar is shown only when stock is left and the total is positive, which also keeps
            // the division in updateProgressWidth away from a zero total.
            if(leftCount>0 && total>0){
                binding.progressImage.isVisible = true
                // Posting delays the width calculation until bgProgress has been laid out and
                // reports a real width.
                binding.bgProgress.post {
                    updateProgressWidth(this@Holder10012)
                }
            }else binding.progressImage.isVisible = false
            Log.e("限时抢购","total : $total  current: $soldCount left: $leftCount")
            // 标题
            binding.tvTitle.text = goods_title
            // 价格
            binding.tvPrice.text = after_coupon_price
            // 原价
            binding.tvOriginPrice.text = ("\uFFE5" + price)
            // 售卖数量
            val saleCount = "已抢" + sec_kill_sold_num + "件"
            val ssb = SpannableString(saleCount)
            val colorSpan = ForegroundColorSpan("#F51106".parseColorOrDefault())
            // Colours only the number between the two-character prefix and the one-character
            // suffix; for example, sold "35" gives "已抢35件", and span 2..4 covers "35".
            ssb.setSpan(colorSpan, 2, saleCount.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvSale.text = ssb
            // 返券
            binding.fqView.setValue(
                has_coupon,
                coupon_type,
                pre_commission,
                coupon_discount,
                null,
                YbBaseApplication.getInstance().isLoggedIn()
            )

            binding.tvGo.setDebouncedClickListener {
                // The same status that shows the state icon blocks navigation before the sale
                // starts.
                if (sec_kill_status == "1") {
                    ToastUtil.show("活动即将开始")
                } else {
                    RedirectNavigator.navigate(
                        itemView.context,
                        bean.redirect_data
                    )
                }
            }

        }
    }

    companion object{
        fun updateProgressWidth(holder: Holder10012) {
            try {
                // The width is the track width minus 4dp, scaled by left/total in integer math
                // with the multiplication first; for example, track 300px, 4dp=12px, left 30 and
                // total 100 give 288*30/100 = 86px. Any exception leaves the width unchanged.
                holder.binding.progressImage.layoutParams.width = (holder.binding.bgProgress.width-4.dpToPxInt())*holder.leftCount/holder.total
                holder.binding.progressImage.requestLayout()
            } catch (e: Exception) {

            }
        }
    }

}
