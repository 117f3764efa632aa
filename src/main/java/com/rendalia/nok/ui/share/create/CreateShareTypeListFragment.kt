/*
 * Shows a paged, pull-to-refresh list of share material for one product, loaded from
 * "/api/goods/faddishById". newInstance packs the type and product into arguments, onCreate reads
 * them back, and onCreateView inflates the binding and calls initView, which wires the refresh,
 * load-more and retry listeners and starts the first load. getData keeps a single request
 * subscription in disposable and advances page and cursorId from each response. Item actions from
 * the adapter go to ShareTabActionHolder, whose id callback opens a native "search_result_share"
 * redirect through RedirectJumper.redirectWithLogin.
 */
package com.rendalia.nok.ui.share.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.nok.databinding.FragmentCreateShareTypeListBinding
import com.rendalia.nok.ui.share.ShareTabActionHolder
import com.rendalia.nok.util.RedirectJumper
import io.reactivex.rxjava3.disposables.Disposable

class CreateShareTypeListFragment : BaseFragment(), ViewHolderActionListener {

    companion object {
        /**
         * The "TYPE" and "PRODUCT" keys must match the ones read back in onCreate.
         */
        @JvmStatic
        fun newInstance(type: String, productBean: ProductBean?): CreateShareTypeListFragment {
            val fragment = CreateShareTypeListFragment()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            bundle.putSerializable("PRODUCT", productBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentCreateShareTypeListBinding

    private var productBean: ProductBean? = null
    private var type: String = ""


    /**
     * The callback ignores its second argument and sends the id as a one-element "filter_ids"
     * list; requireContext runs only when the callback fires.
     */
    private val shareTabActionHolder by lazy {
        ShareTabActionHolder({ id, _ ->
            RedirectJumper.redirectWithLogin(
                requireContext(),
                RedirectData(
                    link_type = "native",
                    sub_type = "search_result_share",
                    link_val = mapOf(
                        "sub_tab_value" to "1",
                        "filter_ids" to listOf(id)
                    )
                )
            )
        })
    }

    private val ybBaseAdapter: YbBaseAdapter<BaseHolderBean> = YbBaseAdapter(this)

    /**
     * A refresh asks for page "1" with no cursor, while load-more asks for page + 1 and sends the
     * last cursor. For example, after a refresh page is 1, so load-more sends "2" and sets page to
     * 2 only if items come back.
     */
    private fun getData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
        }
        val params = mutableMapOf(
            "page" to if (refresh) "1" else (page + 1).toString(),
            "page_size" to "10",
            "qudao" to (productBean?.qudao ?: ""),
            "goods_id" to (productBean?.goods_id ?: ""),
            "goods_sign" to (productBean?.goods_sign ?: ""),
            "type" to type,
            "biz" to (productBean?.biz ?: ""),
        )
        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }
        // Disposing the previous subscription keeps a late response from an earlier request from
        // overwriting page, cursorId or the list.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/goods/faddishById", params, LastIdListDataResult::class.java)
            .subscribe({
                hideProgress()
                val data = it.data
                // cursorId is replaced on every successful response, even one whose list is empty.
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
                    // An empty load-more page ends paging, and page stays unchanged.
                    if (data?.list.isNullOrEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        page++
                        ybBaseAdapter.addItems(data!!.list)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // Both finish calls run, so whichever indicator is active stops. Only a failed
                // refresh shows the error page; a failed load-more keeps the current list.
                ToastUtil.show(it.message)
                if (refresh) {
                    binding.contentPage.showError()
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    private var cursorId: String? = null
    private var page: Int = 1

    private var disposable: Disposable? = null

    private fun initData() {
        binding.contentPage.showLoading()
        getData(true)
    }

    private fun initView() {
        binding.contentPage.setTargetView(binding.refreshLayout)
        // Retrying from the error page shows loading again and reloads from page 1.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData(true)
        }
        binding.refreshLayout.setOnRefreshListener { getData(true) }
        binding.refreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = ybBaseAdapter
        initData()
    }

    override fun getScreenName(): String {
        // A type of "1" picks the first screen name; any other value, including "", picks the
        // second.
        return if (type == "1") "朋友圈文案" else "商品分享-精选素材-爆款素材"
    }

    override fun getLifecycles(): LifecycleOwner? {
        // Both overrides pass through to ViewHolderActionListener's implementations.
        return super<ViewHolderActionListener>.getLifecycles()
    }

    override fun isLogin(): Boolean {
        return super<ViewHolderActionListener>.isLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing product leaves productBean null, so getData sends "" for every product
            // field.
            productBean = it.getSerializable("PRODUCT") as ProductBean?
            type = it.getString("TYPE", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before initView, because initView and the load it starts both
        // use it.
        binding = FragmentCreateShareTypeListBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending request is disposed here in onDestroy.
        disposable?.dispose()
    }

    override fun onViewHolderAction(
        actionName: String,
        position: Int,
        bean: Any,
        view: View,
        vararg extra: String
    ) {
        // Actions are dropped when the host activity is not a BaseActivity.
        if (requireActivity() is BaseActivity) {
            shareTabActionHolder.handleShareAction(requireActivity() as BaseActivity, actionName, bean, extra)
        }
    }
}
