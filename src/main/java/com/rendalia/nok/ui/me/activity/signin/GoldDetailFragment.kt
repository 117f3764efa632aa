/*
 * Shows a paged, pull-to-refresh list of coin log entries for the one type passed in through the
 * fragment arguments. newInstance stores the type in the bundle, and onCreate reads it back.
 * onCreateView wires refresh, load-more and error-retry to getData, and onResume starts the first
 * load. getData posts to the coin log endpoint and then either replaces or appends the adapter
 * data and switches the content page state. The fields page and cursorId carry state from one
 * response into the next request.
 */
package com.rendalia.nok.ui.me.activity.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.GoldDetailItem
import com.rendalia.common.data.GoldDetailResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentGoldDetailBinding
import com.rendalia.nok.databinding.ItemGoldDetailBinding

class GoldDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentGoldDetailBinding
    private var type: Int = 0
    /**
     * Ensures only the first onResume loads data; later resumes keep the list already shown.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Number of pages loaded so far; it only grows when a load-more returns items.
     */
    private var page: Int = 1
    /**
     * Cursor from the latest successful response, sent back when loading more.
     */
    private var cursorId: String? = null

    private val ybSingleTypeAdapter = object :
        YbSingleTypeAdapter<GoldDetailItem>(null, R.layout.item_gold_detail) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            val binding = ItemGoldDetailBinding.bind(holder.itemView)
            val item = items.getOrNull(position)
            if (item != null) {
                binding.tvTitle.text = item.title
                binding.tvSubTitle.text = item.time
                binding.tvValue.text = item.coin
                // Hides the divider on the first row so no line appears above the top item.
                binding.viewDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): GoldDetailFragment {
            val args = Bundle()
            val fragment = GoldDetailFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to type 0 if the fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGoldDetailBinding.inflate(inflater)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.contentPage.setTargetView(binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener { getData(true) }
        binding.refreshLayout.setOnLoadMoreListener { getData(false) }
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }
        binding.recyclerView.adapter = ybSingleTypeAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreateView, so binding is already initialized here.
        if (isFirstLoad) {
            binding.contentPage.showLoading()
            getData(true)
            isFirstLoad = false
        }
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            binding.refreshLayout.reset()
            // A refresh restarts paging from the first page and scrolls back to the top of the
            // list.
            page = 1
            binding.recyclerView.scrollToPosition(0)
        }

        val map: MutableMap<String, String?> = mutableMapOf()
        map["type"] = type.toString()
        // Example: after the first page, page is 1, so load-more asks for "2". A failed or empty
        // load-more leaves page unchanged, so the next attempt asks for the same number.
        map["page"] = if (isRefresh) "1" else (page + 1).toString()
        map["page_size"] = 20.toString()
        // Loading more continues from the cursor returned by the previous page
        if (!isRefresh) map["cursor_id"] = cursorId ?: ""

        ApiClient.getInstance()
            .post("/api/checkin/coinLog", map, GoldDetailResult::class.java,
                object : ResponseCallback<GoldDetailResult> {
                    override fun onSuccess(data: GoldDetailResult) {
                        // Overwritten on every success, so a response without data makes the next
                        // load-more send an empty cursor.
                        cursorId = data.data?.cursor_id
                        val list = data.data?.list
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh()
                            page = 1
                            // An empty first page shows the empty state instead of the list.
                            if (list.isNullOrEmpty()) {
                                binding.contentPage.showEmpty()
                            } else {
                                ybSingleTypeAdapter.setData(data.data!!.list)
                                binding.contentPage.showContent()
                            }
                        } else {
                            if (list.isNullOrEmpty()) {
                                // An empty load-more marks the end of the data without advancing
                                // page.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                page += 1
                                ybSingleTypeAdapter.appendItems(data.data!!.list)
                                binding.refreshLayout.finishLoadMore()
                            }
                        }
                    }

                    override fun onError(errorMessage: String, statusCode: Int) {
                        ToastUtil.show(errorMessage)
                        // Only a failed refresh swaps in the error view; a failed load-more keeps
                        // the items already shown. Both finish calls run so that whichever
                        // indicator is active stops.
                        if (isRefresh) binding.contentPage.showError()
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                    }
                })
    }
}
