/*
 * Shows a paged list of messages of one type, "profits" or "refund", chosen by two tabs. onCreate
 * inflates the binding, wires the listeners through initView, then requests the first page.
 * Pull-to-refresh, the error button and tab switches call loadData(true), while load-more calls
 * loadData(false). loadData posts to the message endpoint, and its callback fills or appends to
 * the adapter and moves the container between its loading, empty, error and content states.
 * messageType, pageNumber and cursorId are shared by the listeners and the callbacks.
 */
package com.rendalia.nok.ui.msg.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.msg.MsgListResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityMsgProfitBinding
import app.clipboard2.toast

@Route(path = "/app/message_earn")
class MsgProfitActivity : BaseActivity() {
    private lateinit var binding: ActivityMsgProfitBinding
    /**
     * Cursor from the last successful response; it is sent only with load-more requests.
     */
    private var cursorId: String? = null
    /**
     * Number of the last page loaded; it starts at 1 and rises only when a load-more returns
     * items.
     */
    private var pageNumber = 1
    val adapter: YbBaseAdapter<BaseHolderBean> = YbBaseAdapter()
    private var messageType = "profits"

    override fun initView() {
        super.initView()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.cont.setTargetView(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.smr.setOnRefreshListener {
            loadData(true)
        }

        binding.smr.setOnLoadMoreListener {
            loadData(false)
        }

        binding.cont.setOnErrorButtonClickListener {
            binding.cont.showLoading()
            loadData(true)
        }

        binding.clShouyi.setDebouncedClickListener {
            // Tapping the tab that is already selected does nothing, so no repeat request is sent.
            if (messageType != "profits") {
                binding.sy.visibility = View.VISIBLE
                binding.wq.visibility = View.GONE
                messageType = "profits"
                binding.cont.showLoading()
                loadData(true)

            }
        }

        binding.clWeiquan.setDebouncedClickListener {
            if (messageType != "refund") {
                binding.sy.visibility = View.GONE
                binding.wq.visibility = View.VISIBLE
                messageType = "refund"
                binding.cont.showLoading()
                loadData(true)
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.smr.reset()
            binding.recyclerView.scrollToPosition(0)
            pageNumber = 1
        }
        val params = mutableMapOf<String, String>()
        // Captured so the callback can tell whether the tab changed while the request was in
        // flight.
        val requestType = messageType
        params["type"] = requestType
        // Example: after a refresh pageNumber is 1, so a load-more asks for page 2; if that
        // returns items pageNumber becomes 2 and the next load-more asks for page 3.
        params["page"] = if (isRefresh) "1" else "${pageNumber + 1}"
        params["page_size"] = "10"
        if (!isRefresh) {
            // A null cursor is sent as an empty string.
            params["cursor_id"] = cursorId.orEmpty()
        }
        ApiClient.getInstance().post("api/system/messageV2", params, MsgListResult::class.java,
                object : ResponseCallback<MsgListResult> {
                    override fun onError(errorMessage: String, errorCode: Int) {
                        errorMessage.toast()
                        // Only a failed refresh shows the error view; a failed load-more leaves
                        // the loaded items on screen.
                        if (isRefresh) {
                            binding.cont.showError()
                        }
                        binding.smr.finishRefresh()
                        binding.smr.finishLoadMore()
                    }

                    override fun onSuccess(responseBean: MsgListResult) {
                        // Drops a response for a type that is no longer selected, so it can't
                        // overwrite the other tab's list.
                        if (requestType != messageType) {
                            return
                        }
                        val mResult = responseBean.data
                        cursorId = mResult?.cursor_id
                        if (isRefresh) {
                            pageNumber = 1
                            binding.smr.finishRefresh()
                            if (mResult?.list.isNullOrEmpty()) {
                                binding.cont.showEmpty()
                            } else {
                                adapter.setData(mResult!!.list)
                                binding.cont.showContent()
                            }
                        } else {
                            // An empty page ends paging until the next refresh, and pageNumber
                            // stays unchanged.
                            if (mResult?.list.isNullOrEmpty()) {
                                binding.smr.finishLoadMoreWithNoMoreData()
                            } else {
                                pageNumber++
                                adapter.addItems(mResult!!.list)
                                binding.smr.finishLoadMore()
                            }
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, which reads it; otherwise the lateinit access
        // would throw.
        binding = ActivityMsgProfitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        binding.cont.showLoading()
        loadData(true)
    }

    override fun getPageName(): String {
        return "收益消息"
    }
}
