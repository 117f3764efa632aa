/*
 * Builds the "me" tab: on first resume it inflates the real layout into a placeholder, shows
 * cached user and page data, and then calls refresh(), which starts view-model fetches whose
 * observers fill the header, message badge, page sections and bottom banner. bottomBannerMap
 * collects one candidate per slot: 1 for the ad, 2 for WeChat binding and 3 for the sign-in
 * banner. handleBottomBanner acts only once all three keys exist, and shows at most one banner in
 * that priority order. Login events mark the header dirty, so the next resume resets it.
 * isWxOpened makes the one refresh after WeChat authorization a no-op.
 */
package com.rendalia.nok.ui.me.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.lifecycle.Observer
import api.ApiResult
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.BannerData
import com.rendalia.common.data.HomeAdBean
import com.rendalia.common.data.MeBottomBanner
import com.rendalia.common.data.MeSignBannerConfig
import com.rendalia.common.data.MeTitleData
import com.rendalia.common.data.MeTitleDataResult
import com.rendalia.common.data.MeUserData
import com.rendalia.common.data.MedalData
import com.rendalia.common.data.SignInInfoResult
import com.rendalia.common.data.UserPageData
import com.rendalia.common.data.UserPageDataResult
import com.rendalia.common.data.WxBindStatus
import com.rendalia.common.data.msg.MsgData
import com.rendalia.common.databinding.Item1013Binding
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentMeBinding
import com.rendalia.nok.databinding.LayoutLoginWxBindBinding
import com.rendalia.nok.databinding.LayoutMeAdBinding
import com.rendalia.nok.databinding.LayoutMeSignInBinding
import com.rendalia.nok.ui.home.view.CommonAdDialog
import com.rendalia.nok.ui.login.activity.InvitationCodeActivity
import com.rendalia.nok.ui.me.adapter.MeBannerAdapter
import com.rendalia.nok.ui.me.adapter.MeIconListAdapter
import com.rendalia.nok.ui.me.adapter.MeMiddleListAdapter
import com.rendalia.nok.ui.me.adapter.MeToolAdapter
import com.rendalia.nok.ui.me.dialog.SignInRemindDialog
import com.rendalia.nok.ui.me.dialog.SignInRemindDialog2
import com.rendalia.nok.ui.me.model.MeFragmentModel
import com.rendalia.nok.ui.settings.SettingsActivity
import com.rendalia.nok.util.RedirectJumper
import app.event.LoginEvent
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.appconfig.UserSession
import app.clipboard2.ClipboardHelper
import app.clipboard2.DateUtils2
import app.clipboard2.EventTracker
import app.clipboard2.ImageLoader
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import java.util.TreeMap

/**
 * 我的tab
 */
