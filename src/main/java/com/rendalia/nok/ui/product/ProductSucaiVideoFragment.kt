/*
 * Shows one product's video material: a cover with a play button, its text, an image card for each
 * seckill entry and a copyable text card, plus buttons to download images, share and buy.
 * getInstance puts the product and material into the arguments, and onCreateView inflates the
 * binding and then calls initView, which reads them back and builds everything. The product is
 * kept in a field so that the click handlers and setProductInfo can read it later. Share results
 * are held in the activity-scoped ProductModel, so a later share tap passes the earlier results
 * back in.
 */
package com.rendalia.nok.ui.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.MaterialItem
import com.rendalia.common.data.SeckillContent
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.YbBigImageActivity
import com.rendalia.nok.databinding.ItemProductVideoSucaiBinding
import com.rendalia.nok.databinding.ItemProductVideoSucaiShareBinding
import com.rendalia.nok.databinding.LayoutProductVideoSucaiBinding
import com.rendalia.nok.ui.home.model.ProductModel
import com.rendalia.nok.ui.share.ShareTabActionHolder
import com.rendalia.nok.util.ProductJumpHelper
import com.rendalia.nok.util.ShareHelper
import app.appconfig.UserSession
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import kotlin.jvm.JvmStatic

class ProductSucaiVideoFragment : BaseFragment() {

    companion object Factory {
        @JvmStatic
        fun getInstance(bean: ProductBean?, item: MaterialItem?): ProductSucaiVideoFragment {
            val f = ProductSucaiVideoFragment()
            val bundle = Bundle()
            bundle.putSerializable("productInfo", bean)
            bundle.putSerializable("videoData", item)
            f.arguments = bundle
            return f
        }
    }

    private lateinit var binding: LayoutProductVideoSucaiBinding
    /**
     * Scoped to the activity, so the cached share data outlives this fragment; lazy, so the model
     * is fetched on the first share tap.
     */
    private val activityScopeViewModel: ProductModel by lazy { getActivityScopeViewModel(ProductModel::class.java) }
    private var productInfo: ProductBean? = null
    private var shareActionHelper = ShareTabActionHolder()


    private fun initView() {
        // On an early return nothing is wired and the productInfo field stays null.
        val productInfo = arguments?.getSerializable("productInfo") as ProductBean?
        val data = arguments?.getSerializable("videoData") as MaterialItem?
        if (productInfo == null || data == null) {
            return
        }
        this.productInfo = productInfo

        // Only the first media entry is used; if the list is empty, url is null.
        val url = data.medias?.getOrNull(0)?.url
        ImageLoader.loadImage(requireContext(), url, binding.layoutVideo.iv)

        binding.layoutVideo.ivPlay.visibility = View.VISIBLE
        binding.layoutVideo.ivPlay.setDebouncedClickListener {
            YbBigImageActivity.showImage(requireContext(), binding.layoutVideo.iv, "", false, data.medias?.getOrNull(0))
        }

        binding.layoutVideo.tv.text = data.content.fromHtmlSafe()

        val seckillContent = data.seckill_content
        // The download button saves the seckill images, so it is hidden when there are none.
        if (seckillContent.isNullOrEmpty()) {
            binding.btDownload.visibility = View.GONE
        } else {
            binding.btDownload.visibility = View.VISIBLE
            // Each item card is appended to llContainer in list order, before the share card
            // below, so the share card ends up last.
            for (it in seckillContent) {
                newContentItem(it)
            }
        }

        ItemProductVideoSucaiShareBinding.inflate(layoutInflater, binding.llContainer, false).apply {
            tvContent.text = data.content.fromHtmlSafe()
            tvCopy.setDebouncedClickListener {
                if (UserSession.requireLogin()) {
                    val ctx = requireActivity()
                    // The copy goes through only when the host activity is a BaseActivity;
                    // otherwise the tap does nothing.
                    if (ctx is BaseActivity) {
                        shareActionHelper.copyConvertedLink(ctx, data.content.fromHtmlSafe()?.toString())
                    }
                }
            }
            // The 50 top margin is in pixels.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 50, 0, 0)
            binding.llContainer.addView(root, lp)
        }

        binding.btDownload.setDebouncedClickListener {
            requestStoragePermission(this.requireActivity()) {
                // The URLs are collected at tap time, after permission is granted; three seckill
                // entries give three URLs saved in one call.
                val list = mutableListOf<String>()
                data.seckill_content?.forEach {
                    list.add(it.img)
                }
                MediaSaver.saveImagesFromUrls(requireContext(), list, null)
            }
        }

        // Reads the productInfo field, so it must run after that field is set above.
        setProductInfo()

        binding.llShare.setDebouncedClickListener {
            if (UserSession.requireLogin() && this.productInfo != null) {
                // Passes the cached share data, and the callback writes back only non-null
                // results, so a null result keeps the previous cached value.
                ShareHelper.shareProduct(
                    requireActivity() as BaseActivity,
                    this.productInfo!!,
                    null,
                    activityScopeViewModel.shareCreateLiveData.value,
                    activityScopeViewModel.shareLinkLiveData.value
                ) { createData, link ->
                    createData?.let { activityScopeViewModel.shareCreateLiveData.value = it }
                    link?.let { activityScopeViewModel.shareLinkLiveData.value = it }
                }
            }
        }

        val redpacketDesc = productInfo.button_redpacket_desc
        // A null or empty description hides the red packet pop-up.
        if (redpacketDesc.isNullOrEmpty()) {
            binding.popPacket.visibility = View.GONE
        } else {
            binding.popPacket.visibility = View.VISIBLE
            binding.tvPopPacket.text = productInfo.button_redpacket_desc
        }

        binding.llGoumai.setDebouncedClickListener {
            if (UserSession.requireLogin()) {
                ProductJumpHelper.requestBuyLink(requireContext(), this.productInfo)
            }
        }
    }

    /**
     * Builds one image-and-text card for a seckill entry; tapping the image opens it full size.
     */
    private fun newContentItem(content: SeckillContent) {
        ItemProductVideoSucaiBinding.inflate(layoutInflater, binding.llContainer, false).apply {
            ImageLoader.loadImage(requireContext(), content.img, iv)
            tv.text = content.copy_text.fromHtmlSafe()
            iv.setDebouncedClickListener {
                YbBigImageActivity.showImage(requireContext(), iv, content.img)
            }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 50, 0, 0)
            binding.llContainer.addView(root, lp)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProductInfo() {
        // Each label is shown only when its description is non-empty; null counts as empty.
        binding.tvShareZhuan.text = productInfo?.pre_commission_desc
        binding.tvShareZhuan.isVisible = !(productInfo?.pre_commission_desc ?: "").isEmpty()
        binding.tvBuySavePrice.text = productInfo?.buy_save_price_desc
        binding.tvBuySavePrice.isVisible = !(productInfo?.buy_save_price_desc ?: "").isEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before initView, which reads it throughout.
        binding = LayoutProductVideoSucaiBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }
}
