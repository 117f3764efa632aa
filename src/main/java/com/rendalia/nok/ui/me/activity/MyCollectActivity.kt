/*
 * Shows the user's saved items in two tabs, products and reports, and loads them page by page from
 * one collection list endpoint into a single adapter. The tab index is kept in `type`, which
 * selects the request parameters, the delete endpoint and the share path, and every full reload
 * clears the selection. Row checkboxes and the select-all box both write to `checkedItems`, keyed
 * by item id, and deleting and sharing read only that map. Sharing turns up to nine selected items
 * into poster images through ShareHelper Rx chains, handled by nested mapper and consumer classes
 * that hold the activity, and then opens a share dialog. The list and share disposables are
 * replaced on each new request and disposed in onDestroy.
 */
package com.rendalia.nok.ui.me.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoInfo
import com.rendalia.common.data.BaoliaoShareDataResult
import com.rendalia.common.data.LastIdListDataResult
import com.rendalia.common.data.ShareLinksResult
import com.rendalia.common.data.item.BaseHolderBean
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.data.item.HolderBean50020
import com.rendalia.common.data.item.HolderBean60002
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.data.item.ProductCollectionResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.ViewHolderActionListener
import com.rendalia.common.list.YbBaseAdapter
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbConfirmDialog
import com.rendalia.nok.databinding.ActivityMyCollectBinding
import com.rendalia.nok.ui.product.ProductRemindDialog
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import api.ApiResult
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.clipboard2.ToastUtil
import ui.button.ButtonInfo
import helper.NotificationHelper

/**
 * Registered with ARouter under this path, so other screens open it by path.
 */
@Route(path = "/app/collect")
class MyCollectActivity : BaseActivity(), ViewHolderActionListener {
    /**
     * Handle of the list request in flight; loadData disposes it before starting another, so a
     * late reply for an earlier tab or page cannot overwrite the newer list.
     */
    private var listDisposable: Disposable? = null

    /**
     * Inflated in onCreate before initView runs; every method that touches views relies on that
     * order.
     */
    private lateinit var binding: ActivityMyCollectBinding

    /**
     * The list request sends type + 1, so tab 0 asks the server for type "1" and tab 1 for type
     * "2".
     */
    private var type: Int = 0 // 0商品；1爆料
    /**
     * Number of the last page loaded. Load-more asks for page + 1 and increments only after a
     * non-empty page arrives, e.g. after pages 1 and 2 it holds 2 and the next request asks for 3.
     */
    private var page = 1

    /**
     * Cursor from the latest list response, sent back only on load-more; every successful response
     * overwrites it, even with null.
     */
    private var cursorId: String? = null

    private var shareDisposable: Disposable? = null

    /**
     * Selected rows keyed by id, with the bean as the value. Re-adding an id replaces its entry,
     * and when sharing the values are cast to ProductBean or HolderBean60002.
     */
    private var checkedItems = mutableMapOf<String, Any>()

    /**
     * This activity is passed to the adapter as its ViewHolderActionListener.
     */
    private val adapter: YbBaseAdapter<BaseHolderBean> = YbBaseAdapter(this)

    /**
     * Titles in tab order; the index of the clicked title becomes `type`.
     */
    private val tabTitles = arrayOf("普通商品", "爆料")

