/*
 * Shows one message type as a list that can be refreshed and paged. onCreate reads the type and
 * title from redirect_data, wires refresh, load-more and retry to loadData, and starts a first
 * refresh. loadData keeps pageNumber as the last page shown and cursorId from the latest response,
 * and sends the cursor only when loading more. contentPage switches among loading, empty, error
 * and content only on refreshes; load-more results just finish the footer.
 */
package com.rendalia.nok.ui.msg.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.msg.MsgListResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.getStringValue
import com.rendalia.nok.databinding.ActivityMsgCommonBinding
import app.clipboard2.toast

/**
 * The messages of one type (/app/message_type_common): link_val "message_type" of redirect_data,
 * paged from system/messageV2 like the earnings messages. The title is link_title.
 */
class MsgCommonActivity : BaseActivity() {
    private lateinit var binding: ActivityMsgCommonBinding
    private val adapter: YbBaseAdapter<BaseHolderBean> = YbBaseAdapter()
    /**
     * Cursor from the last successful response. A refresh does not send it but still overwrites
     * it, and a response without one sets it to null.
     */
    private var cursorId: String? = null
    /**
     * Number of the last page added; reset to 1 on each refresh.
     */
    private var pageNumber = 1
    private var messageType = ""

    override fun getPageName(): String = "消息"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsgCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        val redirectData = intent.getSerializableExtra("redirect_data") as RedirectData?
        messageType = redirectData?.link_val.getStringValue("message_type")
        binding.titleText.text = redirectData?.link_title
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentList.layoutManager = LinearLayoutManager(this)
        binding.contentList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData(true)
        }
        binding.contentPage.showLoading()
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            // Set before the request, so a failed refresh also rewinds the page count while the
            // old items stay on screen.
            pageNumber = 1
        }
        val params = mutableMapOf<String, String>()
        params["type"] = messageType
        // Load-more asks for the page after the last one added; for example, pageNumber 3 requests
        // page 4. pageNumber advances only when that page returns items, so a failed page is asked
        // for again next time.
        params["page"] = if (isRefresh) "1" else "${pageNumber + 1}"
        params["page_size"] = "10"
        if (!isRefresh) {
            // A missing cursor is sent as an empty string rather than left out.
            params["cursor_id"] = cursorId.orEmpty()
        }
        ApiClient.getInstance().post("api/system/messageV2", params, MsgListResult::class.java,
            object : ResponseCallback<MsgListResult> {
                override fun onError(errorMessage: String, errorCode: Int) {
                    errorMessage.toast()
                    // Only a refresh swaps in the error view; a failed load-more keeps the list
                    // that is shown.
                    if (isRefresh) {
                        binding.contentPage.showError()
                    }
                    // Both are finished because refresh and load-more share this callback.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSuccess(responseBean: MsgListResult) {
                    val result = responseBean.data
                    // Taken from every successful response, empty ones included.
                    cursorId = result?.cursor_id
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                        if (result?.list.isNullOrEmpty()) {
                            binding.contentPage.showEmpty()
                        } else {
                            // setData replaces the list. The !! holds because the empty check
                            // above already rules out a null list.
                            adapter.setData(result!!.list)
                            binding.contentPage.showContent()
                        }
                    } else if (result?.list.isNullOrEmpty()) {
                        // An empty page ends paging without advancing pageNumber.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // Advanced only on a non-empty page, so pageNumber always equals the last
                        // page appended.
                        pageNumber++
                        adapter.addItems(result!!.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            })
    }
}
