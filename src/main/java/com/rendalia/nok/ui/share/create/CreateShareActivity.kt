/*
 * Builds a share-creation screen that pages between one or two fragments in a ViewPager2, with a
 * tab indicator only when there is more than one page. Route injection fills productBean,
 * shareCreateData and optionally productShareLink; onCreate then inflates the binding and calls
 * initView, which checks those fields, picks the pages and wires the indicator and pager. The
 * fragments map keeps insertion order, so its keys give tab titles and its values give pages at
 * the same index. Public fields and setters let other code record a poster path, a link request
 * and whether a share was created, and the last of these decides on back whether shareCreateData
 * is returned with result code 1005.
 */
package com.rendalia.nok.ui.share.create

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.MarginPageTransformer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityCreateShareNewBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.clipboard2.ToastUtil

@Route(path = "/app/create_share")
class CreateShareActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateShareNewBinding

    /**
     * Filled by route injection; initView checks it is set before any use.
     */
    @Autowired
    lateinit var productBean: ProductBean

    @Autowired(name = "productShareLink")
    lateinit var productShareLink: String

    @Autowired
    lateinit var shareCreateData: ShareCreateData

    /**
     * When true, leaving by back returns shareCreateData to the caller with result code 1005.
     */
    var shareCreated = false

    /**
     * LinkedHashMap keeps insertion order, so the title at tab index i (from keys) matches page i
     * (from values) in the pager adapter.
     */
    private val fragments: MutableMap<String, Fragment> = LinkedHashMap()

    /**
     * Starts as an empty string rather than null, and getShareParams returns it unchanged.
     */
    var posterPath: String? = ""

    /** Set once 视频号推广 has asked for a promotion link. */
    private var urlRequested = false

    fun setUrlRequested(requested: Boolean) {
        urlRequested = requested
    }

    /** The poster that the image page made; it keeps the poster file's path in posterPath. */
    fun getShareParams(): String? = posterPath

    override fun getPageName(): String {
        return "创建分享"
    }

    override fun applyStatusBarDelayed() {
        // do nothing
    }

    override fun initView() {
        super.initView()

        // Reading an unset lateinit property throws, so the screen shows a toast and closes, and
        // the return stops the rest of setup.
        if (!this::shareCreateData.isInitialized || !this::productBean.isInitialized) {
            ToastUtil.show("初始化失败")
            finish()
            return
        }
        val data = shareCreateData
        val goods = productBean

        // The injected link is optional: it falls back to the goods_share link, then to an empty
        // string.
        if (!this::productShareLink.isInitialized) {
            productShareLink = data.goods_share?.goods_share_link ?: ""
        }

        // Clearing first means a repeated initView drops the second page if its condition no
        // longer holds.
        fragments.clear()
        fragments["素材分享"] = CreateShareOneFragment.newInstance(goods, productShareLink, data)

        // The second page exists only when products_share_obj is non-null or has_share_data is
        // true, so fragments holds one or two entries.
        if (data.products_share_obj != null || data.has_share_data) {
            fragments["精选素材"] = CreateShareTwoFragment.newInstance(goods, data)
        }

        val pageCount = fragments.size
        // Two pages get tabs and hide the plain title; one page shows the title and hides the
        // tabs.
        if (pageCount > 1) {
            val commonNavigator = CommonNavigator(this)
            commonNavigator.setAdjustMode(false)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = object : LinePagerIndicator(context) {
                        // Treating selection as a scroll with zero offset moves the line straight
                        // to the chosen tab.
                        override fun onPageSelected(position: Int) {
                            super.onPageScrolled(position, 0f, 0)
                        }
                    }
                    linePagerIndicator.setLineHeight(dpToPx(3f))
                    linePagerIndicator.setLineWidth(dpToPx(12f))
                    linePagerIndicator.setRoundRadius(dpToPx(1f))
                    linePagerIndicator.yOffset = dpToPx(5f)
                    // MODE_EXACTLY draws the line at the fixed 12dp width set above instead of the
                    // title's width.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.setColors(Color.parseColor("#7749FF"))
                    return linePagerIndicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            this.typeface = Typeface.DEFAULT
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            this.typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    // getOrNull gives a null title for an out-of-range index instead of throwing.
                    titleView.text = fragments.keys.toList().getOrNull(index)
                    titleView.selectedColor = Color.BLACK
                    titleView.normalColor = Color.parseColor("#666666")
                    // Tapping a tab switches the pager to that page.
                    titleView.setDebouncedClickListener {
                        binding.viewPager2.currentItem = index
                    }
                    return titleView
                }
            }
            binding.indicator.navigator = commonNavigator
            binding.viewPager2.bindIndicatorToViewPager(binding.indicator)
            binding.indicator.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.indicator.visibility = View.GONE
        }

        binding.viewPager2.disableOverScroll()
        binding.viewPager2.setPageTransformer(MarginPageTransformer(dpToPxInt(15)))
        // Keeps one neighbouring page alive, so with two pages both fragments stay created.
        binding.viewPager2.offscreenPageLimit = 1
        // Values are passed in insertion order, matching the titles taken from keys.
        binding.viewPager2.adapter = NormalFragmentAdapter(fragments.values.toTypedArray(), this)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The result is put on the activity's own intent; super.onBackPressed still runs afterward
        // in both cases.
        if (shareCreated) {
            val intent = intent
            val bundle = Bundle()
            bundle.putSerializable("shareCreateData", this.shareCreateData)
            intent.putExtras(bundle)
            setResult(1005, intent)
            finish()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before initView runs, because initView reads it for every view.
        binding = ActivityCreateShareNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        // The toolbar's up arrow goes through onBackPressed, so the same result logic applies.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        initView()
    }
}
