/*
 * Shows a paged list of submitted materials and lets the user approve or reject each one. onCreate
 * reads join_status, quan_id and tab_index from the injected redirectData and takes one of two
 * paths. When join_status is "4", the tabs are hidden, the member list is fetched first, and
 * materials are filtered by the selected member. Otherwise two tabs pick the list type. loadList
 * serves the first load, pull-to-refresh, load-more, tab switches, member picks and retries,
 * sharing page, cursorId, tabIndex and selectedMember with all of them. The approve and reject
 * dialogs post the decision and, on success, remove the row through its holder.
 */
package com.rendalia.nok.ui.material_quan

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.MaterialListResult
import com.rendalia.common.data.QuanMembersItem
import com.rendalia.common.data.QuanMembersResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.attachGlideScrollListener
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.getStringValue
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityMaterialQuanReviewBinding
import com.rendalia.nok.databinding.LayoutItemMaterialQuanMenuBinding
import com.rendalia.nok.databinding.LayoutMaterialQuanEditorPopBinding
import app.clipboard2.ToastUtil
import api.ApiResult
import ui.button.ButtonInfo
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

// 素材圈-素材审核
@Route(path = "/app/material_quan_review")
class MaterialReviewActivity : BaseActivity() {

    @Autowired(name = "redirect_data")
    @JvmField
    var redirectData: RedirectData? = null
    /**
     * Compared only against "4", which switches the screen to member-filter mode with a fixed list
     * type; any other value shows the two tabs.
     */
    private var joinStatus: String = "0"
    private var quanId: String = "0"
    /**
     * Number of the last page loaded. It is reset to 1 on refresh and raised only when a load-more
     * returns items. For example, after a refresh page is 1 and load-more asks for "2"; if that
     * returns rows, page becomes 2 and the next load-more asks for "3".
     */
    private var page = 1
    /**
     * Taken from every successful response, refresh or not, and sent only with load-more requests,
     * as an empty string when the last response had none.
     */
    private var cursorId: String? = null
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Receives a full replacement list on refresh and appended pages on load-more.
     */
    private val ybBaseAdapter = MaterialReviewAdapter(this)
    /**
     * Selects the list type: 0 sends type "1" for pending materials and 1 sends type "2" for
     * rejected ones. It is ignored when join_status is "4".
     */
    private var tabIndex = 0
    /**
     * Filled only by loadMembers. selectedMember starts as the first member and is changed by
     * MembersFilterAdapter. While it is non-null, loadList adds its quan_user_id, so in tab mode
     * no user filter is sent.
     */
    private var members: List<QuanMembersItem>? = null
    private var selectedMember: QuanMembersItem? = null

