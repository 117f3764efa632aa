/*
 * Shows a full-screen image preview built on the OpenImage library, and provides companion helpers
 * that decide whether a tapped material opens the video player route or the preview.
 * gotoImgPreview and showImage send video materials to the "/app/play_video" ARouter route with a
 * RedirectData payload. Otherwise they configure an OpenImage builder through setupOpenImage,
 * which names this activity as the preview page and passes the show-search flag in a bundle.
 * Inside the activity, getContentView reads that bundle, and the select listener keeps photoPath
 * on the URL currently shown. The download and search buttons both act on photoPath, while the
 * long-press dialog saves either one image or the whole list handed to setupOpenImage.
 */
package com.rendalia.common.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreenAndAppClick
import com.rendalia.common.data.MaterialImage
import com.rendalia.common.data.RedirectData
import com.rendalia.common.databinding.ActivityImagePreviewBinding
import com.rendalia.common.utils.DownloadSelectDialog
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import app.clipboard2.MediaSaver
import com.rendalia.nok.R

@SensorsDataIgnoreTrackAppViewScreenAndAppClick
class YbBigImageActivity : OpenImageActivity() {
    /**
     * Assigned only in getContentView. Every getter below reads it, so accessing them before
     * getContentView has run throws the lateinit exception.
     */
    private lateinit var rootBinding: ActivityImagePreviewBinding
    private var showSearch = false
    /**
     * Updated only by the select-media listener, so it stays empty until the first selection
     * callback arrives.
     */
    private var photoPath = ""

    override fun getContentView(): View {
        rootBinding = ActivityImagePreviewBinding.inflate(layoutInflater)
        // A missing bundle leaves showSearch false. The key must match the one setupOpenImage
        // passes to setOpenImageActivityCls.
        val bundle = intent.getBundleExtra(BUNDLE_DATA_KEY)
        if (bundle != null) {
            showSearch = bundle.getBoolean(SHOW_SEARCH_KEY)
        }
        rootBinding.apply {
            imgSearchButton.visibility = if (showSearch) View.VISIBLE else View.GONE
        }
        return rootBinding.root
    }

    override fun getViewPager2(): ViewPager2 {
        return rootBinding.viewPager
    }

    override fun getBgView(): View {
        return rootBinding.vBg
    }

    override fun getTouchCloseLayout(): TouchCloseLayout {
        // The root view serves both as the content view and as the TouchCloseLayout, so the
        // preview layout's root has to be that type.
        return rootBinding.root
    }

    override fun getViewTouchImage(): FrameLayout {
        return rootBinding.flTouchView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showSearch keeps its false default unless getContentView has already run by this point.
        if (showSearch) {
            // The listener is attached only when searching is enabled. It sends whatever photoPath
            // holds at click time, always flagged as a non-local URL.
            rootBinding.imgSearchButton.setDebouncedClickListener {
                ARouter.getInstance()
                    .build("/app/shopping_go_result")
                    .withString("photo_path", photoPath)
                    .withBoolean("is_local_url", false)
                    .navigation()
            }
        }
        // Only the selected item's image URL is kept; the position argument is ignored.
        addOnSelectMediaListener { openImageUrl, position ->
            photoPath = openImageUrl.imageUrl
        }

        // Saving starts only after the storage permission callback fires. Any exception from the
        // save is swallowed, so the user gets no failure message.
        rootBinding.imgDownload.setDebouncedClickListener {
            requestStoragePermission(this) {
                try {
                    MediaSaver.saveImageFromUrl(this, photoPath, null)
                } catch (e: Exception) {
                    // 忽略异常，静默失败
                }
            }
        }
    }

    /**
     * When the extra controls reappear, download is always shown again, but the search button
     * returns only if showSearch was set.
     */
    override fun showMoreView() {
        super.showMoreView()
        rootBinding.imgDownload.visibility = View.VISIBLE
        rootBinding.imgSearchButton.visibility = if (showSearch) View.VISIBLE else View.GONE
    }

    /**
     * Both buttons are hidden together, whatever showSearch is.
     */
    override fun touchHideMoreView() {
        super.touchHideMoreView()
        rootBinding.imgDownload.visibility = View.GONE
        rootBinding.imgSearchButton.visibility = View.GONE
    }


