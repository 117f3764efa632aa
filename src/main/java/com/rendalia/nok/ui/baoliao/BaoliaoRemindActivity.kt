/*
 * Shows a server-fetched list of reminder items, split into a not-started section and a started
 * section, and lets the user turn each item's reminder on or off. onCreate sets up the toolbar,
 * initView connects pull-to-refresh and the error-retry button to loadData, and initListeners
 * starts the first load. loadData keeps a single list subscription in disposable and cancels any
 * earlier one before starting another. Results go to LoadSuccessConsumer or LoadErrorConsumer,
 * which update the shared items list, the adapter and the content page. Row taps arrive through
 * onViewHolderAction, which may ask for confirmation before toggleRemind posts the change.
 */
package com.rendalia.nok.ui.baoliao

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoRemindListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean60003
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityBaoliaoRemindBinding

import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import ui.button.ButtonInfo

@Route(path = "/app/baoliao_remind")
class BaoliaoRemindActivity : BaseActivity(),
    ViewHolderActionListener {

    override fun getPageName(): String
        = "预告提醒"

    private lateinit var binding: ActivityBaoliaoRemindBinding

    /**
     * Holds the current list request so that a newer load or onDestroy can cancel it.
     */
    private var disposable: Disposable? = null
    private val adapter = YbBaseAdapter<BaseHolderBean>(this)
    /**
     * Cleared and rebuilt from both server lists on each refresh that returns entries, then passed
     * to the adapter.
     */
    val items: MutableList<BaseHolderBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoRemindBinding.inflate(layoutInflater)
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

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData(true)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        // The first load shows the loading state first, the same way the error-retry button does.
        binding.contentPage.showLoading()
        loadData(true)
    }

    override fun onDestroy() {
        // Disposing stops a pending list request from calling the consumers after the activity is
        // destroyed.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /**
     * Handles a result only when isRefresh is true; results from non-refresh loads are ignored.
     * For example, two unplayed entries and an empty started list give two items, and the first
     * one is labelled 未开始.
     */
    private class LoadSuccessConsumer(
        private val isRefresh: Boolean,
        private val activity: BaoliaoRemindActivity,
    ) : Consumer<Any> {
        override fun accept(o: Any) {
            if (isRefresh) {
                activity.binding.refreshLayout.finishRefresh()
                // Assumes rxRequest emits the class passed to it; any other type would throw
                // ClassCastException here.
                val result = o as BaoliaoRemindListDataResult
                result.data?.let { data ->
                    if (!data.unplayed_list.isNullOrEmpty() || !data.started_list.isNullOrEmpty()) {
                        activity.items.clear()
                        if (!data.unplayed_list.isNullOrEmpty()) {
                            (data.unplayed_list!![0] as? HolderBean60003)?.let {
                                it.leading = "未开始"
                            }
                            activity.items.addAll(data.unplayed_list!!)
                        }
                        if (!data.started_list.isNullOrEmpty()) {
                            (data.started_list!![0] as? HolderBean60003)?.let {
                                it.leading = "已开始"
                            }
                            activity.items.addAll(data.started_list!!)
                        }
                        activity.adapter.setData(activity.items)
                        activity.binding.contentPage.showContent()
                        return
                    }
                }
                activity.binding.contentPage.showEmpty()
            }
        }
    }

    /**
     * Always shows the error message as a toast. The page switches to the error state and the
     * refresh indicator stops only for refresh loads.
     */
    private class LoadErrorConsumer(
        private val isRefresh: Boolean,
        private val activity: BaoliaoRemindActivity
    ) : Consumer<Any> {
        override fun accept(o: Any) {
            val error = o as Throwable
            ToastUtil.show(error.message)

            if (isRefresh) {
                activity.binding.contentPage.showError()
                activity.binding.refreshLayout.finishRefresh()
            }
        }
    }

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh resets the refresh layout and jumps to the top before the new list
            // arrives.
            binding.refreshLayout.reset()
            binding.recyclerView.scrollToPosition(0)
        }

        // The list request is sent with no parameters.
        val map: MutableMap<String, Any> = LinkedHashMap()
        disposable?.dispose()
        disposable = ApiClient.getInstance().rxRequest(
            "/api/InsiderReport/insiderReportNoticeList", map, BaoliaoRemindListDataResult::class.java
        ).subscribe(LoadSuccessConsumer(isRefresh, this), LoadErrorConsumer(isRefresh, this))
    }

    fun toggleRemind(bean: HolderBean60003, position: Int) {
        showProgressView()
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["insider_id"] = bean.insider_id
        // State "1" means the reminder is on, so "3" is sent to cancel it. Any other state, such
        // as "3", sends "1" to add it.
        map["status"] = if (bean.state=="1") "3" else "1"
        ApiClient.getInstance()
            .post("/api/InsiderReport/insiderReportNotice", map, ApiResult::class.java, object : ResponseCallback<ApiResult> {
                override fun onError(errorMessage: String, type: Int) {
                    hideProgressView()
                    ToastUtil.show(errorMessage)
                }

                override fun onSuccess(t: ApiResult) {
                    hideProgressView()
                    // The local state is flipped only after the server accepts the change, and
                    // only the row at position is redrawn. On error, the item keeps its old state.
                    if (bean.state == "1") {
                        bean.state = "3"
                        adapter.notifyItemChanged(position)
                        ToastUtil.show("取消成功")
                    } else {
                        bean.state = "1"
                        adapter.notifyItemChanged(position)
                        ToastUtil.show("添加成功")
                    }
                }
            })
    }

    override fun onViewHolderAction(actionName: String, itemTypeId: Int, itemData: Any, view: View, vararg extras: String) {
        // Only item type 60003 with the action "remind" is handled; every other action is ignored.
        if (itemTypeId==60003) {
            when (actionName) {
                "remind" -> {
                    // extras[0] must hold the row position as an integer string, otherwise
                    // parseInt throws NumberFormatException.
                    if (extras.isNotEmpty() && itemData is HolderBean60003) {
                        if (itemData.state=="1") {
                            val dialog = YbConfirmDialog.newInstance()
                            dialog.setContent("是否确认取消提醒？")
                            dialog.setRightButtonInfo(ButtonInfo("否"))
                            // Only the 是 button has a listener, so cancelling happens only after
                            // the user confirms.
                            dialog.setLeftButtonInfo(ButtonInfo("是", onViewClickListener = {
                                val position = Integer.parseInt(extras[0])
                                toggleRemind(itemData, position)
                            }))
                            dialog.show(supportFragmentManager, "baoliao_remind_cancel")
                        } else {
                            // Turning a reminder on needs no confirmation.
                            val position = Integer.parseInt(extras[0])
                            toggleRemind(itemData, position)
                        }
                    }
                }
            }
        }
    }

    override fun isLogin(): Boolean {
        // Uses the ViewHolderActionListener default rather than any BaseActivity version; the same
        // applies to getLifecycles below.
        return super<ViewHolderActionListener>.isLogin()
    }

    override fun getLifecycles(): LifecycleOwner? {
        return super<ViewHolderActionListener>.getLifecycles()
    }
}
