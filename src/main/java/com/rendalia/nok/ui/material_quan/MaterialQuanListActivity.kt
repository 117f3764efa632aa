/*
 * Shows a paged list of material circles in one of three modes picked by the page_type route
 * extra: keyword search with join buttons, the user's own circles with quit buttons and a one-time
 * guide, or a select mode that returns up to 10 chosen circles to the caller. loadList is the only
 * path that fetches list pages, and it replaces any list request still pending. The inner adapter
 * reads and changes the activity's selection lists and mode directly, so the rows and the bottom
 * confirm text stay in sync. Join and quit calls are kept in a shared CompositeDisposable that is
 * cleared on destroy.
 */
package com.rendalia.nok.ui.material_quan

import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.appinfo.AppInfoCache
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.JoinQuanResult
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.SearchQuanResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityMaterialQuanListBinding
import com.rendalia.nok.databinding.ItemMaterialQuanBinding
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView
import com.rendalia.nok.util.RedirectJumper
import ui.button.ButtonInfo
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import org.greenrobot.eventbus.EventBus
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.removeAllMatching

@Route(path = "/app/material_quan_list")
class MaterialQuanListActivity : BaseActivity() {
    private lateinit var binding: ActivityMaterialQuanListBinding
    /**
     * Paging cursor from the last successful list response; it is overwritten on every success,
     * refreshes included, and sent only with load-more requests.
     */
    private var cursorId: String? = null
    /**
     * Last page number that was shown; reset to 1 when a refresh succeeds and raised only when a
     * load-more returns rows, so an empty or failed load-more leaves it unchanged.
     */
    private var page = 1
    /**
     * Holds only the current list request, so a new load can cancel the previous one before it
     * subscribes.
     */
    private var disposable: Disposable? = null
    /**
     * Collects the join and quit requests started from rows so that onDestroy can drop them
     * together.
     */
    private val requests = CompositeDisposable()
    private val listAdapter = ListAdapter(this)
    private var guideView: HomeGuideView? = null

    /**
     * Route parameter that chooses the mode: "search", "list", or any other value (the launch
     * helper passes "select"); with no value the page starts in search mode.
     */
    @Autowired(name = "page_type")
    @JvmField
    var pageType = "search"

    /**
     * Working selection in select mode; rows add to it and remove from it, and it becomes the JSON
     * result, so it is created empty when no initial list is passed.
     */
    @Autowired(name = "init_selected")
    @JvmField
    var selectedQuanList: MutableList<MaterialQuanItem>? = null

    /**
     * Circles that are shown in select mode but cannot be ticked.
     */
    @Autowired(name = "unable_selected")
    @JvmField
    var unableQuanList: List<MaterialQuanItem>? = arrayListOf()

    /**
     * Last search term sent; set only from the search box action, and it is empty until the user
     * searches.
     */
    var keyword = ""

    override fun applyStatusBarDelayed()  {
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return true
    }

    /**
     * initView runs before initListeners so that the adapter and the refresh listeners are
     * attached before the first load starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initListeners()
    }

    override fun onDestroy() {
        disposable?.dispose()
        requests.clear()
        super.onDestroy()
    }

    /**
     * Built from the title text, which initListeners sets according to the mode, so the name
     * differs between search and list pages.
     */
    override fun getPageName(): String {
        return "素材圈-" + binding.tvTitle.text.toString()
    }

