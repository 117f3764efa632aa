/*
 * Runs a screen that searches team members by keyword, shows the results in a paged list, and lets
 * the user edit a member's remark. A search click or keyboard action stores the keyword and calls
 * loadSearchResults(true). Pull-to-refresh and load-more call the same method, which feeds
 * baseAdapter and reports failures through LoadErrorConsumer. A remark edit can start from a list
 * row or from the member detail dialog. Both paths go through updateRemark, and on success they
 * call notifyItemChanged with the new remark as payload, which the adapter's partial bind hands to
 * Holder50002.setRemark. The shared state is keyword, page, cursorId and searchDisposable.
 */
package com.rendalia.nok.ui.me.activity.team

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.TeamMemberInfoResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50002
import com.rendalia.common.holder.Holder50002
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityMyTeamSearchBinding
import com.rendalia.nok.databinding.DialogUpdateRemarkBinding
import com.rendalia.nok.ui.me.dialog.TeamMemberDialog
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo

@Route(path = "/app/team_search")
class MyTeamSearchActivity : BaseActivity(), ViewHolderActionListener {

    /**
     * Cursor returned by the last successful search response, overwritten even when null. It is
     * sent as cursor_id only on load-more requests, where null becomes an empty string.
     */
    private var cursorId: String? = null
    /**
     * Number of the last page loaded. Load-more asks for page + 1, and the counter moves only when
     * that page comes back non-empty: after a refresh page is 1, load-more sends "2", and success
     * makes page 2.
     */
    private var page = 1
    private lateinit var binding: ActivityMyTeamSearchBinding

