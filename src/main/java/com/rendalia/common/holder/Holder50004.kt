/*
 * Binds one HolderBean50004 order row: avatar, goods image, channel icon, payment details, status,
 * commission, settle or invalid dates, tags and a red packet line. Most views are reused across
 * beans, so every branch sets visibility, colors, paint flags and click listeners explicitly
 * rather than relying on layout defaults. Status "5" switches the row to a greyed, struck-through
 * style. Clicks go to RedirectNavigator for the row. Clicks on the tip or subsidy area open
 * dialogs, and only when the context is an AppCompatActivity. The copy button puts the order id on
 * the clipboard.
 */
package com.rendalia.common.holder

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean50004
import com.rendalia.common.databinding.Item50004Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import navigation.RedirectNavigator
import app.res.AppResources.Drawable2
import app.res.AppResources.Layout2
import ui.button.ButtonInfo

@CellType(50004)
class Holder50004(parentView: ViewGroup) : BaseViewHolder<HolderBean50004>(
    parentView, Layout2.item_50004
) {
    val binding = Item50004Binding.bind(itemView)

    /**
     * Right-aligns the tags once per holder. The cast throws ClassCastException if tagContainer
     * uses any other layout manager.
     */
    init {
        (binding.tagContainer.layoutManager as FlexboxLayoutManager).justifyContent =
            JustifyContent.FLEX_END
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(bean: HolderBean50004?) {
        // A null bean returns before anything is reset, so the row keeps showing whatever it bound
        // last.
        if (bean == null) return

        ImageLoader.load(itemView.context, bean.avatar, binding.userImage, true)
        ImageLoader.load(itemView.context, bean.goods_img_url, binding.ivComImg, true)

        if (bean.qudao_type_icon.isNullOrEmpty()) {
            binding.channelImage.visibility = View.GONE
        } else {
            binding.channelImage.visibility = View.VISIBLE
            ImageLoader.load(itemView.context, bean.qudao_type_icon, binding.channelImage, true)
        }

        binding.tvName.text = bean.nickname

        // Privacy "1" hides the avatar and source text with GONE. The copy button uses INVISIBLE
        // so it keeps its space. In the public case, hide "1" still makes the copy button
        // invisible.
        if ("1" == bean.is_privacy) {
            binding.sourceText.visibility = View.GONE
            binding.copyButton.visibility = View.INVISIBLE
            binding.userImage.visibility = View.GONE
        } else {
            binding.userImage.visibility = View.VISIBLE
            binding.copyButton.visibility = if ("1" == bean.hide) View.INVISIBLE else View.VISIBLE
            binding.sourceText.visibility = View.VISIBLE
            binding.sourceText.text = bean.relation_title
        }

        binding.tvPayTime.text = "付款时间 ${bean.order_pay_at}"
        binding.tvComTitle.setContentAndTag(bean.goods_title, bean.tag)
        binding.tvPrice.text = "￥${bean.order_price}"
        binding.tvOrderNo.text = "单号 ${bean.order_id}"
        binding.orderTypeText.text = bean.status_name

        // Each branch sets both the color and the strike-through bit. Without this, a recycled row
        // would keep the previous bean's invalid or normal look.
        val isInvalid = bean.status == "5"
        if (isInvalid) {
            // 美化失效状态
            binding.buText.setTextColor("#7F7E7E".parseColorOrDefault())
            // `or` adds only the strike-through bit. The normal branch clears it with `and inv()`,
            // and other paint flags stay as they were.
            binding.buText.paint.flags = binding.buText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.buLayout.setBackgroundResource(Drawable2.shape_order_50004_invalid_bg)
            binding.orderTypeText.setTextColor("#999999".parseColorOrDefault())

            // Only the one of jxzText or fanText that is_jxz selects is styled here. That matches
            // which of the two the visibility checks below can show.
            if (bean.is_jxz == "1") {
                binding.tvJxzName.setBackgroundResource(Drawable2.shape_order_50004_jxz_name_invalid_bg)
                binding.jxzText.setTextColor("#333333".parseColorOrDefault())
                binding.jxzText.paint.flags =
                    binding.jxzText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.jxzText.setBackgroundResource(Drawable2.shape_order_50004_jxz_value_invalid_bg)
            } else {
                binding.fanText.setTextColor("#7F7E7E".parseColorOrDefault())
                binding.fanText.paint.flags =
                    binding.fanText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.fanText.setBackgroundResource(Drawable2.shape_order_50004_invalid_bg)
            }
        } else {
            // 恢复正常状态的样式
            binding.buText.setTextColor("#C28955".parseColorOrDefault())
            binding.buText.paint.flags = binding.buText.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.buLayout.setBackgroundResource(Drawable2.shape_order_50004_bu_bg)
            binding.orderTypeText.setTextColor("#c71e17".parseColorOrDefault())

            if (bean.is_jxz == "1") {
                binding.tvJxzName.setBackgroundResource(Drawable2.shape_order_50004_jxz_name_bg)
                binding.jxzText.setTextColor("#FF0117".parseColorOrDefault())
                binding.jxzText.paint.flags =
                    binding.jxzText.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.jxzText.setBackgroundResource(Drawable2.shape_order_50004_jxz_value_bg)
            } else {
                binding.fanText.setTextColor("#761EF6".parseColorOrDefault())
                binding.fanText.paint.flags = binding.fanText.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.fanText.setBackgroundResource(Drawable2.shape_order_50004_fan_bg)
            }
        }

        // This must run after the color branches because it copies buText's final text color into
        // the icon tint.
        binding.ivBu.imageTintList = ColorStateList.valueOf(binding.buText.currentTextColor)
        // For example, is_jxz "1" with commission "2.5" shows llJxzFan and hides fanText. is_jxz
        // "0" does the reverse. A null or empty commission hides both.
        binding.llJxzFan.visibility = if (bean.is_jxz == "1" && !bean.commission.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.fanText.visibility = if (bean.is_jxz != "1" && !bean.commission.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.jxzText.text = bean.commission ?: ""
        // With is_commission_inflation "1" and commission "3" this reads "返+分享膨胀￥3"; otherwise it
        // reads "返￥3". A null commission leaves nothing after ￥.
        binding.fanText.text =
            "返${if (bean.is_commission_inflation == "1") "+分享膨胀" else ""}￥${bean.commission ?: ""}"

        // Status "3" shows only the settle time. Status "5" shows the invalid time and the reason.
        // Every other status hides both, so a recycled row cannot keep stale dates.
        if (bean.status == "3" || bean.status == "5") {
            if (bean.status == "3") {
                binding.deadReasonText.apply { visibility = View.GONE }
                binding.orderDeadText.apply {
                    if (bean.order_finish_at.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = "结算时间 ${bean.order_finish_at}"
                    }
                }
            } else {
                binding.orderDeadText.apply {
                    if (bean.order_invalid_at.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = "失效时间 ${bean.order_invalid_at}"
                    }
                }
                binding.deadReasonText.apply {
                    if (bean.status_title.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = bean.status_title
                    }
                }
            }
        } else {
            binding.orderDeadText.visibility = View.GONE
            binding.deadReasonText.visibility = View.GONE
        }

        // The listener captures this bean, and the next bind replaces it.
        binding.root.setDebouncedClickListener {
            RedirectNavigator.navigate(itemView.context, bean.redirect_data)
        }

        if (bean.tag_title.isNullOrEmpty()) {
            binding.tipText.visibility = View.GONE
        } else {
            binding.tipText.visibility = View.VISIBLE
            binding.tipText.text = bean.tag_title
            // The old listener is dropped and clickability reset first. Without this, a recycled
            // tip would still open the previous bean's dialog when this bean's tag_text is empty.
            binding.tipText.setOnClickListener(null)
            binding.tipText.isClickable = false

            if (!bean.tag_text.isNullOrEmpty()) {
                binding.tipText.setDebouncedClickListener {
                    // Showing the dialog needs a FragmentManager, so clicks do nothing when the
                    // context is not an AppCompatActivity.
                    if (itemView.context is AppCompatActivity) {
                        val dialog = YbConfirmDialog.newInstance()
                        dialog.apply {
                            setContentAlign(Gravity.LEFT)
                            setTitle("提示")
                            setContent(bean.tag_text)
                            setRightButtonInfo(ButtonInfo("确定"))
                        }

                        dialog.show((itemView.context as AppCompatActivity).supportFragmentManager, "tip")
                    }
                }
            }
        }

        binding.copyButton.setDebouncedClickListener {
            ClipboardHelper.copyToClipboard(itemView.context, bean.order_id)
            ToastUtil.show("复制成功")
        }

        binding.buLayout.visibility = if (bean.subsidy_commission.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // This is the same reset as for tipText, so buLayout is clickable only when this bean has
        // subsidy_data.
        binding.buLayout.setOnClickListener(null)
        binding.buLayout.isClickable = false

        if (!bean.subsidy_commission.isNullOrEmpty()) {
            binding.buText.text = "补￥${bean.subsidy_commission}"

            // Subsidy text alone shows the badge, and the detail dialog needs non-empty
            // subsidy_data. Both dialogs in this holder use the fragment tag "tip".
            if (!bean.subsidy_data.isNullOrEmpty()) {
                binding.buLayout.setDebouncedClickListener {
                    if (itemView.context is AppCompatActivity) {
                        val dialog = ProductButieDetailDialog.create(holderBean = bean)
                        dialog.show(
                            (itemView.context as AppCompatActivity).supportFragmentManager, "tip"
                        )
                    }
                }
            }
        }

        binding.tagContainer.setData(bean.tags)

        // A red packet description shows llPacket; otherwise it is hidden.
        if (!bean.redpacket_desc.isNullOrEmpty()) {
            binding.llPacket.visibility = View.VISIBLE
            binding.tvPacket.text = bean.redpacket_desc
        } else {
            binding.llPacket.visibility = View.GONE
        }
    }
}
