/*
 * Shows a product's share images and share text, and lets the user save or share the selected
 * images, copy text, token or link, and re-request share data when options change. onCreate reads
 * the product, share data and share link from the arguments. onCreateView inflates the binding and
 * calls initView, which wires every button, prepends a generated poster to the image list, checks
 * the cloud state and fetches a recommend reason. That reason goes into an AsyncSubject that the
 * gallery's add callback waits on before opening the poster editor. Option changes and some
 * activity results call reFetchShareData, which replaces shareCreateData and copies it onto the
 * host CreateShareActivity.
 */
package com.rendalia.nok.ui.share.create

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.socialize.UMShareAPI
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.Options
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareFadanResult
import com.rendalia.common.data.UserCloudStateResult
import com.rendalia.common.data.ProductInfoDescResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.databinding.LayoutCheckboxSolidBinding
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBottomSelectDialogFragment
import com.rendalia.nok.databinding.FragmentCreateShareTypeImageBinding
import com.rendalia.nok.databinding.LayoutSelectorForMeituanShareBinding
import com.rendalia.nok.ui.share.shareaction.ChangePosterActivity
import com.rendalia.nok.ui.share.shareaction.adapter.ImageGalleryAdapter
import com.rendalia.nok.ui.share.shareaction.adapter.SelectMode
import com.rendalia.nok.util.RedirectJumper
import com.rendalia.nok.util.ShareHelper
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.AsyncSubject
import api.ApiResult
import navigation.RedirectNavigator
import app.clipboard2.ClipboardHelper
import app.clipboard2.EventTracker
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import org.json.JSONObject

/**
 * Build it through newInstance so the arguments exist when onCreate runs; without them the
 * lateinit fields stay unset and initView finishes the host activity.
 */
class CreateShareTypeImageFragment : BaseFragment() {
    /**
     * Set from the arguments in onCreate and replaced by every successful reFetchShareData, so
     * click handlers that read this property use the latest data.
     */
    lateinit var shareCreateData: ShareCreateData
    lateinit var productBean: ProductBean
    /**
     * Set from "SHARE_LINK" in onCreate, which defaults to an empty string when the key is
     * missing.
     */
    lateinit var productShareLink: String
    /**
     * Set to "1" in onCreate when a mini program id is present, and overwritten from a 1006
     * result; passed as sub_identifier to poster creation and as an extra to ChangePosterActivity.
     */
    internal var linkType: String? = null
    internal var miniProgram: String? = null
    /**
     * Either the share images from goods_share or the product's own image URLs. The generated
     * poster is added to the adapter's list, not to this one.
     */
    internal var images: List<String>? = null
    /**
     * An AsyncSubject delivers only its last value, and only after onComplete. Taps made before
     * getRecommendReason finishes therefore wait, and each of them opens the poster editor once
     * the reason arrives. After onError, every subscriber gets the error instead.
     */
    private val recommendReasonSubject = AsyncSubject.create<String>()
    /**
     * The add tile opens ChangePosterActivity with request code 4 only after the recommend reason
     * is known. Errors are swallowed, so if that fetch fails the tap does nothing.
     */
    private val imageAdapter = ImageGalleryAdapter(addCallback = {
        recommendReasonSubject
            .subscribe({ recommendReason ->
                val mContext = this@CreateShareTypeImageFragment.requireContext()
                val newIntent = Intent(mContext, ChangePosterActivity::class.java)
                newIntent.putExtra("productBean", productBean)
                // putStringArrayListExtra needs an ArrayList, so the list is copied into one; when
                // images is null the extra is left out.
                images?.let { newIntent.putStringArrayListExtra("images", ArrayList(it)) }
                newIntent.putExtra("shareCreateData", shareCreateData)
                newIntent.putExtra("productShareLink", productShareLink)
                newIntent.putExtra("recommendReason", recommendReason)
                newIntent.putExtra("linkType", linkType)
                newIntent.putExtra("miniProgram", miniProgram)
                startActivityForResult(newIntent, 4)
            }, {
                // ignore
            })
    }, selectionCountListener = { currId ->
        binding.tvSave.text = "保存图片($currId/${(images?.size ?: 0) + 1})"
    })
    /**
     * Holds the createVideo request. It is disposed before each new request and in onDestroy, so a
     * superseded request cannot hide the progress or show a toast later.
     */
    private var disposable: Disposable? = null
    private var posterDisposable: Disposable? = null

