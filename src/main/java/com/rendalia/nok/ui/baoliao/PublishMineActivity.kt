/*
 * Builds a three-page ViewPager2 of PublishMineFragment with a MagicIndicator title bar above it.
 * initView reads the redirect's link_val and turns tab_value and sub_tab_value into zero-based
 * indices. It creates one fragment per entry of tabs and passes the requested sub-tab only to the
 * chosen page. Titles change pages by click, the indicator is bound to the pager, and the pager
 * opens on the chosen page without animation.
 */
package com.rendalia.nok.ui.baoliao

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityPublishMineBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 我的发布: one PublishMineFragment per publish type, in the order of the publish sheet. The
 * redirect's tab_value picks the type and sub_tab_value the status tab, both counted from 1.
 */
@Route(path = "/app/publish_mine")
class PublishMineActivity : BaseActivity() {
    private lateinit var binding: ActivityPublishMineBinding
    /**
     * Titles in page order. A position here is the type index passed to newInstance, and the
     * array's size bounds tabIndex and the navigator's count.
     */
    private val tabs = arrayOf("爆料", "验货实拍", "商品线报")

    override fun getPageName(): String = "我的发布"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        initView()
    }

    override fun initView() {
        val linkVal = (intent.getSerializableExtra("redirect_data") as? RedirectData)?.link_val
        // A missing or non-numeric tab_value counts as 1, giving index 0. For example, "3" gives
        // 2, "7" gives 6 and is clamped to 2, and "0" gives -1 and is clamped to 0.
        val tabIndex = ((linkVal?.get("tab_value")?.toString()?.toIntOrNull() ?: 1) - 1)
            .coerceIn(0, tabs.size - 1)
        // Only the lower bound is applied here: a missing value or "0" gives 0, while "4" gives 3
        // and is passed on unchanged.
        val subTabIndex = ((linkVal?.get("sub_tab_value")?.toString()?.toIntOrNull() ?: 1) - 1)
            .coerceAtLeast(0)
        binding.banner.visibility = View.GONE
        binding.tvCount.visibility = View.GONE

        val fragments = tabs.indices.map {
            // Pages other than the chosen one start on their first status tab.
            PublishMineFragment.newInstance(it, if (it == tabIndex) subTabIndex else 0)
        }
        binding.indicator.navigator = CommonNavigator(this).apply {
            // Adjust mode spreads the three titles over the indicator's width instead of letting
            // them scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabs.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = object : SimplePagerTitleView(context) {
                        // Bold marks the selected title; onDeselected restores the normal face
                        // when another page is selected.
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.DEFAULT_BOLD
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.DEFAULT
                        }
                    }
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    titleView.text = tabs[index]
                    titleView.selectedColor = Color.parseColor("#171717")
                    titleView.normalColor = Color.parseColor("#656565")
                    // Clicking a title is the only way to change page, because swiping is turned
                    // off below.
                    titleView.setDebouncedClickListener {
                        binding.viewPager2.currentItem = index
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // A 12dp by 3dp line with 1dp rounding. MODE_EXACTLY keeps that width
                        // under every title, whatever the text length.
                        lineHeight = dpToPx(3f)
                        lineWidth = dpToPx(12f)
                        roundRadius = dpToPx(1f)
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(Color.parseColor("#7749FF"))
                    }
                }
            }
        }
        // Inner pages swipe between status tabs, so the type pages only change through the titles.
        binding.viewPager2.isUserInputEnabled = false
        // The limit equals the page count, so all three pages are kept beside the current one
        // instead of being recreated when the type changes.
        binding.viewPager2.offscreenPageLimit = tabs.size
        binding.viewPager2.adapter = NormalFragmentAdapter(fragments.toTypedArray(), this)
        binding.viewPager2.bindIndicatorToViewPager(binding.indicator)
        // Jumps without smooth scrolling, so the chosen page shows at once instead of sliding past
        // the others.
        binding.viewPager2.setCurrentItem(tabIndex, false)
    }
}
