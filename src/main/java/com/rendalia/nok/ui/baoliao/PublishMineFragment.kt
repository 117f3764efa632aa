/*
 * Hosts a tab strip and a ViewPager2 whose pages are list fragments for one type, one page per
 * entry in tabs. The type arrives through the arguments bundle, while the starting tab is a plain
 * field set by newInstance. initView builds the pages, wires a CommonNavigator whose titles turn
 * bold when selected, and links the indicator to the pager. It runs on every view creation, so the
 * pages and the navigator are rebuilt each time. Tapping a title records its index in tabIndex and
 * moves the pager, and a later initView restores that tab.
 */
package com.rendalia.nok.ui.baoliao

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.setDebouncedClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.databinding.FragmentPublishMineBinding
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class PublishMineFragment : BaseFragment() {
    private lateinit var binding: FragmentPublishMineBinding
    /**
     * Set only through newInstance's arguments, read back in onCreate, and read in initView.
     */
    var type = 0
    private var disposable: Disposable? = null
    // Not in arguments: a recreated pager restores its own page, and 0 skips the jump in initView.
    private var tabIndex: Int = 0
    private var tabs = arrayOf("待审核", "已发布", "未通过")
    private lateinit var fragments: List<Fragment>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPublishMineBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // Each page gets its tab position as its sub-type, so positions 0, 1 and 2 become the
        // list's subType values 0, 1 and 2.
        fragments = tabs.mapIndexed { index, _ ->
            PublishMineListFragment.newInstance(type, index)
        }
        val commonNavigator = CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabs.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = object : SimplePagerTitleView(context) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.DEFAULT_BOLD
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.DEFAULT
                        }
                    }
                    titleView.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        // getOrNull gives a null title instead of throwing if the navigator asks
                        // for an index past the end of tabs.
                        text = tabs.getOrNull(index)
                        selectedColor = Color.parseColor("#6D53FA")
                        normalColor = Color.parseColor("#171717")
                    }.setDebouncedClickListener {
                        switchTabIndex(index)
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        lineHeight = dpToPx(3f)
                        lineWidth = dpToPx(10f)
                        roundRadius = dpToPx(1f)
                        yOffset = dpToPx(5f)
                        // MODE_EXACTLY draws the line at the fixed lineWidth set above.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(Color.parseColor("#7749FF"))
                    }
                }

            }
            isAdjustMode = true
        }
        binding.indicator.navigator = commonNavigator
        // With three tabs, a limit of 3 keeps every page around, so switching tabs does not
        // recreate the list fragments.
        binding.viewPager2.offscreenPageLimit = 3
        binding.viewPager2.adapter = NormalFragmentAdapter(fragments.toTypedArray(), this)
        binding.viewPager2.bindIndicatorToViewPager(binding.indicator)
        if (tabIndex != 0) {
            // Posted so the jump happens after this setup returns and the pager has its adapter
            // and indicator in place; a tabIndex of 0 needs no jump.
            binding.viewPager2.post {
                binding.viewPager2.currentItem = tabIndex
            }
        }
    }

    private fun switchTabIndex(index: Int) {
        // Only title taps update tabIndex here; the field is what initView reads on the next view
        // creation.
        tabIndex = index
        binding.viewPager2.currentItem = tabIndex
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int,
            tabIndex: Int = 0,
        ): PublishMineFragment {
            val fragment = PublishMineFragment()
            // Kept in arguments so the type survives recreation; onCreate reads it back.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
            }
            fragment.tabIndex = tabIndex
            return fragment
        }
    }
}