    /**
     * Sets up the chrome for each mode: search waits for a query on an empty page, while list and
     * select load page one right away, and select also puts the bottom button under the page
     * view's control.
     */
    override fun initListeners() {
        if (pageType == "search") {
            binding.tvTitle.text = "搜索加入"
            binding.flHelp.visibility = View.VISIBLE
            binding.tvCancelSelected.visibility = View.GONE
            binding.tvTip.visibility = View.GONE
            binding.etSearch.visibility = View.VISIBLE
            binding.tvBottom.visibility = View.GONE
            binding.pageView.setTargetView(binding.refreshLayout)
            binding.pageView.showEmpty()
        } else {
            binding.tvTitle.text = "素材圈列表"
            binding.flHelp.visibility = View.GONE
            binding.tvCancelSelected.visibility = View.GONE
            binding.etSearch.visibility = View.GONE
            if (pageType == "list") {
                binding.tvTip.visibility = View.VISIBLE
                binding.pageView.setTargetView(binding.refreshLayout)
            } else {
                binding.pageView.setTargetView(binding.refreshLayout, binding.tvBottom)
                binding.tvTip.visibility = View.GONE
                if (selectedQuanList == null) {
                    selectedQuanList = arrayListOf()
                }
            }
            binding.pageView.showLoading()
            loadList(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The editor action starts a fresh search whenever the trimmed text is not empty;
        // returning true consumes the action in both branches.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            val search = binding.etSearch.text.toString().trim()
            if (search.isEmpty()) {
                ToastUtil.show("请输入搜索词")
                return@OnEditorActionListener true
            }
            keyword = search
            binding.pageView.showLoading()
            loadList(true)
            return@OnEditorActionListener true
        })
        binding.refreshLayout.setOnRefreshListener { loadList(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadList(false) }
        binding.pageView.setOnErrorButtonClickListener {
            binding.pageView.showLoading()
            loadList(true)
        }
        binding.recyclerView.adapter = listAdapter
        // Opens a two-entry menu; the callback passed is createQuan.
        binding.flHelp.setDebouncedClickListener {
            MenuUtil.instance.showTopMenu(
                binding.tvWen, this,
                listOf(
                    "创建素材圈",
                    "素材圈列表",
                ),
                ::createQuan
            )
        }
        // Clears every selection, not only the rows on screen, then redraws all rows so their
        // checkboxes follow the emptied list.
        binding.tvCancelSelected.setDebouncedClickListener {
            selectedQuanList?.clear()
            listAdapter.notifyDataSetChanged()
            updateConfirmText()
        }
        // Returns the selection as JSON under "quan_list" on the activity's own intent; if
        // serialising throws, no result is set, and the page closes either way.
        binding.tvBottom.setDebouncedClickListener {
            try {
               intent.putExtra("quan_list", createGson().toJson(selectedQuanList))
                setResult(RESULT_OK, intent)
            } catch (_: Exception) {
            }
            finish()
        }
    }

    private fun updateConfirmText() {
        // For example, three ticked circles give a count of 3 out of the limit of 10; a null list
        // counts as 0.
        binding.tvBottom.text = "确定(${selectedQuanList?.size ?: 0}/10)"
    }

    /**
     * Does nothing once the guide key is marked as shown; otherwise it waits for the next frame by
     * posting to the RecyclerView, so that the rows exist before their views are searched.
     */
    private fun showGuideDelayed(totalCount: Int) {
        try {
            val key = "material_quan_guide2"
            if (!AppInfoCache.isGuideShown(key)) {
                binding.recyclerView.post {
                    showGuideStep(totalCount)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The key is marked as shown before a target is looked for, so if no row has a visible quit
     * button the guide is skipped and not tried again.
     */
    private fun showGuideStep(totalCount: Int) {
        val key = "material_quan_guide2"
        AppInfoCache.markGuideShown(key)
        var target: View? = null
        // Starts at child 1, skipping the first attached row, and stops at the first missing
        // child; these are indexes of attached views, not adapter positions.
        for (i in 1 until totalCount) {
            val itemView = binding.recyclerView.getChildAt(i) ?: break
            val btn = itemView.findViewById<View>(R.id.tvQuit)
            if (btn != null && btn.visibility == View.VISIBLE) {
                target = btn
                break
            }
        }
        if (target == null) return
        if (guideView == null) {
            // The ViewStub is inflated only once; later calls reuse the same guide view.
            guideView = binding.vsGuide.inflate() as HomeGuideView
        }
        val loc = IntArray(2)
        target.getLocationOnScreen(loc)
        val x = loc[0].toFloat()
        val y = loc[1].toFloat()
        // Pixels added on each side of the button; for example a 60x30 button at (100, 200) gives
        // a highlight from (75, 175) to (185, 255).
        val padding = 25f
        val targetRect = RectF(
            x - padding,
            y - padding,
            x + target.width + padding,
            y + target.height + padding
        )
        // The guide is anchored at the bottom edge of the padded rectangle, so its panel is placed
        // beneath the highlighted button.
        val info = GuideInfo(
            targetRect = targetRect,
            cornerRadius = 5f.dpToPx(),
            titleIconRes = R.drawable.icon_material_quan_guide2,
            height = 214.dpToPxInt(),
            titleWidth = 90.dpToPxInt(),
            titleRule = RelativeLayout.ALIGN_PARENT_RIGHT,
            anchorY = targetRect.bottom.toInt(),
            titleRightMargin = 25.dpToPxInt(),
            gravity = Gravity.BOTTOM,
            rightIconRes = R.drawable.icon_home_guide_final,
        )
        guideView?.apply {
            setRightClickListener {
                guideView?.visibility = View.GONE
            }
            setInfo(info)
        }
    }

    @SuppressLint("CheckResult")
    private fun createQuan() {
        showProgressView()
        ApiClient.getSharedInstance()
            .rxRequest("/api/materialQuan/quanInfo", mapOf(), JoinQuanResult::class.java)
            .subscribe({
                hideProgressView()
                if (it.data != null) {
                    ToastUtil.show("您已创建过团队")
                } else {
                    ARouter.getInstance().build("/app/material_quan_create").navigation(this)
                }
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * Handles both refresh and load-more: a refresh asks for page 1 without a cursor and resets
     * the list state, while load-more asks for page + 1 with the saved cursor.
     */
    private fun loadList(refresh: Boolean) {
        // The keyboard is hidden before every load, whether it came from a search, a pull, or a
        // retry.
        hideSoftInput(binding.etSearch)
        if (refresh) {
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params = linkedMapOf<String, String>().apply {
            this["page"] = if (refresh) "1" else (page + 1).toString()
            this["page_size"] = PAGE_SIZE.toString()
            if (pageType == "search") {
                this["keyword"] = keyword
            }
            if (pageType == "select") {
                // Select mode adds type 1 to the own-circle request; list mode sends the same
                // endpoint without it.
                this["type"] = "1"
            }
            if (!refresh) {
                this["cursor_id"] = cursorId ?: ""
            }
        }
        // Disposing the earlier subscription drops its callback, so a slow older response cannot
        // overwrite the newer page.
        disposable?.dispose()
        val request = if (pageType == "search") {
            ApiClient.getSharedInstance()
                .rxRequest("/api/materialQuan/quanSearch", params, SearchQuanResult::class.java)
        } else {
            ApiClient.getSharedInstance()
                .rxRequest("/api/materialQuan/myQuan", params, SearchQuanResult::class.java)
        }
        disposable = request.subscribe({
            cursorId = it.data?.cursor_id
            hideProgressView()
            val list = it.data?.list
            if (refresh) {
                page = 1
                binding.refreshLayout.finishRefresh()
                // An empty first page shows the empty state, and in select mode it also hides the
                // clear-selection button because there are no rows to clear.
                if (list.isNullOrEmpty()) {
                    binding.pageView.showEmpty()
                    if (pageType == "select") {
                        binding.tvCancelSelected.visibility = View.GONE
                    }
                } else {
                    listAdapter.setData(list)
                    binding.pageView.showContent()
                    if (pageType == "select") {
                        binding.tvCancelSelected.visibility = View.VISIBLE
                        updateConfirmText()
                    }
                    // The guide needs at least two rows because its search skips the first row.
                    if (pageType == "list" && list.size > 1) {
                        showGuideDelayed(list.size)
                    }
                }
            } else {
                // An empty page during load-more marks the end of the list; page stays the same.
                if (list.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    listAdapter.appendItems(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, {
            // Only a failed refresh replaces the list with the error page; a failed load-more
            // keeps the rows already loaded. Both finish calls run so the refresh layout stops
            // whichever indicator is showing.
            ToastUtil.show(it.message)
            if (refresh) {
                binding.pageView.showError()
                if (pageType == "select") {
                    binding.tvCancelSelected.visibility = View.GONE
                }
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    /**
     * Binds each row for the current mode; click listeners are set again on every bind, so a
     * recycled view always acts on the item bound last.
     */
    private inner class ListAdapter(private val activity: MaterialQuanListActivity) :
        YbSingleTypeAdapter<MaterialQuanItem>(null, R.layout.item_material_quan) {

        @SuppressLint("CheckResult")
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Positions outside the item list leave the row as it is.
            val item = items.getOrNull(position) ?: return
            val binding = ItemMaterialQuanBinding.bind(holder.itemView)
            ImageLoader.load(activity, item.avatar_url, binding.ivImg)
            binding.tvTitle.text = item.name
            // Join updates the item's join_status in place from the response and changes only this
            // row's buttons, without notifying the adapter.
            binding.tvJoin.setDebouncedClickListener {
                activity.showProgressView()
                ApiClient.getSharedInstance()
                    .rxRequest(
                        "/api/materialQuan/joinQuan",
                        mapOf("quan_id" to item.quan_id.orEmpty()),
                        JoinQuanResult::class.java
                    )
                    .subscribe({
                        activity.hideProgressView()
                        item.join_status = it.data?.join_status
                        if (item.join_status == "1") {
                            binding.tvJoin.visibility = View.GONE
                            binding.tvJoinStatus.visibility = View.VISIBLE
                        } else {
                            binding.tvJoin.visibility = View.GONE
                            binding.tvJoinStatus.visibility = View.GONE
                        }
                        // The event carries the circle id so other screens can react to the change
                        // in membership.
                        EventBus.getDefault().post(MaterialQuanValue(item.quan_id))
                        if (!it.message.isNullOrEmpty()) {
                            val dialog = YbConfirmDialog.newInstance()
                            dialog.setTitle("提示")
                            dialog.setContent(it.message)
                            dialog.setRightButtonInfo(ButtonInfo(buttonText = "知道了"))
                            dialog.show(activity.supportFragmentManager, "join_result")
                        }
                    }, {
                        activity.hideProgressView()
                        ToastUtil.show(it.message)
                    }).also { activity.requests.add(it) }
            }
            binding.tvQuit.setDebouncedClickListener {
                val dialog = YbConfirmDialog.newInstance()
                dialog.setTitle("提示")
                dialog.setContent("确定退出${item.name}吗？")
                dialog.setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
                // The quit request starts only after the user confirms in the dialog.
                dialog.setRightButtonInfo(ButtonInfo(buttonText = "确定") {
                    activity.showProgressView()
                    ApiClient.getSharedInstance()
                        .rxRequest(
                            "/api/materialQuan/quitQuan",
                            mapOf("quan_id" to item.quan_id.orEmpty()),
                            ApiResult::class.java
                        )
                        .subscribe({
                            activity.hideProgressView()
                            ToastUtil.show(it.message)
                            // The position is looked up when the quit response arrives rather than
                            // at bind time, because earlier removals may have shifted this row.
                            val index = items.indexOfFirst { row -> row.quan_id == item.quan_id }
                            if (index >= 0) {
                                items.removeAt(index)
                                notifyItemRemoved(index)
                            }
                            EventBus.getDefault().post(MaterialQuanValue(item.quan_id))
                            // Once the last row has been quit, a refresh is run so the page shows
                            // the server's empty state or new rows.
                            if (items.isEmpty()) {
                                activity.loadList(true)
                            }
                        }, {
                            activity.hideProgressView()
                            ToastUtil.show(it.message)
                        }).also { activity.requests.add(it) }
                })
                dialog.show(activity.supportFragmentManager, "join_result")
            }
            if (activity.pageType == "select") {
                // The outer none is null when unableQuanList is null, and null != false is true,
                // so with no unable list every row can be selected; a row whose id is in the list
                // gets no click handler.
                if (activity.unableQuanList?.none { it.quan_id == item.quan_id } != false) {
                    // Clicking the row or the checkbox toggles the selection by hand; entries are
                    // matched by quan_id, so removal also clears copies passed in from the caller.
                    val onClickListener = View.OnClickListener {
                        if (binding.cbChose.isChecked) {
                            binding.cbChose.isChecked = false
                            activity.selectedQuanList?.removeAllMatching { selected -> selected.quan_id == item.quan_id }
                            activity.updateConfirmText()
                        } else {
                            // For example, with 10 already ticked an 11th tick is refused and the
                            // checkbox stays unchecked.
                            val selectedCount = activity.selectedQuanList?.size ?: 0
                            if (selectedCount >= 10) {
                                ToastUtil.show("最多选择10个")
                                return@OnClickListener
                            }
                            binding.cbChose.isChecked = true
                            activity.selectedQuanList?.add(item)
                            activity.updateConfirmText()
                        }
                    }
                    binding.root.setOnClickListener(onClickListener)
                    binding.cbChose.setOnClickListener(onClickListener)
                } else {
                    binding.root.setOnClickListener(null)
                    binding.cbChose.setOnClickListener(null)
                }
            } else {
                // In search and list modes tapping a row follows its redirect data through the
                // login-aware jumper.
                binding.root.setDebouncedClickListener {
                    RedirectJumper.redirectWithLogin(activity, item.redirect_data)
                }
            }
            // The subtitle is chosen from join_status alone, for every mode; statuses 1 and any
            // unknown value show the founder's nickname with no icon.
            when (item.join_status) {
                "1" -> {
                    // 已加入
                    binding.tvJoin.visibility = View.GONE
                    binding.tvJoinStatus.visibility = View.VISIBLE

                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )
                    binding.tvSubtitle.setTextColor("#6D6D6D".parseColorOrDefault())
                    binding.tvSubtitle.text = "创始人：${item.nickname}"
                }
                "3" -> {
                    // 管理员
                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(activity, R.drawable.icon_material_quan_manager),
                        null,
                        null,
                        null
                    )
                    binding.tvSubtitle.setTextColor("#5CC96E".parseColorOrDefault())
                    binding.tvSubtitle.text = "管理员"
                }
                "5" -> {
                    // 小编
                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(activity, R.drawable.icon_material_quan_editor),
                        null,
                        null,
                        null
                    )
                    binding.tvSubtitle.setTextColor("#74DAF1".parseColorOrDefault())
                    binding.tvSubtitle.text = "小编"
                }
                "4" -> {
                    // 创始人
                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(activity, R.drawable.icon_mqterial_quan_founder),
                        null,
                        null,
                        null
                    )
                    binding.tvSubtitle.setTextColor("#FDA90B".parseColorOrDefault())
                    binding.tvSubtitle.text = "创始人"
                }
                else -> {
                    binding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null, null
                    )
                    binding.tvSubtitle.setTextColor("#6D6D6D".parseColorOrDefault())
                    binding.tvSubtitle.text = "创始人：${item.nickname}"
                }
            }
            val pageType = activity.pageType
            // Button visibility is set last for each mode so it overrides the changes made by join
            // clicks on a recycled view.
            when (pageType) {
                "search" -> {
                    binding.cbChose.visibility = View.GONE
                    // Join is offered only for status "0" when no black-status image is present.
                    val showJoin = item.join_status == "0" && item.black_status_image.isNullOrEmpty()
                    binding.tvJoin.visibility = if (showJoin) View.VISIBLE else View.GONE
                    binding.tvJoinStatus.visibility =
                        if (item.join_status == "1") View.VISIBLE else View.GONE
                    binding.tvQuit.visibility = View.GONE
                }
                "list" -> {
                    binding.cbChose.visibility = View.GONE
                    binding.tvJoin.visibility = View.GONE
                    binding.tvJoinStatus.visibility = View.GONE
                    // In list mode quit is hidden only for status 4.
                    binding.tvQuit.visibility =
                        if (item.join_status != "4" /*创始人*/) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                else -> {
                    binding.cbChose.visibility = View.VISIBLE
                    // The checkbox state comes from quan_id matches against the shared lists
                    // rather than object identity, so items from another page or from the caller
                    // match as well.
                    val selected = activity.selectedQuanList?.filter { it.quan_id == item.quan_id }
                    binding.cbChose.isChecked = !selected.isNullOrEmpty()
                    val unable = activity.unableQuanList?.filter { it.quan_id == item.quan_id }
                    binding.cbChose.isEnabled = unable.isNullOrEmpty()
                    binding.tvJoin.visibility = View.GONE
                    binding.tvJoinStatus.visibility = View.GONE
                    binding.tvQuit.visibility = View.GONE
                }
            }
            // The status image is loaded on top of every mode; in search mode having one also
            // hides the join button.
            if (!item.black_status_image.isNullOrEmpty()) {
                binding.ivBlackStatus.visibility = View.VISIBLE
                ImageLoader.load(activity, item.black_status_image, binding.ivBlackStatus)
            } else {
                binding.ivBlackStatus.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Sent as page_size on every list request.
         */
        const val PAGE_SIZE = 10
        /**
         * Request code for the select-mode launch; the caller gets the quan_list result under this
         * code.
         */
        const val REQUEST_CODE = 100

        /**
         * Opens the page in select mode with the current selection and the circles that cannot be
         * chosen; either list may be null, and a null selection is replaced by an empty list in
         * initListeners.
         */
        fun launch(
            context: BaseActivity,
            selectedQuanList: List<MaterialQuanItem>?,
            unablePopularityQuanList: List<MaterialQuanItem>?
        ) {
            ARouter.getInstance()
                .build("/app/material_quan_list")
                .withString("page_type", "select")
                .withObject("init_selected", selectedQuanList)
                .withObject("unable_selected", unablePopularityQuanList)
                .navigation(context, REQUEST_CODE)
        }
    }
}
