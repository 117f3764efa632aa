/*
 * Shows the invite-a-friend screen: a paged carousel of poster images, each overlaid with the
 * user's invitation code and a QR code for the share link, with buttons to save a poster, share it
 * as an image, or share the link. On the first resume after the view is built, getData fetches the
 * share data and preloads the first two posters on an IO thread. It then fills the adapter and
 * jumps to any poster named in the launching intent. shareFriendData is filled by that load and
 * read by the adapter and all three buttons, which do nothing until it arrives. Save and share
 * results go to the consumer classes in this package.
 */
package com.rendalia.nok.ui.me.fragment

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fm.openinstall.SharePlatform
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.rendalia.common.base.BaseFragment
import com.rendalia.common.data.RedirectData
import com.rendalia.common.data.ShareFriendData
import com.rendalia.common.data.ShareFriendPostImg
import com.rendalia.common.data.ShareFriendResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.disableOverScroll
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.FragmentShareFriendBinding
import com.rendalia.nok.databinding.ItemShareFriendShowBinding
import com.rendalia.nok.ui.me.model.MeFragmentModel
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import app.appconfig.UserSession
import app.clipboard2.ScreenUtils
import scheduler.SchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import ixradex.schedulers.Schedulers
import thirdparty.ThirdPartyStarter
import kotlin.math.abs

class ShareFriendFragment : BaseFragment() {

    /**
     * type and class_id are read from the arguments in onCreate, and getData sends each as an
     * empty string when it is null.
     */
    private var type: String? = null
    /**
     * Stays 0 until the post in initView measures the root, and the adapter only overrides the
     * text size when it is above 0; e.g. an 1800 px item box gives 1800 × 0.04 × 0.7 = 50.4 px.
     */
    private var invitationCodeTextSize: Float = 0F
    private var class_id: String? = null
    /**
     * Set only by a successful load; while it is null every button click is a no-op.
     */
    var shareFriendData: ShareFriendData? = null
    /**
     * Reset in onDestroyView so that a recreated view loads its data again on the next resume.
     */
    private var isFirstLoad = true
    /**
     * Holds only the latest save or share-image request; a new click or onPause disposes it.
     */
    private var disposable: Disposable? = null

    //目标海报的icon_url
    private var targetUrl: String?= null


