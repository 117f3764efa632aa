/*
 * Shows a paged list of existing material lists from /api/material/search, lets the user pick one,
 * and appends the products passed in the intent to it through /api/material/appendSave. onCreate
 * inflates the binding first, then calls initView to wire the refresh, load-more, retry and button
 * listeners, and then initListeners to read the intent extras. Both of those depend on the binding
 * already existing. Paging state is held in cursorId and page, which successful search responses
 * update. searchDisposable and submitDisposable each track one request, and they are disposed when
 * a new request replaces them and in onDestroy.
 */
package com.rendalia.nok.ui.productsshare

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialContent
import com.rendalia.common.data.ProductsShareSearchResult
import com.rendalia.common.data.ShareBillItem
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityMaterialListBinding
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import api.ApiResult
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo

@Route(path = "/app/products_share_material_list")
class MaterialListActivity : BaseActivity() {
    lateinit var binding: ActivityMaterialListBinding
    private var searchDisposable: Disposable? = null
    private var submitDisposable: Disposable? = null

    /**
     * 加载清单的游标
     */
    private var cursorId: String? = null

    /**
     * 加载清单的页码
     */
    private var page = 1

    /**
     * 商品清单的管理
     */
    private val adapter = MaterialSelectAdapter()

    /**
     * 上个界面传来的商品Json
     */
    private var productsJson: String? = ""

    /**
     * 上个界面传过来的推荐文案
     */
    private var recommendText: String? = ""
    override fun getPageName(): String {
        return "加入清单列表"
    }

    override fun initListeners() {
        // The "products" JSON is kept as is and parsed only when joining. "text" becomes the
        // recommendation text attached to the products.
        productsJson = intent.getStringExtra("products")
        recommendText = intent.getStringExtra("text")
        if (productsJson.isNullOrEmpty()) {
            finish()
        }
        // When "data" holds a ShareBillItem list, it is shown without any request. cursorId stays
        // null and page stays 1, so a later load-more sends page 2 with an empty cursor_id.
        val data = intent.getStringExtra("data")
        if (data.isNullOrEmpty()) {
            //--请求数据并展示
            binding.contentPage.showLoading()
            loadProducts(true)
        } else {
            //--直接展示数据
            val productList: List<ShareBillItem>? = createGson().fromJson(data, ShareBillListToken().type)
            // A null or empty list leaves contentPage in its current state, since neither loading
            // nor content is shown here.
            if (!productList.isNullOrEmpty()) {
                adapter.setData(productList)
                binding.contentPage.showContent()
            }
        }
    }

    override fun initView() {

        binding.refreshLayout.setOnRefreshListener {
            //--刷新清单
            loadProducts(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadProducts(false)
        }

        binding.contentPage.setTargetView(binding.refreshLayout)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadProducts(true)
        }

        binding.recyclerView.adapter = adapter

        binding.btnCreate.setDebouncedClickListener {
            //--创建清单
            MaterialEditActivity.start(this, productsJson, recommendText)
        }
        binding.btnJoin.setDebouncedClickListener {
            joinList()
        }
    }