    /**
     * Payload-aware binding: with no payloads the row is fully rebound; otherwise the first
     * payload is cast to String and applied as a remark. Both remark paths send the remark as
     * payload, so every row updated this way must be bound by a Holder50002.
     */
    private val baseAdapter = object : YbBaseAdapter<BaseHolderBean>(this) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
            super.onBindViewHolder(holder, position, payloads)
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                val payload = payloads[0] as String
                (holder as Holder50002).setRemark(payload)
            }
        }
    }

    /**
     * The in-flight search request. It is disposed before each new search and in onDestroy, so a
     * stale response cannot overwrite newer results or touch a destroyed view.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Set only when the search button is accepted. Refresh and load-more reuse it, so text typed
     * without searching does not affect paging.
     */
    private var keyword = ""

    override fun getPageName(): String = "粉丝搜索"
    override fun applyStatusBarDelayed(): Unit = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTeamSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        initView()
        // Focus and the soft keyboard are requested 500 ms later, posted on the root view's
        // message queue.
        binding.root.postDelayed({
            showSearchKeyboard()
        }, 500)
    }

    @SensorsDataInstrumented
    fun onNavigationClick(view: View) {
        finish()
    }

    private fun showSearchKeyboard() {
        binding.etSearch.requestFocus()
        showSoftInput(binding.etSearch)
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }
    
    override fun initView() {
        super.initView()
        binding.tvKeFu.setDebouncedClickListener { onContactServiceClick(it) }
        binding.tvSearch.setDebouncedClickListener { onSearchClick(it) }
        // The search IME action makes the keyboard show a search key, which onEditorAction then
        // turns into a search-button click.
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        // The content view switches between loading, empty, error and content states around the
        // refresh layout.
        binding.content.setTargetView(binding.refreshLayout)
        binding.content.setOnErrorButtonClickListener { onErrorRetry(it) }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = baseAdapter
    }

    @SensorsDataInstrumented
    fun onContactServiceClick(view: View) {
        RedirectJumper.redirectWithLogin(this, RedirectData("https://h5.shop.example/native_h5/#/active_middle_page/contactUs", "web", link_title = "联系客服", link_val = mapOf("showShareTeChuang" to "1")))
    }

    fun onErrorRetry(it: String?) {
        binding.content.showLoading()
        loadSearchResults(true)
    }

    /**
     * A refresh loads page 1 without a cursor and replaces the list. Otherwise the next page is
     * loaded with the saved cursor and appended.
     */
    private fun loadSearchResults(isRefresh: Boolean = false) {
        if (isRefresh) {
            // Before a refresh, the refresh layout is reset and the list scrolls back to the top,
            // so the reload starts from a clean state.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }
        val params = linkedMapOf<String, String>().apply {
            // On refresh this is always "1". On load-more with page = 3 it is "4".
            this["page"] = if (isRefresh) "1" else (page + 1).toString()
            this["page_size"] = "10"
            this["keyword"] = keyword
            if (!isRefresh) {
                this["cursor_id"] = cursorId ?: ""
            }
        }
        // Cancels the previous search so only the latest request can deliver results.
        searchDisposable?.dispose()
        searchDisposable = ApiClient.getInstance()
            .rxRequest("/api/ucenter/teamSearch", params, LastIdListDataResult::class.java)
            .subscribe({ result ->
                val pageData = result.data
                cursorId = pageData?.cursor_id
                if (isRefresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    // An empty or missing first page shows the empty state instead of the list.
                    if (pageData?.list.isNullOrEmpty()) {
                        binding.content.showEmpty()
                    } else {
                        baseAdapter.setData(pageData!!.list)
                        binding.content.showContent()
                    }
                } else {
                    // An empty later page ends paging with no-more-data and leaves page unchanged.
                    if (pageData?.list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        baseAdapter.addItems(pageData!!.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, LoadErrorConsumer(isRefresh))
    }

    fun onLoadMore(it: RefreshLayout) {
        loadSearchResults()
    }

    fun onRefresh(it: RefreshLayout) {
        loadSearchResults(true)
    }

    /**
     * @param view 按钮的view
     * @description 点击搜索按钮
     */
    @SensorsDataInstrumented
    fun onSearchClick(view: View) {
        // Only an empty field is rejected; text made only of spaces still triggers a search.
        val isCanSearch = !binding.etSearch.text.isNullOrEmpty()
        if (isCanSearch) {
            keyword = binding.etSearch.text.toString()
            hideSoftInput(binding.etSearch)
            binding.content.showLoading()
            loadSearchResults(true)
        }
    }

    /**
     * textview的键盘监听的回调
     * @param v textview
     * @param actionId textview的actionid
     * @param event textview的事件
     * @return 当点击搜索、确认或回车键的时候返回true，否则返回false
     * @description textview的键盘监听的回调
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 判断是否点击了搜索按钮
        val isEnterKey = actionId == EditorInfo.IME_ACTION_SEARCH
                // 判断是否点击了确认按钮
                || actionId == EditorInfo.IME_ACTION_DONE
                // 判断是否按下了键盘的回车键
                || (event != null
                && event.keyCode == KeyEvent.KEYCODE_ENTER
                && event.action == KeyEvent.ACTION_DOWN)
        // 当点击回车键的时候，触发搜索按钮的点击事件
        if (isEnterKey) binding.tvSearch.performClick()
        // Returning true consumes the editor action, so no default IME handling follows.
        return isEnterKey
    }

    @SuppressLint("CheckResult")
    override fun onViewHolderAction(actionName: String, type: Int, bean: Any, view: View, vararg extra: String) {

        // Only type 50002 is handled, and its action names are matched as literal strings. Any
        // other action is ignored.
        if (type == 50002) {
            val holderBean = bean as HolderBean50002
            when (actionName) {
                "成员详情" -> {
                    showMemberDetail(holderBean.id)
                }
                "修改备注" -> {
                    // Builds a confirm dialog with a remark input and a cancel button. The confirm
                    // button saves the remark and closes the dialog only after the server accepts
                    // it.
                    val d = YbConfirmDialog.newInstance()
                    d.setTitle("修改粉丝备注")
                    val binding = DialogUpdateRemarkBinding.inflate(layoutInflater)
                    d.setCustomView(binding.root)
                    d.setLeftButtonInfo(ButtonInfo("取消"))
                    d.setRightButtonInfo(ButtonInfo("确认", false, onViewClickListener = {
                        if ((binding.etRemark.text.toString()) != "") {
                            updateRemark(holderBean.id, binding.etRemark.text.toString()) {
                                holderBean.remark = binding.etRemark.text.toString()
                                // extra[0] carries the row's adapter position as text. The remark
                                // is sent as payload so only the remark part of that row is
                                // rebound.
                                baseAdapter.notifyItemChanged(extra[0].toInt(), holderBean.remark)
                                d.dismissAllowingStateLoss()
                            }
                        }
                    }))
                    d.show(supportFragmentManager, "update_remark")
                }
                else -> {
                }
            }
        }
    }

    /**
     * 查询成员详情
     *
     * @param id 成员id
     * @description 根据成员id查询成员详情
     */
    @SuppressLint("CheckResult")
    private fun showMemberDetail(id: String) {
        // Shows a progress view while the member detail loads. On success it opens
        // TeamMemberDialog wired to UpdateRemarkClickListener; on failure it toasts the error
        // message.
        showProgressView()
        val params = linkedMapOf("id" to id)
        ApiClient.getInstance()
            .rxRequest("/api/ucenter/teamDetail", params, TeamMemberInfoResult::class.java)
            .subscribe({ memberInfo ->
                hideProgressView()
                val dialog = TeamMemberDialog.newInstance(id, memberInfo.data)
                // dialog的修改备注的点击事件监听
                dialog.setOnUpdateRemarkClickListener(UpdateRemarkClickListener(this))
                dialog.show(supportFragmentManager, "memberInfo")
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    /**
     * @param id 成员的id
     * @param remark 成员的备注
     * @param block 修改备注成功后继续操作的回调
     * @description 根据成员id修改成员备注
     */
    @SuppressLint("CheckResult")
    private fun updateRemark(id: String, remark: String, block: () -> Unit) {
        // On success, RemarkSavedConsumer toasts and then runs block. Errors go to the shared
        // toast consumer and block does not run.
        val params = linkedMapOf("id" to id, "remark" to remark)
        ApiClient.getInstance()
            .rxRequest("/api/ucenter/teamRemark", params, ApiResult::class.java)
            .subscribe(RemarkSavedConsumer(block), ErrorToastConsumer.instance)
    }

    /**
     * Handles remark edits started from the detail dialog. Only the member id is known there, so
     * after saving it scans the adapter data for the row with that id. Each item it checks is cast
     * to HolderBean50002.
     */
    class UpdateRemarkClickListener(
        private val activity: MyTeamSearchActivity,
    ) : TeamMemberDialog.OnUpdateRemarkClickListener {
        override fun onRemarkUpdate(id: String) {
            val d = YbConfirmDialog.newInstance()
            d.setTitle("修改粉丝备注")
            val binding = DialogUpdateRemarkBinding.inflate(activity.layoutInflater)
            d.setCustomView(binding.root)
            d.setLeftButtonInfo(ButtonInfo("取消"))
            d.setRightButtonInfo(ButtonInfo("确认", false, onViewClickListener = {
                if ((binding.etRemark.text.toString()) != "") {
                    activity.updateRemark(id, binding.etRemark.text.toString()) {
                        for ((index, item) in activity.baseAdapter.data.withIndex()) {
                            if ((item as HolderBean50002).id == id) {
                                item.remark = binding.etRemark.text.toString()
                                activity.baseAdapter.notifyItemChanged(index, item.remark)
                                // The dialog is dismissed only when a matching row is found. If
                                // the member is not in the current list, the remark is saved but
                                // the dialog stays open.
                                d.dismissAllowingStateLoss()
                                break
                            }
                        }
                    }
                }
            }))
            d.show(activity.supportFragmentManager, "update_remark")
        }
    }

    @SuppressLint("CheckResult")
    inner class LoadErrorConsumer(private val isRefresh: Boolean) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
            if (isRefresh) {
                binding.content.showError()
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Toasts the success message before running the caller's follow-up block.
     */
    class RemarkSavedConsumer(private val block: () -> Unit) : Consumer<ApiResult> {
        override fun accept(t: ApiResult) {
            ToastUtil.show("备注成功")
            block()
        }
    }

    /**
     * Holds no state, so a single shared instance serves every remark request.
     */
    class ErrorToastConsumer private constructor() : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtil.show(t.message)
        }

        companion object {
            val instance = ErrorToastConsumer()
        }
    }

}
