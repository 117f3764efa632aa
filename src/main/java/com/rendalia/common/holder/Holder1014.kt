/*
 * Binds a cell with up to three top images and a row of three bottom images. Tapping any image
 * opens its redirect target and reports an ad-click event. bindData reads the first three entries
 * of child_rows_top and of child_rows_bottom. trackAdClick labels each event by whether the entry
 * came from the top or the bottom group. On every bind, including a null bean, each slot is set to
 * VISIBLE or GONE, so a reused holder keeps no slot from an earlier item.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1014
import com.rendalia.common.data.item.HolderBean1014Child
import com.rendalia.common.databinding.Item1014Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.setDebouncedClickListener
import navigation.RedirectNavigator
import org.json.JSONObject
import com.rendalia.nok.R
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader

@CellType(1014)
class Holder1014(parentView: ViewGroup) :
    BaseViewHolder<HolderBean1014>(parentView, R.layout.item_1014) {
    val binding = Item1014Binding.bind(itemView)

    override fun bindData(bean: HolderBean1014?) {
        //取出顶部图
        val topData = bean?.child_rows_top?.getOrNull(0)
        // The first top image is shown only when both width and height are non-empty. A missing
        // size hides it even if it has an icon_url.
        if (!topData?.width.isNullOrEmpty() && !topData?.height.isNullOrEmpty()) {
            binding.ivTop.visibility = View.VISIBLE
            val layoutParams = binding.ivTop.layoutParams as ConstraintLayout.LayoutParams
            // Width and height form a ConstraintLayout ratio, e.g. "750" and "300" give "750:300",
            // so the height follows the width at that ratio.
            layoutParams.dimensionRatio = "${topData?.width}:${topData?.height}"
            //需要依据宽高重设binding.ivTop.layoutParams

            ImageLoader.load(itemView.context, topData?.icon_url, binding.ivTop)

            // Each bind replaces the listener, so a tap uses this bean's entry; true marks it as a
            // top-image click.
            binding.ivTop.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, topData?.redirect_data)
                trackAdClick(topData, true)
            }
        } else {
            binding.ivTop.visibility = View.GONE
        }


        //取出顶部图
        val top2Data = bean?.child_rows_top?.getOrNull(1)
        // The second and third top images need only an entry at that index. No size is checked and
        // no ratio is set for them.
        if (top2Data == null) {
            binding.ivTop2.visibility = View.GONE
        } else {
            binding.ivTop2.visibility = View.VISIBLE
            ImageLoader.load(itemView.context, top2Data?.icon_url, binding.ivTop2)

            binding.ivTop2.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, top2Data?.redirect_data)
                trackAdClick(top2Data, true)
            }
        }

        //取出顶部图
        val top3Data = bean?.child_rows_top?.getOrNull(2)
        if (top3Data == null) {
            binding.ivTop3.visibility = View.GONE
        } else {
            binding.ivTop3.visibility = View.VISIBLE
            ImageLoader.load(itemView.context, top3Data?.icon_url, binding.ivTop3)

            binding.ivTop3.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, top3Data?.redirect_data)
                trackAdClick(top3Data, true)
            }
        }

        // Applies the dimensionRatio set above, since changing a LayoutParams field alone does not
        // start a new layout pass.
        binding.ivTop.requestLayout()

        //底部分导航
        val rows_bottom_size = bean?.child_rows_bottom?.size ?: 0
        // The bottom row is all or nothing. With two entries all three slots are hidden, and
        // entries after the third are ignored.
        if (rows_bottom_size > 2) {
            binding.iv1.visibility = View.VISIBLE
            val it1 = bean?.child_rows_bottom?.getOrNull(0)
            ImageLoader.load(itemView.context, it1?.icon_url, binding.iv1)

            binding.iv1.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, it1?.redirect_data)
                trackAdClick(it1, false)
            }

            binding.iv2.visibility = View.VISIBLE
            val it2 = bean?.child_rows_bottom?.getOrNull(1)
            ImageLoader.load(itemView.context, it2?.icon_url, binding.iv2)

            binding.iv2.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, it2?.redirect_data)
                trackAdClick(it2, false)
            }

            binding.iv3.visibility = View.VISIBLE
            val it3 = bean?.child_rows_bottom?.getOrNull(2)
            ImageLoader.load(itemView.context, it3?.icon_url, binding.iv3)

            binding.iv3.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, it3?.redirect_data)
                trackAdClick(it3, false)
            }
        } else {
            binding.iv1.visibility = View.GONE
            binding.iv2.visibility = View.GONE
            binding.iv3.visibility = View.GONE
        }
    }


    /**
     * Sends an "AdClick" event whose biz field is one of two fixed labels chosen by isBanner. A
     * null id or name leaves that key out. Exceptions are caught and dropped, and callers navigate
     * first, so tracking cannot stop the redirect.
     */
    fun trackAdClick(data: HolderBean1014Child?, isBanner: Boolean) {
        try {
            val sensorsProperties = JSONObject().apply {
                put("biz", if (isBanner) "小会场头图" else "小会场导航")
                put("item_id", data?.id)
                put("name", data?.name)
            }
            EventTracker.trackSensorsEvent("AdClick", sensorsProperties)
        } catch (e: Exception) {
        }
    }
}
