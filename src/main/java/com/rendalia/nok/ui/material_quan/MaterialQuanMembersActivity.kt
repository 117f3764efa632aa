/*
 * Shows the paged member list of one material circle and lets a manager search it, change member
 * roles in bulk and remove members. The circle arrives as the injected quanItem, and its
 * join_status decides which controls are shown. loadMembers is the only path that fetches the
 * list: a refresh resets the page, the counts and the selection, while load-more sends the next
 * page number with the server cursor and appends. In edit mode the three selection maps hold
 * checked members by role. updateSelectionButtons turns them into button labels and enabled
 * states, and a confirmation dialog sends the chosen action to setMembersRole or removeUsers,
 * whose results go to separate callback objects.
 */
package com.rendalia.nok.ui.material_quan

import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialQuanItem
import com.rendalia.common.data.QuanMembersItem
import com.rendalia.common.data.QuanMembersResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityMaterialQuanMemberBinding
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView
import com.rendalia.nok.util.RedirectJumper
import app.appinfo.AppInfoCache
import app.clipboard2.ToastUtil
import api.ApiResult
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.JvmField
import ui.button.ButtonInfo

/**
 * The route path lets the activity be opened by path, and quanItem is filled from the "quan_item"
 * route argument.
 */
@Route(path = "/app/material_quan_member")
class MaterialQuanMembersActivity : BaseActivity(), ActivityResultCallback<ActivityResult> {

    /**
     * The binding is created lazily on first access, which happens in setupViews when the root
     * becomes the content view.
     */
    internal val binding: ActivityMaterialQuanMemberBinding by lazy {
        ActivityMaterialQuanMemberBinding.inflate(layoutInflater)
    }

    /**
     * Holds only the latest list request, so a new load cancels the old one. The role and removal
     * posts are not tracked here.
     */
    private var requestDisposable: Disposable? = null

    /**
     * Exposed as a plain field so the route injector can assign it. When it is null, every request
     * sends an empty quan_id and only the apply and settings extras differ (null versus "").
     */
    @JvmField
    @Autowired(name = "quan_item")
    var quanItem: MaterialQuanItem? = null
    private var guideView: HomeGuideView? = null // 引导视图
    /**
     * The server's cursor from the last list response. It is overwritten on every success, refresh
     * included, and is sent only with load-more requests.
     */
    private var cursorId: String? = null        // 分页游标

    // 数据统计
    internal var userCount = 0    // 成员总数
    /**
     * Drives the unread badge in updateMessageCount. Like the other counts, it is only reassigned
     * on a refresh response.
     */
    private var applyCount = 0   // 申请中数量
    /**
     * Used with editorCount as the current totals for the caps in updateSelectionButtons (5
     * admins, 10 editors).
     */
    internal var adminCount = 0   // 管理员数量
    internal var editorCount = 0  // 小编数量
    /**
     * True when the response's admin_del_member is "1". It then reveals the manage toggle even for
     * users whose join_status is not "4".
     */
    internal var adminDelMember = false  // 管理员删除成员权限

    // 编辑模式状态
    internal var editMode = false

    /**
     * The last page successfully loaded. Load-more requests page + 1, and this only advances when
     * that page comes back non-empty.
     */
    private var page = 1      // 当前页码
    private var keyword = ""  // 搜索关键词

    // 批量操作相关
    internal val selectedAdmins = mutableMapOf<QuanMembersItem, Int>()   // 选中的管理员
    /**
     * Each checked member sits in the map for its role. The sum of the three sizes is the count
     * shown as selected.
     */
    internal val selectedEditors = mutableMapOf<QuanMembersItem, Int>()   // 选中的小编
    internal val selectedMembers = mutableMapOf<QuanMembersItem, Int>()    // 选中的普通成员

    /**
     * The adapter is given the activity, so it can read editMode and the selection maps when it
     * binds rows.
     */
    internal val listAdapter = MaterialQuanMembersListAdapter(this@MaterialQuanMembersActivity)

