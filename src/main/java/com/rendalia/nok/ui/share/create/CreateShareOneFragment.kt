/*
 * Builds the share-creation screen for one product. Arguments stored by create are read back in
 * onCreate, then onCreateView inflates the layout and initView assembles a tab strip and a
 * ViewPager2 of share-type pages. The tab titles and the pages are built from the same
 * ShareCreateData fields, so their positions line up: the image and card pages always come first,
 * followed by an optional poster page and an optional video page. Tapping a tab moves the pager,
 * and bindIndicatorToViewPager keeps the indicator following swipes.
 */
package com.rendalia.nok.ui.share.create

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.MarginPageTransformer
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.databinding.FragmentCreateShareOneBinding
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.clipboard2.ToastUtil

class CreateShareOneFragment : BaseFragment() {

    companion object {
        /**
         * Packs the three inputs into the arguments bundle under fixed keys that onCreate reads
         * back, so the values are restored when the system recreates the fragment from its
         * arguments.
         */
        @JvmStatic
        fun create(
            productBean: ProductBean,
            productShareLink: String,
            shareCreateData: ShareCreateData
        ): CreateShareOneFragment = CreateShareOneFragment().apply {
            arguments = Bundle().apply {
                putString("SHARE_LINK", productShareLink)
                putSerializable("PRODUCT", productBean)
                putSerializable("SHARE_DATA", shareCreateData)
            }
        }

        /**
         * Delegates straight to create with the same three values.
         */
        @JvmStatic
        fun newInstance(productBean: ProductBean, productShareLink: String, shareCreateData: ShareCreateData) =
            create(productBean, productShareLink, shareCreateData)
    }

    /**
     * Holds the last tab chosen by a tap. switchTabIndex writes it before moving the pager, but
     * swiping does not update it.
     */
    private var tabIndex: Int = 0
    private var disposable: Disposable? = null

    /**
     * fragments and tabs are filled together in initView, and index i of tabs titles page i of
     * fragments.
     */
    private lateinit var fragments: List<Fragment>
    private lateinit var tabs: List<String>
    lateinit var shareCreateData: ShareCreateData
    lateinit var productBean: ProductBean
    lateinit var productShareLink: String
    private lateinit var binding: FragmentCreateShareOneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateShareOneBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Runs from onCreateView, so onCreate has already tried to fill the lateinit fields from the
     * arguments.
     */
    private fun initView() {
        // If the arguments bundle was missing, these fields stay unset, so the screen shows a
        // toast and closes its activity before anything below reads them. productShareLink is not
        // checked here.
        if (!::shareCreateData.isInitialized || !::productBean.isInitialized) {
            ToastUtil.show("初始化失败")
            activity?.finish()
            return
        }
        binding.llInfo.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(requireContext(), shareCreateData.redirect_data)
        }
        // pre_commission is inserted as-is after the currency sign, with no number formatting.
        binding.tvProfit.text = "您的奖励收益预估：￥${productBean.pre_commission}"
        // The mini poster tab is only shown when the poster has a title
        tabs = mutableListOf("图片推广", "微信卡片").apply {
            val title = shareCreateData.mini_poster?.getStringValue("title")
            if (!title.isNullOrEmpty()) {
                add(title)
            }
            // 视频号推广 when the server offers promotion articles for the goods
            if (!shareCreateData.article_list.isNullOrEmpty()) {
                add("视频号推广")
            }
        }
        // For example, a poster with a title and an empty article_list give three tabs and three
        // pages: image, card and poster.
        fragments = mutableListOf<Fragment>(
            CreateShareTypeImageFragment.newInstance(
                productBean,
                productShareLink,
                shareCreateData
            ), CreateShareTypeLinkFragment.newInstance(
                productBean,
                productShareLink,
                shareCreateData
            )
        ).apply {
            // A poster page is added only when the poster data is non-empty and has a title,
            // matching the tabs.
            if (shareCreateData.mini_poster?.isNotEmpty() == true &&
                !shareCreateData.mini_poster?.getStringValue("title").isNullOrEmpty()
            ) {
                add(CreateShareTypePosterFragment.newInstance(shareCreateData.mini_poster))
            }
            if (!shareCreateData.article_list.isNullOrEmpty()) {
                add(CreateShareTypeVideoFragment.newInstance(productBean, productShareLink, shareCreateData))
            }
        }
        // The count comes from tabs, so there is a tab for each page only while both lists are
        // built in step.
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return TabTitleView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    text = tabs.getOrNull(index)
                    selectedColor = Color.parseColor("#6D53FA")
                    normalColor = Color.parseColor("#171717")
                    // A tap goes through switchTabIndex, so the pager page and tabIndex change
                    // together.
                    setDebouncedClickListener {
                        switchTabIndex(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth rather than at the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = dpToPx(3f)
                    lineWidth = dpToPx(10f)
                    roundRadius = dpToPx(1f)
                    yOffset = dpToPx(5f)
                    setColors(Color.parseColor("#7749FF"))
                }
            }

        }
        val navigator = CommonNavigator(requireContext()).apply {
            // Adjust mode spreads the titles across the full width instead of letting them scroll.
            isAdjustMode = true
            setAdapter(adapter)
        }
        binding.indicator.navigator = navigator
        binding.viewPager2.apply {
            disableOverScroll()
            setPageTransformer(MarginPageTransformer(15.dpToPxInt()))
            // With a limit of 3 and at most four pages, every page stays created once the pager
            // has been laid out.
            offscreenPageLimit = 3
            this.adapter = NormalFragmentAdapter(fragments.toTypedArray(), this@CreateShareOneFragment)

            // Links the indicator to page changes, so swiping moves the highlighted tab.
            bindIndicatorToViewPager(binding.indicator)
        }
    }

    private fun switchTabIndex(index: Int) {
        tabIndex = index
        binding.viewPager2.currentItem = tabIndex
    }

    /**
     * The casts throw if a key is missing or holds another type. If arguments itself is null,
     * nothing is set and initView closes the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productBean = it.getSerializable("PRODUCT") as ProductBean
            shareCreateData = it.getSerializable("SHARE_DATA") as ShareCreateData
            productShareLink = it.getString("SHARE_LINK", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
