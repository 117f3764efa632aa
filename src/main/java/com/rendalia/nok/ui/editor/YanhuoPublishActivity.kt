/*
 * Builds a screen for publishing an on-site inspection post: a required text field that can also
 * search for goods, an optional description, a grid of picked photos or videos, and an optional
 * scheduled time. Picked media goes into photoAdapter through pickMedia. Goods search fills
 * goodsAdapter and shows goodsGroup. On publish, the click handler builds a form map. If any media
 * is still local, it is uploaded first through MaterialUploadProgressDialog, and the map then goes
 * to submitInspection. A one-time guide overlay is scheduled after layout, and its view is
 * inflated lazily from a ViewStub.
 */
package com.rendalia.nok.ui.editor

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.home.QuickSearchResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.getFinalPath
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityYanhuoPublishBinding
import com.rendalia.nok.databinding.LayoutYanhuoPublishGoodsBinding
import com.rendalia.nok.ui.editor.dialog.YanhuoPublishExampleDialog
import com.rendalia.nok.ui.editor.widget.PublishTimePicker
import com.rendalia.nok.ui.material_quan.MaterialPhotoAdapter
import com.rendalia.nok.ui.material_quan.MaterialUploadProgressDialog
import com.rendalia.nok.util.RedirectJumper
import app.guide.GuideOverlayManager
import api.ApiResult
import app.appinfo.AppInfoCache
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import app.imagepicker.PictureSelectHelper
import com.rendalia.common.http.ApiClient
import java.util.Calendar
import java.util.Locale

@Route(path = "/app/publish")
class YanhuoPublishActivity : BaseActivity() {
    private lateinit var binding: ActivityYanhuoPublishBinding
    /**
     * Tracks the expand toggle; it drives the arrow rotation, the toggle label and the visibility
     * of the example link and the settings group.
     */
    private var isExpanded = false
    override fun getPageName(): String = "验货实拍发布"
    /**
     * Created only on the first call of showGuideIfNeeded that finds the guide not yet shown.
     */
    private var guideHelper:  GuideOverlayManager? = null
    /**
     * Caches the inflated guide layout, because the ViewStub can be inflated only once.
     */
    private var guideView: View? = null

    /**
     * The callback receives whether the grid already holds a video and how many slots remain. With
     * a video present, only images can be added, up to remain. Otherwise the user picks images (up
     * to remain) or a single video.
     */
    private val photoAdapter = MaterialPhotoAdapter(this, selectCallback = { hasVideo, remain ->
        if (hasVideo) {
            pickMedia(remain, SelectMimeType.ofImage())
        } else {
            YbBottomSelectDialogFragment.newInstance(listOf("选图片", "选视频")) { index, _ ->
                val mime =
                    if (index == 0) SelectMimeType.ofImage() else SelectMimeType.ofVideo()
                val maxNum = if (index == 0) remain else 1
                pickMedia(maxNum, mime)
            }.show(supportFragmentManager, "select_type")
        }
    })

    /**
     * Each row is bound from ProductBean fields: image, struck-through original price, price after
     * coupon, coupon or commission view, and a title with a type icon.
     */
    private val goodsAdapter =
        object : YbSingleTypeAdapter<ProductBean>(null, R.layout.layout_yanhuo_publish_goods) {
            override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                items.getOrNull(position)?.let { data ->
                    val binding = LayoutYanhuoPublishGoodsBinding.bind(holder.itemView)
                    ImageLoader.loadImage(
                        this@YanhuoPublishActivity,
                        data.goods_img_url,
                        binding.filterImage,
                        400
                    )
                    binding.originalPriceText.text = data.price
                    // Assigning flags replaces any flags already set on the paint, so
                    // anti-aliasing is included together with the strike-through.
                    binding.originalPriceText.paint.apply {
                        flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    }
                    binding.priceText.text = data.after_coupon_price
                    binding.fanQuanView.setValue(
                        data.has_coupon,
                        data.coupon_type,
                        data.pre_commission,
                        data.coupon_discount,
                    )
                    binding.label.setTitleWithImg(
                        data.goods_type_icon_url,
                        data.goods_title,
                        dpToPxInt(14),
                        10
                    )

                }
            }

