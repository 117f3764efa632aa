/*
 * Implements a form screen for a user to submit a product report. The screen is seeded from a
 * routed ProductBean and two routed URLs. initView wires three photo grids, a coupon list, two
 * optional notice times and the price inputs. initListeners then fills those inputs from the
 * product. The screen can request a generated description from the server, or validate the form
 * and submit it. To submit, it uploads all chosen photos in one batch, splits the returned images
 * back into goods, description and order groups by position, and posts them with the form fields
 * built by buildReportParams.
 */
package com.rendalia.nok.ui.baoliao

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.clipboard2.DecimalInputFilter
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.luck.picture.lib.entity.LocalMedia
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.BaoliaoGenerateDescriptionDataResult
import com.rendalia.common.data.ExternalLinkData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.createGson
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.GridItemDecoration
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityBaoliaoGoodsEditorBinding
import com.rendalia.nok.databinding.ItemBaoliaoCouponBinding
import com.rendalia.nok.ui.baoliao.adapter.BaoliaoPhotoAdapter
import com.rendalia.nok.ui.baoliao.adapter.OnPhotoSelectListener
import com.rendalia.nok.ui.baoliao.adapter.OnPhotoSetListener
import com.rendalia.nok.ui.baoliao.dialog.BaoliaoAddDialog
import com.rendalia.nok.util.OssUploader
import io.reactivex.rxjava3.disposables.Disposable
import api.ApiResult
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

@Route(path = "/app/baoliao_goods_editor")
class BaoliaoGoodsEditorActivity : BaseActivity() {

    /**
     * Routed product that seeds channel, title, photos, price, quantity and coupon; onCreate
     * closes the page if it was never set.
     */
    @Autowired
    lateinit var info: ProductBean

    @Autowired(name = "clean_url")
    lateinit var cleanUrl: String

    @Autowired(name = "origin_url")
    lateinit var originUrl: String

    private lateinit var binding: ActivityBaoliaoGoodsEditorBinding

    private val photoAdapter = BaoliaoPhotoAdapter()

    /**
     * Index of the cover photo within goodsPhotos, set by the first grid; it stays 0, the first
     * photo, until the user picks another.
     */
    private var photoIndex: Int = 0
    /**
     * Mirrors the selection in the first grid; its size is later used to slice the uploaded image
     * list.
     */
    private var goodsPhotos: MutableList<LocalMedia> = mutableListOf()

    private var generateDisposable: Disposable? = null
    private var reportDisposable: Disposable? = null

