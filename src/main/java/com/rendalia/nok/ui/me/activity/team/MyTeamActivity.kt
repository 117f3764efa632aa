/*
 * Runs the team screen, loading data in a fixed chain: `loadTeamInfo` fills the header counters
 * and then calls `loadCategories`, which on a non-empty result calls `loadTeamMembers(refresh =
 * true)` for the first page. The selected tab (`tabIndex`), sort column (`childIndex`), sort
 * direction (`filterStatus`) and dialog filters (`filterOptions`) are shared fields that
 * `buildRequestParams` reads on every list request, and each control that changes them triggers a
 * fresh first-page load. Paging keeps `page` and `cursorId` between load-more calls. Only the
 * newest list request is kept in `listDisposable`; all other requests go into
 * `requestDisposables`, and both are disposed in `onDestroy`. Remark edits go through
 * `requestRemarkUpdate` and then rebind a single row with the new remark as a payload.
 */
package com.rendalia.nok.ui.me.activity.team

import app.appconfig.UserSession
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ui.button.ButtonInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.TeamCategory
import com.rendalia.common.data.TeamCategoryResult
import com.rendalia.common.data.TeamInfoResult
import com.rendalia.common.data.TeamMemberInfoResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.holder.Holder50002
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityMyTeamBinding
import com.rendalia.nok.databinding.DialogUpdateRemarkBinding
import com.rendalia.nok.ui.me.dialog.ShangjiDialog
import com.rendalia.nok.ui.me.dialog.SearchFilterModel
import com.rendalia.nok.ui.me.dialog.TeamFilterDialog
import com.rendalia.nok.ui.me.dialog.TeamInvitationDialog
import com.rendalia.nok.ui.me.dialog.TeamMemberDialog
import com.rendalia.nok.ui.me.view.FilterStatus
import com.rendalia.nok.ui.me.view.TeamFilterTextView
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import org.json.JSONObject
import app.clipboard2.EventTracker
import app.clipboard2.ToastUtil

@Route(path = "/app/team")
class MyTeamActivity : BaseActivity(), ViewHolderActionListener {
    /**
     * Assigned in onCreate before initView or any loader reads it.
     */
    lateinit var binding: ActivityMyTeamBinding
    /**
     * Selected top tab, 0 to 3 for ctv1 to ctv4. Tab 3 hides the filter bar, makes the filter
     * dialog a no-op, and makes buildRequestParams read the category's own redirect_data instead
     * of child_rows.
     */
    private var tabIndex: Int = 0
    /**
     * Position in filterTextViewList of the last clicked sort column, also used as the index into
     * child_rows of the selected category. Starts at 0 to match tvFilter1 being set to Desc in
     * initView.
     */
    private var childIndex: Int = 0
    private var categories: List<TeamCategory>? = null
    /**
     * Last page number loaded. It is reset to 1 when a refresh succeeds and raised only when a
     * load-more returns items, so the next load-more asks for page + 1.
     */
    private var page: Int = 1
    /**
     * Cursor from the last non-empty response. It is sent only with load-more requests, and as an
     * empty string while still null.
     */
    private var cursorId: String? = null
    /**
     * Desc makes buildRequestParams send sort[0] for tabs 0 to 2; any other value sends sort[1].
     */
    private var filterStatus: FilterStatus = FilterStatus.Desc
    /**
     * Only the first element of each list is sent, as isAuth, isAct and group_id in
     * buildRequestParams. The filter dialog callback replaces the whole model.
     */
    private var filterOptions = SearchFilterModel(mutableListOf("0"), mutableListOf("0"), mutableListOf("1"))
    private lateinit var filterTextViewList: List<TeamFilterTextView>
    /**
     * Holds only the latest list request. It is disposed before each new one so a slower earlier
     * response cannot overwrite newer list contents.
     */
    private var listDisposable: Disposable? = null
    /**
     * Collects the info, category, detail and remark requests so onDestroy can cancel them
     * together.
     */
    private val requestDisposables = CompositeDisposable()

