/*
 * Shows the user's footprint list, fetched page by page from the server, and lets the user select
 * rows and delete them or clear everything after a confirmation dialog. loadData posts a page
 * request: a first-page load replaces the adapter contents and resets the selection, while a later
 * page is appended. Selected items live in checkedItems, keyed by item id, and both the row
 * callbacks and the select-all checkbox update it. Whenever code sets the checkbox state itself,
 * it detaches checkListener first so the change is not applied to every row. Both deletions post
 * to the same endpoint, then either reload the first page or show the empty state.
 */
package com.rendalia.nok.ui.me.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50006
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityMyFootprintBinding
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import api.ApiResult

@Route(path = "/app/footprint")
class MyFootPrintActivity : BaseActivity() , ViewHolderActionListener{
    override fun getPageName(): String {
        return "我的足迹"
    }
    private lateinit var binding: ActivityMyFootprintBinding
    /**
     * Cursor returned by the last successful load. It is sent as cursor_id only on load-more, and
     * as an empty string when no cursor has been received.
     */
    private var cursorId: String? = null

    /**
     * Selected rows keyed by item id, so a repeated id counts once. Its size is the number shown
     * in the select-all label, and its keys become the delete request's ids.
     */
    private var checkedItems = mutableMapOf<String, HolderBean50006>()

