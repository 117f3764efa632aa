/*
 * Shows a screen with three tabs, one per entry in pageTitles, each backed by a
 * ProfitReportFragment page in a ViewPager2. onCreate inflates the binding, wires the toolbar's
 * back arrow to finish(), and then calls initViewPager. That method builds a MagicIndicator tab
 * bar whose titles switch the pager on click, and whose indicator follows the pager through a page
 * change callback. The size of the title list sets the tab count, the pager's page count and its
 * offscreen limit, so adding a title adds a page in all three places.
 */
package com.rendalia.nok.ui.profitreport

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.databinding.ActivityMonthlyReportBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/app/monthly_report")
class MonthlyReportActivity : BaseActivity() {
    /**
     * The order here gives each tab its index, and that index is the position the adapter passes
     * to ProfitReportFragment.newInstance.
     */
    private val pageTitles = listOf(
            "本月收益",
            "今年收益",
            "近一年收益"
    )

    override fun isNeedImmersiveStatusBar() = false
    override fun getPageName() = "历史收益"

    /**
     * Assigned in onCreate before initViewPager runs, because the title click handlers and the
     * pager callback read it later.
     */
    private lateinit var binding: ActivityMonthlyReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityMonthlyReportBinding.inflate(layoutInflater).apply {
            setContentView(root)
            binding = this
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationContentDescription("")
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        initViewPager()
    }

    fun initViewPager() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs across the bar's width, and because getTitleWeight returns
        // 1 for every index, the three tabs share that width equally.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    lineHeight = dpToPx(4f).toFloat()
                    lineWidth = dpToPx(20f).toFloat()
                    yOffset = dpToPx(4f).toFloat()
                    roundRadius = dpToPx(3f).toFloat()
                    // MODE_EXACTLY makes the line use the fixed 20dp lineWidth set above.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(Color.parseColor("#8758F4"))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = object : SimplePagerTitleView(context) {
                    // Unselected titles shrink to 14dp and the selected title grows to 15dp,
                    // alongside the selectedColor and normalColor switch set below.
                    override fun onDeselected(selectedIndex: Int, totalCount: Int) {
                        super.onDeselected(selectedIndex, totalCount)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }

                    override fun onSelected(selectedIndex: Int, totalCount: Int) {
                        super.onSelected(selectedIndex, totalCount)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    }

                }
                titleView.text = pageTitles[index]
                titleView.selectedColor = Color.BLACK
                titleView.normalColor = "#494949".parseColorOrDefault()
                // A tap only moves the pager; the indicator then updates through the page change
                // callback registered below.
                setDebouncedClickListener(titleView) {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        binding.indicator.navigator = commonNavigator
        // Forwards every scroll state, offset and selection event from the pager to the indicator,
        // so the line and the title styles follow swipes as well as taps.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }
        })
        binding.viewPager.disableOverScroll()
        // The page count comes from pageTitles.size, so the adapter and the tab bar always agree
        // on how many pages exist.
        binding.viewPager.adapter = ProfitReportViewPagerAdapter(this, pageTitles.size)
        // A limit equal to the page count keeps every page alive beside the current one, so
        // switching tabs does not recreate fragments.
        binding.viewPager.offscreenPageLimit = pageTitles.size
    }
}
