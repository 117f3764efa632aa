/*
 * Configures PictureSelector gallery sessions with one shared visual style, Luban compression,
 * uCrop cropping whose previews load through Glide, and permission requests routed to the app's
 * own helpers. selectImages launches an image-only picker right away; its picks go to
 * SelectResultCallback, which hands them to SelectorResultContract on a BaseActivity, and only a
 * non-empty result from that contract reaches the caller's function. buildGalleryModel instead
 * returns an unlaunched model, adding a crop engine only when a ratio is given and compression
 * only when asked. cropMedia starts uCrop directly for a single item. All crop paths share
 * createCropOptions, which reads the style of the current selector configuration, so crop screens
 * pick up its colors only when a style has been set there.
 */
package app.imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.rendalia.nok.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.InjectResourceSource
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.rendalia.common.selector.ImageEngine
import com.yalantis.ucrop.model.AspectRatio
import com.rendalia.common.YbBaseApplication
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.selector.SelectorResultContract
import com.rendalia.common.utils.dpToPxInt
import com.rendalia.common.utils.permission.requestCameraPermission
import com.rendalia.common.utils.permission.requestStoragePermission
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 图片选择工具类
 */
object PictureSelectHelper {

    /**
     * 选择图片，选择完成后进入裁剪页
     */
    fun selectImages(
        context: Context,
        ratio: AspectRatio? = null,
        maxCount: Int = 1,
        function: ((List<LocalMedia>) -> Unit)? = null
    ) {
        // A new style is built on every call, and its colors are resolved through the given
        // context.
        val selectorStyle = createSelectorStyle(context)
        // Image-only gallery, three columns, no camera tile, at most maxCount picks. No crop
        // engine is set here, because cropping happens later in SelectResultCallback through
        // SelectorResultContract. Luban's ignoreBy(20000) leaves files smaller than 20000 KB
        // uncompressed, so this path compresses far less often than buildGalleryModel, which uses
        // 2000.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            // 1 全屏主体布局 2 全屏预览布局 其他为默认布局
            .setInjectLayoutResourceListener { _, type ->
                when (type) {
                    // The same layout mapping appears in buildGalleryModel, so any change here
                    // must be made there too.
                    InjectResourceSource.MAIN_SELECTOR_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_main_layout
                    InjectResourceSource.PREVIEW_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_preview_layout
                    else -> 0
                }
            }
            .setSelectorUIStyle(selectorStyle)
            .setMaxSelectNum(maxCount)
            .setImageEngine(ImageEngine.getInstance())
            .isDisplayCamera(false)
            .setImageSpanCount(3)
            .setPermissionsInterceptListener(PermissionInterceptorAlt())
            .setPermissionDeniedListener { _, _, _, call ->
                // 请求权限失败时直接回调失败结果
                call?.onCall(false)
            }
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(20000)
                    .setCompressListener(CompressResultCallbackAlt(call)).launch()
            })
            .forResult(
                SelectResultCallback(context, ratio, maxCount, function)
            )
    }

    /**
     * 裁剪引擎
     */
    class GlideCropImageEngine(var ratio: AspectRatio? = null, var cropCount: Int = 1) : CropFileEngine {
        /**
         * Called by the selector when cropping starts. The aspect ratio falls back to 4:3 when
         * ratio is null, and dataSource carries every path queued for cropping.
         */
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options = createCropOptions()
            options.withAspectRatio(
                ratio?.aspectRatioX ?: 4f,
                ratio?.aspectRatioY ?: 3f
            )
            // cropCount is the selection limit, not dataSource.size. For example, cropCount 3 with
            // a null ratio gives three AspectRatio("", 4f, 3f) entries, so every page of a
            // multi-crop shares one ratio.
            if (cropCount > 1) {
                val aspectRatioArray = Array(cropCount) {
                    ratio ?: AspectRatio("", 4f, 3f)
                }
                options.setMultipleCropAspectRatio(*aspectRatioArray)
            }
            // Passing dataSource as the third argument lets uCrop page through several images in
            // one session.
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            // 自定义加载引擎
            uCrop.setImageEngine(object : UCropImageEngine {
                // Loads the thumbnails in the crop gallery bar at a fixed 180×180. A null context
                // or view throws at the !! operators.
                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
                }

                // Glide decodes the image no larger than maxWidth × maxHeight and hands the bitmap
                // to uCrop. When Glide clears the target, null is passed, so the crop view is not
                // left holding a recycled bitmap.
                override fun loadImage(
                    context: Context?,
                    url: Uri?,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                if (call != null) {
                                    call.onCall(resource)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                if (call != null) {
                                    call.onCall(null)
                                }
                            }
                        })
                }
            })
            // Started through the fragment, so the crop result comes back to that fragment under
            // requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * 压缩回调
     */
    private class CompressResultCallback(private val call: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        /**
         * Used by buildGalleryModel's compression engine.
         */
        override fun onStart() = Unit
        /**
         * Pairs the source key with the compressed file's absolute path. A null compressFile
         * yields a null path.
         */
        override fun onSuccess(source: String?, compressFile: File?) {
            if (call != null) {
                call.onCallback(source, compressFile?.absolutePath)
            }
        }

        /**
         * A failure still answers for this source, with a null path, so the callback fires once
         * per source whether compression succeeds or fails.
         */
        override fun onError(source: String?, e: Throwable?) {
            if (call != null) {
                call.onCallback(source, null)
            }
        }
    }

    /**
     * Used by buildGalleryModel. A `when` takes only the first matching branch, so an array
     * holding both storage and camera permissions asks only for storage. An array matching neither
     * branch leaves call uninvoked.
     */
    private class PermissionInterceptor : OnPermissionsInterceptListener {
        override fun requestPermission(
            fragment: Fragment?,
            permissionArray: Array<String>,
            call: OnRequestPermissionListener?
        ) {
            when {
                permissionArray.contains("android.permission.READ_MEDIA_IMAGES") || permissionArray.contains(
                    "android.permission.READ_MEDIA_VIDEO"
                ) || permissionArray.contains("android.permission.READ_EXTERNAL_STORAGE") -> {
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    // The first lambda reports false and the second reports true for the same
                    // permission array.
                    fragment?.requireContext().requestStoragePermission(
                        false,
                        { call?.onCall(permissionArray, false) },
                        { call?.onCall(permissionArray, true) }
                    )
                }
                permissionArray.contains("android.permission.CAMERA") -> {
                    // Same callback pattern as the storage branch, routed to the camera helper.
                    fragment?.requireContext().requestCameraPermission(
                        { call?.onCall(permissionArray, false) },
                        { call?.onCall(permissionArray, true) }
                    )
                }
            }
        }

        /**
         * Returns false when the fragment is null. Otherwise XXPermissions checks every permission
         * in the array against the fragment's context.
         */
        override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
            return fragment?.requireContext()?.let {
                XXPermissions.isGranted(it, permissionArray)
            } ?: false
        }
    }

    /**
     * Builds the main, title-bar and bottom-bar styles and bundles them into one
     * PictureSelectorStyle. createCropOptions later reads the status-bar and title colors set
     * here.
     */
    fun createSelectorStyle(context: Context): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        val white = R.color.white
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, white))
        val selectorPhoto = R.drawable.selector_photo
        selectMainStyle.setSelectBackground(selectorPhoto)
        selectMainStyle.setPreviewSelectBackground(selectorPhoto)
        // 需要用黑色的状态栏 因为背景是白色的
        selectMainStyle.setDarkStatusBarBlack(true)
        // Text colors go through ContextCompat.getColor as resolved ARGB ints.
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, white))
        val mainColor = R.color.main_color
        // Unlike the text colors, these two setters receive the color resource id itself rather
        // than a resolved color.
        selectMainStyle.setSelectNormalBackgroundResources(mainColor)
        selectMainStyle.setSelectBackgroundResources(mainColor)
        // 选中文字的颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, white))
        // 文本
        selectMainStyle.setSelectText(context.getString(R.string.yb_selector_done_front_num))
        // 列表背景颜色
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, white))

        var titleBarStyle = TitleBarStyle()
        // dpToPxInt converts 56 dp to pixels for the current display density.
        titleBarStyle.setTitleBarHeight(dpToPxInt(56))
        // 标题背景颜色
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, white))
        // 下拉按钮图标
        titleBarStyle.setTitleDrawableRightResource(R.drawable.icon_selector_arrow_down)
        // 返回按钮图标
        titleBarStyle.setTitleLeftBackResource(R.drawable.icon_selector_close)
        // This one dark-gray resource is reused for the title, the "original" label, the preview
        // text and the editor text.
        val clr333333 = R.color.clr_333333
        // 标题颜色
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, clr333333))
        // 不显示"取消按钮"
        titleBarStyle.setHideCancelButton(true)
        // 显示标题栏分割线
        titleBarStyle.setDisplayTitleBarLine(true)

        var bottomNavBarStyle = BottomNavBarStyle()
        // The bottom bar is 49 dp, converted the same way as the title bar.
        bottomNavBarStyle.setBottomNarBarHeight(dpToPxInt(49))
        // 底部栏背景颜色
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, white))
        // 底部栏"原图"文本颜色
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, clr333333))
        // 预览底部栏背景颜色
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(
                context,
                white
            )
        )
        // 预览文本
        bottomNavBarStyle.setBottomPreviewNormalText("预览")
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(
                context,
                clr333333
            )
        )
        // Sets the size of the preview label whose text and color are set just above.
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        // 不显示已选数量提示
        bottomNavBarStyle.setCompleteCountTips(false)
        // 选中文字的颜色
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                clr333333
            )
        )
        // 编辑文本颜色
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, clr333333))
        // The three sub-styles are attached last, once each is fully configured.
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        return selectorStyle
    }

    /**
     * Holds the arguments of selectImages until the picker returns.
     */
    private class SelectResultCallback(
        private val context: Context?,
        private val ratio: AspectRatio?,
        private val maxCount: Int,
        private val function: ((List<LocalMedia>) -> Unit)?
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Cancelling does nothing, so the caller's function is not invoked.
         */
        override fun onCancel() {

        }

        /**
         * Acts only when context is a BaseActivity and at least one item was picked; otherwise the
         * result goes nowhere.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (context is BaseActivity && !result.isNullOrEmpty()) {
                // The launcher is registered on the activity at the moment the result arrives,
                // then launched at once with the picked list.
                val launcher =
                    context.registerForActivityResult(SelectorResultContract(ratio, maxCount)) {
                        // The caller's function runs only for a non-empty result from the
                        // contract.
                        if (it!!.isNotEmpty()) {
                            function?.invoke(it)
                        }
                    }
                launcher.launch(result)
            }
        }
    }

    /**
     * 裁剪图片
     */
    fun cropMedia(activity: BaseActivity, media: LocalMedia, ratio: AspectRatio? = null, requestCode: Int) {
        // The list holds only this one path, as uCrop's data source.
        val list = ArrayList<String>()
        list.add(media.path)
        // Non-image media fall through without starting any crop.
        if (PictureMimeType.isHasImage(media.mimeType)) {
            val currentEditPath: String = media.path
            val inputUri: Uri = if (PictureMimeType.isContent(currentEditPath)
                || PictureMimeType.isHasHttp(currentEditPath)
            ) {
                Uri.parse(currentEditPath)
            } else {
                Uri.fromFile(File(currentEditPath))
            }
            // The output file gets a generated name with a CROP_ prefix and a .jpg suffix, in the
            // app's external Pictures directory. getExternalFilesDir returns null when external
            // storage is unavailable, and the !! then throws.
            val fileName: String = DateUtils.getCreateFileName("CROP_") + ".jpg"
            val destUri = Uri
                .fromFile(
                    File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
                            .absolutePath, fileName
                    )
                )
            // Same options and 4:3 fallback as GlideCropImageEngine.
            val options = createCropOptions()
            options.withAspectRatio(ratio?.aspectRatioX ?: 4f, ratio?.aspectRatioY ?: 3f)
            if (list.size > 1) {
                val aspectRatioArray = Array(list.size) {
                    ratio ?: AspectRatio("", 4f, 3f)
                }
                options.setMultipleCropAspectRatio(*aspectRatioArray)
            }
            // Source URI, destination URI and the one-item list are passed to uCrop.
            val uCrop = UCrop.of(inputUri, destUri, list)
            uCrop.withOptions(options)
            // 自定义加载引擎
            uCrop.setImageEngine(object : UCropImageEngine {
                // These two loaders work exactly as in GlideCropImageEngine.
                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
                }

                override fun loadImage(
                    context: Context?,
                    url: Uri?,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                if (call != null) {
                                    call.onCall(resource)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                if (call != null) {
                                    call.onCall(null)
                                }
                            }
                        })
                }
            })
            // Started from the activity, so its onActivityResult receives the crop result under
            // requestCode.
            uCrop.start(activity, requestCode)
        }
    }

    /**
     * 获取当前配置的跳过裁剪类型列表。
     * 主要用于排除不适合或不需要裁剪的媒体类型，如GIF和WebP图像。
     * @return 返回一个包含跳过裁剪的媒体类型的字符串数组。
     */
    fun getSkipCropMimeTypes(): Array<String> {
        // createCropOptions passes these two MIME types to setSkipCropMimeType, so GIF and WebP
        // picks are not cropped.
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * 获取裁剪输出路径
     */
    fun getCropOutputDir(): String {
        // Resolves the app's external files root through the application singleton. A null
        // directory throws at the !! operator.
        val externalFilesDir = YbBaseApplication.getInstance().getApplicationContext().getExternalFilesDir("")
        // Crop output goes into a Sandbox subfolder, which is created on demand.
        val outputPath = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!outputPath.exists()) {
            outputPath.mkdirs()
        }
        // Ends with a separator so a file name can be appended directly.
        return outputPath.getAbsolutePath() + File.separator
    }

    /**
     * Builds fixed crop behavior: a locked aspect ratio, a visible frame and grid, no bottom
     * controls, up to 100× zoom, GIF and WebP excluded, and skipping allowed in multi-crop. Used
     * by both GlideCropImageEngine and cropMedia.
     */
    private fun createCropOptions(): UCrop.Options {
        // 裁剪参数设置
        val cropOptions = UCrop.Options()
        /**
         * 隐藏底部栏
         */
        cropOptions.setHideBottomControls(true)

        /**
         * 不允许自由调整裁剪框
         */
        cropOptions.setFreeStyleCropEnabled(false)

        /**
         * 显示裁剪框
         */
        cropOptions.setShowCropFrame(true)

        /**
         * 裁剪框是否显示宫格
         */
        cropOptions.setShowCropGrid(true)

        /**
         * 不使用圆形裁剪
         */
        cropOptions.setCircleDimmedLayer(false)

        /**
         * 裁剪图片输出目录
         */
        cropOptions.setCropOutputPathDir(getCropOutputDir())

        /**
         * 拖动裁剪框时不平滑回到中心
         */
        cropOptions.isCropDragSmoothToCenter(false)

        // 跳过裁剪的类型
        cropOptions.setSkipCropMimeType(*this.getSkipCropMimeTypes())
        /**
         * 配置禁止GIF图和WEBP图裁剪
         */
        cropOptions.isForbidCropGifWebp(true)

        /**
         * 多图裁剪时允许跳过
         */
        cropOptions.isForbidSkipMultipleCrop(false)

        /**
         * 最大缩放倍数
         */
        cropOptions.setMaxScaleMultiplier(100f)

        // The style comes from the selector's global configuration, not from a parameter. When
        // none is set, the crop screen keeps uCrop's default status-bar and toolbar colors.
        val mainStyle: PictureSelectorStyle? = SelectorProviders.getInstance().selectorConfig.selectorStyle
        if (mainStyle != null) {
            // Keeps dark status-bar icons on the crop screen when the picker style asks for them.
            val enableStatus = mainStyle.selectMainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.selectMainStyle.getStatusBarColor()
            /**
             * 裁剪图片界面的状态栏字体颜色是否为黑色
             */
            cropOptions.isDarkStatusBarBlack(enableStatus)

            /**
             * 裁剪图片界面的状态栏颜色
             */
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                // Each color is applied only if it passes the validity check. With the style from
                // createSelectorStyle, the status bar and toolbar both become white and the
                // toolbar widgets use clr_333333.
                cropOptions.setStatusBarColor(statusBarColor)

                /**
                 * 工具栏颜色与状态栏颜色一致
                 */
                cropOptions.setToolbarColor(statusBarColor)
            }
            /**
             * 工具栏标题颜色
             */
            val cropTitleColor = mainStyle.titleBarStyle.titleTextColor
            // The title color from the title-bar style also colors the toolbar widgets.
            if (StyleUtils.checkStyleValidity(cropTitleColor)) {
                cropOptions.setToolbarWidgetColor(cropTitleColor)
            }
            /**
             * 裁剪图库栏背景颜色
             */
            cropOptions.setCropGalleryBarBackgroundResources(R.color.white)
        }
        return cropOptions
    }

    /**
     * 创建相册选择配置
     */
    fun buildGalleryModel(
        context: Context,
        maxCount: Int = 1,
        displayCamera: Boolean = false,
        compress: Boolean = false,
        ratio: AspectRatio? = null,
        mediaType: Int = SelectMimeType.ofImage()
    ): PictureSelectionModel {
        // Shares the style, layouts and image engine with selectImages, but adds the options below
        // and does not launch.
        val selectorStyle = createSelectorStyle(context)
        val model = PictureSelector.create(context)
            .openGallery(mediaType)
            // 1 全屏主体布局 2 全屏预览布局 其他为默认布局
            .setInjectLayoutResourceListener { _, type ->
                when (type) {
                    InjectResourceSource.MAIN_SELECTOR_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_main_layout
                    InjectResourceSource.PREVIEW_LAYOUT_RESOURCE -> R.layout.yb_selector_custom_preview_layout
                    else -> 0
                }
            }
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(ImageEngine.getInstance())
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(displayCamera)
            .setImageSpanCount(3)
            .setPermissionsInterceptListener(PermissionInterceptor())
            .setPermissionDeniedListener { _, _, _, call ->
                // 请求权限失败时直接回调失败结果
                call?.onCall(false)
            }
        // Cropping is enabled only when a ratio is given, with maxCount as the crop count. Without
        // a ratio, picks come back uncropped.
        if (ratio != null) {
            model.setCropEngine(GlideCropImageEngine(ratio, maxCount))
        }
        // Compression uses a 2000 KB threshold, so smaller files pass through unchanged.
        if (compress) {
            model.setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(2000)
                    .setCompressListener(CompressResultCallback(call)).launch()
            })
        }
        // The caller must launch the model, for example with forResult, before anything happens.
        return model
    }

    /**
     * 压缩回调
     */
    private class CompressResultCallbackAlt(private val call: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        /**
         * Used by selectImages. It behaves exactly like CompressResultCallback.
         */
        override fun onStart() = Unit
        override fun onSuccess(source: String?, compressFile: File?) {
            if (call != null) {
                call.onCallback(source, compressFile?.absolutePath)
            }
        }

        /**
         * Answers with a null path on failure, matching CompressResultCallback.
         */
        override fun onError(source: String?, e: Throwable?) {
            if (call != null) {
                call.onCallback(source, null)
            }
        }
    }

    /**
     * Used by selectImages. It mirrors PermissionInterceptor branch for branch, so a change to one
     * must be copied to the other.
     */
    private class PermissionInterceptorAlt : OnPermissionsInterceptListener {
        override fun requestPermission(
            fragment: Fragment?,
            permissionArray: Array<String>,
            call: OnRequestPermissionListener?
        ) {
            when {
                permissionArray.contains("android.permission.READ_MEDIA_IMAGES") || permissionArray.contains(
                    "android.permission.READ_MEDIA_VIDEO"
                ) || permissionArray.contains("android.permission.READ_EXTERNAL_STORAGE") -> {
                    // Same storage request and false/true callback pattern as
                    // PermissionInterceptor.
                    fragment?.requireContext().requestStoragePermission(
                        false,
                        { call?.onCall(permissionArray, false) },
                        { call?.onCall(permissionArray, true) }
                    )
                }
                // Same camera request and callback pattern as PermissionInterceptor.
                permissionArray.contains("android.permission.CAMERA") -> {
                    fragment?.requireContext().requestCameraPermission(
                        { call?.onCall(permissionArray, false) },
                        { call?.onCall(permissionArray, true) }
                    )
                }
            }
        }

        /**
         * Returns false without a fragment. Otherwise XXPermissions checks the whole array.
         */
        override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
            return fragment?.requireContext()?.let {
                XXPermissions.isGranted(it, permissionArray)
            } ?: false
        }
    }
}