    companion object {
        @JvmStatic
        fun newInstance(type: String, class_id: String): ShareFriendFragment {
            return ShareFriendFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("class_id", class_id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("type")
            class_id = it.getString("class_id")
        }
    }


    /**
     * 从跳转数据中读取目标海报的icon_url
     */
    private fun getTargetUrl() {
        // A missing extra, an extra of another type, or an icon_url that is null or not a String
        // ends in the catch, which leaves targetUrl null.
        try {
            val intentData: RedirectData? =
                activity?.intent?.getSerializableExtra("redirect_data") as RedirectData?
            val linkVal = intentData?.link_val
            if (linkVal != null && linkVal.containsKey("icon_url")) {
                targetUrl = linkVal.get("icon_url") as String
                // Removing the extra keeps a later view recreation from jumping to the same poster
                // again.
                activity?.intent?.removeExtra("redirect_data")
            }
        } catch (_: Exception) {

        }
    }

    private lateinit var binding: FragmentShareFriendBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentShareFriendBinding.inflate(inflater)
        // Setup errors are swallowed so the inflated view is still returned, even if it is only
        // partly set up.
        try {
            initView()
        } catch (_: Exception) {
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter field outlives the view and initView registers the observer on every view
        // creation, so unregistering here keeps one registration per view.
        ybSingleTypeAdapter.unregisterAdapterDataObserver(binding.navigator.adapterDataObserver)
        isFirstLoad = true
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        hideProgress()
        // This cancels only the save/share request; the getData call is not held in disposable and
        // keeps running.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume after the view is created. targetUrl is read before getData so it is set when the
        // response arrives.
        if (isFirstLoad) {
            getTargetUrl()
            getData()
            isFirstLoad = false
        }
    }


    /**
     * Created with the fragment and kept across view recreation; its items come from setData in
     * getData.
     */
    private val ybSingleTypeAdapter = object : YbSingleTypeAdapter<ShareFriendPostImg>(
        null,
        R.layout.item_share_friend_show
    ) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            val itemShareFriendShowBinding = ItemShareFriendShowBinding.bind(holder.itemView)
            val item = items.getOrNull(position)
            // The poster loads at 600 × 1065 px into a custom target rather than straight into the
            // ImageView, so the invitation text and QR code are set in the same callback once the
            // bitmap is ready.
            Glide.with(requireContext())
                .asBitmap()
                .load(item?.icon_url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.share_default_icon)
                        .error(R.drawable.share_default_icon)
                )
                .override(600, 1065)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        try {
                            itemShareFriendShowBinding.image.setImageBitmap(resource)
                            if (invitationCodeTextSize > 0F) {
                                itemShareFriendShowBinding.tvInvitation.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    invitationCodeTextSize
                                )
                            }
                            itemShareFriendShowBinding.tvInvitation.text =
                                shareFriendData?.invitation
                            // The QR code of the share link is 400 × 400 px with no margin; a
                            // failure here or in any view update above is swallowed, leaving
                            // whatever was already set.
                            val bitmap = ScanUtil.buildBitmap(
                                shareFriendData?.link_url,
                                HmsScanBase.QRCODE_SCAN_TYPE,
                                400,
                                400,
                                HmsBuildBitmapOption.Creator().setBitmapMargin(0).create()
                            )
                            itemShareFriendShowBinding.ivQrCode.setImageBitmap(bitmap)
                        } catch (_: Exception) {

                        }
                    }

                    override fun onLoadFailed(drawable: Drawable?) {
                        super.onLoadFailed(drawable)
                        // Shows the error drawable, which is share_default_icon, the same as the
                        // placeholder.
                        itemShareFriendShowBinding.image.setImageDrawable(drawable)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

        }
    }

    private fun getData() {
        val request = LinkedHashMap<String, Any>()
        // Null arguments are sent as empty strings rather than left out.
        request["type"] = type ?: ""
        request["class_id"] = class_id ?: ""
        // The response moves to an IO thread first, because doOnSuccess blocks on each download.
        ApiClient.instance
            .rxRequest("/api/user/shareFriend", request, ShareFriendResult::class.java)
            .observeOn(Schedulers.io())
            .doOnSuccess {
                // Downloads the first two posters into Glide's cache before the list is shown, so
                // the first pages can bind from cache; a failed download is ignored and the rest
                // still run.
                it.data?.poster_img?.take(2)?.forEach { postImgItem ->
                    try {
                        Glide.with(requireContext()).downloadOnly().load(postImgItem.icon_url).submit()
                            .get()
                    } catch (_: Exception) {
                    }
                }
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({
                // Runs on the main thread after the preloads finish, so views can be updated here.
                shareFriendData = it.data
                binding.contentPage.showContent()
                ybSingleTypeAdapter.setData(it.data?.poster_img)
                //定位到与目标icon_url一致的海报
                if (!targetUrl.isNullOrEmpty()) {
                    // indexOfFirst gives -1 when no poster matches; the default of 0 applies only
                    // when data or poster_img is null.
                    val targetIndex = it.data?.poster_img?.indexOfFirst { it?.icon_url == targetUrl }?: 0
                    binding.viewPager.setCurrentItem(targetIndex, false)
                    // Cleared so that a retry from the error page does not jump again.
                    targetUrl = null
                }
            }, {
                // The error page's button, set up in initView, shows loading and calls getData
                // again.
                binding.contentPage.showError()
            })
    }


    /**
     * 初始化控件
     */
    private fun initView() {
        // Both values are in px. itemMargin is a var captured by the page transformer and item
        // decoration below, so the reassignment inside the post changes what they use on their
        // next run.
        val itemSpacing = 30.dpToPxInt()
        var itemMargin = 49.dpToPxInt()
        binding.viewPager.disableOverScroll()
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = ybSingleTypeAdapter
        // Pulls each page toward the centre by (itemSpacing + itemMargin) × position and shrinks
        // its height by a quarter per page of distance, so a neighbour at position 1 is drawn at
        // 0.75 height.
        binding.viewPager.setPageTransformer { page, position ->
            page.translationX = -(itemSpacing + itemMargin) * position
            val scale = 1 - (Math.abs(position) * 0.25f)
            page.scaleY = scale
        }
        // Lets the navigator follow changes in the adapter's items; onDestroyView removes this
        // registration.
        ybSingleTypeAdapter.registerAdapterDataObserver(binding.navigator.adapterDataObserver)
        binding.navigator.setViewPager(binding.viewPager)
        binding.navigator.tintIndicator("#7D4FFD".parseColorOrDefault(), "#aaaaaa".parseColorOrDefault())
        binding.viewPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Applies the same margin on both sides of each page, reading itemMargin at call
                // time so it follows the reassignment in the post.
                outRect.right = itemMargin
                outRect.left = itemMargin
            }
        })
        // Posted so it runs after layout, when binding.root.height has its measured value.
        binding.root.post{
            try{
                // The box left for a poster is the root height minus 123 dp.
                var itemBoxHeight = binding.root.height - 123.dpToPxInt()
                //设置邀请码大小
                invitationCodeTextSize =
                    (itemBoxHeight.toFloat() * 0.04f) * 0.7f
                // 1.775 equals 2272 / 1280. If the box is at least that tall for the page width,
                // the width sets the poster height and the spare height becomes the header's
                // bottom padding; e.g. width 1080, itemMargin 147, box 1800: 786 × 2272 / 1280 =
                // 1395 by integer division, so the padding is |1800 − 1395| = 405.
                if(itemBoxHeight.toFloat() / (ScreenUtils.getRealWidth() - 2 * itemMargin) >= 1.775){
                    val type1itemHeight =
                        (ScreenUtils.getRealWidth() - 2 * itemMargin) * 2272 / 1280
                    binding.llHeader.setPadding(0,0,0, abs(itemBoxHeight - type1itemHeight))
                } else {
                    // Otherwise the height sets the width, and the side margin grows to centre it;
                    // e.g. box 1200, width 1080: 1200 × 1280 / 2272 = 676, so the margin is (1080
                    // − 676) / 2 = 202.
                    val type2realheight = itemBoxHeight * 1280 / 2272
                    //    重新设置左滑模式的宽度
                    val marginHorizontal = (ScreenUtils.getRealWidth() - type2realheight) / 2
                    itemMargin = marginHorizontal
                }
            } catch (_: Exception) {

            }
        }
        //重新加载
        binding.contentPage.setTargetView(binding.llContent)
        binding.contentPage.showLoading()
        // Retry after a failed load; the success or error callback in getData ends the loading
        // state.
        binding.contentPage.setOnErrorButtonClickListener {
            binding.contentPage.showLoading()
            getData()
        }

        // 保存图片
        binding.tvAction1.setDebouncedClickListener {
            val meFragmentModel = getActivityScopeViewModel(MeFragmentModel::class.java)
            // Requests a poster for the page currently shown from the activity-scoped model.
            // Disposing the previous request first keeps only one in flight and lets onPause
            // cancel it.
            shareFriendData?.let { shareFriendData ->
                disposable?.dispose()
                disposable = meFragmentModel.createShareImageSingle(
                    invitation = shareFriendData.invitation ?: "",
                    linkUrl = shareFriendData.link_url ?: "",
                    iconUrl = shareFriendData.poster_img?.getOrNull(binding.viewPager.currentItem)?.icon_url ?: "",
                    baseActivity = requireActivity()
                ).subscribe(SaveImageConsumer(this), SaveErrorConsumer)
            }

        }

        //分享图片
        binding.tvAction2.setDebouncedClickListener {
            val meFragmentModel = getActivityScopeViewModel(MeFragmentModel::class.java)
            shareFriendData?.let { shareFriendData ->
                disposable?.dispose()
                // Same request as saving, but the result goes to SharePosterConsumer, which opens
                // the image share dialog.
                disposable = meFragmentModel.createShareImageSingle(
                    invitation = shareFriendData.invitation ?: "",
                    linkUrl = shareFriendData.link_url ?: "",
                    iconUrl = shareFriendData.poster_img?.getOrNull(binding.viewPager.currentItem)?.icon_url ?: "",
                    baseActivity = requireActivity()
                ).subscribe(SharePosterConsumer(this), ShareErrorConsumer)
            }
        }

        binding.tvAction3.setDebouncedClickListener {
            shareFriendData?.let { data ->
                //分享链接
                val shareParams = ShareParams()
                shareParams.assembleLinkShare(
                    context = requireContext(),
                    isMainShare = true,
                    link = data.link_url ?: "",
                    title = data.link_title,
                    description = data.link_description,
                    thumbUrl = null
                )
                // The dialog calls back with a platform name. The name is mapped to a
                // SharePlatform and reported with the current user's id, or with an empty string
                // when there is no user or id.
                val shareDialog = YbShareDialog.create(shareParams, {
                    val currentUser = UserSession.getCurrentUser()
                    val userId = currentUser?.id ?: ""
                    ThirdPartyStarter.startShare(
                        userId = userId,
                        sharePlatform = getOpenInstallSharePlatform(it),
                        mOpenInstallDataCallback = null
                    )
                })
                shareDialog.show(childFragmentManager, "link_share")
            }
        }
    }

    /**
     * Exact string match on the platform name; any other name, including other spellings, gives
     * Other. SharePosterConsumer also uses this mapping.
     */
    fun getOpenInstallSharePlatform(name: String): SharePlatform {
        return when (name) {
            "微博" -> SharePlatform.Sina
            "QQ" -> SharePlatform.QQ
            "微信" -> SharePlatform.WechatSession
            "朋友圈" -> SharePlatform.WechatTimeline
            else -> SharePlatform.Other
        }
    }
}
