/*
 * Shows the user's collected goods in a paged list, lets them tick up to ten, and returns the
 * ticked goods to the caller as JSON. onCreate shows a loading state and calls loadData(true). The
 * refresh layout's pull and load-more callbacks call loadData again. Each request replaces the
 * previous one, and its result updates the cursor, the page counter and the adapter. Ticking a row
 * adds its bean to selectedGoods, and the share button serialises that map's values into the
 * result intent. Any refresh result, including a failed one, clears the selection.
 */
package com.rendalia.nok.ui.productsshare

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityImportCollectBinding
import com.rendalia.nok.databinding.ItemCollectImportBinding
import io.reactivex.rxjava3.disposables.Disposable
import navigation.RedirectNavigator

class ImportCollectActivity : BaseActivity() {
    internal lateinit var binding: ActivityImportCollectBinding

    private var typeIndex: Int = 0
    private var cursorId: String? = null
    /**
     * Keyed by bean id, so ticking the same id twice keeps one entry. The default map keeps
     * insertion order, so the JSON list follows the order in which goods were ticked.
     */
    private var selectedGoods = mutableMapOf<String, HolderBean50005>()

    override fun getPageName(): String = "导入收藏夹商品"

    /**
     * Holds the last page that loaded successfully. After a refresh it is 1, so load-more asks for
     * page 2. It only advances when a load-more brings back items.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportCollectBinding.inflate(layoutInflater)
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
        binding.contentPage.setTargetView(binding.contentGroup)
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            loadData(true)
        }
        binding.contentPage.showLoading()
        loadData(true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Sharing needs at least one ticked item; otherwise a toast shows and the activity stays
        // open.
        binding.tvShareWechat.setDebouncedClickListener {
            if (selectedGoods.isEmpty()) {
                ToastUtil.show("请选择")
                return@setDebouncedClickListener
            }
            // If serialisation throws, the activity still returns RESULT_OK, but without the
            // product_list extra.
            try {
                // Writes into the intent that launched this activity, so any extras it already
                // carried go back to the caller along with product_list.
                intent.run {
                    val bundle = Bundle().apply {
                        putString("product_list", createGson().toJson(selectedGoods.values))
                    }
                    putExtras(bundle)
                }
            } catch (e: Exception) {
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Internal so that ListLoadErrorConsumer can reset the selection after a failed refresh.
     */
    internal fun clearSelected() {
        selectedGoods.clear()
        updateSelectedCount()
    }

    private fun updateSelectedCount() {
        binding.tvChoseCount.text = "已选${selectedGoods.size}件"
    }

    private var disposable: Disposable? = null

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }


    /**
     * A refresh asks for page 1 with no cursor. A load-more asks for page + 1 and sends the cursor
     * from the last response, or an empty string if none came. Example: page = 2 with cursor "c"
     * sends page 3 and cursor_id "c".
     */
    private fun loadData(refresh: Boolean) {
        if (refresh) {
            binding.refreshLayout.reset()
        }
        val params = mutableMapOf<String, String>()
        params["page"] = if (refresh) "1" else "${page + 1}"
        params["page_size"] = "10"

        params["day"] = "30"
        params["type"] = "${typeIndex + 1}"

        if (!refresh) {
            params["cursor_id"] = cursorId ?: ""
        }

        // Disposing the previous request means only the latest response updates cursorId, page and
        // the adapter.
        disposable?.dispose()
        disposable = ApiClient.getSharedInstance()
            .rxRequest("/api/collection/list", params, LastIdListDataResult::class.java)
            .subscribe(
                { result ->
                    hideLoading()
                    // Updated on every successful response, even when the list is empty.
                    cursorId = result.data?.cursor_id
                    if (refresh) {
                        // A refresh replaces every row, so any ticked ids from the old list are
                        // dropped.
                        clearSelected()
                        page = 1
                        binding.refreshLayout.finishRefresh()
                        if (result.data?.list.isNullOrEmpty()) {
                            binding.contentPage.showEmpty()
                        } else {
                            adapter.setData(result.data?.list)
                            binding.contentPage.showContent()
                        }
                    } else {
                        // An empty load-more page marks the end of the list, and page is left
                        // unchanged.
                        if (result.data?.list.isNullOrEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            page++
                            adapter.appendItems(result.data?.list)
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                },
                ListLoadErrorConsumer(refresh, this)
            )
    }

    /**
     * The adapter below is a property initialiser, so it already exists when this runs from
     * onCreate.
     */
    override fun initView() {
        super.initView()
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only HolderBean50005 items are filled in. Rows holding any other bean type keep only what
     * the base holder binds.
     */
    private val adapter = object : YbSingleTypeAdapter<BaseHolderBean>(null, R.layout.item_collect_import) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, before: Int) {
            super.onBindViewHolder(holder, before)
            // getOrNull skips a position that is no longer in items instead of throwing.
            items.getOrNull(before)?.let { bean ->
                if (bean is HolderBean50005) {
                    val binding = ItemCollectImportBinding.bind(holder.itemView)

                    // Listeners are set again on every bind because recycled views still carry the
                    // previous row's listeners.
                    holder.itemView.setDebouncedClickListener {
                        RedirectNavigator.navigate(holder.itemView.context, bean.redirect_data)
                    }
                    ImageLoader.load(holder.itemView.context, bean.goods_img_url, binding.iv, 400)
                    if (bean.sales_num.isNullOrEmpty()) {
                        binding.tvCount.visibility = View.GONE
                    } else {
                        binding.tvCount.visibility = View.VISIBLE
                        binding.tvCount.text = "已售%s".format(bean.sales_num)
                    }
                    binding.tvPriceOrigin.text = bean.price
                    // Assigning flags replaces the paint's existing flags, leaving only
                    // strike-through and anti-aliasing.
                    binding.tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    binding.tvPrice.text = bean.after_coupon_price

                    binding.fanQuanView.setValue(
                        bean.has_coupon,
                        bean.coupon_type,
                        bean.pre_commission,
                        bean.coupon_discount,
                    )

                    binding.tagTextView.setTitleWithImg(
                        bean.goods_type_icon_url,
                        bean.goods_title,
                        14.dpToPxInt(),
                        10,
                    )

                    if (bean.shop_name.isNullOrEmpty()) {
                        binding.tvDian.visibility = View.GONE
                        binding.ivDian.visibility = View.GONE
                    } else {
                        binding.tvDian.visibility = View.VISIBLE
                        binding.ivDian.visibility = View.VISIBLE
                        binding.tvDian.text = bean.shop_name
                    }

                    // The tick state is read from the bean, not the view, so a recycled row shows
                    // its own item's state.
                    binding.cbChose.isChecked = bean.isChecked
                    binding.vClick.setDebouncedClickListener {
                        if (binding.cbChose.isChecked) {
                            binding.cbChose.isChecked = false
                            bean.isChecked = false
                            selectedGoods.remove(bean.id)
                            updateSelectedCount()
                        } else {
                            // The cap is ten. With ten already ticked, an eleventh tap shows a
                            // toast and leaves the box unticked.
                            if (selectedGoods.size >= 10) {
                                ToastUtil.show("最多勾选10个商品")
                            } else {
                                binding.cbChose.isChecked = true
                                bean.isChecked = true
                                selectedGoods[bean.id] = bean
                                updateSelectedCount()
                            }
                        }
                    }
                }
            }
        }
    }
}
