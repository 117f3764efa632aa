/*
 * Shows a product's share material in one of two modes: a video with a cover and play button, or a
 * non-looping image banner when there is no video URL. The save button downloads the video or
 * images once storage permission is granted. The get-link button flags the host activity and opens
 * a dialog. The product, link and share data are assigned by newInstance before the view is
 * created, and initView depends on them. The host activity must be a CreateShareActivity.
 */
package com.rendalia.nok.ui.share.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.shinichi.library.tool.image.DownloadPictureUtil
import com.youth.banner.indicator.CircleIndicator
import com.rendalia.common.adapter.CommonBannerAdapter
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareCreateData
import com.rendalia.common.data.item.ProductBean
import com.rendalia.nok.databinding.FragmentCreateShareTypeVideoBinding
import com.rendalia.nok.ui.share.shareaction.GetUrlDialog
import navigation.RedirectNavigator
import app.clipboard2.ImageLoader
import app.clipboard2.ToastUtil
import app.clipboard2.EventTracker
import io.reactivex.rxjava3.disposables.Disposable
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.utils.permission.requestStoragePermission
import app.clipboard2.MediaSaver

class CreateShareTypeVideoFragment : BaseFragment() {
    /**
     * These lateinit fields are set only through newInstance and are not put in the arguments
     * bundle, so a fragment re-created through the no-arg constructor has them unset.
     */
    lateinit var productBean: ProductBean
    lateinit var productShareLink: String
    lateinit var shareCreateData: ShareCreateData
    private lateinit var binding: FragmentCreateShareTypeVideoBinding

    private var disposable: Disposable? = null

    private fun initView() {
        // Covers the case where newInstance was bypassed; the activity is closed instead of
        // letting a lateinit access throw.
        if (!this::shareCreateData.isInitialized || !this::productBean.isInitialized) {
            ToastUtil.show("初始化失败")
            activity?.finish()
            return
        }
        binding.tvInfo.setDebouncedClickListener {
            RedirectNavigator.navigate(requireContext(), shareCreateData.video_info_redirect_data)
            EventTracker.trackClick(
                getScreenName(), "视频号查看教程",
            )
        }
        binding.btnGetUrl.setOnClickListener {
            (requireActivity() as CreateShareActivity).setUrlRequested(true)
            GetUrlDialog.create(shareCreateData, productBean, (requireActivity() as CreateShareActivity).getShareParams()).show(parentFragmentManager, "get_url")
            EventTracker.trackClick(
                getScreenName(), "获取推广链接",
            )
        }
        // Without a video the fragment shows the product images instead
        if (shareCreateData.video_url.isNullOrEmpty()) {
            binding.tvInfo.text = "带货图片"
            binding.saveButton.text = "保存图片"
            binding.saveButton.setOnClickListener {
                // A null or empty image list makes the click do nothing, so no permission prompt
                // and no tracking event happen.
                if (productBean.goods_img_urls.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // The download runs only inside the permission callback, while the click event
                // below is tracked whether or not permission is granted.
                requestStoragePermission(requireActivity()) {
                    DownloadPictureUtil.downloadPictures(requireContext(), productBean.goods_img_urls)
                }
                EventTracker.trackClick(
                    getScreenName(), "保存图片",
                )
            }
            binding.groupVideo.visibility = View.GONE
            binding.banner.visibility = View.VISIBLE
            // The banner reads the same goods_img_urls list, so an empty list gives an empty
            // carousel.
            binding.banner
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .setAdapter(CommonBannerAdapter(requireContext(), productBean.goods_img_urls))
                .setIndicator(CircleIndicator(requireContext()))
            // Auto loop is disabled and stopped right after setup so the image carousel does not auto-scroll.
            binding.banner.stop()
        } else {
            binding.tvInfo.text = "带货视频"
            binding.saveButton.text = "保存视频"
            binding.saveButton.setOnClickListener {
                // This guard keeps the !! on the download call from failing if video_url is
                // cleared after setup.
                if (shareCreateData.video_url.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                requestStoragePermission(requireActivity()) {
                    MediaSaver.downloadVideo(shareCreateData.video_url!!, requireContext())
                }
                EventTracker.trackClick(
                    getScreenName(), "保存视频",
                )
            }
            binding.groupVideo.visibility = View.VISIBLE
            binding.banner.visibility = View.GONE
            // The cover image comes from the product's single image URL, not from video_cover_url;
            // that field is only passed to the player below.
            ImageLoader.load(requireContext(), productBean.goods_img_url, binding.ivCover)
            binding.ivPlay.setOnClickListener {
                val outMap = mutableMapOf<String, String>()
                // Relies on this branch having been entered with a non-empty video_url; the
                // picture entry falls back to an empty string when there is no cover.
                outMap["video"] = shareCreateData.video_url!!
                outMap["title"] = "带货视频"
                outMap["picture"] = shareCreateData.video_cover_url ?: ""
                RedirectNavigator.navigate(
                    requireContext(),
                    RedirectData(null, "native", "play_video", outMap)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCreateShareTypeVideoBinding.inflate(layoutInflater, container, false)
        // Must run after the binding is inflated, because initView reads the binding's views.
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun getScreenName(): String {
        return "商品分享-素材分享-视频号推广"
    }

    companion object {
        @JvmStatic
        fun newInstance(
            productBean: ProductBean,
            productShareLink: String,
            shareCreateData: ShareCreateData
        ): CreateShareTypeVideoFragment {
            // Assigns the fields directly instead of through arguments, so they exist only for
            // this instance.
            val fragment: CreateShareTypeVideoFragment = CreateShareTypeVideoFragment()
            fragment.productBean = productBean
            fragment.productShareLink = productShareLink
            fragment.shareCreateData = shareCreateData
            return fragment
        }

    }
}
