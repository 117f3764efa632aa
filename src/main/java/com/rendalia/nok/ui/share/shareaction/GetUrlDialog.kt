/*
 * Shows a dialog where the user picks an article title for a product, obtains a shareable link for
 * it and copies that link. The main button either copies an existing url or starts a request:
 * countDown() drives a 20-tick progress label while getUrl() posts the product and title fields to
 * the server. For channels "1" and "2", OssUploader first uploads the poster file so its returned
 * url can be sent as image_url. The countDown and getUrl disposables are shared state: whether
 * countDown is still live decides if a failed request is reported now or retried when the
 * countdown reaches zero.
 */
package com.rendalia.nok.ui.share.shareaction

import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.FileProvider
import com.rendalia.common.data.OptionChild
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.ShareGetUrlResult
import com.rendalia.common.data.item.ProductBean
import com.rendalia.common.http.RetrofitManager
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.databinding.DialogGetUrlBinding
import com.rendalia.nok.util.OssUploader
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.clipboard2.ToastUtil
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.parseColorOrDefault
import app.clipboard2.ClipboardHelper

class GetUrlDialog : YbBaseDialogFragment() {
    /**
     * Inflated once on first access and reused, so getDialogView and the Rx callbacks all update
     * the same views.
     */
    val binding by lazy {
        DialogGetUrlBinding.inflate(layoutInflater)
    }
    /**
     * current mirrors info.article_list[currentSelected]; the title picker and a successful
     * request change both together.
     */
    var current: OptionChild? = null
    var currentSelected = 0
    /**
     * Holds article_list and the daily video_url_count shown in tvCount.
     */
    var info: ShareCreateData? = null
    var product: ProductBean? = null
    private var countDown: Disposable? = null
    var posterPath: String? = null
    /**
     * Set only after the poster uploads; a non-null value is what lets the countdown retry for
     * channels one and two.
     */
    var imageUrl: String? = null

    companion object {
        fun create(
            info: ShareCreateData?,
            product: ProductBean?,
            posterPath: String?,
        ) = GetUrlDialog().apply {
            this.info = info
            this.product = product
            this.posterPath = posterPath
        }
    }

