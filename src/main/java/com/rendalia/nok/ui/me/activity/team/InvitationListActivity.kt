/*
 * Shows a paged list of invitation records for the id passed in the intent, filtered by a
 * three-way authorization tab. onCreate inflates the binding and then calls initView, which wires
 * refresh, load-more, error retry and tabs, and then initListeners, which reads the id and starts
 * the first load. Every load goes through loadList, which cancels any earlier request, builds the
 * page and cursor parameters and feeds the result into the adapter, refresh layout and content
 * page. Tapping an item opens a TeamInvitationDialog for it.
 */
package com.rendalia.nok.ui.me.activity.team

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50013
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.ActivityInvitationListBinding
import com.rendalia.nok.ui.me.dialog.TeamInvitationDialog
import tab.TabEntity
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = "/app/invitation_list")
class InvitationListActivity : BaseActivity() {

    /**
     * Holds the one outstanding request, which is disposed before each new request and in
     * onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * The cursor_id from the latest response; it is sent only with load-more requests, as an empty
     * string when null.
     */
    private var cursorId: String? = null
    /**
     * A tab's index is sent as isAuth, so this order fixes the values 0, 1 and 2.
     */
    private var tabTitles = listOf("全部", "已授权", "未授权")
    /**
     * The last page that loaded; load-more asks for page + 1, and it only grows when that page
     * returns items.
     */
    private var page = 1
    private var authStatus: Int = 0
    private var invitationId = ""
    private val adapter = YbBaseAdapter<BaseHolderBean>(object : ViewHolderActionListener {
        override fun onViewHolderAction(actionName: String, viewType: Int, bean: Any, view: View, vararg extra: String) {
            // The cast assumes any item that reports an action is a HolderBean50013; any other
            // bean throws ClassCastException.
            TeamInvitationDialog.create(bean as HolderBean50013).show(supportFragmentManager, "team_invitation")
        }
    })
    private lateinit var binding: ActivityInvitationListBinding

    override fun initListeners() {
        // Without an id extra, no request is made.
        invitationId = intent?.getStringExtra("id") ?: ""
        if (invitationId != "") {
            binding.contentPage.showLoading()
            loadList(true)
        }
    }

    override fun initView() {
        super.initView()
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { loadList(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadList(false) }
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadList(true)
        }
        binding.recyclerContent.adapter = adapter
        setupTabs()
    }

    private fun loadList(isFirstPage: Boolean) {
        if (isFirstPage) {
            binding.refreshLayout.reset()
            // A first-page load restarts the list from the top.
            binding.recyclerContent.scrollToPosition(0)
        }
        val map = mutableMapOf<String, String>()
        // Example: after two loaded pages, page is 2, so load-more requests page 3.
        map["page"] = if (isFirstPage) "1" else "${page + 1}"
        map["page_size"] = "10"
        map["id"] = invitationId
        map["isAuth"] = "$authStatus"
        if (!isFirstPage) {
            map["cursor_id"] = cursorId ?: ""
        }
        // Dropping the earlier subscription discards its callbacks, so a slow response from a
        // previous tab or page cannot overwrite this one.
        disposable?.dispose()
        disposable = ApiClient.sharedInstance.rxRequest(
            "/api/ucenter/invitationList",
            map,
            LastIdListDataResult::class.java,
        )
            .subscribe(
                {
                    val data = it.data
                    // The cursor is replaced on every success, including with null.
                    cursorId = data?.cursor_id
                    if (isFirstPage) {
                        page = 1
                        binding.refreshLayout.finishRefresh()
                        // An empty or missing first page shows the empty state instead of the
                        // list.
                        if (data?.list.isNullOrEmpty()) {
                            binding.contentPage.showEmpty()
                        } else {
                            adapter.setData(data!!.list)
                            binding.contentPage.showContent()
                        }
                    } else {
                        if (data?.list.isNullOrEmpty()) {
                            // An empty load-more result ends paging and leaves page unchanged.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page += 1
                            adapter.addItems(data!!.list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                },
                ErrorConsumer(isFirstPage, this),
            )
    }

    private fun setupTabs() {
        val tabEntities = ArrayList<CustomTabEntity>()
        for (title in tabTitles) {
            tabEntities.add(TabEntity(title, 0, 0))
        }
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.currentTab = 0
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab position becomes the isAuth filter for this and later loads.
                authStatus = position
                binding.contentPage.showLoading()
                loadList(true)
                page = 1
            }

            // Reselecting the current tab does nothing, so it does not reload.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and initListeners, because both use it.
        binding = ActivityInvitationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initListeners()
    }

    override fun getPageName(): String {
        return "邀请明细"
    }

    override fun onDestroy() {
        // Disposing here stops a late response from touching the views after destruction.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /**
     * Kept as a nested class so it can reach the activity's private binding.
     */
    class ErrorConsumer(
        val isFirstPage: Boolean,
        val activity: InvitationListActivity,
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
            if (isFirstPage) {
                // Only a failed first page replaces the content with the error view; a failed
                // load-more keeps the items already shown.
                activity.binding.contentPage.showError()
            }
            // Both indicators are stopped whichever kind of load failed.
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        }
    }
}
