/*
 * Shows two detail tabs over a ViewPager2 with a MagicIndicator tab strip kept in step with the
 * pager in both directions. setupTabs builds a CommonNavigator whose adapter supplies the two
 * titles and a line indicator. Tapping a title sets the pager's current item. A page-change
 * callback forwards every scroll, selection and state change from the pager to the indicator. The
 * pager's pages come from GoldDetailPagerAdapter.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivitySignInGoldDetailBinding

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SignInGoldDetailActivity : BaseActivity() {

    private lateinit var binding: ActivitySignInGoldDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInGoldDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setupTabs()
    }

    override fun getPageName(): String {
        return "金币明细"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return false
    }

    /**
     * The empty override makes no super call, so the base implementation does not run for this
     * screen.
     */
    override fun applyStatusBarDelayed() {
    }

    private fun setupTabs() {
        val commonNavigator = CommonNavigator(this).apply {
            // With adjust mode on and every title weighted 1, the two tabs split the strip's width
            // equally.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                // getTitleView gives index 0 the first title and every other index the second, so
                // raising this count would repeat the second title.
                override fun getCount(): Int = 2

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1f
                }

                override fun getTitleView(
                    context: Context,
                    index: Int,
                ): IPagerTitleView? {
                    val tab = SimplePagerTitleView(context).apply {
                        text = if (index == 0) "奖励明细" else "消耗明细"
                        selectedColor = "#1E243B".parseColorOrDefault()
                        normalColor = "#A3A3A3".parseColorOrDefault()
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        // A tap only moves the pager. The highlighted title and underline change
                        // through the page-change callback below, not here.
                        setDebouncedClickListener { binding.viewPager.currentItem = index }
                    }
                    return tab
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context).apply {
                        mode = 2
                        // Width, height and corner radius are converted from dp, while yOffset is
                        // set as a plain 10f.
                        lineWidth = dpToPx(25f).toFloat()
                        lineHeight = dpToPx(4f).toFloat()
                        roundRadius = dpToPx(3f).toFloat()
                        yOffset = 10f
                        // The line takes the app's brand color, resolved against this activity.
                        setColors(ContextCompat.getColor(this@SignInGoldDetailActivity, R.color.brand))
                    }
                    return indicator
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // The indicator does not watch the ViewPager2 on its own, so this callback relays the
        // pager's events to it. Without it, swipes would leave the highlight and underline on the
        // old tab.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
        binding.viewPager.adapter = GoldDetailPagerAdapter(this)
    }
}