    /**
     * Asks the server to create a video for the product with type "1". The result is only shown as
     * a toast message; nothing else reads the response.
     */
    private fun generationVideo() {
        showProgress()
        disposable?.dispose()
        val params = mutableMapOf<String, Any?>()
        params["qudao"] = productBean?.qudao
        params["goods_id"] = productBean?.goods_id
        params["goods_sign"] = productBean?.goods_sign
        params["type"] = "1"
        disposable = ApiClient
            .getInstance()
            .rxRequest("/api/video/createVideo", params, ApiResult::class.java)
            .subscribe(Consumer { resp: ApiResult ->
                hideProgress()
                ToastUtil.show(resp.message)
            }, Consumer { t ->
                hideProgress()
                ToastUtil.show(t.message)
            })
    }

    private lateinit var binding: FragmentCreateShareTypeImageBinding
    /**
     * Set when the user is sent off to set up the cloud feature, so that onResume queries the
     * state again on return.
     */
    private var go2Cloud = false
    /**
     * A total of "0", null or empty counts as not set up: the stateFa badge is shown and llFa
     * navigates to the server's redirect. Otherwise llFa opens the chooser. The response arrives
     * after initView has already set its own llFa listener, so this one replaces it; on error the
     * initView listener stays.
     */
    private fun getCloudState() {
        ApiClient.getInstance().rxRequest("/api/ucenter/userCloud", mapOf(), UserCloudStateResult::class.java)
            .subscribe({ resp: UserCloudStateResult ->
                if (resp.data?.total == "0" || resp.data?.total.isNullOrEmpty()) {
                    binding.stateFa.visibility = View.VISIBLE
                    binding.llFa.setDebouncedClickListener {
                        go2Cloud = true
                        RedirectNavigator.navigate(requireContext(), resp.data?.redirect_data)
                        shareStatistic()
                    }
                } else {
                    binding.stateFa.visibility = View.GONE
                    binding.llFa.setDebouncedClickListener {
                        showFadanSelect(it)
                    }
                }
            }, {
                // ignore
            })
    }

    /**
     * Records the share event, then offers two choices. Index 0 maps to type 2 and index 1 maps to
     * type 1 for gotoFadan.
     */
    private fun showFadanSelect(it: View?) {
        shareStatistic()
        YbBottomSelectDialogFragment.newInstance(
            listOf("智能发圈", "智能发群")
        ) { idx, _ ->
            gotoFadan(if (idx == 0) 2 else 1)
        }.show(childFragmentManager, "fadan_select")
    }

