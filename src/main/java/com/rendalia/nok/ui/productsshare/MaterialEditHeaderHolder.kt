/*
 * Drives the header of the material edit screen: a list of banner themes, title, description and
 * QR-title fields, a QR image slot and a link box whose text is sent to the server for extraction.
 * All edits go straight into the owning activity's materialData, the state every handler here
 * shares, while the getters read back trimmed field text. setupViews must run once before use, as
 * it attaches imageAdapter, fills the fields from materialData and installs every listener. Banner
 * upload runs picker, OssUploader, then uploadBanner; QR picking runs picker, Glide bitmap load,
 * then HMS decoding; extraction merges the server result into materialData and the activity's
 * products.
 */
package com.rendalia.nok.ui.productsshare

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.ProductsShareBannerUploadResult
import com.rendalia.common.data.ProductsShareIdentifyResult
import com.rendalia.common.data.ProductsShareMaterialTheme
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.removeFirstMatch
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemImageProductShareBinding
import com.rendalia.nok.databinding.ItemProductsShareEditHeaderBinding
import com.rendalia.nok.util.OssUploader
import api.ApiResult
import app.imagepicker.PictureSelectHelper
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil

/**
 * Keeps the concrete activity rather than a Context because its handlers read and write
 * activity.materialData and themes and call the activity's progress, product and fragment-manager
 * helpers.
 */
