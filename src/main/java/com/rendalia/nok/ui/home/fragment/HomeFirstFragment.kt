/*
 * Drives the home screen: a collapsing header with search, menu buttons, ads and a header list
 * sits above a tabbed feed pager, and HomeViewModel LiveData fills all of it. onCreateView runs
 * initView, which wires listeners and observers, and then initData, which shows a one-shot MMKV
 * cache, requests the index, banner notice and config, and routes each index result through
 * initSearch, setContent and initAd. Config values, in minutes, go into the refresh-delta fields;
 * they gate when ads show again and when onResume refreshes on its own. App bar offsets and
 * EventBus events drive a small scroll-state machine that slides the sidebar ad out and back.
 * Lifecycle callbacks pause, resume and reset PageBrowseTimer and the search banner.
 */
package com.rendalia.nok.ui.home.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mmkv.MMKV
import com.rendalia.nok.ui.home.view.HomeAdDialog
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.HomeAdBean
import com.rendalia.common.data.HomeIndexData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean1011
import com.rendalia.common.data.item.HomeSubTabInfo
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.CropTransformation
import com.rendalia.common.utils.bindIndicatorToViewPager
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentHomeFirstBinding
import com.rendalia.nok.ui.app.ApplicationViewModel
import com.rendalia.nok.ui.home.activity.HomeSearchGuideActivity
import com.rendalia.nok.ui.home.adapter.HomeFirstViewPagerAdapter
import com.rendalia.nok.ui.home.adapter.SearchHintsAdapter
import com.rendalia.nok.ui.home.model.HomeViewModel
import com.rendalia.nok.util.RedirectJumper
import app.clipboard.HomeGuideDialog
import app.clipboard.OverlayStyle
import app.clipboard.ScrollStateEvent
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import app.tracking2.PageBrowseTimer
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import app.event.LoginEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Serves as the ViewHolderActionListener for headerAdapter, but its onViewHolderAction body is
 * empty, so header item actions are not handled here.
 */
class HomeFirstFragment : BaseFragment(), ViewHolderActionListener {
    companion object {
        /**
         * Each read of this getter builds a new fragment, so two reads give two distinct
         * instances.
         */
        @JvmStatic
        val instance: HomeFirstFragment
            get() = HomeFirstFragment()
    }

    /**
     * Nothing in this class assigns it; it is public, and this class only calls hideOverlay on it
     * before a refresh.
     */
    var homeGuideUtil: HomeGuideDialog? = null
    private val headerAdapter = YbBaseAdapter<BaseHolderBean>(this)

    private val viewModel by lazy {
        getActivityScopeViewModel(HomeViewModel::class.java)
    }

    lateinit var binding: FragmentHomeFirstBinding
    /**
     * Lets onResume skip its refresh checks on the first resume, since initData has just requested
     * fresh data.
     */
    private var isFirstLoad = true
    private var scrollToSticky = false
    /**
     * Time of the last index result, success or failure; onResume measures elapsed time from here
     * against homeRefreshDelta.
     */
    private var lastUpdateTime = System.currentTimeMillis()
    /**
     * These intervals are in minutes and stay Int.MAX_VALUE until titleConfigResult supplies
     * positive values; times 60,000 as a Long that is about 1.3e14 ms, so a time-based repeat is
     * not reached before config arrives.
     */
    private var homeRefreshDelta = Int.MAX_VALUE
    private var bottomAdRefreshDelta = Int.MAX_VALUE
    private var bigSaleAdRefreshDelta = Int.MAX_VALUE
    /**
     * Distance in pixels the sidebar ad slides right on collapse; lazy, so it is computed on first
     * use.
     */
    private val animatorDistance by lazy { dpToPx(65f) }
    private var showAnimator: ObjectAnimator? = null
    private var hiddenAnimator: ObjectAnimator? = null
    /**
     * Main-thread handler, because onScrollStateChangedRunnable animates views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Sidebar ad scroll state: 0 idle, 2 scrolling, 1 collapse started, 3 collapsed by a
     * ScrollStateEvent.
     */
    private var scrollState = 0
    /**
     * Previous app bar offset; compared with the new offset to tell the scroll direction.
     */
    private var oldAppBarLayoutVerticalOffset = 0
    /**
     * Set once a system menu entry becomes the message button; onResume then refetches the badge
     * count.
     */
    private var hasShowMessage = false
    /**
     * Created in initView; setTabView, which initCache can reach inside initData, needs it, so
     * initView must run first.
     */
    private lateinit var viewPagerAdapter: HomeFirstViewPagerAdapter
    /**
     * Pairs the unregister in onDestroyView with the register in initView.
     */
    private var hasRegisteredHomeFeedPageChangeCallback = false
    /**
     * Tabs shown from the cache; the next network result rebuilds the tabs only if they differ,
     * then clears this field.
     */
    private var cacheTabs: List<HomeSubTabInfo>? = null