    /**
     * Overrides the payload bind so a notifyItemChanged call with a remark payload updates just
     * the remark text on the row instead of rebinding it.
     */
    private val adapter = object : YbBaseAdapter<BaseHolderBean>(this) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
            super.onBindViewHolder(holder, position, payloads)
            if (payloads.isEmpty()) {
                // 如果payloads为空，进行完整的界面刷新
                onBindViewHolder(holder, position)
            } else {
                // 在payloads中获取新的数据并更新到holder中
                val updatedValue = payloads[0] as String
                (holder as Holder50002).setRemark(updatedValue)
            }
        }
    }

    override fun getPageName(): String
        = "我的粉丝"

    /**
     * Uses the ViewHolderActionListener default for this member and for isLogin below, instead of
     * BaseActivity's.
     */
    override fun getLifecycles(): LifecycleOwner? = super<ViewHolderActionListener>.getLifecycles()

    override fun isLogin(): Boolean = super<ViewHolderActionListener>.isLogin()

    /**
     * initView must run before loadTeamInfo so the adapter, state views and retry listeners exist
     * when responses arrive. The page-level loading view stays up until categories load or fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false) // 隐藏默认的标题
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // 显示返回图标
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        initView()
        initListeners()
        binding.content.showLoading()
        loadTeamInfo()
    }


    override fun onDestroy() {
        super.onDestroy()
        requestDisposables.dispose()
        listDisposable?.dispose()
    }

    override fun initView() {
        super.initView()
        binding.llSearch.setDebouncedClickListener { onSearchClick(it) }

        binding.tvKeFu.setDebouncedClickListener { onServiceClick(it) }

        binding.tvSetWechat.setDebouncedClickListener { onSetWechatClick(it) }

        // Read from the default MMKV instance; a missing key counts as "0". A value of "1" hides
        // the team and fans entries and the filter bar.
        val isReviewing = MMKV.defaultMMKV().getString("is_reviewing", "0") == "1"

        binding.rtlTeam.visibility = if (isReviewing) View.GONE else View.VISIBLE
        binding.rtlFans.visibility = if (isReviewing) View.GONE else View.VISIBLE
        binding.ctlFilter.visibility = if (isReviewing) View.GONE else View.VISIBLE

        binding.rtlInviteFans.setDebouncedClickListener { onInviteFansClick(it) }

        binding.rtlTeam.setDebouncedClickListener { onTeamClick(it) }

        binding.rtlMaterialQuan.setDebouncedClickListener { onMaterialClick(it) }

        binding.rtlFans.setDebouncedClickListener { onFansClick(it) }

        binding.rtlInviteFriends.setDebouncedClickListener { onInviteFriendsClick(it) }

        // Two state layers are set up here: content switches the whole gpContent area and its
        // retry restarts the full chain, while listContentPage covers only the recycler and its
        // retry reloads just the first page of members.
        binding.content.setTargetView(binding.gpContent)
        binding.content.setOnErrorButtonClickListener {
            binding.content.showLoading()
            loadTeamInfo()
        }
        binding.listContentPage.setTargetView(binding.teamRecycler)
        binding.listContentPage.setOnErrorButtonClickListener {
            binding.listContentPage.showLoading()
            loadTeamMembers(true)
        }
        // Pull-to-refresh reruns the whole chain (info, then categories, then first page);
        // load-more fetches only the next page.
        binding.refreshLayout.setOnRefreshListener { loadTeamInfo() }
        binding.refreshLayout.setOnLoadMoreListener { loadTeamMembers(false) }

        // The cast relies on the RecyclerView's item animator being a SimpleItemAnimator, which
        // the default DefaultItemAnimator is.
        val animator = binding.teamRecycler.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        // 防止 notifyItemChanged 调用时 ItemView的刷新
        binding.teamRecycler.adapter = adapter

        filterTextViewList = mutableListOf(
            binding.tvFilter1,
            binding.tvFilter2,
            binding.tvFilter3,
            binding.tvFilter4,
            binding.tvFilter5,
        )
        // Every sort column starts at None and only tvFilter1 is then set to Desc, which matches
        // the initial childIndex 0 and filterStatus Desc.
        filterTextViewList.forEach {
            it.filterStatus = FilterStatus.None
        }
        binding.tvFilter1.filterStatus = FilterStatus.Desc
        binding.ctv1.setDebouncedClickListener { onCtv1Click(it) }
        binding.ctv2.setDebouncedClickListener { onCtv2Click(it) }
        binding.ctv3.setDebouncedClickListener { onCtv3Click(it) }
        binding.ctv4.setDebouncedClickListener { onCtv4Click(it) }

        // ctv5 and ivFilter open the same filter dialog through two identical handlers.
        binding.ctv5.setDebouncedClickListener { onFilterClick(it) }
        binding.ivFilter.setDebouncedClickListener { onFilterIconClick(it) }

        binding.tvFilter1.setDebouncedClickListener { onFilterTab1Click(it) }
        binding.tvFilter2.setDebouncedClickListener { onFilterTab2Click(it) }
        binding.tvFilter3.setDebouncedClickListener { onFilterTab3Click(it) }
        binding.tvFilter4.setDebouncedClickListener { onFilterTab4Click(it) }
        binding.tvFilter5.setDebouncedClickListener { onFilterTab5Click(it) }

        binding.ivWen.setDebouncedClickListener { onWenClick(it) }
    }

    private fun onSearchClick(it: View) {
        ARouter.getInstance().build("/app/team_search").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onServiceClick(it: View) {
        // Opens a web page through RedirectJumper, which requires login, with only_wechat set to
        // "1" in link_val.
        val redirectData = RedirectData(link_type = "web", link = "https://h5.app.example/yb_nativeH5/#/active_middle_page/contactUs", link_title = "联系客服", link_val = mapOf("only_wechat" to "1"))
        RedirectJumper.redirectWithLogin(this, redirectData)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onSetWechatClick(it: View) {
        ARouter.getInstance().build("/app/team_wechat").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onInviteFansClick(it: View) {
        val redirectData = RedirectData(link_type = "web", link = "https://h5.app.example/yb_nativeH5/#/invitationzone", link_title = "邀粉转区")
        RedirectJumper.redirectWithLogin(this, redirectData)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onTeamClick(it: View) {
        ARouter.getInstance().build("/app/team_rank").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onMaterialClick(it: View) {
        ARouter.getInstance().build("/app/material_quan").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onFansClick(it: View) {
        // Besides the redirect, this handler sends a CommonButtonClick event with biz and
        // button_name before the auto-track call.
        val redirectData = RedirectData(link_type = "web", link = "https://h5.app.example/ybmlist/#/fansReport/index?yb_feature={\"sm\":0,\"tl\":2}", link_title = "粉丝报表")
        RedirectJumper.redirectWithLogin(this, redirectData)
        val json = JSONObject()
        json.put("biz", "我的粉丝")
        json.put("button_name", "粉丝报表")
        EventTracker.trackSensorsEvent("CommonButtonClick", json)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onInviteFriendsClick(it: View) {
        ARouter.getInstance().build("/app/share_friends").navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onBackClick(it: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onWenClick(it: View) {
        // Information-only dialog with a single right-hand button holding the fixed explanation
        // text.
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("提示")
        dialog.setContent("点击了你从示例商城分享出去的连接或二维码，但并未完成注册的用户。请7天内联系他激活，否则将从潜在名单中消失。")
        dialog.setRightButtonInfo(ButtonInfo(buttonText = "确定"))
        dialog.show(supportFragmentManager, "TEAM_WEN")
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * On tab 3 the filter bar is hidden, so the click is only tracked. In the dialog callback a
     * null model keeps the previous options, but the list still reloads from page 1.
     */
    private fun onFilterClick(it: View) {
        if (tabIndex == 3) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        TeamFilterDialog.newInstance(filterOptions) { model ->
            filterOptions = model ?: filterOptions
            binding.listContentPage.showLoading()
            loadTeamMembers(true)
        }.show(supportFragmentManager, "team_filter")
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onFilterIconClick(it: View) {
        if (tabIndex == 3) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        TeamFilterDialog.newInstance(filterOptions) { model ->
            filterOptions = model ?: filterOptions
            binding.listContentPage.showLoading()
            loadTeamMembers(true)
        }.show(supportFragmentManager, "team_filter")
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * The four tab handlers differ only in the view they pass to onCheckedTabClick; tracking runs
     * after the tab switch.
     */
    private fun onCtv1Click(it: View) {
        onCheckedTabClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onCtv2Click(it: View) {
        onCheckedTabClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onCtv3Click(it: View) {
        onCheckedTabClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onCtv4Click(it: View) {
        onCheckedTabClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * The five column handlers all go through onFilterTextClick, which finds the column's position
     * from the view itself.
     */
    private fun onFilterTab1Click(it: View) {
        onFilterTextClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onFilterTab2Click(it: View) {
        onFilterTextClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onFilterTab3Click(it: View) {
        onFilterTextClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onFilterTab4Click(it: View) {
        onFilterTextClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun onFilterTab5Click(it: View) {
        onFilterTextClick(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Toggles the clicked column (None or Asc goes to Desc, Desc goes to Asc) and clears all other
     * columns. For example, clicking tvFilter3 while it is None sets Desc with childIndex 2.
     * Clicking it again sets Asc, so the next request sends sort[1] from child_rows[2].
     */
    private fun onFilterTextClick(it: View) {
        val textView = it as TeamFilterTextView
        val newStatus = when (textView.filterStatus) {
            FilterStatus.None, FilterStatus.Asc -> FilterStatus.Desc
            else -> FilterStatus.Asc
        }
        textView.filterStatus = newStatus
        // Stays 0 if the view is not in filterTextViewList, so such a click would sort by the
        // first column's entry.
        var i = 0
        filterTextViewList.forEachIndexed { index, item ->
            if (item == textView) {
                i = index
            } else {
                item.filterStatus = FilterStatus.None
            }
        }
        childIndex = i
        filterStatus = newStatus
        binding.listContentPage.showLoading()
        loadTeamMembers(true)
    }

    /**
     * Returns early when the clicked tab is already checked, so tapping the current tab does not
     * reload. Otherwise it unchecks all four tabs and checks only the clicked one; an unknown id
     * leaves none checked and falls back to tabIndex 0.
     */
    private fun onCheckedTabClick(it: View) {
        val textView = it as CheckedTextView
        if (textView.isChecked) return
        binding.ctv1.isChecked = false
        binding.ctv2.isChecked = false
        binding.ctv3.isChecked = false
        binding.ctv4.isChecked = false

        tabIndex = when (textView.id) {
            R.id.ctv1 -> {
                binding.ctv1.isChecked = true
                0
            }

            R.id.ctv2 -> {
                binding.ctv2.isChecked = true
                1
            }

            R.id.ctv3 -> {
                binding.ctv3.isChecked = true
                2
            }

            R.id.ctv4 -> {
                binding.ctv4.isChecked = true
                3
            }

            else -> 0
        }
        // Recomputed on every tab change because tab 3 hides the filter bar just as the
        // is_reviewing flag does.
        binding.ctlFilter.visibility = if (tabIndex == 3 || MMKV.defaultMMKV().getString("is_reviewing", "0") == "1") View.GONE else View.VISIBLE
        binding.listContentPage.showLoading()
        loadTeamMembers(true)
    }

    /**
     * Called only after loadTeamInfo succeeds. A null or empty category list shows the page error
     * and ends the refresh. Otherwise the first member page is loaded and that call ends the
     * refresh spinner.
     */
    private fun loadCategories() {
        val map = mutableMapOf<String, String>()
        val disposable = ApiClient.instance.rxRequest(
            "/api/ucenter/teamListCate",
            map,
            TeamCategoryResult::class.java
        ).subscribe(
            {
                categories = it.data?.category
                when {
                    categories.isNullOrEmpty() -> {
                        binding.content.showError()
                        binding.refreshLayout.finishRefresh()
                    }

                    else -> {
                        binding.content.showContent()
                        loadTeamMembers(refresh = true)
                    }
                }
            },
            {
                binding.refreshLayout.finishRefresh()
                binding.content.showError()
            }
        )
        requestDisposables.addAll(disposable)
    }

    /**
     * On refresh, the load-more state is reset and the list scrolled to top before requesting page
     * 1. Otherwise it requests page + 1 with the saved cursor. For example, after a refresh page
     * is 1, so load-more sends page 2, and page becomes 2 only if that response has items.
     */
    private fun loadTeamMembers(refresh: Boolean = false) {
        if (refresh) {
            binding.refreshLayout.reset()
            binding.teamRecycler.scrollToPosition(0)
        }
        val map = mutableMapOf<String, String>()
        map["page"] = if (refresh) "1" else (page + 1).toString()
        map["page_size"] = "10"
        if (!refresh) {
            map["cursor_id"] = cursorId ?: ""
        }
        // 取消之前的请求
        listDisposable?.dispose()
        listDisposable = ApiClient.instance.rxRequest(
            "/api/ucenter/teamList",
            map.buildRequestParams(),
            LastIdListDataResult::class.java
        ).subscribe(
            {
                val data = it.data?.list
                // An empty first page shows the empty state, with its own message on tab 3.
                // Because cursorId and the adapter data are not touched on that path, the adapter
                // keeps whatever rows it had.
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    when {
                        data.isNullOrEmpty() -> {
                            if (tabIndex == 3) {
                                binding.listContentPage.showEmpty("暂无潜在粉丝")
                            } else {
                                binding.listContentPage.showEmpty()
                            }
                        }

                        else -> {
                            cursorId = it.data?.cursor_id
                            adapter.setData(it.data?.list)
                            binding.listContentPage.showContent()
                        }
                    }
                } else {
                    // An empty next page marks the end of the list and leaves page and cursorId
                    // unchanged.
                    when {
                        data.isNullOrEmpty() -> {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        else -> {
                            page += 1
                            cursorId = it.data?.cursor_id
                            adapter.addItems(it.data?.list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            },
            {
                // A failed refresh shows the list error, whose retry reloads page 1. A failed
                // load-more only stops the spinner; page is unchanged, so the next attempt asks
                // for the same page.
                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                    binding.listContentPage.showError()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )
    }

    /**
     * Adds type, sort and filter keys from the activity's current fields to the paging map. With
     * no categories loaded it returns only the paging keys, skipping the filters too. For example,
     * tab 1, column 2 and Asc send categories[1].child_rows[2].redirect_data.type and its sort[1].
     */
    private fun MutableMap<String, String>.buildRequestParams(): MutableMap<String, String> {
        val safeCategories = categories
        if (safeCategories.isNullOrEmpty()) return this
        when (tabIndex) {
            in 0..2 -> {
                val allow = safeCategories[tabIndex].child_rows[childIndex].redirect_data
                this["type"] = allow.type
                if (!allow.sort.isNullOrEmpty()) {
                    this["sort"] = allow.sort!![if (filterStatus == FilterStatus.Desc) 0 else 1]
                }
            }

            // Tab 3 ignores childIndex and filterStatus, using the category's first redirect_data
            // entry and always its sort[0].
            3 -> {
                val miss = safeCategories[tabIndex].redirect_data[0]
                this["type"] = miss.type
                if (!miss.sort.isNullOrEmpty()) {
                    this["sort"] = miss.sort!![0]
                }
            }
        }
        // Sent for every tab, including tab 3 where the filter dialog cannot be opened, so the
        // last chosen options still apply there.
        this["isAuth"] = filterOptions.isAuth!![0]
        this["isAct"] = filterOptions.isAct!![0]
        this["group_id"] = filterOptions.groupTitle!![0]
        return this
    }

    /**
     * Fills the header counters from data and shows rtlTip only when the current user has none of
     * wechat, wechat_code or team_phone (a null user counts as having none). On success the
     * refresh spinner stays running, and the chained loadCategories or loadTeamMembers call ends
     * it.
     */
    private fun loadTeamInfo() {
        val map = mutableMapOf<String, String>()
        val disposable = ApiClient.instance.rxRequest(
            "/api/ucenter/teamInfo",
            map,
            TeamInfoResult::class.java
        )
            .subscribe(
                {
                    val u = UserSession.currentUser
                    binding.rtlTip.visibility = when {
                        u?.wechat.isNullOrEmpty() &&
                            u?.wechat_code.isNullOrEmpty() &&
                            u?.team_phone.isNullOrEmpty() -> View.VISIBLE

                        else -> View.GONE
                    }
                    binding.tvFansCount.text = it.data?.totalMember
                    binding.tvToday.text = it.data?.todayMember
                    binding.tvYesterday.text = it.data?.yestodayMember
                    binding.tvAuth.text = it.data?.authNum
                    // tvShangji is shown and made clickable, opening ShangjiDialog with that data,
                    // only when pidInfo is non-null.
                    it.data?.pidInfo?.let { p ->
                        binding.tvShangji.visibility = View.VISIBLE
                        binding.tvShangji.setDebouncedClickListener { view ->
                            ShangjiDialog.newInstance(p).show(supportFragmentManager, "shangji")
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    } ?: run {
                        binding.tvShangji.visibility = View.GONE
                    }
                    loadCategories()
                },
                {
                    binding.refreshLayout.finishRefresh()
                    binding.content.showError()
                }
            )
        requestDisposables.addAll(disposable)
    }

    /**
     * Shows a progress view, fetches one member's detail, and opens TeamMemberDialog. That
     * dialog's remark callback opens a second dialog whose confirm sends the remark and then finds
     * the row by id through updateRemarkInList, because no adapter position is known here.
     */
    private fun loadMemberDetail(id: String) {
        showProgressView()
        val map = mutableMapOf<String, String>()
        map["id"] = id
        val disposable = ApiClient.instance.rxRequest(
            "/api/ucenter/teamDetail",
            map,
            TeamMemberInfoResult::class.java
        )
            .subscribe(
                { it ->
                    hideProgressView()
                    TeamMemberDialog.newInstance(id, it.data).apply {
                        setOnUpdateRemarkClickListener(object : TeamMemberDialog.OnUpdateRemarkClickListener {
                            override fun onRemarkUpdate(id: String) {
                                val remarkDialog = YbConfirmDialog.newInstance()
                                remarkDialog.setTitle("修改粉丝备注")
                                val remarkBinding = DialogUpdateRemarkBinding.inflate(this@MyTeamActivity.layoutInflater)
                                remarkDialog.setCustomView(remarkBinding.root)
                                remarkDialog.setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
                                // An empty remark sends no request. The dialog is dismissed only
                                // from the success callback, inside updateRemarkInList.
                                remarkDialog.setRightButtonInfo(
                                    ButtonInfo(
                                        "确认",
                                        false,
                                        onViewClickListener = { view ->
                                            if (remarkBinding.etRemark.text.toString() != "") {
                                                requestRemarkUpdate(id, remarkBinding.etRemark.text.toString()) {
                                                    updateRemarkInList(id, remarkBinding, remarkDialog)
                                                }
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                        }
                                    )
                                )
                                remarkDialog.show(this@MyTeamActivity.supportFragmentManager, "update_remark")
                            }
                        })
                        show(supportFragmentManager, "memberInfo")
                    }
                },
                {
                    hideProgressView()
                    ToastUtil.show(it.message)
                }
            )
        requestDisposables.addAll(disposable)
    }

    /**
     * Scans the adapter data for the first member with this id, stores the remark, rebinds that
     * row with the remark payload and dismisses the dialog. If no row matches, nothing changes and
     * the dialog stays open.
     */
    private fun updateRemarkInList(id: String, remarkBinding: DialogUpdateRemarkBinding, dialog: YbConfirmDialog) {
        for ((index, item) in adapter.data.withIndex()) {
            val member = item as HolderBean50002
            if (member.id == id) {
                member.remark = remarkBinding.etRemark.text.toString()
                adapter.notifyItemChanged(index, member.remark)
                dialog.dismissAllowingStateLoss()
                break
            }
        }
    }

    /**
     * Sends id and remark. On success it shows a toast and then runs onSuccess; on failure it
     * shows the error message and onSuccess is never called.
     */
    private fun requestRemarkUpdate(id: String, remark: String, onSuccess: () -> Unit) {
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["remark"] = remark
        val disposable = ApiClient.instance.rxRequest(
            "/api/ucenter/teamRemark",
            map,
            ApiResult::class.java
        )
            .subscribe(
                {
                    ToastUtil.show("备注成功")
                    onSuccess.invoke()
                },
                {
                    ToastUtil.show(it.message)
                }
            )
        requestDisposables.addAll(disposable)
    }

    /**
     * Dispatches row actions by view type: member rows (50002) by action name, and invitation rows
     * (50013) to TeamInvitationDialog. Other view types and action names are ignored.
     */
    override fun onViewHolderAction(actionName: String, viewType: Int, bean: Any, view: View, vararg extra: String) {
        when (viewType) {
            50002 -> {
                val member = bean as HolderBean50002
                when (actionName) {
                    "成员详情" -> {
                        loadMemberDetail(member.id)
                    }

                    "邀请明细" -> {
                        ARouter.getInstance().build("/app/invitation_list").withString("id", member.id).navigation()
                    }

                    "修改备注" -> {
                        val dialog = YbConfirmDialog.newInstance()
                        dialog.setTitle("修改粉丝备注")
                        val remarkBinding = DialogUpdateRemarkBinding.inflate(layoutInflater)
                        dialog.setCustomView(remarkBinding.root)
                        dialog.setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
                        dialog.setRightButtonInfo(
                            ButtonInfo(
                                "确认",
                                false,
                                onViewClickListener = { view1 ->
                                    if (remarkBinding.etRemark.text.toString() != "") {
                                        requestRemarkUpdate(member.id, remarkBinding.etRemark.text.toString()) {
                                            member.remark = remarkBinding.etRemark.text.toString()
                                            // extra[0] carries the row's adapter position here, so
                                            // this path skips the id search used by
                                            // updateRemarkInList.
                                            adapter.notifyItemChanged(extra[0].toInt(), member.remark)
                                            dialog.dismissAllowingStateLoss()
                                        }
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view1)
                                }
                            )
                        )
                        dialog.show(supportFragmentManager, "update_remark")
                    }
                }
            }

            50013 -> {
                val invitation = bean as HolderBean50013
                TeamInvitationDialog.create(invitation).show(supportFragmentManager, "team_invitation")
            }
        }
    }
}