    /**
     * Number of the last loaded page. Load-more requests page + 1 and increments it only when that
     * page has rows: after the first load page is 1, so the next request asks for 2 and page
     * becomes 2.
     */
    private var page = 1
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)
    /**
     * Copies the select-all state onto every HolderBean50006 in the adapter and adds or removes it
     * in checkedItems; other item types are left alone. When checking, an item with a null id
     * throws.
     */
    private val checkListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        adapter.data.forEach {
            if (it is HolderBean50006) {
                if (isChecked) {
                    it.isChecked = true
                    checkedItems[it.id!!] = it
                } else {
                    it.isChecked = false
                    checkedItems.remove(it.id)
                }
            }
        }
        // A full refresh makes every row redraw its new check state.
        adapter.notifyDataSetChanged()
        if (!isChecked) {
            binding.cbChose.text = "全选（0）"

        } else {
            binding.cbChose.text = "全选（" + checkedItems.size + "）"
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyFootprintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // enable back button
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        initView()
        initListeners()

        // The content page switches contentGroup between loading, error, empty and content states.
        binding.ybContentPage.setTargetView(binding.contentGroup)
        binding.ybContentPage.setOnErrorButtonClickListener {
            retryOnError(it)
        }

        binding.ybContentPage.showLoading()
        loadData(true)
    }

    /**
     * The string argument is not used; a retry always reloads the first page.
     */
    private fun retryOnError(it: String?) {
        binding.ybContentPage.showLoading()
        loadData(true)
    }


    override fun initView() {
        super.initView()

        binding.srl.setOnRefreshListener { refreshLayout: RefreshLayout ->
            onRefresh(refreshLayout)
        }
        binding.srl.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            onLoadMore(refreshLayout)
        }
        binding.recyclerView.adapter = adapter
        // Other methods briefly swap this listener for null when they set the box themselves, so
        // this must stay the same listener instance.
        binding.cbChose.setOnCheckedChangeListener ( checkListener)
        binding.ivClear.setDebouncedClickListener {
            val clearDialog = YbConfirmDialog.newInstance()
            clearDialog.setTitle("提示")
            clearDialog.setContent("确定要清空吗？")
            clearDialog.setRightButtonInfo(ButtonInfo("确定", onViewClickListener = {
                clearAllFootprints()
            }))
            clearDialog.setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
            clearDialog.show(this@MyFootPrintActivity.supportFragmentManager, "clear")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvDelete.setDebouncedClickListener {
            // With nothing selected, only a toast appears and no dialog opens.
            if (checkedItems.isEmpty()) {
                ToastUtil.show("请选择")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setDebouncedClickListener
            }
            val deleteDialog = YbConfirmDialog.newInstance()
            deleteDialog.setTitle("提示")
            deleteDialog.setContent("确定要删除吗？")
            deleteDialog.setRightButtonInfo(ButtonInfo("确定", onViewClickListener = {
                deleteSelected()
            }))
            deleteDialog.setLeftButtonInfo(ButtonInfo(buttonText = "取消"))
            deleteDialog.show(this@MyFootPrintActivity.supportFragmentManager, "delete")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Row callback. Only moduleId 50006 is handled, and obj is cast directly, so any other type
     * there throws. It reads isChecked as the row has already set it.
     */
    override fun onViewHolderAction(
        actionName: String,
        moduleId: Int,
        obj: Any,
        view: View,
        vararg extra: String,
    ) {
        if (moduleId == 50006) {
            val it = obj as HolderBean50006
            if(it.isChecked){
                checkedItems[it.id!!] = it
            }else{
                checkedItems.remove(it.id )
            }
            binding.cbChose.text = "全选（" + checkedItems.size + "）"

            // Sync the select-all box without firing its listener
            if(checkedItems.size == adapter.itemCount && binding.cbChose.isChecked == false){
                binding.cbChose.setOnCheckedChangeListener(null)
                binding.cbChose.isChecked = true
                binding.cbChose.setOnCheckedChangeListener (checkListener)
            }
            if(checkedItems.size != adapter.itemCount && binding.cbChose.isChecked == true){
                binding.cbChose.setOnCheckedChangeListener (null)
                binding.cbChose.isChecked = false
                binding.cbChose.setOnCheckedChangeListener (checkListener)
            }
        }
    }


    private fun clearAllFootprints() {
        showProgressView()
        // The literal "all" in place of ids asks the server to delete every footprint.
        val params = mapOf("footprint_ids" to "all")
        ApiClient.getInstance().post("/api/goods/delFootprint", params, ApiResult::class.java, object :
            ResponseCallback<ApiResult> {
            override fun onError(message: String, code: Int) {
                hideProgressView()
                ToastUtil.show(message)
            }

            override fun onSuccess(data: ApiResult) {
                hideProgressView()
                // Nothing is reloaded here; the empty state simply covers the list, and the
                // adapter keeps its old rows.
                checkedItems.clear()
                binding.ybContentPage.showEmpty()
            }
        })
    }

    private fun deleteSelected() {
        showProgressView()
        val params = mutableMapOf<String, String>()
        val ids = StringBuilder()
        // Joins the selected ids with commas in insertion order, since mutableMapOf keeps it: keys
        // a, b, c give "a,b,c".
        checkedItems.forEach {
            if(ids.isNotEmpty()){
                ids.append(",")
                ids.append(it.key)
            }else{
                ids.append(it.key)
            }
        }
        params["footprint_ids"] = ids.toString()
        ApiClient.getInstance().post("/api/goods/delFootprint", params, ApiResult::class.java, object :
            ResponseCallback<ApiResult> {
            override fun onError(message: String, code: Int) {
                hideProgressView()
                ToastUtil.show(message)
            }

            override fun onSuccess(data: ApiResult) {
                // The progress view is hidden by loadData's callbacks, not here.
                checkedItems.clear()
                // Reloading the first page refreshes the list and also clears the selection when
                // rows come back.
                loadData(true)

                // If the reload returns no rows, loadData leaves the checkbox alone, so it is
                // reset here without firing checkListener.
                binding.cbChose.text = "全选（0）"
                binding.cbChose.setOnCheckedChangeListener (null)
                binding.cbChose.isChecked = false
                binding.cbChose.setOnCheckedChangeListener (checkListener)
            }
        })
    }

    /**
     * isFirst true loads page 1 without a cursor and resets the refresh layout, which clears any
     * earlier no-more-data state; false loads the next page with the cursor.
     */
    private fun loadData(isFirst: Boolean) {
        if (isFirst) {
            binding.srl.reset()
        }

        val params: MutableMap<String, String> = LinkedHashMap()
        // For example, with page = 3 a load-more sends "4", while a refresh always sends "1".
        params["page"] = if (isFirst) "1" else "${page + 1}"
        params["page_size"] = "10"
        if (!isFirst) {
            cursorId?.let {
                params["cursor_id"] = it
            } ?: run {
                params["cursor_id"] = ""
            }
        }

        ApiClient.getInstance()
            .post("/api/goods/footprint", params, LastIdListDataResult::class.java,
                object : ResponseCallback<LastIdListDataResult> {
                    override fun onError(message: String, code: Int) {
                        hideProgressView()
                        ToastUtil.show(message)
                        // Only a failed first page switches to the error state. A failed load-more
                        // keeps the current list and just stops both indicators.
                        if (isFirst) {
                            binding.ybContentPage.showError()
                        }
                        binding.srl.finishRefresh()
                        binding.srl.finishLoadMore()
                    }

                    override fun onSuccess(data: LastIdListDataResult) {
                        hideProgressView()
                        // The cursor is replaced on every success, even when the page is empty or
                        // has no cursor.
                        cursorId = data.data?.cursor_id

                        if (isFirst) {
                            page = 1
                            binding.srl.finishRefresh()
                            // On an empty first page, the adapter keeps its previous rows and
                            // checkedItems is not cleared; only the empty state is shown.
                            if (data.data?.list.isNullOrEmpty()) {
                                binding.ybContentPage.showEmpty()
                            } else {
                                // New first-page data makes the old selection meaningless, so it
                                // is cleared before the rows are replaced.
                                checkedItems.clear()
                                adapter.data = data.data?.list
                                binding.ybContentPage.showContent()
                                binding.cbChose.text = "全选（0）"
                                binding.cbChose.setOnCheckedChangeListener (null)
                                binding.cbChose.isChecked = false
                                binding.cbChose.setOnCheckedChangeListener (checkListener)
                            }
                        } else {
                            // An empty later page ends paging and leaves page unchanged. Loading
                            // is re-enabled only by a first-page load, which calls reset.
                            if (data.data?.list.isNullOrEmpty()) {
                                binding.srl.finishLoadMoreWithNoMoreData()
                            } else {
                                page++
                                adapter.addItems(data.data?.list)
                                binding.srl.finishLoadMore()
                            }
                        }
                    }
                })
    }

}