    /**
     * On success, llVideo is shown only when a description exists, and the description is emitted
     * (or "" when null) and the subject completed. An error puts the subject into its error state
     * instead. A finished subject emits nothing more.
     */
    private fun getRecommendReason() {
        ApiClient.getInstance()
            .post(
                "/api/goods/infoDesc",
                mapOf(
                    "qudao" to productBean.qudao,
                    "goods_id" to productBean.goods_id,
                    "goods_sign" to productBean.goods_sign
                ),
                ProductInfoDescResult::class.java,
                object : ResponseCallback<ProductInfoDescResult> {
                    override fun onSuccess(result: ProductInfoDescResult) {
                        binding.llVideo.visibility =
                            if (result.data?.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                        recommendReasonSubject.onNext(result.data?.desc ?: "")
                        recommendReasonSubject.onComplete()
                    }

                    override fun onError(message: String, errorCode: Int) {
                        recommendReasonSubject.onError(RuntimeException(message))
                    }
                }
            )
    }

    /**
     * Posts the product and share fields to /api/goods/share. coupon_discount, buy_link and
     * goods_kl are sent as "" when null. On success the server message is shown and RedirectJumper
     * follows the returned redirect_data.
     */
    private fun gotoFadan(type: Int) {
        showProgress()
        val params = mutableMapOf<String, Any?>()
        params["type"] = type.toString()
        params["qudao"] = productBean?.qudao
        params["goods_id"] = productBean?.goods_id
        params["goods_sign"] = productBean?.goods_sign
        params["goods_title"] = productBean?.goods_title
        params["after_coupon_price"] = productBean?.after_coupon_price
        params["price"] = productBean?.price
        params["coupon_discount"] = productBean?.coupon_discount ?: ""
        params["goods_img_url_max"] = productBean?.goods_img_url_max
        params["buy_link"] = shareCreateData?.buy_link ?: ""
        params["goods_kl"] = shareCreateData?.goods_kl ?: ""

        ApiClient.getInstance().rxRequest("/api/goods/share", params, ShareFadanResult::class.java)
            .subscribe(Consumer { resp ->
                hideProgress()
                ToastUtil.show(resp.message)
                RedirectJumper.redirectWithLogin(this.requireActivity(), resp.data?.redirect_data)
            }, Consumer { t ->
                hideProgress()
                ToastUtil.show(t.message)
            })
    }

    private fun initView() {
        // Both fields are only set when the arguments were present. Bail out before any later line
        // reads them.
        if (!::shareCreateData.isInitialized || !::productBean.isInitialized) {
            ToastUtil.show("初始化失败")
            activity?.finish()
            return
        }
        getCloudState()
        binding.editText.setText(shareCreateData.share_copy)

        setRequiredLayout()
        setOptionLayout()

        // Opens the template picker with request code 100. Its outcome is handled in
        // onActivityResult by result code, not by request code.
        binding.btChangeTemp.setDebouncedClickListener {
            val mContext = requireContext()
            val newIntent = Intent(mContext, ChangeShareTemplateActivity::class.java)
            newIntent.putExtra("productBean", productBean)
            newIntent.putExtra("shareCreateData", shareCreateData)
            startActivityForResult(newIntent, 100)
        }

        // The token button appears only when goods_kl is non-empty and there is no goods_share.
        // Otherwise the link button appears when buy_link is non-empty, and neither shows when
        // both checks fail.
        if (shareCreateData!!.goods_kl.isNullOrEmpty().not() && shareCreateData?.goods_share == null) {
            binding.btCopyTaokouling.visibility = View.VISIBLE
            binding.btCopyTaokouling.setDebouncedClickListener {
                ClipboardHelper.copyToClipboard(requireContext(), shareCreateData!!.goods_kl)
                ToastUtil.show("复制成功")
            }
            binding.btCopyLink.visibility = View.GONE
        } else {
            binding.btCopyTaokouling.visibility = View.GONE
            if (shareCreateData?.buy_link.isNullOrEmpty()
                    .not()
            ) {
                binding.btCopyLink.visibility = View.VISIBLE
                binding.btCopyLink.setDebouncedClickListener {
                    if (shareCreateData?.goods_share == null) {
                        ClipboardHelper.copyToClipboard(requireContext(), shareCreateData?.buy_link)
                    } else {
                        // With goods_share present, the checked row in the second required group
                        // decides what is copied: share_link_h5 copies buy_link and share_link_kl
                        // copies goods_kl. If no row is checked, nothing is copied, but the toast
                        // still shows.
                        val select = shareCreateData?.required_data?.getOrNull(1)?.child_rows?.firstOrNull { it.`is_checked` == "1" }
                        if (select?.optionField == "share_link_h5") {
                            ClipboardHelper.copyToClipboard(requireContext(), shareCreateData?.buy_link)
                        }
                        if (select?.optionField == "share_link_kl") {
                            ClipboardHelper.copyToClipboard(requireContext(), shareCreateData?.goods_kl)
                        }
                    }
                    ToastUtil.show("复制成功")
                }
            } else {
                binding.btCopyLink.visibility = View.GONE
            }
        }

        binding.btCopyTitle.setDebouncedClickListener {
            ClipboardHelper.copyToClipboard(requireContext(), productBean.goods_title)
            ToastUtil.show("复制成功")
        }

        binding.btCopyWenan.setDebouncedClickListener {
            ClipboardHelper.copyToClipboard(requireContext(), binding.editText.text.toString())
            ToastUtil.show("复制成功")
        }

        binding.rvImages.adapter = imageAdapter
        // Multi-select lets several images be saved or shared at once. getSelectedImages feeds the
        // save, WeChat and moments buttons below.
        imageAdapter.selectMode = SelectMode.SELECT_MULTI
        imageAdapter.setData(images)
        binding.tvSave.text = "保存图片(1/${images?.size ?: 0})"
        binding.tvSave.setDebouncedClickListener {
            requestStoragePermission(requireActivity()) {
                MediaSaver.saveImagesFromUrls(requireContext(), imageAdapter.getSelectedImages(), null)
            }
        }

        // The generated poster is put in front of the product images
        posterDisposable = ShareHelper.createProductPoster(
            requireActivity(), productShareLink, productBean,
            bigImageList = images?.drop(1)?.toMutableList(),
            shopId = miniProgram, sub_identifier = linkType
        ).subscribe { url ->
            (requireActivity() as CreateShareActivity).posterPath = url
            imageAdapter.images.add(0, url)
            // The count includes the poster, matching the denominator used by
            // selectionCountListener. For example, 3 images give "保存图片(1/4)".
            val size = (images?.size ?: 0) + 1
            binding.tvSave.text = "保存图片(1/$size)"
            imageAdapter.notifyDataSetChanged()
        }

        binding.llWechat.setDebouncedClickListener {
            shareStatistic()
            val selectedImages = imageAdapter.getSelectedImages()
            // Covers both an empty selection and a null one before handing images to ShareHelper.
            if (selectedImages.isNullOrEmpty()) {
                ToastUtil.show("请选择图片")
            } else {
                ShareHelper.shareImages(requireActivity(), selectedImages)
            }
        }

        binding.llWxQuan.setDebouncedClickListener {
            shareStatistic()
            val selectedImages = imageAdapter.getSelectedImages()
            if (selectedImages.isNullOrEmpty()) {
                ToastUtil.show("请选择图片")
            } else {
                // The share text is copied to the clipboard before the images are sent, so the
                // user can paste it into the post.
                ClipboardHelper.copyToClipboard(requireContext(), binding.editText.text.toString())
                // Several images are saved to the gallery first, and the dialog then shows saved
                // count over selected count. A single image is handed to shareToWeChatCircle as its URL
                // string.
                if (selectedImages.size > 1) {
                    requestStoragePermission(requireActivity()) {
                        // The callback receives the list of saved images, and the dialog shows its
                        // size against the number selected.
                        MediaSaver.saveImagesFromUrls(requireContext(), imageAdapter.getSelectedImages()) {
                            val size = imageAdapter.getSelectedImages().size
                            OpenWechatDialog
                                .newInstance("图片(${it?.size}/$size)")
                                .show(parentFragmentManager, "open_wechat")
                        }
                    }
                } else {
                    ShareHelper.shareToWeChatCircle(requireActivity(), imageAdapter.getSelectedImages()[0])
                }
            }
        }

        binding.llMore.setDebouncedClickListener {
            shareStatistic()
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, binding.editText.text.toString())
            val pm = requireActivity().packageManager
            // The chooser is only started when at least one activity can handle a text/plain
            // ACTION_SEND; otherwise the tap does nothing.
            val list = pm.queryIntentActivities(intent, 0)
            if (list.size > 0) {
                startActivity(Intent.createChooser(intent, "分享素材文案"))
            }
        }

        // This is the default llFa action. It is replaced once getCloudState's response arrives.
        binding.llFa.setDebouncedClickListener {
            showFadanSelect(it)
        }


        binding.llVideo.setDebouncedClickListener {
            shareStatistic()
            generationVideo()
        }

        // Fetched last, and only once per view creation. Until it completes, add-tile taps stay
        // pending on the subject.
        getRecommendReason()
    }

