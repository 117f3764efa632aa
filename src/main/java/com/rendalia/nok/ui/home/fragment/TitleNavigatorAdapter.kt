/*
 * Builds the tab strip for a MagicIndicator CommonNavigator, with one CommonPagerTitleView per
 * HomeSubTabInfo. Each view inflates a title and subtitle layout in the unselected style. It gets
 * a TitleChangeListener that restyles it when selection changes. A click moves the fragment's
 * viewPagerBottom to that index, then reports the click to Sensors analytics. getIndicator returns
 * null, so the navigator draws no shared indicator; each title's own indicator view shows
 * selection instead.
 */
package com.rendalia.nok.ui.home.fragment

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.data.item.HomeSubTabInfo
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ItemHomePageCommodityTitleBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

internal class TitleNavigatorAdapter(
    private val tabs: List<HomeSubTabInfo>,
    private val fragment: HomeFirstFragment,
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // Inflated without a parent; setContentView then places it in the title view.
        val binding = ItemHomePageCommodityTitleBinding.inflate(LayoutInflater.from(context))
        titleView.setContentView(binding.root)
        // getOrNull turns an index past the end into empty title and subtitle text instead of an
        // exception.
        val info = tabs.getOrNull(index)
        binding.title.text = info?.name ?: ""
        // These sizes and colours must match TitleChangeListener.onDeselected, or a title would
        // look different before and after its first deselection.
        binding.title.setTextSize(COMPLEX_UNIT_DIP, 14f)
        binding.title.setTextColor("#333333".parseColorOrDefault())
        binding.subTitle.text = info?.sub_name ?: ""
        binding.subTitle.setTextSize(COMPLEX_UNIT_DIP, 9f)
        binding.subTitle.setTextColor("#999999".parseColorOrDefault())

        titleView.setOnPagerTitleChangeListener(TitleChangeListener(binding))
        titleView.setDebouncedClickListener {
            // Tapping a title moves viewPagerBottom to that page. It does not restyle the titles
            // itself.
            fragment.binding.viewPagerBottom.setCurrentItem(index)
            // Tracking runs after the page switch and receives the clicked title view.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return titleView
    }

    /**
     * Returning null leaves the navigator with no separate indicator drawable.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