    /**
     * Scrolls to the top and starts the refresh header's refresh; when autoRefresh reports it did
     * not start, it hides the overlay and fetches directly, the same two steps the refresh
     * listener in initView performs.
     */
    private fun autoRefresh() {
        scrollToTop()
        val started = binding.smr.autoRefresh()
        if (!started) {
            homeGuideUtil?.hideOverlay()
            viewModel.fetchHomeIndex()
        }
    }

    /**
     * Treats two lists as equal when both are null, or when they have the same size and equal id
     * and qudao at each index; other fields are ignored. One null list and one non-null list gives
     * false. Example: ids [1, 2] vs [1, 3] returns false at index 1.
     */
    private fun compareList(
        list1: List<HomeSubTabInfo>?,
        list2: List<HomeSubTabInfo>?,
    ): Boolean {
        if (list1 == null && list2 == null) {
            return true
        } else if (list1 != null && list2 != null) {
            if (list1.size != list2.size) {
                return false
            }
            list1.forEachIndexed { index, homeSubTabInfo ->
                val item2 = list2.getOrNull(index)
                if (homeSubTabInfo?.id != item2?.id) {
                    return false
                }

                if (homeSubTabInfo?.qudao != item2?.qudao) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Records a search-click event, then sends the first search to HomeSearchGuideActivity and
     * later searches to the search route. Only the route path passes currentHint and list on; a
     * null or empty list goes as an empty string, otherwise as a Gson JSON array.
     */
    private fun go2Search(
        currentHint: String? = null,
        list: List<String>? = null,
    ) {
        JSONObject()
            .put("biz", "首页")
            .also { EventTracker.trackSensorsEvent("CommonSearchColumClick", it) }

        val guideShown = AppInfoCache.isHomeSearchGuideShown()
        if (guideShown) {
            ARouter
                .getInstance()
                .build("/app/search_home")
                .withString("current", currentHint)
                .withString("search_hints", list?.takeIf { it.isNotEmpty() }?.let { createGson().toJson(it) } ?: "")
                .navigation()
        } else {
            // Runs only until the guide is marked shown; the next call then takes the route
            // branch.
            startActivity(
                Intent(
                    requireContext(),
                    HomeSearchGuideActivity::class.java,
                ),
            )
            // Zero for both resources suppresses the enter and exit animations for this switch.
            requireActivity().overridePendingTransition(0, 0)
            AppInfoCache.markHomeSearchGuideShown()
        }
    }

    /**
     * Applies the optional ads in sale_ad by key; a null map hides the sidebar and bottom ads and
     * resets the header style.
     */
    private fun initAd(saleAd: Map<String, HomeAdBean>?) {
        saleAd?.get("sidebar_ad")?.let { sidebarAd ->
            try {
                binding.rtlAd.visibility = VISIBLE
                ImageLoader.loadImage(requireContext(), sidebarAd.icon_url, binding.ivAd)
                binding.ivAd.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(requireContext(), sidebarAd.redirect_data)
                }
            } catch (_: Exception) {
                binding.rtlAd.visibility = GONE
            }
        } ?: run {
            binding.rtlAd.visibility = GONE
        }

        val bottomAd = saleAd?.get("bottom_notification")
        // The bottom ad needs a logged-in user, and it shows only when no close time is stored or
        // more than bottomAdRefreshDelta minutes have passed since it was closed. Example: with 30
        // minutes and a close 31 minutes ago, 1,860,000 > 1,800,000 ms, so it shows.
        if (bottomAd != null && UserSession.isLoggedIn()) {
            val lastCloseTime = MMKV.defaultMMKV().getLong("bottom_ad_time", 0)
            if (System.currentTimeMillis() - lastCloseTime > bottomAdRefreshDelta.toLong() * 60 * 1000L || lastCloseTime == 0L) {
                initBottomAd(bottomAd)
            }
        } else {
            binding.bottomAdLayout.visibility = GONE
        }

        // The sale's big ad shows again once big_sale_ad_cache minutes have passed since it last
        // showed (AdImageTarget records big_ad_time when it shows).
        saleAd?.get("big_sale_ad")?.let { bigAd ->
            val lastShownTime = MMKV.defaultMMKV().getLong("big_ad_time", 0)
            if (lastShownTime == 0L || System.currentTimeMillis() - lastShownTime > bigSaleAdRefreshDelta * 60_000L) {
                HomeAdDialog.showAd(requireActivity(), bigAd)
            }
        }

        // sale_bg chooses the header look; without it, setHeaderStyle(null) restores the default
        // header.
        saleAd?.get("sale_bg")?.let { headerBgImg ->
            setHeaderStyle(headerBgImg)
        } ?: run {
            setHeaderStyle(null)
        }
    }

    /**
     * Shows a one-item list built from the ad. Any item action and the close button both hide the
     * layout and store the close time under bottom_ad_time, which initAd reads to throttle the
     * next showing.
     */
    private fun initBottomAd(saleAd: HomeAdBean) {
        YbBaseAdapter<HomeAdBean>(
            object : ViewHolderActionListener {
                override fun onViewHolderAction(
                    actionName: String,
                    fromBinding: Int,
                    bean: Any,
                    view: View,
                    vararg extra: String,
                ) {
                    binding.bottomAdLayout.visibility = GONE
                    MMKV.defaultMMKV().putLong("bottom_ad_time", System.currentTimeMillis())
                }
            },
        ).also {
            binding.layoutBottomAd.adapter = it
            it.setData(listOf(saleAd))
        }
        binding.bottomAdLayout.visibility = VISIBLE
        binding.bottomClose.setDebouncedClickListener {
            binding.bottomAdLayout.visibility = GONE
            MMKV.defaultMMKV().putLong("bottom_ad_time", System.currentTimeMillis())
        }
    }

    /**
     * Shows the saved index once: the key is removed right after reading, so a later call finds
     * nothing. Returns false when parsing yields null or throws, and initData then shows the
     * loading page.
     */
    private fun initCache(): Boolean {
        try {
            val cache = MMKV.defaultMMKV().getString("home_first_data", "")
            MMKV.defaultMMKV().removeValueForKey("home_first_data")
            createGson().fromJson<HomeIndexData>(cache, HomeIndexData::class.java)?.let {
                setContent(it.list, true)
                initAd(it.sale_ad)
            } ?: return false
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * The cache goes first so the page has content while the requests run. The observers are added
     * after the fetch calls; LiveData still delivers its latest value to a new observer.
     */
    private fun initData() {
        if (!initCache()) {
            binding.contentPage.showLoading()
        }

        viewModel.fetchHomeIndex()
        viewModel.fetchBannerNotice()

        viewModel.indexResult.observe(
            viewLifecycleOwner,
            Observer {
                // Every result, including a failure, ends the pull-to-refresh and resets the
                // refresh timer.
                binding.smr.finishRefresh()
                lastUpdateTime = System.currentTimeMillis()
                // On failure, shows the error page if nothing is shown yet; otherwise a toast
                // appears and the current content stays.
                if (it?.data == null) {
                    if (headerAdapter.itemCount == 0) {
                        binding.contentPage.showError()
                    } else {
                        ToastUtil.show(it.message)
                    }
                    return@Observer
                }

                try {
                    // Drops results whose request_token differs from the current session token,
                    // such as a response started before a login change.
                    if (it.data?.request_token != UserSession.getToken()) {
                        return@Observer
                    }

                    initSearch(it.data?.search_hints)
                    // setContent also finishes the refresh and switches the page to its content
                    // state.
                    setContent(it.data!!.list, false)
                    initAd(it.data!!.sale_ad)

                    lifecycleScope.launch {
                        showHomeDialogs(this, it)
                    }
                } catch (_: Exception) {
                }
            },
        )

        viewModel.titleConfigResult.observe(
            viewLifecycleOwner,
            Observer {
                try {
                    // Config values are minute strings, and each applies only when it parses to a
                    // positive number. A missing or non-numeric page_switch_cache becomes 3; "0"
                    // or "-5" leaves the previous value.
                    val pageSwitchDelta = it.data?.system_config?.page_switch_cache
                    val pageSwitchMinutes = pageSwitchDelta?.toIntOrNull() ?: 3
                    if (pageSwitchMinutes > 0) {
                        homeRefreshDelta = pageSwitchMinutes
                    }

                    // big_sale_ad_cache defaults to 0, which leaves bigSaleAdRefreshDelta
                    // unchanged.
                    val bigAdDelta = it.data?.system_config?.big_sale_ad_cache?.toIntOrNull() ?: 0
                    if (bigAdDelta > 0) {
                        bigSaleAdRefreshDelta = bigAdDelta
                    }

                    val bottomAdDelta = it.data?.system_config?.bottom_notification_cache
                    // A missing or non-numeric bottom_notification_cache becomes 30 minutes.
                    val bottomAdMinutes = bottomAdDelta?.toIntOrNull() ?: 30
                    if (bottomAdMinutes > 0) {
                        bottomAdRefreshDelta = bottomAdMinutes
                    }
                } catch (_: Exception) {
                }
            },
        )
    }

    /**
     * Hints currently in the banner; initSearch compares new hints against it to skip rebuilding
     * for an identical list.
     */
    private var searchHints: List<String>? = null

    /**
     * Three cases. With nothing shown yet, it takes the new list. With an equal non-empty list, it
     * returns without touching the banner. With a different list, it clears the state and recurses
     * once, landing in the first case. Example: shown [a], received [a, b] → reset, recurse,
     * rebuild.
     */
    private fun initSearch(saleKeywords: List<String>?) {
        if (searchHints.isNullOrEmpty()) {
            searchHints = saleKeywords
        } else if (searchHints != null && searchHints == saleKeywords) {
            return
        } else {
            searchHints = null
            initSearch(saleKeywords)
            return
        }
        // Persists the hints as JSON, or as an empty string when there are none, under
        // home_search_hints.
        MMKV.defaultMMKV().putString(
            "home_search_hints",
            saleKeywords?.takeIf { it.isNotEmpty() }?.let { createGson().toJson(it) } ?: "",
        )
        if (saleKeywords != null) {
            // The banner list puts a fixed prompt at index 0 ahead of the keywords, so keyword k
            // sits at index k+1.
            val list = mutableListOf<String>()
            list.add("粘贴标题，领券购买")
            list.addAll(saleKeywords)
            SearchHintsAdapter(list).also { adapter ->
                binding.bannerSearch
                    .setAdapter(adapter)
                    .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                    .setPageTransformer(MarginPageTransformer(10))
                    .setLoopTime(3000)
                    .setUserInputEnabled(false)
                    .setOnBannerListener { _, position ->
                        // 第 0 项是默认提示文案，不作为搜索词
                        go2Search(if (position != 0) list.getOrNull(position) ?: "" else "", saleKeywords)
                    }
                // The banner replaces the static tvSearch text and scrolls vertically every 3000
                // ms, with user swiping disabled.
                binding.bannerSearch.removeIndicator()
                binding.bannerSearch.visibility = VISIBLE
                binding.bannerSearch.start()
                binding.tvSearch.visibility = View.GONE

                // Re-binds the search box so a tap searches for whatever the banner shows now;
                // getRealPosition maps the banner's current item to an index into list. Example:
                // with keywords [a, b], real position 2 gives "b" and position 0 gives an empty
                // hint.
                binding.llHomeSearch.setDebouncedClickListener {
                    val realPosition = adapter.getRealPosition(binding.bannerSearch.currentItem)
                    go2Search(
                        if (realPosition != 0) list.getOrNull(realPosition) ?: "" else "",
                        saleKeywords,
                    )
                }
            }
        } else {
            // With no keywords, the static text shows and a tap opens search with no hint.
            binding.bannerSearch.visibility = View.GONE
            binding.tvSearch.visibility = View.VISIBLE

            binding.llHomeSearch.setDebouncedClickListener {
                go2Search()
            }
        }
    }

    /**
     * Wires views, click handlers and the systemConfig and msgData observers; onCreateView runs it
     * before initData.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        try {
            // Pads the title bar by the status bar height and caps its height at the status bar
            // plus 48 dp; a failure leaves the layout unchanged.
            val statusHeight = ScreenUtils.getStatusBarHeight()
            val defaultHeight = 48.dpToPxInt()
            binding.titleBarLayout.setPadding(0, statusHeight, 0, 0)
            val layoutParams = binding.titleBarLayout.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.matchConstraintMaxHeight = statusHeight + defaultHeight
            }
        } catch (_: Exception) {
        }

        // Default search tap; initSearch replaces it once hints arrive.
        binding.llHomeSearch.setDebouncedClickListener {
            go2Search()
        }

        getApplicationScopeViewModel(ApplicationViewModel::class.java).systemConfig.observe(
            viewLifecycleOwner,
            Observer {
                val systemConfig = it?.system_menu_config
                // Menu entries map in order: the first to button2, the second to button1, the
                // third to the sign-in icon. A missing entry hides its view, and an empty config
                // hides all three. An exception stops the remaining steps and leaves the views
                // partly set.
                if (systemConfig != null && systemConfig.isNotEmpty()) {
                    try {
                        val list = systemConfig.toList()
                        binding.llButton2.visibility = VISIBLE
                        Glide
                            .with(requireContext())
                            .load(list.getOrNull(0)?.icon_url)
                            .into(binding.ivButton2)
                        binding.tvButton2.text = list.getOrNull(0)?.name ?: ""
                        binding.llButton2.setDebouncedClickListener {
                            RedirectJumper.redirectWithLogin(requireContext(), list.getOrNull(0)?.redirect_data)

                            JSONObject()
                                .put("biz", "首页顶部入口导航")
                                .put("button_name", list.getOrNull(0)?.name)
                                .also { EventTracker.trackSensorsEvent("CommonButtonClick", it) }
                        }

                        // When an entry's name equals this literal, the badge is anchored to that
                        // button, hasShowMessage is set, and the count is fetched for a logged-in
                        // user. The second entry repeats the check, so if both match, the badge
                        // ends on button1.
                        if (list[0].name == "消息") {
                            val layoutParams = binding.messageCountText.layoutParams
                            if (layoutParams is ConstraintLayout.LayoutParams) {
                                layoutParams.endToEnd = binding.llButton2.id
                            }
                            binding.messageCountText.layoutParams = layoutParams
                            hasShowMessage = true
                            if (UserSession.isLoggedIn()) {
                                viewModel.fetchMessageDot()
                            }
                        }

                        if (list.size > 1) {
                            Glide
                                .with(requireContext())
                                .load(list.getOrNull(1)?.icon_url)
                                .into(binding.ivButton1)
                            binding.tvButton1.text = list.getOrNull(1)?.name ?: ""
                            binding.llButton1.setDebouncedClickListener {
                                RedirectJumper.redirectWithLogin(requireContext(), list.getOrNull(1)?.redirect_data)

                                JSONObject()
                                    .put("biz", "首页顶部入口导航")
                                    .put("button_name", list.getOrNull(1)?.name)
                                    .also { EventTracker.trackSensorsEvent("CommonButtonClick", it) }
                            }

                            if (list[1].name == "消息") {
                                val layoutParams = binding.messageCountText.layoutParams
                                if (layoutParams is ConstraintLayout.LayoutParams) {
                                    layoutParams.endToEnd = binding.llButton1.id
                                }
                                binding.messageCountText.layoutParams = layoutParams
                                hasShowMessage = true
                                if (UserSession.isLoggedIn()) {
                                    viewModel.fetchMessageDot()
                                }
                            }
                            binding.llButton1.visibility = VISIBLE
                        } else {
                            binding.llButton1.visibility = GONE
                        }

                        if (list.size > 2) {
                            Glide
                                .with(requireContext())
                                .load(list.getOrNull(2)?.icon_url)
                                .into(binding.ivSignIn)
                            binding.ivSignIn.setDebouncedClickListener {
                                RedirectJumper.redirectWithLogin(requireContext(), list.getOrNull(2)?.redirect_data)

                                // biz is the entry's own name when it equals this literal;
                                // otherwise it is the generic navigation label.
                                JSONObject()
                                    .put(
                                        "biz",
                                        list.getOrNull(2)?.name?.takeIf { name -> name == "签到" } ?: "首页顶部入口导航",
                                    ).put("button_name", list.getOrNull(2)?.name)
                                    .also { EventTracker.trackSensorsEvent("CommonButtonClick", it) }
                            }
                            binding.ivSignIn.visibility = VISIBLE
                        } else {
                            binding.ivSignIn.visibility = GONE
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    binding.ivSignIn.visibility = GONE
                    binding.llButton1.visibility = GONE
                    binding.llButton2.visibility = GONE
                }
            },
        )

        // Navigates only when requireLogin returns true.
        binding.ivQrcode.setDebouncedClickListener {
            if (UserSession.requireLogin()) {
                ARouter.getInstance().build("/app/home_shopping_go").navigation()
            }
        }

        viewModel.msgData.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    try {
                        // The app-icon badge uses badge_set_num, separate from the badge_total
                        // shown in the view; failures are ignored.
                        JPushInterface.setBadgeNumber(requireActivity(), it.badge_set_num)
                    } catch (_: Exception) {
                    }

                    try {
                        val total = it.badge_total
                        // Example: 5 shows "5", 0 or a negative count hides the badge, and 150
                        // shows "99+".
                        if (total in 1..99) {
                            binding.messageCountText.visibility = VISIBLE
                            binding.messageCountText.text = total.toString()
                        } else if (total <= 0) {
                            binding.messageCountText.visibility = GONE
                        } else {
                            binding.messageCountText.visibility = VISIBLE
                            binding.messageCountText.text = "99+"
                        }
                    } catch (_: Exception) {
                    }
                } else {
                    binding.messageCountText.visibility = GONE
                }
            },
        )

        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                val totalScrollRange = layout.totalScrollRange
                // verticalOffset runs from 0 when fully expanded down to -totalScrollRange; the
                // timer gets it together with the coordinator height.
                PageBrowseTimer.updateVisibility(
                    verticalOffset,
                    totalScrollRange,
                    binding.coordinator.height,
                )

                // cbGoto becomes checked while scrolling up above -1500 px and unchecked while
                // scrolling down past -1500 px; otherwise its state holds. Its click handler reads
                // this state to choose between collapsing and scrolling to the top.
                if (oldAppBarLayoutVerticalOffset < verticalOffset && verticalOffset > -1500) {
                    if (!binding.cbGoto.isChecked) {
                        binding.cbGoto.isChecked = true
                    }
                } else if (oldAppBarLayoutVerticalOffset > verticalOffset && verticalOffset < -1500) {
                    if (binding.cbGoto.isChecked) {
                        binding.cbGoto.isChecked = false
                    }
                }

                // Only a visible sidebar ad reacts, and not in state 3. Collapsing takes two
                // offset changes: the first moves the state from 0 to 2, the second from 2 to 1
                // and starts the animation.
                if (binding.rtlAd.visibility == VISIBLE && !isDetached) {
                    if (oldAppBarLayoutVerticalOffset != verticalOffset && scrollState != 3) {
                        when (scrollState) {
                            0 -> { // 0 为空闲状态
                                scrollState = 2 // 2 为滚动中
                            }

                            2 -> { // 2 为滚动中
                                scrollState = 1 // 1 为已开始收起
                                startCollapseAnimation()
                            }

                            else -> {}
                        }

                        // Each change pushes the 1 s idle timer back, so the ad expands only after
                        // scrolling has paused for a second.
                        handler.removeCallbacks(onScrollStateChangedRunnable)
                        handler.postDelayed(onScrollStateChangedRunnable, 1000)
                    }
                }
                // Updated on every change, even while the ad is hidden, so the direction checks
                // stay current.
                oldAppBarLayoutVerticalOffset = verticalOffset
            },
        )

        // The error button shows loading and fetches again without a pull-to-refresh.
        binding.contentPage.targetView = binding.smr
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            viewModel.fetchHomeIndex()
        }

        binding.headerList.setHasFixedSize(true)
        // Turning off change animations on the next line keeps items from cross-fading when
        // setData reloads them on refresh.
        binding.headerList.adapter = headerAdapter
        (binding.headerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.smr.setOnRefreshListener {
            homeGuideUtil?.hideOverlay()
            viewModel.fetchHomeIndex()
        }

        // setTabView sets this adapter on the pager later; the page callback reports tab switches
        // to PageBrowseTimer.
        viewPagerAdapter = HomeFirstViewPagerAdapter(this)
        binding.viewPagerBottom.registerOnPageChangeCallback(homeFeedPageChangeCallback)
        hasRegisteredHomeFeedPageChangeCallback = true

        // When checked (near the top), a tap collapses the app bar to reach the feed; when
        // unchecked, it scrolls everything back to the top.
        binding.cbGoto.setDebouncedClickListener {
            if (binding.cbGoto.isChecked) {
                binding.cbGoto.isChecked = false
                binding.appBarLayout.setExpanded(false, true)
            } else {
                scrollToTop()
            }
        }

        binding.ctlNoLogin.setDebouncedClickListener {
            ARouter
                .getInstance()
                .build("/app/login")
                .navigation()
        }
    }

    /**
     * Runs 1 s after the last scroll movement or after an un-hide event: resets the state to idle
     * and slides the sidebar ad back.
     */
    private var onScrollStateChangedRunnable: Runnable =
        Runnable {
            scrollState = 0
            startExpandAnimation()
        }

    /**
     * Marks cbGoto checked, expands the app bar without animation, and asks the current feed page,
     * found by the tag "f" plus its index, to scroll its own list up.
     */
    private fun scrollToTop() {
        binding.cbGoto.isChecked = true
        binding.appBarLayout.setExpanded(true, false)

        (childFragmentManager.findFragmentByTag("f" + binding.viewPagerBottom.currentItem) as? HomeFirstTabFragment)
            ?.scrollToTop()

        try {
            val appBarLayoutLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val appBarLayoutBehavior = appBarLayoutLayoutParams.behavior
            if (appBarLayoutBehavior is AppBarLayout.Behavior && appBarLayoutBehavior is FlingBehavior) {
                appBarLayoutBehavior.setDrag()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * @param cache: 是否为缓存
     * */
    private fun setContent(
        list: List<BaseHolderBean>?,
        cache: Boolean,
    ) {
        // A null or empty list returns before anything changes, so the current content or loading
        // view stays as it is.
        if (list.isNullOrEmpty()) return
        hideProgress()
        binding.contentPage.showContent()
        binding.smr.finishRefresh()

        try {
            // The last HolderBean1011 row carries the feed tabs in child_rows.
            val tabBean = list.findLast { it is HolderBean1011 } as HolderBean1011?
            val tabList = tabBean?.child_rows
            if (!tabList.isNullOrEmpty()) {
                // The cache pass remembers and shows the tabs. A network pass rebuilds them only
                // if there was no cache or the tabs differ by id or qudao, then forgets the cache,
                // so later refreshes rebuild every time.
                if (cache) {
                    cacheTabs = tabList
                    setTabView(tabList)
                } else {
                    if (cacheTabs.isNullOrEmpty() || !compareList(cacheTabs, tabList)) {
                        setTabView(tabList)
                    }
                    cacheTabs = null
                }
            }
            // Drops the final row when a tab row exists. Example: 6 rows that include a tab row
            // give the header rows 0 to 4.
            headerAdapter.setData(list.subList(0, list.size - if (tabBean == null) 0 else 1))
        } catch (_: Exception) {
        }
    }

    /**
     * The header image, header colour and page background come from the ad bean, each with a
     * fallback; the refresh header gets a matching colour.
     */
    private fun setHeaderStyle(headerBgImg: HomeAdBean?) {
        try {
            // A null bean gives the default background and header. When the bean has neither
            // header_image nor header_color, the header view keeps what it showed before.
            if (headerBgImg == null) {
                binding.ivBackground.visibility = GONE

                // 默认背景图
                binding.ivBackgroundDefault.visibility = VISIBLE

                binding.ivHeader.visibility = VISIBLE
                binding.ivHeader.setImageResource(R.drawable.rectangle_gratb_7449ff_9372fd)

                // 设置刷新控件背景色
                binding.smr.setHeaderBackgroundColor("#9372fd".parseColorOrDefault())
            } else {
                // 头部背景图
                if (headerBgImg.header_image.isNullOrEmpty()) {
                    // 头部背景显示为空时，设置为背景色
                    if (!headerBgImg.header_color.isNullOrEmpty()) {
                        val color = headerBgImg.header_color!!.parseColorOrDefault()
                        binding.ivHeader.visibility = VISIBLE
                        binding.ivHeader.setImageDrawable(ColorDrawable(color))

                        // 设置刷新控件背景色
                        binding.smr.setHeaderBackgroundColor(color)
                    }
                } else {
                    // 获取图片裁剪尺寸
                    var headerWidth = binding.titleBarLayout.width
                    var headerHeight = binding.titleBarLayout.height
                    // Before layout the title bar reads 0; the crop then falls back to the screen
                    // width and to 48 dp plus the status bar padding set in initView.
                    if (headerWidth == 0) {
                        headerWidth = ScreenUtils.getRealWidth()
                    }
                    if (headerHeight == 0) {
                        headerHeight = 48.dpToPxInt() + binding.titleBarLayout.paddingTop
                    }

                    binding.ivHeader.visibility = VISIBLE
                    Glide
                        .with(requireContext())
                        .load(headerBgImg.header_image)
                        .transform(
                            CropTransformation(
                                headerWidth,
                                headerHeight,
                                CropTransformation.CropType.BOTTOM,
                            ),
                        ).into(binding.ivHeader)

                    // Without header_color, the refresh header becomes transparent.
                    val headerBgColor = if (!headerBgImg.header_color.isNullOrEmpty()) {
                        headerBgImg.header_color!!.parseColorOrDefault()
                    } else {
                        Color.TRANSPARENT
                    }
                    // 设置刷新控件背景色
                    binding.smr.setHeaderBackgroundColor(headerBgColor)
                }

                // 背景图
                if (headerBgImg.background_image.isNullOrEmpty()) {
                    binding.ivBackground.visibility = GONE

                    // 默认背景图
                    binding.ivBackgroundDefault.visibility = VISIBLE
                } else {
                    Glide
                        .with(requireContext())
                        .load(headerBgImg.background_image)
                        .into(binding.ivBackground)
                    binding.ivBackground.visibility = VISIBLE

                    binding.ivBackgroundDefault.visibility = GONE
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Rebuilds the tab strip and pager: a fresh navigator, the indicator bound to the pager, and
     * offscreenPageLimit set to the tab count so every tab page stays alive. Afterwards it reports
     * the tab at the current item to PageBrowseTimer directly.
     */
    private fun setTabView(tabs: List<HomeSubTabInfo>) {
        val navigator = CommonNavigator(requireContext())
        navigator.setAdjustMode(false)
        navigator.adapter = TitleNavigatorAdapter(tabs, this@HomeFirstFragment)
        binding.topViewRec.navigator = navigator
        binding.viewPagerBottom.disableOverScroll()
        binding.viewPagerBottom.bindIndicatorToViewPager(binding.topViewRec)
        binding.viewPagerBottom.offscreenPageLimit = tabs.size

        binding.viewPagerBottom.adapter = viewPagerAdapter
        viewPagerAdapter.setData(tabs)

        PageBrowseTimer.switchTab(viewPagerAdapter.tabs.getOrNull(binding.viewPagerBottom.currentItem))
    }

    /**
     * The lifecycle handed to BaseFragment is the fragment itself, not its view lifecycle.
     */
    override fun getLifecycles(): LifecycleOwner
        = this@HomeFirstFragment

    override fun onViewHolderAction(
        actionName: String,
        fromBinding: Int,
        bean: Any,
        view: View,
        vararg extra: String,
    ) {
    }

    override fun isNeedEventBus(): Boolean
        = true

    /**
     * On logout, DialogDisplayFacade.clearActivity runs for the host activity first; any login
     * change then refreshes the page from the top.
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        if (!loginEvent.isLoggedIn) {
            DialogDisplayFacade.clearActivity(requireActivity())
        }
        autoRefresh()
    }

    /**
     * A clickable OverlayStyle scrolls to the top. A dismissable one defers a collapse to the next
     * onResume through scrollToSticky. Otherwise the app bar moves up by ratio pixels, e.g. offset
     * -100 with ratio 120.7 becomes -220.
     */
    @Subscribe
    fun onListScroll(homeGuideScrollOffset: OverlayStyle) {
        try {
            if (homeGuideScrollOffset.clickable) {
                scrollToTop()
            } else if (homeGuideScrollOffset.dismissable) {
                scrollToSticky = true
            } else {
                val appBarLayoutLayoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                val appBarLayoutBehavior = appBarLayoutLayoutParams.behavior
                if (appBarLayoutBehavior is AppBarLayout.Behavior) {
                    appBarLayoutBehavior.topAndBottomOffset -= homeGuideScrollOffset.ratio.toInt()
                    binding.appBarLayout.requestLayout()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Acts only while the sidebar ad is visible. Hidden enters state 3 and collapses the ad, and
     * the offset listener then leaves it alone; shown returns the state to idle and expands the ad
     * after 1 s.
     */
    @Subscribe
    fun onFloatViewHidden(floatAdHiddenEvent: ScrollStateEvent) {
        if (binding.rtlAd.visibility == VISIBLE) {
            handler.removeCallbacks(onScrollStateChangedRunnable)
            if (floatAdHiddenEvent.isHidden) {
                scrollState = 3
                startCollapseAnimation()
            } else {
                scrollState = 0
                handler.postDelayed(onScrollStateChangedRunnable, 1000)
            }
        }
    }

    /**
     * Starts only when no collapse is running and the ad is not already at animatorDistance, so
     * repeated calls do not restart it.
     */
    private fun startCollapseAnimation() {
        val isAnimatorRunning = hiddenAnimator?.isRunning
        if (isAnimatorRunning == null || isAnimatorRunning == false) {
            if (binding.rtlAd.translationX != animatorDistance) {
                hiddenAnimator = ObjectAnimator.ofFloat(binding.rtlAd, "translationX", animatorDistance)
                hiddenAnimator?.setDuration(500)
                hiddenAnimator?.start()
            }
        }
    }

    /**
     * Skips only while an expand is running; otherwise it animates translationX to 0 over 500 ms,
     * even if the ad is already there.
     */
    private fun startExpandAnimation() {
        val isAnimatorRunning = showAnimator?.isRunning
        if (isAnimatorRunning != null && isAnimatorRunning) {
            return
        }

        showAnimator = ObjectAnimator.ofFloat(binding.rtlAd, "translationX", 0f)
        showAnimator?.setDuration(500)
        showAnimator?.start()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because initData has just requested data.
        if (isFirstLoad) {
            isFirstLoad = false
        } else {
            // Refreshes when at least homeRefreshDelta minutes have passed since the last result
            // (3 minutes is 180,000 ms). If no refresh is due, a pending scrollToSticky collapses
            // the app bar instead; the flag is cleared either way.
            if (System.currentTimeMillis() - lastUpdateTime >= homeRefreshDelta.toLong() * 60 * 1000L) {
                autoRefresh()
            } else if (scrollToSticky) {
                binding.cbGoto.isChecked = false
                binding.appBarLayout.setExpanded(false, true)
            }
            scrollToSticky = false

            // The badge count is refetched only when a message button exists and the user is
            // logged in; otherwise the badge hides.
            if (hasShowMessage && UserSession.isLoggedIn()) {
                viewModel.fetchMessageDot()
            } else {
                binding.messageCountText.visibility = GONE
            }
        }

        // Guards against a resume before onCreateView has set binding.
        if (this::binding.isInitialized) {
            PageBrowseTimer.resume()
            // The login prompt follows the session state on every resume.
            binding.ctlNoLogin.visibility = if (!UserSession.isLoggedIn()) VISIBLE else GONE

            if (binding.bannerSearch.visibility == VISIBLE) {
                binding.bannerSearch.start()
            }
        }
    }

    /**
     * Stops the browse timer and the banner while paused; onResume restarts both.
     */
    override fun onPause() {
        super.onPause()
        if (this::binding.isInitialized) {
            PageBrowseTimer.pause()
            if (binding.bannerSearch.visibility == VISIBLE) {
                binding.bannerSearch.stop()
            }
        }
    }

    /**
     * Reports each page change to PageBrowseTimer with the adapter's tab at that position;
     * getOrNull gives null for an out-of-range index.
     */
    private val homeFeedPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                PageBrowseTimer.switchTab(viewPagerAdapter.tabs.getOrNull(position))
            }
        }

    /**
     * Unregisters the callback and resets the timer before super.onDestroyView; the flag prevents
     * a second unregister.
     */
    override fun onDestroyView() {
        if (this::binding.isInitialized) {
            if (hasRegisteredHomeFeedPageChangeCallback) {
                binding.viewPagerBottom.unregisterOnPageChangeCallback(homeFeedPageChangeCallback)
                hasRegisteredHomeFeedPageChangeCallback = false
            }
            PageBrowseTimer.reset()
        }
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // initView must precede initData, because initData can call setTabView from the cache, and
        // setTabView uses the viewPagerAdapter that initView creates.
        binding = FragmentHomeFirstBinding.inflate(layoutInflater, container, false)
        binding.ybRefreshHeader.setLoadingStyle(true)
        initView()
        initData()
        return binding.root
    }

    override fun getScreenName(): String
        = "首页"
}