    /**
     * Adds one checkbox per option row, checked when is_checked is "1". A toggle writes "1" or "0"
     * into the row at the same index of the current shareCreateData, then re-requests the share
     * data. These checkboxes are not rebuilt after a refetch.
     */
    private fun setOptionLayout() {
        shareCreateData.options_data?.child_rows?.forEachIndexed { index, row ->
            val optionLayout = LayoutCheckboxSolidBinding.inflate(layoutInflater, binding.optionLayout, false)
            optionLayout.rootCheckBox.isChecked = row.`is_checked` == "1"
            optionLayout.rootCheckBox.text = row.title
            optionLayout.rootCheckBox.setOnCheckedChangeListener { _, isChecked ->
                shareCreateData.options_data?.child_rows?.getOrNull(index)?.is_checked = if (isChecked) "1" else "0"
                reFetchShareData(shareCreateData.goods_kl)
            }
            binding.optionLayout.addView(optionLayout.root)
        }
    }


    /**
     * removeAllViews lets this run again after each refetch without stacking duplicate groups.
     * When required_data is null, the container is hidden.
     */
    private fun setRequiredLayout() {
        binding.llRequired.removeAllViews()
        if (shareCreateData.required_data != null) {
            shareCreateData.required_data?.forEachIndexed { index: Int, options: Options ->
                val selectorBinding = LayoutSelectorForMeituanShareBinding.inflate(
                    layoutInflater,
                    binding.llRequired, false
                )
                selectorBinding.tvTitle.text = options.title
                // One grid column per child row, falling back to 2 when the count is null or zero.
                // For example, 3 rows give one line of 3 columns.
                selectorBinding.recyclerView.layoutManager = GridLayoutManager(
                    requireContext(), options.child_rows?.size?.takeIf { it > 0 } ?: 2,
                    RecyclerView.VERTICAL, false
                )
                // Any selection change in a group re-requests the share data using the current
                // goods_kl.
                val adapter = SelectorForShareAdapter {
                    reFetchShareData(shareCreateData.goods_kl)
                }
                adapter.setList(options.child_rows)
                selectorBinding.recyclerView.adapter = adapter
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only groups after the first get a 13dp top margin, so the list starts flush.
                if (index != 0) {
                    layoutParams.topMargin = dpToPxInt(13)
                }
                binding.llRequired.addView(selectorBinding.root, layoutParams)
            }
        } else {
            binding.llRequired.visibility = View.GONE
        }
    }