    companion object {
        /**
         * These are the bundle extra name and the boolean key inside it, shared by getContentView
         * and setupOpenImage.
         */
        const val BUNDLE_DATA_KEY = "bundle_data"
        const val SHOW_SEARCH_KEY = "show_search"

        /**
         * 检查并尝试播放视频
         * @param position 当前位置
         * @param materials 素材列表
         * @return 是否成功播放了视频；如果返回true，说明已经处理了视频播放，图片预览不需要打开；如果返回false，说明需要继续预览图片
         */
        fun tryPlayVideo(position: Int, materials: List<MaterialImage>? = null): Boolean {
            // getOrNull returns null for a null list or for any index outside 0..lastIndex,
            // including negative ones, so those cases fall through to the preview.
            val material = materials?.getOrNull(position) ?: return false
            // Only the exact string "1" marks a video; any other value, including null, is treated
            // as an image.
            if (material.is_video != "1") return false
            // Prefers the dedicated video field, then the material url, then an empty string.
            val videoUrl = material.video ?: material.url ?: ""
            // hide_share is "1" for local materials, so the player receives a flag to hide sharing
            // for content that came from the device.
            val data = RedirectData(
                link_type = "native",
                sub_type = "play_video",
                link_val = mapOf(
                    "video" to videoUrl,
                    "share_url" to (material.share_url ?: ""),
                    "hide_share" to if (material.from_local) "1" else "0"
                )
            )

            ARouter.getInstance().build("/app/play_video").withSerializable("redirect_data", data)
                .navigation()
            // Returning true tells the caller that the tap was handled and no image preview should
            // open.
            return true
        }

        /**
         * 打开图片预览
         * @param context 上下文
         * @param hosterView RecyclerView
         * @param currentPosition 点击的第几张图片
         * @param viewId 图片对应的控件id
         * @param urls 图片地址列表（字符串形式）
         * @param materials 素材列表（用于判断是否视频）
         * @param showSearch 需要显示查找同款
         */
        fun gotoImgPreview(
            context: Context,
            hosterView: ViewParent? = null,
            currentPosition: Int = 0,
            @IdRes viewId: Int = 0,
            urls: List<String>? = null,
            materials: List<MaterialImage>? = null,
            showSearch: Boolean = false,
        ) {

            // A negative position is rejected here, because tryPlayVideo would otherwise just
            // return false for it.
            if (currentPosition < 0 || tryPlayVideo(currentPosition, materials)) {
                // 位置无效或已经播放了视频，不需要打开图片预览
                return
            }
            // Videos are removed from the preview list, so the start index must shift left once
            // for every video placed before the tapped item. For example, with materials [image,
            // video, image, image] and currentPosition 2, the video at index 1 makes
            // adjustedPosition 1, and index 1 of imageMaterials is the original item 2.
            var hasVideo = false
            val imageMaterials = mutableListOf<MaterialImage>()
            var adjustedPosition = currentPosition
            if (!materials.isNullOrEmpty()) {
                materials.forEachIndexed { index, material ->
                    if (material.is_video == "1") {
                        hasVideo = true
                        // 如果视频在当前位置之前，预览的起始位置应该减1
                        if (index < currentPosition) {
                            adjustedPosition--
                        }
                    } else {
                        imageMaterials.add(material)
                    }
                }
            }

            // Plain URL strings become IMAGE entries that use the same string as the video, cover
            // and image URL.
            var imageUrls: List<OpenImageUrl>? = urls?.map { url ->
                object : OpenImageUrl {
                    override fun getType(): MediaType = MediaType.IMAGE
                    override fun getVideoUrl(): String = url
                    override fun getCoverImageUrl(): String = url
                    override fun getImageUrl(): String = url
                }
            }


            // 优先使用 materials 构建预览列表（仅当有图片素材时）
            if (imageMaterials.isNotEmpty()) {
                // When image materials exist, they replace the urls list completely. A null
                // material url becomes an empty string.
                imageUrls = imageMaterials.map { material ->
                    object : OpenImageUrl {
                        override fun getType(): MediaType = if (material.is_video == "1") {
                            MediaType.VIDEO
                        } else {
                            MediaType.IMAGE
                        }
                        override fun getVideoUrl(): String = material.url ?: ""
                        override fun getCoverImageUrl(): String = material.url ?: ""
                        override fun getImageUrl(): String =
                            material.url ?: ""
                    }
                }
            }
            // The method returns with nothing shown when neither urls nor any image material
            // produced a list, or when that list is empty.
            val safeList = imageUrls ?: return
            if (safeList.isEmpty()) return

            val builder = OpenImage.with(context)
            // The source-view transition is used only for a RecyclerView host with a real view id
            // and no removed videos. Once videos are dropped, preview indices no longer match
            // adapter positions, as the example above shows.
            if (viewId == 0 || hosterView !is RecyclerView || hasVideo) {
                builder.setNoneClickView()
            } else {
                // Every item maps to the same viewId, so each RecyclerView row must contain its
                // image under that id.
                builder.setClickRecyclerView(hosterView) { openImageUrl, position ->
                    viewId
                }.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            }
            // safeList is passed twice: once as the display list and once to setupOpenImage, so
            // "save all" in the long-press dialog saves exactly what is being previewed.
            builder.setupOpenImage(showSearch = showSearch, openImageUrls = safeList)
                .setImageUrlList(safeList).setClickPosition(adjustedPosition).show()
        }

        /**
         * 显示单张素材（图片或视频）
         */
        fun showImage(
            context: Context,
            hosterView: ImageView?,
            imageUrl: String,
            showSearch: Boolean = false,
            material: MaterialImage? = null
        ) {
            // 预先判断是否为视频素材：如果是视频，直接跳转播放页
            if (material != null && material.is_video == "1") {
                // This mirrors the video branch of tryPlayVideo, but for a single material instead
                // of a list lookup.
                val videoUrl = material.video ?: material.url ?: ""
                val data = RedirectData(
                    link_type = "native",
                    sub_type = "play_video",
                    link_val = mapOf(
                        "video" to videoUrl,
                        "share_url" to (material.share_url ?: ""),
                        "hide_share" to if (material.from_local) "1" else "0"
                    )
                )

                ARouter.getInstance().build("/app/play_video")
                    .withSerializable("redirect_data", data).navigation()
                return
            }

            // 图片素材走 OpenImage 预览（传单一路径）
            val builder = OpenImage.with(context)
            // Without a host view, the builder takes the setNoneClickView path instead of setClickImageView.
            if (hosterView == null) {
                builder.setNoneClickView()
            } else {
                // The tapped ImageView becomes the transition source for the preview.
                builder.setClickImageView(hosterView)
            }
            // Passing null openImageUrls makes "save all" fall back to the one displayed image. A
            // material url takes precedence over the imageUrl parameter.
            builder.setupOpenImage(showSearch = showSearch, openImageUrls = null)
                .setImageUrl(
                    material?.url ?: imageUrl,
                    MediaType.IMAGE
                ).show()
        }

        /**
         * 配置图片预览
         * @param showSearch 需要显示查找同款
         */
        private fun OpenImage.setupOpenImage(
            showSearch: Boolean = false,
            openImageUrls: List<OpenImageUrl>? = null
        ): OpenImage {
            // These keys match the ones getContentView reads from the intent to decide whether to show the
            // search button.
            val bundle = Bundle().apply {
                putBoolean(SHOW_SEARCH_KEY, showSearch)
            }

            // Applies the shared style, a square placeholder for failed loads and a 250 ms open
            // animation. It ends by registering this activity as the page, along with the bundle
            // read back in getContentView.
            return this.setOpenImageStyle(R.style.OpenImageStyle).setErrorResId(
                R.drawable.icon_default_square
            ).setOpenPageAnimTimeMs(250).setOnItemLongClickListener { fragment, openImageUrl, position ->
                // 显示下载对话框
                val dialog =
                    DownloadSelectDialog(fragment.requireContext())
                // The dialog is built again on every long press, and its callbacks capture the
                // pressed item and the list given to setupOpenImage.
                dialog.setOnItemClickListener(object : DownloadSelectDialog.OnItemClickListener {
                    override fun onSave() {
                        requestStoragePermission(fragment.requireContext()) {
                            try {
                                // Saves only the long-pressed item's image URL. Failures are
                                // ignored without logging.
                                MediaSaver.saveImageFromUrl(fragment.requireContext(), openImageUrl.imageUrl, null)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onSaveAll() {
                        requestStoragePermission(fragment.requireContext()) {
                            try {
                                // Uses the full preview list when one was supplied; otherwise it
                                // saves just the pressed image. Unlike onSave, failures here print
                                // a stack trace.
                                val list = openImageUrls?.map { it.imageUrl }
                                    ?: listOf(openImageUrl.imageUrl)
                                MediaSaver.saveImagesFromUrls(fragment.requireContext(), list, null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
                dialog.show()
            }.setOpenImageActivityCls(YbBigImageActivity::class.java, BUNDLE_DATA_KEY, bundle)
        }
    }
}