    /**
     * The companion functions and MembersFilterAdapter reach into this binding, so they must only
     * run after onCreate has assigned it.
     */
    private lateinit var binding: ActivityMaterialQuanReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialQuanReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)

        joinStatus = redirectData?.link_val.getStringValue("join_status")
        quanId = redirectData?.link_val.getStringValue("quan_id")
        // An empty tab_index keeps the default 0, and larger values are capped, so "3" becomes 1.
        redirectData?.link_val.getStringValue("tab_index").takeIf { it.isNotEmpty() }?.let {
            tabIndex = it.toInt().coerceAtMost(1)
        }

        // The error button calls retryLoad, which decides whether the members or the list must be
        // fetched again.
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener { retryLoad(this, it) }
        // Pull-to-refresh restarts from page 1, while load-more passes false to continue after the
        // current page and cursor.
        binding.refreshLayout.setOnRefreshListener {
            loadList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadList(false)
        }
        binding.recyclerView.adapter = ybBaseAdapter
        // The loading state stays until loadMembers or loadList switches to content, empty or
        // error.
        binding.contentPage.showLoading()
        if (joinStatus == "4") {
            binding.indicator.isVisible = false
            binding.llFilter.isVisible = false
            initFilter()
            loadMembers()
        } else {
            binding.indicator.isVisible = true
            binding.llFilter.isVisible = false
            initTabs()
            loadList()
        }
        binding.recyclerView.attachGlideScrollListener(this)
    }

    /**
     * Fetches the circle's members, sending join_status "5". With at least one member, it selects
     * the first, shows its nickname on the filter bar and only then loads materials, so the list
     * request always carries a quan_user_id. With no members it shows the empty page and never
     * calls loadList. On error it hides the filter bar and shows the error page, from which
     * retryLoad calls this again.
     */
    private fun loadMembers() {
        ApiClient.getInstance().post(
            url = "/api/materialQuan/getQuanRoles",
            params = mapOf("quan_id" to quanId, "join_status" to "5"),
            clazz = QuanMembersResult::class.java,
            callback = object : ResponseCallback<QuanMembersResult> {
                override fun onError(errorMessage: String, code: Int) {
                    binding.llFilter.isVisible = false
                    ToastUtil.show(errorMessage)
                    binding.contentPage.showError()
                }

                override fun onSuccess(t: QuanMembersResult) {
                    if (!t.data?.list.isNullOrEmpty()) {
                        // The non-null assertions are backed by the isNullOrEmpty check above, so
                        // getOrNull(0) yields a member here.
                        members = t.data!!.list!!
                        selectedMember = members!!.getOrNull(0)

                        binding.llFilter.isVisible = true
                        binding.filterText.text = selectedMember!!.nickname
                        loadList()
                    } else {
                        binding.llFilter.isVisible = false
                        binding.contentPage.showEmpty(
                            emptyContent = "小编提交的素材都会在这里出现哦~",
                            emptyText = "暂无素材"
                        )
                    }
                }
            },
        )
    }

    private fun initFilter() {
        binding.llFilter.setDebouncedClickListener {
            showFilterPopup(this, it)
        }
    }

    /**
     * Builds two fixed tabs with no pager attached. The selected title and the line position are
     * therefore pushed by hand with onPageSelected and onPageScrolled at offset 0, both here for a
     * starting tab above 0 and in onTabClick.
     */
    private fun initTabs() {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, the titles keep their own widths instead of sharing the bar's
        // width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = when (index) {
                    0 -> "待审核"
                    else -> "已驳回"
                }
                val titleView = SimplePagerTitleView(context)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                titleView.text = title
                titleView.selectedColor = "#FF813D".parseColorOrDefault()
                titleView.normalColor = "#333333".parseColorOrDefault()
                titleView.setDebouncedClickListener {
                    onTabClick(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the given 15dp width rather than the title's
                // width, 4dp tall with 2dp rounded ends and 5dp from the bottom.
                indicator.lineHeight = dpToPx(4f)
                indicator.lineWidth = dpToPx(15f)
                indicator.roundRadius = dpToPx(2f)
                indicator.yOffset = dpToPx(5f)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#FF813D"))
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        if (tabIndex > 0) {
            binding.indicator.onPageSelected(tabIndex)
            binding.indicator.onPageScrolled(tabIndex, 0f, 0)
        }
    }

    /**
     * tabIndex is updated before loadList so the request uses the new type. Clicking the tab that
     * is already selected also reloads.
     */
    private fun onTabClick(position: Int) {
        this.tabIndex = position
        binding.indicator.onPageSelected(position)
        binding.indicator.onPageScrolled(position, 0f, 0)

        binding.contentPage.showLoading()
        loadList()
    }

    /**
     * A refresh (the default) rewinds to page 1 and scrolls to the top; false requests page + 1
     * with the saved cursor. On error, a refresh shows the error page, while a failed load-more
     * only toasts. On success, a refresh replaces the rows or shows the empty page, and a
     * load-more appends rows or marks the end when a page comes back empty.
     */
    private fun loadList(refresh: Boolean = true) {
        if (refresh) {
            binding.refreshLayout.reset()
            page = 1
            binding.recyclerView.scrollToPosition(0)
        }

        val params = mutableMapOf<String, String>()
        params["quan_id"] = quanId
        params["page"] = if (refresh) "1" else "${page + 1}"
        params["page_size"] = "10"
        // The cursor is sent only when continuing; a refresh always starts without one.
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        // Mode "4" always asks for type "1", whatever tabIndex holds.
        if (joinStatus == "4") {
            params["type"] = "1"
        } else if (tabIndex == 0) {
            // 待审核的素材
            params["type"] = "1"
        } else {
            // 已驳回
            params["type"] = "2"
        }

        // selectedMember is set only in mode "4", so only that mode sends quan_user_id.
        selectedMember?.let {
            params["quan_user_id"] = it.quan_user_id.orEmpty()
        }

        ApiClient.getInstance().post(
            url = "/api/materialQuan/materialList",
            params = params,
            clazz = MaterialListResult::class.java,
            callback = object : ResponseCallback<MaterialListResult> {
                override fun onError(errorMessage: String, code: Int) {
                    ToastUtil.show(errorMessage)
                    if (refresh) {
                        binding.contentPage.showError()
                    }
                    // Both finish calls are made so that whichever indicator started is stopped.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSuccess(t: MaterialListResult) {
                    // Stored even on refresh, so the next load-more continues from this response.
                    cursorId = t.data?.cursor_id
                    if (refresh) {
                        page = 1
                        binding.refreshLayout.finishRefresh()
                        if (t.data?.list.isNullOrEmpty()) {
                            // Mode "4" shows its own empty text, and the tabs use the default
                            // empty page.
                            if (joinStatus == "4") {
                                binding.contentPage.showEmpty(
                                    emptyContent = "小编提交的素材都会在这里出现哦~",
                                    emptyText = "暂无素材"
                                )
                            } else {
                                binding.contentPage.showEmpty()
                            }
                        } else {
                            ybBaseAdapter.setData(t.data?.list)
                            binding.contentPage.showContent()
                        }
                    } else {
                        // An empty load-more page ends paging without raising page.
                        if (t.data?.list.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            ybBaseAdapter.appendItems(t.data?.list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            },
        )
    }

    override fun getPageName(): String {
        return "素材圈-素材审核"
    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return true
    }

    companion object {

        /**
         * Runs only once members are loaded and one is selected, so a click before loadMembers
         * succeeds does nothing. The popup drops 20 pixels below the filter bar, aligned to its
         * start. Being focusable and outside-touchable lets a tap outside close it. The mask shown
         * beneath it is hidden in the dismiss listener, so every way of closing the popup,
         * including a pick in MembersFilterAdapter, clears the mask.
         */
        private fun showFilterPopup(
            activity: MaterialReviewActivity,
            view: View,
        ) {
            if (activity.members.isNullOrEmpty().not() && activity.selectedMember != null) {
                val popBinding = LayoutMaterialQuanEditorPopBinding.inflate(activity.layoutInflater)
                val popView = popBinding.root
                val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                val popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                val window = PopupWindow(popView, popupWidth, popupHeight)
                window.isOutsideTouchable = true      // 点击外部关闭
                window.isFocusable = true             // 需要接收触摸事件

                val listView = popBinding.recyclerView
                val adapter =
                    MembersFilterAdapter(activity, window, activity.members.orEmpty())
                listView.setAdapter(adapter)

                window.showAsDropDown(
                    activity.binding.llFilter,
                    0,
                    20,
                    Gravity.START
                )
                activity.binding.vMask.isVisible = true
                window.setOnDismissListener {
                    hideMask(activity)
                }
            }
        }

        private fun hideMask(activity: MaterialReviewActivity) {
            activity.binding.vMask.isVisible = false
        }

        /**
         * In mode "4", loadList needs a selected member, so the member list is fetched again when
         * it has not loaded yet. Otherwise the list is refreshed from page 1.
         */
        private fun retryLoad(
            activity: MaterialReviewActivity,
            message: String,
        ) {
            activity.binding.contentPage.showLoading()
            if (activity.joinStatus == "4") {
                if (activity.members.isNullOrEmpty() || activity.selectedMember == null) {
                    activity.loadMembers()
                } else {
                    activity.loadList()
                }
            } else {
                activity.loadList()
            }
        }

        /**
         * 清空驳回弹窗的输入框
         */
        private fun clearText(
            text: EditText,
            view: View,
        ) {
            text.setText("")
        }

        /**
         * 驳回弹窗的确定按钮：理由不为空时提交驳回
         */
        private fun submitReject(
            text: EditText,
            dialog: YbConfirmDialog,
            activity: MaterialReviewActivity,
            data: MaterialQuanItem,
            holder: YbSingleTypeHolder,
            view: View,
        ) {
            // A blank or whitespace-only reason only shows a toast and leaves the dialog open. It
            // is dismissed here only once a non-blank reason exists.
            val reason = text.text.toString().trim()
            if (reason.isEmpty()) {
                ToastUtil.show("请输入内容")
            } else {
                dialog.dismissAllowingStateLoss()
                activity.showProgressView()

                // Posts process "2" with the trimmed reason; a missing quan_id or material_id is
                // sent as an empty string. On success the row is removed through its holder, and
                // on error only the progress view is hidden and the row stays.
                ApiClient.getInstance().post(
                    url = "/api/materialQuan/setupQuanMaterial",
                    params = mapOf(
                        "quan_id" to (data.quan_id ?: ""),
                        "material_id" to (data.material_info?.material_id ?: ""),
                        "process" to "2",
                        "reason" to reason
                    ),
                    clazz = ApiResult::class.java,
                    callback = object : ResponseCallback<ApiResult> {
                        override fun onError(errorMessage: String, code: Int) {
                            activity.dismissProgressView()
                            ToastUtil.show(errorMessage)

                        }

                        override fun onSuccess(t: ApiResult) {
                            activity.dismissProgressView()
                            ToastUtil.show("操作成功")
                            holder.removeItem()
                        }

                    },
                )
            }
        }

        /**
         * Posts the same request as submitReject but with process "1" and no reason. On success
         * the approved row is removed through the holder, and on failure it stays.
         */
        private fun approveQuan(
            activity: MaterialReviewActivity,
            data: MaterialQuanItem,
            holder: YbSingleTypeHolder,
            view: View,
        ) {
            activity.showProgressView()


            ApiClient.getInstance().post(
                url = "/api/materialQuan/setupQuanMaterial",
                params = mapOf(
                    "quan_id" to (data.quan_id ?: ""),
                    "material_id" to (data.material_info?.material_id ?: ""),
                    "process" to "1"
                ),
                clazz = ApiResult::class.java,
                callback = object : ResponseCallback<ApiResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        activity.dismissProgressView()
                        ToastUtil.show(errorMessage)
                    }

                    override fun onSuccess(t: ApiResult) {
                        activity.dismissProgressView()
                        ToastUtil.show("操作成功")
                        holder.removeItem()
                    }
                },
            )
        }
    }

    /**
     * The custom view holds the reason input and its clear button. The confirm button hands that
     * same EditText, the dialog and the row holder to submitReject, which validates the reason and
     * dismisses the dialog itself.
     */
    fun showRejectDialog(holder: YbSingleTypeHolder, data: MaterialQuanItem) {
        val activity = this
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("驳回")

        val view = LayoutInflater.from(activity).inflate(
            R.layout.layout_material_quan_reject_dialog,
            null,
            false
        )
        val et = view.findViewById<EditText>(R.id.et)
        val ivClear = view.findViewById<ImageView>(R.id.ivClear)
        ivClear.setDebouncedClickListener { clearText(et, it) }
        dialog.setCustomView(view)
        dialog.requestKeyboardView = et
        dialog.setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
        dialog.setRightButtonInfo(
            ButtonInfo(
                "确定",
                false,
                onViewClickListener = { submitReject(et, dialog, activity, data, holder, it) },
            ),
        )
        dialog.show(supportFragmentManager, "reject_apply")
    }

    /**
     * The confirm button passes the row's holder to approveQuan, so the row is removed only after
     * the server accepts the approval.
     */
    fun showApproveDialog(holder: YbSingleTypeHolder, data: MaterialQuanItem) {
        val activity = this
        val dialog = YbConfirmDialog.newInstance()
        dialog.setTitle("确定通过这条素材？")
        dialog.setContent("通过后该素材将展示在素材圈内")

        dialog.setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
        dialog.setRightButtonInfo(
            ButtonInfo(
                buttonText = "确定",
                onViewClickListener = { approveQuan(activity, data, holder, it) },
            ),
        )
        dialog.show(supportFragmentManager, "agree_apply")
    }

    /**
     * Rows of the member filter popup. Picking a member selects it, shows its name on the filter
     * bar, closes the popup and reloads the list for that member.
     */
    class MembersFilterAdapter(
        private val activity: MaterialReviewActivity,
        private val window: PopupWindow,
        members: List<QuanMembersItem>,
    ) : YbSingleTypeAdapter<QuanMembersItem>(members, R.layout.layout_item_material_quan_menu) {

        /**
         * Highlights the row equal to the activity's selectedMember and hides the divider under
         * the last row; with three members, positions 0 and 1 show a divider and position 2 does
         * not.
         */
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // getOrNull leaves a row without its bindings if the position is outside items.
            val member = items.getOrNull(position) ?: return
            val itemBinding = LayoutItemMaterialQuanMenuBinding.bind(holder.itemView)
            itemBinding.tvTitle.text = member.nickname
            itemBinding.tvTitle.setTextColor(
                (if (member == activity.selectedMember) "#7749FF" else "#333333").parseColorOrDefault()
            )
            itemBinding.vDivider.visibility = if (position != items.size - 1) View.VISIBLE else View.GONE
        }

        /**
         * selectedMember is set before loadList so the request carries the new quan_user_id.
         * Dismissing the popup also triggers the listener that hides the mask.
         */
        override fun onItemClick(position: Int, item: QuanMembersItem) {
            activity.selectedMember = item
            activity.binding.filterText.text = item.nickname
            window.dismiss()
            activity.binding.contentPage.showLoading()
            activity.loadList()
        }
    }
}
