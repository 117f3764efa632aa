/*
 * Builds a share payload made of a main entry and an optional sub entry, each a share type paired
 * with a media object from the Umeng share SDK. Each assemble function writes either the main pair
 * or the sub pair, chosen by isMainShare, so a second call with the same flag replaces the earlier
 * object. The link and video builders set thumbnails through the companion helpers, which use the
 * launcher drawable when no thumbnail URL is given. The companion constants are integer codes for
 * share targets and actions, and this class never reads them itself.
 */
package com.rendalia.nok.ui.share.shareaction

import android.content.Context
import android.graphics.Bitmap
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.rendalia.common.data.CustomMiniProgram
import com.rendalia.common.data.HtmlPosterBean
import com.rendalia.nok.R
import java.io.Serializable
import sharemedia.UMYbImage
import sharemedia.UMYbVideo

class ShareParams : Serializable {
    /**
     * Defaults to IMAGE while mainShareObject stays null, so the type and the object only match
     * once an assemble function has run for the main slot.
     */
    var mainShareType: YbShareType = YbShareType.IMAGE
    /**
     * Stays null until an assemble function is called with isMainShare false, which sets this and
     * subShareObject together.
     */
    var subShareType: YbShareType? = null
    var mainShareObject: BaseMediaObject? = null
    var subShareObject: BaseMediaObject? = null
    /**
     * YbShareDialog attaches its task-finished callback only when this is non-null and non-empty,
     * so the empty default leaves that callback off.
     */
    var shareTaskId: String? = ""
    var customMiniProgram: CustomMiniProgram? = null
    var extItem: ExtItem? = null

    var shareTranLink: String? = ""
    var shareTranLinkNeedTran: String? = ""

    /**
     * @param context
     * @param isMainShare 是否为主分享
     * @param link 分享链接
     * @param title 分享标题
     * @param description 描述
     * @param thumbUrl 缩略图，为空时使用logo充当
     */
    fun assembleLinkShare(
        context: Context,
        isMainShare: Boolean = true,
        link: String = "",
        title: String? = null,
        description: String? = null,
        thumbUrl: String? = null,
    ) {
        // Both branches build the same web object and differ only in which slot they fill.
        if (isMainShare) {
            mainShareType = YbShareType.LINK
            mainShareObject = UMWeb(link).apply {
                setTitle(title)
                setDescription(description)
                applyWebThumb(context, this, thumbUrl)
            }
        } else {
            subShareType = YbShareType.LINK
            subShareObject = UMWeb(link).apply {
                setTitle(title)
                setDescription(description)
                applyWebThumb(context, this, thumbUrl)
            }
        }
    }

    /**
     * @param context
     * @param isMainShare 是否为主分享
     * @param video share的视频链接，若无则使用shareUrl
     * @param title 分享标题
     * @param description 描述
     * @param thumbUrl 视频封面Url，为空时使用logo充当
     * @param needSave 是否需要保存
     * @param shareUrl 分享的链接，若无则使用video
     */
    fun assembleVideoShare(
        context: Context,
        isMainShare: Boolean = true,
        video: String = "",
        title: String? = null,
        description: String? = null,
        thumbUrl: String? = null,
        needSave: Boolean = true,
        shareUrl: String = "",
    ) {
        if (isMainShare) {
            mainShareType = YbShareType.VIDEO
            // The media object and the video URL each fall back to the other string: with video
            // "v" and an empty shareUrl, both become "v"; with both set, the object uses shareUrl
            // and the video URL is "v".
            mainShareObject = UMYbVideo(shareUrl.ifEmpty { video }).apply {
                setTitle(title)
                setDescription(description)
                setVideoUrl(video.ifEmpty { shareUrl })
                applyVideoThumb(context, this, thumbUrl)
                // Saving defaults to on for video, unlike images, where needSave defaults to
                // false.
                setSaveEnabled(needSave)
            }
        } else {
            subShareType = YbShareType.VIDEO
            subShareObject = UMYbVideo(shareUrl.ifEmpty { video }).apply {
                setTitle(title)
                setDescription(description)
                setVideoUrl(video.ifEmpty { shareUrl })
                applyVideoThumb(context, this, thumbUrl)
                setSaveEnabled(needSave)
            }
        }
    }

    /**
     * Needs no Context, because no thumbnail is built; imageList and the poster bean are handed to
     * UMYbImage as they are, null included.
     */
    fun assembleImageShare(
        isMainShare: Boolean = true,
        imageList: ArrayList<String>?,
        bean: HtmlPosterBean? = null,
        needSave: Boolean = false,
    ) {
        if (isMainShare) {
            mainShareType = YbShareType.IMAGE
            mainShareObject = UMYbImage().apply {
                setImageList(imageList)
                setPoster(bean)
                setSaveEnabled(needSave)
            }
        } else {
            subShareType = YbShareType.IMAGE
            subShareObject = UMYbImage().apply {
                setImageList(imageList)
                setPoster(bean)
                setSaveEnabled(needSave)
            }
        }
    }

    /**
     * Codes run from -1 to 10, with 5 and 6 not defined here; the sub codes 7 to 9 match the main
     * codes 0 to 2 for saving an image, saving a video and copying a link.
     */
    companion object {

        /**
         * 自定义
         */
        const val SHARE_CUSTOM = -1

        /**
         * 保存图片
         */
        const val SHARE_SAVE_PIC = 0

        /**
         * 视频保存
         */
        const val SHARE_SAVE_VIDEO = 1

        /**
         * 复制链接
         */
        const val SHARE_COPY_LINK = 2

        /**
         * 微信好友
         */
        const val SHARE_WX = 3

        /**
         * 朋友圈
         */
        const val SHARE_WX_QUAN = 4

        /**
         * 副 保存图片
         */
        const val SHARE_SUB_SAVE_PIC = 7

        /**
         * 副 保存视频
         */
        const val SHARE_SUB_SAVE_VIDEO = 8

        /**
         * 副 复制链接
         */
        const val SHARE_SUB_COPY_LINK = 9

        /**
         * 微信小程序
         */
        const val SHARE_WX_MINI = 10

        /**
         * A null or empty thumbUrl gives the bundled launcher image, with its compress format set
         * to PNG; any other value is passed to UMImage as a URL string.
         */
        fun applyWebThumb(context: Context, umWeb: UMWeb, thumbUrl: String?) {
            if (thumbUrl.isNullOrEmpty()) {
                UMImage(context, R.drawable.ic_launcher_rect).apply {
                    compressFormat = Bitmap.CompressFormat.PNG
                }.also { umWeb.setThumb(it) }
            } else {
                umWeb.setThumb(UMImage(context, thumbUrl))
            }
        }

        /**
         * Same fallback as applyWebThumb, repeated because it takes a UMVideo rather than a UMWeb.
         */
        fun applyVideoThumb(context: Context, umVideo: UMVideo, thumbUrl: String?) {
            if (thumbUrl.isNullOrEmpty()) {
                UMImage(context, R.drawable.ic_launcher_rect).apply {
                    compressFormat = Bitmap.CompressFormat.PNG
                }.also { umVideo.setThumb(it) }
            } else {
                umVideo.setThumb(UMImage(context, thumbUrl))
            }
        }
    }
}