    /**
     * Sends the current option rows, the required groups and the given goods_kl, and observes on
     * the main thread because the result updates views. The lambda parameter shadows the field,
     * hence the this. assignment. On success the host activity is marked as created and given the
     * same data, then the text and required selectors are refreshed.
     */
    private fun reFetchShareData(goodsKl: String?) {
        showProgress()
        ShareHelper
            .getShareCreateData(
                productBean,
                shareCreateData.options_data?.child_rows,
                shareCreateData.required_data,
                goodsKl
            )
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({ shareCreateData ->
                this.shareCreateData = shareCreateData
                (requireActivity() as CreateShareActivity).shareCreated = true
                (requireActivity() as CreateShareActivity).shareCreateData = shareCreateData
                binding.editText.setText(shareCreateData.share_copy)
                setRequiredLayout()
                hideProgress()
            }, {
                hideProgress()
                ToastUtil.show(it.message)
            })
    }

    /**
     * Builds the tracking properties from productBean and sends them as a "CommonCardShare" event.
     * Any exception while building or sending is swallowed, so the share action that called it
     * still goes ahead.
     */
    private fun shareStatistic() {
        try {
            JSONObject().let {
                it.put("biz", "商品创建分享")
                it.put("commodity_source", productBean.promotion_name)
                it.put("commodity_platform_source", productBean.commodity_platform_source)
                it.put("goods_id", productBean.goods_id)
                it.put("good5s_sign", productBean.goods_sign)
                it.put("commodity_cata", productBean.commodity_cata)
                it.put("commodity_name", productBean.goods_title)
                it.put("commodity_tag", productBean.commodity_tag)
                it.put("original_price", productBean.price)
                it.put("present_price", productBean.after_coupon_price)
                it.put("commission_price", productBean.pre_commission)
                it.put("commodity_shop", productBean.shop_name)
                EventTracker.trackSensorsEvent("CommonCardShare", it)
            }
        } catch (_: Exception) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UMShareAPI so that social SDK receives its own callbacks
        // through this fragment.
        UMShareAPI.get(requireActivity()).onActivityResult(requestCode, resultCode, data)
        // The branch depends on resultCode only, so any activity started here that returns 1006 or
        // 1007 is handled the same way.
        when (resultCode) {
            1006 -> {
                data?.extras?.let {
                    // linkType is replaced even when the extra is absent, which sets it to null.
                    val type = it.getString("linkType")
                    this.linkType = type
                    val url = it.getString("new_path")
                    if (url.isNullOrEmpty().not()) {
                        // Index 0 is the poster slot filled by createProductPoster, so the edited
                        // poster replaces it in place.
                        imageAdapter.images[0] = url!!
                        imageAdapter.notifyItemChanged(0)
                    }
                }
            }

            1007 -> {
                val goodsKl = data?.extras?.getString("goods_kl")
                // Uses the returned goods_kl, which may be null, in place of the one stored in
                // shareCreateData.
                reFetchShareData(goodsKl)
            }
        }
    }

