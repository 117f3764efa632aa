/*
 * Shows a product's material tabs as pages of a ViewPager, with a MagicIndicator tab strip above
 * it, or a plain title when there is at most one tab. The activity reads productBean, tabs and
 * selectedTitle, which the generated injector fills from intent extras, and initView uses all
 * three, so they must be set before it runs. onCreate inflates the binding and sets up the toolbar
 * before calling initView, which uses the binding throughout. Both adapters read the same tabs
 * list, so its size and order decide the tab count, the titles and the pages alike.
 */
package com.rendalia.nok.ui.product

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductDetailMaterialItem
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityProductSucaiBinding
import com.rendalia.nok.ui.share.create.CreateShareTypeListFragment
import com.rendalia.nok.webview.CommonWebViewFragment
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Extras named "productBean", "tabs" and "selected_title" fill the fields below through
 * ProductSucaiActivity$$ARouter$$Autowired.inject.
 */
@Route(path = "/app/product_sucai")
class ProductSucaiActivity : BaseActivity() {

    private lateinit var binding: ActivityProductSucaiBinding

    @Autowired(name = "productBean")
    @JvmField
    var productBean: ProductBean? = null

    @Autowired(name = "tabs")
    @JvmField
    var tabs: ArrayList<ProductDetailMaterialItem>? = null

    @Autowired(name = "selected_title")
    @JvmField
    var selectedTitle = ""

    override fun getPageName(): String = "商品详情页素材"

    override fun isNeedImmersiveStatusBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductSucaiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
    }

    override fun initView() {
        // With at most one tab a plain title replaces the tab indicator
        if (tabs.isNullOrEmpty() || tabs?.size == 1) {
            binding.tvTitle.visibility = View.VISIBLE
            // A single tab shows its own title, falling back to selectedTitle when that title is
            // null; with no tabs, selectedTitle is shown.
            binding.tvTitle.text = tabs?.getOrNull(0)?.title ?: selectedTitle
            binding.indicator.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.GONE
            binding.indicator.visibility = View.VISIBLE
        }
        // The navigator is set up in both branches, so even a hidden indicator gets an adapter
        // whose count matches the pager.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    lineHeight = dpToPx(3f)
                    lineWidth = dpToPx(16f)
                    roundRadius = dpToPx(3f)
                    yOffset = dpToPx(4f)
                    mode = 2
                    setColors(ContextCompat.getColor(this@ProductSucaiActivity, R.color.adapter_theme_color))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                return SimplePagerTitleView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    // getOrNull keeps an index past the end of the list from throwing; such a tab
                    // shows no text.
                    val tab = tabs?.getOrNull(index)
                    text = tab?.title
                    // Selected and normal colours are the same, so only the line indicator marks
                    // the current tab.
                    selectedColor = "#333333".parseColorOrDefault()
                    normalColor = "#333333".parseColorOrDefault()
                    // Tapping a title moves the pager to the page at the same index.
                    setDebouncedClickListener {
                        binding.viewPager.currentItem = index
                    }
                }
            }

            override fun getCount(): Int {
                return tabs?.size ?: 0
            }
        }
        binding.indicator.navigator = commonNavigator
        // Keeps up to two pages on each side of the current one alive instead of destroying them.
        binding.viewPager.offscreenPageLimit = 2
        // With this behaviour only the visible page's fragment is resumed; the others stay
        // started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabs?.size ?: 0
            }

            override fun getItem(position: Int): Fragment {
                val tab = tabs?.getOrNull(position)
                // Type "2" opens a share list built with "1" and productBean, and type "4" opens a
                // video page with the tab's material_detail. Any other type, including a null tab,
                // loads tab.url in a web view, or an empty url when there is none.
                return when (tab?.type) {
                    "2" -> CreateShareTypeListFragment.newInstance("1", productBean)
                    "4" -> ProductSucaiVideoFragment.getInstance(productBean, tab.material_detail)
                    else -> CommonWebViewFragment.getInstance(tab?.url ?: "")
                }
            }
        }
        binding.viewPager.bindIndicatorToViewPager(binding.indicator)
        if (selectedTitle.isNotEmpty()) {
            // If tabs is null the index is 0, and indexOfFirst gives -1 when no title matches.
            // Example: titles A, B, C with selectedTitle "C" give 2, so page 2 opens without a
            // scroll animation. A match at 0 needs no jump because the pager starts there.
            val index = tabs?.indexOfFirst { it.title == selectedTitle } ?: 0
            if (index != -1 && index != 0) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }
}
