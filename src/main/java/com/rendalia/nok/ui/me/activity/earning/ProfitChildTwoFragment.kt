/*
 * Shows an earnings list that loads more pages as the user pulls up. The first batch comes from
 * the fragment arguments on first resume or from refreshData, and it replaces the adapter
 * contents. Each load-more calls getData, which asks the earnings endpoint for the next page using
 * the shared page counter, cursor and params, then appends the result. refreshData touches
 * binding, so it must run after onCreateView.
 */
package com.rendalia.nok.ui.me.activity.earning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.IncomeDataResult
import com.rendalia.common.data.IncomeOnceData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50019
import com.rendalia.common.holder.Holder50019
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.FragmentProfitChildTwoBinding
import io.reactivex.rxjava3.disposables.Disposable

class ProfitChildTwoFragment : BaseFragment() {

    private var data: IncomeOnceData? = null
    private val params = mutableMapOf<String, String>()
    private lateinit var binding: FragmentProfitChildTwoBinding
    private var disposable: Disposable? = null
    private var cursorId: String? = null
    /**
     * Before a Holder50019 binds, it gets the month of the row above if that row is also a
     * HolderBean50019, otherwise an empty string. At position 0, getOrNull(-1) gives null, so the
     * first row gets "".
     */
    private val baseAdapter = object : YbBaseAdapter<BaseHolderBean>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is Holder50019) {
                val previous = data.getOrNull(position - 1)
                if (previous is HolderBean50019) {
                    holder.previousMonth = previous.month
                } else {
                    holder.previousMonth = ""
                }
            }
            super.onBindViewHolder(holder, position)
        }
    }
    private var isFirst = true
    private var page = 1

    companion object {

        @JvmStatic
        fun create(data: IncomeOnceData): ProfitChildTwoFragment {
            return ProfitChildTwoFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                arguments = bundle
            }
        }

        @JvmStatic
        fun newInstance(data: IncomeOnceData): ProfitChildTwoFragment = create(data)
    }

    private fun getData() {
        // page counts the pages already shown. With page at 1 after the initial batch, the first
        // load-more asks for page 2.
        params["page"] = (page + 1).toString()
        params["page_size"] = "10"
        // A null cursor is sent as an empty string.
        params["cursor_id"] = cursorId ?: ""

        // Cancels any request still in flight, so only the latest response changes the list.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest(
                "/api/ucenter/userEarningsJx",
                params,
                IncomeDataResult::class.java
            )
            .subscribe(
                { v ->
                    cursorId = v.data?.cursor_id
                    val list = v.data?.list
                    // page only advances on a non-empty list, so a failed or empty reply leaves it
                    // unchanged and a retry asks for the same page.
                    if (!list.isNullOrEmpty()) {
                        page++
                        baseAdapter.addItems(v.data?.list)
                        binding.srl.finishLoadMore()
                    } else {
                        // A missing or empty list ends paging for this list.
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                }, {
                    // Ends the load-more spinner so the user can pull again after an error.
                    ToastUtil.show(it.message)
                    binding.srl.finishLoadMore()
                }
            )
    }

    private fun initData() {
        // Null data or an empty list shows the empty state. Otherwise it replaces the list and
        // takes the cursor for the next getData.
        data?.list.let {
            if (it.isNullOrEmpty()) {
                binding.ybContentPage.showEmpty()
            } else {
                binding.srl.reset()
                binding.ybContentPage.showContent()
                baseAdapter.setData(data?.list)
                cursorId = data?.cursor_id
            }
        }
    }

    private fun initView() {
        arguments?.apply {
            // Reads the batch stored by create.
            data = getSerializable("data") as IncomeOnceData?
        }

        binding.ybContentPage.setTargetView(binding.srl)

        //加载更多
        binding.srl.setOnLoadMoreListener {
            getData()
        }

        //内容列表
        binding.rvContent.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding.rvContent.adapter = baseAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProfitChildTwoBinding.inflate(
            layoutInflater, container, false
        )
        initView()
        return binding.root
    }

    /**
     * Disposed before the view goes away, so a late reply cannot reach the old binding.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume, so coming back to the screen does not throw away the
        // pages already loaded.
        if (isFirst) {
            initData()
            isFirst = false
        }
    }

    /**
     * Resets page to 1 and merges the caller's params into the stored map. Keys missing from the
     * new map keep their old values for later requests.
     */
    fun refreshData(data: IncomeOnceData, params: Map<String, String>) {
        this.data = data
        page = 1
        this.params.putAll(params)
        data.list.let {
            if (it.isNullOrEmpty()) {
                binding.ybContentPage.showEmpty()
            } else {
                binding.srl.reset()
                binding.ybContentPage.showContent()
                baseAdapter.setData(data.list)
                cursorId = data.cursor_id
            }
        }
    }
}