    override fun getScreenName(): String
        = "商品分享-素材分享-图片推广"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productBean = it.getSerializable("PRODUCT") as ProductBean
            shareCreateData = it.getSerializable("SHARE_DATA") as ShareCreateData
            // Uses the goods_share images when present and non-empty, and falls back to the
            // product's image URLs otherwise.
            images = if (shareCreateData.goods_share?.goods_share_images.isNullOrEmpty()) {
                productBean.goods_img_urls
            } else {
                shareCreateData.goods_share?.goods_share_images
            }
            miniProgram = shareCreateData.goods_share?.goods_share_mini_program
            if (miniProgram.isNullOrEmpty().not()) {
                linkType = "1"
            }
            productShareLink = it.getString("SHARE_LINK", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView runs here, so every recreation of the view rewires listeners and starts the
        // poster and network requests again on a fresh binding.
        binding = FragmentCreateShareTypeImageBinding.inflate(
            layoutInflater,
            container,
            false
        )
        initView()
        return binding.root
    }

    /**
     * Both subscriptions live until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        posterDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks only after the user went to the cloud redirect, so llFa can switch to the
        // chooser once setup is done.
        if (go2Cloud) {
            getCloudState()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            productBean: ProductBean, productShareLink: String,
            shareCreateData: ShareCreateData,
        ): CreateShareTypeImageFragment {
            // The keys written here must match the ones onCreate reads: "SHARE_LINK", "PRODUCT"
            // and "SHARE_DATA".
            return CreateShareTypeImageFragment().apply {
                arguments = Bundle().apply {
                    putString("SHARE_LINK", productShareLink)
                    putSerializable("PRODUCT", productBean)
                    putSerializable("SHARE_DATA", shareCreateData)
                }
            }
        }
    }
}