    /**
     * Shared with couponAdapter through its constructor and also serialized as external_link by
     * both requests, so edits here must keep the adapter in step.
     */
    private var couponLinks: MutableList<ExternalLinkData> = mutableListOf()
    private val couponAdapter = object :
        YbSingleTypeAdapter<ExternalLinkData>(couponLinks, R.layout.item_baoliao_coupon) {

        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            items.getOrNull(position)?.let {
                val binding = ItemBaoliaoCouponBinding.bind(holder.itemView)
                // Maps the link id to a label; unknown or empty ids fall back to the same label as
                // id "1".
                binding.tvType.text = when (it.id) {
                    "1" -> "优惠券"
                    "2" -> "满减"
                    "3" -> "折扣"
                    "4" -> "凑单品"
                    else -> "优惠券"
                }
                binding.tvName.text = it.name
                // The click handler captures the position from bind time, and notifyDataSetChanged
                // rebinds every row so each handler gets its new index after a removal.
                binding.ivClose.setDebouncedClickListener {
                    items.removeAt(position)
                    couponLinks.removeAt(position)
                    // Hides the coupon list once the last link is removed, matching the show logic
                    // in initView and initListeners.
                    if (couponLinks.isEmpty()) {
                        this@BaoliaoGoodsEditorActivity.binding.rvCoupon.visibility = View.GONE
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    private val descriptionAdapter = BaoliaoPhotoAdapter()
    private var descriptionPhotos: MutableList<LocalMedia> = mutableListOf()

    private val orderAdapter = BaoliaoPhotoAdapter()
    private var orderPhotos: MutableList<LocalMedia> = mutableListOf()

    /**
     * Quantity as text from the counter; empty until the counter reports a value.
     */
    private var goodsNum: String = "" // 数量
    private var afterCouponPrice: String = ""// 券后价
    /**
     * Per-unit price derived by getPriceText; it is sent as price and left empty when it cannot be
     * computed.
     */
    private var price: String = "" // 单价

    /**
     * Both notice times hold the picker output as "year-MM-dd HH:mm", or an empty string when
     * unset, and are sent as is.
     */
    private var noticeStartTime: String = "" // 开始时间
    private var noticeEndTime: String = "" // 结束时间

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaoliaoGoodsEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 将Toolbar设置为ActionBar，启用导航按钮
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false) // 隐藏标题，使用自定义标题
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener { finish() }
        // initView runs before the routed fields are checked, so it must not read info, cleanUrl
        // or originUrl.
        initView()
        // All three routed values must be present; if any is missing the page shows an error toast
        // and closes without seeding data or binding the price listeners.
        if (this::info.isInitialized && this::cleanUrl.isInitialized && this::originUrl.isInitialized) {
            initListeners()
        } else {
            ToastUtil.show("数据错误")
            finish()
        }
    }

    override fun getPageName(): String {
        return "发布商品爆料"
    }

    override fun applyStatusBarDelayed() {
    }

    override fun initView() {
        binding.tvCommit.setDebouncedClickListener {
            submitReport()
        }
        binding.tvTitle1.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title1))
        binding.tvTitle2.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title2))
        binding.tvTitle3.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title3))
        binding.tvTitle4.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title4))
        binding.tvTitle5.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title5))
        binding.tvTitle6.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title6))
        binding.tvTitle12.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title12))
        binding.tvTitle7.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title7))
        binding.tvTitle13.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title13))
        binding.tvTitle14.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title14))
        binding.tvTitle8.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title8))
        binding.tvTitle9.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title9))
        binding.tvTitle10.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title10))
        binding.tvTitle11.text = fromHtmlSafe(resources.getString(R.string.baoliao_goods_editor_title11))

        binding.etPrice.filters = arrayOf(DecimalInputFilter())
        binding.ivMore.setDebouncedClickListener {
            binding.groupMore.visibility = View.GONE
            binding.groupMark.visibility = View.VISIBLE
            // 延迟一下确保布局完成后再滚动
            binding.scroll.postDelayed({
                binding.scroll.smoothScrollTo(0, binding.groupMark.top)
            }, 300)
        }

        binding.tvMore.setDebouncedClickListener {
            binding.groupMore.visibility = View.GONE
            binding.groupMark.visibility = View.VISIBLE
            // Jumps to the bottom first, then the delayed call settles on groupMark's bottom edge
            // after layout.
            binding.scroll.fullScroll(View.FOCUS_DOWN) // 直接滚动到底部
            // 延迟一下确保布局完成后再滚动
            binding.scroll.postDelayed({
                binding.scroll.smoothScrollTo(0, binding.groupMark.bottom)
            }, 300)
        }

        binding.flAdd.setDebouncedClickListener {
            // Each confirmed dialog result is appended at the end, after any coupon seeded from
            // the product, and the adapter is refreshed from the shared list.
            val dialog = BaoliaoAddDialog.newInstance { link: ExternalLinkData ->
                couponLinks.add(link)
                if (couponLinks.isNotEmpty()) {
                    binding.rvCoupon.visibility = View.VISIBLE
                }
                couponAdapter.setData(couponLinks)
            }
            dialog.show(supportFragmentManager, "baoliao_add")
        }

        binding.flAdd13.setDebouncedClickListener {
            // The add icon being gone means a start time is set, so this tap clears it back to the
            // empty state instead of opening the picker.
            if (binding.add13.visibility == View.GONE) {
                binding.add13.visibility = View.VISIBLE
                binding.delete13.visibility = View.GONE
                binding.content13.text = "添加"
                noticeStartTime = ""
                return@setDebouncedClickListener
            }
            showDatePicker { formattedTime ->
                binding.content13.text = formattedTime
                binding.add13.visibility = View.GONE
                binding.delete13.visibility = View.VISIBLE
                noticeStartTime = formattedTime
            }
        }

        binding.flAdd14.setDebouncedClickListener {
            // Same toggle as the start time: a tap on a filled end time clears it, and a tap on an
            // empty one opens the picker.
            if (binding.add14.visibility == View.GONE) {
                binding.add14.visibility = View.VISIBLE
                binding.delete14.visibility = View.GONE
                binding.content14.text = "添加"
                noticeEndTime = ""
                return@setDebouncedClickListener
            }
            showDatePicker { formattedTime ->
                binding.content14.text = formattedTime
                binding.add14.visibility = View.GONE
                binding.delete14.visibility = View.VISIBLE
                noticeEndTime = formattedTime
            }
        }

        binding.btnGenerate.setDebouncedClickListener {
            generateDescription()
        }

        binding.etDescription.doAfterTextChanged {
            // The clear icon shows only while the description has text, including text filled by
            // generateDescription.
            if (it.isNullOrEmpty()) {
                binding.ivCancel.visibility = View.GONE
            } else {
                binding.ivCancel.visibility = View.VISIBLE
            }
        }

        binding.ivCancel.setDebouncedClickListener {
            binding.etDescription.setText("")
        }

        binding.rvPhoto.addItemDecoration(GridItemDecoration(12.dpToPxInt(), 11.dpToPxInt(), 3))
        binding.rvPhoto.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // The goods grid is the only one with crop and cover modes, and the only one that reports
        // a cover position.
        photoAdapter.editable = true
        photoAdapter.cropMode = true
        photoAdapter.coverMode = true
        photoAdapter.maxSelectCount = 6
        photoAdapter.setListener = (object : OnPhotoSetListener {
            override fun onPhotoSet(position: Int) {
                photoIndex = position
            }
        })
        photoAdapter.selectListener = (object : OnPhotoSelectListener {
            override fun onPhotoSelected(photos: List<LocalMedia>) {
                // Copies the selection instead of keeping the adapter's list, so later changes
                // inside the adapter do not alter goodsPhotos until the next callback.
                goodsPhotos.clear()
                goodsPhotos.addAll(photos)
            }
        })
        binding.rvPhoto.adapter = photoAdapter

        binding.rvCoupon.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 8dp below every coupon row, the last one included.
                outRect.bottom = 8.dpToPxInt()
            }
        })
        binding.rvCoupon.adapter = couponAdapter

        binding.rvPhoto2.addItemDecoration(GridItemDecoration(12.dpToPxInt(), 11.dpToPxInt(), 3))
        binding.rvPhoto2.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        descriptionAdapter.editable = true
        descriptionAdapter.coverMode = false
        descriptionAdapter.maxSelectCount = 6
        descriptionAdapter.selectListener = (object : OnPhotoSelectListener {
            override fun onPhotoSelected(photos: List<LocalMedia>) {
                descriptionPhotos.clear()
                descriptionPhotos.addAll(photos)
            }
        })
        binding.rvPhoto2.adapter = descriptionAdapter

        binding.rvPhoto3.addItemDecoration(GridItemDecoration(12.dpToPxInt(), 11.dpToPxInt(), 3))
        binding.rvPhoto3.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        orderAdapter.editable = true
        orderAdapter.coverMode = false
        // The order grid allows one photo, which is why submitReport can take the last uploaded
        // image as the order image.
        orderAdapter.maxSelectCount = 1
        orderAdapter.selectListener = (object : OnPhotoSelectListener {
            override fun onPhotoSelected(photos: List<LocalMedia>) {
                orderPhotos.clear()
                orderPhotos.addAll(photos)
            }
        })
        binding.rvPhoto3.adapter = orderAdapter
    }

    override fun initListeners() {
        // Seeds the editable channel and title; the user's edited text, not the product fields, is
        // what gets submitted.
        binding.etChannel.setText(info.qudao_text)
        binding.etTitle.setText(info.goods_title)
        info.goods_img_urls?.forEachIndexed { idx, url ->
            if (idx < 6) {
                val media = LocalMedia()
                media.path = url
                goodsPhotos.add(media)
            }
        }
        photoAdapter.setData(goodsPhotos)
        // Each counter change stores the quantity and recomputes the unit price label.
        binding.counter.setOnChanged { value ->
            goodsNum = value
            binding.tvPrice.text = getPriceText()
        }

        // The watcher is attached before setText on the price field, so the initial price also
        // passes through afterTextChanged into afterCouponPrice.
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                afterCouponPrice = s.toString()
                binding.tvPrice.text = getPriceText()
            }
        })
        binding.etPrice.setText(info.after_coupon_price)
        // A missing product quantity defaults to "1".
        binding.counter.setNum(info.goods_num ?: "1")
        // Recomputes once more after both inputs are seeded, so the label reflects the seeded
        // values whichever callback ran last.
        binding.tvPrice.text = getPriceText()

        // A coupon is seeded only when the product reports one and has a non-empty
        // coupon_discount; type "1" reads as an amount and type "2" as a discount rate. Both use
        // id "1" and are inserted at index 0, so they lead the list.
        if ("1" == info.has_coupon) {
            if ("1" == info.coupon_type && !info.coupon_discount.isNullOrEmpty()) {
                couponLinks.add(
                    0, ExternalLinkData(
                        id = "1",
                        name = "${info.coupon_discount}元优惠券",
                        url = if (info.coupon_url.isNullOrEmpty()) "" else info.coupon_url!!
                    )
                )
            } else if ("2" == info.coupon_type && !info.coupon_discount.isNullOrEmpty()) {
                couponLinks.add(
                    0, ExternalLinkData(
                        id = "1",
                        name = "${info.coupon_discount}折优惠券",
                        url = if (info.coupon_url.isNullOrEmpty()) "" else info.coupon_url!!
                    )
                )
            }

            if (couponLinks.isNotEmpty()) {
                binding.rvCoupon.visibility = View.VISIBLE
                couponAdapter.setData(couponLinks)
            }
        }
    }

    /**
     * Divides the paid price by the quantity to two places with HALF_UP rounding and also stores
     * the result in price. For example, "10" over "3" gives 3.33 and returns "3.33元". An empty
     * input, a non-numeric string or a zero quantity, which makes divide throw, leaves price empty
     * and returns "".
     */
    private fun getPriceText(): String {
        if (goodsNum.isNotEmpty() && afterCouponPrice.isNotEmpty()) {
            try {
                val num = BigDecimal(goodsNum)
                price = BigDecimal(afterCouponPrice).divide(num, 2, RoundingMode.HALF_UP).toString()
                return "${price}元"
            } catch (e: Exception) {
                price = ""
            }
        } else {
            price = ""
        }
        return ""
    }

    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        // Builds a date and time wheel picker limited to the range from now to one year ahead,
        // with now as the default; the picked value is formatted and handed to onDateSelected.
        DatimePicker(this).apply {
            // 设置标题和顶部栏样式
            setTitle("选择日期")
            titleView.setTextColor(Color.parseColor("#333333"))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            okView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            okView.setTextColor(Color.parseColor("#333333"))
            okView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            cancelView.setTextColor(Color.parseColor("#999999"))
            cancelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

            val layout: DatimeWheelLayout = wheelLayout

            setOnDatimePickedListener { year, month, day, hour, minutes, ss ->
                val formattedTime = this@BaoliaoGoodsEditorActivity.formatDateTime(year, month, day, hour, minutes, ss)
                onDateSelected.invoke(formattedTime)
            }

            layout.setTextSize(14f.dpToPx())
            layout.setSelectedTextSize(15f.dpToPx())
            layout.setDateMode(0)
            layout.setTimeMode(0)
            layout.setRange(
                DatimeEntity.now(),//开始日期
                DatimeEntity.yearOnFuture(1) //结束日期
            )
            layout.setDateLabel("年", "月", "日")
            layout.setTimeLabel("时", "分", "秒")
            layout.setDefaultValue(DatimeEntity.now())
        }.show()
    }

    /**
     * Produces minute precision with zero padding: month 3, day 7, hour 9 and minute 5 become
     * "-03-07 09:05" after the year. The seconds argument is not part of the output.
     */
    private fun formatDateTime(year: Int, month: Int, day: Int, hour: Int, minutes: Int, ss: Int): String {
        // 格式化为 YYYY-mm-dd HH:mm
        return String.format(Locale.getDefault(), "%d-%02d-%02d %02d:%02d", year, month, day, hour, minutes)
    }

    /**
     * Reads the form at call time; submitReport calls it only after the upload finishes, so edits
     * made during the upload are included.
     */
    private fun buildReportParams(): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["qudao"] = info.qudao
        params["qudao_text"] = binding.etChannel.text.toString() // 商品平台
        params["type"] = "1"
        params["title"] = binding.etTitle.text.toString() // 商品标题
        // Unit price from the last getPriceText run, while actual_price below is the raw text from
        // the price field.
        params["price"] = price // 单价
        params["actual_price"] = binding.etPrice.text.toString() // 商品实付价格（券后价）
        params["is_postage"] = if (binding.cbPost.isChecked) "1" else "2" // 是否包邮: 1=是, 2=否
        // The first radio button maps to "1" and the second to "3"; with neither checked an empty
        // string is sent.
        val convertType = when (binding.rgHuo.checkedRadioButtonId) {
            R.id.rbBai -> "1"
            R.id.rbQian -> "3"
            else -> ""
        }
        params["convert_type"] = convertType

        // 商品原始链接(外部传入)
        params["original_url"] = originUrl
        // 商品链接(外部传入)
        params["clean_url"] = cleanUrl

        // 外部链接(优惠券/满减/折扣/凑单品等)
        params["external_link"] = createGson().toJson(couponLinks)

        params["notice_start_time"] = noticeStartTime // 开始时间
        params["notice_end_time"] = noticeEndTime // 结束时间

        // 商品id
        params["goods_id"] = info.goods_id
        params["goods_sign"] = info.goods_sign
        // 佣金率
        params["commission_rate"] = info.commission_rate
        // 佣金
        params["commission"] = info.commission

        // 商品数量
        params["goods_num"] = goodsNum
        // 商品描述
        params["description_text"] = binding.etDescription.text.toString()
        // 其他信息
        params["user_remarks"] = binding.etMark.text.toString()

        return params
    }

    /**
     * Sends the current product, coupon, price, quantity, time and shipping inputs to the server.
     * A non-empty returned text replaces the description field, and an empty or missing text shows
     * a failure toast.
     */
    private fun generateDescription() {
        val params = mutableMapOf<String, Any?>()
        params["qudao"] = info.qudao
        params["goods_id"] = info.goods_id
        params["goods_sign"] = info.goods_sign
        params["external_link"] = createGson().toJson(couponLinks)
        params["title"] = binding.etTitle.text.toString() // 商品标题
        params["goods_num"] = goodsNum
        // Unlike the report, this sends the raw paid price, not the derived unit price.
        params["after_coupon_price"] = afterCouponPrice
        params["notice_start_time"] = noticeStartTime // 开始时间
        params["notice_end_time"] = noticeEndTime // 结束时间
        params["is_postage"] = if (binding.cbPost.isChecked) "1" else "2" // 是否包邮: 1=是, 2=否
        val convertType = when (binding.rgHuo.checkedRadioButtonId) {
            R.id.rbBai -> "1"
            R.id.rbQian -> "3"
            else -> ""
        }
        params["convert_type"] = convertType

        // Disposing a pending call first means only the latest request can fill the description.
        generateDisposable?.dispose()
        showProgressView()

        generateDisposable = ApiClient.getInstance().rxRequest(
            "/api/InsiderReport/generateTextModule",
            params,
            BaoliaoGenerateDescriptionDataResult::class.java
        ).subscribe({ result ->
            hideProgressView()

            val text = result.data?.text
            if (text != null && text.isNotEmpty()) {
                binding.etDescription.setText(text)
            } else {
                ToastUtil.show("生成失败")
            }
        }, { throwable ->
            hideProgressView()
            ToastUtil.show(throwable.message)
        })
    }

    /**
     * Runs the checks in order and stops at the first that fails, showing its toast. Both
     * confirmation checkboxes must be checked before anything is uploaded.
     */
    private fun submitReport() {
        if (binding.etChannel.text.isEmpty()) {
            ToastUtil.show("请输入商品平台")
            return
        }
        if (binding.etTitle.text.toString().isEmpty()) {
            ToastUtil.show("请输入商品标题")
            return
        }
        if (goodsPhotos.isEmpty()) {
            ToastUtil.show("请选择商品图片")
            return
        }
        if (binding.etPrice.text.isEmpty()) {
            ToastUtil.show("请输入实付价格")
            return
        }
        if (binding.etDescription.text.toString().isEmpty()) {
            ToastUtil.show("请输入价格及商品描述")
            return
        }
        if (!binding.cbPrice.isChecked) {
            ToastUtil.show("请确认是否使用【实付价格】的信息")
            return
        }
        if (!binding.cbCount.isChecked) {
            ToastUtil.show("请确认是否使用【商品数量】的信息")
            return
        }
        // The progress view stays up through the upload and is hidden in the report callbacks,
        // or when the upload fails.
        showProgressView()

        // 创建一个新的列表来保存所有图片
        val allImages = mutableListOf<LocalMedia>()
        // The upload order goods, description, order is the contract the callback relies on. It
        // slices the result by group sizes, so the returned list must keep the same count and
        // order as allImages.
        allImages.addAll(goodsPhotos)
        allImages.addAll(descriptionPhotos)
        allImages.addAll(orderPhotos)

        // 调用上传方法，传入所有图片和回调
        OssUploader.uploadImages(this, allImages) { images ->
            // 上传完成后的回调
            if (images.isNotEmpty()) {
                val params = buildReportParams()
                (params as MutableMap<String, Any>)["images"] = images[photoIndex]
                // Goods images are the first goodsPhotos.size entries. For example, 3 goods, 2
                // description and 1 order photo give goods 0..2, description 3..4 and order at 5.
                params["images_list"] =
                    createGson().toJson(images.subList(0, goodsPhotos.size))

                // Description images are the slice after the goods, and the order image is the
                // last entry since its grid holds at most one photo. A group with no photos leaves
                // its key out of the request.
                if (descriptionPhotos.isNotEmpty() && orderPhotos.isNotEmpty()) {
                    params["description_images"] = createGson().toJson(
                        images.subList(
                            goodsPhotos.size,
                            goodsPhotos.size + descriptionPhotos.size
                        )
                    )
                    params["order_images"] = images.last()
                } else if (orderPhotos.isNotEmpty()) {
                    params["order_images"] = images.last()
                } else if (descriptionPhotos.isNotEmpty()) {
                    params["description_images"] = createGson().toJson(
                        images.subList(
                            goodsPhotos.size,
                            goodsPhotos.size + descriptionPhotos.size
                        )
                    )
                }

                // Drops any earlier pending report call so only one submission can complete and
                // finish the page.
                reportDisposable?.dispose()
                reportDisposable = ApiClient.getInstance().rxRequest(
                    "/api/InsiderReport/reportInsider",
                    params,
                    ApiResult::class.java
                ).subscribe({ result ->
                    hideProgressView()
                    ToastUtil.show("上报成功")
                    // The page closes only after the server accepts the report; on error it stays
                    // open with the form intact for a retry.
                    finish()
                }, { throwable ->
                    hideProgressView()
                    ToastUtil.show(throwable.message)
                })
            } else {
                hideProgressView()
                ToastUtil.show("图片上传失败")
            }
        }
    }

    override fun onDestroy() {
        // Disposing both calls here keeps a late response from touching the binding or calling
        // finish after the activity is destroyed.
        generateDisposable?.dispose()
        reportDisposable?.dispose()
        super.onDestroy()
    }
}
