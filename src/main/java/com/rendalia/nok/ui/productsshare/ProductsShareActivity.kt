/*
 * Runs a product-sharing home screen with three lists: two fixed sections filled from an index
 * response, and a user list that also grows page by page. Every reload goes through refreshData,
 * which resets the refresh layout and asks the shared ProductsShareModel for the first page. The
 * model answers through indexResult, and load-more pages arrive through searchResult.
 * onIndexLoaded chooses between the error page and content, and bindIndexData sets each section's
 * visibility and whether load-more is allowed, then places a one-time guide overlay around the
 * help icon.
 */
package com.rendalia.nok.ui.productsshare

import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ProductsShareIndexData
import com.rendalia.common.data.ProductsShareIndexResult
import com.rendalia.common.data.ProductsShareSearchResult
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityProductsShareBinding
import com.rendalia.nok.ui.home.view.GuideInfo
import com.rendalia.nok.ui.home.view.HomeGuideView
import com.rendalia.nok.util.RedirectJumper
import m8.RefreshEvent
import navigation.RedirectNavigator
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil
import org.greenrobot.eventbus.Subscribe
import app.appinfo.AppInfoCache

@Route(path = "/app/products_share")
class ProductsShareActivity : BaseActivity() {

    lateinit var binding: ActivityProductsShareBinding
    /**
     * Lazy, so the ViewModel lookup runs on the first getModel call inside onCreate rather than
     * while the activity is being constructed.
     */
    private val modelLazy = lazy { createModel() }
    /**
     * Stays null until the guide's ViewStub is first inflated, and is kept so the stub is inflated
     * at most once.
     */
    private var guideView: HomeGuideView? =null

    /**
     * The three adapters differ only in the number passed to BillAdapter. Only the user list's
     * adapter gets a callback, and that callback reloads the whole screen.
     */
    private val officialAdapter = BillAdapter(1, this)
    private val plazaAdapter = BillAdapter(2, this)
    private val myAdapter = BillAdapter(3, this) {
        reloadFromAdapter()
    }

    private fun hideGuide(@Suppress("UNUSED_PARAMETER") v:View?){
        guideView?.visibility = View.GONE
    }
    /**
     * Opts in to the event bus, and refresh() below is the subscriber it serves.
     */
    override fun isNeedEventBus(): Boolean {
        return true
    }

    private fun createModel(): ProductsShareModel {
        return getActivityViewModel(ProductsShareModel::class.java)
    }

    private fun reloadFromAdapter() {
        refreshData()
    }

    private fun onHelpClick(view: View) {
        RedirectNavigator.navigate(
            this,
            RedirectData("https://h5.shop.example/app_h5/#/help?imgUrl=listingviewh", "web")
        )
    }

    private fun onEditClick(view: View) {
        MaterialEditActivity.loadMaterial(this, null)
    }

    /**
     * Both "more" links open the same native channel page through a login-gated redirect. They
     * differ only in the type value (1 here, 2 for the talent link) and the title.
     */
    private fun onOfficialMoreClick(view: View) {
        val map = LinkedHashMap<String, Any>().apply {
            put("type", 1)
            put("title", "官方推荐")
        }
        RedirectJumper.redirectWithLogin(
            this,
            RedirectData(null, "native", "products_share_channel", map)
        )
    }

