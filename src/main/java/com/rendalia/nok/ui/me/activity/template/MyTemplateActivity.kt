/*
 * Shows a two-tab screen where a tab strip sits above a ViewPager2 that pages between two
 * fragments, with a line indicator under the selected tab. The titles and fragments arrays are
 * paired by index, and the same index drives the tab strip, the pager adapter and every tab
 * switch. initView must run before initListeners so the pager has its adapter when a requested tab
 * is applied. A tab can be requested through the launch intent, a later intent, or an event-bus
 * event, and each path jumps to the tab without animation and reloads the second fragment's data.
 */
package com.rendalia.nok.ui.me.activity.template

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.databinding.ActivityMyTemplateBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.CloseSpecificPagesEvent

/**
 * 我的模板
 */
@Route(path = "/app/template")
class MyTemplateActivity : BaseActivity() {
    private lateinit var binding: ActivityMyTemplateBinding
    /**
     * Each title's position must match its fragment in fragments, and the tab count comes from
     * this array's size.
     */
    private val titles = arrayOf("模版中心", "我的单页")

    /**
     * Built once per activity instance, and index 1 is cast to MyTemplateFragment elsewhere, so
     * reordering this array breaks those casts.
     */
    private val fragments = arrayOf<Fragment>(
        TemplateCenterFragment.newInstance(),
        MyTemplateFragment.newInstance()
    )

    /**
     * Enables event-bus registration so that onCloseEvent receives events.
     */
    override fun isNeedEventBus(): Boolean = true

    /**
     * Intentionally empty, so no delayed status-bar styling is applied.
     */
    override fun applyStatusBarDelayed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { finish() }
        // initView runs first because initListeners may switch tabs, which needs the adapter set
        // in initView.
        initView()
        initListeners()
    }

    override fun initListeners() {
        // 获取传递的参数
        intent.extras?.let { extras ->
            if (extras.containsKey("change_tab")) {
                // For example, change_tab=1 shows the second page without animation and then
                // reloads that fragment's data.
                val index = extras.getInt("change_tab")
                binding.viewPager2.setCurrentItem(index, false)
                (fragments[1] as MyTemplateFragment).initData()
            }
        }
    }

    override fun initView() {
        super.initView()
        val commonNavigator = CommonNavigator(this@MyTemplateActivity)
        // Adjust mode is off, so titles keep their own width instead of being spread across the
        // bar.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The selected tab is drawn at 16dp and the others at 15dp, on top of the colour
                // change done by the superclass.
                val badgePagerTitleView: SimplePagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    }
                }
                badgePagerTitleView.text = titles.getOrNull(index)
                badgePagerTitleView.selectedColor = Color.WHITE
                badgePagerTitleView.normalColor = Int.MAX_VALUE

                // The click is debounced, and tapping a title moves the pager to that title's
                // index.
                badgePagerTitleView.setDebouncedClickListener {
                    binding.viewPager2.currentItem = index
                }

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // 选中页面时直接定位指示器，不做滑动动画
                val indicator = object : LinePagerIndicator(context) {
                    // Redirecting selection to a scroll call with zero offset places the line at
                    // the new tab at once instead of animating it.
                    override fun onPageSelected(position: Int) {
                        super.onPageScrolled(position, 0f, 0)
                    }

                }
                indicator.setLineHeight(3f.dpToPx())
                indicator.setLineWidth(16f.dpToPx())
                indicator.setRoundRadius(1.5f.dpToPx())
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.WHITE)
                return indicator
            }
        }

        binding.indicator.navigator = commonNavigator
        // A limit of 1 with two pages keeps the neighbouring fragment alive.
        binding.viewPager2.offscreenPageLimit = 1
        val viewPager2 = NormalFragmentAdapter(fragments, this)
        binding.viewPager2.adapter = viewPager2
        // Links the pager to the tab strip so swipes and taps keep both in step.
        binding.viewPager2.bindIndicatorToViewPager(binding.indicator)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(event: CloseSpecificPagesEvent) {
        // Empty data is ignored; "1" selects the second tab, and a non-numeric value such as "abc"
        // falls back to tab 0.
        event.data.takeIf { it.isNotEmpty() }?.let {
            val index = it.toIntOrNull() ?: 0
            binding.viewPager2.setCurrentItem(index, false)
            (fragments[1] as MyTemplateFragment).initData()
        }
    }

    override fun getPageName(): String {
        return "万能中间页"
    }

    /**
     * Handles a new intent delivered to an existing instance the same way initListeners handles
     * the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.extras?.let { extras ->
            if (extras.containsKey("change_tab")) {
                val index = extras.getInt("change_tab")
                binding.viewPager2.setCurrentItem(index, false)
                (fragments[1] as MyTemplateFragment).initData()
            }
        }
    }
}
