/*
 * Shows a multi-page icon grid in a ViewPager2, with one page per entry of the bean's child_rows
 * and an indicator that follows the scroll. The pager's height is set per page from that page's
 * row count. While swiping, the height is interpolated between the current page and the next, so
 * the card resizes smoothly. Page heights are cached in heightCache, which bindData clears before
 * using new data.
 */
package com.rendalia.common.holder.h1002

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean1002
import com.rendalia.common.databinding.Item1002Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.dpToPxInt
import app.res.AppResources
import app.clipboard2.ImageLoader
import kotlin.math.ceil

/**
 * 1002 九宫格 - 支持多页左右滑动，带指示器
 */
@CellType(1002)
class Holder1002(
    parentView: ViewGroup,
) : BaseViewHolder<HolderBean1002>(parentView, AppResources.Layout2.item_1002) {
    private val contentAdapter = ContentAdapter(AppResources.Layout2.fragment_hone_page_g_tab)
    /**
     * Read by computeRowHeight; it stays null until the first non-empty bind.
     */
    private var currentBean: HolderBean1002? = null
    private val binding = Item1002Binding.bind(itemView)

    /**
     * Maps page index to height in px; a stored 0 is treated as not cached.
     */
    private val heightCache = SparseIntArray()

    init {
        binding.viewPager.disableOverScroll()
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = contentAdapter
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    binding.indicator.setLocation(position, positionOffset)

                    try {
                        // 1. 计算当前页和下一页的高度 (px)
                        val h1 = computeRowHeight(position)
                        // On the last page there is no following entry, so this lookup throws and
                        // the catch leaves the height unchanged.
                        val h2 = computeRowHeight(position + 1)

                        // 2. 线性插值计算平滑过渡高度
                        val transHeight = (h1 * (1 - positionOffset) + h2 * positionOffset).toInt()
                        val layoutParams = binding.viewPager.layoutParams
                        layoutParams.height = transHeight
                        binding.viewPager.layoutParams = layoutParams
                    } catch (_: Exception) {
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                }
            },
        )
    }

    override fun bindData(bean: HolderBean1002?) {
        // A null or empty bean returns before any state changes, so the previous content stays
        // shown.
        if (bean?.child_rows.isNullOrEmpty()) return
        currentBean = bean
        // Cleared before sizing page 0, so heights from the previous bean are not reused.
        heightCache.clear()
        binding.indicator.setPageCount(bean!!.child_rows.size)
        contentAdapter.setData(bean.child_rows)
        binding.viewPager.setCurrentItem(0, false)
        val layoutParams = binding.viewPager.layoutParams
        layoutParams.height = computeRowHeight(0)
        binding.viewPager.layoutParams = layoutParams
        // Only one of the two views keeps a background: either the loaded image on root or the
        // drawable resource on root1002.
        if (TextUtils.isEmpty(bean.background_image)) {
            binding.root1002.setBackgroundResource(AppResources.Drawable2.rectangle_solffffff_rad6)
            binding.root.background = null
        } else {
            ImageLoader.loadBackground(itemView.context, bean.background_image, binding.root)
            binding.root1002.background = null
        }
    }

    /**
     * 计算特定页所需的高度 (px)
     * 公式：行数(每行 5 个) * 每行高度(64dp)，结果按页缓存
     */
    private fun computeRowHeight(pos: Int): Int {
        val all = currentBean?.child_rows
        if (all.isNullOrEmpty()) return 0
        val gap = 64.dpToPxInt()
        // Example: a page with 7 items needs ceil(7 / 5.0) = 2 rows, giving 2 × 64dp in px. A page
        // with no items gives 0 and is recomputed on every call.
        return heightCache.get(pos).takeIf { it != 0 } ?: (
            all[pos]
                .child_rows
                .size
            / 5.0
            ).let { ceil(it).times(gap).toInt() }.also { heightCache.put(pos, it) }
    }
}
