/*
 * A bottom-sheet view that lists the share targets for one piece of content and carries out the
 * one the user taps. setShareParams stores the ShareParams, builds an ordered list of integer
 * share codes, passes it to the adapter and shows or hides the link-conversion row. A tapped item
 * goes to handleShareItem, which saves media, copies a link, or calls the companion helpers that
 * send to WeChat chat, Moments or a mini-program. The host wires the callback properties:
 * onCancelClick dismisses, onShareTaskFinished reports completion and getHtmlPoster supplies a
 * poster URL. setShareParams must run before any item is bound or clicked.
 */
package com.rendalia.nok.ui.share.shareaction

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.CustomMiniProgram
import com.rendalia.common.data.LinkTransferResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutShareBottomsheetBinding
import com.rendalia.nok.util.ShareHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import ixradex.schedulers.Schedulers
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import app.clipboard2.ClipboardHelper
import sharemedia.UMYbVideo
import sharemedia.UMYbImage

class YbShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by setShareParams. Binding, clicks and the link row all read it, so reaching any of
     * them first throws UninitializedPropertyAccessException.
     */
    private lateinit var shareParams: ShareParams

    /**
     * Serves as the dismiss hook. Most actions call it before starting work, but the save-picture
     * path calls it only after the images are resolved.
     */
    var onCancelClick: (() -> Unit)? = null

    /**创建海报*/
    var getHtmlPoster: (() -> String)? = null

    /**
     * Receives the label of the tapped item, either its map text or the extra item's name. It is
     * skipped when that label is null or empty.
     */
    var onShareItemClick: ((String) -> Unit)? = null

    /**分享任务结束执行*/
    var onShareTaskFinished: (() -> Unit)? = null

    private var binding: LayoutShareBottomsheetBinding =
        LayoutShareBottomsheetBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    /**
     * Holds only the convertLink request. A new tap disposes the previous request, and so does
     * detaching the view.
     */
    private var disposable: Disposable? = null
    /**
     * Maps each built-in share code to its label and icon. Main and SUB variants share text and
     * icon, so they look alike and differ only in which share object they act on. SHARE_CUSTOM has
     * no entry here.
     */
    private val shareItemMap: Map<Int, Pair<String, Int>> = mapOf(
        ShareParams.SHARE_SAVE_PIC to ("保存图片" to R.drawable.img_share_pic_dialog),
        ShareParams.SHARE_SAVE_VIDEO to ("保存视频" to R.drawable.img_share_video_dialog),
        ShareParams.SHARE_COPY_LINK to ("复制链接" to R.drawable.img_share_copylink_dialog),
        ShareParams.SHARE_WX to ("微信" to R.drawable.img_share_wx_dialog),
        ShareParams.SHARE_WX_QUAN to ("朋友圈" to R.drawable.img_share_pyq_dialog),
        ShareParams.SHARE_SUB_SAVE_PIC to ("保存图片" to R.drawable.img_share_pic_dialog),
        ShareParams.SHARE_SUB_SAVE_VIDEO to ("保存视频" to R.drawable.img_share_video_dialog),
        ShareParams.SHARE_SUB_COPY_LINK to ("复制链接" to R.drawable.img_share_copylink_dialog),
        ShareParams.SHARE_WX_MINI to ("小程序" to R.drawable.img_share_wx_mini_dialog),
    )
    private val ybSingleTypeAdapter = object : YbSingleTypeAdapter<Int>(null, R.layout.layout_item_share_dialog) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val itemView = holder.itemView
            (itemView as TextView).apply {
                // A position with no item falls back to code 0.
                val shareType = items.getOrNull(position) ?: 0
                // Negative codes take their text and icon from extItem instead of shareItemMap.
                if (shareType < 0) {
                    shareParams.extItem?.let {
                        text = it.name
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, AppCompatResources.getDrawable(this@YbShareView.context, it.iconRes), null, null)
                    }
                } else {
                    // Every non-negative code in the list must be a key of shareItemMap, or the !!
                    // throws during binding.
                    shareItemMap[shareType]!!.let {
                        text = it.first
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, AppCompatResources.getDrawable(this@YbShareView.context, it.second), null, null)
                    }
                }


            }
        }

        // Runs the action first and then reports the label. Any exception from the action or the
        // callback is swallowed, so a throwing action stops silently and no label is reported.
        override fun onItemClick(position: Int, data: Int) {
            super.onItemClick(position, data)
            try {
                handleShareItem(data)
                this@YbShareView.onShareItemClick?.let {
                    // SHARE_CUSTOM has no map entry, so its label comes from extItem.
                    val name = if (data == ShareParams.SHARE_CUSTOM) {
                        shareParams.extItem?.name
                    } else shareItemMap[data]?.first
                    if (name != null && name.isNotEmpty()) {
                        onShareItemClick?.invoke(name)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    init {
        // The view never hides itself; cancelling only forwards to the host.
        binding.tvCancel.setDebouncedClickListener {
            onCancelClick?.invoke()
        }
        // The adapter starts with null data and is filled by setShareParams.
        binding.recyclerView.adapter = ybSingleTypeAdapter
    }

    /**
     * Dispatches one share code. Main codes act on mainShareObject and SUB codes on
     * subShareObject. When that object is not the expected kind (UMYbImage, UMYbVideo or UMWeb),
     * nothing is saved or copied. Codes not listed do nothing. Rx subscriptions here are not
     * stored, so detaching the view does not stop them.
     */
    @SuppressLint("CheckResult")
    fun handleShareItem(shareType: Int,) {
        when (shareType) {
            // 保存图片
            ShareParams.SHARE_SAVE_PIC, ShareParams.SHARE_SUB_SAVE_PIC -> {
                val shareImage = if (shareType == ShareParams.SHARE_SAVE_PIC) shareParams.mainShareObject else shareParams.subShareObject
                if (shareImage is UMYbImage) {
                    // The sheet is dismissed only after the images resolve. onShareTaskFinished
                    // then runs inside the storage-permission callback, just before saving starts.
                    prepareImages(shareImage, getHtmlPoster).subscribe({
                        onCancelClick?.invoke()
                        requestStoragePermission(context) {
                            onShareTaskFinished?.invoke()
                            MediaSaver.saveImagesFromUrls(context, it, null)
                        }
                    }, {
                        // A failure from prepareImages, such as an empty poster or no images,
                        // shows a toast and leaves the sheet open.
                        ToastUtil.show("保存失败")
                    })
                }
            }
            // 保存视频
            ShareParams.SHARE_SAVE_VIDEO, ShareParams.SHARE_SUB_SAVE_VIDEO -> {
                try {
                    // The sheet is dismissed first, even when the object is not a video or its URL
                    // is empty; in those cases nothing is downloaded.
                    onCancelClick?.invoke()
                    val shareVideo = if (shareType == ShareParams.SHARE_SAVE_VIDEO) shareParams.mainShareObject else shareParams.subShareObject
                    if (shareVideo is UMYbVideo) {
                        val videoUrl = shareVideo.videoUrl
                        if (!videoUrl.isNullOrEmpty()) {
                            requestStoragePermission(context) {
                                onShareTaskFinished?.invoke()
                                MediaSaver.downloadVideo(shareVideo.videoUrl ?: "", context)
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }
            // 复制链接
            ShareParams.SHARE_COPY_LINK, ShareParams.SHARE_SUB_COPY_LINK -> {
                // Dismissal and completion are reported before the type check, so a non-UMWeb
                // object counts as finished without copying anything.
                onCancelClick?.invoke()
                onShareTaskFinished?.invoke()
                val shareLink = if (shareType == ShareParams.SHARE_COPY_LINK) shareParams.mainShareObject else shareParams.subShareObject
                if (shareLink is UMWeb) {
                    val shareLinkStr = shareLink.toUrl()
                    // A null URL copies an empty string.
                    ClipboardHelper.copyToClipboard(context, shareLinkStr ?: "")
                    ToastUtil.show("复制成功")
                }
            }
            // 朋友圈
            ShareParams.SHARE_WX_QUAN -> {
                // onCancelClick is passed as onShareStart, so the helpers decide when the sheet
                // closes.
                shareToWeixinCircle(shareParams, context, onCancelClick, onShareTaskFinished, getHtmlPoster)
            }
            // 微信
            ShareParams.SHARE_WX -> {
                shareToWeixin(shareParams, context, onCancelClick, onShareTaskFinished, getHtmlPoster)
            }
            // 额外按钮
            ShareParams.SHARE_CUSTOM -> {
                // Completion is reported first. extItem.onClick returns true to ask for dismissal;
                // a false return or a missing handler leaves the sheet open.
                onShareTaskFinished?.invoke()
                var isDismiss = false
                shareParams.extItem?.onClick?.let {
                    if (it()) isDismiss = true
                }
                if (isDismiss) onCancelClick?.invoke()
            }
            // 小程序
            ShareParams.SHARE_WX_MINI -> {
                // Dismisses before checking customMiniProgram, so a null program closes the sheet
                // without sharing.
                onCancelClick?.invoke()
                shareParams.customMiniProgram?.let {
                    shareMiniProgram(it, context, onShareTaskFinished)
                }
            }
        }
    }

    /**
     * Shows the row only when shareTranLink is non-empty. When shareTranLinkNeedTran is "0", the
     * button copies the text as is. Any other value, including null, posts the text as "content"
     * to /api/goods/convertLink and copies the returned content when is_success is "1". That
     * request is sent only when the context is a BaseActivity.
     */
    private fun updateTranLinkView() {
        val canShowTranLink = shareParams.shareTranLink.isNullOrEmpty().not()
        if (canShowTranLink) {
            binding.run {
                ctlTranLink.visibility = VISIBLE
                tvTranLink.text = shareParams.shareTranLink
                // The listener reads shareParams when tapped, so it always uses the params from
                // the latest setShareParams call.
                btTranLink.setDebouncedClickListener {
                    if (shareParams.shareTranLinkNeedTran == "0") {
                        ClipboardHelper.copyToClipboard(context, shareParams.shareTranLink ?: "")
                        ToastUtil.show("复制成功")
                    } else {
                        // 转链接
                        if (context is BaseActivity) {
                            (context as BaseActivity).showProgressView()
                            val param = mutableMapOf<String, String>()
                            // The !! holds because the button is visible only while shareTranLink
                            // is non-empty.
                            param["content"] = shareParams.shareTranLink!!
                            // Disposing the earlier request means only the latest tap's result
                            // reaches the clipboard.
                            disposable?.dispose()
                            disposable = ApiClient.instance.rxRequest(
                                "/api/goods/convertLink", param,
                                LinkTransferResult::class.java
                            ).subscribe({
                                (context as BaseActivity).hideProgressView()
                                if (it.data?.is_success == "1") {
                                    val content = it.data?.content ?: ""
                                    ClipboardHelper.copyToClipboard(context, content)
                                    ToastUtil.show("复制成功")
                                    // After a successful conversion, the sheet is dismissed only
                                    // when the host registered onShareTaskFinished.
                                    if (onShareTaskFinished != null) {
                                        onCancelClick?.invoke()
                                        onShareTaskFinished?.invoke()
                                    }
                                } else {
                                    // When is_success is not "1", the server's msg is shown
                                    // instead of copying.
                                    ToastUtil.show(it.data?.msg)
                                }
                            }, {
                                (context as BaseActivity).hideProgressView()
                                ToastUtil.show(it.message)
                            })
                        }
                    }
                }
            }
        } else {
            binding.ctlTranLink.visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A still-pending request showed the progress view. Its callbacks will not run once it is
        // disposed, so the progress view is hidden here.
        if (disposable?.isDisposed == false) {
            (context as? BaseActivity)?.hideProgressView()
        }
        disposable?.dispose()
    }

    /**
     * Builds the list by insertion, with each position applied to the list as it stands after
     * earlier inserts. Example: main IMAGE, sub LINK, mini_position "0" and extItem.insertPosition
     * 2 give [SAVE_PIC, WX, WX_QUAN], then [SAVE_PIC, SUB_COPY_LINK, WX, WX_QUAN], then [WX_MINI,
     * SAVE_PIC, SUB_COPY_LINK, WX, WX_QUAN], then [WX_MINI, SAVE_PIC, CUSTOM, SUB_COPY_LINK, WX,
     * WX_QUAN]. A position beyond the current size throws IndexOutOfBoundsException.
     */
    fun setShareParams(shareParams: ShareParams) {
        this.shareParams = shareParams
        val currentData = when (shareParams.mainShareType) {
            YbShareType.IMAGE -> mutableListOf(
                ShareParams.SHARE_SAVE_PIC,
                ShareParams.SHARE_WX,
                ShareParams.SHARE_WX_QUAN
            )

            YbShareType.VIDEO -> mutableListOf(
                ShareParams.SHARE_SAVE_VIDEO,
                ShareParams.SHARE_WX,
                ShareParams.SHARE_WX_QUAN
            )

            YbShareType.LINK -> mutableListOf(
                ShareParams.SHARE_COPY_LINK,
                ShareParams.SHARE_WX,
                ShareParams.SHARE_WX_QUAN
            )
        }

        if (shareParams.subShareType != null && shareParams.subShareObject != null) {
            // The sub item always goes right after the first entry, because every base list holds
            // three entries.
            val position = 1 //添加model到第二项
            val shareType = when (shareParams.subShareType) {
                YbShareType.IMAGE -> {
                    ShareParams.SHARE_SUB_SAVE_PIC
                }
                YbShareType.VIDEO -> {
                    ShareParams.SHARE_SUB_SAVE_VIDEO
                }
                YbShareType.LINK -> {
                    ShareParams.SHARE_SUB_COPY_LINK
                }
                else -> null
            }
            if (shareType != null) {
                currentData.add(position, shareType)
            }
        }
        //小程序
        shareParams.customMiniProgram?.let {
            // A null or non-numeric mini_position puts the mini-program first.
            val position = it.mini_position?.toIntOrNull() ?: 0
            currentData.add(position, ShareParams.SHARE_WX_MINI)
        }//额外放一个分享按钮
        shareParams.extItem?.let {
            currentData.add(it.insertPosition, ShareParams.SHARE_CUSTOM)
        }
        ybSingleTypeAdapter.setData(currentData)
        // Refreshes the link row after the list is set.
        updateTranLinkView()
    }

    companion object {
        /**
         * With an htmlPosterBean, the result is the single URL from getHtmlPoster; otherwise it is
         * imageList. It fails with an empty-message RuntimeException when the poster is null or
         * empty, or when the list is null or empty. The body, including getHtmlPoster, is
         * subscribed on Schedulers.io(), and results are delivered on the Android main thread.
         */
        private fun prepareImages(umYbImage: UMYbImage, getHtmlPoster: (() -> String)?): Single<ArrayList<String>> {
            return Single.create<ArrayList<String>> { emitter ->
                val imageBean = umYbImage.htmlPosterBean
                if (imageBean != null) {
                    getHtmlPoster?.invoke()?.takeIf { it.isNotEmpty() }?.let {
                        emitter.onSuccess(arrayListOf(it))
                    } ?: emitter.onError(RuntimeException(""))
                } else {
                    val list = umYbImage.imageList
                    if (list == null || list.isEmpty()) {
                        emitter.onError(RuntimeException(""))
                    } else {
                        emitter.onSuccess(list)
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * A mini_channel of "wechat_circle" builds a WeChat SDK request sent straight to the
         * Moments scene. Any other channel shares a UMMin to WeChat chat through
         * ShareHelper.shareMedia, which requires the context to be an Activity. In the Umeng path,
         * the thumbnail falls back from bitmap to mini_thumb URL to the launcher icon.
         */
        @SuppressLint("CheckResult")
        fun shareMiniProgram(
            miniProgramParams: CustomMiniProgram,
            context: Context,
            onShareFinished: (() -> Unit)? = null,
        ) {
            val isCircle = (miniProgramParams.mini_channel == "wechat_circle")
            if(isCircle){
                val miniProgram = WXMiniProgramObject()
                miniProgram.webpageUrl = miniProgramParams.mini_default_url // 兼容低版本的网页链接

                /**
                 * 正式版:0，测试版:1，体验版:2
                 */
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
                miniProgram.userName = miniProgramParams.mini_user_name  // 小程序原始id
                miniProgram.path = miniProgramParams.mini_path            // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                if (miniProgramParams.mini_thumb_bitmap != null) {
                    val msg = WXMediaMessage(miniProgram)
                    msg.title = miniProgramParams.mini_title                    // 小程序消息title
                    msg.description = miniProgramParams.mini_description               // 小程序消息desc

                    msg.setThumbImage(miniProgramParams.mini_thumb_bitmap)

                    val req = SendMessageToWX.Req()
                    // The timestamp suffix gives each request its own transaction id.
                    req.transaction = "miniProgram" + System.currentTimeMillis()
                    req.message = msg
                    // WXSceneTimeline sends the message to Moments rather than to a chat.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    val api = WXAPIFactory.createWXAPI(context,
                            "YOUR_WECHAT_APP_ID",
                            false)
                    api.sendReq(req)
                    // Completion is reported right after sendReq, whatever it returns, not after
                    // the user finishes in WeChat.
                    onShareFinished?.invoke()
                } else {
                    // The thumbnail is loaded asynchronously. The message is sent and
                    // onShareFinished called only if the bitmap arrives.
                    ShareHelper.loadImageObservable(miniProgramParams.mini_thumb).subscribe { bitmap ->
                        val msg = WXMediaMessage(miniProgram)
                        msg.title = miniProgramParams.mini_title                    // 小程序消息title
                        msg.description = miniProgramParams.mini_description               // 小程序消息desc
                        msg.setThumbImage(bitmap)

                        val req = SendMessageToWX.Req()
                        req.transaction = "miniProgram" + System.currentTimeMillis()
                        req.message = msg
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        val api = WXAPIFactory.createWXAPI(context,
                                "YOUR_WECHAT_APP_ID",
                                false)
                        api.sendReq(req)
                        onShareFinished?.invoke()
                    }
                }
            }else {
                val mini = UMMin(miniProgramParams.mini_default_url)
                mini.setThumb(
                    if (miniProgramParams.mini_thumb_bitmap != null) UMImage(context, miniProgramParams.mini_thumb_bitmap)
                    else if (!miniProgramParams.mini_thumb.isNullOrEmpty()) UMImage(context, miniProgramParams.mini_thumb)
                    else UMImage(context, R.drawable.ic_launcher_rect).apply {
                        // PNG is set only for the bundled launcher-icon fallback.
                        compressFormat = Bitmap.CompressFormat.PNG
                    }
                )
                mini.setTitle(miniProgramParams.mini_title)
                mini.setDescription(miniProgramParams.mini_description)
                mini.setPath(miniProgramParams.mini_path)
                mini.setUserName(miniProgramParams.mini_user_name)
                ShareHelper.shareMedia(
                    context as Activity, mini, SHARE_MEDIA.WEIXIN, onShareFinished
                )
            }
        }

        /**
         * onShareStart dismisses, onShareFinished reports finish, and getHtmlPoster builds the
         * poster. For images, dismissal waits until images are ready. For video, the sheet is
         * dismissed even if the object is not a UMYbVideo.
         */
        @SuppressLint("CheckResult")
        fun shareToWeixin(
            shareParams: ShareParams,
            context: Context,
            onShareStart: (() -> Unit)? = null,
            onShareFinished: (() -> Unit)? = null,
            getHtmlPoster: (() -> String)? = null,
        ) {
            // onShareStart runs only after the images resolve; on failure a toast shows and
            // onShareStart is not called.
            if (shareParams.mainShareType == YbShareType.IMAGE) {
                val mainShareObject = shareParams.mainShareObject
                if (mainShareObject is UMYbImage) {
                    prepareImages(
                        mainShareObject,
                        getHtmlPoster
                    ).subscribe({ list ->
                        onShareStart?.invoke()
                        // Chat gets every image; images marked for saving are downloaded first.
                        ShareHelper.shareImages(context as Activity,
                            list, !mainShareObject.isSaveEnabled, onShareFinished)
                    }, {
                        ToastUtil.show("分享失败")
                    })
                }
            } else if (shareParams.mainShareType == YbShareType.VIDEO) {
                onShareStart?.invoke()
                val mainShareObject = shareParams.mainShareObject
                if (mainShareObject is UMYbVideo) {
                    ShareHelper.shareVideoToWechat(context as Activity,
                        mainShareObject,
                        !mainShareObject.isSaveEnabled, onShareFinished)
                }
            } else {
                // Covers LINK. A null mainShareObject does nothing at all, not even dismissal.
                shareParams.mainShareObject?.let {
                    onShareStart?.invoke()
                    ShareHelper.shareMedia(
                        context as Activity, it, SHARE_MEDIA.WEIXIN, onShareFinished
                    )
                }
            }
        }

        /**
         * Works like shareToWeixin but targets Moments. Only the first resolved image is shared,
         * and non-image types, video included, go through shareMedia with WEIXIN_CIRCLE. A null
         * mainShareObject does nothing, and an image failure shows a toast without calling
         * onShareStart.
         */
        @SuppressLint("CheckResult")
        fun shareToWeixinCircle(
            shareParams: ShareParams,
            context: Context,
            onShareStart: (() -> Unit)? = null,
            onShareFinished: (() -> Unit)? = null,
            getHtmlPoster: (() -> String)? = null,
        ) {
            if (shareParams.mainShareType == YbShareType.IMAGE) {
                val mainShareObject = shareParams.mainShareObject
                if (mainShareObject is UMYbImage) {
                    prepareImages(
                        mainShareObject,
                        getHtmlPoster
                    ).subscribe({ list ->
                        onShareStart?.invoke()
                        // Moments receives a single image, so any further URLs from imageList are
                        // ignored.
                        ShareHelper.shareToWeChatCircle(context as Activity,
                            list.getOrNull(0) ?: "", onShareFinished)
                    }, {
                        ToastUtil.show("分享失败")
                    })
                }
            } else {
                shareParams.mainShareObject?.let {
                    onShareStart?.invoke()
                    ShareHelper.shareMedia(
                        context as Activity, it, SHARE_MEDIA.WEIXIN_CIRCLE, onShareFinished
                    )
                }
            }
        }
    }
}
