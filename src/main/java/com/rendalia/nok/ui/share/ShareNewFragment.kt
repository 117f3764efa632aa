/*
 * Hosts the share home page, a two-tab ViewPager2 with a custom title indicator whose pages come
 * from application-scoped share categories. onCreateView returns only a placeholder, and the first
 * onResume inflates the real layout, binds it, wires the views and starts observing categories.
 * Each non-empty category list rebuilds the indicator and, when there are exactly two categories,
 * the two child pages. A sticky ChangeShareTab event stores a pending tab, filter and task info.
 * That state is applied at once if tabs are already loaded, or later by the post at the end of
 * setTabData, and switchTabIndex clears it after use.
 */
package com.rendalia.nok.ui.share

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.adapter.NormalFragmentAdapter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.ShareCategory
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.reduceDragSensitivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentNewShareBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.editor.dialog.EditorStarterDialog
import com.rendalia.nok.ui.login.util.validator.VerifyInterceptor
import com.rendalia.nok.ui.widgets.AppWidgetAddDialog
import app.appconfig.LoginRedirectAction
import app.clipboard2.EventTracker
import app.clipboard2.ScreenUtils
import app.event.ChangeShareTab
import app.event.SignInTaskInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class ShareNewFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Set from ChangeShareTab, handed to the page's setFilter, then reset to null by
     * switchTabIndex.
     */
    var browseTaskInfo: SignInTaskInfo? = null
    private lateinit var binding: FragmentNewShareBinding
    /**
     * Keeps the layout inflation and setup in onResume to the first resume only.
     */
    private var isFirst: Boolean = true
    private var rootView: ViewGroup? = null
    /**
     * Holds a view delivered by onInflateFinished; if none arrived before the first onResume, the
     * layout is inflated synchronously there.
     */
    private var contentView: View? = null
    private var tabs: List<ShareCategory?>? = null
    /**
     * Stays null unless the category list has exactly two entries, in which case the pager gets no
     * adapter.
     */
    private var fragments: Array<Fragment>? = null
    private var tabIndex = 0
    /**
     * targetTabIndex and filterValue, with browseTaskInfo, form the pending navigation request;
     * all three return to defaults after switchTabIndex.
     */
    private var targetTabIndex = 0
    private var filterValue = ""
    /**
     * Kept so setTabData can unregister the previous callback before adding a new one, because the
     * observer may rebuild tabs more than once.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Shows loading, then reacts to every emission of shareCategories while this fragment's
     * lifecycle allows. A null or empty list shows the error page, and any later non-empty list
     * replaces the tabs and rebuilds.
     */
    private fun getTabData() {
        binding.ybContentPage.showLoading()
        getApplicationScopeViewModel(ApplicationViewModel::class.java).shareCategories.observe(
            this
        ) { list ->
            if (list?.isNotEmpty() == true) {
                binding.ybContentPage.showContent()
                tabs = list
                setTabData()
            } else {
                binding.ybContentPage.showError()
            }
        }
    }

    private fun initView() {
        val layoutParams = binding.indicator.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the indicator below the status bar: status bar height plus 5dp.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight() + 5.dpToPxInt()
        binding.ybContentPage.setTargetView(binding.groupShare)
        binding.ybContentPage.setOnErrorButtonClickListener {
            binding.ybContentPage.showLoading()
            // The error button only triggers a reload; the observer registered in getTabData
            // handles whatever list is emitted next.
            getApplicationScopeViewModel(ApplicationViewModel::class.java).loadShareConfig()
        }
        binding.llSearch.setDebouncedClickListener {
            // 搜索入口点击埋点
            val properties = JSONObject()
            properties.put("biz", "分享")
            EventTracker.trackSensorsEvent(
                "CommonSearchColumClick", properties
            )
            tabs?.let {
                if (it.isNotEmpty()) {
                    // The search page receives a one-based tab value, so tab 0 sends "1" and tab 1
                    // sends "2".
                    ARouter.getInstance().build("/app/search_share")
                        .withString(
                            "sub_tab_value",
                            (tabIndex + 1).toString(),
                        ) //同时传递搜索的tab的位置字段的值
                        .navigation()
                }
            }
        }
        // The publish and video buttons appear only on the first tab; onPageSelected keeps this in
        // step after swipes.
        binding.ivPublish.setVisibility((if (tabIndex != 0) View.GONE else View.VISIBLE))
        binding.ivPublish.setDebouncedClickListener {
            val editorStarterDialog = EditorStarterDialog.newInstance()
            editorStarterDialog.show(parentFragmentManager, "editor_starter")
        }

        binding.ivVideo.setVisibility((if (tabIndex != 0) View.GONE else View.VISIBLE))
        binding.ivVideo.setDebouncedClickListener {
            // Navigation goes through VerifyInterceptor with a LoginRedirectAction validator;
            // VideoListNavigator.success opens the video list only when validation passes.
            VerifyInterceptor.create().addValidator(LoginRedirectAction())
                .setTargetAction(VideoListNavigator()).runNext()
        }
        binding.viewPager2.reduceDragSensitivity()
        binding.viewPager2.disableOverScroll()
        // With two pages, a limit of 3 keeps both pages alive off-screen.
        binding.viewPager2.offscreenPageLimit = 3
        binding.viewPager2.bindIndicatorToViewPager(binding.indicator)
    }

    /**
     * The parameters shadow the fields, hence the explicit this. The filter reaches the page only
     * when isNeedFilter is true or filterValue is non-empty; a plain title click passes neither,
     * so it just switches pages.
     */
    private fun switchTabIndex(
        tabIndex: Int, filterValue: String = "", isNeedFilter: Boolean = false
    ) {
        this.tabIndex = tabIndex
        binding.viewPager2.currentItem = this.tabIndex
        val fragment = fragments?.get(this.tabIndex)
        if (fragment is ShareThreeFragment) {
            if (isNeedFilter || filterValue.isNotEmpty()) {
                fragment.setFilter(filterValue, browseTaskInfo)
            }
        } else if (fragment is ShareOneFragment) {
            if (isNeedFilter || filterValue.isNotEmpty()) {
                fragment.setFilter(filterValue, browseTaskInfo)
            }
        }
        //跳转完成后清空值
        targetTabIndex = 0
        this.filterValue = ""
        browseTaskInfo = null
    }

    private fun setTabData() {
        val navigator = CommonNavigator(requireContext())
        navigator.setAdjustMode(false)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Reports 2 titles while tabs is still null.
            override fun getCount(): Int = tabs?.size ?: 2
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = object : SimplePagerTitleView(context) {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        typeface = Typeface.DEFAULT // 取消加粗
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        typeface = Typeface.DEFAULT_BOLD // 加粗
                    }
                }
                simplePagerTitleView.setPadding(14.dpToPxInt(), 0, 14.dpToPxInt(), 0)
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                // An index beyond the list gives a null title.
                simplePagerTitleView.text = tabs?.getOrNull(index)?.title
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.normalColor = "#656565".parseColorOrDefault()
                simplePagerTitleView.setDebouncedClickListener {
                    switchTabIndex(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.lineHeight = 3f.dpToPx()
                linePagerIndicator.lineWidth = 12f.dpToPx()
                linePagerIndicator.roundRadius = 1f.dpToPx()
                linePagerIndicator.yOffset = 10.dpToPxInt().toFloat()
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.setColors("#7749FF".parseColorOrDefault())
                return linePagerIndicator
            }
        }
        binding.indicator.navigator = navigator
        // The first category supplies child rows, filters and a title; the second supplies only
        // child rows and a title. Fixed fallback titles cover null titles.
        tabs?.takeIf { it.size == 2 }?.let {
            val child1 = it.getOrNull(0)?.child_rows
            val filters1 = it.getOrNull(0)?.filters
            val title1 = it.getOrNull(0)?.title ?: "每日爆款"
            val child2 = it.getOrNull(1)?.child_rows
            val title2 = it.getOrNull(1)?.title ?: "推广素材"
            fragments = arrayOf(
                ShareOneFragment.newInstance(
                    child1,
                    filters1,
                    title1,
                ), ShareThreeFragment.newInstance(child2, title2)
            )
        }
        // This fragment is passed as the adapter's host; a null fragments array leaves the pager
        // with no adapter.
        binding.viewPager2.adapter = fragments?.let { NormalFragmentAdapter(it, this) }
        pageChangeCallback?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                binding.ivPublish.setVisibility((if (tabIndex != 0) View.GONE else View.VISIBLE))
                binding.ivVideo.setVisibility((if (tabIndex != 0) View.GONE else View.VISIBLE))
            }
        }.also { binding.viewPager2.registerOnPageChangeCallback(it) }

        // Runs after the adapter is attached, and only if something is pending. For example, a
        // ChangeShareTab for position 1 that arrived before the tabs loaded is replayed here,
        // while target 0 with no filter and no task info is skipped.
        binding.viewPager2.post {
            if (targetTabIndex != 0 || filterValue.isNotEmpty() || browseTaskInfo != null) {
                //跳转
                switchTabIndex(targetTabIndex, filterValue, true)
            }
        }
    }


    /**
     * Sticky, so an event posted before this fragment subscribed is still delivered. It is removed
     * at once, so it is handled only once.
     */
    @Subscribe(sticky = true)
    fun changeShareTab(changeShareTab: ChangeShareTab) {
        EventBus.getDefault().removeStickyEvent(changeShareTab)
        browseTaskInfo = changeShareTab.browseTaskInfo
        filterValue = changeShareTab.filterValue
        targetTabIndex = changeShareTab.position
        // If the binding exists and the position fits within the loaded tabs, the switch happens
        // now. Otherwise the stored values wait for setTabData. A filter is forced only when task
        // info is present.
        if (this::binding.isInitialized && (tabs?.size
                ?: 0) > targetTabIndex) { //子页面已经创建，需要单独处理，否则走onResume逻辑，进行特殊处理
            switchTabIndex(targetTabIndex, filterValue, browseTaskInfo != null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Only the placeholder is shown until the first onResume adds the real content.
        val view = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false)
        rootView = view as ViewGroup
        return rootView
    }

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }


    override fun onResume() {
        super.onResume()
        if (!isFirst) return
        if (contentView == null) {
            contentView = layoutInflater.inflate(R.layout.fragment_new_share, null)
        }
        // The content is inflated without a parent, so it is attached to the placeholder root here
        // before binding.
        rootView?.addView(contentView)
        binding = FragmentNewShareBinding.bind(contentView!!)
        isFirst = false
        initView()
        getTabData()

        AppWidgetAddDialog.show(3, requireActivity())
    }

    companion object {
        /**
         * Both factories return a new instance with no arguments.
         */
        fun create() = ShareNewFragment()

        @JvmStatic
        fun getInstance(): ShareNewFragment {
            return create()
        }

        @JvmStatic
        fun doNothing() {

        }
    }


    override fun getScreenName(): String {
        return "分享首页"
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Runs after VerifyInterceptor checks: success opens the video generation list, and failure is
     * ignored.
     */
    class VideoListNavigator : VerifyInterceptor.TargetAction {
        override fun success() {
            ARouter.getInstance().build("/app/video_generation_list")
                .navigation()
        }

        override fun onFailure(errorMsg: String) {

        }
    }
}
