/*
 * Runs the edit page for a share list. onCreate takes the list from the data extra, or starts a
 * new one, and appends any goods and text passed in. It then fetches the banner themes and
 * attaches the adapter only after that request ends, so the header is first created after themes
 * has been filled. The adapter lays out one header, the goods rows and one footer; products holds
 * the goods in display order, one behind their adapter positions. addProducts and removeItem keep
 * products and the adapter in step. save checks the title, goods and agreement, uploads a gallery
 * QR code if needed, posts everything to material/save, then sends a RefreshEvent and closes.
 */
package com.rendalia.nok.ui.productsshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialContent
import com.rendalia.common.data.ProductsShareMaterialConfigResult
import com.rendalia.common.data.ProductsShareMaterialTheme
import com.rendalia.common.data.ShareBillItem
import com.rendalia.common.data.item.HolderBean50005
import com.rendalia.common.http.ApiClient
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityProductsShareMaterialEditBinding
import com.rendalia.nok.util.OssUploader
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import m8.RefreshEvent
import org.greenrobot.eventbus.EventBus
import java.util.Collections

/**
 * Edits one multi-goods share list: the header (banner themes, title, text extraction, main
 * reasons, QR code), the goods rows (reasons, final price, order, delete) and a footer. Saving
 * sends the whole list to material/save.
 */
@Route(path = "/app/products_share_material_edit")
class MaterialEditActivity : BaseActivity() {
    lateinit var binding: ActivityProductsShareMaterialEditBinding

    /**
     * The list being edited; the holders read and write it directly.
     */
    var materialData: ShareBillItem? = null

    /**
     * Banner themes offered in the header, from material/banners.
     */
    val themes = mutableListOf<ProductsShareMaterialTheme>()

    /**
     * Holds the goods in display order. The goods at index i is drawn at adapter position i + 1,
     * because the header takes position 0.
     */
    private val products = mutableListOf<HolderBean50005>()
    /**
     * Set in onCreateViewHolder so that save and submit can read the title, description and QR
     * title. It stays null until the header row is first created.
     */
    private var headerHolder: MaterialEditHeaderHolder? = null
    /**
     * Holds the themes load or the save request. submit disposes the older one before it starts.
     */
    private var disposable: Disposable? = null

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Position 0 is the header and the last position is the footer. With no goods itemCount is
        // 2, so positions 0 and 1 are the header and the footer.
        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> TYPE_HEADER
            itemCount - 1 -> TYPE_FOOTER
            else -> TYPE_PRODUCT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_HEADER -> MaterialEditHeaderHolder(
                    this@MaterialEditActivity,
                    inflater.inflate(R.layout.item_products_share_edit_header, parent, false)
                ).also {
                    // The header is set up once, when it is created. Binding it later only toggles
                    // its image.
                    headerHolder = it
                    it.setupViews()
                    it.refreshReasons()
                }

                TYPE_PRODUCT -> MaterialEditProductHolder(
                    this@MaterialEditActivity,
                    inflater.inflate(R.layout.item_products_share_product, parent, false)
                )

                else -> object : RecyclerView.ViewHolder(
                    inflater.inflate(R.layout.item_products_share_edit_footer, parent, false)
                ) {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The header's image shows only while there are no goods. A goods row at adapter
            // position p binds products[p - 1].
            when (holder) {
                is MaterialEditHeaderHolder -> holder.setImageVisible(products.isEmpty())
                is MaterialEditProductHolder -> products.getOrNull(position - 1)?.let { holder.bind(it) }
            }
        }

