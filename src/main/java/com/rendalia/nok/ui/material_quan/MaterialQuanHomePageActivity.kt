/*
 * Shows one material circle's home page: a header row with management actions and a list of
 * materials that grows page by page, plus join, quit, create, invite and search flows.
 * loadQuanInfo is the central reload: it fetches the circle info, then the first page of materials
 * unless the circle is blocked, and picks one of three screens: error, blocked notice or content.
 * loadMoreMaterials continues the list using the page counter and the cursor from the last
 * response. Both requests share requestDisposable, so starting either one cancels whichever is
 * still running. Most actions (join, quit, settings result, matching EventBus event, search,
 * retry) end by calling loadQuanInfo again.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JoinQuanResult
import com.rendalia.common.data.MaterialListResult
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.attachGlideScrollListener
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.setBadgeNumber
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityMaterialQuanHomepageBinding
import com.rendalia.nok.databinding.ItemMaterialQuanHomepageHeaderBinding
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import ixradex.schedulers.Schedulers
import api.ApiResult
import org.greenrobot.eventbus.Subscribe
import span.ClickableLinkSpan
import ui.button.ButtonInfo
import kotlin.jvm.JvmField
import app.clipboard2.ToastUtil
import app.appinfo.AppInfoCache

@Route(path = "/app/material_quan_homepage")
class MaterialQuanHomePageActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {
    private lateinit var binding: ActivityMaterialQuanHomepageBinding
    /**
     * Read from the "quan_id" entry of redirectData's link_val in onCreate, and sent as quan_id by
     * the info and list requests; it stays empty if no such entry exists.
     */
    var quanId: String = ""

    /**
     * Filled from the route's "redirect_data" parameter; onCreate reads quanId from it.
     */
    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null

    /**
     * Number of the last material page loaded: loadQuanInfo resets it to 1 and loadMoreMaterials
     * requests page + 1, incrementing only when that page is non-empty.
     */
    private var page: Int = 1
    /**
     * Cursor returned with the latest list response and sent back on the next load-more request;
     * it becomes null when a response has no data.
     */
    private var cursorId: String? = null
    /**
     * Circle info from the latest quanInfo response; header visibility, the bottom button, the
     * help menu and the blocked screen all branch on its fields.
     */
    var quanItem: MaterialQuanItem? = null
    /**
     * Trimmed search text from the header's search box; both list requests send it, or an empty
     * string when null.
     */
    private var keyword: String? = null
    /**
     * Shared by loadQuanInfo and loadMoreMaterials, so a reload cancels a pending load-more and
     * the reverse.
     */
    var requestDisposable: Disposable? = null
    private var inviteDisposable: Disposable? = null
    /**
     * Set to true on each full bind of the header; once set, onResume refetches the info to update
     * the header's badge counts.
     */
    private var canManage: Boolean = false
    /**
     * Registered in onCreate and used by the settings button; an OK result from that screen
     * reloads the page.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var guideHelper: MaterialQuanGuideHelper? = null
    private var guideView: View? = null

    /**
     * Adapter for the single header row at the top of the ConcatAdapter; it holds no item (and so
     * shows no header) until loadQuanInfo sets the current circle for statuses other than "0" and
     * "1".
     */
    private val headerAdapter = object : YbSingleTypeAdapter<MaterialQuanItem>(
        null,
        R.layout.item_material_quan_homepage_header
    ) {
        // Opens the settings screen through the result launcher, so onActivityResult can reload
        // the page on an OK result.
        @SensorsDataInstrumented
        private fun onSetClick(
            activity: MaterialQuanHomePageActivity,
            view: View
        ) {
            activity.activityResultLauncher.launch(
                Intent(
                    activity,
                    MaterialQuanSettingsActivity::class.java,
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Opens the member screen, passing the activity's current circle item as a serializable
        // extra.
        @SensorsDataInstrumented
        private fun onMemberClick(
            activity: MaterialQuanHomePageActivity,
            view: View
        ) {
            ARouter.getInstance()
                .build("/app/material_quan_member")
                .withSerializable("quan_item", activity.quanItem)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Opens the tutorial web page through the login-aware redirect helper.
        @SensorsDataInstrumented
        private fun onTutorialClick(
            activity: MaterialQuanHomePageActivity,
            view: View
        ) {
            RedirectJumper.redirectWithLogin(
                activity,
                RedirectData(
                    "https://h5.app.example/material/materialCircle.html",
                    "web",
                    link_title = "素材圈使用教程"
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Builds a share poster for the current circle on the IO scheduler; the progress view is
        // hidden on success and on failure, and a failure also shows its message as a toast.
        @SensorsDataInstrumented
        private fun onInviteClick(
            activity: MaterialQuanHomePageActivity,
            view: View
        ) {
            if (activity.quanItem != null) {
                // Cancels any poster job still running, so repeated taps leave only one in flight.
                activity.inviteDisposable?.dispose()
                activity.showProgressView()
                activity.inviteDisposable = ShareHelper
                    .createQuanPoster(activity, activity.quanItem!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            activity.hideProgressView()
                        },
                        {
                            activity.hideProgressView()
                            ToastUtil.show(it.message)
                        }
                    )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Stores the trimmed search text and reloads from page one. It returns true for every
        // editor action, whatever the actionId, so the event is always treated as handled.
        private fun onSearchAction(
            bind: ItemMaterialQuanHomepageHeaderBinding,
            activity: MaterialQuanHomePageActivity,
            view: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            activity.keyword = bind.tvSearch.text.toString()
                .trim()
            activity.showProgressView()
            activity.loadQuanInfo()
            return true
        }

        // Starts material publishing for the current circle; quanItem is not null-checked here.
        @SensorsDataInstrumented
        private fun onPublishClick(
            activity: MaterialQuanHomePageActivity,
            view: View
        ) {
            MaterialPublishActivity.launchCreate(
                activity.quanItem!!,
                activity
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Opens the native review screen. It passes the join_status of the bound header item and
        // the activity's quan_id, using empty strings where either is null.
        @SensorsDataInstrumented
        private fun onReviewClick(
            activity: MaterialQuanHomePageActivity,
            item: MaterialQuanItem,
            view: View
        ) {
            RedirectJumper.redirectWithLogin(
                activity,
                RedirectData(
                    null,
                    "native",
                    "material_quan_review",
                    mapOf(
                        "join_status" to (item.join_status ?: ""),
                        "quan_id" to (activity.quanItem?.quan_id ?: ""),
                    )
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int, payloads: MutableList<Any>) {
            // A payload comes from onResume's notifyItemChanged(0, data), which carries a fresh
            // circle item; any payload that is not a MaterialQuanItem is ignored.
            if (payloads.isNotEmpty()) {
                // Partial refresh: only the pending review counters change
                (payloads[0] as? MaterialQuanItem)?.let {
                    val bind =
                        ItemMaterialQuanHomepageHeaderBinding.bind(holder.itemView)
                    bind.tvMaterialReviewCount.setBadgeNumber(it.processing_material)
                    bind.tvMemberReviewCount.setBadgeNumber(it.processing_user)
                }
            } else {
                // With no payload it falls back to the superclass for a full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun onBindViewHolder(
            holder: YbSingleTypeHolder,
            position: Int,
        ) {
            super.onBindViewHolder(holder, position)
            // Stops without binding anything if the position has no item.
            val item = items.getOrNull(position) ?: return
            val activity = this@MaterialQuanHomePageActivity
            val bind = ItemMaterialQuanHomepageHeaderBinding.bind(holder.itemView)
            // Button visibility depends on join_status: settings shows only for "4"; members for
            // "3" and "4"; publish for "3", "4" and "5"; review for "4" and "5". For example,
            // status "3" shows members and publish and hides settings and review.
            bind.tvSet.visibility = if (item.join_status == "4") View.VISIBLE else View.GONE
            bind.tvMember.visibility =
                if (item.join_status == "4" || item.join_status == "3") View.VISIBLE else View.GONE
            bind.ivMaterialPublish.visibility =
                if (item.join_status == "5" || item.join_status == "4" || item.join_status == "3") View.VISIBLE else View.GONE
            bind.ivMaterialReview.visibility =
                if (item.join_status == "5" || item.join_status == "4") View.VISIBLE else View.GONE
            // Marks the page as having a bound header, which turns on the badge refresh in
            // onResume.
            activity.canManage = true
            bind.tvMaterialReviewCount.setBadgeNumber(item.processing_material)
            bind.tvMemberReviewCount.setBadgeNumber(item.processing_user)
            // Click listeners are attached again on every full bind. The review listener captures
            // the item bound at this time.
            bind.ivMaterialReview.setDebouncedClickListener {
                onReviewClick(
                    activity,
                    item,
                    it,
                )
            }
            bind.ivMaterialPublish.setDebouncedClickListener {
                onPublishClick(
                    activity,
                    it,
                )
            }
            bind.tvSet.setDebouncedClickListener { onSetClick(activity, it) }
            bind.tvMember.setDebouncedClickListener {
                onMemberClick(
                    activity,
                    it,
                )
            }
            bind.tvTutorial.setDebouncedClickListener {
                onTutorialClick(
                    activity,
                    it,
                )
            }
            bind.tvInvite.setDebouncedClickListener {
                onInviteClick(
                    activity,
                    it,
                )
            }

            // The search box is part of the header row, so its listener is set here with the
            // current binding.
            bind.tvSearch.setOnEditorActionListener { view, actionId, event ->
                onSearchAction(bind, activity, view, actionId, event)
            }
        }

        // Every header row reports the same view type; ConcatAdapter with its default config keeps
        // each child adapter's view types separate.
        override fun getItemViewType(position: Int): Int {
            return -1
        }
    }

    /**
     * Lists materials below the header. Its empty-state callback reloads the whole page, joining
     * from inside the list is turned off, and its error page is 400dp tall.
     */
    private val infoAdapter = MaterialQuanInfoAdapter(
        this,
        emptyCallback = {
            loadQuanInfo()
        },
        joinEnabled = false,
        errorPageHeight = dpToPxInt(400)
    )

    /**
     * Binds the layout, wires the toolbar, refresh and load-more callbacks, and stacks the header
     * and material adapters in one RecyclerView. It then shows the loading page and starts the
     * first loadQuanInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityMaterialQuanHomepageBinding.inflate(layoutInflater)
            .let {
                binding = it
                setContentView(it.root)
                setSupportActionBar(it.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                it.toolbar.navigationContentDescription = ""
                it.toolbar.setNavigationOnClickListener(this::onBackClicked)
                // The content page swaps its loading, error and empty states in for the refresh
                // layout; its button calls onErrorRetry with the button's text.
                it.contentPage.setTargetView(it.refreshLayout)
                it.contentPage.setOnErrorButtonClickListener(this::onErrorRetry)

                it.refreshLayout.setOnRefreshListener(this::onRefresh)
                it.refreshLayout.setOnLoadMoreListener(this::onLoadMore)

                it.recyclerContent.adapter = ConcatAdapter(
                    headerAdapter,
                    infoAdapter
                )
            }

        quanId = redirectData?.link_val.getStringValue("quan_id")
        // Pull-to-refresh and load-more stay off until loadQuanInfo has a circle that is not
        // blocked.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.tvBottom.setDebouncedClickListener(this::onBottomClick)

        // The launcher is registered during onCreate because the activity result API requires
        // registration before the activity is started.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            this
        )

        binding.flHelp.setDebouncedClickListener { onHelpClick(it) }
        binding.recyclerContent.attachGlideScrollListener(this)


        binding.contentPage.showLoading()
        loadQuanInfo()
    }

    /**
     * EventBus subscriber, active because isNeedEventBus returns true; it reloads only when the
     * event's value equals the current circle's quan_id.
     */
    @Subscribe
    fun onRefreshHomePage(refreshMaterialHomePage: MaterialQuanValue) {
        if (quanItem?.quan_id == refreshMaterialHomePage.value) {
            loadQuanInfo()
        }
    }

    /**
     * After a header has been bound, every resume fetches the circle info again and passes it as a
     * payload for header position 0. Only the two badge counts are redrawn, not the whole row.
     * Errors are ignored.
     */
    override fun onResume() {
        super.onResume()
        if (canManage) {
            ApiClient.instance
                .post(
                    url = "/api/materialQuan/quanInfo",
                    params = mapOf(
                        "quan_id" to quanId,
                    ),
                    clazz = JoinQuanResult::class.java,
                    callback = object :
                        ResponseCallback<JoinQuanResult> {
                        override fun onSuccess(t: JoinQuanResult) {
                            if (t.data != null) {
                                headerAdapter.notifyItemChanged(
                                    0,
                                    t.data!!
                                )
                            }
                        }

                        override fun onError(errorMessage: String, code: Int) {
                        }
                    })
        }
    }

    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBottomClick(view: View) {
        joinQuan()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The help menu's entries depend on join_status: "0" and "1" get three entries, "4" gets two,
     * and every other status, including null, gets four with the quit entry last. Two callbacks
     * are handed to MenuUtil, one running the create check and one opening the quit confirmation;
     * MenuUtil decides which entry triggers which.
     */
    @SensorsDataInstrumented
    private fun onHelpClick(view: View) {
        val items = when (quanItem?.join_status) {
            "0", "1" -> {
                listOf("加入素材圈", "创建素材圈", "素材圈列表")
            }

            "4" -> {
                listOf("加入素材圈", "素材圈列表")
            }

            else -> {
                listOf("加入素材圈", "创建素材圈", "素材圈列表", "退出团队")
            }
        }
        MenuUtil.instance.showTopMenu(
            binding.tvWen,
            this,
            items,
            { checkCanCreateQuan() },
            { showQuitConfirmDialog() }
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Runs from the confirm button of the quit dialog. It sends the quit request with the current
     * quan_id, reloads the page on success, and shows the error message as a toast on failure.
     */
    @SensorsDataInstrumented
    private fun onQuitConfirmed(view: View) {
        showProgressView()
        ApiClient.instance
            .rxRequest(
                url = "/api/materialQuan/quitQuan",
                params = mapOf(
                    "quan_id" to (quanItem?.quan_id ?: "")
                ),
                clazz = ApiResult::class.java
            ).subscribe({
                hideProgressView()
                loadQuanInfo()
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            })
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The empty page offers either the appeal button or a plain retry. The text passed back is
     * compared with the appeal button's text to tell them apart.
     */
    private fun onErrorRetry(
        buttonText: String?
    ) {
        // The empty page's button is either the appeal button or a plain retry
        if (buttonText == quanItem?.black_appeal_btn?.text) {
            // Follows the appeal button's own redirect data through the login-aware redirect
            // helper.
            RedirectJumper.redirectWithLogin(
                this,
                quanItem?.black_appeal_btn?.redirect_data
            )
        } else {
            binding.contentPage.showLoading()
            loadQuanInfo()
        }
    }

    /**
     * Shows the guide once, tracked by the cache key "material_quan_guide3". Posting to the
     * RecyclerView delays the guide until after the pending layout pass. Any exception from the
     * cache check is swallowed, so the guide is skipped and the page is not disturbed.
     */
    private fun showGuideIfNeeded() {
        try {
            if (!AppInfoCache
                    .isGuideShown("material_quan_guide3")
            ) {
                binding.recyclerContent.post { showGuideView() }
            }
        } catch (_: Exception) {
        }
    }

    private fun showGuideView() {
        // The key is marked before binding, so the guide will not be offered again even if binding
        // fails.
        AppInfoCache.markGuideShown("material_quan_guide3")
        if (guideHelper == null)
            guideHelper = MaterialQuanGuideHelper()
        guideHelper?.bindActivity(this)
    }

    /**
     * Inflates the guide's ViewStub on first call and caches the result. A ViewStub can be
     * inflated only once, after which it leaves the view tree, so later calls must reuse the
     * cached view.
     */
    fun getGuideView(): View? {
        if (guideView == null) {
            guideView = findViewById<ViewStub>(R.id.vsGuide).inflate()
        }
        return guideView
    }

    /**
     * Sends the join request for the current circle and reloads the page on success. If the
     * response carries a non-empty message, it also shows that message in a confirm dialog with a
     * single button.
     */
    @SuppressLint("CheckResult")
    private fun joinQuan() {
        showProgressView()
        ApiClient.instance
            .rxRequest(
                url = "/api/materialQuan/joinQuan",
                params = mapOf(
                    "quan_id" to (quanItem?.quan_id ?: "")
                ),
                clazz = JoinQuanResult::class.java
            ).subscribe({
                this@MaterialQuanHomePageActivity.hideProgressView()
                loadQuanInfo()
                if (it.message.isNullOrEmpty().not()) {
                    YbConfirmDialog.newInstance()
                        .apply {
                            setTitle("提示")
                            setContent(it.message)
                            setRightButtonInfo(ButtonInfo(buttonText = "知道了"))
                        }.show(this.supportFragmentManager, "join_result")
                }
            }, {
                this@MaterialQuanHomePageActivity.hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * Requests the next material page (page + 1, 10 items) together with the last cursor and
     * keyword. For example, after a reload page is 1, so this asks for page 2; a non-empty result
     * makes page 2 and the next call asks for 3. An empty result marks the end of the list and
     * leaves page unchanged. On error it shows a toast and ends the load-more state.
     */
    private fun loadMoreMaterials() {
        requestDisposable?.dispose()
        requestDisposable = ApiClient.instance
            .rxRequest(
                "/api/materialQuan/materialList",
                params = mapOf<String, String>(
                    "page" to (page + 1).toString(),
                    "page_size" to "10",
                    "cursor_id" to (cursorId ?: ""),
                    "quan_id" to quanId,
                    "keyword" to (keyword ?: ""),
                ),
                clazz = MaterialListResult::class.java
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                cursorId = result.data?.cursor_id
                // The cursor is taken from the response before this check, so an empty page still
                // updates it.
                if (result.data?.list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    infoAdapter.appendItems(result.data?.list)
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                ToastUtil.show(it.message)
                binding.refreshLayout.finishLoadMore()
            })
    }

    private fun onRefresh(
        layout: RefreshLayout,
    ) {
        loadQuanInfo()
    }

    private fun onLoadMore(
        layout: RefreshLayout
    ) {
        loadMoreMaterials()
    }

    /**
     * Only an OK result from a screen launched by activityResultLauncher reloads the page.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result?.resultCode == Activity.RESULT_OK) {
            loadQuanInfo()
        }
    }

    /**
     * Confirms leaving the circle. Only the right button has a handler, onQuitConfirmed; the left
     * button is given only its text.
     */
    @SuppressLint("CheckResult")
    private fun showQuitConfirmDialog() {
        YbConfirmDialog.newInstance().apply {
            setTitle("提示")
            setContent("确定要退出团队吗？")
            setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
            setRightButtonInfo(
                ButtonInfo(
                    "确定",
                    onViewClickListener = this@MaterialQuanHomePageActivity::onQuitConfirmed
                )
            )
        }.show(this@MaterialQuanHomePageActivity.supportFragmentManager, "quit_quan")
    }

    override fun getPageName(): String {
        return "素材圈-主页"
    }

    override fun applyStatusBarDelayed() {
    }

    /**
     * Queries quanInfo with no quan_id, so the response reflects whether the user already has a
     * circle. If data comes back, a toast reports that a circle already exists; otherwise the
     * create route opens.
     */
    @SuppressLint("CheckResult")
    private fun checkCanCreateQuan() {
        showProgressView()
        ApiClient.instance
            .rxRequest(
                url = "/api/materialQuan/quanInfo",
                params = emptyMap(),
                clazz = JoinQuanResult::class.java
            ).subscribe({
                hideProgressView()
                if (it.data != null) {
                    ToastUtil.show("您已创建过团队")
                } else {
                    ARouter.getInstance().build("/app/material_quan_create")
                        .navigation(this)
                }
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * Rebinds the whole header row, only for join_status "3", "4" or "5".
     */
    fun refreshHeaderItem() {
        if (quanItem?.join_status == "5" || quanItem?.join_status == "4" || quanItem?.join_status == "3") {
            headerAdapter.notifyItemChanged(0)
        }
    }

    /**
     * Reloads the page from the start: it resets the refresh state, sets page to 1, scrolls to the
     * top and cancels any running request. It then fetches the circle info and, in the same chain,
     * the first 10 materials without a cursor. The subscriber decides which of the three screens
     * to show from the result.
     */
    private fun loadQuanInfo() {
        binding.refreshLayout.reset()
        page = 1
        binding.recyclerContent.scrollToPosition(0)
        requestDisposable?.dispose()
        requestDisposable = ApiClient.instance
            .rxRequest(
                "/api/materialQuan/quanInfo",
                mapOf(
                    "quan_id" to quanId,
                ),
                JoinQuanResult::class.java,
            ).flatMap { quanInfo ->
                quanItem = quanInfo.data
                // Materials are only loaded for a circle that is not blocked
                if (quanInfo.data != null && (quanItem?.black_status_ui.isNullOrEmpty() || quanItem?.black_status_ui == "0")) {
                    ApiClient.instance.rxRequest(
                        "/api/materialQuan/materialList",
                        params = mapOf<String, String>(
                            "page" to "1",
                            "page_size" to "10",
                            "quan_id" to quanId,
                            "keyword" to (keyword ?: "")
                        ),
                        clazz = MaterialListResult::class.java
                    )
                } else {
                        // A blocked or missing circle skips the list request but still emits an
                        // empty result, so the subscriber always runs.
                        Single.just(MaterialListResult(null))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgressView()
                binding.refreshLayout.finishRefresh()
                cursorId = it.data?.cursor_id
                // No circle data: show the error page with refresh, load-more and the bottom bar
                // turned off.
                if (quanItem == null) {
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.contentPage.showError()
                    binding.tvTip.visibility = View.GONE
                    binding.tvBottom.visibility = View.GONE
                } else if (quanItem?.black_status_ui?.isEmpty() == false && quanItem?.black_status_ui != "0") {
                    with(binding) {
                        tvTitle.text = quanItem?.name
                        refreshLayout.setEnableRefresh(false)
                        refreshLayout.setEnableLoadMore(false)
                        contentPage.showEmpty(
                            emptyText = (quanItem?.black_desc ?: ""),
                            iconRes = R.drawable.icon_material_status_tip2,
                            emptyContent = quanItem?.black_status_desc,
                            emptyButton = if (quanItem?.black_appeal_btn?.is_visible == "1") quanItem?.black_appeal_btn?.text else null
                        )
                        tvTip.visibility = View.GONE
                        tvBottom.visibility = View.GONE
                    }
                } else {
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.contentPage.showContent()
                    with(binding) {
                        tvTitle.text = quanItem?.name
                        // The bottom bar shows only for statuses "0" and "1". For "0" it is an
                        // enabled join button; for "1" it is disabled with pending-review text.
                        when (quanItem?.join_status) {
                            "0" -> {
                                tvTip.visibility = View.VISIBLE
                                tvBottom.visibility = View.VISIBLE
                                tvBottom.isEnabled = true
                                tvBottom.text = "申请加入"
                            }

                            "1" -> {
                                tvTip.visibility = View.VISIBLE
                                tvBottom.visibility = View.VISIBLE
                                tvBottom.isEnabled = false
                                tvBottom.text = "审核中"
                            }

                            else -> {
                                tvTip.visibility = View.GONE
                                tvBottom.visibility = View.GONE
                            }
                        }
                    }
                    // Statuses "0" and "1" clear the header. Every other status shows the circle
                    // in the header row.
                    when (quanItem?.join_status) {
                        "0" -> {
                            headerAdapter.setData(null)
                        }

                        "1" -> {
                            headerAdapter.setData(null)
                        }

                        "4" -> {
                            headerAdapter.setData(listOf(quanItem!!))
                            // For status "4" the empty list shows a tip with a clickable link span
                            // over characters 9 to 14, the last six characters of the 15-character
                            // text. Tapping the link starts publishing.
                            infoAdapter.emptyMessage = (
                                SpannableString("您还没有发布素材，戳这里去发布").apply {
                                    setSpan(
                                        ClickableLinkSpan(
                                            onClick = { view ->
                                                publishFromTip(
                                                    this@MaterialQuanHomePageActivity,
                                                    view
                                                )
                                            }
                                        ),
                                        9,
                                        15,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            )
                        }

                        else -> {
                            headerAdapter.setData(listOf(quanItem!!))
                        }
                    }
                    // An empty first page puts the list adapter into page state 1. A non-empty one
                    // fills the list and, for status "4", may start the guide.
                    if (it.data?.list.isNullOrEmpty()) {
                        infoAdapter.setPageStateAndRefresh(1)
                    } else {
                        infoAdapter.setData(it.data?.list)
                        if (quanItem?.join_status == "4") {
                            showGuideIfNeeded()
                        }
                    }
                    // Load-more is turned on only when the first page returned at least one
                    // material.
                    binding.refreshLayout.setEnableLoadMore(!it.data?.list.isNullOrEmpty())
                }
            }, {
                // On any failure in either request, it shows a toast and the error page, with
                // refresh and load-more turned off; the retry button goes through onErrorRetry.
                hideProgressView()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
                ToastUtil.show(it.message)
                binding.contentPage.showError()
            })
    }

    /**
     * Cancels any running page request and poster job before the activity is torn down.
     */
    override fun onDestroy() {
        requestDisposable?.dispose()
        inviteDisposable?.dispose()
        super.onDestroy()
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return true
    }

    /**
     * Click handler for the link in the empty-list tip. It starts publishing the same way as the
     * header's publish button, without a null check on quanItem.
     */
    @SensorsDataInstrumented
    private fun publishFromTip(activity: MaterialQuanHomePageActivity, view: View) {
        MaterialPublishActivity.launchCreate(
            activity.quanItem!!,
            activity
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