    /**
     * Builds the tab bar and wires refresh, load-more, select-all and delete. It reads binding, so
     * it must run after inflation.
     */
    override fun initView() {
        super.initView()
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = tabTitles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = object : LinePagerIndicator(context) {
                        override fun onPageSelected(index: Int) {
                            // jump straight to the selected tab without the scroll animation
                            super.onPageScrolled(index, 0f, 0)
                        }
                    }
                    return linePagerIndicator.apply {
                        lineHeight = dpToPx(3f)
                        lineWidth = dpToPx(16f)
                        roundRadius = dpToPx(1.5f)
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(Color.WHITE)
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        text = tabTitles.getOrNull(index)
                        selectedColor = Color.WHITE
                        // Color.WHITE is 0xFFFFFFFF, and masking with 0x7FFFFFFF clears the top
                        // alpha bit, leaving alpha 0x7F: roughly half-transparent white for
                        // unselected titles.
                        normalColor = Color.WHITE and 0x7fffffff
                        // A title click switches the tab directly. No pager drives this navigator,
                        // so selectTab moves the indicator itself.
                        setDebouncedClickListener {
                            onTabClick(index)
                        }
                    }
                }
            }
        }
        binding.indicator.navigator = commonNavigator

        // Pull-to-refresh reloads from page 1, and pulling up at the end asks for the next page.
        binding.srl.setOnRefreshListener(::onRefresh)
        binding.srl.setOnLoadMoreListener(::onLoadMore)

        binding.recyclerView.adapter = adapter

        binding.cbChose.setOnCheckedChangeListener(checkedChangeListener)
        binding.ivClear.setDebouncedClickListener(::onDeleteClick)
    }

    /**
     * Select-all handler. It is a property so the same instance can be detached and reattached
     * around programmatic changes, and property initializers run at construction, so it exists
     * before onCreate calls initView.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            val data = adapter.data
            // The three checkable bean types get the same treatment; rows of any other type are
            // left alone and never counted.
            data.forEach {
                if (it is HolderBean50005) {
                    if (isChecked) {
                        it.isChecked = true
                        checkedItems[it.id] = it
                    } else {
                        it.isChecked = false
                        checkedItems.remove(it.id)
                    }
                } else if (it is HolderBean50020) {
                    if (isChecked) {
                        it.isChecked = true
                        checkedItems[it.id] = it
                    } else {
                        it.isChecked = false
                        checkedItems.remove(it.id)
                    }
                } else if (it is HolderBean60002) {
                    if (isChecked) {
                        it.isChecked = true
                        // The 60002 bean's id is nullable, and `!!` throws if it is null.
                        checkedItems[it.id!!] = it
                    } else {
                        it.isChecked = false
                        checkedItems.remove(it.id)
                    }
                }
            }
            // Any row may have changed, so the whole list is rebound.
            adapter.notifyDataSetChanged()
            // Unchecking labels the box with zero. Checking shows the map size, e.g. 10 loaded
            // rows give "全选（10）".
            if (!isChecked) {
                binding.cbChose.text = "全选（0）"
            } else {
                binding.cbChose.text = "全选（${checkedItems.size}）"
            }
        }

    /**
     * Keeps the select-all box in step after one row toggles. With 10 rows, checking the tenth
     * ticks the box, and unchecking any one clears it.
     */
    private fun refreshCheckAll() {
        binding.cbChose.text = "全选（${checkedItems.size}）"
        // Compares against adapter.itemCount, so the box ticks only when the number of selected
        // ids equals the total row count.
        if (checkedItems.size == adapter.itemCount
            && !binding.cbChose.isChecked
        ) {
            // Detached so that setting isChecked here does not run the bulk loop, which would
            // check or uncheck every row.
            binding.cbChose.setOnCheckedChangeListener(null)
            binding.cbChose.isChecked = true
            binding.cbChose.setOnCheckedChangeListener(checkedChangeListener)
        } else if (checkedItems.size != adapter.itemCount &&
            binding.cbChose.isChecked
        ) {
            binding.cbChose.setOnCheckedChangeListener(null)
            binding.cbChose.isChecked = false
            binding.cbChose.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    /**
     * Runs on every full reload. The reloaded rows are new objects, so earlier selections no
     * longer match anything shown.
     */
    private fun resetSelection() {
        checkedItems.clear()
        binding.cbChose.text = "全选（0）"

        // Same detach step, so clearing the box does not walk the new rows.
        binding.cbChose.setOnCheckedChangeListener(null)
        binding.cbChose.isChecked = false
        binding.cbChose.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener(::onBackClick)

        // Both calls follow setContentView, because they reach views through binding.
        initView()
        initListeners()

        // The content page wraps contentGroup and switches between the loading, empty, error and
        // content states; the first load starts in the loading state.
        binding.ybContentPage.setTargetView(binding.contentGroup)
        binding.ybContentPage.setOnErrorButtonClickListener(::onErrorRetry)
        binding.ybContentPage.showLoading()
        loadData(true)

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.tvShareWechat.setDebouncedClickListener(::onShareClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onTabClick(index: Int) {
        selectTab(index)
    }

    /**
     * At least one row must be selected. The toast names goods or reports by `type`, and
     * confirming the dialog leads to deleteChecked.
     */
    private fun onDeleteClick(v: View) {
        if (checkedItems.isEmpty()) {
            ToastUtil.show("请选择${if (type == 0) "商品" else "爆料"}进行删除")
            return
        }
        YbConfirmDialog.newInstance().run {
            setTitle("提示")
            setContent("确定要删除吗？")
            setRightButtonInfo(ButtonInfo("确定", onViewClickListener = ::onDeleteConfirm))
            setLeftButtonInfo(ButtonInfo("取消"))
            show(supportFragmentManager, "delete")
        }
    }

    private fun onDeleteConfirm(v: View) {
        deleteChecked()
    }

    /**
     * Joins the selected ids with commas and no trailing comma, e.g. keys a, b, c give "a,b,c".
     * mutableMapOf keeps insertion order, so ids appear in the order they were selected.
     */
    private fun deleteChecked() {
        val ids = StringBuilder().apply {
            checkedItems.forEach { (id, _) ->
                if (isNotEmpty()) {
                    append(",")
                    append(id)
                } else {
                    append(id)
                }
            }
        }.toString()
        requestDelete(ids)
    }

    /**
     * Products and reports use different endpoints and parameter names for the same comma-joined
     * id list.
     */
    private fun requestDelete(ids: String) {
        // The progress view stays up through the reload that follows a successful delete; the list
        // success handler hides it.
        showProgressView()
        val params = mutableMapOf<String, Any>()
        if (type == 0) {
            params["collection_ids"] = ids
        } else {
            params["ids"] = ids
        }
        val url = if (type == 0) {
            "/api/goods/delCollection"
        } else {
            "/api/InsiderReport/delInsiderReportCollect"
        }
        ApiClient.getInstance().post(url, params, ApiResult::class.java, object : ResponseCallback<ApiResult> {
            override fun onError(error: String, code: Int) {
                hideProgressView()
                ToastUtil.show(error)
            }

            // Reloading from page 1 also clears the selection, since the deleted rows are gone.
            override fun onSuccess(result: ApiResult) {
                loadData(true)
            }
        })
    }

    /**
     * `type` is set before the reload, so the request and any later delete or share target the new
     * tab.
     */
    private fun selectTab(index: Int) {
        type = index
        // The indicator has no pager feeding it, so it is told about the selection directly.
        binding.indicator.onPageSelected(index)
        binding.ybContentPage.showLoading()
        loadData(true)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    private fun onErrorRetry(v: String) {
        binding.ybContentPage.showLoading()
        loadData(true)
    }

    /**
     * Loads one page of the current tab. refresh=true resets the footer state and the selection
     * and asks for page 1; false asks for page + 1 and sends the saved cursor.
     */
    private fun loadData(refresh: Boolean) {
        if (refresh) {
            binding.srl.reset()
            resetSelection()
        }
        // The previous request is cancelled, so only the latest request's callbacks run.
        listDisposable?.dispose()
        listDisposable = ApiClient.getInstance().rxRequest(
            "/api/collection/list",
            mutableMapOf<String, Any>().apply {
                // With page 2, load-more sends "3" and the saved cursor_id; a refresh always sends
                // "1" and no cursor.
                put("page", if (refresh) "1" else (page + 1).toString())
                put("page_size", "10")
                put("type", (type + 1).toString())
                if (!refresh) {
                    put("cursor_id", cursorId ?: "")
                }
            },
            LastIdListDataResult::class.java,
        ).subscribe({
            hideProgressView()
            val data = it.data
            cursorId = data?.cursor_id
            val list = data?.list
            // A refresh either replaces the rows or shows the empty page, and page resets to 1
            // only once the reply has arrived.
            if (refresh) {
                page = 1
                binding.srl.finishRefresh()
                if (list.isNullOrEmpty()) {
                    binding.ybContentPage.showEmpty()
                } else {
                    adapter.setData(list)
                    binding.ybContentPage.showContent()
                }
            } else {
                // An empty follow-up page stops further load-more until the next refresh resets
                // the layout.
                if (list.isNullOrEmpty()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    page++
                    adapter.addItems(list)
                    binding.srl.finishLoadMore()
                }
            }
        }, LoadErrorConsumer(refresh, this))
    }

    /**
     * Error handler for the list request; it receives the activity explicitly because it is a
     * nested class, not an inner one.
     */
    class LoadErrorConsumer constructor(private val refresh: Boolean, private val activity: MyCollectActivity) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.handleLoadError()
        }

        private fun Throwable.handleLoadError() {
            activity.hideProgressView()
            ToastUtil.show(message)
            // Only a full load switches to the error page, so a failed load-more keeps the rows
            // already shown.
            if (refresh) {
                activity.binding.ybContentPage.showError()
            }
            // Both finish calls run because the handler does not know whether the request came
            // from refresh or from load-more.
            activity.binding.srl.finishRefresh()
            activity.binding.srl.finishLoadMore()
        }
    }

    /**
     * @param position item在adapter中的位置
     */
    private fun showRemindDialog(bean: HolderBean50005, position: Int) {
        val dialog = ProductRemindDialog.newInstance(bean) {
            onRemindSubmit(bean, position, it)
        }
        dialog.show(supportFragmentManager, "product_remind")
    }

    /**
     * Posts the remind dialog's form map unchanged to addCollection; the callback then patches the
     * bean and rebinds its row.
     */
    private fun onRemindSubmit(bean: HolderBean50005, position: Int, it: MutableMap<String, String>) {
        showProgressView()
        ApiClient.getInstance().post(
            "/api/goods/addCollection",
            it,
            ProductCollectionResult::class.java,
            AddCollectionCallback(this, bean, position),
        )
    }

    /**
     * Holds the bean and its adapter position so the reply updates only that row.
     */
    class AddCollectionCallback(
        private val activity: MyCollectActivity,
        private val bean: HolderBean50005,
        private val position: Int,
    ) : ResponseCallback<ProductCollectionResult> {
        override fun onError(errorMsg: String, errorCode: Int) {
            ToastUtil.show(errorMsg)
            activity.hideProgressView()
        }

        override fun onSuccess(result: ProductCollectionResult) {
            activity.hideProgressView()
            // Any exception while applying the reply is caught and shown as a failure toast; a
            // null data block returns without changes.
            runCatching {
                val data = result.data ?: return@runCatching
                // A null or empty collection_id in the reply keeps the bean's current id. The
                // other three fields are always overwritten, with null becoming "".
                if (data.collection_id.isNullOrEmpty().not()) {
                    bean.collection_id = data.collection_id ?: ""
                }
                bean.subscribe_price = data.subscribe_price ?: ""
                bean.is_compare_notice = data.is_compare_notice ?: ""
                bean.subscribe_with_xianbao = data.subscribe_with_xianbao ?: ""
                // The value "0" is treated as the reminder being off and produces the cancelled
                // toast; any other value counts as on.
                if (bean.is_compare_notice == "0") {
                    activity.adapter.notifyItemChanged(position)
                    ToastUtil.show("取消成功")
                } else {
                    activity.adapter.notifyItemChanged(position)
                    // With notifications disabled, a dialog replaces the success toast and offers
                    // to open notification settings.
                    if (NotificationHelper.isEnabled()) {
                        ToastUtil.show("添加成功")
                    } else {
                        YbConfirmDialog.newInstance().run {
                            setTitle("已开启降价提醒")
                            setContent("您暂未开启通知权限，建议您开启通知消息，及时获取降价提醒")
                            setRightButtonInfo(
                                ButtonInfo("前往开启", onViewClickListener = {
                                    NotificationHelper.openSettings(this@AddCollectionCallback.activity)
                                }),
                            )
                            setLeftButtonInfo(ButtonInfo("暂不开启"))
                            show(this@AddCollectionCallback.activity.supportFragmentManager, "product_remind")
                        }
                    }
                }
            }.onFailure {
                ToastUtil.show("添加失败")
            }
        }
    }

    /**
     * Both Rx chains are disposed first, so their callbacks do not touch the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        listDisposable?.dispose()
        shareDisposable?.dispose()
        super.onDestroy()
    }

    override fun getPageName(): String = "我的收藏"

    /**
     * Row callbacks, dispatched on the item view type. Inside this method the `type` parameter
     * shadows the tab field.
     */
    override fun onViewHolderAction(
        action: String,
        type: Int,
        data: Any,
        view: View,
        vararg extra: String,
    ) {
        when (type) {
            50005 -> {
                data as HolderBean50005
                // The row has already flipped isChecked; this copies the new state into
                // checkedItems and updates the select-all box.
                if (action == "check") {
                    if (data.isChecked) {
                        checkedItems[data.id] = data
                    } else {
                        checkedItems.remove(data.id)
                    }
                    refreshCheckAll()
                } else if (action == "jiangjia_click" && extra.isNotEmpty()) {
                    val index = extra[0].toInt()
                    showRemindDialog(data, index)
                }
            }

            50020 -> {
                data as HolderBean50020
                if (action == "check") {
                    if (data.isChecked) {
                        checkedItems[data.id] = data
                    } else {
                        checkedItems.remove(data.id)
                    }
                    refreshCheckAll()
                }
            }

            60002 -> {
                data as HolderBean60002
                if (action == "check") {
                    if (data.isChecked) {
                        checkedItems[data.id!!] = data
                    } else {
                        checkedItems.remove(data.id)
                    }
                    refreshCheckAll()
                }
            }
        }
    }

    /**
     * Sharing needs between 1 and 9 selected rows; with 10 selected it stops at the toast before
     * any request.
     */
    private fun onShareClick(v: View) {
        if (checkedItems.isEmpty()) {
            ToastUtil.show("请选择${if (type == 0) "商品" else "爆料"}进行分享")
            return
        }
        if (checkedItems.size > 9) {
            ToastUtil.show("最多可选择9个${if (type == 0) "商品" else "爆料"}")
            return
        }

        showProgressView()

        // The try covers only building the chain, such as a failed cast of a selected bean. Errors
        // inside the Rx chain go to the error consumers instead.
        try {
            if (type == 0) { // 商品
                // Every selected value must be a ProductBean, or the cast throws and the catch
                // below reports it.
                val data = checkedItems.values.map {
                    it as ProductBean
                }
                shareDisposable?.dispose()
                // Fetches share links for the selected products, draws one poster per link, and
                // the consumer then opens the share dialog.
                shareDisposable = ShareHelper.getUnionLinks(data, "1")
                    .flatMap(ShareLinksMapper(this, data))
                    .subscribe(ShareLinksConsumer(this), ShareLinksErrorConsumer(this))
            } else {
                val data = checkedItems.values.map {
                    it as HolderBean60002
                }
                val ids = data.map {
                    it.id
                }
                val idsStr = buildString {
                    ids.forEach {
                        append(it)
                        append(",")
                    }
                }
                shareDisposable?.dispose()
                // Fetches share data for the selected report ids, renders one poster per report,
                // and then shares the images.
                shareDisposable = ShareHelper.getInsiderReportShare(idsStr)
                    .flatMap(BaoliaoShareMapper(this))
                    .subscribe(BaoliaoShareConsumer(this), BaoliaoShareErrorConsumer(this))
            }
        } catch (e: Exception) {
            hideProgressView()
            ToastUtil.show(e.message)
        }
    }

    /**
     * Maps the report share response to a Single holding the list of poster strings. Empty data
     * becomes an error that reaches BaoliaoShareErrorConsumer.
     */
    class BaoliaoShareMapper(private val activity: MyCollectActivity) :
        Function<BaoliaoShareDataResult, SingleSource<out List<String>>> {
        override fun apply(t: BaoliaoShareDataResult): SingleSource<out List<String>> {
            val data = t.data
            return if (data.isNullOrEmpty()) {
                Single.error(RuntimeException(""))
            } else {
                // flatMapSingle merges the poster Singles, so toList collects them in completion
                // order, and one failed poster fails the whole share.
                Observable.fromIterable(t.data!!)
                    .flatMapSingle(BaoliaoShareConverter(activity))
                    .toList()
            }
        }

        /**
         * Renders one report as a poster through ShareHelper.
         */
        class BaoliaoShareConverter(private val activity: MyCollectActivity) : Function<BaoliaoInfo, SingleSource<out String>> {
            override fun apply(t: BaoliaoInfo): SingleSource<out String> {
                return ShareHelper.createBaoliaoPoster(activity, t)
            }
        }
    }

    /**
     * One poster opens the single-image dialog and more than one opens the multi-image share
     * dialog; an empty list only hides the progress view.
     */
    class BaoliaoShareConsumer(private val activity: MyCollectActivity) : Consumer<List<String>> {
        override fun accept(t: List<String>) {
            activity.hideProgressView()
            val param = ShareParams()
            param.assembleImageShare(
                imageList = ArrayList(t),
            )
            if (t.isNotEmpty() && t.size == 1) {
                YbSharePicDialog.create(param)
                    .show(activity.supportFragmentManager, "collection_share")
            } else if (t.isNotEmpty() && t.size > 1) {
                YbShareDialog.create(param)
                    .show(activity.supportFragmentManager, "collection_share")
            }
        }
    }

    /**
     * For any failure in the report share chain, including the empty-data error, it prints the
     * trace, shows the message and hides the progress view.
     */
    class BaoliaoShareErrorConsumer(private val activity: MyCollectActivity) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.run {
                printStackTrace()
                ToastUtil.show(message)
                activity.hideProgressView()
            }
        }
    }

    /**
     * Maps the link response to posters, pairing each link with the product at the same index in
     * the selected list.
     */
    class ShareLinksMapper(
        private val activity: MyCollectActivity,
        private val list: List<ProductBean>,
    ) : Function<ShareLinksResult, SingleSource<out List<String>>> {
        override fun apply(t: ShareLinksResult): SingleSource<out List<String>> {
            val data = t.data?.link
            return if (data.isNullOrEmpty()) {
                Single.error(RuntimeException(""))
            } else {
                // A new IntRef for each response starts the pairing again at product 0.
                Observable.fromIterable(t.data!!.link!!)
                    .flatMapSingle(
                        ShareLinkConverter(
                            activity,
                            list,
                            productIndex = Ref.IntRef(),
                        ),
                    ).toList()
            }
        }

        /**
         * apply runs once per link in emission order, so the counter pairs link 0 with product 0
         * and link 1 with product 1. More links than products throws IndexOutOfBoundsException,
         * which fails the chain.
         */
        class ShareLinkConverter(
            private val activity: MyCollectActivity,
            private val list: List<ProductBean>,
            private val productIndex: Ref.IntRef,
        ) : Function<String, SingleSource<out String>> {
            override fun apply(t: String): SingleSource<out String> {
                return ShareHelper.createProductPoster(activity, t, list[productIndex.element++])
            }
        }
    }

    /**
     * Uses the same dialog choice as BaoliaoShareConsumer for the product posters, with the same
     * tag.
     */
    class ShareLinksConsumer(private val activity: MyCollectActivity) : Consumer<List<String>> {
        override fun accept(t: List<String>) {
            activity.hideProgressView()
            val param = ShareParams()
            param.assembleImageShare(
                imageList = ArrayList(t),
            )
            if (t.isNotEmpty() && t.size == 1) {
                YbSharePicDialog.create(param)
                    .show(activity.supportFragmentManager, "collection_share")
            } else if (t.isNotEmpty() && t.size > 1) {
                YbShareDialog.create(param)
                    .show(activity.supportFragmentManager, "collection_share")
            }
        }
    }

    /**
     * For any failure in the product share chain, including the empty-link error, it prints the
     * trace, shows the message and hides the progress view.
     */
    class ShareLinksErrorConsumer(private val activity: MyCollectActivity) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.run {
                printStackTrace()
                ToastUtil.show(message)
                activity.hideProgressView()
            }
        }
    }
}
