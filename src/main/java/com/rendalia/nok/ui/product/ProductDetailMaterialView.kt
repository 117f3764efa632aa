/*
 * Shows a product's material tabs with the selected tab's content and up to three action buttons.
 * setMaterialTabData is the entry point: it builds the tab bar, then calls refreshMaterialItem,
 * which sets up the "more" link and hands the selected tab to bindMaterialDetail. A tab click
 * updates selectedPosition and runs refreshMaterialItem again. The change-group button posts a
 * request with the stored cursorId and the tab's type, caches the first returned item on that tab,
 * and rebinds it if it is still selected. getProductInfoCallback is read on each request and copy;
 * when it returns null, the product fields are sent as empty strings.
 */
package com.rendalia.nok.ui.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialContentItem
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.MaterialItem
import com.rendalia.common.data.ProductDetailMaterialItem
import com.rendalia.common.data.ProductSucaiItemResult
import com.rendalia.common.data.ProductSucaiResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemProductDetailMaterialBinding
import com.rendalia.nok.databinding.LayoutProductDetailMaterialViewBinding
import com.rendalia.nok.ui.share.ShareTabActionHolder
import com.rendalia.nok.util.RedirectJumper
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable

class ProductDetailMaterialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
     * binding's views are live right away.
     */
    private val binding = LayoutProductDetailMaterialViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Invoked on each use rather than stored, so requests and copies always read the current
     * product; a null bean turns biz, qudao, goods_id and goods_sign into empty strings.
     */
    var getProductInfoCallback: (() -> ProductBean?)? = null
    /**
     * Index into data.list of the tab being shown, starting at 0; tab clicks change it, and
     * refreshMaterialItem, the change-group request and each tab's checked state read it.
     */
    private var selectedPosition = 0
    /**
     * Disposed before each refresh, before each change-group request and when the view is
     * detached.
     */
    private var disposable: Disposable? = null
    /**
     * One holder serves every copy and share action in this view.
     */
    private var shareTabActionHolder = ShareTabActionHolder()

    /**
     * Passed to MaterialItemMultiAdapter as the per-item share callback: it converts msg_content
     * from HTML and copies it with the product's biz value.
     */
    private fun shareMaterialContent(materialContentItem: MaterialContentItem) {
        // Because && short-circuits, requireLogin is only checked when the context is a
        // BaseActivity; otherwise nothing happens.
        if (context is BaseActivity && UserSession.requireLogin()) {
            shareTabActionHolder.copyConvertedLink(
                context as BaseActivity,
                "${materialContentItem.msg_content.fromHtmlSafe()}",
                getProductInfoCallback?.invoke()?.biz ?: ""
            )
        }
    }

    private fun scrollToMaterialItem(position: Int) {
        val linearLayoutManager = binding.rvSc.layoutManager as LinearLayoutManager
        // Scrolls the item's top to 15dp below the top of the list
        val scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun calculateDtToFit(
                viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int,
            ): Int {
                // snapPreference is ignored. At density 3, 15dp is 45px, so with boxStart 0 and an
                // item top at 600 the result is -555, which moves the item until its top sits at
                // 45.
                return boxStart + 15.dpToPxInt() - viewStart
            }
        }
        // targetPosition is an adapter position, taken from the detail's index.
        scroller.targetPosition = position
        linearLayoutManager.startSmoothScroll(scroller)
    }

    /**
     * Cursor of the last bound detail, sent as cursor_id by the change-group request; it stays ""
     * until a detail with a cursor is bound.
     */
    private var cursorId: String? = ""

    @SensorsDataInstrumented
    private fun onImageClick(
        item: MaterialImage?,
        detailView: ProductDetailMaterialView,
        v: View,
    ) {
        // binding.ivSc is passed as the source view together with the tapped media item.
        YbBigImageActivity.showImage(detailView.context, binding.ivSc, "", false, item)
        // Each click handler reports the click to analytics after its own work is done.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onActionClick(
        actionText: String?,
        detailView: ProductDetailMaterialView,
        detail: MaterialItem,
        v: View,
    ) {
        // The label must exactly match one of the subrows strings; any other label does nothing
        // except the analytics call.
        when (actionText) {
            "智能发单" -> {
                if (detailView.context is BaseActivity && UserSession.requireLogin()) {
                    val items = detail.items
                    // With no content items, the detail's send_wechat map goes to the dialog
                    // unchanged; otherwise the params are built from the selected items.
                    if (items.isNullOrEmpty()) {
                        detailView.shareTabActionHolder.showFaqunSelectDialog(
                            detailView.context as BaseActivity,
                            null,
                            detail.send_wechat,
                            detail.share_func
                        )
                    } else {
                        // Example: items A (selected, "a=1"), B (unselected, "b=2") and C
                        // (selected, null params) give "a=1".
                        val params = items.filter { it.isSelected && !it.share_params.isNullOrEmpty() }
                            .joinToString(",") { it.share_params ?: "" }
                        // An empty join means no usable item is selected, so a toast appears and
                        // no dialog opens.
                        if (params.isEmpty()) {
                            ToastUtil.showToast("请至少选择1条素材")
                        } else {
                            detailView.shareTabActionHolder.showFaqunSelectDialog(
                                detailView.context as BaseActivity,
                                null,
                                mapOf(Pair("params", params)),
                                detail.share_func
                            )
                        }
                    }
                }

            }

            "保存图片" -> {
                // Collects the URLs of non-video medias and drops null URLs; [image url1, video
                // url2, image null] gives [url1].
                val images = detail.medias?.filter { it.is_video != "1" }?.mapNotNull { it.url }
                if (images.isNullOrEmpty()) {
                    ToastUtil.showToast("图片链接为空")
                } else {
                    // Saving runs only inside the permission callback.
                    requestStoragePermission(detailView.context) {
                        MediaSaver.saveImagesFromUrls(detailView.context, images, null)
                    }
                }
            }

            "复制文案" -> {
                if (detailView.context is BaseActivity && UserSession.requireLogin()) {
                    detailView.shareTabActionHolder.copyConvertedLink(
                        detailView.context as BaseActivity,
                        (detail.content).fromHtmlSafe()?.toString(),
                        getProductInfoCallback?.invoke()?.biz ?: ""
                    )
                }
            }

            "保存所选图片" -> {
                // Only selected items whose itemType is 3 count, and their msg_content is used as
                // the image URL.
                val images = detail.items?.filter { it.isSelected && it.itemType == 3 }
                    ?.mapNotNull { it.msg_content }
                if (images.isNullOrEmpty()) {
                    ToastUtil.showToast("请至少选择1张图片")
                } else {
                    requestStoragePermission(detailView.context) {
                        MediaSaver.saveImagesFromUrls(detailView.context, images, null)
                    }
                }

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onChangeGroupClick(
        detailView: ProductDetailMaterialView,
        materialList: List<ProductDetailMaterialItem>,
        v: View,
    ) {
        // Progress is shown only when the context is a BaseActivity, and both callbacks hide it.
        disposable?.dispose()
        (detailView.context as? BaseActivity)?.showProgressView()
        val bean = detailView.getProductInfoCallback?.invoke()
        // Captured now so the callbacks can still find the tab even if the user switches tabs
        // while the request is in flight.
        val requestPosition = selectedPosition
        // An out-of-range position or a null type sends an empty type.
        val type = materialList.getOrNull(requestPosition)?.type
        val params = hashMapOf(
            "qudao" to (bean?.qudao ?: ""),
            "goods_id" to (bean?.goods_id ?: ""),
            "goods_sign" to (bean?.goods_sign ?: ""),
            "cursor_id" to (detailView.cursorId ?: ""),
            "type" to (type ?: ""),
        )
        ApiClient.getInstance()
            .post(
                "/api/goods/goodsMaterials",
                params,
                ProductSucaiItemResult::class.java,
                object : ResponseCallback<ProductSucaiItemResult> {
                    override fun onError(errorMessage: String, code: Int) {
                        (detailView.context as? BaseActivity)?.hideProgressView()
                        ToastUtil.showToast(errorMessage)
                    }

                    override fun onSuccess(result: ProductSucaiItemResult) {
                        (detailView.context as? BaseActivity)?.hideProgressView()
                        // Only the first returned entry is used; copying data.cursor_id onto it
                        // lets the next bind update cursorId.
                        val materialDetailMaterialItem =
                            result.data?.list?.getOrNull(0)
                        // The position is taken when the request is sent, so the result goes to
                        // the tab it was fetched for.
                        val item = materialList.getOrNull(requestPosition)
                        if (item != null && materialDetailMaterialItem != null) {
                            materialDetailMaterialItem.cursor_id = result.data?.cursor_id
                            // The new detail is cached on the shared list item, so
                            // refreshMaterialItem shows it when the user returns to this tab, even
                            // if no rebind happens now.
                            item.material_detail = materialDetailMaterialItem
                            if (requestPosition == selectedPosition) bindMaterialDetail(item)
                        }
                    }

                }
            )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * If selectedPosition is outside the list, item is null: the more button is hidden and
     * bindMaterialDetail returns early, so the previous content stays on screen.
     */
    fun refreshMaterialItem(materialResult: ProductSucaiResult) {
        disposable?.dispose()
        val item = materialResult.data?.list?.getOrNull(selectedPosition)
        binding.tvGotoSucai.visibility =
            if (item?.more_button_title.isNullOrEmpty()) GONE else VISIBLE
        binding.tvGotoSucai.text = item?.more_button_title ?: ""
        // The listener is replaced on each refresh and captures this tab and this result.
        binding.tvGotoSucai.setDebouncedClickListener { more ->
            @SensorsDataInstrumented
            fun jumpMore(more: View) {
                // Redirect data takes priority and goes through RedirectJumper with a login check;
                // only when it is absent does the route open, and only after requireLogin.
                if (item?.more_button_redirect_data != null) {
                    RedirectJumper.redirectWithLogin(context, item.more_button_redirect_data)
                } else if (UserSession.requireLogin()) {
                    ARouter.getInstance()
                        .build("/app/product_sucai")
                        .withSerializable(
                            "tabs",
                            materialResult.data?.list?.filter { it.type != "1" } as Serializable)
                        .withSerializable(
                            "productBean",
                            getProductInfoCallback?.invoke()
                        )
                        .withString(
                            "selected_title",
                            item?.title
                        )
                        .navigation()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(more)
            }
            jumpMore(more)
        }
        bindMaterialDetail(item)
    }

    private fun bindMaterialDetail(item: ProductDetailMaterialItem?) {
        // Null happens when the selected position has no tab; no views are touched.
        if (item == null) return
        binding.tvActionChange.visibility =
            if (item.show_change_group == "1") VISIBLE else GONE
        // Without a material_detail, only the change-group button's visibility is updated and the
        // other views keep their previous state.
        item.material_detail?.let { detail ->
            cursorId = detail.cursor_id
            // Four cases. Change-group "1" with subrows shows vBottom and adds no padding. "1"
            // without subrows shows neither. Any other value without subrows adds 10dp of bottom
            // padding. Any other value with subrows shows neither.
            val itemVisibility = (item.show_change_group != "1"
                    && detail.subrows.isNullOrEmpty())
            binding.ctlMaterialContent.setPadding(
                0,
                0, 0, if (itemVisibility) 10.dpToPxInt() else 0
            )
            binding.vBottom.visibility = if (
                item.show_change_group == "1"
                && detail.subrows.isNullOrEmpty().not()
            ) VISIBLE else GONE
            // Type "1" shows the item list; any other type shows the single card with its text and
            // media.
            if (item.type == "1") {
                binding.rvSc.visibility = VISIBLE
                binding.rlSc.visibility = GONE
                // A new adapter is created on each bind, so no item state carries over from an
                // earlier tab.
                val multiTypeAdapter =
                    MaterialItemMultiAdapter(
                        this::shareMaterialContent
                    )
                binding.rvSc.adapter = multiTypeAdapter
                // Marks only the first item; the adapter reads isFirst from the data.
                detail.items?.getOrNull(0)?.isFirst = true
                multiTypeAdapter.setList(detail.items)
                // Index 0 is skipped because a new list already starts at the top; post waits
                // until the list has laid out the new adapter.
                detail.index?.toInt()?.takeIf { it != 0 }?.let {
                    binding.rvSc.post {
                        scrollToMaterialItem(it)
                    }
                }
            } else {
                binding.rvSc.visibility = GONE
                binding.rlSc.visibility = VISIBLE
                binding.tvScTitle.text = (detail.content ?: "").fromHtmlSafe()
                // Three media cases: no media hides all media views, one shows a single image
                // (with a video badge when is_video is "1"), and more than one uses the grid.
                if (detail.medias.isNullOrEmpty()) {
                    binding.ivSc.visibility = GONE
                    binding.ivScVideo.visibility = GONE
                    binding.grid.visibility = GONE
                } else if (detail.medias?.size == 1) {
                    binding.ivSc.visibility = VISIBLE
                    binding.grid.visibility = GONE
                    val imageItem = detail.medias?.getOrNull(0)
                    binding.ivScVideo.visibility =
                        if (imageItem?.is_video == "1") VISIBLE else GONE
                    ImageLoader.load(context, imageItem?.url, binding.ivSc)
                    binding.ivSc.setDebouncedClickListener { v ->
                        onImageClick(imageItem, this, v)
                    }
                } else {
                    binding.ivSc.visibility = GONE
                    binding.ivScVideo.visibility = GONE
                    binding.grid.visibility = VISIBLE
                    binding.grid.adapter =
                        MaterialPhotoAdapter().apply { setData(detail.medias) }
                }
            }
            // Only the first three subrows become buttons; a missing or empty label hides its
            // button.
            bindActionText(detail, binding.tvAction1, detail.subrows?.getOrNull(0))
            bindActionText(detail, binding.tvAction2, detail.subrows?.getOrNull(1))
            bindActionText(detail, binding.tvAction3, detail.subrows?.getOrNull(2))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here keeps any pending subscription from outliving the view.
        disposable?.dispose()
    }

    private fun bindActionText(
        detail: MaterialItem,
        tvAction: TextView,
        actionText: String?,
    ) {
        // Each call with a label replaces the previous click listener, so it always acts on the
        // latest detail.
        if (actionText.isNullOrEmpty()) {
            tvAction.visibility = GONE
        } else {
            tvAction.visibility = VISIBLE
            tvAction.text = actionText
            tvAction.setDebouncedClickListener { v ->
                onActionClick(
                    actionText,
                    this,
                    detail,
                    v
                )
            }
        }
    }

    /**
     * A null or empty list returns at once and leaves every view as it was.
     */
    fun setMaterialTabData(materialResult: ProductSucaiResult) {
        val materialList = materialResult.data?.list
        if (materialList.isNullOrEmpty()) return
        // Content is bound before the tab bar, for whatever tab selectedPosition points at.
        refreshMaterialItem(materialResult)
        // The shadow appears only when there are more than three tabs.
        binding.vMaterialShadow.visibility = if (materialList.size > 3) VISIBLE else GONE
        // A single tab is shown as a plain title instead of a selectable indicator.
        if (materialList.size == 1) {
            binding.indicator.visibility = GONE
            binding.tvTitleSingle.visibility = VISIBLE
            binding.tvTitleSingle.text = materialList.getOrNull(0)?.title
        } else {
            binding.indicator.visibility = VISIBLE
            binding.tvTitleSingle.visibility = GONE
            val from = object : YbSingleTypeAdapter<ProductDetailMaterialItem>(
                materialList,
                R.layout.item_product_detail_material
            ) {
                override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                    try {
                        val bindItem = ItemProductDetailMaterialBinding.bind(holder.itemView)
                        val bindTask = this@ProductDetailMaterialView
                        // A position beyond the list leaves the holder as it was.
                        val item = items.getOrNull(position) ?: return
                        bindItem.cbChose.text = item.title
                        // A tab is checked only when it is at selectedPosition, which keeps
                        // exactly one tab checked after each rebind.
                        bindItem.cbChose.isChecked = bindTask.selectedPosition == holder.bindingAdapterPosition
                        bindItem.cbChose.setOnClickListener {
                            @SensorsDataInstrumented
                            fun onModeClick(it: View) {
                                // Tapping the tab that is already selected only reports the click.
                                if (bindTask.selectedPosition != holder.bindingAdapterPosition) {
                                    val oldNeedPosition = bindTask.selectedPosition
                                    bindTask.selectedPosition = holder.bindingAdapterPosition
                                    bindItem.cbChose.isChecked = bindTask.selectedPosition == holder.bindingAdapterPosition
                                    // The old position is rebound so its checkbox clears; the
                                    // tapped tab is checked directly.
                                    notifyItemChanged(oldNeedPosition)
                                    bindTask.refreshMaterialItem(materialResult)
                                    val layoutManager =
                                        bindTask.binding.indicator.layoutManager
                                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                        bindTask.selectedPosition,
                                        0
                                    )
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                            onModeClick(it)

                        }
                    } catch (e: Exception) {
                    }
                }
            }
            binding.indicator.adapter = from
        }
        // Set for any tab count and bound to this materialList, which is the same list the cached
        // change-group results are written into.
        binding.tvActionChange.setDebouncedClickListener { v ->
            onChangeGroupClick(this, materialList, v)
        }
    }


}