    /**
     * 将商品加入到选中的清单
     */
    private fun joinList() {
        // Joining needs a selected item with a non-empty id; otherwise the user only gets a toast.
        val selectedItem = adapter.getSelectedItem()
        val materialId = selectedItem?.id
        if (materialId.isNullOrEmpty()) {
            ToastUtil.show("请选择要加入的清单")
            return
        }
        showProgressView()

        // Only the latest join request reports back to the UI.
        submitDisposable?.dispose()

        val bean50005List: List<HolderBean50005>? =
            if (!productsJson.isNullOrEmpty()) {
                createGson().fromJson(productsJson, HolderBeanListToken().type)
            } else {
                null
            }

        val map = mutableMapOf<String, String>()
        map["material_id"] = materialId
        if (!bean50005List.isNullOrEmpty()) {
            // With several products, one recommend_content field carries the shared text and
            // goods_data is the original JSON unchanged. With exactly one product, the text is set
            // on the bean and the list is re-serialized. For example, three products send
            // material_id, recommend_content and goods_data, while one product sends only
            // material_id and goods_data.
            if (bean50005List.size > 1) {
                //--清单里应用同一则推荐文案
                map["recommend_content"] =
                    createGson().toJson(listOf(MaterialContent("text", recommendText ?: "")))
                map["goods_data"] = productsJson ?: ""
            } else {
                val bean = bean50005List[0]
                //--给推荐文案字段赋值
                bean.recommend_content = listOf(MaterialContent("text", recommendText ?: ""))
                map["goods_data"] = createGson().toJson(bean50005List)
            }

            submitDisposable = ApiClient.getInstance().rxRequest(
                "/api/material/appendSave", map, ApiResult::class.java
            ).subscribe({
                hideProgressView()
                // An empty message counts as success. A non-empty message opens a dialog that
                // ignores outside touches, and its button both dismisses the dialog and closes
                // this screen.
                if (it.message.isNullOrEmpty()) {
                    ToastUtil.show("加入成功")
                    finish()
                } else {
                    val dialog = YbConfirmDialog.newInstance()
                    with(dialog) {
                        setCanceledOnTouchOutside(false)
                        setTitle("提示")
                        setContent(it.message)
                        setRightButtonInfo(
                            ButtonInfo(
                                buttonText = "知道了",
                                isClickWithDismiss = false,
                                onViewClickListener = {
                                    dismissAllowingStateLoss()
                                    finish()
                                },
                            )
                        )
                        show(supportFragmentManager, "add_info")
                    }
                }
            }, {
                // On a failure the screen stays open so the user can pick again and retry.
                hideProgressView()
                ToastUtil.show(it.message)
            })
        }
    }

    /**
     * 加载清单
     */
    private fun loadProducts(isRefresh: Boolean) {
        // A refresh also scrolls back to the top so the replaced list starts at its first item.
        if (isRefresh) {
            with(binding.refreshLayout) {
                reset()
            }
            binding.recyclerView.scrollToPosition(0)
        }

        val map = mutableMapOf<String, String>("type" to "3")
        // A refresh always asks for page 1, and load-more asks for page + 1. page grows only after
        // a non-empty load-more, so a failed or empty load-more repeats the same number. For
        // example, after a refresh page is 1 and load-more sends 2; if that succeeds, page becomes
        // 2 and the next request sends 3.
        map["page"] = if (isRefresh) "1" else (page + 1).toString()

        map["page_size"] = "10"
        if (!isRefresh) {
            // The cursor comes from the previous response, and a null cursor is sent as an empty
            // string.
            map["cursor_id"] = cursorId ?: ""
        }
        // Disposing the earlier search keeps a slow older response from overwriting newer results.
        searchDisposable?.dispose()
        searchDisposable = ApiClient.getInstance().rxRequest(
            "/api/material/search", map, ProductsShareSearchResult::class.java
        ).subscribe({ result ->
            val data = result.data
            // The cursor is replaced on every successful response, including empty or cursor-less
            // ones, where it becomes null.
            cursorId = data?.cursor_id
            if (isRefresh) {
                page = 1
                binding.refreshLayout.finishRefresh()
                if (data?.list.isNullOrEmpty()) {
                    binding.contentPage.showEmpty()
                } else {
                    // The list is non-null here because the isNullOrEmpty check above failed.
                    adapter.setData(data?.list!!)
                    binding.contentPage.showContent()
                }
            } else {
                if (data?.list.isNullOrEmpty()) {
                    // An empty page ends paging in the layout without advancing page.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    page += 1
                    adapter.addData(data?.list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, ErrorConsumer(isRefresh, this))

    }

    /**
     * A refresh failure switches the whole page to the error view, whose button starts a fresh
     * refresh. A load-more failure only ends the footer load and leaves the loaded items in place.
     */
    private class ErrorConsumer(
        private val isRefresh: Boolean, private val activity: MaterialListActivity
    ) : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            ToastUtil.show(it.message)
            if (isRefresh) {
                activity.binding.contentPage.showError()
                activity.binding.refreshLayout.finishRefresh()
            } else {
                activity.binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Gson needs these subclasses to capture the generic list element types that List<T> alone
     * would lose at runtime.
     */
    private class HolderBeanListToken : TypeToken<List<HolderBean50005>>()
    private class ShareBillListToken : TypeToken<List<ShareBillItem>>()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * A result for request code 1 closes this list too.
         */
        if (requestCode == 1) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initView()
        initListeners()

    }

    /**
     * Both pending requests are dropped so no callback touches the binding after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        searchDisposable?.dispose()
        submitDisposable?.dispose()
        super.onDestroy()
    }
}