            override fun onItemClick(position: Int, itemData: ProductBean) {
                super.onItemClick(position, itemData)
                // Tapping a goods row opens that product's own redirect target, with login
                // required.
                RedirectJumper.redirectWithLogin(this@YanhuoPublishActivity, itemData.redirect_data)
            }
        }
    /**
     * Chosen publish time as epoch seconds in a string; empty means no time was picked, and
     * publishing then sends the current time.
     */
    private var onlineTime = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYanhuoPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.btnGet.setDebouncedClickListener {
            // An empty field sends no search request.
            if (binding.et.text.toString().isEmpty()) return@setDebouncedClickListener
            searchGoods(binding.et.text.toString())
        }

        binding.tvMine.setDebouncedClickListener {
            // Opens the same native "mine" page, tab 2 with sub-tab 1, that a successful submit
            // navigates to.
            RedirectJumper.redirectWithLogin(this, RedirectData().apply {
                sub_type = "publish_mine"
                link_type = "native"
                link_val = HashMap<String, Any>().apply {
                    put("tab_value", "2")
                    put("sub_tab_value", "1")
                }
            })
        }

        binding.clInfo.setDebouncedClickListener {
            RedirectJumper.redirectWithLogin(this, RedirectData().apply {
                link_type = "web"
                link = "https://h5.app.example/nativeH5/#/help?imgUrl=postingh"
                link_title = "发帖教程"
                link_val = mapOf("native_params" to "1")
            })
        }

        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 600, for example "35/600"; the length itself is
                // not limited here.
                binding.tvCount.text = buildString {
                    append(p0.toString().length)
                    append("/").append(600)
                }
            }
        })
        binding.ivDelete.setDebouncedClickListener {
            // Clearing the text also hides the recognised goods, because they came from that text.
            binding.et.setText("")
            binding.goodsGroup.isVisible = false
        }
        // Three columns in a vertical staggered grid.
        binding.rvPhoto.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvPhoto.adapter = photoAdapter

        // Starts the grid with an empty list, so the adapter has data before any media is picked.
        photoAdapter.setData(arrayListOf())

        binding.tvTime.setDebouncedClickListener {
            val picker = PublishTimePicker(this)
            picker.setOnLinkagePickedListener { day, hour, minute ->
                val cal = Calendar.getInstance()
                // Any other day label keeps today's date. Only these two labels move the date
                // forward, by one or two days.
                when (day) {
                    "明天" -> cal.add(Calendar.DAY_OF_MONTH, 1)
                    "后天" -> cal.add(Calendar.DAY_OF_MONTH, 2)
                }
                // The hour and the minute are read from the first two characters of each picked
                // value. Example: tomorrow, an hour starting "14" and a minute starting "30" give
                // tomorrow at 14:30:00. Milliseconds keep the current value, and the division by
                // 1000 drops them.
                cal.set(Calendar.HOUR_OF_DAY, hour.toString().substring(0, 2).toInt())
                cal.set(Calendar.MINUTE, minute.toString().substring(0, 2).toInt())
                cal.set(Calendar.SECOND, 0)

                onlineTime = (cal.timeInMillis / 1000).toString()
                // A time earlier than now shows the immediate-publish label, but onlineTime still
                // keeps the past timestamp.
                if (cal.timeInMillis < Calendar.getInstance().timeInMillis) {
                    binding.tvTime.text = "立即发布"
                } else {
                    // Example display: 5 March at 09:05 is shown as "03-05 09:05". One is added to
                    // the month because Calendar months count from zero.
                    binding.tvTime.text = String.format(
                        Locale.getDefault(),
                        "%02d-%02d %02d:%02d",
                        cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH),
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE)
                    )
                }
            }
            picker.show()
        }

        binding.tvExpand.setDebouncedClickListener {
            if (!isExpanded) {
                binding.ivArrow.animate().setDuration(200).rotation(180f)
                isExpanded = true
            } else {
                binding.ivArrow.animate().setDuration(200).rotation(0f)
                isExpanded = false
            }
            binding.tvExpand.text = if (isExpanded) "收起" else "展开"
            // The example link and the settings group are shown only while expanded.
            binding.tvExample.isVisible = isExpanded
            binding.groupSettings.isVisible = isExpanded
        }

        binding.tvExample.setDebouncedClickListener {
            YanhuoPublishExampleDialog.newInstance()
                .show(supportFragmentManager, "yanhuo_example")
        }

        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the description length against 200, for example "12/200"; no limit is
                // enforced here.
                binding.tvDescriptionCount.text = "${s.toString().length}/200"
            }
        })

        binding.ivDescriptionDelete.setDebouncedClickListener {
            binding.etDescription.setText("")
        }
        // The goods list stays hidden until a search returns at least one item.
        binding.goodsGroup.isVisible = false

        binding.rvGoods.adapter = goodsAdapter

        binding.btnPublish.setDebouncedClickListener {
            // The check fails when the text is null as well as when it is empty, so a null text
            // also stops publishing.
            if (binding.et.text?.isEmpty() != false) {
                ToastUtil.show("请输入素材描述")
                return@setDebouncedClickListener
            }
            // A linked map keeps the keys in insertion order: online_time, content, recommend,
            // then medias when present.
            val map = linkedMapOf<String, String>()
            map["online_time"] = if (onlineTime.isEmpty()) {
                (Calendar.getInstance().timeInMillis / 1000).toString()
            } else onlineTime
            map["content"] = binding.et.text.toString()
            map["recommend"] = binding.etDescription.text.toString()
            val mediaList = arrayListOf<MaterialImage>()
            mediaList.addAll(photoAdapter.images)

            // A post without media skips the medias key altogether.
            if (mediaList.isEmpty()) {
                submitInspection(map)
            } else {
                // Upload is needed when at least one item is still local. The dialog receives the
                // whole list, and its callback supplies the results.
                val needUpload = mediaList.any { it.from_local }
                if (needUpload) {
                    val dialog = MaterialUploadProgressDialog.newInstance(mediaList) { uploaded ->
                        val uploadedList = uploaded.toList()
                        // An empty upload result stops the submit. The form is left intact, so the
                        // user can press publish again.
                        if (uploadedList.isEmpty()) {
                            ToastUtil.show("图片上传失败，请重新发布")
                            return@newInstance
                        }

                        try {
                            // The uploaded items are serialized as a JSON array into the medias
                            // field.
                            map["medias"] = createGson().toJson(uploadedList)
                        } catch (e: Exception) {
                            ToastUtil.show("图片上传失败，请重新发布")
                            return@newInstance
                        }

                        submitInspection(map)
                    }
                    dialog.show(supportFragmentManager, "material_upload")
                } else {
                    try {
                        // When nothing is local, the adapter's items are serialized as they are,
                        // without uploading.
                        map["medias"] = createGson().toJson(photoAdapter.images)
                    } catch (e: Exception) {
                        ToastUtil.show("图片上传失败，请重新发布")
                        return@setDebouncedClickListener
                    }
                    submitInspection(map)
                }

            }
        }
        // The 500 ms delay lets the layout finish before the guide tries to highlight views.
        binding.btnPublish.postDelayed({
            showGuideIfNeeded()
        }, 500)
    }

    /**
     * Shows the progress view, posts the form to the inspection endpoint, and ties the
     * subscription to this activity under the key "yanhuo_publish". Success and failure both hide
     * the progress view.
     */
    fun submitInspection(map: Map<String, String>) {
        showProgressView()
        (
            ApiClient.instance.rxRequest(
                "/api/share/inspectionWait",
                map,
                ApiResult::class.java
            ).subscribe(
                {
                    hideProgressView()
                    // The server message is shown when present; otherwise a fixed success text is
                    // shown.
                    ToastUtil.show(it.message ?: "提交成功")
                    RedirectJumper.redirectWithLogin(this, RedirectData().apply {
                        sub_type = "publish_mine"
                        link_type = "native"
                        link_val = HashMap<String, Any>().apply {
                            put("tab_value", "2")
                            put("sub_tab_value", "1")
                        }
                    })
                    // The activity closes after starting the "mine" page, so the back button does
                    // not return to the submitted form.
                    finish()
                },
                {
                    hideProgressView()
                    // On failure the form is kept, so the user can retry.
                    ToastUtil.show(it.message)
                }
            ).bindDisposable(this, "yanhuo_publish")
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun searchGoods(text: String) {
        showProgressView()
        (
            ApiClient.instance.rxRequest(
                "/api/goods/quicksearch",
                mapOf("keyword" to text),
                QuickSearchResult::class.java
            ).subscribe(
                {
                    hideProgressView()
                    if (it.data?.search_data.isNullOrEmpty()) {
                        ToastUtil.show("未识别到商品")
                        binding.goodsGroup.isVisible = false
                    } else {
                        binding.goodsGroup.isVisible = true
                        if (it.data?.search_data!!.size > 9) {
                            ToastUtil.show("最多识别9个商品")
                            // subList returns a view of the first nine items of the response list,
                            // not a copy.
                            goodsAdapter.setData(it.data?.search_data!!.subList(0, 9))
                        } else {
                            goodsAdapter.setData(it.data?.search_data)
                        }
                    }

                },
                {
                    hideProgressView()
                    ToastUtil.show(it.message)
                    binding.goodsGroup.isVisible = false
                }
            ).bindDisposable(this, "yanhuo_getgoods")
        )
    }

    fun showGuideIfNeeded() {
        // Any exception from the cache or from the guide setup is swallowed, so the guide can
        // never crash the screen.
        try {
            // 仅在引导未展示过时展示一次
            if (!AppInfoCache.isYanhuoEditorGuideShown()) {
                // The guide is marked as shown before it is bound, so a failure in bindGuides
                // still counts as shown and the guide will not appear again.
                AppInfoCache.markYanhuoEditorGuideShown()
                if (guideHelper ==null) {
                    guideHelper = GuideOverlayManager()
                }
                guideHelper?.bindGuides(this)
            }
        } catch (_: Exception){
        }

    }

    /**
     * Returns the guide view, inflating the stub on the first call and returning the cached view
     * afterwards. A second inflate is avoided because the inflated stub is no longer in the
     * layout.
     */
    fun inflateGuideView(): View? {
        if (guideView == null) {
            guideView = findViewById<ViewStub>(R.id.vsGuide).inflate()
        }
        return guideView
    }

    /**
     * Overridden with an empty body, so this screen does no delayed status-bar setup.
     */
    override fun applyStatusBarDelayed() {}

    /**
     * mimeType holds a SelectMimeType value. It is compared with ofVideo() to tag
     * each item "1" for video or "0" for image.
     */
    fun pickMedia(remain: Int, mimeType: Int) {
        PictureSelectHelper
            .buildGalleryModel(
                this,
                remain,
                mediaType = mimeType
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val mediaList = mutableListOf<MaterialImage>()
                    // A null result list or null entries add nothing; the adapter is still given
                    // the (possibly empty) list.
                    result?.forEach { item ->
                        item?.let {
                            // The first argument is the file path the picker resolved for the
                            // item, and the picked LocalMedia is kept as the last argument.
                            val img = MaterialImage(
                                item.getFinalPath(),
                                if (mimeType == SelectMimeType.ofVideo()) "1" else "0",
                                true,
                                it
                            )
                            mediaList.add(img)
                        }
                    }
                    // The new items are appended after the existing ones, so earlier picks stay in
                    // the grid.
                    photoAdapter.appendData(mediaList)
                }

                // Cancelling leaves the grid unchanged.
                override fun onCancel() {
                    // 用户取消
                }
            })
    }
}
