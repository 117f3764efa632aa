/*
 * Shows product share posters in a paged carousel, lets the user edit the title, recommendation
 * text, price and coupon, lets them choose between link and mini-program display, and saves the
 * chosen poster. initView hands the autowired fields and the intent's image list to posterAdapter
 * and imgAdapter. Edits confirmed with changeButton are written into product and pushed again
 * through posterAdapter.updateData. Image selection and checkbox changes reach the first two
 * poster pages as partial-bind payloads. Saving builds the poster on an io thread through
 * ShareHelper and, on a non-empty path, returns it to the caller with result code 1006.
 */
package com.rendalia.nok.ui.share.shareaction

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.applyInputFilter
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.dpToPx
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityChangePosterBinding
import com.rendalia.nok.ui.share.shareaction.adapter.ChangePosterAdapter
import com.rendalia.nok.ui.share.shareaction.adapter.ChangePosterImgAdapter
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import ixradex.schedulers.Schedulers
import kotlin.math.abs
import app.clipboard2.ScreenUtils
import app.clipboard2.ToastUtil

@Route(path = "/app/change_poster")
class ChangePosterActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePosterBinding

    @JvmField
    @Autowired(name = "productShareLink")
    var productShareLink: String = ""

    @JvmField
    @Autowired(name = "recommendReason")
    var recommendReason: String = ""

    @JvmField
    @Autowired(name = "linkType")
    var linkType: String = ""
    /**
     * Holds a display choice made with the checkboxes but not yet applied: "0" for link and "1"
     * for mini-program, with empty meaning no pending choice; changeButton moves it into linkType
     * and clears it.
     */
    var pendingLinkType: String = ""

    @JvmField
    @Autowired(name = "productBean")
    var product: ProductBean? = null

    @JvmField
    @Autowired(name = "miniProgram")
    var miniProgram: String = ""

    @JvmField
    @Autowired(name = "shareCreateData")
    var shareCreateData: ShareCreateData? = null

    var images: List<String>? = null
    /**
     * This must stay declared above posterAdapter, because that initializer reads it while the
     * activity is being constructed.
     */
    var pagePadding = dpToPx(40f) //内边距和左右页面的显示宽度

    /**
     * Each page is the screen width minus both side paddings; for example, a 1080 px screen with a
     * 120 px pagePadding gives 840 px pages.
     */
    private val posterAdapter =
        ChangePosterAdapter(ScreenUtils.getRealWidth() - 2 * pagePadding)

    private val imgAdapter = ChangePosterImgAdapter { onImagesUpdated(it) }

    /**
     * Only positions 0 and 1 get the new image list as a payload, so any later page is not rebound
     * when the selection changes.
     */
    private fun onImagesUpdated(selectedImages: List<String>) {
        posterAdapter.notifyItemChanged(0, selectedImages)
        posterAdapter.notifyItemChanged(1, selectedImages)
    }

    override fun getPageName() = "更换海报"

    override fun isNeedImmersiveStatusBar(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePosterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // initView reads binding, so it has to run after inflate and setContentView.
        initView()
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        bindClickListeners()
        // The images come from a plain intent extra rather than an autowired field, so they can be
        // null, and that null is passed on to imgAdapter.
        images = intent.getStringArrayListExtra("images")
        binding.recyclerView.adapter = imgAdapter
        imgAdapter.setData(images)

        // The checkbox state is kept in the default MMKV store and defaults to true on first use;
        // each toggle writes it back and sends the new state as a payload to the first two poster
        // pages.
        val isBiaoshiChecked = MMKV.defaultMMKV().getBoolean("is_biaoshi_checked", true)
        binding.biaoshiCheckBox.isChecked = isBiaoshiChecked
        binding.biaoshiCheckBox.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().putBoolean("is_biaoshi_checked", isChecked).commit()
            posterAdapter.notifyItemChanged(0, isChecked)
            posterAdapter.notifyItemChanged(1, isChecked)
        }
        // A linkType of "1" selects the mini-program box; any other value, including empty,
        // selects the link box.
        if (linkType == "1") {
            binding.cbMini.isChecked = true
            binding.cbLink.isChecked = false
        } else {
            binding.cbMini.isChecked = false
            binding.cbLink.isChecked = true
        }
        // These clicks only stage the choice in pendingLinkType; the posters change only when
        // changeButton applies it.
        binding.cbLink.setDebouncedClickListener {
            binding.cbLink.isChecked = true
            binding.cbMini.isChecked = false
            pendingLinkType = "0"
        }
        binding.cbMini.setDebouncedClickListener {
            binding.cbLink.isChecked = false
            binding.cbMini.isChecked = true
            pendingLinkType = "1"
        }
        // Saving passes the current pager index as the poster choice, along with the applied
        // linkType, so a checkbox change not yet confirmed with changeButton is left out; both
        // consumers dismiss the progress view shown here.
        binding.saveButton.setDebouncedClickListener {
            showProgressView()
            ShareHelper.createProductPoster(
                this,
                productShareLink,
                posterAdapter.product!!,
                binding.viewPager.currentItem,
                posterAdapter.recommendReason,
                posterAdapter.goodsImages,
                miniProgram,
                linkType
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveResultConsumer(this), ErrorConsumer(this))
        }
        binding.viewPager.disableOverScroll()
        // Keeping two pages on either side laid out lets the neighbouring posters appear in the
        // side padding.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = posterAdapter
        // Neighbours are pulled inward and shrunk; for example, with a 120 px pagePadding a page
        // at position 1 moves −240 px and scales to 0.9, while the centred page stays at 0 offset
        // and scale 1.
        binding.viewPager.setPageTransformer { page, position ->
            val offset = position * -(2 * pagePadding)
            page.translationX = offset
            val scaleFactor = 0.1f  // 缩放因子
            val individualScale = 1 - abs(position) * scaleFactor
            page.scaleY = individualScale
            page.scaleX = individualScale
        }
        // Each page gets pagePadding, rounded to whole pixels, on both sides, which matches the
        // width taken off in the posterAdapter constructor.
        binding.viewPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = pagePadding.roundToInt()
                outRect.right = pagePadding.roundToInt()
            }

        })
        // The first image is left out of the poster images, so [a, b, c] becomes [b, c]; null
        // images stay null.
        posterAdapter.updateData(
            product,
            recommendReason,
            productShareLink,
            isBiaoshiChecked,
            images?.drop(1),
            miniProgram,
            linkType
        )
    }

    /**
     * Fills the edit fields from product and recommendReason, then wires the fold toggle and the
     * apply button.
     */
    private fun bindClickListeners() {
        binding.arrowLayout.setDebouncedClickListener {
            // The arrow toggles the edit panel. The type group appears only when miniProgram is
            // non-empty, and the arrow turns to 180° when the panel is folded and back to 0° when
            // it is open.
            if (binding.groupHeader.visibility == View.VISIBLE) {
                binding.groupHeader.visibility = View.GONE
                binding.typeGroup.visibility = View.GONE
                binding.foldText.text = "展开修改海报内容"
                binding.arrowImage.animate().rotation(180f)
            } else {
                binding.groupHeader.visibility = View.VISIBLE
                binding.typeGroup.visibility = if (miniProgram.isEmpty()) View.GONE else View.VISIBLE
                binding.foldText.text = "收起"
                binding.arrowImage.animate().rotation(0f)
            }
        }
        binding.titleInput.setText(product?.goods_title)
        binding.descriptionInput.setText(recommendReason)
        binding.etFinalPrice.setText(product?.after_coupon_price)
        // A coupon_type of "2" labels the field as a discount; every other value, including null,
        // labels it as a coupon.
        binding.setting4Text.text =
            if (product?.coupon_type == "2") "折扣：" else "优惠券："

        binding.etCoupon.setText(product?.coupon_discount)
        binding.etFinalPrice.applyInputFilter()
        binding.etCoupon.applyInputFilter()
        binding.changeButton.setDebouncedClickListener {
            val title = binding.titleInput.text.toString().trim()
            val description = binding.descriptionInput.text.toString().trim()
            val finalPrice = binding.etFinalPrice.text.toString().trim()
            val coupon = binding.etCoupon.text.toString().trim()

            // Only the title and the final price are required; the description and coupon may be
            // left empty.
            if (title.isEmpty()) {
                ToastUtil.show("请输入标题")
                return@setDebouncedClickListener
            }
            if (finalPrice.isEmpty()) {
                ToastUtil.show("请输入券后价")
                return@setDebouncedClickListener
            }

            // Edits are written directly into the product object, and that same object is then
            // passed to updateData.
            product?.after_coupon_price = finalPrice
            product?.coupon_discount = coupon
            product?.goods_title = title
            if(pendingLinkType.isNotEmpty()) {
                linkType = pendingLinkType
                pendingLinkType = ""
            }
            posterAdapter.updateData(
                product,
                description,
                displayType = linkType
            )
            hideSoftInput(binding.titleInput)
            // This runs the arrow handler again to toggle the panel after the changes are applied.
            binding.arrowLayout.performClick()
        }
    }

    /**
     * The result is cast to a String path, and an empty path counts as a failure. On success,
     * linkType and new_path are put on the activity's own launch intent, which is returned with
     * code 1006 before the activity finishes.
     */
    private class SaveResultConsumer(private val activity: ChangePosterActivity) :
        Consumer<Any> {
        override fun accept(t: Any) {
            activity.dismissProgressView()
            val savedPath = t as String
            if (savedPath.isEmpty()) {
                ToastUtil.show("保存失败")
                return
            }
            ToastUtil.show("保存成功")
            val intent = activity.intent
            intent.putExtra("linkType", activity.linkType)
            intent.putExtra("new_path", savedPath)
            activity.setResult(1006, intent)
            activity.finish()
        }
    }

    /**
     * Any error shows the failure toast and dismisses the progress view, leaving the activity open
     * so the user can try again.
     */
    private class ErrorConsumer(private val activity: ChangePosterActivity) : Consumer<Any> {
        override fun accept(t: Any) {
            ToastUtil.show("保存失败")
            activity.dismissProgressView()
        }

    }
}