    private fun onTalentMoreClick(view: View) {
        val map = LinkedHashMap<String, Any>().apply {
            put("type", 2)
            put("title", "达人清单")
        }
        RedirectJumper.redirectWithLogin(
            this,
            RedirectData(null, "native", "products_share_channel", map)
        )

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Shows the loading state again before reloading, because the error page stays up until
     * onIndexLoaded switches to content.
     */
    private fun onErrorRetry(s: String) {
        binding.ybContentPage.showLoading()
        refreshData()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * Asks the model for the next page only, and the result comes back in onSearchLoaded rather
     * than onIndexLoaded.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        getModel().loadMore()
    }

    /**
     * The screen counts as failed only when both the official and plaza lists are null or empty,
     * so an empty user list alone still shows content. A null data makes both checks true, which
     * means data is non-null once it reaches bindIndexData.
     */
    private fun onIndexLoaded(it: ProductsShareIndexResult) {
        if ((it.data?.official_data.isNullOrEmpty()) && (it.data?.plaza_data.isNullOrEmpty())) {
            binding.ybContentPage.showError()
            ToastUtil.show(it.message)
            return
        }
        binding.refreshLayout.finishRefresh()
        binding.ybContentPage.showContent()
        bindIndexData(it.data!!)
    }

    /**
     * For a load-more page, an empty list with success marks the end of the data, and an empty
     * list on failure stops the spinner and shows the message. Otherwise the page is appended to
     * the user list.
     */
    private fun onSearchLoaded(it: ProductsShareSearchResult) {
        if (it.data?.list.isNullOrEmpty()) {
            //没有更多了或者报错了
            if (it.isSuccess) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
                ToastUtil.show(it.message)
            }
        } else {
            binding.refreshLayout.finishLoadMore()
            myAdapter.addData(it.data!!.list)
        }
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(this,ProductsShareSearchActivity::class.java))
    }

    /**
     * Each section is hidden when its list is null or empty. Load-more is enabled only when the
     * user list has items, because paged results only feed myAdapter.
     */
    private fun bindIndexData(data: ProductsShareIndexData) {
        if (data.official_data.isNullOrEmpty()) {
            binding.officialGroup.visibility = View.GONE
        } else {
            binding.officialGroup.visibility = View.VISIBLE
            officialAdapter.setData(data.official_data)
        }
        if (data.plaza_data.isNullOrEmpty()) {
            binding.talentGroup.visibility = View.GONE
        } else {
            binding.talentGroup.visibility = View.VISIBLE
            plazaAdapter.setData(data.plaza_data)
        }
        if (data.my_data.isNullOrEmpty()) {
            binding.ivMineEmpty.visibility = View.VISIBLE
            binding.tvMineEmpty.visibility = View.VISIBLE
            binding.mineList.visibility = View.GONE
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.ivMineEmpty.visibility = View.GONE
            binding.tvMineEmpty.visibility = View.GONE
            binding.mineList.visibility = View.VISIBLE
            myAdapter.setData(data.my_data)
            binding.refreshLayout.setEnableLoadMore(true)
        }
        // Runs on every index load, and the stored flag checked in showGuide limits the overlay to
        // a single showing.
        showGuide()
    }

    private fun showGuide(){
        try {
            // The flag is stored before the overlay is built, so if inflation or layout throws,
            // the exception is swallowed and the guide is not tried again.
            if(!AppInfoCache.isProductsShareGuideShown()) {
               AppInfoCache.markProductsShareGuideShown()
                if(guideView == null){
                    // ViewStub.inflate can run only once, which is why the inflated view is
                    // cached.
                    guideView =  binding.vsGuide.inflate() as HomeGuideView
                }
                val loc = IntArray(2)
                binding.tvWen.getLocationOnScreen(loc)
                // highlight area around the help icon, padded by 25px on each side
                val x = loc[0].toFloat() - 25f
                val y = loc[1].toFloat() - 25f
                val right = loc[0] + binding.tvWen.width + 25f
                val bottom = loc[1] + binding.tvWen.height + 25f
                // For example, a help icon at screen position (300, 80) sized 40x40 px gives a
                // highlight rect of (275, 55, 365, 145).
                val rect = RectF(x,y, right,bottom)
                val radius = 5f.dpToPx()
                //箭头图片宽高
                val w = 257.dpToPxInt()
                val h = 124.dpToPxInt()
                // The arrow image starts just below the padded highlight, at 80 + 40 + 25 = 145 in
                // the example.
                val arrowTop = (loc[1].toFloat() + binding.tvWen.height + 25f).toInt()
                // This is the distance from the icon's left edge to the screen's right edge, for
                // example 1080 - 300 = 780 on a 1080 px wide screen. It is paired with aligning to
                // the parent's right.
                val bottomArrowRight = (ScreenUtils.getRealWidth() - loc[0].toFloat()).toInt()
                val info = GuideInfo(rect,radius, R.drawable.icon_products_share_guide, w, h, RelativeLayout.ALIGN_PARENT_RIGHT, arrowTop, 0, bottomArrowRight, 0, false, 0, 0,0,0,false, R.drawable.icon_home_guide_final)
                // The right button only hides the overlay, since the shown flag is already stored.
                guideView?.setRightClickListener {
                    hideGuide(it)
                }
                guideView?.setInfo(info)
            }
        }catch (e:Exception){

        }
    }

    /**
     * Overridden with an empty body, so the base implementation does not run.
     */
    override fun applyStatusBarDelayed() {

    }

    override fun isNeedImmersiveStatusBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because every listener and observer below reads it.
        binding = ActivityProductsShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationContentDescription("")
        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }
        binding.ybContentPage.setTargetView(binding.refreshLayout, binding.rtlBottom)
        binding.ybContentPage.setOnErrorButtonClickListener {
            onErrorRetry(it)
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        // Index responses go to onIndexLoaded and paged responses go to onSearchLoaded. Both are
        // LiveData observers tied to this activity's lifecycle.
        getModel().indexResult.observe(this) { r ->
            onIndexLoaded(
                r
            )
        }

        getModel().searchResult.observe(this) { r ->
            onSearchLoaded(
                r
            )
        }

        binding.officialList.adapter = officialAdapter
        binding.talentList.adapter = plazaAdapter
        // A horizontal grid with span count 2, so plaza items fill two rows and scroll sideways.
        binding.talentList.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        binding.mineList.adapter = myAdapter
        // The loading state stays until onIndexLoaded shows either content or the error page.
        binding.ybContentPage.showLoading()

        binding.tvSearch
            .setDebouncedClickListener {
                onSearchClick(it)
            }
        binding.tvWen
            .setDebouncedClickListener {
                onHelpClick(it)
            }
        binding.rtlBottom
            .setDebouncedClickListener {
                onEditClick(it)
            }
        binding.tvOfficialListMore
            .setDebouncedClickListener {
                onOfficialMoreClick(it)
            }
        binding.tvTalentListMore
            .setDebouncedClickListener {
                onTalentMoreClick(it)
            }
        binding.mineList.isFocusableInTouchMode = false
        binding.talentList.isFocusableInTouchMode = false
        binding.officialList.isFocusableInTouchMode = false
        refreshData()

    }

    /**
     * Any RefreshEvent posted on the bus reloads the screen from the first page, the same path
     * pull-to-refresh takes.
     */
    @Subscribe
    fun refresh(event:RefreshEvent){
        refreshData()
    }

    /**
     * This is the single reload path shared by onCreate, pull-to-refresh, error retry, the user
     * adapter callback and RefreshEvent. The layout is reset before the model starts again from
     * the first page.
     */
    private fun refreshData() {
        binding.refreshLayout.reset()
        getModel().loadFirstPage()
    }


   override fun getPageName(): String {
        return "多商品分享"
    }

    /**
     * The first call creates the ViewModel through modelLazy, and later calls return that same
     * instance.
     */
    fun getModel(): ProductsShareModel {
        return modelLazy.value
    }

}