class MeFragment : BaseFragment(), AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Bound only in the first onResume, so every other member that touches it depends on that call
     * having run first.
     */
    private lateinit var binding: FragmentMeBinding
    /**
     * Stays true until the first onResume has built the content view; while true, login events are
     * ignored and onResume takes the build path.
     */
    private var isFirstLoad = true // 是否第一次加载，用于按需加载
    /**
     * Placeholder container returned by onCreateView; the real content view is added into it in
     * onResume.
     */
    private var rootView: ViewGroup? = null
    /**
     * May already be set by onInflateFinished; onResume inflates synchronously only when it is
     * still null.
     */
    private var contentView: View? = null

    /**
     * Set by login events after the first load and cleared on the next resume, which then resets
     * the header figures.
     */
    private var isDirty = false

    /**
     * Same adapter type as middleListAdapter, but fed page_menu_list while the other gets
     * orderMenuList.
     */
    private val topListAdapter = MeMiddleListAdapter()
    private val middleListAdapter = MeMiddleListAdapter()
    private val iconListAdapter = MeIconListAdapter()
    private var toolsAdapter = MeToolAdapter()
    /**
     * Created in initView, because it needs a context.
     */
    private var bannerAdapter: MeBannerAdapter? = null
    /**
     * Kept so the banner click listener can map a clicked position back to its item.
     */
    private var bannerDisplayList: List<BannerData>? = null
    /**
     * Bottom-banner bindings stay null until their ViewStub is inflated once; later calls reuse
     * them, since a ViewStub can be inflated only a single time.
     */
    private var signBannerBinding: LayoutMeSignInBinding? = null
    private var wxBinding: LayoutLoginWxBindBinding? = null
    private var adBinding: LayoutMeAdBinding? = null

    /**
     * Lazily obtained through the BaseFragment helper; every fetch in refresh() goes through it.
     */
    val fragmentScopeViewModel: MeFragmentModel by lazy {
        getFragmentScopeViewModel(MeFragmentModel::class.java)
    }

    /**
     * Size counts keys even when their value is null, so handleBottomBanner can tell that all
     * three responses have arrived no matter what they carried.
     */
    private val bottomBannerMap: TreeMap<Int, MeBottomBanner?> by lazy {
        TreeMap<Int, MeBottomBanner?>()
    }
    /**
     * Lets setBottomAd reveal the ad only on its first call after fragment creation or a
     * pull-to-refresh; resume-driven refreshes do not reset it.
     */
    private var isBottomAdFirstLoad = true

    /**
     * 标示微信打开过中间页（用于处理刷新问题）
     */
    var isWxOpened = false

    /**
     * Plain factory with no arguments; nothing is put into the fragment arguments.
     */
    companion object {
        @JvmStatic
        fun getInstance(): MeFragment {
            return MeFragment()
        }
    }

    /**
     * Does the lazy first build or the resume-time update, and refreshes on every resume.
     */
    @SuppressLint("InflateParams")
    override fun onResume() {
        super.onResume()

        if (isFirstLoad) {
            if (contentView == null) {
                // Inflated with a null parent because it is added to rootView by hand on the next
                // line.
                contentView = layoutInflater.inflate(R.layout.fragment_me, null)
            }
            rootView?.addView(contentView)
            // Must follow the addView and precede initView, which reads this binding.
            binding = FragmentMeBinding.bind(contentView!!)
            binding.ybRefreshHeader.setLoadingStyle(true)
            initView()

            // 首次先加载缓存
            val cacheData = UserSession.loadUserPageData()
            cacheData?.let {
                setUserPage(it)
            }

            UserSession.getCurrentUser()?.let {
                // isLogin is false, so the cached path leaves the invitation-input entry
                // untouched.
                initUserCenter(it, false)
            }
            isFirstLoad = false
        } else {
            // Restarts the carousel autoplay that onPause stopped.
            if (binding.titleBinding.banner.visibility == View.VISIBLE) {
                binding.titleBinding.banner.start()
            }
            if (isDirty) {
                isDirty = false
                // 在用户登录和退出后，需要清除顶部数据
                UserSession.getCurrentUser()?.let {
                    initUserCenter(it, false)
                }
                // Income fields are blanked to "0" because the previous account's figures may
                // still be shown; the refresh below fills them with current values.
                binding.titleBinding.tvTodayIncome.text = "0"
                binding.titleBinding.tvThisMonthIncome.text = "0"
                binding.titleBinding.tvLastMonthMoney.text = "0"
                binding.titleBinding.tvLastMonthMoneyJs.text = "0"
                binding.titleBinding.tvMoney.text = "0"
            }
        }
        // Runs on every resume, including the first, after the views exist.
        refresh()
    }

    override fun onPause() {
        super.onPause()
        // Stopped only when visible, matching the start condition in onResume.
        if (binding.titleBinding.banner.visibility == View.VISIBLE) {
            binding.titleBinding.banner.stop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a lightweight placeholder is returned here; the heavy layout is deferred to the
        // first onResume.
        rootView = inflater.inflate(R.layout.layout_other_tab_placeholder, container, false) as ViewGroup
        return rootView
    }
    /**
     * Stores an asynchronously inflated view so that onResume can skip its own inflation.
     */
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        contentView = view
    }

    override fun getScreenName(): String {
        return "我的"
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Before the first load there is nothing to reset, so the event is dropped.
     */
    @Subscribe
    fun onLoginStatusChanged(loginEvent: LoginEvent) {
        if (isFirstLoad) return
        isDirty = true
    }

    /**
     * Runs once, from the first onResume.
     */
    private fun initView() {
        // Top padding equals the status bar height, so the content sits below it.
        binding.frameLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.refreshLayout.setEnableLoadMore(false)
        // Resets isBottomAdFirstLoad so that a manual pull can show the bottom ad again.
        binding.refreshLayout.setOnRefreshListener {
            isBottomAdFirstLoad = true
            refresh()
        }
        binding.titleBinding.ivSetup.setDebouncedClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        ImageLoader.loadImage(requireContext(), "https://cdn.example/uploads/20250804/8fed71524000a232ffb5874eac497575.png", binding.titleBinding.ivMsg)

        binding.titleBinding.ivMsg.setDebouncedClickListener {
            ARouter.getInstance().build("/app/message_center")
                .navigation(requireContext())
        }

        bannerAdapter = MeBannerAdapter(requireContext())
        // The carousel advances every 5000 ms and stops and starts with the fragment's pause and
        // resume.
        binding.titleBinding.banner
            .setAdapter(bannerAdapter)
            .setLoopTime(5000L)
            .setIndicator(CircleIndicator(activity))
            .addOnPageChangeListener(PageChangeListener())
            .setOnBannerListener { _, position ->
                bannerDisplayList?.getOrNull(position)?.let {
                    // getOrNull ignores a position outside the current list; the click both
                    // redirects and sends an AdClick event.
                    RedirectJumper.redirectWithLogin(requireContext(), it.redirect_data)
                    val data = JSONObject().apply {
                        put("biz", "会员中心轮播")
                        put("item_id", it.id)
                        put("name", it.name)
                    }
                    EventTracker.trackSensorsEvent("AdClick", data)
                }
            }

        binding.recyclerView.adapter = toolsAdapter
        binding.titleBinding.recyclerTop.adapter = topListAdapter
        binding.titleBinding.recyclerList.adapter = middleListAdapter
        binding.titleBinding.recyclerIcon.adapter = iconListAdapter
        // The indicator follows the icon RecyclerView's scroll; setUserPage shows it only when
        // there are more than 4 rows.
        binding.titleBinding.iconIndicator.bindRecyclerview(binding.titleBinding.recyclerIcon)
    }

    // 各种banner的轮播逻辑
    // banner规则：
    // 1. 第三方广告
    // 2. 绑定微信
    // 3. 签到通知
    // banner，优先展示广告，其次是微信绑定，最后是签到通知。三者之间，如果前面的被展示了，那后面的就不会展示了
    private val meTitleObserver = Observer<MeTitleDataResult> {
        if (UserSession.isLoggedIn() && UserSession.getCurrentUser()?.token == it.data?.user?.token) {
            it.data?.let { data ->
                data.user?.let { user ->
                    UserSession.apply {
                        // The fresh user replaces the session user and is cached, so the next cold
                        // start shows it from UserSession.getCurrentUser.
                        currentUser = user
                        cacheUserData(user)
                    }
                }
                initHeaderContent(data)
            }
            // wx_bind may be null; setBottomWxBind treats anything other than 1 as not bound.
            val showRed = it.data?.user?.wx_bind
            bottomBannerMap.put(2, WxBindStatus(showRed))
        } else {
            bottomBannerMap.put(2, null)
        }
        handleBottomBanner()
        binding.refreshLayout.finishRefresh()
    }
    /**
     * The reminder dialog is shown at most once per calendar day: the date is stored before
     * showing, and a same-day check blocks repeats. A dont_show_again of "1" selects
     * SignInRemindDialog; any other value selects SignInRemindDialog2.
     */
    private val signInInfoObserver = Observer<SignInInfoResult> { signInResult ->
        signInResult.data?.let { signInBean ->
            // 签到弹窗
            // 将本次弹窗日期记录下来
            if (signInBean.sign_remind_dialog != null) {
                DateUtils2.getCurrentTime().let { current ->
                    if (!DateUtils2.isSameDay(current, UserSession.getSigninRemindDate())) {
                        UserSession.setSigninRemindDate(DateUtils2.getCurrentTime())
                        if (signInBean.sign_remind_dialog?.dont_show_again == "1") {
                            SignInRemindDialog.newInstance(signInBean.sign_remind_dialog)
                                .showWithController(requireActivity(), "signIn_remind")
                        } else {
                            SignInRemindDialog2.newInstance(signInBean.sign_remind_dialog)
                                .showWithController(requireActivity(), "signIn_remind2")
                        }
                    }
                }
            }
        }
        // banner
        bottomBannerMap.put(3, signInResult.data?.banner_config)
        // Slot 3 is filled even when data is null, so the banner decision is never left waiting on
        // this response.
        handleBottomBanner()
    }

    private val meUserPageObserver = Observer<UserPageDataResult> {
        // The fresh page data is cached before it is rendered, so the next first load can show it
        // straight away.
        it.data?.let { userPageData ->
            UserSession.cacheUserPageData(userPageData)
            setUserPage(userPageData)
        }
        // Slot 1 is filled even without data, for the same reason as slot 3.
        bottomBannerMap.put(1, it.data?.bottomAdInfo)
        handleBottomBanner()
    }
    /**
     * Example: refresh() clears the map; the user-center response puts key 2 (size 1), the page
     * response puts key 1 (size 2), and nothing happens; the sign-in response puts key 3 (size 3),
     * and the banner is chosen. The ad wins over WeChat binding, which wins over sign-in. Showing
     * either higher banner stamps today's sign-in banner date, so that banner stays hidden for the
     * day.
     */
    private fun handleBottomBanner() {
        if (bottomBannerMap.size >= 3) {
            var isBannerShow = false
            ((bottomBannerMap[1] ?: null) as HomeAdBean?).let {
                isBannerShow = setBottomAd(it)
            }
            if (!isBannerShow) {
                var isWxBindShow = false
                ((bottomBannerMap[2] ?: null) as WxBindStatus?).let {
                    isWxBindShow = setBottomWxBind(it)
                    if (!isWxBindShow) {
                        ((bottomBannerMap[3] ?: null) as MeSignBannerConfig?).let {
                            setBottomSignBanner(it)
                        }
                    } else {
                        // The date is stamped while the WeChat banner shows, so refresh() can skip
                        // the sign-in fetch later today if the reminder date is also today.
                        UserSession.setSigninBannerDate(DateUtils2.getCurrentTime())
                        setBottomSignBanner(null)
                    }
                }
            } else {
                // With the ad showing, both lower banners are hidden explicitly, because they may
                // be left visible from an earlier decision.
                UserSession.setSigninBannerDate(DateUtils2.getCurrentTime())
                setBottomWxBind(null)
                setBottomSignBanner(null)
            }

        }
    }

    /**
     * A null result only hides the count; the launcher badge is left as it is.
     */
    @SuppressLint("SetTextI18n")
    private val meMessageObserver = Observer<MsgData?> { result ->
        if (result == null) {
            binding.titleBinding.tvMsgCount.visibility = View.GONE
            return@Observer
        }
        try {
            // 极光设置角标
            JPushInterface.setBadgeNumber(requireActivity(), result.badge_set_num)
        } catch (e: Exception) {
        }
        try {
            val dotNum = result.badge_total
            // For example, 5 shows "5", 0 or a negative value hides the count, and 150 shows
            // "99+".
            if (dotNum in 1..99) {
                binding.titleBinding.tvMsgCount.visibility = View.VISIBLE
                binding.titleBinding.tvMsgCount.text = "$dotNum"
            } else if (dotNum <= 0) {
                binding.titleBinding.tvMsgCount.visibility = View.GONE
            } else {
                binding.titleBinding.tvMsgCount.visibility = View.VISIBLE
                binding.titleBinding.tvMsgCount.text = "99+"
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each call observes the LiveData returned by every fetch, bound to the view lifecycle. When
     * logged out or back from WeChat authorization, it only clears isWxOpened, so the following
     * call refreshes normally.
     */
    fun refresh() {
        if (UserSession.isLoggedIn() && !isWxOpened) {
            // Cleared so that handleBottomBanner waits for three fresh responses instead of
            // reusing the old ones.
            bottomBannerMap.clear()
            fragmentScopeViewModel.fetchUserCenter().observe(viewLifecycleOwner, meTitleObserver)
            fragmentScopeViewModel.fetchMsgDot().observe(viewLifecycleOwner, meMessageObserver)
            fragmentScopeViewModel.fetchUserPage().observe(viewLifecycleOwner, meUserPageObserver)
            val now = DateUtils2.getCurrentTime()
            // When both the reminder dialog and the sign-in banner were already handled today, the
            // sign-in fetch is skipped and slot 3 is filled with null directly.
            if (DateUtils2.isSameDay(now, UserSession.getSigninRemindDate()) &&
               DateUtils2.isSameDay(now, UserSession.getSigninBannerDate())
            ) {
                // 两个弹窗都不需要显示时，就不拉取签到信息了
                bottomBannerMap.put(3, null)
                handleBottomBanner()
            } else {
                fragmentScopeViewModel.fetchSignInInfo().observe(viewLifecycleOwner, signInInfoObserver)
            }
        } else {
            isWxOpened = false
        }
    }

    /**
     * Called only from meTitleObserver, so user data here is network data and the invitation-input
     * entry is updated.
     */
    private fun initHeaderContent(data: MeTitleData) {
        // 用户信息
        data.user?.let {
            initUserCenter(it, true)
        }
        // 收益信息
        data.income?.let {
            // Overwrites the "0" placeholders set after a login change.
            binding.titleBinding.tvTodayIncome.text = it.today_income
            binding.titleBinding.tvThisMonthIncome.text = it.this_month_income
            binding.titleBinding.tvLastMonthMoney.text = it.last_month_income
            binding.titleBinding.tvLastMonthMoneyJs.text = it.last_month_income_js
            binding.titleBinding.tvMoney.text = it.total_bonus
        }
    }

    /**
     * Up to three non-blank icon URLs fill the three slots in order, and unused slots are cleared
     * and hidden. Example: ["a", "", "b", "c"] filters to ["a", "b", "c"]. Example: ["a", null]
     * gives one visible icon and hides the second and third slots.
     */
    private fun initMedal(data: MedalData?) {
        val medalDataList = data?.display_medal_icons ?: emptyList()
        val medalIconList: List<String?> = medalDataList
            .filter { !it.isNullOrBlank() }
            .take(3)
        val imageViews = listOf(
            binding.titleBinding.ivMedalFirst,
            binding.titleBinding.ivMedalSecond,
            binding.titleBinding.ivMedalThird
        )
        imageViews.forEachIndexed { index, imageView ->
            val iconUrl = medalIconList.getOrNull(index)
            imageView.visibility = if (iconUrl != null) View.VISIBLE else View.GONE
            if (iconUrl != null) {
                Glide.with(imageView).load(iconUrl)
                    .apply(RequestOptions().placeholder(R.drawable.bg_ph).error(R.drawable.bg_ph))
                    .into(imageView)
            } else {
                // Clearing the Glide request as well as the drawable stops a late load from
                // putting an old icon into a now-hidden slot.
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(null)
            }
        }
        val buttonText = data?.btn_text
        val buttonData = data?.btn_redirect_data
        // The entry button appears only when it has both text and a redirect target.
        val hasButton = !buttonText.isNullOrBlank() && buttonData != null
        binding.titleBinding.medalIcons.visibility = if (medalIconList.isNotEmpty()) View.VISIBLE else View.GONE
        // The whole medal area stays visible if either icons or the button exist, while medalIcons
        // depends on icons alone.
        binding.titleBinding.medalLayout.visibility = if (medalIconList.isNotEmpty() || hasButton) View.VISIBLE else View.GONE
        binding.titleBinding.tvMedalEntry.visibility = if (hasButton) View.VISIBLE else View.GONE
        // 奖章按钮
        binding.titleBinding.tvMedalEntry.text = data?.btn_text
        binding.titleBinding.tvMedalEntry.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(requireContext(), data?.btn_redirect_data)
        }
    }

    @SuppressLint("CheckResult")
    private fun initUserCenter(data: MeUserData, isLogin: Boolean) {
        if (isLogin) {
            // The entry is visible only when change_inviter_code is "1".
            binding.titleBinding.tvInviterInput.visibility = if (data.change_inviter_code == "1") View.VISIBLE else View.GONE
            binding.titleBinding.tvInviterInput.setDebouncedClickListener {
                val intent = Intent(requireContext(), InvitationCodeActivity::class.java)
                intent.putExtra("from_input", "1")
                startActivity(intent)
            }
        }
        // 显示用户的头像，昵称，邀请码，等级

        binding.titleBinding.ivImg.setImages(data.avatar, data.medal?.display_avatar_frame)
        // Medal
        initMedal(data.medal)
        // 昵称
        binding.titleBinding.tvName.text = data.nickname
        // 等级
        if (data.group.isNullOrEmpty()) {
            binding.titleBinding.tvGroup.visibility = View.GONE
        } else {
            binding.titleBinding.tvGroup.visibility = View.VISIBLE
            binding.titleBinding.tvGroup.text = data.group
        }
        // 邀请码

        if (UserSession.isInvitationHidden()) {
            binding.titleBinding.tvCody.visibility = View.GONE
            binding.titleBinding.tvInvitation.text = "******"
            binding.titleBinding.tvInvitation.setPadding(binding.titleBinding.tvInvitation.paddingLeft, 9, binding.titleBinding.tvInvitation.paddingRight, binding.titleBinding.tvInvitation.paddingBottom)
        } else {
            binding.titleBinding.tvCody.visibility = View.VISIBLE
            binding.titleBinding.tvCody.setDebouncedClickListener {
                // The copy button copies the code captured in this call's data.
                ClipboardHelper.copyToClipboard(context, data.invitation)
                ToastUtil.show("复制成功")
            }
            binding.titleBinding.tvInvitation.text = data.invitation
            binding.titleBinding.tvInvitation.setPadding(binding.titleBinding.tvInvitation.paddingLeft, 0, binding.titleBinding.tvInvitation.paddingRight, binding.titleBinding.tvInvitation.paddingBottom)
        }
    }

    /**
     * Renders the page sections from cached or fresh page data; it is called on first load and on
     * each page response.
     */
    private fun setUserPage(data: UserPageData) {
        // The redirect link is written to default MMKV storage under "definitionUrl", or null when
        // there is none.
        MMKV.defaultMMKV().putString("definitionUrl", data.definition_tips_redirect_data?.link)
        binding.titleBinding.ivHelp.visibility = if (data.definition_tips_redirect_data != null) View.VISIBLE else View.GONE
        binding.titleBinding.ivHelp.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(requireContext(), data.definition_tips_redirect_data)
        }

        // 签到按钮
        if (data.signIcon?.icon_url.isNullOrEmpty()) {
            binding.titleBinding.ivSign.visibility = View.GONE
        } else {
            binding.titleBinding.ivSign.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(data.signIcon?.icon_url)
                .override(Int.MIN_VALUE)
                .into(binding.titleBinding.ivSign)
            binding.titleBinding.ivSign.setDebouncedClickListener {
                // The analytics event is sent only when the icon's name equals "签到"; the redirect
                // happens in every case.
                if (data.signIcon?.name == "签到") {
                    val data = JSONObject().apply {
                        put("biz", "签到")
                        put("button_name", "我的-领金币")
                    }
                    EventTracker.trackSensorsEvent("CommonButtonClick", data)
                }
                RedirectJumper.redirectWithLogin(requireContext(), data.signIcon?.redirect_data)
            }
        }


        // 升级
        if (data.upGrade == null || data.upGrade?.title.isNullOrEmpty()) {
            binding.titleBinding.upGradeLayout.visibility = View.GONE
        } else {
            binding.titleBinding.upGradeLayout.visibility = View.VISIBLE
            binding.titleBinding.tvUpGrade.text = data.upGrade?.title
            binding.titleBinding.ivUpGrade.visibility = if (data.upGrade?.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            ImageLoader.loadImage(requireContext(), data.upGrade!!.icon, binding.titleBinding.ivUpGrade)
            // The button appears only when it has text and a redirect target.
            binding.titleBinding.btUpGrade.visibility = if (data.upGrade?.button.isNullOrEmpty() || data.upGrade?.redirect_data == null) View.GONE else View.VISIBLE
            binding.titleBinding.btUpGrade.text = data.upGrade?.button
            binding.titleBinding.btUpGrade.setDebouncedClickListener {
                RedirectJumper.redirectWithLogin(requireContext(), data.upGrade!!.redirect_data)
            }
        }
        binding.titleBinding.tvCan.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(requireContext(), data.withdraw_redirect_data)
        }

        // 会员中心的icon列表
        if (data.iconList?.child_rows.isNullOrEmpty()) {
            binding.titleBinding.ctlIconPromotion.visibility = View.GONE
        } else {
            try {
                data.iconList?.let { iconDataList ->
                    binding.titleBinding.ctlIconPromotion.visibility = View.VISIBLE
                    ImageLoader.loadBackground(requireContext(), iconDataList.background_image, binding.titleBinding.ctlIconPromotion)
                    binding.titleBinding.ivIconBt.visibility = if (iconDataList.icon_url.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.titleBinding.ivIconBt.setDebouncedClickListener {
                        RedirectJumper.redirectWithLogin(requireContext(), data.iconList!!.redirect_data)
                    }
                    Glide.with(requireContext())
                        .load(iconDataList.icon_url)
                        .apply(RequestOptions().placeholder(R.drawable.bg_ph).error(R.drawable.bg_ph))
                        .override(Int.MIN_VALUE)
                        .into(binding.titleBinding.ivIconBt)
                    iconListAdapter.submitList(iconDataList.child_rows)
                    // The scroll indicator shows only when there are more than 4 icons.
                    binding.titleBinding.iconIndicator.visibility = if (iconDataList.child_rows!!.size > 4) View.VISIBLE else View.GONE
                    binding.titleBinding.iconIndicator.sync()
                }
            } catch (e: Exception) {
            }
        }
        // 推广区域
        // 2个：一排2个 ，3个：一排3个
        data.shareAreaInfoNew?.size.let { size ->
            if (size == 2) {
                binding.titleBinding.promotionGroupDouble.visibility = View.VISIBLE
                binding.titleBinding.promotionGroupTriple.visibility = View.GONE
                ImageLoader.loadShareImage(requireContext(), data.shareAreaInfoNew?.getOrNull(0)?.icon_url, binding.titleBinding.ivPromotion1)
                binding.titleBinding.ivPromotion1.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(requireContext(), data.shareAreaInfoNew?.getOrNull(0)?.redirect_data)
                }
                ImageLoader.loadShareImage(requireContext(), data.shareAreaInfoNew?.getOrNull(1)?.icon_url, binding.titleBinding.ivPromotion2)
                binding.titleBinding.ivPromotion2.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(requireContext(), data.shareAreaInfoNew?.getOrNull(1)?.redirect_data)
                }

            } else if (size == 3) {
                binding.titleBinding.promotionGroupDouble.visibility = View.GONE
                binding.titleBinding.promotionGroupTriple.visibility = View.VISIBLE
                ImageLoader.loadShareImage(requireContext(), data.shareAreaInfoNew?.getOrNull(0)?.icon_url, binding.titleBinding.ivPromotion3)
                binding.titleBinding.ivPromotion3.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(requireContext(), data.shareAreaInfoNew?.getOrNull(0)?.redirect_data)
                }
                ImageLoader.loadShareImage(requireContext(), data.shareAreaInfoNew?.getOrNull(1)?.icon_url, binding.titleBinding.ivPromotion4)
                binding.titleBinding.ivPromotion4.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(requireContext(), data.shareAreaInfoNew?.getOrNull(1)?.redirect_data)
                }
                ImageLoader.loadShareImage(requireContext(), data.shareAreaInfoNew?.getOrNull(2)?.icon_url, binding.titleBinding.ivPromotion5)
                binding.titleBinding.ivPromotion5.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(requireContext(), data.shareAreaInfoNew?.getOrNull(2)?.redirect_data)
                }
            } else {
                binding.titleBinding.promotionGroupDouble.visibility = View.GONE
                binding.titleBinding.promotionGroupTriple.visibility = View.GONE
            }
        }
        // banner
        bannerDisplayList = data.bannerDisplayList
        data.bannerDisplayList.let {
            if (it.isNullOrEmpty()) {
                binding.titleBinding.banner.visibility = View.GONE
                return@let
            }
            binding.titleBinding.banner.visibility = View.VISIBLE
            bannerAdapter?.let { adapter ->
                if (adapter.isDataChanged(it)) {
                    binding.titleBinding.banner.setDatas(it)
                }
            }
        }
        // The top menu row is hidden when page_menu_list is empty; the other two lists are
        // submitted without a visibility change.
        binding.titleBinding.recyclerTop.visibility = if (data.page_menu_list.isNullOrEmpty()) View.GONE else View.VISIBLE
        topListAdapter.submitList(data.page_menu_list)
        middleListAdapter.submitList(data.orderMenuList)
        toolsAdapter.submitList(data.menuList)
        // 会员tab弹窗
        data.popAd?.let {
            // Shown each time page data with popAd is rendered, which includes the cached data on
            // the first load.
            CommonAdDialog.show(requireActivity(), it, "me")
        }
    }

    /**
     * Returns whether the bottom ad is visible. A null ad hides it and returns false. The ad is
     * revealed only on the first call since a pull or creation and only once the stored hide-until
     * time has passed; other calls just report the current visibility. Closing or clicking stores
     * now plus show_time minutes, 30 by default: a show_time of 10 hides it for 600000 ms.
     */
    private fun setBottomAd(adInfo: HomeAdBean?): Boolean {
        if (adInfo == null) {
            adBinding?.root?.visibility = View.GONE
            return false
        }
        if (isBottomAdFirstLoad && DateUtils2.getCurrentTime() >= MMKV.defaultMMKV().getLong("me_bottom_ad", 0)) {
            // The stub is inflated only the first time; later calls reuse the binding.
            adBinding = adBinding ?: LayoutMeAdBinding.bind(binding.vsAdLayout.inflate())
            adBinding?.root?.visibility = View.VISIBLE
            isBottomAdFirstLoad = false

            adBinding?.bottomClose?.setDebouncedClickListener {
                adBinding?.root?.visibility = View.GONE
                MMKV.defaultMMKV().putLong("me_bottom_ad", DateUtils2.getCurrentTime() + (adInfo.show_time
                    ?: 30) * 60 * 1000)
            }
            adBinding?.adChild?.root?.setDebouncedClickListener {
                if (adInfo.redirect_data != null) {
                    RedirectJumper.redirectWithLogin(requireContext(), adInfo.redirect_data)
                    adBinding?.root?.visibility = View.GONE
                    MMKV.defaultMMKV().putLong("me_bottom_ad", DateUtils2.getCurrentTime() + (adInfo.show_time
                        ?: 30) * 60 * 1000)
                }
            }
            adBinding?.let {
                // The item layout is bound from the ad root, so its views live inside the inflated
                // stub.
                val binding = Item1013Binding.bind(it.root)
                if (adInfo.icon_url.isNullOrEmpty()) {
                    binding.placeholderView.visibility = View.VISIBLE
                    binding.iconImage.visibility = View.GONE
                    binding.nameText.text = adInfo.name
                    // In the text-only style, the close view is shown only when the ad has a
                    // redirect target.
                    binding.closeView.visibility = if (adInfo.redirect_data != null) View.VISIBLE else View.GONE
                    binding.nameText.isSelected = true
                } else {
                    binding.placeholderView.visibility = View.GONE
                    binding.iconImage.visibility = View.VISIBLE
                    Glide.with(requireContext())
                        .load(adInfo.icon_url)
                        .into(binding.iconImage)
                }
            }
            // The result tells handleBottomBanner that the lower-priority banners must be hidden.
            return true
        }
        return adBinding?.root?.visibility == View.VISIBLE
    }

    /**
     * Returns whether the WeChat binding banner is visible. It is hidden when the status is null
     * or wx_bind is 1. If the banner was dismissed today, it is not shown again, and the call only
     * reports whether it is still visible. Otherwise the banner is shown once, and later calls
     * report true.
     */
    @SuppressLint("CheckResult")
    private fun setBottomWxBind(wxBindStatus: WxBindStatus?): Boolean {
        if (wxBindStatus == null) {
            wxBinding?.root?.visibility = View.GONE
            return false
        }

        val now = DateUtils2.getCurrentTime()
        if (wxBindStatus.wx_bind != null && wxBindStatus.wx_bind == 1) {
            wxBinding?.root?.visibility = View.GONE
            return false
        } else if (DateUtils2.isSameDay(now, UserSession.getWxbindRemindDate())) {
            return wxBinding?.root?.visibility == View.VISIBLE
        }
        if (wxBinding?.root?.visibility != View.VISIBLE) {
            // The stub is inflated only the first time, the same way as the other bottom banners.
            wxBinding = wxBinding ?: LayoutLoginWxBindBinding.bind(binding.vsWxBind.inflate())
            wxBinding?.root?.visibility = View.VISIBLE
            wxBinding?.closeIcon?.setDebouncedClickListener {
                UserSession.setWxbindRemindDate(DateUtils2.getCurrentTime())
                wxBinding?.root?.visibility = View.GONE
            }
            wxBinding?.root?.setDebouncedClickListener {
                // The flag makes the refresh triggered by returning from authorization a no-op,
                // and refresh() then clears it.
                isWxOpened = true
                // 点击事件
                UserSession
                    .authorizeWeixin(requireActivity())
                    .subscribe(WeixinBindConsumer(this), WeixinErrorConsumer(this))
            }
            return true
        } else {
            return true
        }
    }

    /**
     * The banner is hidden when there is no config or when it was already handled today, by
     * closing, tapping or a higher-priority banner.
     */
    private fun setBottomSignBanner(signInBean: MeSignBannerConfig?) {
        if (signInBean == null || DateUtils2.isSameDay(DateUtils2.getCurrentTime(), UserSession.getSigninBannerDate())) {
            signBannerBinding?.root?.visibility = View.GONE
            return
        }
        // Inflated once, the same way as the other bottom banners, and then reused.
        signBannerBinding = signBannerBinding ?: LayoutMeSignInBinding.bind(binding.vsSignInBanner.inflate())
        signBannerBinding?.root?.visibility = View.VISIBLE
        signBannerBinding?.tvTitle?.text = signInBean.text
        signBannerBinding?.btTake?.text = signInBean.btn_text

        signBannerBinding?.ivClose?.setDebouncedClickListener {
            UserSession.setSigninBannerDate(DateUtils2.getCurrentTime())
            signBannerBinding?.root?.visibility = View.GONE
        }
        signBannerBinding?.btTake?.setDebouncedClickListener {
            val data = JSONObject().apply {
                put("biz", "签到")
                put("button_name", "横幅-领金币")
            }
            EventTracker.trackSensorsEvent("CommonButtonClick", data)
            // Stamping today's date keeps the banner hidden for the rest of the day, before the
            // redirect.
            UserSession.setSigninBannerDate(DateUtils2.getCurrentTime())
            RedirectJumper.redirectWithLogin(requireContext(), signInBean.redirect_data)
            signBannerBinding?.root?.visibility = View.GONE
        }
    }
    /**
     * Calls hideProgress first. On code 1 it marks the session user as bound and hides the banner.
     * Any other code shows the server message, if there is one.
     */
    val wxBindObserver = Observer<ApiResult> {
        hideProgress()
        if (it.code == 1) {
            ToastUtil.show("微信绑定成功")
            // 隐藏view
            UserSession.getCurrentUser()?.wx_bind = 1
            wxBinding?.root?.visibility = View.GONE
        } else if (!it.message.isNullOrEmpty()) {
            ToastUtil.show(it.message)
        }
    }

}
