/*
 * Shows a product's share material as one or two swipeable pages, depending on what the share data
 * holds. onCreate reads the product and share data from the arguments that newInstance stored.
 * onCreateView inflates the binding and then calls initView, which needs both values. initView
 * builds a page-title list and a page-fragment list side by side, then either sets up a clickable
 * title bar or a single plain title, and finally attaches the pages to the ViewPager2.
 */
package com.rendalia.nok.ui.share.create

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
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
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.databinding.FragmentCreateShareTwoBinding
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import kotlin.jvm.JvmStatic

class CreateShareTwoFragment : BaseFragment() {
    private lateinit var binding: FragmentCreateShareTwoBinding

    /**
     * These are set only in onCreate from the arguments. If the arguments are null they stay
     * unset, which is why initView checks isInitialized before using them.
     */
    lateinit var productBean: ProductBean
    lateinit var shareCreateData: ShareCreateData

    /**
     * Written only by switchTabIndex, so it holds the index of the last title that was clicked.
     */
    private var tabIndex = 0

    private lateinit var tabs: List<String>
    private lateinit var fragments: List<Fragment>
    private var disposable: Disposable? = null

    private fun initView() {
        // Without both values there is nothing to show, so the hosting activity is closed instead
        // of building an empty pager.
        if (!::shareCreateData.isInitialized || !::productBean.isInitialized) {
            ToastUtil.show("初始化失败")
            activity?.finish()
            return
        }

        // tab
        tabs = mutableListOf<String>().apply {
            if (shareCreateData.has_share_data) {
                add("爆款素材")
            }
            if (shareCreateData.products_share_obj != null) {
                add("社群素材")
            }
        }
        // fragments
        fragments = mutableListOf<Fragment>().apply {
            if (shareCreateData.has_share_data) {
                add(CreateShareTypeListFragment.newInstance("2", productBean))
            }
            if (shareCreateData.products_share_obj != null) {
                add(CreateShareTypeWebFragment.create(shareCreateData.products_share_obj!!))
            }
        }

        // indicator
        if (tabs.size > 1) {
            val navigator = CommonNavigator(requireContext())
            // With adjust mode off, each title keeps its own padded width instead of the titles
            // sharing the bar's width equally.
            navigator.isAdjustMode = false
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabs.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Selection is marked by a bold typeface here and by black versus grey text
                    // colour set below.
                    val titleView = object : SimplePagerTitleView(context) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.DEFAULT
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                    titleView.text = tabs.getOrNull(index)
                    titleView.setPadding(14.dpToPxInt(), 0, 14.dpToPxInt(), 0)
                    titleView.selectedColor = Color.BLACK
                    titleView.normalColor = Color.parseColor("#666666")
                    // Tapping a title moves the pager to the page with the same index; index is
                    // the position passed in by the navigator.
                    titleView.setDebouncedClickListener {
                        switchTabIndex(index)
                    }
                    return titleView
                }

                // Returning null draws no underline, so only the colour and weight of the titles
                // show which page is selected.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
            binding.indicator.navigator = navigator
            binding.viewPager2.bindIndicatorToViewPager(binding.indicator)
            binding.indicator.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE

        } else {
            // The plain title shows the name of the only page.
            binding.tvTitle.text = tabs[0]
            binding.tvTitle.visibility = View.VISIBLE
            binding.indicator.visibility = View.GONE
        }

        binding.viewPager2.disableOverScroll()
        binding.viewPager2.setPageTransformer(MarginPageTransformer(15.dpToPxInt()))
        // Since at most two pages exist, a limit of 3 keeps every page created while the user
        // swipes between them.
        binding.viewPager2.offscreenPageLimit = 3
        // The fragment array keeps the title order, so page index equals title index for
        // switchTabIndex.
        binding.viewPager2.adapter = NormalFragmentAdapter(fragments.toTypedArray(), this)
    }

    private fun switchTabIndex(index: Int) {
        this.tabIndex = index
        binding.viewPager2.currentItem = tabIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance.
        arguments?.let {
            productBean = it.getSerializable("PRODUCT") as ProductBean
            shareCreateData = it.getSerializable("SHARE_DATA") as ShareCreateData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before initView, which reads its views.
        binding = FragmentCreateShareTwoBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is disposed if disposable was never given a value.
        disposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            productBean: ProductBean,
            shareCreateData: ShareCreateData,
        ): CreateShareTwoFragment {
            val fragment = CreateShareTwoFragment()
            val args = Bundle()
            // The values go into the arguments Bundle so they can be read back in onCreate; they
            // must be Serializable for putSerializable.
            args.putSerializable("PRODUCT", productBean)
            args.putSerializable("SHARE_DATA", shareCreateData)
            fragment.arguments = args
            return fragment
        }
    }
}