        // The two extra rows are the header and the footer.
        override fun getItemCount(): Int = products.size + 2
    }

    /**
     * Goods rows are reordered by dragging; the header and footer stay in place.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only goods rows can be dragged, and only up or down. The swipe flags are 0, so
            // swiping is disabled.
            return if (viewHolder is MaterialEditProductHolder) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            } else 0
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Refuses drops onto the header or footer, so the goods always stay between them.
            if (target !is MaterialEditProductHolder) return false
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Shifts adapter positions back by one to index products. For example, dragging
            // position 2 onto position 3 swaps products[1] and products[2].
            Collections.swap(products, from - 1, to - 1)
            // Reports a move rather than a full change, so the dragged row stays under the finger.
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    override fun getPageName(): String = "编辑清单"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsShareMaterialEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)

        // A list passed in as data means editing an existing list; no data means creating a new,
        // empty one.
        val data = intent.getSerializableExtra("data") as? ShareBillItem
        binding.tvTitle.text = if (data == null) "创建清单" else "编辑清单"
        materialData = data ?: ShareBillItem()
        // Starts from the saved goods, then appends any goods passed as JSON.
        products.addAll(materialData!!.goods_data)
        // products carries JSON of goods from start(); an empty string is treated as absent.
        intent.getStringExtra("products")?.takeIf { it.isNotEmpty() }?.let { json ->
            val list: List<HolderBean50005>? = createGson().fromJson(json, ProductListToken().type)
            val text = intent.getStringExtra("text")
            if (!list.isNullOrEmpty()) {
                // Like appending to a list: one product carries the text itself, several share it
                // as the main reason.
                if (!text.isNullOrEmpty()) {
                    if (list.size > 1) {
                        materialData?.recommend_content?.add(MaterialContent("text", text))
                    } else {
                        list[0].recommend_content = listOf(MaterialContent("text", text))
                    }
                }
                products.addAll(list)
            }
        }

        binding.nestedContent.itemAnimator = null
        touchHelper.attachToRecyclerView(binding.nestedContent)
        binding.tvSave.setDebouncedClickListener {
            save()
        }
        // The adapter is attached only when the themes request ends, whether it succeeds or fails.
        loadThemes()
    }

    private fun loadThemes() {
        showProgressView()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/material/banners", mapOf<String, String>(), ProductsShareMaterialConfigResult::class.java)
            .subscribe({
                hideProgressView()
                // Appends the themes; a null list leaves themes empty and the header still opens.
                it.data?.let { list -> themes.addAll(list) }
                binding.nestedContent.adapter = adapter
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
                binding.nestedContent.adapter = adapter
            })
    }

    fun addProducts(goods: List<HolderBean50005>) {
        // New rows start just after the last goods row, ahead of the footer. With 3 goods, the
        // footer sits at 4, so the inserted rows take positions 4 onwards and the footer moves
        // down.
        val start = products.size + 1
        products.addAll(goods)
        adapter.notifyItemRangeInserted(start, goods.size)
        // Hides the header image once any goods exist.
        headerHolder?.setImageVisible(products.isEmpty())
    }

    /**
     * position is the adapter position of a goods row.
     */
    fun removeItem(position: Int) {
        // Ignores positions that are not goods rows, such as the header, the footer or a position
        // out of range.
        if (position - 1 !in products.indices) return
        products.removeAt(position - 1)
        adapter.notifyItemRemoved(position)
        headerHolder?.setImageVisible(products.isEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ImportCollectActivity hands the chosen favourites back as JSON under product_list.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val json = data?.getStringExtra("product_list")
            if (!json.isNullOrEmpty()) {
                val list: List<HolderBean50005>? = createGson().fromJson(json, ProductListToken().type)
                if (!list.isNullOrEmpty()) {
                    addProducts(list)
                }
            }
        }
    }

    private fun save() {
        val material = materialData ?: return
        // The title comes from the header holder. If the header was never created, the title is
        // null and saving stops at this check.
        val title = headerHolder?.getTitle()
        if (title.isNullOrEmpty()) {
            ToastUtil.show("请输入清单标题")
            return
        }
        if (products.isEmpty()) {
            ToastUtil.show("请添加商品")
            return
        }
        // Saving also needs the agreement box to be ticked.
        if (!binding.cbProtocol.isChecked) {
            ToastUtil.show("请先阅读并同意协议")
            return
        }
        // The progress view stays up until submit's request ends or the upload fails.
        showProgressView()
        // A QR picked from the gallery is uploaded first; one loaded from qrcode_url is kept.
        val qrImage = material.qrcodeImage
        if (qrImage?.from_local == true && !qrImage.url.isNullOrEmpty()) {
            // The upload's callback is moved to the UI thread before it touches views. An empty
            // URL from the upload is treated as failure.
            OssUploader.uploadFile(this, qrImage.url!!) { url ->
                runOnUiThread {
                    if (url.isEmpty()) {
                        hideProgressView()
                        ToastUtil.show("上传失败")
                    } else {
                        // On success, the uploaded URL replaces the local path as qrcode_url.
                        submit(material, title, url)
                    }
                }
            }
        } else {
            // A QR code that was not picked locally sends its current URL; with no QR code, an
            // empty string is sent.
            submit(material, title, qrImage?.url.orEmpty())
        }
    }

    private fun submit(material: ShareBillItem, title: String, qrcodeUrl: String) {
        val gson = createGson()
        val params = mutableMapOf<String, String>()
        // Only a list that has an id sends material_id; for a new list the key is left out.
        if (!material.id.isNullOrEmpty()) {
            params["material_id"] = material.id!!
        }
        params["title"] = title
        params["description"] = headerHolder?.getDescription().orEmpty()
        params["theme_id"] = material.theme_info?.id.orEmpty()
        // The main reasons and the goods are sent as JSON strings, with the goods in their current
        // dragged order.
        params["recommend_content"] = gson.toJson(material.recommend_content)
        params["goods_data"] = gson.toJson(products)
        params["qrcode_title"] = headerHolder?.getQrCodeTitle().orEmpty()
        params["qrcode_url"] = qrcodeUrl
        params["qrcode_data"] = material.qrcode_data.orEmpty()
        // Drops a themes request that may still be pending before saving.
        disposable?.dispose()
        disposable = ApiClient.getInstance()
            .rxRequest("/api/material/save", params, ApiResult::class.java)
            .subscribe({
                hideProgressView()
                ToastUtil.show(if (it.message.isNullOrEmpty()) "保存成功" else it.message)
                // Posts a RefreshEvent on the default EventBus before this page closes.
                EventBus.getDefault().post(RefreshEvent())
                finish()
            }, {
                hideProgressView()
                ToastUtil.show(it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Gives Gson the full List<HolderBean50005> type, which a plain class literal would lose to
     * type erasure.
     */
    private class ProductListToken : TypeToken<List<HolderBean50005>>()

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PRODUCT = 1
        private const val TYPE_FOOTER = 2

        /**
         * A new list made from the given goods (JSON of HolderBean50005) and their share text.
         */
        @JvmStatic
        fun start(context: Context, productsJson: String?, text: String?) {
            // No data extra is passed, so onCreate treats this as a new list.
            val intent = Intent(context, MaterialEditActivity::class.java).apply {
                putExtra("products", productsJson)
                putExtra("text", text)
            }
            // An Activity opens it for request code 1: MaterialListActivity closes itself on its result.
            if (context is Activity) context.startActivityForResult(intent, 1) else context.startActivity(intent)
        }

        /**
         * Without an id a new, empty list is opened; with one the list is loaded first.
         */
        @JvmStatic
        fun loadMaterial(context: Context, materialId: String?) {
            if (materialId.isNullOrEmpty()) {
                start(context, null, null)
            } else {
                // The progress view is requested only when the context is a BaseActivity.
                launch(context, materialId, context is BaseActivity)
            }
        }

        /**
         * Loads the list by material/info and opens it for editing.
         */
        @JvmStatic
        fun launch(context: Context, materialId: String?, showProgress: Boolean): Disposable {
            // activity is null for a context that is not a BaseActivity. In that case no progress
            // view shows, even when showProgress is true.
            val activity = context as? BaseActivity
            if (showProgress) activity?.showProgressView()
            // The caller can cancel the load through the returned Disposable. If the response has
            // no info_data, the server message is shown instead of opening the page.
            return ShareHelper.getMaterialInfo(materialId.orEmpty()).subscribe({
                if (showProgress) activity?.hideProgressView()
                val info = it.data?.info_data
                if (info == null) {
                    ToastUtil.show(it.message)
                } else {
                    // The loaded list goes in as data, so onCreate opens it in edit mode.
                    context.startActivity(Intent(context, MaterialEditActivity::class.java).putExtra("data", info))
                }
            }, {
                if (showProgress) activity?.hideProgressView()
                ToastUtil.show(it.message)
            })
        }

        /**
         * Draws reasons into a header or goods row: text in dark grey, links in purple, faulty
         * entries underlined (links in red), as in the reason editor. isMain picks the hint shown
         * for an empty list; isAppend adds to the rows already shown.
         */
        @JvmStatic
        fun renderContentList(
            layout: LinearLayout,
            list: List<MaterialContent>?,
            isMain: Boolean = false,
            isAppend: Boolean = false,
        ) {
            // Without isAppend the layout is cleared first, so the rows show exactly the given
            // list.
            if (!isAppend) {
                layout.removeAllViews()
            }
            val context = layout.context
            if (list.isNullOrEmpty()) {
                // The hint is added only to an empty layout, so appending an empty list to real
                // rows adds nothing.
                if (layout.childCount == 0) {
                    layout.addView(TextView(context).apply {
                        text = if (isMain) "添加主推荐理由" else "添加商品推荐理由"
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                        setTextColor("#999999".parseColorOrDefault())
                    })
                }
                return
            }
            // The hint is the only child with no tag, because every real row carries its entry as
            // its tag. For example, appending two entries to a layout that shows only the hint
            // leaves just those two rows.
            if (isAppend && layout.childCount == 1 && (layout.getChildAt(0) as? TextView)?.tag == null) {
                // Drops the empty hint before the first real entry.
                layout.removeAllViews()
            }
            list.forEach { item ->
                layout.addView(TextView(context).apply {
                    // The tag is what marks a real row for the hint check above.
                    tag = item
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    setPadding(0, 2.dpToPxInt(), 0, 2.dpToPxInt())
                    // has_error is compared with the string "1"; any other value draws the text
                    // normally.
                    text = if (item.has_error == "1") {
                        SpannableString(item.text).apply {
                            setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    } else item.text
                    setTextColor(
                        when {
                            item.link.isNullOrEmpty() -> "#232323"
                            item.has_error == "1" -> "#EC272B"
                            else -> "#897CFF"
                        }.parseColorOrDefault()
                    )
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