class MaterialEditHeaderHolder(
    val activity: MaterialEditActivity,
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound lazily, so the binding is created on first use in setupViews or a getter, after
     * itemView exists.
     */
    private val binding by lazy { ItemProductsShareEditHeaderBinding.bind(itemView) }

    /**
     * Starts with null items; setupViews loads activity.themes into it. A theme counts as selected
     * only when both its id and its type match materialData.theme_info, so two themes that share
     * an id but differ in type stay distinct.
     */
    private val imageAdapter = object : YbSingleTypeAdapter<ProductsShareMaterialTheme>(null, layoutRes = R.layout.item_image_product_share) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            items.getOrNull(position)?.let { theme ->
                with(ItemImageProductShareBinding.bind(holder.itemView)) {
                    this@MaterialEditHeaderHolder.activity.let {
                        ImageLoader.loadImage(
                            it,
                            theme.img_url,
                            image
                        )
                    }
                    // The check mark is derived from materialData on every full bind rather than
                    // stored per item, so any notifyDataSetChanged re-syncs all marks with
                    // theme_info.
                    checkText.isChecked =
                        theme.id == this@MaterialEditHeaderHolder.activity.materialData?.theme_info?.id && theme.type == this@MaterialEditHeaderHolder.activity.materialData?.theme_info?.type
                    // Only themes of type "2" get a delete button; other types can be selected
                    // here but not removed.
                    delete.visibility = if (theme.type == "2") View.VISIBLE else View.GONE
                    delete.setDebouncedClickListener {
                        deleteBanner(theme.id)
                    }
                    // Tapping toggles the selection: a checked item clears theme_info, while an
                    // unchecked one becomes theme_info and the whole list rebinds, so the
                    // previously checked item loses its mark and at most one theme shows as
                    // selected.
                    checkLayout.setDebouncedClickListener {
                        if (checkText.isChecked) {
                            checkText.isChecked = false
                            this@MaterialEditHeaderHolder.activity.materialData?.theme_info = null
                        } else {
                            checkText.isChecked = true
                            this@MaterialEditHeaderHolder.activity.materialData?.theme_info = theme
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // A Boolean first payload only flips the check mark without reloading the image; a
        // non-empty payload of any other type changes nothing, and an empty payload list falls
        // back to a full bind.
        override fun onBindViewHolder(
            holder: YbSingleTypeHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isNotEmpty()) {
                val payload = payloads[0]
                if (payload is Boolean) {
                    ItemImageProductShareBinding.bind(holder.itemView)
                        .checkText.isChecked = payload
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Yields null only when the field's text is null; an empty or blank field yields an empty
     * string.
     */
    fun getTitle(): String? {
        return binding.etTitle.text?.toString()?.trim()
    }

    fun getDescription(): String? {
        return binding.etDescription.text?.toString()?.trim()
    }

    fun getQrCodeTitle(): String? {
        return binding.etQrCodeTitle.text?.toString()?.trim()
    }

    fun setImageVisible(visible: Boolean) {
        binding.tvProductsEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Reached after OssUploader returns a non-empty url, so the progress view is already showing
     * and is hidden on both outcomes. A returned theme is inserted at index 0, made the current
     * selection and scrolled into view, so a newly uploaded banner starts selected.
     */
    fun uploadBanner(url: String) {
        ApiClient.getSharedInstance()
            .rxRequest(
                "/api/material/saveBanner",
                mapOf("img_url" to url),
                ProductsShareBannerUploadResult::class.java
            )
            .subscribe({ data ->
                this@MaterialEditHeaderHolder.activity.hideProgressView()
                if (data.data != null) {
                    imageAdapter.items.add(0, data.data!!)
                    this@MaterialEditHeaderHolder.activity.materialData?.theme_info = data.data
                    imageAdapter.notifyDataSetChanged()
                    binding.themeRecycler.scrollToPosition(0)
                }
            }, {
                this@MaterialEditHeaderHolder.activity.hideProgressView()
                ToastUtil.showToast(it.message)
            })
    }

    /**
     * Renders materialData.recommend_content from scratch, unlike extractContent, which renders
     * only new items in append mode.
     */
    fun refreshReasons() {
        with(binding) {
            MaterialEditActivity.renderContentList(reasonLayout, this@MaterialEditHeaderHolder.activity.materialData?.recommend_content, true)
        }
    }

    /**
     * Deletes on the server first and only then locally. If the deleted banner was selected,
     * theme_info is cleared before the rebind so no item stays checked; only the first item with
     * that id is removed from the list.
     */
    private fun deleteBanner(id: String) {
        activity.showProgressView()
        ApiClient.getSharedInstance()
            .rxRequest(
                "/api/material/delBanner",
                mapOf("id" to id),
                ApiResult::class.java
            )
            .subscribe({
                activity.hideProgressView()
                if (activity.materialData?.theme_info?.id == id) {
                    activity.materialData?.theme_info = null
                }
                imageAdapter.items.removeFirstMatch { it.id == id }
                imageAdapter.notifyDataSetChanged()
            }, {
                activity.hideProgressView()
                ToastUtil.showToast(it.message)
            })
    }

    /**
     * Picks a single image and accepts it only if a QR code can be decoded from it; otherwise
     * materialData and the QR slot stay as they were.
     */
    private fun pickQrImage() {
        PictureSelectHelper.buildGalleryModel(
            activity,
            maxCount = 1,
        ).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.getOrNull(0)?.let { media ->
                    Glide.with(activity).asBitmap()
                        .load(media.getFinalPath())
                        .into(object : CustomTarget<android.graphics.Bitmap>() {
                            override fun onResourceReady(
                                resource: android.graphics.Bitmap,
                                transition: Transition<in android.graphics.Bitmap>?
                            ) {
                                // Any exception while decoding or updating views is caught and
                                // dropped, leaving materialData and the slot unchanged with no
                                // message.
                                try {
                                    // 使用二维码引擎解码
                                    val analyzerOptions: HmsScanAnalyzerOptions = HmsScanAnalyzerOptions.Creator()
                                        .setPhotoMode(true)
                                        .create()
                                    // Photo mode sets the HMS analyzer for a still image rather
                                    // than camera frames; only the first decoded result is used.
                                    val results = ScanUtil.decodeWithBitmap(activity, resource, analyzerOptions)
                                    val originalValue = results?.getOrNull(0)?.originalValue

                                    if (!originalValue.isNullOrEmpty()) {
                                        // A picked QR keeps the local path and media with
                                        // from_local = true, and qrcode_data holds the decoded
                                        // text. A QR loaded from qrcode_url keeps from_local =
                                        // false and sets no qrcode_data.
                                        activity.materialData?.qrcodeImage = MaterialImage(media.getFinalPath(), from_local = true, image = media)
                                        activity.materialData?.qrcode_data = originalValue

                                        // 显示二维码图片
                                        binding.ivQrCode.visibility = View.VISIBLE
                                        binding.ivQrCodeClose.visibility = View.VISIBLE
                                        binding.ivQrCodeEmpty.visibility = View.GONE
                                        binding.ivQrCode.setImageBitmap(resource)
                                    } else {
                                        ToastUtil.showToast("未检测到二维码")
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                            }
                        })
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Sends the raw link text for extraction. New recommend_content items are appended to
     * materialData's list and rendered in append mode so existing reasons stay on screen; a
     * non-empty goods_data hides the empty-products hint and goes to activity.addProducts.
     */
    private fun extractContent(content: String) {
        activity.showProgressView()

        ApiClient.getSharedInstance()
            .rxRequest(
                "/api/material/extract",
                mapOf("content" to content),
                ProductsShareIdentifyResult::class.java
            )
            .subscribe({ data ->
                activity.hideProgressView()

                // 更新 recommend_content
                if (!data.data?.recommend_content.isNullOrEmpty()) {
                    // When materialData or its recommend_content is null the addAll is skipped,
                    // yet the new items are still rendered on the next line.
                    activity.materialData?.recommend_content?.addAll(data.data?.recommend_content?:listOf())
                }
                MaterialEditActivity.renderContentList(binding.reasonLayout, data.data?.recommend_content, true, isAppend = true)

                // 更新商品数据
                data.data?.goods_data?.let { goods ->
                    if (goods.isNotEmpty()) {
                        setImageVisible(false)
                        activity.addProducts(goods)
                    }
                }
            }, { error ->
                activity.hideProgressView()
                ToastUtil.showToast(error.message)
            })
    }

    /**
     * Must run once before the header is used; calling it again would stack a second TextWatcher
     * and reload the adapter from activity.themes, dropping banners added since.
     */
    fun setupViews() {
        binding.themeRecycler.isFocusableInTouchMode = false
        binding.tvChose.setDebouncedClickListener {
            // Banner images are cropped to a 750:320 ratio; the file is uploaded through
            // OssUploader first and only its returned url is saved via uploadBanner.
            PictureSelectHelper.buildGalleryModel(
                activity,
                ratio = AspectRatio("", 750f, 320f)
            ).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.getOrNull(0)?.let { media ->
                        activity.showProgressView()
                        OssUploader.uploadFile(activity, media.getFinalPath()) { url ->
                            activity.runOnUiThread {
                                if (url.isNotEmpty()) {
                                    this@MaterialEditHeaderHolder.uploadBanner(url)
                                } else {
                                    ToastUtil.showToast("上传失败")
                                    activity.hideProgressView()
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        }
        binding.themeRecycler.adapter = imageAdapter
        imageAdapter.setData(this@MaterialEditHeaderHolder.activity.themes)

        binding.tvImport.setDebouncedClickListener {
            // The result comes back to the activity with request code 0; this holder does not
            // handle it.
            activity.startActivityForResult(Intent(activity, ImportCollectActivity::class.java), 0)
        }

        binding.tvClear.setDebouncedClickListener {
            binding.etLink.setText("")
        }

        // 初始化标题和描述
        binding.etTitle.setText(activity.materialData?.title)
        binding.etDescription.setText(activity.materialData?.description)

        // 二维码标题监听输入并显示字数统计
        binding.etQrCodeTitle.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.tvQrCodeTitleCount.text = "${s?.length ?: 0}/6"
            }
        })
        binding.etQrCodeTitle.setText(activity.materialData?.qrcode_title)

        // 初始化二维码
        if (activity.materialData?.qrcode_url.isNullOrEmpty()) {
            binding.ivQrCode.visibility = View.GONE
            binding.ivQrCodeClose.visibility = View.GONE
            binding.ivQrCodeEmpty.visibility = View.VISIBLE
        } else {
            activity.materialData?.qrcodeImage = MaterialImage(activity.materialData?.qrcode_url, from_local = false)
            binding.ivQrCode.visibility = View.VISIBLE
            binding.ivQrCodeClose.visibility = View.VISIBLE
            binding.ivQrCodeEmpty.visibility = View.GONE
            ImageLoader.loadQrImage(activity, activity.materialData?.qrcode_url, binding.ivQrCode)
        }

        // 二维码关闭按钮
        binding.ivQrCodeClose.setDebouncedClickListener {
            binding.ivQrCode.visibility = View.GONE
            binding.ivQrCodeClose.visibility = View.GONE
            binding.ivQrCodeEmpty.visibility = View.VISIBLE
            activity.materialData?.qrcodeImage = null
            activity.materialData?.qrcode_data= null
        }

        // 二维码空状态点击（系统选择图片）
        binding.ivQrCodeEmpty.setDebouncedClickListener {
            pickQrImage()
        }

        // 识别按钮
        binding.tvIdentify.setDebouncedClickListener {
            // Only null or empty text is rejected; whitespace-only input is sent as is.
            val content = binding.etLink.text?.toString()
            if (content.isNullOrEmpty()) {
                ToastUtil.showToast("请输入内容")
                return@setDebouncedClickListener
            }
            // 调用接口提取内容
            extractContent(content)
        }

        // 内容更换
        binding.reasonLayout.setDebouncedClickListener {
            // The popup starts from the current reasons, and its selection replaces the whole list
            // in place before the list is rendered in non-append mode.
            ReasonChangePop.newInstance(activity.materialData?.recommend_content, isMain = true) { selectedList ->
                activity.materialData?.recommend_content?.clear()
                activity.materialData?.recommend_content?.addAll(selectedList)
                MaterialEditActivity.renderContentList(binding.reasonLayout, activity.materialData?.recommend_content, true, false)
            }.show(activity.supportFragmentManager, "reason_change")
        }
    }
}