    /**
     * lateinit because it must be registered in onCreate before the activity is started, as
     * registerForActivityResult requires.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun isNeedImmersiveStatusBar(): Boolean = true
    override fun applyStatusBarDelayed() {}

    override fun getPageName(): String = "素材圈-成员管理"

    /**
     * The order matters: the launcher is registered first, the content view is set before
     * listeners are attached to its views, and the first load starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivityResultLauncher()
        setupViews()
        initView()
        setupData()
    }

    /**
     * Disposing the pending list request keeps a late response from touching views after
     * destruction.
     */
    override fun onDestroy() {
        requestDisposable?.dispose()
        requestDisposable = null
        super.onDestroy()
    }

    // 设置活动结果回调，用于处理成员申请页面返回结果
    private fun setupActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), this)
    }

    // 处理活动结果，当用户处理了成员申请后刷新成员列表
    override fun onActivityResult(result: ActivityResult) {
        // Any OK result from the apply page leaves edit mode, which clears selections, and reloads
        // from page 1, because approvals change the list and the counts.
        if (result?.resultCode == RESULT_OK) {
            setEditMode(false)
            loadMembers(true)
        }
    }

    // 设置内容视图和工具栏
    private fun setupViews() {
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation button simply finishes this activity.
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    // 初始化视图组件和事件监听器
    override fun initView() {
        // 关闭列表默认动画
        binding.recyclerView.itemAnimator = null

        // 设置搜索框回车事件
        binding.etSearch.setOnEditorActionListener { _: TextView, _: Int, _: KeyEvent? ->
            keyword = binding.etSearch.text.toString().trim() // 更新搜索关键词
            // A new search leaves edit mode first, so selections from the old result set cannot be
            // acted on.
            setEditMode(false)  // 退出编辑模式
            binding.allPage.showLoading()  // 显示加载状态
            loadMembers(true)   // 重新加载数据

            // Returning true consumes every editor action, whatever its action id or key event.
            true
        }

        // 设置下拉刷新事件
        binding.refreshLayout.setOnRefreshListener {
            loadMembers(true)
        }

        // 设置上拉加载更多事件
        binding.refreshLayout.setOnLoadMoreListener {
            // The refresh layout calls this at the bottom of the list, and it requests the page
            // after the current one.
            loadMembers(false)
        }

        // 设置缺省页目标视图和点击事件
        binding.allPage.setTargetView(binding.refreshLayout)
        // The retry button on the error page shows loading again and restarts from page 1.
        binding.allPage.setOnErrorButtonClickListener {
            binding.allPage.showLoading()
            loadMembers(true)
        }

        // 设置成员列表适配器
        binding.recyclerView.adapter = listAdapter

        // 设置申请按钮点击事件
        binding.ivApply.setDebouncedClickListener {
            // 跳转到成员申请页面，带上素材圈ID参数
            activityResultLauncher.launch(
                Intent(this@MaterialQuanMembersActivity, MaterialQuanMembersApplyActivity::class.java).apply {
                    // The apply page receives the circle id under "quan_id", and its result
                    // returns through onActivityResult.
                    putExtra("quan_id", quanItem?.quan_id)
                }
            )

        }

        // 设置管理员按钮：设为管理员或取消管理员
        binding.btManager.setDebouncedClickListener {
            // The label is the mode. "设为管理员" promotes the selected members and editors, and any
            // other label cancels admin rights for the selected admins.
            if (binding.btManager.text == "设为管理员") {
                // 管理员设置逻辑验证
                if (selectedMembers.isEmpty() && selectedEditors.isEmpty()) {
                    ToastUtil.show("请勾选成员再进行操作")
                } else {
                    // The selection is copied into a new map here, while the cancel branches pass
                    // the live selectedAdmins or selectedEditors map itself.
                    val selectionMap = mutableMapOf<QuanMembersItem, Int>()
                    selectionMap.putAll(selectedMembers)
                    selectionMap.putAll(selectedEditors)
                    showConfirmDialog(1, selectionMap)  // 设为管理员
                }
            } else {
                // 取消管理员逻辑
                if (selectedAdmins.isEmpty()) {
                    ToastUtil.show("请勾选成员再进行操作")
                } else {
                    showConfirmDialog(2, selectedAdmins)  // 取消管理员
                }
            }
        }

        // 设置小编按钮：设为小编或取消小编
        binding.btEditor.setDebouncedClickListener {
            if (binding.btEditor.text == "设为小编") {
                // 小编设置逻辑验证
                if (selectedMembers.isEmpty() && selectedAdmins.isEmpty()) {
                    ToastUtil.show("请勾选成员再进行操作")
                } else {
                    val selectionMap = mutableMapOf<QuanMembersItem, Int>()
                    selectionMap.putAll(selectedMembers)
                    selectionMap.putAll(selectedAdmins)
                    showConfirmDialog(3, selectionMap)  // 设为小编
                }
            } else {
                // 移除小编逻辑
                if (selectedEditors.isEmpty()) {
                    ToastUtil.show("请勾选成员再进行操作")
                } else {
                    showConfirmDialog(4, selectedEditors)  // 移除小编
                }
            }
        }

        // 设置批量删除按钮
        binding.btDelete.setDebouncedClickListener {
            // Deleting accepts any mix of roles, so all three maps are merged into one new map.
            if (selectedMembers.isEmpty() && selectedEditors.isEmpty() && selectedAdmins.isEmpty()) {
                ToastUtil.show("请勾选成员再进行操作")
            } else {
                val deleteMap = mutableMapOf<QuanMembersItem, Int>()
                deleteMap.putAll(selectedMembers)
                deleteMap.putAll(selectedEditors)
                deleteMap.putAll(selectedAdmins)
                showConfirmDialog(5, deleteMap)  // 删除成员
            }
        }

        // 设置设置按钮
        binding.ivSetting.setDebouncedClickListener {
            startActivity(
                Intent(
                    this@MaterialQuanMembersActivity,
                    MaterialQuanMemberSettingsActivity::class.java
                ).apply {
                    // The settings page gets the circle id, with an empty string when quanItem is
                    // null.
                    putExtra("quan_id", quanItem?.quan_id ?: "")
                }
            )
        }

        // 设置管理按钮点击事件
        binding.tvManager.setDebouncedClickListener {
            hideSoftInput(binding.etSearch)  // 隐藏输入法
            // If the refresh layout is GONE, edit mode cannot be toggled.
            if (binding.refreshLayout.visibility == View.GONE) {
                return@setDebouncedClickListener  // 列表隐藏时不处理
            }
            // notifyDataSetChanged redraws every row, because the adapter shows edit state on
            // every item.
            setEditMode(!editMode)
            listAdapter.notifyDataSetChanged() // 刷新列表显示编辑状态
            // The guide is only considered when entering edit mode, and only for join_status "4".
            if (editMode && quanItem?.join_status == "4") {
                showGuideIfNeeded()            // 显示编辑模式引导

            }
        }

        // Settings, role buttons and the manage toggle appear only for join_status "4", while the
        // apply entry also appears for "3". The manage toggle is revisited in updateMessageCount
        // after each refresh.
        binding.ivSetting.visibility = if (quanItem?.join_status == "4") View.VISIBLE else View.GONE
        binding.ivApply.visibility =
            if (quanItem?.join_status == "4" || quanItem?.join_status == "3") View.VISIBLE else View.GONE
        binding.btManager.visibility = if (quanItem?.join_status == "4") View.VISIBLE else View.GONE
        binding.btEditor.visibility = if (quanItem?.join_status == "4") View.VISIBLE else View.GONE
        binding.tvManager.visibility = if (quanItem?.join_status == "4") View.VISIBLE else View.GONE
    }


    /**
     * This is the first load. The full-page loading state covers the list until loadMembers
     * reports success or error.
     */
    private fun setupData() {
        binding.allPage.showLoading()
        loadMembers(true)
    }

    // 设置编辑模式
    // 控制是否显示批量操作按钮
    private fun setEditMode(inEditMode: Boolean) {
        // Entering edit mode keeps any selection and recomputes the buttons, while leaving it
        // always clears all selections and hides the bottom bar.
        if (inEditMode) {
            binding.tvManager.text = "取消"
            editMode = true
            binding.bottomLayout.visibility = View.VISIBLE // 显示底部批量操作按钮
            updateSelectionButtons()
        } else {
            binding.tvManager.text = "管理"
            editMode = false
            clearSelections()
            binding.bottomLayout.visibility = View.GONE
        }
    }

    // 清空所有选择
    private fun clearSelections() {
        // The maps are cleared in place, so a map that was handed to a dialog or callback by
        // reference is emptied as well.
        selectedAdmins.clear()
        selectedEditors.clear()
        selectedMembers.clear()
        updateSelectionButtons()
    }

    // 根据已选成员更新已选数量和底部按钮
    internal fun updateSelectionButtons() {
        // For example, 1 admin, 2 editors and 3 members shows "已选6".
        binding.tvSelectCount.text = "已选${
            (selectedAdmins.size + selectedEditors.size + selectedMembers.size)
        }"

        // The button text is the state that the click handlers read. With no selectedAdmins it
        // offers "设为管理员". If only selectedAdmins is non-empty it offers "取消管理员". A mix of groups
        // disables it.
        if (selectedAdmins.isEmpty()) {
            binding.btManager.text = "设为管理员"
            // This caps admins at 5 in total. With adminCount = 3, at most 2 entries from
            // selectedEditors plus selectedMembers keep the button enabled.
            binding.btManager.isEnabled = selectedEditors.size + selectedMembers.size <= 5 - adminCount
        } else if (selectedMembers.isEmpty() && selectedEditors.isEmpty()) {
            // Only admins are selected here, so cancelling is always allowed.
            binding.btManager.isEnabled = true
            binding.btManager.text = "取消管理员"
        } else {
            // A mix of admins with other roles cannot be promoted or demoted together, so the
            // button is disabled with the promote label.
            binding.btManager.isEnabled = false
            binding.btManager.text = "设为管理员"
        }

        if (selectedEditors.isEmpty()) {
            binding.btEditor.text = "设为小编"
            // Same rule with an editor cap of 10. With editorCount = 7, up to 3 selectedAdmins
            // plus selectedMembers are allowed.
            binding.btEditor.isEnabled = selectedAdmins.size + selectedMembers.size <= 10 - editorCount
        } else if (selectedMembers.isEmpty() && selectedAdmins.isEmpty()) {
            binding.btEditor.isEnabled = true
            binding.btEditor.text = "取消小编"
        } else {
            binding.btEditor.isEnabled = false
            binding.btEditor.text = "设为小编"
        }
    }

    // 加载成员数据
    private fun loadMembers(isRefresh: Boolean) {
        // For a refresh, the layout's state is reset and the list is scrolled to the top before
        // new data replaces the old.
        hideSoftInput(binding.etSearch)  // 隐藏输入法
        if (isRefresh) {
            binding.refreshLayout.reset()    // 重置刷新状态
            binding.recyclerView.scrollToPosition(0)  // 滚动到顶部
        }

        val paramMap = mutableMapOf<String, String>()
        // For example, with page = 2 a load-more asks for "3", while a refresh always asks for
        // "1".
        paramMap["page"] = if (isRefresh) "1" else (page + 1).toString() // 页码参数
        paramMap["page_size"] = "10"           // 每页数量
        paramMap["keyword"] = keyword            // 搜索关键词
        paramMap["quan_id"] = quanItem?.quan_id ?: ""   // 素材圈ID
        // The cursor is sent only when paging forward, and a null cursor is sent as an empty
        // string.
        if (!isRefresh) {
            paramMap["cursor_id"] = cursorId ?: ""  // 分页游标
        }

        // Disposing the earlier request first means a slower, stale response cannot land after
        // this one.
        requestDisposable?.dispose()            // 取消之前的请求
        requestDisposable = ApiClient.getInstance()
            .rxRequest(
                "/api/materialQuan/userList",
                paramMap,
                QuanMembersResult::class.java
            ).subscribe({ result ->
                val data = result.data
                cursorId = data?.cursor_id  // 更新分页游标
                // Hides the progress view that removeUsers and setMembersRole show.
                dismissProgressView()
                // Only a refresh reassigns the counts, where a missing field becomes 0. Load-more
                // leaves them as they were.
                if (isRefresh) {
                    userCount = data?.user_count ?: 0
                    applyCount = data?.apply_count ?: 0
                    editorCount = data?.editor_count ?: 0
                    adminCount = data?.admin_count ?: 0
                    adminDelMember = data?.admin_del_member == "1"
                    updateMessageCount()  // 更新消息数量

                    page = 1
                    binding.refreshLayout.finishRefresh()

                    // An empty first page shows the empty page and leaves edit mode.
                    if (data?.list.isNullOrEmpty()) {
                        //无数据
                        setEditMode(false)
                        binding.allPage.showEmpty()
                    } else {
                        // The non-null assertion is covered by the isNullOrEmpty check above. The
                        // data is replaced, so the old selections are dropped.
                        listAdapter.setData(data?.list!!)
                        clearSelections()
                        binding.allPage.showContent()
                    }
                } else {
                    // An empty follow-up page marks the end of the list, and page is left
                    // unchanged so a later load-more asks for the same page again.
                    if (data?.list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // page is advanced only after a non-empty result, keeping it equal to the
                        // last page actually appended.
                        page++
                        listAdapter.appendItems(
                            data?.list ?: mutableListOf()
                        )
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, MaterialQuanMembersErrorHandler(isRefresh, this))
    }


    /**
     * 移除用户API调用
     * 功能：删除选中的素材圈用户
     * API：/api/materialQuan/removeUser
     * 参数：素材圈ID、要移除的用户ID列表（逗号分隔）
     * 回调：MaterialQuanRemoveCallback
     * @param deleteMembers 要删除的成员列表
     * @param totalAdmins 已选管理员数
     * @param totalEditors 已选小编数
     */
    internal fun removeUsers(
        deleteMembers: MutableMap<QuanMembersItem, Int>,
        totalAdmins: Int,
        totalEditors: Int
    ) {
        // Stays visible until something calls dismissProgressView, such as a later list success.
        showProgressView() // 显示进度加载视图

        //构建移除用户请求API参数
        val parameters = mutableMapOf<String, String>()
        parameters["quan_id"] = quanItem?.quan_id ?: ""
        // The keys' quan_user_id values are joined with commas. For example, ids 11 and 12 give
        // "11,12". The callers ensure the map is non-empty.
        val userIdBuilder = StringBuilder()
        for (entry in deleteMembers.keys) {
            if (userIdBuilder.isNotEmpty()) {
                userIdBuilder.append(",")
            }
            userIdBuilder.append(entry.quan_user_id)
        }
        // The callback gets the same map and the selected editor and admin counts for its result
        // handling.
        parameters["quan_user_ids"] = userIdBuilder.toString()

        //调用移除用户API
        ApiClient.getInstance()
            .post(
                "/api/materialQuan/removeUser",
                parameters,
                ApiResult::class.java,
                MaterialQuanRemoveCallback(
                    deleteMembers,
                    this,
                    totalEditors,
                    totalAdmins
                )
            )
    }

    /**
     * 设置成员角色API调用
     * 功能：设置成员角色（成员/小编/管理员）
     * API：/api/materialQuan/setQuanRole
     * 参数：素材圈ID、目标用户ID列表、角色ID（2普通成员，3管理员，5小编）
     * 回调：MaterialQuanRoleCallback
     * @param selectionMap 选中的成员Map
     * @param targetRole 操作类型
     * @param totalAdmins 已选管理员数
     * @param totalEditors 已选小编数
     * @param totalMembers 已选普通成员数
     */
    internal fun setMembersRole(
        selectionMap: MutableMap<QuanMembersItem, Int>,
        targetRole: Int,
        totalAdmins: Int,
        totalEditors: Int,
        totalMembers: Int
    ) {
        // Builds the same comma-joined id list as removeUsers, but sends it under "user_ids".
        showProgressView() // 显示进度加载视图

        val parameters = mutableMapOf<String, String>()
        parameters["quan_id"] = quanItem?.quan_id ?: ""
        val userIdBuilder = StringBuilder()
        for (entry in selectionMap.keys) {
            if (userIdBuilder.isNotEmpty()) {
                userIdBuilder.append(",")
            }
            userIdBuilder.append(entry.quan_user_id)
        }
        parameters["user_ids"] = userIdBuilder.toString()
        var joinStatus = ""
        // Actions 2 and 4 both map to "2". Action 5 never reaches here, because showConfirmDialog
        // sends it to removeUsers.
        when (targetRole) {
            //设为管理员
            1 -> { joinStatus = "3" }

            //取消管理员
            2 -> { joinStatus = "2" }

            //设为小编
            3 -> { joinStatus = "5" }

            //取消小编
            4 -> { joinStatus = "2" }
        }
        parameters["join_status"] = joinStatus

        //计数变化
        var editorChange = 0
        var adminChange = 0
        // Worked example for setting editors ("5"): with 1 entry in selectedAdmins and 2 in
        // selectedMembers, editorChange = 1 + 2 = 3 and adminChange = -1. For "2", both changes are
        // negative: they are the selectedAdmins and selectedEditors sizes.
        when (joinStatus) {
            "2" -> {
                // For "2" only one group can be selected at a time, given the button states. For
                // example, cancelling 3 admins gives adminChange -3 and editorChange 0.
                adminChange = -totalAdmins
                editorChange = -totalEditors
            }

            "3" -> {
                // For example, promoting 2 editors and 1 member gives adminChange 3 and
                // editorChange -2.
                adminChange = totalEditors + totalMembers
                editorChange = -totalEditors
            }

            "5" -> {
                editorChange = totalAdmins + totalMembers
                adminChange = -totalAdmins
            }
        }

        // The callback receives the selection, both deltas and the new status, so it can handle
        // the result.
        ApiClient.getInstance()
            .post(
                "/api/materialQuan/setQuanRole",
                parameters,
                ApiResult::class.java,
                MaterialQuanRoleCallback(
                    selectionMap, this, adminChange, editorChange, joinStatus)
            )
    }

    /**
     * 更新消息数量显示
     * 功能：根据申请数量更新消息数量徽标
     */
    private fun updateMessageCount() {
        // For example, 0 hides the badge, 57 shows "57" and 150 shows "99+".
        if (applyCount <= 0) {
            binding.tvMessageCount.visibility = View.GONE
        } else if (applyCount <= 99) {
            binding.tvMessageCount.visibility = View.VISIBLE
            binding.tvMessageCount.text = applyCount.toString()
        } else {
            binding.tvMessageCount.visibility = View.VISIBLE
            binding.tvMessageCount.text = "99+"
        }

        // After each refresh this can reveal the manage toggle beyond what initView set, when
        // adminDelMember is true.
        if (quanItem?.join_status == "4" || adminDelMember) {
            binding.tvManager.visibility = View.VISIBLE  // 显示管理按钮
        } else {

            binding.tvManager.visibility = View.GONE
        }
    }

    /**
     * 检查并显示引导提示
     * 功能：首次进入编辑模式时显示引导
     */
    private fun showGuideIfNeeded() {
        // The same key is marked in showGuide, so the guide is shown at most once while that
        // stored flag stays set.
        try {
            // 检查是否已显示过引导，防止重复显示
            if (!AppInfoCache.isGuideShown("material_quan_guide1")) {
                // 通过按钮 post 显示引导
                binding.btManager.post { showGuide() }
            }
        } catch (e: Exception) {
            // 忽略异常
        }

    }

    /**
     * 显示引导提示
     * 功能：显示编辑模式的功能引导
     */
    private fun showGuide() {
        // 标记引导已显示，防止重复显示
        AppInfoCache.markGuideShown("material_quan_guide1")
        // The guide view comes from a stub and is inflated only once, then reused.
        if (guideView == null) {
            guideView = binding.vsGuide.inflate() as HomeGuideView
        }

        // 计算高亮区域（管理按钮到删除按钮之间的区域）
        val managerArray = IntArray(2)
        binding.btManager.getLocationOnScreen(managerArray)
        val deleteArray = IntArray(2)
        binding.btDelete.getLocationOnScreen(deleteArray)

        // The highlight spans from 25 px outside the manager button's top-left to 5 dp before the
        // delete button's left, and ends 25 px below the manager button.
        val rectF = RectF(
            managerArray[0].toFloat() - 25f,
            managerArray[1].toFloat() - 25f,
            (deleteArray[0] - dpToPx(5f)).toFloat(),
            (managerArray[1] + binding.btManager.height + 25f)
        )

        // 配置引导信息
        val guideInfo = GuideInfo(
            rectF, dpToPx(5f),
            R.drawable.icon_material_quan_guide1,
            dpToPxInt(199), dpToPxInt(102),
            RelativeLayout.ALIGN_PARENT_RIGHT,
            (rectF.top - dpToPxInt(102)).toInt(), 0,
            dpToPxInt(60), Gravity.TOP,
            false, 0, 0, 0,
            R.drawable.icon_home_guide_final, false, R.drawable.icon_home_guide_tutorial,
            0, dpToPxInt(100))
        // The right button opens the tutorial page, with a login check, and hides the guide.
        guideView?.setRightClickListener { // 打开使用教程并关闭引导

            RedirectJumper.redirectWithLogin(this, RedirectData(
                "https://h5.shop.example/guide_list/materialCircle.html", "web", null, null,
                "素材圈使用教程"))
            guideView?.setVisibility(View.GONE)
        }
        guideView?.setLeftClickListener { _: View? -> guideView?.setVisibility(View.GONE) }// 点击左侧按钮关闭引导
        guideView?.setInfo(guideInfo)
    }

    // 显示确认对话框
    private fun showConfirmDialog(
        actionType: Int, selectionMap: MutableMap<QuanMembersItem, Int>
    ) {
        // 根据操作类型确定显示文本
        var actionText = ""
        // Action codes: 1 promotes to admin, 2 cancels admin, 3 promotes to editor, 4 cancels
        // editor and 5 removes.
        when (actionType) {
            1 -> actionText = "设为管理员"  // 设为管理员
            2 -> actionText = "设为普通成员" // 取消管理员
            3 -> actionText = "设为小编"    // 设为小编
            4 -> actionText = "设为普通成员" // 取消小编
            5 -> actionText = "移除"      // 移除成员
        }

        // 显示确认对话框
        YbConfirmDialog.newInstance().apply {
            setTitle("提示")  // 对话框标题
            // For example, 3 selected with action 1 reads "确定将这3位成员设为管理员？".
            setContent("确定将这${selectionMap.size}位成员${actionText}？") // 确认内容
            setLeftButtonInfo(ButtonInfo("取消"))  // 取消按钮
            setRightButtonInfo(ButtonInfo("确定") { // 确定按钮
                // The totals passed on are the sizes of the selection maps at confirm time, not
                // derived from selectionMap.
                if (actionType <= 4) {

                    // 执行设置角色操作
                    setMembersRole(selectionMap, actionType, selectedAdmins.size, selectedEditors.size, selectedMembers.size)
                } else {
                    // 执行移除用户操作
                    removeUsers(selectionMap, selectedAdmins.size, selectedEditors.size)
                }
            })

        }.show(supportFragmentManager, "members_delete") // 显示对话框
    }
}