    // Counts down from 19 to 0 seconds; when it reaches 0 the request is sent again
    private fun countDown() {
        // Disposing any earlier timer keeps a single countdown writing to tvProgress.
        countDown?.dispose()
        countDown =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(20L)
                .map {
                    // interval emits 0 through 19 one second apart, starting at once, and take(20)
                    // stops after the twentieth tick, so this yields 19 down to 0, with 0 arriving
                    // about 19 seconds after the start.
                    19.minus(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.tvProgress.text =
                        String.format(Locale.getDefault(), "正在生成%ds", it)
                    if (it == 0L) {
                        countDown?.dispose()
                        // The timer is disposed before the retry, so a failure in that retry is no
                        // longer silent and shows the error. Channels one and two skip the retry
                        // until the poster upload finishes, which then sends the request itself.
                        if ((product?.qudao != "1" && product?.qudao != "2") || imageUrl != null) {
                            getUrl()
                        }
                    }
                }
    }

    private var getUrl: Disposable? = null

    private fun getUrl() {
        // Each !! is a precondition: goods_sign, goods_id and qudao on product and title on
        // current must be non-null, and for channels "1" and "2" imageUrl must already hold the
        // uploaded poster url, or building the map throws before any request is made.
        val params = mapOf(
            "goods_sign" to product?.goods_sign!!,
            "goods_id" to product?.goods_id!!,
            "title" to current?.title!!,
            "qudao" to product?.qudao!!,
            "image_url" to if (product?.qudao == "1" ||
                product?.qudao == "2"
            ) {
                imageUrl!!
            } else {
                product?.goods_img_url!!
            }
        )

        // Dropping a previous in-flight request means only the newest response updates the dialog.
        getUrl?.dispose()
        getUrl = RetrofitManager.getInstance()
            .requestSingle(
                "/api/goods/getWechatArticleUrl",
                params,
                ShareGetUrlResult::class.java
            )
            .subscribe({
                val result = it.data
                // Null data counts as an empty url here.
                if (result?.url.isNullOrEmpty()) {
                    // Only report failure once the countdown is no longer running
                    if (countDown?.isDisposed != false) {
                        ToastUtil.show("生成失败，请重试")
                        binding.groupProgress.visibility = View.GONE
                        binding.tvGet.visibility = View.VISIBLE
                    }
                } else {
                    countDown?.dispose()
                    // The server result replaces the chosen article in place, so re-selecting it
                    // in the picker shows the copy state.
                    info?.article_list!!.set(currentSelected, result!!)
                    current = info?.article_list!![currentSelected]
                    binding.groupProgress.visibility = View.GONE
                    binding.tvCopy.visibility = View.VISIBLE
                }
                // The remaining count is taken from the result on success and failure alike; a
                // null count is shown as 0.
                info?.video_url_count = result?.video_url_count
                val countText = SpannableString(
                    "今天剩余" +
                        "${info?.video_url_count ?: "0"}次生成机会"
                )
                // The text before the count is four characters long, so the span starts at 4. With
                // a count of "12" it ends at 5 + 2 = 7, colouring the two digits and the one
                // character after them.
                countText.setSpan(
                    ForegroundColorSpan(
                        "#4858E6".parseColorOrDefault()
                    ),
                    4,
                    5 + (info?.video_url_count ?: "0").length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvCount.text = countText
            }, {
                // Same rule as the success branch: a network error while the countdown runs is
                // ignored and left to the retry at zero.
                if (countDown?.isDisposed != false) {
                    ToastUtil.show("生成失败，请重试")
                    binding.groupProgress.visibility = View.GONE
                    binding.tvGet.visibility = View.VISIBLE
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both stops pending network and timer callbacks from updating the views after
        // the fragment is destroyed.
        getUrl?.dispose()
        countDown?.dispose()
    }

    override fun getDialogView(): View {
        // Outside taps are set not to cancel the dialog; ivClose dismisses it explicitly.
        canceledOnTouchOutside = false
        binding.ivClose.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        val countText = SpannableString(
            "今天剩余" +
                "${info?.video_url_count ?: "0"}次生成机会"
        )
        countText.setSpan(
            ForegroundColorSpan(
                "#4858E6".parseColorOrDefault()
            ),
            4,
            5 + (info?.video_url_count ?: "0").length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCount.text = countText
        binding.tvSelect.setDebouncedClickListener onClick@{
            // The picker is blocked while a request is in progress, so currentSelected cannot
            // change under a pending getUrl, which writes its result at that index.
            if (binding.groupProgress.visibility == View.VISIBLE) return@onClick
            if (info?.article_list.isNullOrEmpty()) return@onClick
            SelectTitleDialog.create(
                info?.article_list,
                currentSelected
            ) {
                currentSelected = it
                if (info?.article_list.isNullOrEmpty()) return@create
                // getOrNull keeps an out-of-range index from throwing; current then becomes null
                // and the copy button does nothing.
                current = info?.article_list?.getOrNull(currentSelected)
                binding.tvContent.text = current?.title
                binding.groupProgress.visibility = View.GONE
                // tvCopy and tvGet are shown alternately: tvCopy when the chosen article already
                // has a url, tvGet otherwise.
                if (current?.url.isNullOrEmpty()) {
                    binding.tvCopy.visibility = View.GONE
                    binding.tvGet.visibility = View.VISIBLE
                } else {
                    binding.tvCopy.visibility = View.VISIBLE
                    binding.tvGet.visibility = View.GONE
                }
            }.show(parentFragmentManager, "select_title")
        }
        binding.btnCopy.setDebouncedClickListener onClick@{
            if (binding.groupProgress.visibility == View.VISIBLE) return@onClick
            if (current == null) return@onClick
            if (current?.url.isNullOrEmpty()) {
                // The quota is compared as a string, so only exactly "0" blocks; a null count lets
                // the request go ahead.
                if (info?.video_url_count == "0") {
                    ToastUtil.show("今日生成次数已达上限")
                    return@onClick
                }
                // These channels need the poster image uploaded before the link can be requested
                if (product?.qudao == "1" || product?.qudao == "2") {
                    // A poster that was already uploaded is reused; the upload runs only while
                    // imageUrl is still empty.
                    if (imageUrl.isNullOrEmpty()) {
                        if (posterPath.isNullOrEmpty()) {
                            ToastUtil.show("海报图生成中，请稍后再试")
                            return@onClick
                        }
                        binding.groupProgress.visibility = View.VISIBLE
                        binding.tvCopy.visibility = View.GONE
                        binding.tvGet.visibility = View.GONE
                        // The countdown starts before the upload. If the upload outlasts it, the
                        // tick at zero skips the retry because imageUrl is still null, and the
                        // upload callback's getUrl then reports any failure directly.
                        countDown()
                        val imgUri = if (Build.VERSION.SDK_INT >= 24) {
                            FileProvider.getUriForFile(
                                requireContext(),
                                "com.rendalia.nok.fileprovider",
                                File(posterPath!!)
                            )
                        } else {
                            Uri.fromFile(File(posterPath!!))
                        }
                        OssUploader.uploadFile(
                            requireContext(),
                            posterPath!!
                        ) {
                            // An empty string from the uploader means the upload failed, so the
                            // countdown is stopped and the button restored for another try.
                            if (it.isNotEmpty()) {
                                imageUrl = it
                                getUrl()
                            } else {
                                ToastUtil.show("海报图上传失败，请稍后再试")
                                countDown?.dispose()
                                binding.groupProgress.visibility = View.GONE
                                binding.tvGet.visibility = View.VISIBLE
                            }
                        }
                        return@onClick
                    }
                }
                binding.groupProgress.visibility = View.VISIBLE
                binding.tvCopy.visibility = View.GONE
                binding.tvGet.visibility = View.GONE
                countDown()
                // Other channels send the product's own goods_img_url, so the request starts at
                // once alongside the countdown.
                getUrl()
            } else {
                // An existing url is copied without any request or quota check.
                ClipboardHelper.copyToClipboard(context, current?.url)
                ToastUtil.show("复制成功")
            }
        }
        // Opens on the entry at currentSelected, which is 0 unless changed earlier; with no
        // articles the content and buttons keep their layout defaults.
        if (!info?.article_list.isNullOrEmpty()) {
            current = info?.article_list?.getOrNull(currentSelected)
            binding.tvContent.text = current?.title
            binding.groupProgress.visibility = View.GONE
            if (current?.url.isNullOrEmpty()) {
                binding.tvCopy.visibility = View.GONE
                binding.tvGet.visibility = View.VISIBLE
            } else {
                binding.tvCopy.visibility = View.VISIBLE
                binding.tvGet.visibility = View.GONE
            }
        }
        return binding.root
    }
}
