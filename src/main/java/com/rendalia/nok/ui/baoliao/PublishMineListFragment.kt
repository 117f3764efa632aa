/*
 * Shows one paged list of the user's submitted material for a given type and status, loading it
 * from the server with page-number and cursor paging. onCreate reads type and subType from the
 * arguments, and onCreateView builds the views and wires refresh, load-more and error-retry to
 * getData. The first onResume triggers the initial load. getData cancels any running request, then
 * either replaces the list or appends to it, and failures go to ErrorConsumer. Row actions from
 * the adapter are forwarded to a share handler that opens a search-result screen filtered to one
 * id.
 */
package com.rendalia.nok.ui.baoliao

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.FragmentPublishMineListBinding
import com.rendalia.nok.ui.share.ShareTabActionHolder
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable
import java.util.LinkedHashMap

class PublishMineListFragment : BaseFragment(), ViewHolderActionListener {
    /**
     * Built on first use; the callback opens the share search result filtered to the single id
     * passed in, going through the login redirect.
     */
    private val shareTabActionHolder by lazy {
        ShareTabActionHolder({ id, _ ->
            val data = mapOf(
                "sub_tab_value" to "1",
                "filter_ids" to listOf(id)
            )
            RedirectJumper.redirectWithLogin(
                requireContext(), RedirectData(null, "native", "search_result_share", data)
            )
        })
    }
    internal lateinit var binding: FragmentPublishMineListBinding
    var type = 0
    var subType = 0 // 审核，已发，未通过
    private var disposable: Disposable? = null
    private var page = 1
    private var cursorId: String? = null
    private val ybBaseAdapter: YbBaseAdapter<BaseHolderBean> = YbBaseAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPublishMineListBinding.inflate(
            layoutInflater, container, false
        )
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
            subType = it.getInt("subType")
        }
    }

    private fun getData(refresh: Boolean) {
        if (refresh){
            binding.refreshLayout.reset()
        }
        val hashMap = LinkedHashMap<String, String>()
        // page holds the last page loaded; after a refresh it is 1, so the next load-more asks for
        // "2", and page becomes 2 only if that response has items.
        hashMap["page"] = if (refresh) "1" else {
            (page + 1).toString()
        }
        hashMap["page_size"] = "10"
        // Both are zero-based here and sent one-based, e.g. subType 0 is sent as status "1".
        hashMap["type"] = (type + 1).toString()
        hashMap["status"] = (subType + 1).toString()
        if (!refresh) {
            // The cursor from the last response goes only with load-more; a null cursor is sent as
            // an empty string.
            hashMap["cursor_id"] = cursorId ?: ""
        }
        // Cancels a request still running so its late result cannot overwrite this one.
        disposable?.dispose()
        disposable = ApiClient.getInstance().rxRequest(
            "/api/share/userMaterialLog",
            hashMap,
            LastIdListDataResult::class.java
        ).subscribe(
            {
                hideProgress()
                val data = it.data
                // Stored from every successful response, even an empty one.
                cursorId = data?.cursor_id
                if (refresh) {
                    page = 1
                    binding.refreshLayout.finishRefresh()
                    if (data?.list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                    } else {
                        ybBaseAdapter.setData(data!!.list)
                        binding.contentPage.showContent()
                    }
                } else {
                    if (data?.list.isNullOrEmpty()) {
                        // An empty page ends paging and leaves page unchanged.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        ybBaseAdapter.addItems(data!!.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, ErrorConsumer(refresh, this)
        )
    }

    private fun initView() {
        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }
        binding.refreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = ybBaseAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    private var isFirstLoad = true
    override fun onResume() {
        super.onResume()
        // Loads only on the first resume; later resumes keep the current list until the user
        // refreshes.
        if (isFirstLoad) {
            binding.contentPage.showLoading()
            getData(true)
            isFirstLoad = false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int,
            subType: Int,
        ): PublishMineListFragment {
            val fragment = PublishMineListFragment()
            // Kept in arguments so both survive recreation; onCreate reads them back.
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putInt("subType", subType)
            }
            return fragment
        }
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String,
    ) {
        // Actions are ignored when the host activity is not a BaseActivity.
        if (requireActivity() is BaseActivity){
            shareTabActionHolder.handleShareAction(requireActivity() as BaseActivity,actionName, bean, extra)
        }
    }
}
