/*
 * Restyles one tab title as the navigator selects or deselects it. When selected, the title and
 * subtitle turn #7449FF, the title grows to 16 dip and the indicator becomes visible. When
 * deselected, the title returns to 14 dip, takes the grey colours that TitleNavigatorAdapter
 * starts with, and the indicator is hidden.
 */
package com.rendalia.nok.ui.home.fragment

import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.nok.databinding.ItemHomePageCommodityTitleBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class TitleChangeListener(
    private val binding: ItemHomePageCommodityTitleBinding,
) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, count: Int) {
        val c = "#7449FF".parseColorOrDefault()
        binding.title.setTextColor(c)
        binding.title.setTextSize(COMPLEX_UNIT_DIP, 16f)
        binding.subTitle.setTextColor(c)
        binding.indicator.visibility = View.VISIBLE
    }

    override fun onDeselected(index: Int, count: Int) {
        binding.title.setTextSize(COMPLEX_UNIT_DIP, 14f)
        binding.title.setTextColor("#333333".parseColorOrDefault())
        binding.subTitle.setTextColor("#999999".parseColorOrDefault())
        // INVISIBLE still reserves the indicator's space, so the title does not shift when
        // selection changes.
        binding.indicator.visibility = View.INVISIBLE
    }

    /**
     * Scroll progress is ignored; the style switches only on select and deselect.
     */
    override fun onLeave(index: Int, count: Int, leavePercent: Float, leftToRight: Boolean) = Unit

    override fun onEnter(index: Int, count: Int, enterPercent: Float, leftToRight: Boolean) = Unit
}
